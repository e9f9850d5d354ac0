package com.zenvetia.happy.cloud.ui.learn

import com.zenvetia.happy.cloud.databinding.CourseShopDetailContentLayoutBinding
import com.zenvetia.happy.cloud.databinding.FragmentCourseQuestionListLayoutBinding
import com.zenvetia.happy.cloud.databinding.FragmentHomeLearnPayuserBinding
import com.zenvetia.happy.cloud.databinding.IncludeCourseQuestionListContentLayoutBinding
import com.zenvetia.happy.cloud.databinding.ToolbarHomeLearnHeaderLayoutBinding

// The learn and question-bank tabs read their bindings' views under the names of the layouts' ids;
// the binding classes hold the same views under other names.

/** The course directory pager include (tabs, pager, attendance and retry). */
val FragmentHomeLearnPayuserBinding.includeViewPager: CourseShopDetailContentLayoutBinding
    get() = courseDetailContent
val FragmentHomeLearnPayuserBinding.netSnnl get() = netLayout
val FragmentHomeLearnPayuserBinding.contentCl get() = coordinatorLayout

val ToolbarHomeLearnHeaderLayoutBinding.headerBackground get() = rootView

val FragmentCourseQuestionListLayoutBinding.rootLayout get() = container

val IncludeCourseQuestionListContentLayoutBinding.dataEmptySnl get() = dataEmptyLayout
val IncludeCourseQuestionListContentLayoutBinding.favWrongCl get() = favWrongLayout
val IncludeCourseQuestionListContentLayoutBinding.recyclerView get() = questionRecyclerView
val IncludeCourseQuestionListContentLayoutBinding.mockLinkView get() = mockShowLayout
val IncludeCourseQuestionListContentLayoutBinding.favoriteView get() = favQuestionBg
val IncludeCourseQuestionListContentLayoutBinding.wrongQuestionsView get() = wrongQuestionBg
val IncludeCourseQuestionListContentLayoutBinding.favoriteCountView get() = favPractiseCount
val IncludeCourseQuestionListContentLayoutBinding.wrongCountView get() = wrongPractiseCount

val com.zenvetia.happy.cloud.databinding.FragmentCourseDirectoryLayoutBinding.emptyView get() = noNetworkLayout
