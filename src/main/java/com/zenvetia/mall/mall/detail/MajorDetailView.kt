package com.zenvetia.mall.mall.detail

import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.mall.entity.ClassTypeEntity
import com.zenvetia.mall.entity.MajorEntity

/** The major detail screen as its presenter sees it. */
interface MajorDetailView {
    fun showMajorDetail(entity: MajorEntity, classTypeEntities: List<ClassTypeEntity>, questions: List<QuestionEntity>, buttonClickable: Int)

    fun onError(msg: String?)
}
