package com.zenvetia.bbs.user.profile.teacher

import com.zenvetia.core.greendao.entity.PostDetailEntity

/**
 * What a teacher's post row hands back to its page: open the post, open its section, and the two
 * row buttons (share, praise).
 */
interface TeacherPostListener {
    fun toPostDetail(position: Int)
    fun toSection(sectionId: Int, masterId: Int)
    fun praisePost(b: PostDetailEntity?)
    fun onShareClick(entity: PostDetailEntity?)
}
