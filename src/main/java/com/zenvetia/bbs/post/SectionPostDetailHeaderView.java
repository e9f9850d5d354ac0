package com.zenvetia.bbs.post;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.gallery.ImageClickListener;

/**
 * The post at the head of its detail list: the author, subject, text, images, the free course it
 * recommends, and the tabs between its replies and its praises. The bottom bar's praise icon
 * follows the post's praise state.
 */
public class SectionPostDetailHeaderView extends FrameLayout {
    private final HeaderviewSectionPostDetailBinding binding;
    private final PostDetailViewModel viewModel;
    private PostDetailEntity post;
    private ImageView keyboardPraise;

    public SectionPostDetailHeaderView(SectionPostDetailActivity activity) {
        super(activity);
        binding = HeaderviewSectionPostDetailBinding.inflate(LayoutInflater.from(activity), this, true);
        viewModel = new PostDetailViewModel(activity);
        binding.setVmodel(viewModel);
        binding.executePendingBindings();
    }

    /** The title bar's focus label: the screen sets its states itself, so the header keeps none. */
    public void setTitleTvFocus(TextView focus) {
    }

    public void setKeyboardPraise(ImageView praise) {
        keyboardPraise = praise;
    }

    /** The screen the post's praise goes to (the praise icon of the bottom bar). */
    public void setHandleClick(SectionPostDetailActivity activity) {
        if (keyboardPraise != null) {
            keyboardPraise.setOnClickListener(v -> {
                if (post != null) {
                    activity.praisePost(post);
                }
            });
        }
    }

    /** The post's images open the gallery themselves (PostImageLayout), so no listener is kept. */
    public void setImageHandleClick(ImageClickListener listener) {
    }

    /** 0 selects the replies tab, 1 the praises tab. */
    public void setIndicatorUi(int type) {
        viewModel.switchType(type);
    }

    public void updateFreeCourse(FreeCourseEntity course, int position) {
        viewModel.freeCourse.set(course);
    }

    public void setPostDetail(PostDetailEntity post) {
        this.post = post;
        binding.setPost(post);
        binding.executePendingBindings();
        updatePraiseState();
    }

    public void updatePraiseState() {
        if (keyboardPraise != null && post != null) {
            keyboardPraise.setImageResource(post.getIsPraise() == 1
                    ? R.drawable.include_section_post_editlayout_iv_praise_1_new
                    : R.drawable.include_section_post_editlayout_iv_praise_new);
        }
    }
}
