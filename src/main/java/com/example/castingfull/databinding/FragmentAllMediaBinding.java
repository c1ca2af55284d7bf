/*
 * Gives typed access to the views of the fragment_all_media layout and holds the
 * AllMediaFragmentVideo model that the layout's expressions read. All inflate and bind overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The library
 * then constructs a concrete binding that passes the permission text and recycler view to this
 * constructor. The model is set through the abstract setViewModel, so the concrete class can
 * record the change and request a rebind.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AllMediaFragmentVideo;

public abstract class FragmentAllMediaBinding extends ViewDataBinding {

    /**
     * Set only by setViewModel in the concrete class, so getViewModel yields null until a model is
     * bound.
     */
    @Bindable
    public AllMediaFragmentVideo mViewModel;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAllMediaBinding(Object _bindingComponent, View _root, TextView permissionText, RecyclerView recyclerView) {
        // The 2 tells ViewDataBinding to keep two observable slots, which the concrete class fills
        // with the model's isLoading and IsAllFolderEmpty LiveData.
        super(_bindingComponent, _root, 2);
        this.permissionText = permissionText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AllMediaFragmentVideo viewModel);

    @Nullable
    public AllMediaFragmentVideo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads use DataBindingUtil's default component, which may be null, so
        // callers need not supply a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_media, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as parent and false for attach gives a detached root with no layout params
        // taken from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_media, null, false, bindingComponent);
    }

    public static FragmentAllMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_all_media; the cast relies on the library
        // returning the binding registered for that layout id.
        return (FragmentAllMediaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_all_media);
    }
}
