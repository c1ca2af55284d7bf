/*
 * Holds typed references to the thirteen id-bearing views of the fragment_cast_control layout and
 * a bindable CastControlViewModel, and exposes static inflate and bind entry points. Each overload
 * without a component argument adds DataBindingUtil's default component and calls a deprecated
 * overload. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. A concrete subclass implements setViewModel and writes the model's values into the
 * views.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.chromecast.ui.vms.CastControlViewModel;

public abstract class FragmentCastControlBinding extends ViewDataBinding {

    @Bindable
    public CastControlViewModel viewModel;
    @NonNull
    public final ImageView buttonForward;
    @NonNull
    public final ImageView buttonPlay;
    @NonNull
    public final ImageView buttonReplay;
    @NonNull
    public final CardView cardPlayer;
    @NonNull
    public final LinearLayout constPlay;
    @NonNull
    public final FrameLayout flAdParent;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutVolume;
    @NonNull
    public final LinearLayout loutTime;
    @NonNull
    public final SeekBar seekbarTime;
    @NonNull
    public final SeekBar seekbarVolume;
    @NonNull
    public final TextView textviewDuration;
    @NonNull
    public final TextView textviewTime;

    /**
     * The views arrive already located and cast. Each one is stored once in a final field that
     * stays fixed for the life of the binding.
     */
    public FragmentCastControlBinding(Object _bindingComponent, View _root,
                                         ImageView buttonForward, ImageView buttonPlay, ImageView buttonReplay, CardView cardPlayer,
                                         LinearLayout constPlay, FrameLayout flAdParent, ImageView imageView, LinearLayout layoutVolume,
                                         LinearLayout loutTime, SeekBar seekbarTime, SeekBar seekbarVolume,
                                         TextView textviewDuration, TextView textviewTime) {
        // The 5 matches local field ids 0 to 4, one for each observed LiveData handled by onFieldChange in the
        // Impl.
        super(_bindingComponent, _root, 5);
        this.buttonForward = buttonForward;
        this.buttonPlay = buttonPlay;
        this.buttonReplay = buttonReplay;
        this.cardPlayer = cardPlayer;
        this.constPlay = constPlay;
        this.flAdParent = flAdParent;
        this.imageView = imageView;
        this.layoutVolume = layoutVolume;
        this.loutTime = loutTime;
        this.seekbarTime = seekbarTime;
        this.seekbarVolume = seekbarVolume;
        this.textviewDuration = textviewDuration;
        this.textviewTime = textviewTime;
    }

    /**
     * Implementations store the model and schedule a rebind so the views follow it. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable CastControlViewModel viewModel);

    @Nullable
    public CastControlViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentCastControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the two-argument overload below with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCastControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // Root supplies the layout params for the new view. attachToRoot decides whether that view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCastControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean
            attachToRoot, @Nullable Object
            component) {
        // inflateInternal picks the binding from the layout resource. The result is returned as
        // this type.
        return
                ViewDataBinding.inflateInternal(inflater, com.example.castingfull.R.layout.fragment_cast_control, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCastControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater,
                com.example.castingfull.R.layout.fragment_cast_control, null, false, component);
    }
    public static FragmentCastControlBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return
                bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCastControlBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The result is cast to this type, so the view must come from fragment_cast_control.
        return (FragmentCastControlBinding) ViewDataBinding.bind(component, view, com.example.castingfull.R.layout.fragment_cast_control);
    }
}
