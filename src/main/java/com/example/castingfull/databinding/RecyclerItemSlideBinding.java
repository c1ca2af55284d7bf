/*
 * Typed binding for the recycler_item_slide layout. It has bindable viewModel (an
 * AllMediaViewModel) and onClickListener fields, abstract setters for the subclass, and static
 * factories for inflating or binding that layout. Factories without a component argument forward
 * to the deprecated overloads using DataBindingUtil.getDefaultComponent(). No view references are
 * exposed here, because the subclass keeps them privately.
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

public abstract class RecyclerItemSlideBinding extends ViewDataBinding {
  @Bindable
  public AllMediaViewModel viewModel;

  @Bindable
  public View.OnClickListener onClickListener;

  /**
   * Argument order is root then component; the two are swapped back on the way to ViewDataBinding.
   */
  public RecyclerItemSlideBinding(View _root, Object _bindingComponent) {
    // The 1 matches the single observed field, id 0 (mMediaPath), in the subclass's onFieldChange().
    super(_bindingComponent, _root, 1);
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static RecyclerItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerItemSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so the cast depends on
    // recycler_item_slide mapping to this type.
    return (RecyclerItemSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_slide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and no parent
    // supplies its layout params.
    return (RecyclerItemSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_slide, null, false, component);
  }

  @Deprecated
  public static RecyclerItemSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemSlideBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_slide);
  }
}
