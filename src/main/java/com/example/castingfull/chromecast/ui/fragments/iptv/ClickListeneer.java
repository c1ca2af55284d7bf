/*
 * Single-method callback interface that receives one int argument.
 */
package com.example.castingfull.chromecast.ui.fragments.iptv;

public interface ClickListeneer {
    void onClickPosition(int i);
}
