/*
 * Gives typed access to twelve views of the fragment_audios layout: a TabLayout, a ViewPager2, a
 * LinearLayout named musicTabs, and an ImageView, a TextView and a LinearLayout for each of the
 * Album, Folder and Songs suffixes. It binds no variables and observes nothing, so it only carries
 * view references. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_audios id. The binding the library creates fills every
 * field once, through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.castingfull.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAudiosBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTabAlbum;

    @NonNull
    public final ImageView ivTabFolder;

    @NonNull
    public final ImageView ivTabSongs;

    @NonNull
    public final LinearLayout ltTabAlbum;

    @NonNull
    public final LinearLayout ltTabFolder;

    @NonNull
    public final LinearLayout ltTabSongs;

    @NonNull
    public final LinearLayout musicTabs;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTabAlbum;

    @NonNull
    public final TextView tvTabFolder;

    @NonNull
    public final TextView tvTabSongs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters arrive in the same name-sorted order as the fields, and each is stored unchanged;
     * the 0 passed to the base reserves no observable slots.
     */
    public FragmentAudiosBinding(Object _bindingComponent, View _root, ImageView ivTabAlbum, ImageView ivTabFolder, ImageView ivTabSongs, LinearLayout ltTabAlbum, LinearLayout ltTabFolder, LinearLayout ltTabSongs, LinearLayout musicTabs, TabLayout tabLayout, TextView tvTabAlbum, TextView tvTabFolder, TextView tvTabSongs, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.ivTabAlbum = ivTabAlbum;
        this.ivTabFolder = ivTabFolder;
        this.ivTabSongs = ivTabSongs;
        this.ltTabAlbum = ltTabAlbum;
        this.ltTabFolder = ltTabFolder;
        this.ltTabSongs = ltTabSongs;
        this.musicTabs = musicTabs;
        this.tabLayout = tabLayout;
        this.tvTabAlbum = tvTabAlbum;
        this.tvTabFolder = tvTabFolder;
        this.tvTabSongs = tvTabSongs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        // With only an inflater, the layout is created with no parent and with DataBindingUtil's
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the new root is added to parent; either way parent, if
        // given, supplies the layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audios, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audios, null, false, bindingComponent);
    }

    public static FragmentAudiosBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_audios instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudiosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library returning the binding class registered for
        // fragment_audios.
        return (FragmentAudiosBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_audios);
    }
}
