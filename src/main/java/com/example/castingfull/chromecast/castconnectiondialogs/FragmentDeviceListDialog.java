/*
 * Bottom-sheet dialog that lists cast devices found by the Connect SDK discovery manager and lets
 * the user pick one to connect to. When the view is created it takes a snapshot of the compatible
 * devices and drops those whose connected service names contain "othertv", and on API 30+ also
 * those whose friendly name contains "FireTV". It then builds the adapter and registers itself as
 * a discovery listener. Listener callbacks post UI-thread work that adds, replaces or removes
 * rows, and the view model's isEnabled flag is set true when the list is empty after the snapshot,
 * an add or a removal. The host context must implement CastControlListener, which receives the
 * chosen device.
 */
package com.example.castingfull.chromecast.castconnectiondialogs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.castlistners.CastControlListener;
import com.example.castingfull.chromecast.chromecastimageadapters.DeviceListAdapter;
import com.example.castingfull.chromecast.ui.vms.StateViewModel;
import com.example.castingfull.databinding.FragmentDeviceListDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FragmentDeviceListDialog extends BottomSheetDialogFragment implements DiscoveryManagerListener {
    /**
     * Taken from the host context in onAttach and cleared in onDetach; the row-click callback
     * checks it for null before using it.
     */
    public CastControlListener castControlListener;
    /**
     * Created in the constructor; the StateViewModel is resolved only on the first getViewModel
     * call, which happens in onCreateView.
     */
    public final Lazy<StateViewModel> viewModelLazy;
    /**
     * Assigned in onCreateView, so onViewCreated can use closeBtn and recyclerView from it.
     */
    public FragmentDeviceListDialogBinding mBindView;
    /**
     * Null until onViewCreated builds it; the listener callbacks and click handler reach it
     * through getAdapter.
     */
    public DeviceListAdapter deviceListAdapter;

    /**
     * Static bridge used by onDeviceRemoved's UI-thread lambda to reach the private removal logic.
     */
    public static void handleRemovedDevice(FragmentDeviceListDialog listDialog, ConnectableDevice ConnectableDevice) {
        listDialog.removeDeviceFromAdapter(ConnectableDevice);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }
    /**
     * Passed to LazyKt.lazy, so invoke runs once, on first access of viewModelLazy.
     */
    public final class ViewModelInitializer implements Function0<StateViewModel> {
        public final FragmentDeviceListDialog listDialog;

        public ViewModelInitializer(FragmentDeviceListDialog listDialog) {
            this.listDialog = listDialog;
        }

        @Override
        public StateViewModel invoke() {
            // Scoping the provider to this fragment ties the view model to this dialog's lifecycle
            // instead of the activity's.
            return ViewModelProviders.of(this.listDialog).get(StateViewModel.class);
        }
    }

    public final StateViewModel getViewModel() {
        return (StateViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // CastControlListener.
        this.castControlListener = (CastControlListener) context;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceListDialogBinding binding = (FragmentDeviceListDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_list_dialog, container, false);
        this.mBindView = binding;
        this.mBindView.setViewModel(this.getViewModel());
        // The view lifecycle owner lets LiveData bound in the layout update only while the view
        // exists.
        this.mBindView.setLifecycleOwner(this.getViewLifecycleOwner());
        return this.mBindView.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Matches the addListener at the end of onViewCreated, so discovery callbacks stop once
        // the view and its adapter are gone.
        DiscoveryManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.castControlListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StateViewModel stateViewModel = this.getViewModel();
        this.mBindView.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ArrayList<ConnectableDevice> allDevices = new ArrayList<>();
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        // The map values are the devices; the keys are not used here.
        var SelectedDevice = discoveryManager.getCompatibleDevices();
        for (var deviceArrayList : SelectedDevice.values()) {
            String ConnectableService = deviceArrayList.getConnectedServiceNames();
            // A null service-name string becomes empty, so the "othertv" test below fails and the
            // device is kept.
            String contains = (ConnectableService != null ? ConnectableService : "").toLowerCase(Locale.getDefault());

            Log.e("check_", "onViewCreated : " + deviceArrayList.getFriendlyName());
            Log.e("check_", "onViewCreated : " + deviceArrayList.getFriendlyName().contains("FireTV"));

            // On API 30 (R) and above, FireTV-named devices are skipped; if an adapter from an
            // earlier onViewCreated still has rows, the device is also removed from it.
            if (!(Build.VERSION.SDK_INT < 30) && deviceArrayList.getFriendlyName().contains("FireTV")) {
                Log.e("check_", "onViewCreated: ");
                Log.e("TAG", "onViewCreated: " + deviceListAdapter);
                if (deviceListAdapter != null && deviceListAdapter.getItemCount() > 0) {
                    getAdapter(this).removeDevice(deviceArrayList);
                }
                continue;

            }

            if (!contains.contains("othertv")) {
                allDevices.add(deviceArrayList);
            }
        }
        // isEnabled is true only when no device survives the filters; for example, a snapshot of
        // two devices that both report "othertv" gives true.
        var isEmatyDevice = false;
        if (allDevices.size() == 0) {
            isEmatyDevice = true;
        } else {
            isEmatyDevice = false;
        }
        stateViewModel.isEnabled.setValue(isEmatyDevice);

        // The callback receives a row position; negative or out-of-range positions skip the
        // connect but still dismiss, and any exception is only printed.
        deviceListAdapter = new DeviceListAdapter(allDevices, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                Log.e("TAG", "invoke:obj -=> " + integer);
                if (integer >= 0) {
                    try {
                        if (integer < getAdapter(FragmentDeviceListDialog.this).getItemCount()) {
                            // Reads the adapter's own list rather than allDevices, so rows added
                            // later by discovery callbacks can also be chosen.
                            var ConnectableDevice = getAdapter(FragmentDeviceListDialog.this).deviceArrayList.get(integer);
                            if (castControlListener != null) {
                                castControlListener.ConnectDevice(ConnectableDevice);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                dismiss();
                return Unit.INSTANCE;
            }
        });

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setAdapter(deviceListAdapter);
        // Registered last, after the adapter exists, because every callback posts work that goes
        // through getAdapter.
        discoveryManager.addListener(FragmentDeviceListDialog.this);
        Log.e("TAG", "onViewCreated: end");


    }

    public static final DeviceListAdapter getAdapter(FragmentDeviceListDialog listDialog) {
        DeviceListAdapter adapter = listDialog.deviceListAdapter;
        return adapter;
    }

    @Override
    public void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice device) {
        Log.e("TAG", "onDeviceAdded: getModelName " + device.getModelName());
        Log.e("TAG", "onDeviceAdded: getFriendlyName " + device.getFriendlyName());

        // Applies the same API 30+ FireTV exclusion as the initial snapshot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && device.getFriendlyName().contains("FireTV")) {
            return;
        }
        // Posted to the UI thread because the runnable changes adapter rows and LiveData.
        Util.runOnUI(new FragmentDeviceListDialog.addTvDeviceWithInit(this, device, discoveryManager));
    }


    @Override
    public void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice device) {
        Log.e("TAG", "onDeviceUpdated: getModelName " + device.getModelName());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && device.getFriendlyName().contains("FireTV")) {
            return;
        }

        Util.runOnUI(new Runnable() {
            @Override
            public final void run() {

                // The count is read once; the loop looks for the first row with the same IP
                // address and friendly name as the update.
                int itemCount = getAdapter(FragmentDeviceListDialog.this).getItemCount();

                for (int i = 0; i < itemCount; i++) {

                    var ConnectableDevice = getAdapter(FragmentDeviceListDialog.this).getDevice(i);
                    Log.e("TAG", "run: ConnectableDevice " + ConnectableDevice);


                    if (ConnectableDevice.getIpAddress().equals(device.getIpAddress()) &&
                            ConnectableDevice.getFriendlyName().equals(device.getFriendlyName())) {
                        Log.e("check_", "run: update " + device.getFriendlyName());
                        Log.e("check_", "run: check condition " + device.getFriendlyName().contains("FireTV"));

                        // The old row is removed, and the updated device is reinserted at index i
                        // unless its service names contain "othertv".
                        getAdapter(FragmentDeviceListDialog.this).removeDevice(ConnectableDevice);
                        String ConnectableService = device.getConnectedServiceNames();
                        String contains = (ConnectableService != null ? ConnectableService : "").toLowerCase(Locale.getDefault());
                        if (!contains.contains("othertv")) {
                            DeviceListAdapter adapter = getAdapter(FragmentDeviceListDialog.this);
                            if (adapter != null) {
                                adapter.deviceArrayList.add(i, device);
                                adapter.notifyItemInserted(i);
                            }
                        }
                        // Returns after the first match, so only one row is replaced; an update
                        // with no matching row is not added.
                        return;
                    }


                }

            }
        });
    }


    @Override
    public void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice device) {
        Log.e("TAG", "onDeviceRemoved: getModelName " + device.getModelName());
        // Removal runs on the UI thread for the same reason as additions.
        Util.runOnUI(() -> handleRemovedDevice(this, device));
    }


    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        Log.e("TAG", "onDiscoveryFailed: ");

        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                DeviceListAdapter adapter = getAdapter(FragmentDeviceListDialog.this);
                ArrayList<ConnectableDevice> deviceArrayList = adapter.deviceArrayList;
                // Discovery failure empties the list in place, and notifyDataSetChanged redraws
                // every row.
                deviceArrayList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Devices reporting "othertv" are left alone, because the snapshot and update paths never list
     * them; isEnabled is then recomputed from the row count.
     */
    private void removeDeviceFromAdapter(ConnectableDevice device) {
        String ConnectableService = device.getConnectedServiceNames();
        String contains = (ConnectableService != null ? ConnectableService : "").toLowerCase(Locale.getDefault());
        if (!contains.contains("othertv")) {
            getAdapter(this).removeDevice(device);
        }

        // For example, removing the last of one row leaves a count of 0, so isEnabled becomes
        // true.
        var isEmptyDevice = getAdapter(FragmentDeviceListDialog.this).getItemCount() == 0 ? true : false;
        var viewModel = getViewModel();
        viewModel.isEnabled.setValue(isEmptyDevice);
    }


    public FragmentDeviceListDialog() {
        super();
        // Only the lazy holder is built here; no view model exists until getViewModel is first
        // called.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
    }

    /**
     * Adds one discovered device on the UI thread; the loop result is kept in index: -1 means
     * append at the end, 1000 means already listed, and any other value is the position where a
     * same-IP, same-name row was replaced.
     */
    public static final class addTvDeviceWithInit implements Runnable {
        public final FragmentDeviceListDialog fragmentDeviceListDialog;
        public final ConnectableDevice connectableDevice;
        public final DiscoveryManager discoveryManager;

        public addTvDeviceWithInit(FragmentDeviceListDialog fragmentDeviceListDialog, ConnectableDevice connectableDevice, DiscoveryManager discoveryManager) {
            this.fragmentDeviceListDialog = fragmentDeviceListDialog;
            this.connectableDevice = connectableDevice;
            this.discoveryManager = discoveryManager;
        }

        @Override
        public final void run() {
            // The count is read before the loop; the replace branch removes one row and inserts
            // one, then breaks, so the count stays valid.
            int itemCount = getAdapter(this.fragmentDeviceListDialog).getItemCount();
            Log.e("TAG", "run_:itemCount >  " + itemCount);
            int index = 0;
            while (true) {
                Log.e("TAG", "run_: i > " + index);
                if (index >= itemCount) {
                    // not in the list yet, appended below
                    index = -1;
                    break;
                }
                DeviceListAdapter adapter = getAdapter(this.fragmentDeviceListDialog);
                ConnectableDevice listedDevice = adapter.getDevice(index);
                // An equal device is already shown, so sentinel 1000 skips the append below.
                if (listedDevice.equals(this.connectableDevice)) {
                    // already listed
                    index = 1000;
                    break;
                }

                Log.e("check_", "run:qwerty add " + connectableDevice.getFriendlyName());
                Log.e("check_", "run:qwerty SDK_INT " + Build.VERSION.SDK_INT);
                Log.e("check_", "run:qwerty SDK_INT " + connectableDevice.getFriendlyName().contains("FireTV"));

                String ConnectableService = this.connectableDevice.getConnectedServiceNames();
                String contains = (ConnectableService != null ? ConnectableService : "").toLowerCase(Locale.getDefault());
                // Replace in place only when IP and friendly name match, service integration is
                // off and the new device does not report "othertv"; otherwise the scan moves to
                // the next row.
                if (listedDevice.getIpAddress().equals(connectableDevice.getIpAddress()) && listedDevice.getFriendlyName().equals(connectableDevice.getFriendlyName()) && !discoveryManager.isServiceIntegrationEnabled() && !contains.contains("othertv")) {
                    getAdapter(this.fragmentDeviceListDialog).removeDevice(listedDevice);
                    DeviceListAdapter adapter2 = getAdapter(this.fragmentDeviceListDialog);
                    if (adapter2 != null) {
                        adapter2.deviceArrayList.add(index, connectableDevice);
                        adapter2.notifyItemInserted(index);
                        break;
                    }
                }

                index++;
            }

            // Reached when no row matched; for example, with 3 rows the device lands at position 3
            // and notifyItemInserted(3) is sent.
            if (index == -1) {
                String ConnectableService = connectableDevice.getConnectedServiceNames();
                String contains = (ConnectableService != null ? ConnectableService : "").toLowerCase(Locale.getDefault());
                DeviceListAdapter adapter = getAdapter(this.fragmentDeviceListDialog);
                if (adapter != null) {
                    adapter.deviceArrayList.add(this.connectableDevice);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
            }

            // isEnabled is recomputed after every add attempt, including when nothing changed.
            boolean isEmptyDevice = getAdapter(this.fragmentDeviceListDialog).getItemCount() == 0;
            StateViewModel viewModel = this.fragmentDeviceListDialog.getViewModel();
            viewModel.isEnabled.setValue(isEmptyDevice);
        }
    }
}
