/*
 * Runnable holding a target and an argument; run casts both to the types the selector expects and
 * calls the matching static helper.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class b_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(int i, Object target, Object argument) {
        this.a = i;
        this.b = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // Selector 0 requires an AggregateFuture target and an ImmutableCollection
                // argument.
                AggregateFuture.x((AggregateFuture) this.b, (ImmutableCollection) this.c);
                return;
            default:
                // Any other selector requires a Supplier target and a Runnable argument, handed to
                // Callables.b.
                Callables.b((Supplier) this.b, (Runnable) this.c);
                return;
        }
    }
}
