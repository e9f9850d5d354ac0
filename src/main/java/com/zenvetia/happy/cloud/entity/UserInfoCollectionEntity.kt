/*
 * Serializable tree of selection options: edu and skill each hold an EduSkillType, whose four
 * Education groups carry a title and a list of EducationItem entries with codes, keys and tracking
 * parameters.
 */
package com.zenvetia.happy.cloud.entity

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

class UserInfoCollectionEntity : IKeepEntity, Serializable {
    var edu: EduSkillType? = null
    var skill: EduSkillType? = null

    /**
     * Being inner, each instance keeps a reference to its enclosing UserInfoCollectionEntity and
     * needs one to be created, and Java serialization writes that outer object too.
     */
    inner class EduSkillType : IKeepEntity, Serializable {
        /**
         * 希望达到的学历
         */
        var targetEducation: Education? = null

        /**
         * 高考成绩区间
         */
        var ageList: Education? = null

        /**
         * 大学前最高学历
         */
        var highEducation: Education? = null

        /**
         * 高考所获得的证书
         */
        var certificate: Education? = null

        /**
         * 本次选择完成百分比
         */
        var progress = 0

        /**
         * 埋点参数
         */
        var buriedPoint: String? = null
    }

    inner class Education : IKeepEntity, Serializable {
        /**
         * 标题
         */
        var desc: String? = null

        /**
         * 具体配置列表
         */
        var list: MutableList<EducationItem>? = null
    }

    inner class EducationItem : IKeepEntity, Serializable {
        /**
         * 名称编码
         */
        var nameCode: String? = null

        /**
         * 名称
         */
        var name: String? = null

        /**
         * 键
         */
        var paramKey: String? = null

        /**
         * 埋点参数
         */
        var buriedPoint: String? = null
    }
}
