/*
 * Runs one of four fixed calls, chosen by kind, with three stored Object arguments that are cast
 * to the types that call expects. Kind 0 runs AllFolderFragment.loadMediaList. Kinds 1 and 2 and
 * every other value each call a separate static helper.
 */
package com.example.castingfull.chromecast.app.util.screens.mediafragments;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {

    /**
     * Despite their names, these three fields only hold positional arguments, and their meaning
     * depends on kind.
     */
    public final Object size;
    public final Object itemDecoration;
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object size, Object itemDecoration, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.itemDecoration = itemDecoration;
    }


    // kind selects which task runs with the three stored arguments
    @Override
    public final void run() {
        // The stored objects must match the casts for the chosen kind, or run throws
        // ClassCastException. For example, kind 0 needs a fragment, an ArrayList and a Handler.
        switch (kind) {
            case 0:
                ((AllFolderFragment) size).loadMediaList((ArrayList) itemDecoration, (Handler) target);
                break;

            case 1:
                Utils.e((Callable) size, (Executor) itemDecoration, (TaskCompletionSource) target);
                break;

            case 2:
                ConfigGetParameterHandler.a((BiConsumer) size, (String) itemDecoration, (ConfigContainer) target);
                break;

            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher) size, (Application) itemDecoration, (Function1) target);
                break;
        }
    }

}
