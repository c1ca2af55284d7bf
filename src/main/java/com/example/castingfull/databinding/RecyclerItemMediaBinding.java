/*
 * Typed binding for the recycler_item_media layout. It holds the bindable viewModel (an
 * AllMediaViewModel) and onClickListener, along with static factories that inflate or bind that
 * layout. It exposes no view fields, because the concrete subclass keeps its own private
 * references. The setters are abstract so that a write also marks the subclass's dirty bits. The
 * factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AllMediaViewModel;

public abstract class RecyclerItemMediaBinding extends ViewDataBinding {
  @Bindable
  public AllMediaViewModel viewModel;

  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Takes root before component, the reverse of ViewDataBinding's order; the two are swapped back
   * in the super call.
   */
  public RecyclerItemMediaBinding(View _root, Object _bindingComponent) {
    // The 2 matches the two observed LiveData fields (ids 0 and 1) handled in the subclass's onFieldChange().
    super(_bindingComponent, _root, 2);
  }

  /**
   * Goes through the subclass so the change is flagged and a rebind is requested; writing the
   * viewModel field directly does neither.
   */
  public abstract void setViewModel(@Nullable AllMediaViewModel viewModel);

  @Nullable
  public AllMediaViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Assigning the onClickListener field directly updates no view; only this setter, through the
   * subclass, marks it for the next executeBindings().
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so the cast relies on
    // recycler_item_media mapping to this type.
    return (RecyclerItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerItemMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_media, null, false, component);
  }

  @Deprecated
  public static RecyclerItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemMediaBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_media);
  }
}
