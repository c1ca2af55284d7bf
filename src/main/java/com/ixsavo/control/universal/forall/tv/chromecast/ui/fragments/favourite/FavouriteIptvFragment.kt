/*
 * Shows the saved favourite channels in a vertical list, or a no-data message when there are none,
 * and sends a tapped channel to casting. The host context supplies the CastControlListener in
 * onAttach, onCreate builds the DatabaseHelper, and onCreateView hands the list, helper and two
 * callbacks to FavAdapter. One callback casts a row; the other toggles the empty state again from
 * the list size the adapter reports.
 */
package com.ixsavo.control.universal.forall.tv.chromecast.ui.fragments.favourite

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.castingfull.R
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.newmodels.getcategorydata.Data
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.util.ItemDecorationListener
import com.example.castingfull.chromecast.ui.fragments.favourite.FavAdapter
import com.example.castingfull.chromecast.utils.DatabaseHelper

class FavouriteIptvFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    var txtNoList: TextView? = null
    var recyclerView: RecyclerView? = null
    var iv_loader: LinearLayout? = null
    private var favAdapter: FavAdapter? = null

    lateinit var dbHelper: DatabaseHelper
    /**
     * FavAdapter receives this same list object, so the positions it reports index straight into
     * it in castFavouriteItem.
     */
    var arrayListFavData: ArrayList<Data> = ArrayList()

    var castControlListener: CastControlListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement CastControlListener, because castFavouriteItem relies on
        // it to start casting.
        castControlListener = (context as? CastControlListener) as CastControlListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Built here so it exists before onCreateView passes it to FavAdapter; requireContext
        // works because the fragment is already attached.
        dbHelper = DatabaseHelper(requireContext())

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_favourite_iptv, container, false)
        recyclerView = view.findViewById(R.id.fr_fv_recyclerview)
        txtNoList = view.findViewById(R.id.fr_tv_txtNoData)
        iv_loader = view.findViewById(R.id.iv_loader)

        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        recyclerView!!.addItemDecoration(ItemDecorationListener(1, 20, true))

        // Reversed in place before the empty check, so the adapter gets the list in this new
        // order.
        arrayListFavData.reverse()
        // With an empty list only the no-data text shows, the loader is hidden and no adapter is
        // set.
        if (arrayListFavData.size == 0) {
            txtNoList!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
            iv_loader!!.visibility = View.GONE
        } else {
            txtNoList!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            iv_loader!!.visibility = View.GONE
            favAdapter = FavAdapter(
                requireContext(),
                arrayListFavData,
                dbHelper,
                { position: Int -> castFavouriteItem(position) },
                object : FavAdapter.FavClickposition {
                    // FavAdapter calls this with a list: a size of 0 replaces the list with the
                    // no-data text, and any larger size shows the list again.
                    override fun onfavClickPos(arrayList: ArrayList<Data>) {
                        Log.e(TAG, "onfavClickPos:5 " + arrayList.size);
                        if (arrayList.size > 0) {
                            txtNoList!!.visibility = View.GONE
                            recyclerView!!.visibility = View.VISIBLE
                        } else {
                            txtNoList!!.visibility = View.VISIBLE
                            recyclerView!!.visibility = View.GONE
                        }
                        iv_loader!!.visibility = View.GONE
                    }
                })
            recyclerView!!.adapter = favAdapter
        }

        return view
    }

    /**
     * Wraps the favourite at this position as a single VIDEO MediaItem tagged castingIptv and
     * passes it with start index 0. For example, tapping position 3 casts a one-item list that
     * holds only that channel.
     */
    private fun castFavouriteItem(position: Int) {
        val list = ArrayList<MediaItem>()
        val data: Data = arrayListFavData[position]

        val title=data.channel_title
        val videoUrl =data.channel_url
        val imageUrl = data.image_url
        list.add(MediaItem(title, videoUrl, imageUrl, ImageTyps.VIDEO,"castingIptv"))
        castControlListener!!.checkAndShowConnectableDevice(list, 0)

    }

    companion object {
        /**
         * Stores both values in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
         * reads them back into param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FavouriteIptvFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
