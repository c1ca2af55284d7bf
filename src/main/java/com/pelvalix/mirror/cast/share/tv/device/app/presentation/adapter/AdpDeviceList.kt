/*
 * Lists discovered Connect SDK devices, showing each one's model name and friendly name.
 * setConnectableDevice replaces the whole list and redraws it. Taps go to an OnClickCastingDevice
 * listener, which must be set through setONDeviceClick before any row can be clicked.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemDeviceListBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnClickCastingDevice

class AdpDeviceList(
    private val mContext: Context,
) : RecyclerView.Adapter<AdpDeviceList.DeviceListHolder>() {

    private var listOfDevice = ArrayList<ConnectableDevice>()

    /**
     * Being lateinit, a tap before setONDeviceClick throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnClickCastingDevice: OnClickCastingDevice

    fun setONDeviceClick(mOnClickCastingDevice: OnClickCastingDevice) {
        this.mOnClickCastingDevice = mOnClickCastingDevice
    }

    class DeviceListHolder(val binding: ItemDeviceListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int  = listOfDevice.size

    override fun onBindViewHolder(holder: DeviceListHolder, position: Int) {
        val device = listOfDevice[holder.adapterPosition]
        // The model name is the main label and the friendly name the short one.
        holder.binding.tvDeviceName.text = device.modelName
        holder.binding.tvShortName.text = device.friendlyName
        holder.binding.root.setOnClickListener {
            // Passes the device captured when the row was bound.
            mOnClickCastingDevice.onClick(device)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListHolder {
        val inflater = LayoutInflater.from(mContext)
        val binding = ItemDeviceListBinding.inflate(inflater)
        return DeviceListHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setConnectableDevice(list: ArrayList<ConnectableDevice>) {
        // The caller's list is kept by reference and every row is rebound.
        listOfDevice = list
        notifyDataSetChanged()
    }
}
