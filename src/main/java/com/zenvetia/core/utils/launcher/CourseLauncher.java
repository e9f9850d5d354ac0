package com.zenvetia.core.utils.launcher;

import android.content.Context;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.CourseEntity;

/** Opens a lesson where it is watched: the live or replay screen for its platform. */
public class CourseLauncher {

    public static class CourseDetailLauncher {
        public static void start(Context context, CourseEntity course) {
            int status = course.getCourseLiveStatus() == null ? 0 : course.getCourseLiveStatus();
            AppRouter.openNewVideoOnlive(course, status, course.getSubjectName(), "POINT", false, course.getLiveProvider());
        }
    }
}
