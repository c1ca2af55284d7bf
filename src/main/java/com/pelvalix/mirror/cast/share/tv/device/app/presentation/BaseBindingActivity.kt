package com.pelvalix.mirror.cast.share.tv.device.app.presentation

import android.os.Bundle

import androidx.viewbinding.ViewBinding

/**
 * A BaseActivity whose content is the view binding from setBinding; initView then
 * initViewAction run once it is shown.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mBinding: VB

    abstract fun setBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = setBinding()
        setContentView(mBinding.root)
        initView()
        initViewAction()
    }
}
