package com.zenvetia.bbs.section

import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity

/** The section chooser ("选择学部") as its presenter drives it. */
interface SectionView {
    fun showAlbums(albums: List<ConcernedAlbumsEntity>)
    fun showAlbumsError()
}

interface SectionPresenter {
    fun loadAlbums()
    fun detach()
}
