/*
 * Binds fragment_teacher_personal_info to twelve typed child views under a NestedScrollView root:
 * a ZenvetiaNoNetworkLayout, a TeacherExperienceLayout, seven TextViews and three plain Views.
 * inflate(inflater) delegates to the three-argument inflate, which builds the tree and hands its
 * root to bind. bind resolves each child by ID in a fixed order and builds the binding only when
 * all of them are found. Each static method first returns PatchProxy's result when that result
 * reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.profile.teacher.TeacherExperienceLayout;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherPersonalInfoBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below; when the returned result reports isSupported,
     * the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZenvetiaNoNetworkLayout failedView;
    @NonNull
    public final TeacherExperienceLayout layoutTeacherExp;
    /**
     * Kept private, unlike the child fields, so callers reach the root only through getRoot, typed
     * as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView tvAchievementTitle;
    @NonNull
    public final TextView tvExpTitle;
    @NonNull
    public final TextView tvNumberTitle;
    @NonNull
    public final TextView tvStyleTitle;
    @NonNull
    public final TextView tvTeacherNumber;
    @NonNull
    public final TextView tvTeachingAchievement;
    @NonNull
    public final TextView tvTeachingStyle;
    /**
     * Looked up as a plain View without a cast, so any view type carrying the ID view_line1
     * satisfies bind. The same holds for viewLine2 and viewLine3.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;

    /**
     * Private, so the only way to get an instance is bind, which passes the arguments only after
     * each lookup has returned non-null.
     */
    private FragmentTeacherPersonalInfoBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ZenvetiaNoNetworkLayout failedView, @NonNull TeacherExperienceLayout layoutTeacherExp, @NonNull TextView tvAchievementTitle, @NonNull TextView tvExpTitle, @NonNull TextView tvNumberTitle, @NonNull TextView tvStyleTitle, @NonNull TextView tvTeacherNumber, @NonNull TextView tvTeachingAchievement, @NonNull TextView tvTeachingStyle, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = nestedScrollView;
        this.failedView = failedView;
        this.layoutTeacherExp = layoutTeacherExp;
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvExpTitle = tvExpTitle;
        this.tvNumberTitle = tvNumberTitle;
        this.tvStyleTitle = tvStyleTitle;
        this.tvTeacherNumber = tvTeacherNumber;
        this.tvTeachingAchievement = tvTeachingAchievement;
        this.tvTeachingStyle = tvTeachingStyle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTeacherPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6341, new Class[]{LayoutInflater.class}, FragmentTeacherPersonalInfoBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPersonalInfoBinding) patchProxyResult.result;
        }
        // With a null parent, LayoutInflater cannot build layout params for the root from the XML,
        // and the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeacherPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6342, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTeacherPersonalInfoBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPersonalInfoBinding) patchProxyResult.result;
        }
        // attachToRoot is always false here and attaching is done afterwards with addView, so the
        // view given to bind is the layout root itself. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_teacher_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeacherPersonalInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6343, new Class[]{View.class}, FragmentTeacherPersonalInfoBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentTeacherPersonalInfoBinding) patchProxyResult.result;
        }
        // i is updated before each lookup, and the first null result skips every later lookup and
        // falls through to the throw. For example, if tv_teacher_number is missing, i ends as
        // R.id.tv_teacher_number, and tv_teaching_achievement and the views after it are never
        // searched.
        int i = R.id.failed_view;
        ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) rootView.findViewById(i);
        if (zenvetiaNoNetworkLayout != null) {
            i = R.id.layout_teacher_exp;
            TeacherExperienceLayout teacherExperienceLayout = (TeacherExperienceLayout) rootView.findViewById(i);
            if (teacherExperienceLayout != null) {
                i = R.id.tv_achievement_title;
                TextView textView = (TextView) rootView.findViewById(i);
                if (textView != null) {
                    i = R.id.tv_exp_title;
                    TextView textView2 = (TextView) rootView.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.tv_number_title;
                        TextView textView3 = (TextView) rootView.findViewById(i);
                        if (textView3 != null) {
                            i = R.id.tv_style_title;
                            TextView textView4 = (TextView) rootView.findViewById(i);
                            if (textView4 != null) {
                                i = R.id.tv_teacher_number;
                                TextView textView5 = (TextView) rootView.findViewById(i);
                                if (textView5 != null) {
                                    i = R.id.tv_teaching_achievement;
                                    TextView textView6 = (TextView) rootView.findViewById(i);
                                    if (textView6 != null) {
                                        i = R.id.tv_teaching_style;
                                        TextView textView7 = (TextView) rootView.findViewById(i);
                                        if (textView7 != null) {
                                            i = R.id.view_line1;
                                            View findViewById = rootView.findViewById(i);
                                            if (findViewById != null) {
                                                i = R.id.view_line2;
                                                View findViewById2 = rootView.findViewById(i);
                                                if (findViewById2 != null) {
                                                    i = R.id.view_line3;
                                                    View findViewById3 = rootView.findViewById(i);
                                                    if (findViewById3 != null) {
                                                        // Arguments follow lookup order: textView is
                                                        // tvAchievementTitle, textView2 tvExpTitle,
                                                        // textView3 tvNumberTitle, textView4 tvStyleTitle,
                                                        // textView5 tvTeacherNumber, textView6
                                                        // tvTeachingAchievement and textView7
                                                        // tvTeachingStyle. The cast requires the root to be
                                                        // a NestedScrollView.
                                                        return new FragmentTeacherPersonalInfoBinding((NestedScrollView) rootView, zenvetiaNoNetworkLayout, teacherExperienceLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, findViewById, findViewById2, findViewById3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the twelve lookups returns null; the message names the ID held
        // in i at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
