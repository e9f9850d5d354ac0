package com.zenvetia.bbs.user.profile.teacher.fragment

import com.zenvetia.bbs.HandleClick
import com.zenvetia.bbs.PostAdapter
import com.zenvetia.bbs.user.profile.teacher.TeacherPostListener
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFilePostFragmentVModel
import com.zenvetia.core.greendao.entity.AlbumTag
import com.zenvetia.core.greendao.entity.PostDetailEntity
import org.json.JSONObject

// The teacher's posts tab drives the post list under these names.

/** A teacher's own posts: the rows hide the follow button. */
fun PostAdapter.initConfig() = enableFocusHidden()

/** Hands the rows' clicks to [listener]. */
fun PostAdapter.setPostListener(listener: TeacherPostListener) = setHandleClick(TeacherPostClicks(listener))

var PostAdapter.dataList: List<JSONObject>?
    get() = items
    set(value) = setItems(value)

val TPFilePostFragmentVModel.isRequesting: Boolean get() = requesting

/** The post rows' clicks a teacher's page acts on; the others do nothing there. */
private class TeacherPostClicks(private val listener: TeacherPostListener) : HandleClick {
    override fun onUpClick(position: Int) {}
    override fun onAlbumClick(albumTag: AlbumTag?) {}
    override fun onPostDelete(entity: PostDetailEntity?) {}
    override fun onShareClick(entity: PostDetailEntity?) = listener.onShareClick(entity)
    override fun toUser(userId: Int) {}
    override fun toPostDetail(postMasterId: Int) = listener.toPostDetail(postMasterId)
    override fun toSection(albumId: Int, subAlbumId: Int) = listener.toSection(albumId, subAlbumId)
    override fun toCardDetail(prodId: Int, prodType: Int) {}
    override fun praisePost(entity: PostDetailEntity?) = listener.praisePost(entity)
    override fun toWebView(fileUrl: String?, fileName: String?) {}
}
