/*
 * Binds a list of DailyWelfareItemBean rows to a multi-type list. Type 0 rows show a section title
 * and description, while types 1 and 2 share one content layout with the task name, description
 * and score. Only type 2 rows restyle the tv_item_to_finish button, and taps on it reach listeners
 * through the child-click id registered in init. Each bind first asks PatchProxy whether it
 * handles the call and returns early if it does.
 */
package com.zenvetia.bbs.newask.topic

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.core.utils.ColorUtils

class DailyWelfareAdapter(list: MutableList<DailyWelfareItemBean>) : BaseMultiItemQuickAdapter<DailyWelfareItemBean, BaseViewHolder>(list) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val dailyWelfareItems = list

    init {
        //0: 标题；1、2: 任务内容
        addItemType(0,R.layout.item_adily_welfare_type_title)
        addItemType(1,R.layout.item_adily_welfare_type_content)
        addItemType(2,R.layout.item_adily_welfare_type_content)
        // Registering this id makes the base adapter pass taps on tv_item_to_finish to the
        // child-click listener; without it, those taps never reach that listener.
        addChildClickViewIds(R.id.tv_item_to_finish)
    }

    override fun convert(helper: BaseViewHolder, item: DailyWelfareItemBean) {
        // When PatchProxy reports the call as supported, this bind sets no views.
        if (PatchProxy.proxy(arrayOf(helper, item), this, changeQuickRedirect, false, 8146, arrayOf(BaseViewHolder::class.java, DailyWelfareItemBean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (item == null) {
            return
        }
        val itemType = item.itemType
        when(itemType){
            0 ->{
                helper?.setText(R.id.tv_list_title,item.viewName)
                helper?.setText(R.id.tv_list_content,item.actionDesc)
            }
            1 ->{
                // Type 1 adds a progress suffix only for HIGH_QUALITY_WEEK when both counts are
                // non-negative, so a viewName of "Post" with counts 2 and 5 becomes "Post (2/5)";
                // any negative count shows the bare name.
                if (item.currRecord >= 0 && item.taskRecord >= 0 && item.actionName == "HIGH_QUALITY_WEEK") {
                    helper?.setText(R.id.tv_item_title,item.viewName + " (" + item.currRecord + "/" + item.taskRecord + ")")
                } else {
                    helper?.setText(R.id.tv_item_title,item.viewName)
                }
                helper?.setText(R.id.tv_item_content,item.actionDesc)
                helper?.setText(R.id.tv_item_integral_num,"+"+item.score)
            }
            2 ->{
                // Type 2 inverts the name test: every action except FIRST_REPLY_DAY gets the
                // suffix when both counts are non-negative.
                if (item.currRecord >= 0 && item.taskRecord >= 0 && item.actionName != "FIRST_REPLY_DAY") {
                    helper?.setText(R.id.tv_item_title,item.viewName + " (" + item.currRecord + "/" + item.taskRecord + ")")
                } else {
                    helper?.setText(R.id.tv_item_title,item.viewName)
                }
                helper?.setText(R.id.tv_item_content,item.actionDesc)
                helper?.setText(R.id.tv_item_integral_num,"+"+item.score)
                val view = helper?.getView<TextView>(R.id.tv_item_to_finish)
                // Reaching the target, as with 5/5 or 6/5, shows grey 已领取 if pullDown is true and
                // white 领取 otherwise; being below the target or having a negative count shows 去完成.
                if (item.currRecord >= 0 && item.taskRecord >= 0 && item.currRecord >= item.taskRecord) {
                    if (item.pullDown) {
                        view?.setBackgroundResource(R.drawable.shape_bg_daily_welfare_bt_finish)
                        view?.text = "已领取"
                        view?.setTextColor(ColorUtils.getColor(context, R.color.color_value_999999))
                    } else {
                        view?.setBackgroundResource(R.drawable.shape_bg_bt_to_finish)
                        view?.text = "领取"
                        view?.setTextColor(ColorUtils.getColor(context, R.color.color_value_ffffff))
                    }
                } else {
                    view?.setBackgroundResource(R.drawable.shape_bg_bt_to_finish)
                    view?.text = "去完成"
                    view?.setTextColor(ColorUtils.getColor(context, R.color.color_value_ffffff))
                }
            }
        }
    }
}
