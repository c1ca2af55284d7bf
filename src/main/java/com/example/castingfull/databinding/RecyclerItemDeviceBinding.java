/*
 * Typed binding for the recycler_item_device layout. It holds four public view references, the two
 * bindable variables viewModel and onClick, and static factories that inflate or bind that layout.
 * The setters are abstract, so a write goes through the concrete subclass, which marks what
 * changed and asks for a rebind; the getters only read the public fields. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * does the work.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.DeviceViewModel;

public abstract class RecyclerItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepBg;

  @NonNull
  public final LinearLayout layoutSearching;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvShortName;

  @Bindable
  public DeviceViewModel viewModel;

  @Bindable
  public View.OnClickListener onClick;

  /**
   * The views arrive already found by the subclass, which maps them from the inflated layout; this
   * constructor only stores them.
   */
  public RecyclerItemDeviceBinding(Object _bindingComponent, View _root,
      ImageView ivStepBg, LinearLayout layoutSearching, TextView tvDeviceName,
      TextView tvShortName) {
    // The 2 passed up matches the two observed fields (ids 0 and 1) that the subclass's onFieldChange()
    // handles. Change both together.
    super(_bindingComponent, _root, 2);
    this.ivStepBg = ivStepBg;
    this.layoutSearching = layoutSearching;
    this.tvDeviceName = tvDeviceName;
    this.tvShortName = tvShortName;
  }

  /**
   * Implemented by the subclass so that storing the value also sets a dirty bit and requests a
   * rebind; assigning the public viewModel field directly does neither.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return onClick;
  }

  @NonNull
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so this cast relies on
    // recycler_item_device mapping to this type.
    return (RecyclerItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached and the
    // caller must add it to a parent.
    return (RecyclerItemDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_device, null, false, component);
  }

  @Deprecated
  public static RecyclerItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemDeviceBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_device);
  }
}
