/*
 * Shows a three-column grid of photos or videos taken from the shared lists in Share, either all
 * of them or only those whose parent path equals folderName, and sends taps and multi-selections
 * to a CastControlListener supplied by the host. onCreate reads the arguments, onCreateView
 * inflates the layout and calls initView, and initView wires the views, builds the adapter, picks
 * and possibly sorts the list, then hands it to gotMedia. gotMedia shows either the grid or the
 * empty state, and for an empty folder it drops the stored directory record and leaves the screen.
 * arrayUri holds the list on screen and mArrayTemp holds the current selection; both are read by
 * the click handlers.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.util.ItemDecorationListener
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.config
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getPhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getVideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getParentPath
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.ensureBackgroundThread
import java.io.File

class AllMediaNewFragment : Fragment(), ItemClickListener {
    /**
     * Set in onAttach and cleared in onDetach, so it can be null outside that window and is only
     * called through ?. or after a null check.
     */
    var controlListener: CastControlListener? = null
    private var rcv_album: RecyclerView? = null
    private var iv_no_photo: LinearLayout? = null
    private var iv_loader: LinearLayout? = null
    private var tv_Cast: TextView? = null
    /**
     * Empty means all media of the chosen kind; otherwise it is matched against each item's parent
     * path and also names the directory record to delete when nothing matches.
     */
    var folderName: String = ""
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Replaced by gotMedia; a tap on a single item sends this whole list together with the tapped
     * position.
     */
    var arrayUri: ArrayList<MediaItem> = ArrayList()
    private var albumAdapter: AlbumImagesAdapter? = null
    var isPhoto: Boolean = false
    /**
     * Only written, by onClick.
     */
    private var tempPos = 0
    /**
     * Copy of the adapter's latest selection, refilled on every onListGetBy call; the cast button
     * sends this list.
     */
    var mArrayTemp: ArrayList<MediaItem> = ArrayList()
    private lateinit var cardCastMedia: CardView
    var selectedpos: Int = 0
    private var mLastClickTime: Long = 0
    /**
     * Taps on items that come within this many milliseconds of the previous tap are ignored.
     */
    private val mMinClickInterval: Long = 1000
    private var framads: FrameLayout? = null

    companion object {
        private const val TAG = "AllMediaNewFragment"

        @JvmStatic
        fun newInstance(): AllMediaNewFragment {
            // The arguments bundle is empty, so onCreate reads isPhoto as false and folderName as
            // empty, which gives the all-videos view.
            return AllMediaNewFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }

    }

    private fun gotMedia(thumbnailItems: ArrayList<MediaItem>) {
        // requireContext and requireActivity below would throw once the fragment is detached, so
        // nothing runs then.
        if (!isAdded) return
        arrayUri = thumbnailItems
        Log.e(TAG, "gotMedia:arrayUri.size :  ${arrayUri.size}")
        Log.e(TAG, "gotMedia:thumbnailItems.size :  ${thumbnailItems.size}")
        val size = thumbnailItems.size
        if (size > 0) {
            iv_loader!!.visibility = View.GONE
            rcv_album!!.visibility = View.VISIBLE
            iv_no_photo!!.visibility = View.GONE
            albumAdapter!!.updateData(thumbnailItems)
        } else {
            rcv_album!!.visibility = View.GONE
            iv_loader!!.visibility = View.GONE
            iv_no_photo!!.visibility = View.VISIBLE
            // Empty list: the directory record for folderName is deleted from the photo or the
            // video DAO, chosen by isPhoto.
            val photoDeleteAction: () -> Unit = {
                requireContext().getPhotoDirectoryDao().deleteDirPath(folderName)
            }

            val videoDeleteAction: () -> Unit = {
                requireContext().getVideoDirectoryDao().deleteDirPath(folderName)
            }
            val deleteDirectory = if (isPhoto) photoDeleteAction else videoDeleteAction
            // The DAO call runs off the main thread, so the UI above is already updated when it
            // happens.
            ensureBackgroundThread {
                deleteDirectory()
            }

            // Only a folder view closes itself; the all-media view stays open on the empty-state
            // layout.
            if (folderName.isNotEmpty()) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onClick(position: Int) {
        tempPos = position
    }

    private fun initView(view: View) {
        if (!isAdded) return
        rcv_album = view.findViewById<View>(R.id.rcv_album) as RecyclerView
        iv_no_photo = view.findViewById<View>(R.id.iv_no_photo) as LinearLayout
        iv_loader = view.findViewById<View>(R.id.iv_loader) as LinearLayout
        tv_Cast = view.findViewById<View>(R.id.tv_Cast) as TextView
        cardCastMedia = view.findViewById<View>(R.id.cardCastMedia) as CardView
        framads = view.findViewById<View>(R.id.flBannerAdView) as FrameLayout
        // Clears any selection left from an earlier view, so the cast button cannot send it.
        mArrayTemp.clear()
        iv_loader!!.visibility = View.VISIBLE
        rcv_album!!.visibility = View.GONE
        tv_Cast!!.visibility = View.GONE
        tv_Cast!!.isEnabled = false
        // The cast card starts visible only if ChromeActivity already holds selected items.
        if (ChromeActivity.selectedItems.size > 0) {
            cardCastMedia.visibility = View.VISIBLE
        } else {
            cardCastMedia.visibility = View.GONE
        }
        gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        rcv_album!!.layoutManager = gridLayoutManager
        rcv_album!!.addItemDecoration(
            ItemDecorationListener(
                3, 8, true
            )
        )

        // arrayUri is still the empty list set in onCreateView here; the real items reach the
        // adapter through updateData in gotMedia.
        albumAdapter = AlbumImagesAdapter(
            requireContext(),
            folderName,
            arrayUri,
            isPhoto,
            object : AlbumImagesAdapter.OnListFilledListener {
                // tv_Cast is shown only for photos with a non-empty selection, while the cast card
                // follows the selection for both kinds.
                override fun onListGetBy(arraySelected: ArrayList<MediaItem>, position: Int) {
                    selectedpos = position
                    if (arraySelected.size > 0) {
                        if (isPhoto) {
                            tv_Cast!!.visibility = View.VISIBLE
                        }
                    } else {
                        tv_Cast!!.visibility = View.GONE
                    }
                    mArrayTemp.clear()
                    mArrayTemp.addAll(arraySelected)
                    // Enabled on the first selection callback, even when that selection is empty.
                    tv_Cast!!.isEnabled = true
                    if (arraySelected.size > 0) {
                        cardCastMedia.visibility = View.VISIBLE
                    } else {
                        cardCastMedia.visibility = View.GONE
                    }
                }
            },
            object : AlbumImagesAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // mLastClickTime is updated even for dropped taps. For taps at 5000, 6500 and
                    // 7200 ms, the second passes (1500 > 1000) and the third is dropped (700).
                    val currentTime = SystemClock.uptimeMillis()
                    val timeElapsed = currentTime - mLastClickTime
                    mLastClickTime = currentTime
                    if (timeElapsed <= mMinClickInterval) {
                        return
                    }
                    controlListener?.checkAndShowConnectableDevice(arrayUri, position)
                }

            }
        )
        // The card forwards its click to tv_Cast, so both share the handler below.
        cardCastMedia.setOnClickListener {
            tv_Cast!!.performClick()
        }
        rcv_album!!.adapter = albumAdapter
        // arrayUri is still empty at this point, so the cache size set here is zero.
        rcv_album!!.setItemViewCacheSize(arrayUri.size)
        tv_Cast!!.setOnClickListener {
            if (controlListener != null && mArrayTemp.isNotEmpty()) {
                // Sends the selection and uses its last index as the position.
                controlListener!!.checkAndShowConnectableDevice(mArrayTemp, mArrayTemp.size - 1)
            }
        }
        Log.e(
            TAG, "initView:adapter isPhoto => " + ((isPhoto && Share.isFirstTimeForImage) || folderName.isNotEmpty())
        )
        Log.e(
            TAG, "initView:adapter isVideo => " + ((!isPhoto && Share.isFirstTimeforVideo) || folderName.isNotEmpty())
        )
        Log.e(TAG, "arrayMediaListImage => ${Share.arrayMediaListImage.size}")
        Log.e(TAG, "arrayMediaListVideo => ${Share.arrayMediaListVideo.size}")
        // Photos use this branch on a first load or in a folder view. A folder view gets a
        // filtered copy, while the all-photos view passes Share.arrayMediaListImage itself.
        if ((isPhoto && Share.isFirstTimeForImage) || (isPhoto && folderName.isNotEmpty())
        ) {
            val mediaList = if (folderName.isNotEmpty()) {
                ArrayList(Share.arrayMediaListImage.filter { it.path.getParentPath() == folderName })
            } else {
                Log.e(TAG, "initView: arrayMediaListImage.size " + Share.arrayMediaListImage.size)
                // The sort runs only while the saved flag is true, and it is cleared right after.
                // Because the shared list is sorted in place, later views see the same order.
                if (SharedPrefs.getBoolean(requireContext(), "isFirstMediaImage", true)) {
                    // 0x400 in the directory sorting flags means descending order
                    Share.arrayMediaListImage.sortWith { item1, item2 ->
                        val lastModified1 = File(item1.path!!).lastModified()
                        val value1 = requireActivity().config.directorySorting
                        // Worked example: with the flag bit set, times 1000 and 2000 become -1000
                        // and -2000, so the item at 2000 sorts first. Without the bit the order is
                        // oldest first. The sorting config is read again on every comparison.
                        val result1 = if ((value1 and 0x400) != 0) lastModified1 * -1 else lastModified1
                        val lastModified2 = File(item2.path!!).lastModified()
                        val value2 = requireActivity().config.directorySorting
                        val result2 = if ((value2 and 0x400) != 0) lastModified2 * -1 else lastModified2
                        result1.compareTo(result2)
                    }
                    SharedPrefs.savePref(requireContext(), "isFirstMediaImage", false)
                    Share.arrayMediaListImage
                } else {
                    Share.arrayMediaListImage
                }
            }
            gotMedia(mediaList)
        } else if ((!isPhoto && Share.isFirstTimeforVideo) || (!isPhoto && folderName.isNotEmpty())) {
            if (folderName.isNotEmpty()) {
                val mediaList = ArrayList(Share.arrayMediaListVideo.filter { it.path.getParentPath() == folderName })
                Log.e(TAG, "initView: size ==>  " + mediaList.size)
                gotMedia(mediaList)
            } else {
                Log.e(TAG, "initView: arrayMediaListImage.size " + Share.arrayMediaListImage.size)
                gotMedia(Share.arrayMediaListVideo)
            }
        } else {
            // When it is not a first load and not a folder view, the shared list is shown as it
            // stands.
            if (isPhoto) {
                gotMedia(Share.arrayMediaListImage)
            } else {
                gotMedia(Share.arrayMediaListVideo)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give a video view of all folders.
        isPhoto = arguments?.getBoolean("is_photo") ?: false
        // Stores the kind in ChromeActivity's static field before any view is built.
        ChromeActivity.isPhotoWhileConnect = isPhoto
        folderName = arguments?.getString("bucket_id") ?: ""
        Log.e(TAG, "onCreate:isPhoto ==> $isPhoto")
        Log.e(TAG, "onCreate:folderName ==> $folderName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_photo_temp, container, false)
        if (!isAdded) return view
        // Any exception from initView is caught, and the inflated view is still returned.
        try {
            arrayUri = ArrayList<MediaItem>()
            initView(view)
            Log.e(TAG, "onCreateView:isPhoto ==> $isPhoto")
            // The activity is locked to portrait while this view is built.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {

        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CastControlListener. If it does not, the safe cast yields null
        // and the second cast then throws.
        controlListener = (context as? CastControlListener) as CastControlListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.e(TAG, "onActivityCreated: ")
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ${chromeCastConnection.connectableDevice}")
        // The grid is redrawn on return only when Share.isNeedToAdShow is false.
        if (albumAdapter != null) {
            if (!Share.isNeedToAdShow(requireContext())) {
                albumAdapter?.notifyDataSetChanged()
            }
        }
        if (!Share.isNeedToAdShow(requireContext())) {
            Log.e("TAG", "goneee: done ")
            // The banner frame is only ever hidden here and is never shown again by this class;
            // framads must already be set by initView.
            framads!!.visibility = View.GONE
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Dropped so the listener is not kept after the fragment leaves its host.
        controlListener = null
    }


}
