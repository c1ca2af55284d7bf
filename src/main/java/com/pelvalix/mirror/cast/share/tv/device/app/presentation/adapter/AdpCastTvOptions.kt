/*
 * Lists cast option cards, each with an icon, name and description, and a background chosen by
 * comparing the option's name to the localized image, video, audio and YouTube strings. Names that
 * match none of these leave the background as it was. setOptions replaces the backing list and
 * redraws every row. A tap hands the option's name to the onClickItem callback, so callers tell
 * options apart by their displayed name, not by position.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataCastTvOption
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemTvCastOptionsBinding

class AdpCastTvOptions(
    private val mContext: Context,
    private val onClickItem: (String) -> Unit,
) : RecyclerView.Adapter<AdpCastTvOptions.CastTvOptionsHolder>() {

    /**
     * Replaced as a whole by setOptions; the adapter keeps the caller's list rather than a copy of
     * it.
     */
    private var optionList = ArrayList<DataCastTvOption>()

    class CastTvOptionsHolder(val binding: ItemTvCastOptionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = optionList.size

    override fun onBindViewHolder(holder: CastTvOptionsHolder, position: Int) {
        val option = optionList[holder.adapterPosition]
        // Matching uses the current locale's strings, so option names must come from the same
        // string resources for a background to be set.
        when (option.name) {
            mContext.getString(R.string.image) -> {
                holder.binding.ltBackground.setBackgroundResource(R.drawable.ic_cast_image_bg)
            }
            mContext.getString(R.string.video) -> {
                holder.binding.ltBackground.setBackgroundResource(R.drawable.ic_cast_video_bg)
            }
            mContext.getString(R.string.audio) -> {
                holder.binding.ltBackground.setBackgroundResource(R.drawable.ic_cast_audio_bg)
            }
            mContext.getString(R.string.youtube) -> {
                holder.binding.ltBackground.setBackgroundResource(R.drawable.ic_cast_youtube_bg)
            }
        }
        holder.binding.ivIcon.setImageResource(option.icon)
        holder.binding.tvName.text = option.name
        holder.binding.tvDescription.text = option.description
        // The option is captured at bind time, and its name is the only thing passed on.
        holder.binding.root.setOnClickListener {
            onClickItem(option.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastTvOptionsHolder {
        val inflater = LayoutInflater.from(mContext)
        val binding = ItemTvCastOptionsBinding.inflate(inflater)
        return CastTvOptionsHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOptions(option: ArrayList<DataCastTvOption>) {
        // Every row is rebound after the swap, since no finer change notification is sent.
        optionList = option
        notifyDataSetChanged()
    }
}
