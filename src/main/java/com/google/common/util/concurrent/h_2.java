/*
 * LongBinaryOperator that returns the sum of its two operands for every selector value.
 */
package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;

public final class h_2 implements LongBinaryOperator {
    public final int a;

    public h_2(int i) {
        this.a = i;
    }

    @Override // java.util.function.LongBinaryOperator
    public final long applyAsLong(long left, long right) {
        switch (this.a) {
            case 0:
                // Java long addition wraps, so Long.MAX_VALUE plus 1 yields Long.MIN_VALUE instead
                // of failing.
                return Long.sum(left, right);
            default:
                return Long.sum(left, right);
        }
    }
}
