/*
 * Guava Supplier that hands a stored count to Striped.c when a is 0 and to Striped.a otherwise.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class t implements Supplier {
    public final int a;
    public final int b;

    /**
     * Arguments are swapped on store: new t(8, 1) keeps b as 8 and a as 1, so get calls
     * Striped.a(8).
     */
    public t(int count, int i) {
        this.a = i;
        this.b = count;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.a) {
            case 0:
                return Striped.c(this.b);
            default:
                return Striped.a(this.b);
        }
    }
}
