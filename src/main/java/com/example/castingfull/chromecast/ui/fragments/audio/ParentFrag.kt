package com.example.castingfull.chromecast.ui.fragments.audio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding from setViewBinding; bindObjects, bindListener and
 * bindMethod then run, in that order, once the view is made. mActivity is the host activity.
 */
abstract class ParentFrag<VB : ViewBinding> : Fragment() {

    lateinit var mActivity: FragmentActivity

    lateinit var binding: VB

    abstract fun setViewBinding(): VB

    abstract fun bindObjects()

    abstract fun bindListener()

    abstract fun bindMethod()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObjects()
        bindListener()
        bindMethod()
    }
}
