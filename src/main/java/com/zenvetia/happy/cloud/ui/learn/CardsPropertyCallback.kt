/*
 * When the observed property changes, reads the header view's cards, sorts them by cardSort from
 * highest to lowest and redraws the header; headerView must be set before any change.
 */
package com.zenvetia.happy.cloud.ui.learn

import androidx.databinding.Observable
import com.zenvetia.core.greendao.entity.CardExhibitionEntity

class CardsPropertyCallback : Observable.OnPropertyChangedCallback() {

    lateinit var headerView: HomeLearnCardsHeaderView

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val cards = headerView.viewModel.cards.get() as ArrayList<CardExhibitionEntity>?
        HomeLearnCardsHeaderView.refreshCards(headerView, cards?.sortedWith(CardSortComparator()))
    }


    // 按cardSort降序排列
    class CardSortComparator : Comparator<CardExhibitionEntity> {
        override fun compare(o1: CardExhibitionEntity, o2: CardExhibitionEntity): Int {
            // The arguments are swapped, so a card with cardSort 5 comes before one with 2.
            return compareValues(o2.cardSort, o1.cardSort)
        }
    }


}
