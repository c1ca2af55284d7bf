/*
 * Hosts the casting screens: a navigation host of media fragments under a toolbar with a search
 * box and a connect button, plus the Connect SDK wiring that discovers, pairs and connects a
 * device. Discovery starts in onCreate; the connect button, the connect menu item or a
 * CastControlListener callback opens FragmentDeviceListDialog, and ConnectDevice hands the picked
 * device to chromeCastConnection. The pairing dialogs built in initdialog are opened through
 * chromeCastConnection.connectionCallback and closed through completionCallback, so initdialog has
 * to run before any device starts pairing. Connection state travels through
 * chromeActivityModel.mConnectDeviceLivedata to onConnectionChanged, which swaps the button art
 * and logs analytics, and InitConnection tears the link down.
 */
package com.example.castingfull.chromecast.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.castingfull.R
import com.example.castingfull.chromecast.StringFormatUtils
import com.example.castingfull.chromecast.model.DataFbEvents
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.chromecast.castfiletyp.MediaSourceType
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.connection.PremiumManager
import com.example.castingfull.chromecast.connection.ConnectionManager
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.util.functions.AlwaysFalseSupplier
import com.example.castingfull.chromecast.castconnectiondialogs.FragmentDeviceListDialog
import com.example.castingfull.chromecast.ui.vms.ChromeActivityViewModel
import com.example.castingfull.chromecast.ui.custom.NewRateDialogCast
import com.example.castingfull.chromecast.ui.fragments.audio.AudioViewPagerFragment
import com.example.castingfull.chromecast.ui.fragments.audio.SongsFragment
import com.example.castingfull.chromecast.ui.fragments.castcontrol.CastControlFragment
import com.example.castingfull.chromecast.ui.fragments.gallery.PhotosFragment
import com.example.castingfull.chromecast.ui.fragments.gallery.VideosFragment
import com.example.castingfull.chromecast.ui.fragments.gallery_new.AllMediaNewFragment
import com.example.castingfull.chromecast.ui.fragments.gallery_new.SavePhotoDirectoryAsynctask
import com.example.castingfull.chromecast.ui.fragments.gallery_new.SaveVideoDirectoryAsynctask
import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment
import com.example.castingfull.chromecast.ui.fragments.youtube.YTFragment
import com.example.castingfull.chromecast.ui.vms.SearchVm
import com.example.castingfull.chromecast.utils.AppMatricaEvent
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseEvent
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.hideKeyboard
import com.example.castingfull.databinding.ActivityChromeBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements CastControlListener, so the overrides near the top are the entry points for cast
 * events and connect requests; the rest of the class drives the toolbar, search box, menus and
 * back handling around the navigation host.
 */
class ChromeActivity : AppCompatActivity(), CastControlListener {
    /**
     * Built in onCreate with home_fragment as the only top-level destination; onSupportNavigateUp
     * returns false while this is still null.
     */
    var appBarConfiguration: AppBarConfiguration? = null
    /**
     * Scoped to this activity through ViewModelProviders, so the same instance and its LiveData
     * outlive a configuration change and are shared by every use below.
     */
    val chromeActivityModel: ChromeActivityViewModel by lazy {
        ViewModelProviders.of(this).get(ChromeActivityViewModel::class.java)
    }
    /**
     * Lazy because R.id.nav_host_fragment only exists after setContentView in onCreate; touching
     * this property earlier throws.
     */
    val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }
    /**
     * Set the first time a back press offers an interstitial, so the ad path in onBackPressed runs
     * at most once per activity instance.
     */
    var adShownOnBack = false

    /**
     * JVM static fields reachable from other classes; they are shared by every instance of this
     * activity and outlive any one of them.
     */
    companion object {
        @JvmField
        var discoveryManager: DiscoveryManager? = null

        @JvmField
        var selectedItems: ArrayList<Any?> = ArrayList()

        @JvmField
        var mMediaItems: ArrayList<MediaItem> = ArrayList()

        @JvmField
        var currentPlaying: ArrayList<Song> = ArrayList()

        @JvmField
        var listOfFoldersItem: MutableList<Song> = ArrayList()

        @JvmField
        var isPhotoWhileConnect = false

        @JvmStatic
        fun refreshMenuItems(activity: ChromeActivity) {
            StringFormatUtils.isReady(PremiumManager.provider)
            activity.menuItem?.isVisible = !StringFormatUtils.isReady(PremiumManager.provider)
            activity.menuItem1?.isVisible = !StringFormatUtils.isReady(PremiumManager.provider)
        }
    }

    /**
     * Puts the status text in both the action bar title and tvSelectedOption; both assignments sit
     * inside apply, so neither runs when there is no support action bar.
     */
    override fun onStatusMessage(statusMessage: String?) {
        supportActionBar?.apply {
            title = statusMessage
            println("actionbar title update : $statusMessage")
            activityMainBinding.tvSelectedOption.text = statusMessage
        }
        // Re-expands the app bar without animation so the new status stays visible even when the
        // list below had scrolled it away.
        activityMainBinding.appBarLayout.setExpanded(true, false)
    }

    /**
     * Stores the device and attaches the shared connection listener before connect() runs, so that
     * listener sees every event of the connection, including the pairing request.
     */
    override fun ConnectDevice(connectableDevice: ConnectableDevice) {
        chromeCastConnection.connectableDevice = connectableDevice
        connectableDevice.addListener(chromeCastConnection.mConnectableDeviceListener)
        if (connectableDevice != null) {
            // Since contains("LG") already covers the two longer LG strings and contains("webOS")
            // covers "webOS TV", the test reduces to the name containing either of those two
            // substrings.
            if (connectableDevice.friendlyName
                    .contains("LG") || connectableDevice.friendlyName
                    .contains("LG TV") || connectableDevice.friendlyName
                    .contains("LG webOS") || connectableDevice.friendlyName
                    .contains("webOS TV") || connectableDevice.friendlyName
                    .contains("webOS")
            ) {
                // These devices are set to PIN pairing; a previously saved 8-character code,
                // loaded in onCreate, is sent straight away and the state is published as
                // connected.
                connectableDevice.setPairingType(DeviceService.PairingType.PIN_CODE)
                if (pairingCode != "" && pairingCode.length == 8) {
                    connectableDevice.sendPairingKey(pairingCode)
                    Log.d("TAg chrom not working ", "ConnectDevice: $pairingCode")
                    chromeActivityModel.mConnectDeviceLivedata.value = true
                }
            } else {
                // Every other device gets a null pairing type, leaving the choice to the Connect
                // SDK.
                connectableDevice.setPairingType(null)
            }
        }
        if (connectableDevice != null) {
            AppMatricaEvent("ConnectDevice", connectableDevice.friendlyName)
            connectableDevice.connect()
        }
        Log.e("TAG", "mo34253a: ")
        // Same name test as above, negated: devices outside that group are published as connected
        // right away, while the PIN group only gets there through a saved code here or the pairing
        // dialog.
        if (!(connectableDevice.friendlyName
                .contains("LG") || connectableDevice.friendlyName
                .contains("LG TV") || connectableDevice.friendlyName
                .contains("LG webOS") || connectableDevice.friendlyName
                .contains("webOS TV") || connectableDevice.friendlyName
                .contains("webOS"))
        ) {
            chromeActivityModel.mConnectDeviceLivedata.value = true
        }
        // Clears the previous session and media control so nothing from an earlier device is
        // reused on the new one.
        chromeCastConnection.mLaunchSession = null
        chromeCastConnection.mMediaControl = null
    }

    override fun setMuted(isMuted: Boolean) {
        // menuItem2 mirrors the mute state: shown while muted, hidden otherwise.
        menuItem2?.isVisible = isMuted
    }

    override fun onPlay() {
        activityMainBinding.appBarLayout.setExpanded(true, true)
    }

    override fun onPauseCast() {
        StringFormatUtils.isReady(PremiumManager.provider)
    }

    override fun onNext() {
        // onNext opens the device picker rather than skipping media.
        showDeviceFragment()
    }

    override fun onPrevious() {
        StringFormatUtils.isReady(PremiumManager.provider)
    }

    override fun onStop2() {
        // Only when the isReady check passes does this navigate to the YouTube screen, passing the
        // toolbar title through the "title" argument.
        if (StringFormatUtils.isReady(PremiumManager.provider)) {
            navController.navigate(
                R.id.youtube_fragment, bundleOf(
                    "title" to "YouTube"
                )
            )
        }
    }

    override fun onDisconnected() {
        if (!StringFormatUtils.isReady(PremiumManager.provider)) {
            onMirrorStateChanged(false)
        }
    }

    override fun onRefresh() {
        // Opens the system cast settings screen; the catch swallows the failure thrown when no
        // installed app handles that intent action.
        try {
            startActivity(Intent("android.settings.CAST_SETTINGS"))
        } catch (e: Exception) {
        }
    }

    fun onMirrorStateChanged(
        enabled: Boolean,
        sourceType: MediaSourceType? = MediaSourceType.NONE,
        animate: Boolean = true
    ) {
    }

    /**
     * Casts straight away when a device is already held; otherwise opens the picker and drops the
     * request, so the caller has to ask again after connecting.
     */
    override fun checkAndShowConnectableDevice(mMediaItems: ArrayList<MediaItem>, position: Int) {
        if (chromeCastConnection.connectableDevice != null) {
            castMediasitems(mMediaItems, position)
            return
        } else {
            Log.e("TAG", "checkAndShowConnectableDevice <== 4")
            showDeviceFragment()
        }
    }

    /**
     * An out-of-range position does nothing. Photos are shown on the slide screen, which receives
     * only the index and reads the list back from the static mMediaItems set here; any other media
     * is sent to the device first and then the cast control screen opens.
     */
    private fun castMediasitems(mMediaItems: ArrayList<MediaItem>, position: Int) {

        if (position < mMediaItems.size) {
            val media = mMediaItems[position]
            Log.e("TAG", "checkAndShowConnectableDevice: " + media.castType)
            activityMainBinding.appBarLayout.setExpanded(true, false)
            ChromeActivity.mMediaItems = mMediaItems
            if (media.isPhoto) {
                Log.e("TAG", "castMediasitems: " + position)
                val bundle = bundleOf(
                    "position" to position
                )
                // Each time a destination changes, its "title" argument goes into
                // tvSelectedOption, falling back to the app name, which is shown as the
                // screen_cast_to_tv text.
                navController.addOnDestinationChangedListener { _, _, arguments ->
                    var tempTitle: String? = getString(R.string.app_name)
                    if (arguments != null) {
                        tempTitle = arguments.getString("title", tempTitle)
                    }
                    activityMainBinding.tvSelectedOption.text =
                        if (tempTitle === getString(R.string.app_name)) getString(R.string.screen_cast_to_tv) else tempTitle
                }
                navController
                    .navigate(
                        R.id.slide_photo_activity,
                        bundle
                    )

            } else {
                Log.e("ChromeActivity", "mo34263l: isnot photo mo34249B() $chromeActivityModel")
                // showMedia runs before the bundle below reads chromeCastConnection.mMediaItem for
                // the title; if that is null the title falls back to "cast_media".
                chromeCastConnection.mChromeCastConnection.showMedia(media, this@ChromeActivity)
                // Setting this to true reaches updateMenuItem3Visibility through the observer
                // registered in onCreate.
                chromeActivityModel.isDisconnected.value = true

                val bundle = bundleOf(
                    "title" to (chromeCastConnection.mMediaItem?.name ?: "cast_media")
                )
                // The search icon and its spacer are hidden, since the cast control screen has no
                // search box.
                activityMainBinding.ivSearch.visibility = View.GONE
                activityMainBinding.ivSpace.visibility = View.GONE
                navController.addOnDestinationChangedListener { _, _, arguments ->
                    var tempTitle: String? = getString(R.string.app_name)
                    if (arguments != null) {
                        tempTitle = arguments.getString("title", tempTitle)
                    }
                    activityMainBinding.tvSelectedOption.text =
                        if (tempTitle === getString(R.string.app_name)) getString(R.string.screen_cast_to_tv) else tempTitle
                }
                navController
                    .navigate(
                        R.id.cast_control_fragment,
                        bundle
                    )
            }
        }
    }

    /**
     * Centers the toolbar title by finding every view whose text equals the activity title and
     * stretching the chosen one across the bar.
     */
    private fun centerTitle() {
        val list = ArrayList<View>()
        window.decorView.findViewsWithText(list, title, View.FIND_VIEWS_WITH_TEXT)
        var mTitleTextView: AppCompatTextView?
        if (list.size > 0) {
            // With one match that view is taken; with several, only one whose direct parent is a
            // Toolbar is used, and when none is, nothing changes.
            mTitleTextView = if (list.size == 1) { // Only one View found, it is the title TextView
                list[0] as AppCompatTextView?
            } else { // More than one View found, take the one inside the Toolbar
                var temp: AppCompatTextView? = null
                for (v in list) {
                    if (v.parent is Toolbar) {
                        temp = v as AppCompatTextView
                        break
                    }
                }
                temp
            }
            if (mTitleTextView != null) {
                val layoutParams: ViewGroup.LayoutParams = mTitleTextView.layoutParams
                // The width has to be MATCH_PARENT, or center alignment would only center the text
                // inside its own wrapped width.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mTitleTextView.layoutParams = layoutParams
                mTitleTextView.setPaddingRelative(0, 10, 10, 0)
                mTitleTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }


    private fun getGalleryDatas() {
        // Both tasks go to the thread pool executor so the photo and video scans run in parallel
        // instead of queuing one behind the other on the default serial executor.
        SavePhotoDirectoryAsynctask(this).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
        SaveVideoDirectoryAsynctask(this).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
    }


    private fun initAds() {

    }

    /**
     * Both dialogs are rebuilt on every initdialog call; the pairing callbacks below capture these
     * properties, so they always show the newest dialogs.
     */
    lateinit var mParingDialog: AlertDialog
    lateinit var mPinCimfirmDialog: AlertDialog
    /**
     * Builds the PIN entry dialog and the on-TV confirm dialog, then installs the pairing
     * callbacks that open and close them. It runs in onCreate and again before every device picker
     * is shown, so each call replaces the callbacks.
     */
    private fun initdialog() {
        // After 1500 ms, onMirrorStateChanged(true) is called unless the isReady check passes.
        Handler().postDelayed({
            if (!StringFormatUtils.isReady(PremiumManager.provider)) {
                onMirrorStateChanged(true)
            }
        }, 1500)


        val builder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        val dialogView: View = layoutInflater.inflate(R.layout.fragment_pairing_android, null)
        builder.setView(dialogView)
        // Not cancelable, so the dialog can only be closed through its own buttons or
        // completionCallback, each of which also settles the pairing state.
        builder.setCancelable(false)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val mPinCodeEt: EditText = dialogView.findViewById<EditText>(R.id.pairing_pin)!!
        // The filter stops input at 8 characters, the length the start button requires.
        mPinCodeEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        val cancelBtn = dialogView.findViewById<ImageView>(R.id.pairing_cancel)!!
        val startBtn = dialogView.findViewById<CardView>(R.id.pairing_ok)!!
        // Cancelling publishes false and fully drops the device (cancel pairing, disconnect,
        // remove the listener, clear the reference), so the next attempt starts fresh.
        cancelBtn.setOnClickListener {
            if (mParingDialog.isShowing) {
                mParingDialog.dismiss()
            }
            chromeActivityModel.mConnectDeviceLivedata.value = false
            imm.hideSoftInputFromWindow(mPinCodeEt.windowToken, 0)
            if (chromeCastConnection.connectableDevice != null) {
                chromeCastConnection.connectableDevice.cancelPairing()
                chromeCastConnection.connectableDevice.disconnect()
                chromeCastConnection.connectableDevice.removeListener(chromeCastConnection.mConnectableDeviceListener)
                chromeCastConnection.connectableDevice = null
            }
        }

        startBtn.setOnClickListener {
            // The untrimmed text must be exactly 8 characters long and not blank once trimmed; for
            // example "12345678" passes while "1234" shows the invalid-input toast.
            if ((mPinCodeEt.text.toString().trim() != "") && (mPinCodeEt.text.toString().length == 8)) {
                if (chromeCastConnection.connectableDevice != null) {
                    chromeActivityModel.mConnectDeviceLivedata.value = true
                    // The trimmed code is kept in pairingCode and saved under the same preference
                    // file and key that onCreate reads, so ConnectDevice can resend it to the next
                    // PIN-pairing device without asking.
                    pairingCode = mPinCodeEt.text.toString().trim()
                    chromeCastConnection.connectableDevice.sendPairingKey(pairingCode)
                    var sharedPref: SharedPreferences =
                        getSharedPreferences("save_pairing_code", MODE_PRIVATE)
                    with(sharedPref.edit()) {
                        putString(
                            "save_pairing_code_id",
                            pairingCode
                        )
                        apply()
                    }
                    imm.hideSoftInputFromWindow(mPinCodeEt.windowToken, 0)
                }
                // The dialog is closed after a valid code even when no device is held and so no
                // key was sent.
                if (mParingDialog.isShowing) {
                    mParingDialog.dismiss()
                }
            } else {
                chromeActivityModel.mConnectDeviceLivedata.value = false
                imm.hideSoftInputFromWindow(mPinCodeEt.windowToken, 0)
                Toast.makeText(
                    this,
                    getString(R.string.please_enter_valid_text),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
        mParingDialog = builder.create()
        // Confirm dialog for devices that pair by a prompt on the TV; Okay and Cancel only close
        // it.
        mPinCimfirmDialog = AlertDialog.Builder(this)
            .setTitle("pair_with_tv")
            .setMessage("please_confirm_code_on_your_tv")
            .setPositiveButton("Okay", null)
            .setNegativeButton(
                "Cancel",
                { dialog, id -> })
            .create()

        // Creates the ConnectionManager singleton the first time this runs; later calls keep the
        // existing instance.
        if (ConnectionManager.instance == null)
            ConnectionManager.instance = ConnectionManager()
        // Chooses the dialog from the pairing type the device asks for: PIN_CODE and MIXED open
        // the PIN entry dialog, FIRST_SCREEN opens the confirm dialog, and any other type shows
        // nothing.
        chromeCastConnection.connectionCallback =
            { pairingType: DeviceService.PairingType ->
                System.out.println("starting pairing from here : --> ")
                when (pairingType) {
                    DeviceService.PairingType.PIN_CODE,
                    DeviceService.PairingType.MIXED -> mParingDialog.show()
                    DeviceService.PairingType.FIRST_SCREEN -> mPinCimfirmDialog.show()
                    else -> {}
                }
            }

        // Closes whichever pairing dialog is open; exceptions are caught and printed so a failure
        // while dismissing cannot escape into the caller.
        chromeCastConnection.completionCallback =
            {
                try {
                    if (mPinCimfirmDialog.isShowing) {
                        mPinCimfirmDialog.dismiss()
                    }
                    if (mParingDialog.isShowing) {
                        mParingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }

    override fun onResume() {
        super.onResume()

        Log.e("MainActivity__", "onResume: ")
        // The binding check guards against running before onCreate has assigned
        // activityMainBinding.
        if (::activityMainBinding.isInitialized) {
            activityMainBinding.appBarLayout.setExpanded(true, false)
            // While isCasting is set, a castMode ordinal of 1 navigates to the YouTube screen, and
            // all three flags are then cleared, so this happens once per isCasting set
            // (onActivityResult sets it for request code 100).
            if (chromeActivityModel.isCasting) {
                if (chromeActivityModel.castMode.ordinal == 1) {
                    navController.navigate(
                        R.id.youtube_fragment, bundleOf(
                            "title" to "YouTube"
                        )
                    )
                }
                val host =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

                // first() throws on an empty list, so this line relies on the nav host having at
                // least one child fragment whenever isCasting is true.
                val currentFragment = host?.childFragmentManager?.fragments?.first()

                chromeActivityModel.isActive = false
                chromeActivityModel.isMirroring = false
                chromeActivityModel.isCasting = false
            }
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws, which is why onResume checks isInitialized
     * first.
     */
    lateinit var activityMainBinding: ActivityChromeBinding

    @SuppressLint("WrongConstant", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved pairing code is loaded before anything can connect, so ConnectDevice finds it;
        // with nothing saved it stays empty and the length check there skips sending.
        var sharedPref: SharedPreferences =
            getSharedPreferences("save_pairing_code", MODE_PRIVATE)
        pairingCode = sharedPref.getString("save_pairing_code_id", "").toString()

        activityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_chrome)

        val TAG = "ChromeActivity"
        EventBus.getDefault().post(DataFbEvents("OpenScreenCasting", "OpenScreenCasting"))

        // Both branches load the interstitial and differ only in the flag passed, taken from
        // Share.isNeedToAdShow.
        if (Share.isNeedToAdShow(this)) {
            InterstitialAdHelper.loadAd(this, true) {

            }
        } else {
            InterstitialAdHelper.loadAd(this, false) {

            }
        }

        val searchVm = ViewModelProvider(this).get(SearchVm::class.java)
        // SearchVm lets fragments show or hide the search icon and its spacer together.
        searchVm.changeSearchVisibility.observe(this,
            Observer { show ->

                if (show) {
                    activityMainBinding.ivSearch.visibility = View.VISIBLE
                    activityMainBinding.ivSpace.visibility = View.VISIBLE
                } else {
                    activityMainBinding.ivSearch.visibility = View.GONE
                    activityMainBinding.ivSpace.visibility = View.GONE
                }

            })
        activityMainBinding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Hide the keyboard
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                true // Event consumed
            } else {
                false // Event not consumed
            }
        }
        activityMainBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Sends the lowercased query to the current screen when it is AudioViewPagerFragment
            // or SongsFragment; other screens ignore typing. Clearing the box, as onBackPressed
            // and hideSearch do, passes an empty query.
            override fun afterTextChanged(s: Editable?) {
                val host =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

                val currentFragment = host?.childFragmentManager?.fragments?.firstOrNull()
                if (currentFragment != null) {
                    if (currentFragment is AudioViewPagerFragment) {
                        var query = s?.toString()
                        query?.let { currentFragment.filter(it.lowercase(Locale.getDefault())) }
                    } else if (currentFragment is SongsFragment) {
                        var query = s?.toString()
                        query?.let { currentFragment.filter(it.lowercase(Locale.getDefault())) }
                    }
                }

            }

        })
        // Opening search swaps the title for the search box and hides the icon and spacer;
        // onBackPressed and hideSearch reverse this.
        activityMainBinding.ivSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activityMainBinding.ivSearch.visibility = View.GONE
                activityMainBinding.ivSpace.visibility = View.GONE
                activityMainBinding.searchLayout.visibility = View.VISIBLE
                activityMainBinding.tvSelectedOption.visibility = View.GONE
                activityMainBinding.ivSpace.visibility = View.GONE
            }

        })

        activityMainBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        firebaseEvent(TAG)
        AppMatricaEvent(TAG, TAG)
        initAds()
        getGalleryDatas()
        // Besides the title update, reaching cast_control_fragment closes any open search box and
        // hides the keyboard; both !! assume the graph contains that destination.
        navController.addOnDestinationChangedListener { controller, _, arguments ->
            var tempTitle: String? = getString(R.string.app_name)
            if (arguments != null) {
                tempTitle = arguments.getString("title", tempTitle)
            }
            activityMainBinding.tvSelectedOption.text =
                if (tempTitle === getString(R.string.app_name)) getString(R.string.screen_cast_to_tv) else tempTitle
            if (controller.currentDestination!!.id == controller.graph.findNode(R.id.cast_control_fragment)!!.id) {
                hideKeyboard(activityMainBinding.searchLayout)
                activityMainBinding.searchLayout.visibility = View.GONE
                activityMainBinding.tvSelectedOption.visibility = View.VISIBLE
            }
        }

        // Registers the default device types, turns pairing on so devices that need it run their
        // pairing flow, and starts scanning; onDestroy undoes all of this.
        discoveryManager = DiscoveryManager.getInstance()
        discoveryManager?.apply {
            registerDefaultDeviceTypes()
            setPairingLevel(DiscoveryManager.PairingLevel.ON)
            start()
        }

        menuInflater
        val toolbar = activityMainBinding.toolbar
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val topLevelDestinationIds: Set<Int> =
            java.util.Collections.singleton(R.id.home_fragment)
        // Navigating up past a top-level destination falls back to whatever
        // AlwaysFalseSupplier.INSTANCE returns.
        val fallbackListener = AlwaysFalseSupplier.INSTANCE
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.addAll(topLevelDestinationIds)
        centerTitle()

        toolbar.setNavigationOnClickListener {
            Log.e("MainActivity__", "onClick: ")
            onBackPressed()
        }
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { fallbackListener.invoke() }
            .build()

        // On every destination change: back icon on the toolbar, app bar expanded, isConnected set
        // true only on the cast control screen, the ad layout shown off home unless the isReady
        // check passes, and the options menu rebuilt so onCreateOptionsMenu picks its menu from
        // the new isConnected.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
            mBinding.appBarLayout.setExpanded(true, false)
            chromeActivityModel.isConnected.value = destination.id == R.id.cast_control_fragment
            if (destination.id != R.id.home_fragment) {
                mBinding.layoutAds.visibility =
                    if (StringFormatUtils.isReady(PremiumManager.provider)) View.GONE else View.VISIBLE
            } else {
                mBinding.layoutAds.visibility = View.GONE
            }
            invalidateOptionsMenu()
        }

        // Every true/false published to mConnectDeviceLivedata by pairing, ConnectDevice or
        // InitConnection ends up in onConnectionChanged.
        chromeActivityModel.mConnectDeviceLivedata.observe(this, { connected ->
            postUiConnectionUpdate(connected)
        })
        chromeActivityModel.isDisconnected.observe(this, { visible ->
            runOnUiThread {
                updateMenuItem3Visibility(visible)
            }
        })

        activityMainBinding.ivConnectionButton.setOnClickListener { makeConnection() }
        activityMainBinding.ltConnectionButton.setOnClickListener { makeConnection() }
        // initdialog runs before the picker opens, so the pairing callbacks and dialogs exist
        // before a device can be chosen.
        initdialog()
        FragmentDeviceListDialog().show(supportFragmentManager, "Device_Fragment")


    }

    /**
     * Runs onConnectionChanged on the UI thread; called from there already, runOnUiThread runs it
     * at once.
     */
    private fun postUiConnectionUpdate(connected: Boolean) {
        runOnUiThread {
            onConnectionChanged(connected)
        }
    }

    /**
     * Updates the connection button art and analytics for the new state. On connect it also
     * advances a per-media-type counter that decides when the rate dialog appears. The screen is
     * read from the nav host's first child fragment.
     */
    private fun onConnectionChanged(connected: Boolean) {
        println("device connection status : $connected")
        if (connected) {
            // The animation shows the action the button will perform next: the disconnect one
            // while connected, the connect one otherwise.
            activityMainBinding.ltConnectionButton.setAnimation(R.raw.anim_disconnect_new)
        } else {
            activityMainBinding.ltConnectionButton.setAnimation(R.raw.anim_connect_new)

        }
        activityMainBinding.ltConnectionButton.playAnimation()
        activityMainBinding.ltConnectionButton.loop(true)

        if (connected) {
            EventBus.getDefault()
                .post(DataFbEvents("ScreenCastConnectionSuccessfully", "ScreenCastConnectionSuccessfully"))
        } else {
            EventBus.getDefault()
                .post(DataFbEvents("ScreenCastConnectionClose", "ScreenCastConnectionClose"))

        }

        activityMainBinding.ivConnectionButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (connected) {
                    R.drawable.ic_chrome_disconnect
                } else {
                    R.drawable.ic_chrome_connect
                }
            )
        )


        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val currentFragment = hostFragment?.childFragmentManager?.fragments?.firstOrNull()
        var connectionStatus = if (connected) {
            "Connected"
        } else {
            "Disconnected"
        }

        if (connected) {
            Log.d("TAG_Casting_Connect", "onCreate: ${currentFragment}")

            // AllMediaNewFragment satisfies both photoCheck and videoCheck; because the photo
            // branch is tested first, it always takes that branch.
            val photoCheck = currentFragment is PhotosFragment || currentFragment is AllMediaNewFragment

            val videoCheck = currentFragment is VideosFragment || currentFragment is AllMediaNewFragment

            val audioCheck = currentFragment is AudioViewPagerFragment || currentFragment is SongsFragment

            val youtubeCheck = currentFragment is YTFragment

            if (photoCheck) {
                val fireEvent =
                    if (isPhotoWhileConnect) FbEvents.SCREEN_MIRRORING_CAST_IMAGE_CONNECTED else {
                        Log.d("TAG_Casting_Connect", "onCreate: ${isPhotoWhileConnect}")
                        FbEvents.SCREEN_MIRRORING_CAST_VIDEO_CONNECTED
                    }

                firebaseNewEvent(fireEvent.name)
                // Nothing is counted once "is_rate_given" is true. With a stored limit of 3,
                // connects leave counts 1, 2, 3 and the fourth resets it to 0 and shows the
                // dialog; with no limit stored the default of 0 shows the dialog on every connect.
                if (!SharedPrefs.getBoolean(this, "is_rate_given", false)) {
                    val countImage = SharedPrefs.getInt(this, "imageClick", 0)
                    val maxCountRateDialogShowImage = SharedPrefs.getInt(this,
                        "rate_connection_count_image", 0)
                    Log.d("TAGConnectPhoto", "onCreate: $countImage :: $maxCountRateDialogShowImage")
                    if (countImage < maxCountRateDialogShowImage) {
                        SharedPrefs.save(this, "imageClick", countImage + 1)
                    } else {
                        SharedPrefs.save(this, "imageClick", 0)
                        val dialogRate = NewRateDialogCast(this)
                        dialogRate.show()
                    }
                }

            } else if (videoCheck) {
                // The video event is only logged when isPhotoWhileConnect is false; the rate
                // counter below runs in either case.
                if (!isPhotoWhileConnect) {

                    firebaseNewEvent(FbEvents.SCREEN_MIRRORING_CAST_VIDEO_CONNECTED.name)
                }
                if (!SharedPrefs.getBoolean(this, "is_rate_given", false)) {
                    // Same counting rule as the photo branch written with >=, but with its own
                    // counter and limit keys.
                    val countVideo = SharedPrefs.getInt(this, "videoClick", 0)
                    val maxCountRateDialogShowVideo = SharedPrefs.getInt(this,
                        "rate_connection_count-video", 0)
                    if (countVideo >= maxCountRateDialogShowVideo) {
                        SharedPrefs.save(this, "videoClick", 0)
                        val dialogRate = NewRateDialogCast(this)
                        dialogRate.show()
                    } else {
                        SharedPrefs.save(this, "videoClick", countVideo + 1)
                    }

                }

            } else if (audioCheck) {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_CAST_AUDIO_CONNECT.name)
                if (!SharedPrefs.getBoolean(this, "is_rate_given", false)) {
                    val countAudio = SharedPrefs.getInt(this, "audioClick", 0)

                    val maxCountRateDialogShowAudio = SharedPrefs.getInt(this,
                        "rate_connection_count_audio", 0)
                    if (countAudio >= maxCountRateDialogShowAudio) {
                        SharedPrefs.save(this, "audioClick", 0)
                        val dialogRate = NewRateDialogCast(this)
                        dialogRate.show()
                    } else {
                        SharedPrefs.save(this, "audioClick", countAudio + 1)
                    }

                }
            } else if (youtubeCheck) {
                firebaseNewEvent(
                    FbEvents.SCREEN_MIRRORING_CAST_YOUTUBE_CONNECT.name)
                if (!SharedPrefs.getBoolean(this, "is_rate_given", false)) {
                    val countYt = SharedPrefs.getInt(this, "ytClick", 0)

                    val maxCountRateDialogShowYoutube = SharedPrefs.getInt(this,
                        "rate_connection_count_youtube", 0)
                    if (countYt >= maxCountRateDialogShowYoutube) {
                        SharedPrefs.save(this, "ytClick", 0)
                        val dialogRate = NewRateDialogCast(this)
                        dialogRate.show()
                    } else {
                        SharedPrefs.save(this, "ytClick", countYt + 1)
                    }
                }

            }
        } else {
            // On disconnect only an analytics event is logged; the rate counters are left alone.
            val photoCheck = currentFragment is PhotosFragment || currentFragment is AllMediaNewFragment

            val videoCheck = currentFragment is VideosFragment || currentFragment is AllMediaNewFragment

            val audioCheck = currentFragment is AudioViewPagerFragment || currentFragment is SongsFragment

            val youtubeCheck = currentFragment is YTFragment

            if (photoCheck) {
                val fireEvent =
                    if (isPhotoWhileConnect) FbEvents.SCREEN_MIRRORING_CAST_IMAGE_DISCONNECT else {
                        Log.d("TAG_Casting_Connect", "onCreate: ${isPhotoWhileConnect}")

                        FbEvents.SCREEN_MIRRORING_CAST_VIDEO_DISCONNECT
                    }

                firebaseNewEvent(fireEvent.name)
            } else if (videoCheck) {
                val fireEvent =
                    if (isPhotoWhileConnect) FbEvents.SCREEN_MIRRORING_CAST_IMAGE_DISCONNECT else {
                        Log.d("TAG_Casting_Connect", "onCreate: ${isPhotoWhileConnect}")

                        FbEvents.SCREEN_MIRRORING_CAST_VIDEO_DISCONNECT
                    }

                firebaseNewEvent(fireEvent.name)
            } else if (audioCheck) {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_CAST_AUDIO_DISCONNECT.name)

            } else if (youtubeCheck) {
                firebaseNewEvent(FbEvents.SCREEN_MIRRORING_CAST_YOUTUBE_DISCONNECT.name)

            }
        }


        // Only PhotosFragment, VideosFragment, AudioViewPagerFragment and YTFragment get a
        // combined event such as "PhotoScreenCastConnected"; any other screen, including
        // AllMediaNewFragment and SongsFragment, leaves through the return in the else branch.
        var givenTitleOfMedia: String? = ""
        // Check the class of the current fragment
        when (currentFragment) {
            is PhotosFragment -> {
                givenTitleOfMedia = "PhotoScreenCast${connectionStatus}"
            }
            is VideosFragment -> {
                givenTitleOfMedia = "VideoScreenCast${connectionStatus}"
            }
            is AudioViewPagerFragment -> {
                givenTitleOfMedia = "AudioScreenCast${connectionStatus}"
            }
            is YTFragment -> {
                givenTitleOfMedia = "YouTubeScreenCast${connectionStatus}"
            }
            else -> {
                return
            }
        }

        givenTitleOfMedia?.let {
            EventBus.getDefault()
                .post(DataFbEvents(it, it))

        }
    }

    /**
     * Menu item references; refreshMenuItems, setMuted and updateMenuItem3Visibility write through
     * safe calls, so they do nothing while an item is null.
     */
    var mConnectMenu: MenuItem? = null
    var menuItem: MenuItem? = null
    var menuItem1: MenuItem? = null
    var menuItem2: MenuItem? = null
    var menuItem3: MenuItem? = null
    /**
     * Holds the last PIN sent or loaded from preferences; ConnectDevice only sends it when it is
     * exactly 8 characters long.
     */
    var pairingCode: String = ""


    /**
     * The nav host must exist (!!); up navigation is attempted only when it has a child fragment
     * and appBarConfiguration is built, and returns false otherwise.
     */
    override fun onSupportNavigateUp(): Boolean {
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

        val presentFragment = host.childFragmentManager.fragments?.firstOrNull()
        if (presentFragment != null) {
            val appBarConfiguration = appBarConfiguration
            if (appBarConfiguration != null) {
                return NavigationUI.navigateUp(navController, appBarConfiguration)
                        ||

                        super.onSupportNavigateUp()
            }
        }
        return false

    }


    /**
     * EventBus delivers this on the main thread, and only between onStart and onStop while the
     * activity is registered. It clears the query and restores the title and search icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideSearch(search: DataHideSearch) {
        activityMainBinding.edtSearch.setText("")
        activityMainBinding.ivSearch.visibility = View.VISIBLE
        activityMainBinding.ivSpace.visibility = View.VISIBLE
        activityMainBinding.tvSelectedOption.visibility = View.VISIBLE
        activityMainBinding.searchLayout.visibility = View.GONE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection

        return when (item.itemId) {
            // Same flow as makeConnection: with a device held, ask before disconnecting; with
            // none, open the picker.
            R.id.menu_connect -> {
                if (chromeCastConnection.connectableDevice != null && !isFinishing) {
                    val connectableDevice = chromeCastConnection.connectableDevice
                    val Init = InitConnection(this)
                    val mConfirmatioNDialog = Dialog(this)


                    mConfirmatioNDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mConfirmatioNDialog.setContentView(R.layout.dialog_disconnect)
                    mConfirmatioNDialog.window!!
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val button_dissconnect =
                        mConfirmatioNDialog.findViewById<CardView>(R.id.btnDisconnect)!!
                    val button_cancel =
                        mConfirmatioNDialog.findViewById<ImageView>(R.id.btnCancel)!!

                    // The text set here is replaced two statements later by disconnect_msg, so the
                    // dialog shows that generic message.
                    mConfirmatioNDialog.findViewById<TextView>(R.id.textview_msg)!!.text =
                        getString(R.string.you_are_about) + " " + connectableDevice.friendlyName + " " + getString(
                            R.string.device
                        )
                    if (connectableDevice.friendlyName == null) {
                        connectableDevice.modelName
                    }
                    mConfirmatioNDialog.findViewById<TextView>(R.id.textview_msg)!!.text =
                        getString(R.string.disconnect_msg)

                    // Confirming empties the now-playing list, clears the song selected in
                    // CastControlFragment, tells listeners to refresh the mini player, then tears
                    // the connection down.
                    button_dissconnect.setOnClickListener {
                        currentPlaying.clear()
                        CastControlFragment.mSelectedSong = null
                        EventBus.getDefault().post(DataRefreshMiniPlayer("obj"))
                        Init.invoke()
                        mConfirmatioNDialog.dismiss()
                    }

                    button_cancel.setOnClickListener {
                        mConfirmatioNDialog.dismiss()
                    }

                    val window = mConfirmatioNDialog.window
                    window!!.setGravity(Gravity.CENTER)
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    if (!mConfirmatioNDialog.isShowing) mConfirmatioNDialog.show()

                } else {
                    initdialog()
                    FragmentDeviceListDialog().show(supportFragmentManager, "Device_Fragment")
                }
                true
            }
            // Calls the base back handling, skipping the override below, then closes pairing
            // dialogs, stops the media server and closes the session; the device itself stays
            // connected.
            R.id.menu_close -> {
                Log.e("TAG", "onOptionsItemSelected: menu_close")
                super.onBackPressed()
                chromeCastConnection.completionCallback?.invoke()
                chromeCastConnection.nanoHttpServer?.let { nano ->
                    nano.stop()
                    chromeCastConnection.nanoHttpServer = null
                }
                chromeCastConnection.mLaunchSession?.close(null)
                chromeCastConnection.mLaunchSession = null
                chromeCastConnection.mMediaControl = null
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the pairing dialogs, then opens the picker only if no FragmentDeviceListDialog is
     * already attached, so repeated calls never stack two pickers.
     */
    fun showDeviceFragment() {
        initdialog()
        val host = supportFragmentManager

        var allFragments = host.fragments

        allFragments?.let {
            for (fr in it) {
                if (fr is FragmentDeviceListDialog) {
                    return
                }
            }
        }
        FragmentDeviceListDialog().show(
            supportFragmentManager,
            "Device_Fragment"
        )
    }

    /**
     * Tears the cast connection down. completionCallback runs first so any pairing dialog is
     * closed. The media server is stopped and the session closed before the device is disconnected
     * and dropped, and the listener is removed before the reference is cleared. Every step checks for null, so this
     * can run with nothing connected. The last step publishes false, which resets the connection
     * button through the observer set up in onCreate.
     */
    class InitConnection(val chromeActivity: ChromeActivity) : Function0<Unit> {
        override operator fun invoke() {
            val chromeActivityModel = chromeActivity.chromeActivityModel
            chromeCastConnection.completionCallback?.invoke()
            chromeCastConnection.nanoHttpServer?.let { nano ->
                nano.stop()
                chromeCastConnection.nanoHttpServer = null
            }
            chromeCastConnection.mLaunchSession?.close(null)
            chromeCastConnection.mLaunchSession = null
            chromeCastConnection.mMediaControl = null
            chromeCastConnection.connectableDevice?.disconnect()
            chromeCastConnection.connectableDevice?.removeListener(chromeCastConnection.mConnectableDeviceListener)
            chromeCastConnection.connectableDevice = null
            chromeCastConnection.mLaunchSession = null
            chromeCastConnection.mMediaControl = null
            chromeCastConnection.nanoHttpServer?.let { nano ->
                nano.stop()
                chromeCastConnection.nanoHttpServer = null
            }

            chromeActivityModel.mConnectDeviceLivedata.value = false

        }
    }


    /**
     * A back press first closes an open search box without navigating; otherwise it logs, tears
     * down the connection on the home screen, may show an interstitial, then navigates back. The
     * keyboard is hidden and the query cleared in every case.
     */
    override fun onBackPressed() {

        Log.e("TAG", "onBackPressed:  ")

        val fragmentSearchSensitive: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                ?.childFragmentManager?.fragments?.firstOrNull()
        if (fragmentSearchSensitive is AllMediaNewFragment) {
            selectedItems.clear()

        }
        if (activityMainBinding.searchLayout.visibility == View.VISIBLE) {
            activityMainBinding.searchLayout.visibility = View.GONE
            activityMainBinding.tvSelectedOption.visibility = View.VISIBLE
            activityMainBinding.ivSpace.visibility = View.VISIBLE
            // The search icon comes back only on screens that offer search.
            if (fragmentSearchSensitive is AudioViewPagerFragment || fragmentSearchSensitive is SongsFragment || fragmentSearchSensitive is CastControlFragment) {
                activityMainBinding.ivSearch.visibility = View.VISIBLE
                activityMainBinding.ivSpace.visibility = View.VISIBLE
            } else {
                activityMainBinding.ivSearch.visibility = View.GONE
                activityMainBinding.ivSpace.visibility = View.GONE
            }

        } else {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            activityMainBinding.ivSearch.visibility = View.GONE
            activityMainBinding.ivSpace.visibility = View.GONE
            // Adds a listener that shows the search icon whenever the destination reached is
            // audios_fragment or songs_fragment; both nodes must exist in the graph.
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                val currentDestination = controller.currentDestination
                val audioTitle = controller.graph.findNode(R.id.audios_fragment)
                val songsTitle = controller.graph.findNode(R.id.songs_fragment)
                var currentFragmentId = currentDestination!!.id
                val idAudio = audioTitle!!.id
                val idSongs = songsTitle!!.id
                if ((currentFragmentId == idAudio) || (currentFragmentId == idSongs)) {
                    activityMainBinding.ivSearch.visibility = View.VISIBLE
                    activityMainBinding.ivSpace.visibility = View.VISIBLE
                }

            }
            Log.e("TAG", "onBackPressed:  $fragmentSearchSensitive")
            // Backing out of the home screen drops any connection, since the activity is about to
            // close.
            if (fragmentSearchSensitive is HomeFragment) {
                AppMatricaEvent("onBackPressed HomeFragment", "HomeFragment")
                InitConnection(this).invoke()
            }
            val photoCheck = fragmentSearchSensitive is PhotosFragment

            val videoCheck = fragmentSearchSensitive is VideosFragment

            val audioCheck = fragmentSearchSensitive is AudioViewPagerFragment
            val youtubeCheck = fragmentSearchSensitive is YTFragment

            // Logs the first match in the order photos, videos, audio, YouTube, with
            // "ChromeActivity" when none matches; the event name and its value use the same order.
            AppMatricaEvent(when (photoCheck) {
                true -> {
                    "onBackPressed PhotosFragment"
                }
                else -> {
                    when (videoCheck) {
                        true -> {
                            "onBackPressed VideosFragment"
                        }
                        else -> {
                            when (audioCheck) {
                                true -> {
                                    "onBackPressed AudioViewPagerFragment"
                                }
                                else -> {
                                    when (youtubeCheck) {
                                        true -> {
                                            "onBackPressed YTFragment"
                                        }
                                        else -> {
                                            "onBackPressed ChromeActivity"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }, when (photoCheck) {
                true -> {
                    "PhotosFragment"
                }
                else -> {
                    when (videoCheck) {
                        true -> {
                            "VideosFragment"
                        }
                        else -> {
                            when (audioCheck) {
                                true -> {
                                    "AudioViewPagerFragment"
                                }
                                else -> {
                                    when (youtubeCheck) {
                                        true -> {
                                            "YTFragment"
                                        }
                                        else -> {
                                            "ChromeActivity"
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            )
            if (chromeCastConnection.connectableDevice != null) {
                // An ad is offered only while connected, when leaving a photo, video or audio
                // screen, and only before adShownOnBack is set; the navigation then happens in the
                // ad callback, and every other path goes back right away.
                if ((photoCheck || videoCheck || (audioCheck && chromeCastConnection.connectableDevice != null)) && adShownOnBack.not()) {
                    adShownOnBack = true
                    if (Share.isNeedToAdShow(this) &&
                        SharedPrefs.getBoolean(this, "need_to_show_inter")
                    ) {
                        InterstitialAdHelper.showInterstitialAd(this, false, true) { _, _ ->
                            println("super back call: ")
                            super.onBackPressed()
                        }
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activityMainBinding.edtSearch.windowToken, 0)
        activityMainBinding.edtSearch.setText("")
    }


    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * With a device held and the activity not finishing, asks for confirmation before
     * disconnecting; otherwise rebuilds the pairing dialogs and opens the device picker.
     */
    private fun makeConnection() {
        if (chromeCastConnection.connectableDevice != null && !isFinishing) {
            val connectableDevice = chromeCastConnection.connectableDevice
            val Init = InitConnection(this)
            val mConfirmatioNDialog = Dialog(this)

            mConfirmatioNDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mConfirmatioNDialog.setContentView(R.layout.dialog_disconnect)
            mConfirmatioNDialog.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val button_dissconnect =
                mConfirmatioNDialog.findViewById<CardView>(R.id.btnDisconnect)!!
            val button_cancel =
                mConfirmatioNDialog.findViewById<ImageView>(R.id.btnCancel)!!
            val textViewMsg =
                mConfirmatioNDialog.findViewById<TextView>(R.id.textview_msg)!!

            // The message names the device by friendlyName, or modelName when that is null.
            textViewMsg.text =
                getString(R.string.you_are_about) + " " + (connectableDevice.friendlyName ?: connectableDevice.modelName) + " " + getString(
                    R.string.device
                )

            button_dissconnect.setOnClickListener {
                currentPlaying.clear()
                CastControlFragment.mSelectedSong = null
                EventBus.getDefault().post(DataRefreshMiniPlayer("obj"))
                Init.invoke()
                mConfirmatioNDialog.dismiss()
            }

            button_cancel.setOnClickListener {
                mConfirmatioNDialog.dismiss()
            }

            val window = mConfirmatioNDialog.window
            window!!.setGravity(Gravity.CENTER)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            if (!mConfirmatioNDialog.isShowing) mConfirmatioNDialog.show()

        } else {
            initdialog()
            FragmentDeviceListDialog().show(supportFragmentManager, "Device_Fragment")
        }
    }

    /**
     * isConnected is set by the destination listener, true only on the cast control screen, where
     * the view_pager menu is used; elsewhere the main menu's connect icon reflects whether a
     * device is held.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (chromeActivityModel.isConnected.value!!) {
            menuInflater.inflate(R.menu.view_pager, menu)
        } else {
            menuInflater.inflate(R.menu.main, menu)
            mConnectMenu = menu.findItem(R.id.menu_connect)


            val isConnected = chromeCastConnection.connectableDevice != null

            mConnectMenu?.icon =
                ContextCompat.getDrawable(
                    this, if (isConnected) {
                        R.drawable.ic_chrome_disconnect
                    } else {
                        R.drawable.ic_chrome_connect
                    }
                )
        }

        return true
    }

    /**
     * Unregisters device types, destroys the manager and clears the static field so a later
     * instance starts discovery from scratch.
     */
    override fun onDestroy() {
        discoveryManager?.let {
            it.unregisterDefaultDeviceTypes()
            it.onDestroy()
            discoveryManager = null
        }
        super.onDestroy()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    private fun updateMenuItem3Visibility(visible: Boolean) {
        menuItem3?.isVisible = visible
    }

    public override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so hideSearch only receives events while the
        // activity is visible.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Code 100 sets isCasting from the isReady check for onResume to act on, 1011 is passed to
        // the current child fragment of the nav host, 101 is ignored, and any other code goes to
        // the base class.
        if (requestCode == 100) {
            chromeActivityModel.isCasting = StringFormatUtils.isReady(PremiumManager.provider)
        } else if (requestCode == 1011) {
            Log.e("TAG", "onActivityResult:requestCode ==>  " + requestCode)

            val host =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            val currentFragment = host?.childFragmentManager?.fragments?.first()

            currentFragment?.onActivityResult(requestCode, resultCode, data)


        } else if (requestCode == 101) {
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }


    }


    /**
     * Read-only alias of activityMainBinding, used by the destination listener; it throws if read
     * before onCreate assigns the binding.
     */
    val mBinding: ActivityChromeBinding
        get() {

            return activityMainBinding
        }

}
