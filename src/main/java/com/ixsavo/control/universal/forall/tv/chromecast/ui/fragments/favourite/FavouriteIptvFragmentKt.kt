/*
 * Bundle argument keys and the log tag used by FavouriteIptvFragment.
 */
package com.ixsavo.control.universal.forall.tv.chromecast.ui.fragments.favourite

internal const val ARG_PARAM1 = "param1"

 val TAG : String = FavouriteIptvFragment::class.java.simpleName

internal const val ARG_PARAM2 = "param2"
