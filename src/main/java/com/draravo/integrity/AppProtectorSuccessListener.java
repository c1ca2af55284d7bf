/*
 * Adapts a Play services task success callback to a Kotlin function: each onSuccess hands the task
 * result and the stored callback together to AppProtectorKt.onTaskSuccess.
 */
package com.draravo.integrity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class AppProtectorSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public AppProtectorSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AppProtectorKt.onTaskSuccess(obj, this.callback);
    }
}
