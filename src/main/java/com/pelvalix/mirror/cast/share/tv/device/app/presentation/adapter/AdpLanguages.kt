/*
 * Binds each DataLanguage to an inflated row that shows its name. The highlight is worked out
 * again on every bind by comparing the saved preference code with the row's code. Taps go to the
 * caller's lambda, and no state changes here.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.castingfull.chromecast.utils.SharedPrefs
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataLanguage
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemLanguagesBinding

import java.util.ArrayList

/**
 * Lists the available languages and highlights the one currently saved in preferences.
 */
class AdpLanguages(
    private val mContext: Context,
    private val listOfLanguages: ArrayList<DataLanguage>,
    private val onClickLanguage: (DataLanguage) -> Unit
) : RecyclerView.Adapter<AdpLanguages.LanguageHolder>() {


    override fun getItemCount(): Int {
        return listOfLanguages.size
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.binding.tvLanguageName.text = listOfLanguages[holder.adapterPosition].name
        // Falls back to "EN" when nothing is saved. The equality check is case-sensitive, so a
        // stored "EN" matches the code "EN" but not "en".
        val textColor: Int =
            if (SharedPrefs.getString(
                    mContext,
                    "key_language_code",
                    "EN"
                ) == listOfLanguages[holder.adapterPosition].code
            ) {
                ContextCompat.getColor(mContext, R.color.app_color)
            } else {
                ContextCompat.getColor(mContext, R.color.black)
            }

        holder.binding.tvLanguageName.setTextColor(textColor)
        // The position is read when the row is tapped, not when it is bound. The adapter never
        // saves the choice, so the highlight moves only once a new code is stored and the rows are
        // bound again.
        holder.binding.root.setOnClickListener {
            onClickLanguage.invoke(listOfLanguages[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = ItemLanguagesBinding.inflate(LayoutInflater.from(mContext))
        return LanguageHolder(binding)
    }

    class LanguageHolder(val binding: ItemLanguagesBinding) : RecyclerView.ViewHolder(binding.root)
}
