package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.happy.cloud.ui.main.HomeViewModel

/**
 * The state of the package and subject picker (HomeLearnPayUserSelectDialog): the lists and the
 * selections are the home view model's, so a pick here changes what the learn tab shows. Picking a
 * package selects it (the learn tab then loads its subjects); picking a subject selects it and
 * closes the picker.
 */
class HomeLearnPayUserSelectViewModel(
    private val context: Context,
    private val homeViewModel: HomeViewModel
) {

    private val pkgList = MutableLiveData<List<OrderGoodsEntity>>(homeViewModel.orderGoodsList.toList())
    private val subjectList = MutableLiveData<List<SubjectShopEntity>>(homeViewModel.subjectList.toList())
    private val selectedIndex = MutableLiveData(indexOfSelectedPkg())
    private val showEmpty = ObservableField(homeViewModel.subjectList.isEmpty())
    private val dismissEvent = MutableLiveData<Boolean?>()

    init {
        homeViewModel.orderGoodsList.addOnListChangedCallback(ListChanged<ObservableList<OrderGoodsEntity>> {
            pkgList.value = homeViewModel.orderGoodsList.toList()
            selectedIndex.value = indexOfSelectedPkg()
        })
        homeViewModel.subjectList.addOnListChangedCallback(ListChanged<ObservableList<SubjectShopEntity>> {
            subjectList.value = homeViewModel.subjectList.toList()
            showEmpty.set(homeViewModel.subjectList.isEmpty())
        })
    }

    private fun indexOfSelectedPkg(): Int =
        homeViewModel.orderGoodsList.indexOfFirst {
            it.ordSerialNo == homeViewModel.selectedOrderGoods.get()?.ordSerialNo
        }

    fun pkgList(): MutableLiveData<List<OrderGoodsEntity>> = pkgList

    fun subjectList(): MutableLiveData<List<SubjectShopEntity>> = subjectList

    fun selectedIndex(): MutableLiveData<Int> = selectedIndex

    fun showEmpty(): ObservableField<Boolean> = showEmpty

    fun dismissEvent(): MutableLiveData<Boolean?> = dismissEvent

    fun selectedPkg(): ObservableField<OrderGoodsEntity> = homeViewModel.selectedOrderGoods

    fun getSelectedOrderGoods(): ObservableField<OrderGoodsEntity> = homeViewModel.selectedOrderGoods

    /** The package whose subjects the list shows, for its header. */
    fun getOrderGoods(): ObservableField<OrderGoodsEntity> = homeViewModel.selectedOrderGoods

    fun getSelectedSubject(): ObservableField<SubjectShopEntity> = homeViewModel.selectedSubject

    fun isHighlighted(subject: SubjectShopEntity?): Boolean = isSelected(subject)

    fun isExpanded(subject: SubjectShopEntity?): Boolean = isSelected(subject)

    private fun isSelected(subject: SubjectShopEntity?): Boolean =
        subject != null && subject.subjectId == homeViewModel.selectedSubject.get()?.subjectId

    fun onOrderGoodsClick(orderGoods: OrderGoodsEntity?) {
        orderGoods ?: return
        homeViewModel.selectedOrderGoods.set(orderGoods)
        selectedIndex.value = indexOfSelectedPkg()
    }

    fun onSubjectClick(subject: SubjectShopEntity?) {
        subject ?: return
        homeViewModel.selectedSubject.set(subject)
        dismissEvent.value = true
    }

    private class ListChanged<T : ObservableList<*>>(private val onChange: () -> Unit) :
        ObservableList.OnListChangedCallback<T>() {
        override fun onChanged(sender: T) = onChange()
        override fun onItemRangeChanged(sender: T, positionStart: Int, itemCount: Int) = onChange()
        override fun onItemRangeInserted(sender: T, positionStart: Int, itemCount: Int) = onChange()
        override fun onItemRangeMoved(sender: T, fromPosition: Int, toPosition: Int, itemCount: Int) = onChange()
        override fun onItemRangeRemoved(sender: T, positionStart: Int, itemCount: Int) = onChange()
    }
}
