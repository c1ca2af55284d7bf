package com.pelvalix.mirror.cast.share.tv.device.app.presentation

/** The app's fragments share the casting module's ParentFrag (same members). */
typealias ParentFrag<VB> = com.example.castingfull.chromecast.ui.fragments.audio.ParentFrag<VB>
