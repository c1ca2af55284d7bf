/*
 * Gives typed access to the two views of the fragment_audio_folder layout, a RecyclerView and a
 * LinearLayout, with no variables and no observed fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * binding the library creates passes the two views into the constructor.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;

public abstract class FragmentAudioFolderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvFolderList;

    @NonNull
    public final LinearLayout tvNoFound;

    public FragmentAudioFolderBinding(Object _bindingComponent, View _root, RecyclerView rcvFolderList, LinearLayout tvNoFound) {
        // The 0 reserves no observable slots, since nothing in this layout is bound to data.
        super(_bindingComponent, _root, 0);
        this.rcvFolderList = rcvFolderList;
        this.tvNoFound = tvNoFound;
    }

    @NonNull
    public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads pass DataBindingUtil's default component, so callers need not supply
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_folder, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAudioFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_folder, null, false, bindingComponent);
    }

    public static FragmentAudioFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from fragment_audio_folder, cast to this
        // type.
        return (FragmentAudioFolderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_audio_folder);
    }
}
