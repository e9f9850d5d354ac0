package com.zenvetia.happy.cloud.ui.main.presenter

import android.content.Context
import com.zenvetia.happy.cloud.databinding.FragmentHomeLearnPayuserBinding
import com.zenvetia.happy.cloud.ui.main.HomeViewModel

/**
 * Binds the learn tab's layout to the home view model and brings its views up to date.
 */
class BindingPresenter(
    private val binding: FragmentHomeLearnPayuserBinding,
    private val viewModel: HomeViewModel?
) : Presenter {

    override fun start(context: Context) {
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }
}
