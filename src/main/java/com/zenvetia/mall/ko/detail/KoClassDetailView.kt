package com.zenvetia.mall.ko.detail

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zenvetia.mall.entity.KoClassDetailEntity

/** The free course detail screen as its presenter sees it. */
interface KoClassDetailView {
    fun getContext(): Context

    fun provideFragmentManager(): FragmentManager

    fun showDetail(data: KoClassDetailEntity)

    fun onSignUpSuccess()

    /** The course can't be signed up for. */
    fun showNonSupportDialog()

    fun onTitleBackClick()
}
