/*
 * DoubleUnaryOperator that closes over a binary operator b and a fixed operand c, passing both
 * with each incoming value to an AtomicDouble or AtomicDoubleArray helper picked by a.
 */
package com.google.common.util.concurrent;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class c implements DoubleUnaryOperator {
    public final int a;
    public final DoubleBinaryOperator b;
    public final double c;

    /**
     * Arguments arrive as selector, operand, operator but are stored as a, c, b: new c(2, 1.5, op)
     * sends each call to AtomicDoubleArray.a(op, 1.5, value).
     */
    public c(int i, double d, DoubleBinaryOperator doubleBinaryOperator) {
        this.a = i;
        this.b = doubleBinaryOperator;
        this.c = d;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        switch (this.a) {
            case 0:
                return AtomicDouble.b(this.b, this.c, value);
            case 1:
                return AtomicDouble.a(this.b, this.c, value);
            case 2:
                return AtomicDoubleArray.a(this.b, this.c, value);
            // Selectors 3 and above, and any negative selector, reach this branch.
            default:
                return AtomicDoubleArray.b(this.b, this.c, value);
        }
    }
}
