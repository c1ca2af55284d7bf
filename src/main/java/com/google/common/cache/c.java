/*
 * Adapts a Predicate into a BiPredicate over two arguments; the selector a, chosen by the caller,
 * sends each test to the EntrySet or Values helper of LocalCache.
 */
package com.google.common.cache;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class c implements BiPredicate {
    public final int a;
    public final Predicate b;

    public c(Predicate predicate, int i) {
        this.a = i;
        this.b = predicate;
    }

    @Override // java.util.function.BiPredicate
    public final boolean test(Object first, Object second) {
        switch (this.a) {
            case 0:
                return LocalCache.EntrySet.a(this.b, first, second);
            // Any a other than 0, negatives included, takes this branch.
            default:
                return LocalCache.Values.a(this.b, first, second);
        }
    }
}
