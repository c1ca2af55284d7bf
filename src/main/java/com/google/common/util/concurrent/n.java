/*
 * Callable pairing a Supplier with a Callable; each call hands both to Callables.a and returns
 * what that helper returns.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

import java.util.concurrent.Callable;

public final class n implements Callable {
    public final Supplier a;
    public final Callable b;

    public n(Supplier supplier, Callable callable) {
        this.a = supplier;
        this.b = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Callables.a(this.a, this.b);
    }
}
