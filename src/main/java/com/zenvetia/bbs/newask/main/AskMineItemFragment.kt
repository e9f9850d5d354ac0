/*
 * Shows a summary card for either the user's questions or answers, selected by bundleData.
 * initView sets the two counter labels for that type and binds the related counter to receivedNum
 * or thumbsUpNum, plus the total counter to totalNum. onResume asks the view model for the list
 * only while it is still empty, and the fragment inflates a fixed layout.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.bbs.R
class AskMineItemFragment: AskListFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but is not shared with other fragments.
     */
    override val viewModel: AskListMineViewModel by lazy { ViewModelProvider(this).get(AskListMineViewModel::class.java ) }

    override fun initView() {
        super.initView()
        // For any value other than the two handled types, the labels and the related counter keep
        // their inflated text; only the total counter is bound.
        when(bundleData) {
            "QUESTIONS" -> {
                requireView().findViewById<TextView>(R.id.item_ask_mine_all_count_desc)!!.apply {
                    text = "累计提问"
                }
                requireView().findViewById<TextView>(R.id.item_ask_mine_related_count_desc)!!.apply {
                    text = "收到回答"
                }
                // The observer is tied to viewLifecycleOwner, so it detaches with the view. Counts
                // of zero or below display as "0", e.g. -1 shows "0".
                viewModel.receivedNum.observe(viewLifecycleOwner) {
                    it?.let {
                        requireView().findViewById<TextView>(R.id.item_ask_mine_related_count)!!.apply {
                            text = if(it > 0) it.toString() else "0"
                        }
                    }
                }
            }
            "ANSWERS" -> {
                requireView().findViewById<TextView>(R.id.item_ask_mine_all_count_desc)!!.apply {
                    text = "累计作答"
                }
                requireView().findViewById<TextView>(R.id.item_ask_mine_related_count_desc)!!.apply {
                    text = "获赞"
                }
                viewModel.thumbsUpNum.observe(viewLifecycleOwner) {
                    it?.let {
                        requireView().findViewById<TextView>(R.id.item_ask_mine_related_count)!!.apply {
                            text = if(it > 0) it.toString() else "0"
                        }
                    }
                }
            }
            else -> {}
        }

        // Negative totals are ignored and the previous text stays; 0 and above are shown as-is,
        // e.g. 12 shows "12".
        viewModel.totalNum.observe(viewLifecycleOwner) {
            it?.let {
                if (it >= 0) {
                    requireView().findViewById<TextView>(R.id.item_ask_mine_all_count)!!.apply {
                        text = it.toString()
                    }
                }
            }
        }
    }

    //布局内容这里直接加载固定布局即可
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = LayoutInflater.from(inflater.context).inflate(R.layout.item_ask_mine_fragment, container, false)

    /**
     * A blank bundleData skips the request, and once the list holds items, later resumes do not
     * fetch again.
     */
    override fun onResume() {
        super.onResume()
        // 列表为空时按类型重新请求数据
        if(viewModel.askList.value.isNullOrEmpty() && !bundleData.isNullOrBlank()){
            viewModel.requestAskList(bundleData!!)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
