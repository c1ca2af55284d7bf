/*
 * Shows a three-step intro for one of three sharing modes, then starts that mode. The mode comes
 * from the string extra stored under Cons.INTRO_CASTING_EXTRA. onCreate reads that key into
 * selectedOption, sets the header texts and icon, and fills listOfIntro for AdpIntro to render in
 * rcvIntro. The start card branches on the same selectedOption: it logs an event through
 * firebaseNewEvent, starts the next screen or sets a result, marks the option in the screen
 * sharing preferences and closes the screen. Taps routed through onClick are throttled to one per
 * second.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.mLastClickTime
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityIntroBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.AppActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpIntro
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.DataIntro
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getScreenSharingPref
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.openExternalBrowser
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.set
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class IntroAct : AppCompatActivity() , View.OnClickListener{
    private lateinit var binding : ActivityIntroBinding
    private lateinit var mAdpIntro: AdpIntro
    /**
     * Filled only inside the extras branch of onCreate and never cleared, so it holds three steps
     * when a known key arrives and stays empty otherwise.
     */
    private val listOfIntro = ArrayList<DataIntro>()
    /**
     * Stays empty when the activity starts without extras; the start card then takes its else
     * branch, as it does for any value that matches no key.
     */
    private var selectedOption: String = ""
    override fun attachBaseContext(context: Context?) {
        // Wrapping lets ViewPump intercept view inflation for this activity; the !! throws if the
        // framework passes a null context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context!!))
    }
    override fun onClick(v: View?) {
        // mLastClickTime is an imported top-level value, so this window is shared with any other
        // code that updates it. For example, with a last click at 5000 ms, a tap at 5600 ms is
        // dropped (600 < 1000) and a tap at 6000 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (v?.id) {
            // This is the only id handled; taps on any other view do nothing but still restart the
            // one-second window, because the timestamp is stored before the when.
            R.id.tvDescription -> {
                openExternalBrowser("https://cast-helper.example/")

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The selected state is what lets a marquee-ellipsized TextView scroll, so long header
        // names can scroll instead of being cut off.
        binding.tvNamePost.isSelected = true
        binding.tvNamePre.isSelected = true

        binding.ivBack.setOnClickListener {
            finish()
        }
        mAdpIntro = AdpIntro(this,this)
        binding.rcvIntro.adapter=mAdpIntro
        // A grid with a span count of one lays the steps out as a single vertical column.
        binding.rcvIntro.layoutManager=GridLayoutManager(this,1)
        intent?.extras?.let {
            // Bundle.getString returns null for a missing key, and toString turns that into the
            // text "null". That text matches no branch, so the list stays empty, yet setIntro is
            // still called.
            selectedOption = it.getString(Cons.INTRO_CASTING_EXTRA).toString()
            when (selectedOption) {
                // The keys are resource strings, resolved again at the start click, so both places
                // compare against the same values.
                getString(R.string.key_intro_casting_tv) -> {
                    binding.tvSelectedOption.text =
                        getString(R.string.screen_cast_to_tv).replace("\n", "")
                    binding.tvNamePre.text = getString(R.string.screen_cast)
                    binding.btnText.text = getString(R.string.start_casting)
                    binding.tvNamePost.text = getString(R.string.to_tv)

                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_one),
                            getString(R.string.intro_tv_cast_first)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_two),
                            getString(R.string.intro_tv_cast_two)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_three),
                            getString(R.string.intro_tv_cast_three)
                        )
                    )

                }
                // btnText is not set here, so the button keeps whatever text the layout defines.
                getString(R.string.key_intro_mirror_tv) -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_mirror_to_tv)
                    binding.tvSelectedOption.text =
                        getString(R.string.screen_mirror_to_tv).replace("\n", "")
                    binding.tvNamePre.text = getString(R.string.screen_mirror)
                    binding.tvNamePost.text = getString(R.string.to_tv)

                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_one),
                            getString(R.string.intro_tv_mirror_first)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_two),
                            getString(R.string.intro_tv_mirror_two)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_three),
                            getString(R.string.intro_tv_mirror_three)
                        )
                    )

                }
                getString(R.string.key_intro_casting_pc) -> {
                    // icConnected is read once here, while the start click reads it again. If it
                    // changes in between, the label and the screen that opens can disagree.
                    binding.btnText.text = if (HomeAct.icConnected) {
                        getString(R.string.stop_mirroring)
                    } else {
                        getString(R.string.start_mirroring)
                    }
                    binding.ivIcon.setImageResource(R.drawable.ic_mirror_to_pc)
                    binding.tvSelectedOption.text = getString(R.string.screen_mirror)
                    binding.tvNamePre.text = getString(R.string.screen_mirroring)
                    binding.tvNamePost.text = getString(R.string.to_pc)

                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_one),
                            getString(R.string.intro_pc_mirror_first)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_two),
                            getString(R.string.intro_pc_mirror_two)
                        )
                    )
                    listOfIntro.add(
                        DataIntro(
                            getString(R.string.step_three),
                            getString(R.string.intro_pc_mirror_three)
                        )
                    )


                }
            }
            // This call sits inside the extras let, so without extras the adapter never receives a
            // list.
            mAdpIntro.setIntro(listOfIntro)
        }
        binding.cardStart.setOnClickListener {

            // The branch is chosen by selectedOption alone, not by what the header currently
            // shows.
            when (selectedOption) {
                getString(R.string.key_intro_casting_tv) -> {
                    firebaseNewEvent(FbEvents.SCREEN_MIRRORING_CAST_START_CLICK.name)
                    startActivity(Intent(this, ChromeActivity::class.java))
                }
                getString(R.string.key_intro_mirror_tv) -> {
                    firebaseNewEvent(
                        FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_TV_START_CLICK.name
                    )
                    // Nothing is started in this branch; RESULT_OK reaches the caller only if it
                    // started this screen for a result, and finish below delivers it.
                    setResult(RESULT_OK)
                }
                else -> {
                    // Besides the PC key, this branch also handles an empty or "null"
                    // selectedOption.
                    firebaseNewEvent(
                        FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_START_CLICK.name
                    )
                    // When connected, the PC mirror handler opens; otherwise AppActivity opens to
                    // set up the connection flow.
                    val intent = if (HomeAct.icConnected) {
                        Intent(this, PcMirrorHandlerAct::class.java)
                    } else {
                        Intent(this, AppActivity::class.java)
                    }
                    startActivity(intent)
                }
            }
            // The option's key doubles as its seen-intro flag, read by HomeAct.
            getScreenSharingPref()[selectedOption] = true
            // finish runs after every branch, so backing out of the started screen does not return
            // here.
            finish()

        }
    }

}
