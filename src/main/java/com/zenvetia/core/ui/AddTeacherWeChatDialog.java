package com.zenvetia.core.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.core.R;
import com.zenvetia.core.bean.WeChatBean;
import com.zenvetia.core.utils.ShareUtils;
import com.zenvetia.core.utils.ToastUtils;

/**
 * Asks the user to add a teacher on WeChat: an icon, a title, the teacher's WeChat id and a
 * button that copies the id and opens WeChat. Arguments: "bundleData" the WeChatBean,
 * "bundleDataExt1" the title, "bundleDataExt3" the icon, "bundleDataExt4" the button text.
 */
public class AddTeacherWeChatDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.core_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.core_dialog_add_teacher_wechat, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        WeChatBean weChat = args.getParcelable("bundleData");
        String wxId = weChat == null ? "" : weChat.getTeacherWxId();

        String title = args.getString("bundleDataExt1");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.core_wechat_title)).setText(title);
        }
        int icon = args.getInt("bundleDataExt3");
        if (icon != 0) {
            ((ImageView) view.findViewById(R.id.core_wechat_icon)).setImageResource(icon);
        }
        ((TextView) view.findViewById(R.id.core_wechat_id)).setText(wxId);
        TextView button = view.findViewById(R.id.core_wechat_copy);
        String buttonText = args.getString("bundleDataExt4");
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(v -> copyAndOpenWeChat(wxId));
        view.findViewById(R.id.core_wechat_close).setOnClickListener(v -> dismiss());
        return view;
    }

    private void copyAndOpenWeChat(String wxId) {
        Context context = requireContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("wxCode", wxId));
        }
        ToastUtils.showToast(context, getString(R.string.core_wechat_copied));
        ShareUtils.openWeChat(context);
        dismiss();
    }
}
