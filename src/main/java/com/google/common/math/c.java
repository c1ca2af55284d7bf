/*
 * ObjIntConsumer that adds each int it receives to the StatsAccumulator given as its first
 * argument, whatever value a holds.
 */
package com.google.common.math;

import java.util.function.ObjIntConsumer;

public final class c implements ObjIntConsumer {
    public final int a;

    public c(int i) {
        this.a = i;
    }

    @Override // java.util.function.ObjIntConsumer
    public final void accept(Object accumulator, int value) {
        switch (this.a) {
            default:
                ((StatsAccumulator) accumulator).add(value);
                return;
        }
    }
}
