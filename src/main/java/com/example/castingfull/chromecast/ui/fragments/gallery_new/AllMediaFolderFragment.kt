/*
 * Shows a two-column grid of cached photo or video folders and opens a folder's contents when one
 * is tapped. The "is_photo" argument picks which kind is shown. onCreate reads the arguments and
 * registers a refresh receiver. onCreateView builds the grid and adapter and then starts the first
 * load. getDataforgallery fetches cached directories on a background thread and passes them to
 * gotMedia. gotMedia sorts them and switches to the UI thread to swap the list and choose between
 * the grid and the empty-state view. The views must exist before gotMedia runs, because it
 * dereferences them with !!.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.castingfull.R
import com.example.castingfull.chromecast.util.ItemDecorationListener
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.config
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getCachedPicturesDirectories
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getCachedVideoDirectories
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.photoRefreshActionName

class AllMediaFolderFragment : Fragment(),
    ItemClickListener {

    private var rcv_album: RecyclerView? = null
    private var iv_no_photo: LinearLayout? = null
    private var iv_loader: LinearLayout? = null
    private var mLayoutManager: GridLayoutManager? = null

    /**
     * Chooses picture directories (true) or video directories (false) in getDataforgallery, and is
     * set from the "is_photo" argument.
     */
    var isPhoto = false
    var isshow=false;
    private var albumAdapter: AlbumFolderAdapter? = null
    /**
     * Read by position in the click listener and replaced wholesale in gotMedia, so a tap indexes
     * the same list that was last handed to the adapter.
     */
    var arrayDirectory = ArrayList<Directory>()
    private var arrayListImage = ArrayList<String>()

    private var framads: FrameLayout? = null
    var isShowTitle = true
    var bucketId: String =""

    var mHandler = Handler(Looper.getMainLooper())

    private fun getImageData() = Unit

    /**
     * Registered in onCreate and unregistered in onDestroy, so it covers the fragment's whole
     * lifetime rather than only the lifetime of its view.
     */
    var refreshMediaBroadcast: BroadcastReceiver = RefreshMediaReceiver(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overload that takes a receiver-flags argument is used only from API 26 upward; older
        // devices get the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(
                refreshMediaBroadcast,
                IntentFilter(photoRefreshActionName),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(refreshMediaBroadcast, IntentFilter(photoRefreshActionName))

        }

        // Missing arguments fall back to videos, titles shown and an empty bucket id. newInstance
        // passes an empty bundle, so it always gets these defaults.
        isPhoto = arguments?.getBoolean("is_photo") ?: false
        isshow = arguments?.getBoolean("is_ins") ?: false
        isShowTitle = arguments?.getBoolean("isShowTitle") ?: true
        bucketId = arguments?.getString("bucket_id") ?: ""
        println("need to show titlre : ${isShowTitle}")
        Log.e(TAG, "onCreate:isPhoto ==> $isPhoto")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_temp, container, false)
        initView(view)
        Log.e(TAG, "onCreateView:isPhoto ==> $isPhoto")
        // Portrait orientation is requested again every time the view is created.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return view
    }

    private  fun initView(view: View) {
        rcv_album = view.findViewById<View>(R.id.rcv_album) as RecyclerView
        iv_no_photo = view.findViewById<View>(R.id.iv_no_photo) as LinearLayout
        iv_loader = view.findViewById<View>(R.id.iv_loader) as LinearLayout
        framads = view.findViewById<View>(R.id.flBannerAdView) as FrameLayout
        tv_Cast = view.findViewById<View>(R.id.tv_Cast) as TextView

        iv_loader!!.visibility= View.GONE
        tv_Cast!!.visibility = View.GONE
        rcv_album!!.visibility = View.VISIBLE
        // The decoration is given the same span count of 2 as the layout manager, with 10 spacing
        // including the outer edges, so the two counts must be changed together.
        mLayoutManager = GridLayoutManager(activity, 2)
        rcv_album!!.layoutManager = mLayoutManager
        val spacing = 10
        val includEdge = true
        val listener = ItemDecorationListener(2, spacing, includEdge)
        rcv_album!!.addItemDecoration(listener)
        // A tap navigates to all_media_fragment. The folder path is passed as "bucket_id", titles
        // are hidden on the next screen, and a folder counts as photos only when its types equals
        // 1.
        albumAdapter = AlbumFolderAdapter(requireContext(),arrayDirectory,isShowTitle,object : AlbumFolderAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                Log.e(TAG, "onItemClick:position ==> ${arrayDirectory[position]}")
                Log.e(TAG, "onItemClick:name  ==> ${arrayDirectory[position].name}")
                Log.e(TAG,  "onItemClick:path  ==> ${arrayDirectory[position].path}")
                Log.e(TAG,  "onItemClick:types ==> ${arrayDirectory[position].types}")
                val bundle = bundleOf(
                    Pair("title", arrayDirectory[position].name),
                    Pair("bucket_id",arrayDirectory[position].path),
                    Pair("isShowTitle",false),
                    Pair("is_photo",arrayDirectory[position].types==1)
                )
                Navigation.findNavController(view!!)
                    .navigate(R.id.all_media_fragment, bundle)
            }

        })
        rcv_album!!.adapter = albumAdapter
        Log.e(TAG, "initView:adapter  ${rcv_album!!.adapter}", )
        // Loading starts only after the adapter and views are assigned, because gotMedia uses
        // them.
        getDataforgallery()
        
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e(TAG, "onActivityCreated: ")
    }
    private var tempPos = 0

    /**
     * Keeps the position reported through ItemClickListener in tempPos.
     */
    override fun onClick(position: Int) {
        tempPos = position
    }

    override fun onResume() {
        super.onResume()

        // The banner container is hidden on each resume when Share reports that no ad is needed.
        // It is never made visible again here.
        if (!Share.isNeedToAdShow(requireContext())) {
            Log.e("TAG", "goneee: done " )
            framads!!.visibility=View.GONE
        }
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(refreshMediaBroadcast)
        super.onDestroy()
    }

    internal fun getDataforgallery() {
        Log.e(TAG, "getDataforgallery: $isPhoto" )
        if (isPhoto) {
            Log.e(TAG, "initView:arrayDirectoryListImage size==>  ${Share.arrayDirectoryListImage.size}")
            Log.e(TAG, "initView: requireContext ==>${requireContext()}", )
            // The directory lookup runs off the main thread, and gotMedia moves the view updates
            // back onto the UI thread.
            Thread {
                requireContext().getCachedPicturesDirectories {
                    Log.e(TAG, "initView: it.size => ${it.size}")
                    // The result is dropped if the fragment is no longer added by the time the
                    // callback fires.
                    if (isAdded) {
                        var directories = ArrayList<Directory>()
                        it.forEach {
                            // Folders with a mediaCnt of 0 are left out on the photo path only,
                            // and video directories are passed through unfiltered.
                            if (it.mediaCnt != 0) {
                                directories.add(it)

                            }
                        }
                        gotMedia(directories)
                    }
                }
            }.start()
        }else{
            Thread {
                requireContext().getCachedVideoDirectories {
                    if (isAdded)
                        gotMedia(it)
                }
            }.start()
        }
    }

    internal fun gotMedia(thumbnailItems: ArrayList<Directory>) {

        Log.e(TAG, "gotMedia:thumbnailItems ==> ${thumbnailItems.size}")
        // Without an attached activity, the method returns without sorting or updating anything.
        val host = activity ?: return
        // 0x400 marks descending directory sorting
        val descending = (host.config.directorySorting and 0x400) != 0
        // Folders are sorted by modified time, ascending by default. For example, if modified is
        // 100 for one folder and 200 for another, compareTo gives -1, so the 100 folder comes
        // first. When descending, the result is negated to +1, so the 200 folder comes first.
        thumbnailItems.sortWith { o1, o2 ->
            var directory1 = o1.modified.compareTo(o2.modified)
            if (descending)
                directory1 *= -1
            directory1
        }

        if (isAdded) {
            // All view changes and the swap of arrayDirectory happen on the UI thread, so a click
            // never sees a list that differs from the adapter's data.
            host.runOnUiThread {
                arrayDirectory = thumbnailItems
                if (thumbnailItems.isNotEmpty()) {
                    iv_loader!!.visibility = View.GONE
                    rcv_album!!.visibility = View.VISIBLE
                    iv_no_photo!!.visibility = View.GONE
                    Share.isFirstFoldertime = true
                    albumAdapter!!.loadData(thumbnailItems)
                } else {
                    // With no folders, both the grid and the loader are hidden and only the
                    // empty-state layout is shown.
                    rcv_album!!.visibility = View.GONE
                    Log.e(TAG, "gotMedia: Share.isFirstFoldertime ==>  ${Share.isFirstFoldertime}")
                    iv_loader!!.visibility = View.GONE
                    iv_no_photo!!.visibility = View.VISIBLE
                }
            }
        }

    }

    companion object {
        const val TAG = "AllMediaFolderFragment"

        /**
         * Creates the fragment with an empty argument bundle, so onCreate's defaults apply and
         * video folders are listed with titles shown.
         */
        fun newInstance(): AllMediaFolderFragment {
            val args = Bundle()

            val fragment = AllMediaFolderFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned in initView, where it is hidden.
     */
    private var tv_Cast: TextView? = null
}
