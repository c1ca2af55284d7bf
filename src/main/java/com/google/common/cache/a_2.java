/*
 * Wraps a Function or a BiFunction together with one captured object as a BiFunction, forwarding
 * both inputs plus the captured pair to a LocalCache helper.
 */
package com.google.common.cache;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class a_2 implements BiFunction {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(Function function, Object obj) {
        this.a = 0;
        this.c = function;
        this.b = obj;
    }

    public a_2(Object obj, BiFunction biFunction) {
        this.a = 1;
        this.c = biFunction;
        this.b = obj;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        // The Function constructor sets a to 0 and the BiFunction one sets a to 1, so the cast
        // applied to c always matches what was stored.
        switch (this.a) {
            case 0:
                return LocalCache.b((Function) this.c, this.b, first, second);
            default:
                return LocalCache.a(this.b, (BiFunction) this.c, first, second);
        }
    }
}
