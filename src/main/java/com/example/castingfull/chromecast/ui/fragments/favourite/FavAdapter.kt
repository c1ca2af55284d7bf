/*
 * Shows a list of favourite channels in a RecyclerView, one iptv_sub_item row per Data entry, with
 * its title, URL and a remotely loaded logo. Each row's holder finds its views once; binding then
 * fills the text and starts a Glide bitmap load. The load's listener switches the row between the
 * logo view and a fallback image view. Tapping a row reports its index to the ClickListeneer
 * passed in at construction.
 */
package com.example.castingfull.chromecast.ui.fragments.favourite

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.castingfull.R
import com.example.castingfull.chromecast.newmodels.getcategorydata.Data
import com.example.castingfull.chromecast.ui.fragments.iptv.ClickListeneer
import com.example.castingfull.chromecast.utils.DatabaseHelper

class FavAdapter(
    var context: Context,
    var arrayListFavData: ArrayList<Data>?,
    var dbHelper: DatabaseHelper,
    var clickListener: ClickListeneer,
    var onfavClickPos: FavClickposition
) : RecyclerView.Adapter<FavAdapter.FavHolder>() {
    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for a count, since a null list throws
        // here.
        return arrayListFavData!!.size
    }

    override fun onBindViewHolder(holder: FavHolder, position: Int) {
        holder.txtChannelTitle!!.text = arrayListFavData!![position].channel_title
        holder.txtChannelLink!!.text = arrayListFavData!![position].channel_url
        // Favourites never show the lock icon, so it is hidden on every bind.
        holder.ic_lock!!.visibility = View.GONE
        Log.e("TAG", "onBindViewHolder:getImage_url ==>  " + arrayListFavData!![position].image_url)

        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // later binds of the same URL avoid the network.
        val builder = Glide.with(context).asBitmap().load(arrayListFavData!![position].image_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        val builder1 = builder.listener(
            object : RequestListener<Bitmap> {
                // Failure shows the fallback image, hides the logo and paints the error layout
                // with colorAccent; returning false leaves Glide's own failure handling in place.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.imageview!!.visibility = View.VISIBLE
                    holder.imageview_logo!!.visibility = View.GONE
                    holder.loutErrorImage!!.background =
                        ContextCompat.getDrawable(context, R.color.colorAccent)
                    return false
                }

                // Success reverses the failure state: logo shown, fallback hidden, error
                // background cleared, so a recycled row that once failed looks right again.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.imageview!!.visibility = View.GONE
                    holder.imageview_logo!!.visibility = View.VISIBLE
                    holder.imageview_logo!!.setImageBitmap(resource)
                    holder.loutErrorImage!!.background = null
                    return false
                }
            }
        )

        // Both views' visibility is set only inside the listener, so a recycled row shows its
        // previous state until this load finishes or fails.
        builder1.into(holder.imageview_logo!!)

        // The favourite icon consumes clicks without further action
        holder.ic_fav!!.setOnClickListener {
        }
        holder.itemView.setOnClickListener {
            // The index is the position captured when this row was bound, an index into
            // arrayListFavData.
            clickListener.onClickPosition(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.iptv_sub_item, parent, false)
        return FavHolder(view)
    }

    /**
     * Fields stay null if the layout lacks an id, and the adapter's !! accesses would then throw
     * on bind.
     */
    class FavHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtChannelTitle: TextView? = null
        var txtChannelLink: TextView? = null
        var imageview: ImageView? = null
        var imageview_logo: ImageView? = null
        var loutErrorImage: LinearLayout? = null
        var ic_fav: ImageView? = null
        var ic_lock: ImageView? = null


        init {
            txtChannelTitle = view.findViewById(R.id.txtTitle)
            txtChannelLink = view.findViewById(R.id.txtUrl)
            imageview = view.findViewById(R.id.imageview)
            imageview_logo = view.findViewById(R.id.imageview_logo)
            loutErrorImage = view.findViewById(R.id.loutErrorImage)
            ic_fav = view.findViewById(R.id.ic_fav)
            ic_lock = view.findViewById(R.id.ic_lock)

        }
    }

    interface FavClickposition {
        fun onfavClickPos(arrayList: ArrayList<Data>)
    }

}
