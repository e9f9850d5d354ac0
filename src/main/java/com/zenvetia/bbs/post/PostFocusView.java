package com.zenvetia.bbs.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvetia.bbs.databinding.ViewPostFocusBinding;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.UserUtils;

/** The follow (关注) button of a post's author, shown on other users' posts. */
public class PostFocusView extends FrameLayout {
    private final ViewPostFocusBinding binding;
    private final PostFocusViewModel viewModel;

    public PostFocusView(Context context) {
        this(context, null);
    }

    public PostFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPostFocusBinding.inflate(LayoutInflater.from(context), this, true);
        viewModel = new PostFocusViewModel(context);
        binding.setVmodel(viewModel);
    }

    /** hidden keeps the button away whatever the post; otherwise it shows unless the post is one's own. */
    public static void bindPost(PostFocusView view, PostDetailEntity post, boolean hidden) {
        boolean own = post != null && post.getUserId() == UserUtils.getIntUserId(view.getContext());
        view.viewModel.showFocus.set(post != null && !hidden && !own);
        view.binding.setPost(post);
        view.binding.executePendingBindings();
    }
}
