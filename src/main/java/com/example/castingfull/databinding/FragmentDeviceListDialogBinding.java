/*
 * Gives typed access to a close button, a RecyclerView and two TextViews, a bindable
 * StateViewModel field, and static inflate and bind entry points. Overloads without a component
 * argument add DataBindingUtil.getDefaultComponent. They then call the deprecated overloads, which
 * use ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_device_list_dialog. An implementing subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.StateViewModel;

/**
 * Base for fragment_device_list_dialog that exposes its four views with ids and a
 * StateViewModel.
 */
public abstract class FragmentDeviceListDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvSearch;

    /**
     * Null until setViewModel stores a model. getViewModel returns this field as is.
     */
    @Bindable
    public StateViewModel viewModel;

    public FragmentDeviceListDialogBinding(Object _bindingComponent, View _root,
                                              ImageView closeBtn, RecyclerView recyclerView,
                                              TextView tvDescription, TextView tvSearch) {
        // The 1 sets how many local field ids the base class tracks for observed values.
        super(_bindingComponent, _root, 1);
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvSearch = tvSearch;
    }

    /**
     * Implementations store the model. Null is accepted.
     */
    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    @Nullable
    public StateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Root supplies layout params for the new view, and attachToRoot decides whether the view
        // is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // The binding type follows from the layout resource, and the result is returned as this
        // class.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_device_list_dialog, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With no parent and no attach, the inflated view is returned on its own with no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_device_list_dialog,
                null, false, component);
    }

    public static FragmentDeviceListDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceListDialogBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast requires that the view was inflated from fragment_device_list_dialog.
        return (FragmentDeviceListDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_device_list_dialog);
    }
}
