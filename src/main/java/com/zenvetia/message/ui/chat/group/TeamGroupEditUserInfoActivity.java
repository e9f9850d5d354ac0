package com.zenvetia.message.ui.chat.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.utils.edittext.ABSEditTextActivity;

import org.json.JSONObject;

/**
 * Edits a study group's name (TYPE_NAME) or description (TYPE_DESC) for its manager: groupChat/updateTeamGroupInfo,
 * then the new text goes back as "groupInfo".
 */
public class TeamGroupEditUserInfoActivity extends ABSEditTextActivity {

    public static final int TYPE_NAME = 1;
    public static final int TYPE_DESC = 2;

    private TextView limitLengthText;

    public static Intent newIntent(Context context, int type, int groupId) {
        return new Intent(context, TeamGroupEditUserInfoActivity.class).putExtra("type", type).putExtra("groupId", groupId);
    }

    private int type() {
        return getIntent().getIntExtra("type", TYPE_NAME);
    }

    @Override
    public void initData() {
        boolean name = type() == TYPE_NAME;
        title = name ? "编辑小组名称" : "编辑小组简介";
        maxLength = name ? 10 : 100;
        hint = name ? "给小组起个名字吧" : "介绍一下自己的小组吧";
        singleLine = name;
    }

    @Override
    public int getToolbarLayoutId() {
        return R.layout.toolbar_team_group_edit_userinfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_group_edit_userinfo;
    }

    @Override
    public EditText getEditText() {
        return findViewById(R.id.et_feed_back);
    }

    @Override
    public TextView getHeaderRightTextView() {
        return toolbarView.findViewById(R.id.headerRightBtnTv);
    }

    @Override
    public void initViews() {
        limitLengthText = findViewById(R.id.tv_limit_length);
    }

    @Override
    public void onSubmitText(final CharSequence text) {
        HttpRequestFactory.post().url(ChatApiCallback.url("groupChat/updateTeamGroupInfo"))
                .addParam("groupId", getIntent().getIntExtra("groupId", 0))
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .addParam("type", type()).addParam("text", text.toString()).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("groupInfo", text.toString()));
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(TeamGroupEditUserInfoActivity.this, msg == null || msg.isEmpty() ? "修改失败" : msg);
                    }
                });
    }

    @Override
    public void updateLimitText(int count) {
        limitLengthText.setText(count + "/" + maxLength);
    }

    @Override
    public void setSubmitEnabled(boolean isEnable) {
        submitButton.setTextColor(getResources().getColor(isEnable ? R.color.color_value_ce0000 : R.color.color_value_999999));
    }
}
