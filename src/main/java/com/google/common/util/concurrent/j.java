/*
 * LongUnaryOperator that captures a binary operator and a fixed long operand, forwarding both with
 * the current value to an AtomicLongMap helper picked by a.
 */
package com.google.common.util.concurrent;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

public final class j implements LongUnaryOperator {
    public final int a;
    public final LongBinaryOperator b;
    public final long c;

    /**
     * The selector comes last here: new j(op, 5, 0) routes every call to AtomicLongMap.e(op, 5,
     * value), any other selector to AtomicLongMap.b.
     */
    public j(LongBinaryOperator longBinaryOperator, long operand, int i) {
        this.a = i;
        this.b = longBinaryOperator;
        this.c = operand;
    }

    @Override // java.util.function.LongUnaryOperator
    public final long applyAsLong(long value) {
        switch (this.a) {
            case 0:
                return AtomicLongMap.e(this.b, this.c, value);
            default:
                return AtomicLongMap.b(this.b, this.c, value);
        }
    }
}
