package com.pelvalix.mirror.cast.share.tv.device.app;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class whose annotation triggers data binding code generation for this package.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
