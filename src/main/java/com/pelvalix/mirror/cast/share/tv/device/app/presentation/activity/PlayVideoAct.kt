/*
 * Plays one local video passed in through the intent and mirrors play/pause taps to a cast device.
 * onCreate reads the video and its list position, starts casting it, sets the player's path and,
 * once the player is prepared, starts playback, sizes the seek bar to the duration and starts a
 * runnable that copies the playback position into the seek bar. Seek position, mute and
 * full-screen flags live in VideoPlayerViewModel, which is scoped to this activity. The listeners
 * in bindListener drive both the local player and the cast MediaControl. The seek-bar runnable
 * only exists after the player is prepared.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.connectsdk.service.capability.MediaControl
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.ui.vms.CastControlViewModel
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityPlayVideoBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.castVideoToTv
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.formatVideoDuration
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.VideoPlayerViewModel

class PlayVideoAct : AppCompatActivity() {

    private lateinit var binding: ActivityPlayVideoBinding
    private lateinit var selectedVideo: DataImages
    /**
     * Stays -1 until onCreate reads it from the extras. It is then used as an index into
     * TheApplication.showingVideosFrom.
     */
    private var selectedPosition = -1
    /**
     * The MediaPlayer handed over in the prepared callback. It stays null before then, so the mute
     * button does nothing until the video is prepared.
     */
    private var videoPlayerAudio: MediaPlayer? = null
    private lateinit var mVideoPlayerViewModel: VideoPlayerViewModel
    /**
     * Assigned only in updateSeekbar, which runs from the prepared callback. That is why the play
     * branch checks isInitialized before posting it.
     */
    private lateinit var mUpdateSeekbar: Runnable

    // ----------------------- Chrome Cast Connection ----------------
    private lateinit var mCastControlViewModel : CastControlViewModel
    /**
     * Filled lazily from chromeCastConnection.mMediaControl on the first play/pause tap and reused
     * afterwards. All calls on it are null-safe, so playback works without a cast connection.
     */
    private var mediaControl2: MediaControl? = null

    // ----------------------- Chrome Cast Connection ----------------

    // ----------------------- Chrome Cast playPause ----------------

    fun playPauseCasting() {
        // Reads the last play state published by the cast view model. Only Playing and Paused
        // toggle; a null value or any other state is ignored.
        when (mCastControlViewModel.playStateStatusMutableLiveData.value) {
            MediaControl.PlayStateStatus.Playing -> {
                chromeCastConnection.mMediaControl.pause(null)
            }

            MediaControl.PlayStateStatus.Paused -> {
                chromeCastConnection.mMediaControl?.play(null)
            }

            else -> {}
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////// BINDING //////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun bindListener() {

        // Toggle the options bar
        binding.videoPlayer.setOnClickListener {
            val ltOptions = binding.ltOptions
            if (ltOptions.visibility == View.VISIBLE) {
                ltOptions.gone()
            } else ltOptions.visible()
        }

        // At the end of the video, seek-bar polling stops and the bar and time label go back to
        // zero. The icon switches to "play" so the next tap restarts playback.
        binding.videoPlayer.setOnCompletionListener {
            binding.seekVideo.removeCallbacks(mUpdateSeekbar)
            binding.seekVideo.progress = 0
            binding.tvCurrentTime.text = getString(R.string._00)
            binding.ivPlayPause.setImageResource(R.drawable.ic_play_song)
        }

        binding.ltPlayPause.setOnClickListener {
            if(mediaControl2==null){
                mediaControl2 = chromeCastConnection.mMediaControl
            }

            // The local player's state decides the direction for both players. The cast device
            // receives the same pause or play as the local view, whatever its own state is.
            if (binding.videoPlayer.isPlaying) {
                mediaControl2?.pause(null)
                binding.seekVideo.removeCallbacks(mUpdateSeekbar)
                binding.videoPlayer.pause()
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_song)
            } else {
                mediaControl2?.play(null)
                // A zero delay restarts position polling right away, which pause had stopped.
                if (::mUpdateSeekbar.isInitialized) binding.seekVideo.postDelayed(mUpdateSeekbar, 0)
                binding.videoPlayer.start()
                binding.ivPlayPause.setImageResource(R.drawable.ic_video_pause)
            }
        }

        binding.seekVideo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label and the saved seek follow every change, including those made by the
                // polling runnable. Only user drags seek the player, so programmatic updates are
                // never fed back into it.
                binding.tvCurrentTime.text = progress.toLong().formatVideoDuration()
                mVideoPlayerViewModel.videoSeek = progress
                if (fromUser) binding.videoPlayer.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }
        })

        binding.ivMuteUnMute.setOnClickListener {
            if (videoPlayerAudio != null) {
                if (mVideoPlayerViewModel.isMute) {
                    mVideoPlayerViewModel.isMute = false
                    // MediaPlayer volume is set per channel (left, right): 1f is full volume and
                    // 0f is silent.
                    videoPlayerAudio?.setVolume(1f, 1f)
                    binding.ivMuteUnMute.setImageResource(R.drawable.ic_speaker)
                } else {
                    mVideoPlayerViewModel.isMute = true
                    videoPlayerAudio?.setVolume(0f, 0f)
                    binding.ivMuteUnMute.setImageResource(R.drawable.ic_video_mute)
                }
            }
        }

        binding.ivFullScreen.setOnClickListener {
            if (mVideoPlayerViewModel.isFullScreen) {
                exitFullScreen()
            } else {
                enterFullScreen()
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////// UTILS ////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun enterFullScreen() {
        mVideoPlayerViewModel.isFullScreen = true
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // A new WRAP_CONTENT layout centred in its RelativeLayout parent replaces the player's
        // layout params.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.videoPlayer.layoutParams = params
    }

    private fun exitFullScreen() {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        mVideoPlayerViewModel.isFullScreen = false
        // The flag is cleared so the next full-screen tap enters full screen again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun updateSeekbar() {
        // The runnable reschedules itself through this main-looper handler every 50 ms, which is
        // about 20 updates a second. It stops rescheduling once the player is not playing, and the
        // play button or the prepared callback restarts it.
        val handler = Handler(Looper.getMainLooper())
        mUpdateSeekbar = object : Runnable {
            override fun run() {
                if (binding.videoPlayer.isPlaying) {
                    // Progress is in milliseconds because the bar's max is set to the duration.
                    // This assignment reaches onProgressChanged with fromUser false.
                    binding.seekVideo.progress = binding.videoPlayer.currentPosition
                    handler.postDelayed(this, 50)
                }
            }
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////// BASIC FUNC ///////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityPlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // outlive configuration changes such as the orientation switches made by the full-screen
        // button.
        mCastControlViewModel = ViewModelProvider(this)[CastControlViewModel::class.java]
        mVideoPlayerViewModel = ViewModelProvider(this)[VideoPlayerViewModel::class.java]

        // Extract the video and its position
        intent.extras?.let { bundle ->
            selectedVideo = bundle.getSerializable(Cons.VIDEO_EXTRA) as DataImages
            // Bundle.getInt returns 0 when the key is missing.
            selectedPosition = bundle.getInt(Cons.VIDEO_POSITION_EXTRA)
            // Casting to the TV starts before local playback has been prepared.
            selectedVideo.castVideoToTv(this)

            println("selected video : ${TheApplication.showingVideosFrom[selectedPosition]}")

            binding.videoPlayer.setVideoPath(selectedVideo.path)
            // Everything that needs the duration or the MediaPlayer waits for this callback.
            binding.videoPlayer.setOnPreparedListener { mediaPlayer ->
                videoPlayerAudio = mediaPlayer
                mediaPlayer.start()
                updateSeekbar()
                // Max equals the duration in milliseconds. For example, a 90-second clip gives max
                // 90000, so each progress unit is 1 ms.
                binding.seekVideo.max = mediaPlayer.duration
                binding.tvTotalDuration.text = mediaPlayer.duration.toLong().formatVideoDuration()
                binding.seekVideo.postDelayed(mUpdateSeekbar, 0)
            }
        }

        // Set progress
        binding.videoPlayer.seekTo(mVideoPlayerViewModel.videoSeek)
        // Restores the seek position kept in the view model into both the player and the bar.
        binding.seekVideo.progress = mVideoPlayerViewModel.videoSeek
        // Listeners are attached last, after the binding and both view models exist, because their
        // handlers use them.
        bindListener()
    }
}
