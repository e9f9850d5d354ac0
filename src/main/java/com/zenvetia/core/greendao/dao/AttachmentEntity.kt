package com.zenvetia.core.greendao.dao

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.greendao.converter.PropertyConverter

/**
 * A lesson's material (a PDF, its size and type). CourseEntity keeps its list and its make-up material as JSON
 * columns through the converters below.
 */
class AttachmentEntity {
    var coursePdfId: Long? = null
    var coursePdfName: String? = null
    var coursePdfUrL: String? = null
    var type: String? = null
    var fileSize: String? = null
    var createTime: String? = null
    var pdfReadTimeForMakeUp: Int? = null

    class ListConverter : PropertyConverter<List<AttachmentEntity>?, String?> {
        override fun convertToEntityProperty(databaseValue: String?): List<AttachmentEntity>? =
            databaseValue?.let { Gson().fromJson(it, object : TypeToken<ArrayList<AttachmentEntity>>() {}.type) }

        override fun convertToDatabaseValue(entityProperty: List<AttachmentEntity>?): String? =
            entityProperty?.let { Gson().toJson(it) }
    }

    class Converter : PropertyConverter<AttachmentEntity?, String?> {
        override fun convertToEntityProperty(databaseValue: String?): AttachmentEntity? =
            databaseValue?.let { Gson().fromJson(it, AttachmentEntity::class.java) }

        override fun convertToDatabaseValue(entityProperty: AttachmentEntity?): String? =
            entityProperty?.let { Gson().toJson(it) }
    }
}
