package com.zenvetia.core.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.core.ui.base.BaseActivity

/**
 * Wrapper of `setContentView()`,
 * use layout resource id + DataBinding to specify activity view
 */
abstract class BaseBindingActivity<DB : ViewDataBinding> : BaseActivity() {

    /**
     * DataBinding instance of target activity view.
     */
    lateinit var binding: DB

    /**
     * Base activity whose content view comes from a DataBinding layout.
     */
    override fun onCreate(savedInstance: Bundle?) {
        // Assigned before super.onCreate, so any code run during the base onCreate can already
        // read binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        super.onCreate(savedInstance)
        // Called after super.onCreate has finished.
        onBindingReady()
    }

    abstract fun getLayoutId(): Int

    /**
     * Invoked after inflate data binding.
     */
    open fun onBindingReady() {}
}
