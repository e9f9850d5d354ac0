package com.zenvetia.bbs.post;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

/**
 * The post's menu (the "…" of its title bar): only the author's floors, the order, share,
 * collect, and report (another's post) or delete (one's own). A choice closes the menu.
 */
public class MoreOperationsDialog extends Dialog {

    public interface OnActionListener {
        void onOnlyPosterClick();

        void onSortClick();

        void onShareClick();

        void onCollectClick();

        void onReportClick();

        void showDeleteDialog();
    }

    private final OnActionListener listener;
    private final PostDetailEntity post;

    public MoreOperationsDialog(Context context, int theme, OnActionListener listener, PostDetailEntity post) {
        super(context, theme);
        this.listener = listener;
        this.post = post;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFFFFFFFF);
        addItem(menu, post.isOnlyPoster() ? "查看全部" : "只看楼主", listener::onOnlyPosterClick);
        addItem(menu, post.isSortRuleReverse() ? "正序查看" : "倒序查看", listener::onSortClick);
        addItem(menu, "分享", listener::onShareClick);
        addItem(menu, post.getIsCollection() == 1 ? "取消收藏" : "收藏", listener::onCollectClick);
        if (post.getUserId() == UserUtils.getIntUserId(getContext())) {
            addItem(menu, "删除", listener::showDeleteDialog);
        } else {
            addItem(menu, "举报", listener::onReportClick);
        }
        addItem(menu, "取消", () -> {
        });
        setContentView(menu);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addItem(LinearLayout menu, String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(0xFF333333);
        item.setTextSize(16);
        int height = (int) DensityUtils.dpToPx(getContext(), 50);
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
