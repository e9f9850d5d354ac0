package com.zenvetia.bbs.post;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.bbs.R;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.SessionRouter;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

/**
 * The post header's state: which list shows under it (currType 0 the replies, 1 the praises) and
 * the free course the post recommends.
 */
public class PostDetailViewModel implements IViewModel {
    public final ObservableInt currType = new ObservableInt(0);
    public final ObservableInt courseTitle = new ObservableInt(R.string.post_detail_free_course);
    public final ObservableField<FreeCourseEntity> freeCourse = new ObservableField<>();
    private final SectionPostDetailActivity activity;

    public PostDetailViewModel(SectionPostDetailActivity activity) {
        this.activity = activity;
    }

    /** 0 shows the replies, 1 the praises; choosing the list already shown does nothing. */
    public void switchType(int type) {
        if (currType.get() == type) {
            return;
        }
        currType.set(type);
        if (type == 1) {
            activity.refreshPraises();
        } else {
            activity.refreshComments();
        }
    }

    /** Opens the free course's page. */
    public void intentFreeCourse(FreeCourseEntity course, PostDetailEntity post) {
        if (course == null) {
            return;
        }
        SessionRouter.openWebView(com.zenvetia.core.net.ApiConfig.getFreeCourseDetailUrl() + "?courseId=" + course.getCourseId(),
                course.getCourseName());
    }
}
