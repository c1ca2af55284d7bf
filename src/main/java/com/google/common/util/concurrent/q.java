/*
 * Runnable over one stored object whose type depends on a: 0 means a
 * JdkFutureAdapters.ListenableFutureAdapter given to its static e, any other value a Callable
 * given to WrappingExecutorService.a.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class q implements Runnable {
    public final int a;
    public final Object b;

    public q(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                JdkFutureAdapters.ListenableFutureAdapter.e((JdkFutureAdapters.ListenableFutureAdapter) this.b);
                return;
            default:
                WrappingExecutorService.a((Callable) this.b);
                return;
        }
    }
}
