/*
 * Shows one bucket's photos or videos in a three-column grid and passes taps to the host's cast
 * listener. The is_photo and bucket_id arguments are read in onCreate and feed a lazily built
 * AllMediaFragmentVideo. onCreateView binds that view model to the layout, observes its
 * mListMediaDevice list into AllMediaAdapter, and asks it to request permission. Permission
 * results return through onRequestPermissionsResult to the view model, and onDestroy cancels its
 * loading task.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.chromecastimageadapters.AllMediaAdapter
import com.example.castingfull.chromecast.app.util.screens.mediafragments.AllMediaListFunction
import com.example.castingfull.chromecast.ui.vms.AllMediaFragmentVideo
import com.example.castingfull.chromecast.util.ItemDecorationListener
import com.example.castingfull.databinding.FragmentAllMediaBinding

public class AllMediaFragment : Fragment() {

    @kotlin.jvm.JvmField
    var controlListener: CastControlListener? = null
    lateinit var mBinding: FragmentAllMediaBinding

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the host implements CastControlListener. Otherwise it
        // stays null and grid taps do nothing.
        if (context is CastControlListener) {
            controlListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before fragmentVideo is first read, because the view model factory
        // captures isPhoto and bucketId at that moment. Missing arguments leave false and an empty
        // id.
        isPhoto = arguments?.getBoolean("is_photo") ?: false
        bucketId = arguments?.getString("bucket_id") ?: ""

    }

    private var isLoading: Boolean = false
    private var pageIndex = 0

    lateinit var allMediaAdapter: AllMediaAdapter

    var isPhoto = false
    var bucketId = ""

    // The view model is built with this fragment's bucket id and photo flag
    val fragmentVideoLazy: Lazy<AllMediaFragmentVideo> = lazy {
        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one. The factory therefore runs only on the first request, and later changes to bucketId
        // or isPhoto do not reach it.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AllMediaFragmentVideo(bucketId, isPhoto) as T
        }).get(AllMediaFragmentVideo::class.java)
    }
    val fragmentVideo: AllMediaFragmentVideo get() = fragmentVideoLazy.value


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.e("TAG", "onCreateView:FragmentAllMediaBinding 0  ")


        mBinding = FragmentAllMediaBinding.inflate(
            inflater, container, false
        )
        mBinding.apply {
            this.viewModel = fragmentVideo
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view, so they
            // stop when the view is destroyed while the fragment itself lives on.
            this.lifecycleOwner = viewLifecycleOwner
        }
        context?.let {
            // A tap sends the whole current list with the tapped index. With no listener attached,
            // the tap is dropped.
            allMediaAdapter = AllMediaAdapter { position ->
                controlListener?.checkAndShowConnectableDevice(
                    fragmentVideo.mListMediaDevice.value as ArrayList<MediaItem>, position
                )
            }

            gridLayoutManager = GridLayoutManager(requireContext(), 3)

            mBinding.recyclerView.layoutManager = gridLayoutManager
            mBinding.recyclerView.addItemDecoration(ItemDecorationListener(3, 8, true))
            gridLayoutManager.scrollToPositionWithOffset(0, 0)
            mBinding.recyclerView.adapter = allMediaAdapter
        }

        fragmentVideo.mListMediaDevice.observe(viewLifecycleOwner) { list ->
            Log.e("TAG", "onChanged: ==>  ${list.size}")
            // Each new list replaces the adapter's contents through submitList.
            allMediaAdapter.submitList(list)
        }


        // Request code 1 here reaches onPermissionResult unchanged through
        // onRequestPermissionsResult.
        context?.let { fragmentVideo.requestPermission(this, requireContext(), 1, AllMediaListFunction(this, requireContext())) }
        return mBinding.root


    }


    override fun onDestroy() {
        Log.e("TAG", "onDestroy: ")
        // Passing true lets a running loading task be interrupted.
        fragmentVideo.mediaDeviceAsyncTask.cancel(true)

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun onDetach() {
        super.onDetach()

        // Clearing the field stops the fragment from holding a reference to the detached host.
        controlListener = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        fragmentVideo.onPermissionResult(requestCode, grantResults)
    }

}
