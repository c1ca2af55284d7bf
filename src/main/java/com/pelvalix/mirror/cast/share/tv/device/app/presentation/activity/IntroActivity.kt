/*
 * Shows a three-page onboarding pager with a row of dot indicators, a next button and a skip link,
 * and sends the user to HomeAct when they finish or skip. initView checks the first-launch flag,
 * builds the page models, attaches the adapter and creates one dot per adapter page.
 * initViewAction then keeps the dots, the next icon and the skip link in step with the selected
 * page. A next tap on the last page and a skip tap both go through launchHomeScreen, which clears
 * the flag, so later launches bypass the intro.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.example.castingfull.chromecast.utils.SharedPrefs
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.OnBoardItemModel
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityIntroSplashBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.BaseBindingActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.OnBoardAdapter
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.invisible
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList

class IntroActivity : BaseBindingActivity<ActivityIntroSplashBinding>() {

    /**
     * One indicator per page, created in setUiPageViewController; it has to be built before any
     * page change indexes into it.
     */
    private lateinit var mDots: Array<ImageView?>
    private var mAdapter: OnBoardAdapter? = null
    /**
     * Page count taken from the adapter; it bounds the dot loops and decides when next leaves the
     * intro instead of paging.
     */
    private var mDotsCount: Int = 0
    /**
     * The 1-based number of the last selected page (position + 1), starting at 0 before any
     * selection; it tells the 2 -> 3 and 3 -> 2 moves apart.
     */
    private var mPreviousPos: Int = 0
    private var mOnBoardItems: ArrayList<OnBoardItemModel> = ArrayList()

    override fun attachBaseContext(newBase: Context?) {
        // The incoming context is wrapped by ViewPump before the base activity sees it; a null
        // context fails at the !! here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun getActivityContext(): FragmentActivity {
        return this
    }

    override fun setBinding(): ActivityIntroSplashBinding {
        return ActivityIntroSplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // The flag defaults to true, so a device with no stored value is treated as a first launch
        // and sees the intro.
        if (!SharedPrefs.getBoolean(this, Cons.IS_FIRST_TIME_LAUNCH, true)) {
            launchHomeScreen()
            finish()
        }

        // Pages must be loaded before the adapter is built, since the adapter receives this list
        // and the dot count comes from the adapter.
        loadData()

        mAdapter = OnBoardAdapter(this, mOnBoardItems)
        mBinding.pagerIntroduction.apply {
            adapter = mAdapter
            currentItem = 0
        }
        mBinding.ivNext.setOnClickListener(this)
        mBinding.tvSkip.setOnClickListener(this)
        // Runs after the adapter is set because the dot count is read from it.
        setUiPageViewController()
    }

    override fun initViewAction() {
        super.initViewAction()
        mBinding.pagerIntroduction.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every dot is reset first, so only the one at the new position ends up selected,
                // whichever page the user came from.
                for (i in 0 until mDotsCount) {
                    mDots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@IntroActivity,
                            R.drawable.no_item_selected_dot
                        )
                    )
                }
                mDots[position]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@IntroActivity,
                        R.drawable.selected_item_dot
                    )
                )
                // With three pages, moving from position 1 (mPreviousPos 2) to position 2 passes
                // the first test and hides skip. Moving back to position 1 while mPreviousPos is 3
                // passes the second and shows it again. Other moves leave skip as it is.
                if ((position + 1 == mDotsCount) && (mPreviousPos == mDotsCount - 1)) {
                    // 2 -> 3
                    mBinding.tvSkip.invisible()
                } else if ((position + 1 == mDotsCount - 1) && (mPreviousPos == mDotsCount)) {
                    // 3 -> 2
                    mBinding.tvSkip.visible()
                }

                // Position 2 and any higher position share the third icon.
                when (position) {
                    0 -> {
                        mBinding.ivNext.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@IntroActivity,
                                R.drawable.ic_intro_next_1
                            )
                        )
                    }
                    1 -> {
                        mBinding.ivNext.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@IntroActivity,
                                R.drawable.ic_intro_next_2
                            )
                        )
                    }
                    else -> {
                        mBinding.ivNext.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@IntroActivity,
                                R.drawable.ic_intro_next_3
                            )
                        )
                    }
                }
                // Stored as position + 1, which is why the tests above compare it with mDotsCount
                // and mDotsCount - 1.
                mPreviousPos = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun getItem(i: Int): Int {
        // Offset from the current page; for example, on index 0, getItem(+1) gives 1.
        return mBinding.pagerIntroduction.currentItem + i
    }

    private fun launchHomeScreen() {
        // Clearing the flag before leaving is what makes initView go straight to home on later
        // launches.
        SharedPrefs.save(this, Cons.IS_FIRST_TIME_LAUNCH, false)
        startActivity(Intent(this@IntroActivity, HomeAct::class.java))
        finish()
    }

    private fun loadData() {
        val title = arrayOf(
            getString(R.string.header_1),
            getString(R.string.header_2),
            getString(R.string.header_3)
        )
        val title2 = arrayOf(
            getString(R.string.description_1),
            getString(R.string.description_2),
            getString(R.string.description_3)
        )
        val imgID = intArrayOf(
            R.drawable.ic_intro_bg_1,
            R.drawable.ic_intro_bg_2,
            R.drawable.ic_intro_bg_3
        )
        val imgID1 = intArrayOf(
            R.drawable.ic_intro_next_1,
            R.drawable.ic_intro_next_2,
            R.drawable.ic_intro_next_3
        )
        // Loops over the title count, so the other three arrays need at least as many entries.
        for (i in title.indices) {
            val obj = OnBoardItemModel()
            obj.imageID = imgID[i]
            obj.imageID1 = imgID1[i]
            obj.title = title[i]
            obj.description = title2[i]
            mOnBoardItems.add(obj)
        }
    }

    private fun setUiPageViewController() {
        mDotsCount = mAdapter?.count!!
        mDots = arrayOfNulls(mDotsCount)
        for (i in 0 until mDotsCount) {
            mDots[i] = ImageView(this)
            mDots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.no_item_selected_dot
                )
            )

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These margins are in pixels, not dp, so dot spacing changes with screen density.
            params.setMargins(10, 0, 10, 0)

            mBinding.viewPagerCountDots.addView(mDots[i], params)
        }

        // The first dot starts selected to match the currentItem = 0 set in initView.
        mDots[0]?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.selected_item_dot
            )
        )
    }

    override fun onBackPressed() {
        // Leaves without touching the first-launch flag, so the intro shows again on the next
        // launch.
        super.onBackPressed()
        finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivNext -> {
                val i = getItem(+1)
                // With three pages, next on index 2 yields 3, which is not below mDotsCount, so
                // the last tap opens home instead of paging.
                if (i < mDotsCount) {
                    mBinding.pagerIntroduction.setCurrentItem(i)
                } else {
                    launchHomeScreen()
                }
            }

            R.id.tv_skip -> {
                launchHomeScreen()
            }
            else -> {}
        }
    }
}
