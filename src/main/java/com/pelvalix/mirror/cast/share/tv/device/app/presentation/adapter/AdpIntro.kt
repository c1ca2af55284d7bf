/*
 * Shows the intro steps as a numbered list. Each row gets a bullet number from its position, the
 * step title and a description. The first three positions get their own background images, and the
 * divider is hidden on the last row. In each description, the site's name is made a clickable link
 * that opens the external browser. setIntro swaps in the step list and redraws every row.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.castingfull.chromecast.utils.makeLinks
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemIntroBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.openExternalBrowser
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible

class AdpIntro(
    private val mContext: Context,
    var listner: View.OnClickListener
) : RecyclerView.Adapter<AdpIntro.IntroHolder>() {

    private var listOfIntro = ArrayList<DataIntro>()

    override fun getItemCount(): Int = listOfIntro.size

    class IntroHolder(val binding: ItemIntroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: IntroHolder, position: Int) {

        /**
         * Only rows 0 to 2 have a background assigned, with row 0 taking the "third" image and row
         * 2 the "first".
         */
        when(holder.adapterPosition){
            0 -> holder.binding.ivStepBg.setImageResource(R.drawable.ic_intro_bg_third_new)
            1 -> holder.binding.ivStepBg.setImageResource(R.drawable.ic_intro_bg_second_new)
            2 -> holder.binding.ivStepBg.setImageResource(R.drawable.ic_intro_bg_first_new)
        }

        /**
         * With three steps, row 2 is last and loses its divider, while rows 0 and 1 keep theirs.
         */
        if (holder.adapterPosition == listOfIntro.size - 1) {
            holder.binding.ivDevider.gone()
        } else {
            holder.binding.ivDevider.visible()
        }
        /**
         * Numbering is one-based, e.g. row 0 shows "1." and row 2 shows "3.".
         */
        holder.binding.tvBulletNumber.text = (holder.adapterPosition + 1).toString() + "."
        val intro = listOfIntro[holder.adapterPosition]
        holder.binding.tvStep.text = intro.step
        holder.binding.tvDescription.text = intro.description
        val color =
            if (holder.adapterPosition == 1) ContextCompat.getColor(mContext,R.color.red) else ContextCompat.getColor(mContext,R.color.colorGraphGradientStart)
        /**
         * makeLinks turns the matching text inside the description into a tap target that opens
         * the external browser.
         */
        holder.binding.tvDescription.makeLinks("castsite.example" to View.OnClickListener {
            mContext.openExternalBrowser("https://castsite.example/")
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroHolder {
        val inflater = LayoutInflater.from(mContext)
        val binding = ItemIntroBinding.inflate(inflater)
        return IntroHolder(binding)
    }

    /**
     * Sets the text as spannable so the span can be added, then colours only the first occurrence
     * of subtext.
     */
    private fun setColor(view: TextView, fulltext: String, subtext: String, color: Int) {
        view.setText(fulltext, TextView.BufferType.SPANNABLE)
        val str = view.text as Spannable
        // If subtext is absent, indexOf returns -1 and setSpan then throws for the negative start.
        val i = fulltext.indexOf(subtext, 0)
        str.setSpan(ForegroundColorSpan(color), i, i + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Keeps the caller's list and rebinds every row, so the last row's divider state and the
     * numbers follow the new size.
     */
    fun setIntro(list: ArrayList<DataIntro>) {
        listOfIntro = list
        notifyDataSetChanged()
    }
}
