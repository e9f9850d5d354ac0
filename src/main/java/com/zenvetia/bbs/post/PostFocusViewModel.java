package com.zenvetia.bbs.post;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.zenvetia.bbs.PostAdapterViewModel;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.LoginDialogHelper;
import com.zenvetia.core.utils.UserUtils;

/**
 * The follow button of a post's author: following goes straight out, unfollowing asks first
 * (the feed row's follow and unfollow).
 */
public class PostFocusViewModel implements IViewModel {
    public final ObservableBoolean showFocus = new ObservableBoolean(false);
    private final Context context;

    public PostFocusViewModel(Context context) {
        this.context = context;
    }

    public void intentFocus(PostDetailEntity post) {
        if (post == null) {
            return;
        }
        if (!UserUtils.isLogin(context)) {
            LoginDialogHelper.show(context);
            return;
        }
        PostAdapterViewModel model = new PostAdapterViewModel(context, post, "");
        if (post.isRelation()) {
            model.showUnFocusDialog();
        } else {
            model.addFollow(post.getUserId(), true);
        }
    }
}
