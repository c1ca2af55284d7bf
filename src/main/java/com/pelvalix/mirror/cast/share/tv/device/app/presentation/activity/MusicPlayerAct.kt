/*
 * Plays one audio file through a local MediaPlayer, shows its name, elapsed time and length, and
 * keeps a seek bar in step with playback. onCreate reads the passed track and creates the player,
 * wires the play/pause button and the seek bar, and then builds the refresh runnable. The prepared
 * callback and the play button both post that runnable. Play and pause are also sent to
 * PlayerService, and onResume asks PlayerService to broadcast its info. The player is stopped and
 * released in onDestroy.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityMusicPlayerBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.music.service.PlayerService
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.castAudioToTv
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.formatVideoDuration

/**
 * Plays the DataAudio passed as the AUDUIO_EXTRA extra and mirrors play/pause to PlayerService.
 */
class MusicPlayerAct : AppCompatActivity() {
    private lateinit var binding: ActivityMusicPlayerBinding

    /**
     * Null when creation failed or after stopPlaying; every use checks for that, and the refresh
     * loop stops rescheduling once it is null.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Assigned in updateSeekbar, which onCreate calls after bindObject; anything that posts or
     * removes it must run after that.
     */
    private lateinit var mUpdateSeekbar: Runnable
    private var mSelectedAudio: DataAudio? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMusicPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindObject()
        bindListener()
        updateSeekbar()
    }

    private fun bindObject() {
        intent.extras?.let {
            // The extra must be the DataAudio the callers send under AUDUIO_EXTRA. A missing key
            // gives null, and the non-null cast then throws.
            val music = it.getSerializable(Cons.AUDUIO_EXTRA) as DataAudio

            // Only name and path are carried over. Key is fixed to "0", artist and album are
            // blank, and duration holds the current wall-clock time in ms, not the track length.
            mSelectedAudio = DataAudio(
                key = "0",
                name = music.name,
                path = music.path,
                artist = "",
                album = "",
                duration = System.currentTimeMillis(),
            )
            binding.tvSongName.text = mSelectedAudio!!.name
            // Shows the blank artist set above.
            binding.tvArtisName.text = mSelectedAudio!!.artist

            // MediaPlayer.create returns null if the URI cannot be opened; then nothing below runs
            // and play/pause does nothing.
            mMediaPlayer =
                MediaPlayer.create(
                    this@MusicPlayerAct,
                    Uri.parse(mSelectedAudio!!.path)
                )
            mMediaPlayer?.let { media ->
                media.setOnPreparedListener {
                    // The seek bar range is the track length in milliseconds, so progress values
                    // map directly to seekTo positions.
                    binding.seekAudioProgress.max = media.duration
                    binding.tvEndTime.text = media.duration.toLong().formatVideoDuration()
                    media.start()
                    mSelectedAudio!!.castAudioToTv(
                        this
                    )
                    // Starts the refresh loop at once; it then repeats every 50 ms.
                    binding.seekAudioProgress.postDelayed(mUpdateSeekbar, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        PlayerService.startActionSendInfoBroadcast(this@MusicPlayerAct)
    }

    private fun bindListener() {
        binding.btmPlayPause.setOnClickListener { view -> onPlayPauseClick(view) }
        binding.seekAudioProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The time label updates on both the 50 ms refresh and user drags. Only drags move
                // playback, so the refresh never seeks the player to where it already is.
                binding.tvCurrentTime.text = progress.toLong().formatVideoDuration()
                if (fromUser) {
                    mMediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun updateSeekbar() {
        val handler = Handler(Looper.getMainLooper())

        mUpdateSeekbar = object : Runnable {
            override fun run() {
                // The loop reschedules itself only while a player exists, so nulling it in
                // stopPlaying ends the cycle on the next run.
                if (mMediaPlayer != null) {
                    binding.seekAudioProgress.progress = mMediaPlayer!!.currentPosition
                    handler.postDelayed(this, 50)
                }
            }
        }
    }

    private fun onPlayPauseClick(view: View) {
        // Each tap flips between playing and paused and reports the new state to PlayerService.
        if (mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.pause()
                binding.seekAudioProgress.removeCallbacks(mUpdateSeekbar)
                PlayerService.startActionPause(this@MusicPlayerAct)
            } else {
                mMediaPlayer!!.start()
                PlayerService.startActionPlay(this@MusicPlayerAct)
                binding.seekAudioProgress.postDelayed(mUpdateSeekbar, 0)
            }
        }
    }

    private fun stopPlaying() {
        binding.seekAudioProgress.removeCallbacks(mUpdateSeekbar)
        mMediaPlayer?.let {
            // The player is stopped and released before the reference is dropped, so its native
            // resources are freed.
            it.stop()
            it.release()
            mMediaPlayer = null
        }
    }

    override fun onDestroy() {
        // Playback is torn down before super.onDestroy runs.
        stopPlaying()
        super.onDestroy()
    }
}
