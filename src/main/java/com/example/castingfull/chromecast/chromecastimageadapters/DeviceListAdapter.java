/*
 * Shows cast devices found through Connect SDK in a RecyclerView and reports a tapped row's
 * position to a callback. The adapter keeps the caller's ArrayList by reference, so getDevice,
 * getItemCount and removeDevice all read and change that same list. A caller can turn a reported
 * position back into a device with getDevice. Each holder owns one DeviceViewModel whose name and
 * model LiveData are filled on bind, with fixed fallback text when the device reports none.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.DeviceViewModel;
import com.example.castingfull.databinding.RecyclerItemDeviceBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Lists connectable cast devices; the callback receives the clicked position.
 */
public final class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListHolder> {

    /**
     * Shared with the caller, not copied; a change made to it from outside shows on screen only
     * after a notify call on this adapter.
     */
    public ArrayList<ConnectableDevice> deviceArrayList;
    public final Function1<Integer, Unit> itemClickFunction;

    public DeviceListAdapter(ArrayList<ConnectableDevice> deviceArrayList, Function1<? super Integer, Unit> itemClickFunction) {
        this.deviceArrayList = deviceArrayList;
        this.itemClickFunction = (Function1<Integer, Unit>) itemClickFunction;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, for example -1 reported by
     * a click during removal.
     */
    public final ConnectableDevice getDevice(int index) {
        return deviceArrayList.get(index);
    }

    @Override
    public int getItemCount() {
        return deviceArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DeviceListHolder holder, int position) {

        ConnectableDevice connectableDevice = deviceArrayList.get(position);
        DeviceViewModel deviceViewModel = holder.deviceViewModel;

        MutableLiveData<String> mDeviceName = deviceViewModel.mDeviceName;
        String friendlyName = connectableDevice.getFriendlyName();
        // A null friendly name is replaced by a fixed label; the model name below follows the same
        // rule with its own label.
        if (friendlyName == null) {
            friendlyName = "Chromecast";
        }
        mDeviceName.setValue(friendlyName);

        MutableLiveData<String> mModelName = deviceViewModel.mModelName;
        String modelName = connectableDevice.getModelName();
        if (modelName == null) {
            modelName = "Google Device";
        }
        mModelName.setValue(modelName);

        Log.e("TAG", "onBindViewHolder: "+modelName );
        // Attached after both values are set, so the row never shows a previous device's name next
        // to this one's model.
        holder.recyclerItemDeviceBinding.setViewModel(holder.deviceViewModel);
    }

    @NonNull
    @NotNull
    @Override
    public DeviceListHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        RecyclerItemDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_device,
                parent, false, DataBindingUtil.getDefaultComponent());
        return new DeviceListHolder(this,binding);
    }

    /**
     * ArrayList.remove matches with equals and drops only the first match; a device that is not in
     * the list leaves it unchanged but still causes a full redraw.
     */
    public final void removeDevice(ConnectableDevice device) {

        Log.e("TAG", "removeDevice:getModelName :: "+device.getModelName() );
        Log.e("TAG", "removeDevice:getIpAddress :: "+device.getIpAddress() );

        deviceArrayList.remove(device);
        // A full redraw is used because the index of the removed device is not known here.
        notifyDataSetChanged();
    }

    public static final class DeviceListHolder extends RecyclerView.ViewHolder {
        @NotNull
        public DeviceViewModel deviceViewModel;

        public RecyclerItemDeviceBinding recyclerItemDeviceBinding;
        public final DeviceListAdapter deviceListAdapter;

        public DeviceListHolder(DeviceListAdapter deviceListAdapter, RecyclerItemDeviceBinding recyclerItemDeviceBinding) {
            super(recyclerItemDeviceBinding.getRoot());
            this.deviceListAdapter = deviceListAdapter;
            this.deviceViewModel = new DeviceViewModel();
            this.recyclerItemDeviceBinding = recyclerItemDeviceBinding;
            // The listener captures the holder, so the clicked position is worked out at click
            // time.
            this.recyclerItemDeviceBinding.setOnClick(new DeviceListHolder.OnDeviceItemClickListener(this));
        }


        public static final class OnDeviceItemClickListener implements View.OnClickListener {

            public OnDeviceItemClickListener(DeviceListAdapter.DeviceListHolder deviceListHolder) {
                this.deviceListHolder = deviceListHolder;
            }
            @Override
            public final void onClick(View view) {
                Log.e("TAG", "onClick: "+deviceListHolder.getAdapterPosition() );

                // During removal the position is RecyclerView.NO_POSITION (-1), which is passed to
                // the callback as is.
                deviceListHolder.deviceListAdapter.itemClickFunction.invoke(deviceListHolder.getAdapterPosition());
            }

            @NotNull
            public final DeviceListAdapter.DeviceListHolder deviceListHolder;
        }
    }
}
