/*
 * Feeds a pager with one LearnItemFragment per subject. Each fragment gets the shared order and
 * package values plus its own subject and position through its arguments. updateSubjects swaps the
 * list and the download flag, then forces every page to be rebuilt.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class HomeLearnAdapter constructor(
    private var subjectList: List<SubjectEntityNew>,
    private val orderDetailId: Int,
    private val currentIsPaid: Int,
    private val currentPackageId: Int,
    private val currentPackageName: String,
    private val currentPackageCanRenewal: Boolean,
    private var isNeedJumpDownLoad: Boolean,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {


    override fun getCount(): Int {
        return subjectList.size
    }

    /**
     * Builds a new fragment on each call. i indexes subjectList directly, so it must stay below
     * getCount.
     */
    override fun getItem(i: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("orderDetailId", orderDetailId)
        bundle.putParcelable("subjectEntity", subjectList[i])
        bundle.putInt("currentIsPaid", currentIsPaid)
        bundle.putInt("currentPackageId", currentPackageId)
        bundle.putString("currentPackageName", currentPackageName)
        bundle.putBoolean("currentPackageCanRenewal", currentPackageCanRenewal)
        bundle.putBoolean("isNeedJumpDownLoad", isNeedJumpDownLoad)
        bundle.putInt("position", i)
        val fragment: Fragment = LearnItemFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A subject named "其他" gets the tab title "活动课"; every other subject shows its own name.
        return if (subjectList[position].subjectName == "其他") {
            "活动课"
        } else {
            subjectList[position].subjectName
        }
    }


    /**
     * Fragments created before this call keep the old isNeedJumpDownLoad value until the pager
     * recreates them, which getItemPosition forces.
     */
    fun updateSubjects(subjectList: List<SubjectEntityNew>, isNeedJumpDownLoad: Boolean) {
        this.subjectList = subjectList
        this.isNeedJumpDownLoad = isNeedJumpDownLoad
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // 返回POSITION_NONE，使notifyDataSetChanged时重新创建fragment
        return POSITION_NONE
    }

}
