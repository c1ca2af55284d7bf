/*
 * Declares the data-binding base for a recycler_item_album row. It holds three child views and two
 * bindable variables, a click listener and an AllAlbumViewModel, whose setters are left abstract
 * for a subclass. Every static bind and inflate overload goes through ViewDataBinding with
 * R.layout.recycler_item_album. The overloads without a component argument supply
 * DataBindingUtil's default component. The getters read the fields directly, so they return
 * whatever the last setter stored, or null before any set.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AllAlbumViewModel;

public abstract class RecyclerItemAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textviewCount;

    @NonNull
    public final TextView textviewName;

    /**
     * Set this through setOnClickListener rather than the field: in RecyclerItemAlbumBindingImpl
     * the setter is what marks the listener dirty and requests a rebind.
     */
    @Bindable
    public View.OnClickListener onClickListener;

    @Bindable
    public AllAlbumViewModel viewModel;

    public RecyclerItemAlbumBinding(Object bindingComponent, View view, ImageView imageView, TextView textviewCount, TextView textviewName) {
        // The 3 is the number of observable slots the binding can register; the subclass uses
        // slots 0, 1 and 2 for the view model's LiveData fields.
        super(bindingComponent, view, 3);
        this.imageView = imageView;
        this.textviewCount = textviewCount;
        this.textviewName = textviewName;
    }

    /**
     * Uses the default binding component; the two-argument form does the lookup against the layout
     * id and casts the result.
     */
    public static RecyclerItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.recycler_item_album);
    }

    @NonNull
    public static RecyclerItemAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Nullable
    public AllAlbumViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewModel(@Nullable AllAlbumViewModel allAlbumViewModel);

    @Deprecated
    @NonNull
    public static RecyclerItemAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the row view comes back unattached and without container layout
        // params.
        return (RecyclerItemAlbumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_album, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerItemAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (RecyclerItemAlbumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_album, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static RecyclerItemAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
