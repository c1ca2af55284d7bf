package com.pelvalix.mirror.cast.share.tv.device.app.presentation

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's screens: mActivity is the subclass's own context (getActivityContext), TAG its
 * class name, and clicks reach onClick.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    val TAG: String = javaClass.simpleName

    lateinit var mActivity: FragmentActivity

    abstract fun getActivityContext(): FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivityContext()
    }

    open fun initView() {}

    open fun initViewAction() {}

    override fun onClick(view: View) {}
}
