/*
 * Callable capturing a target object, a reflective Method and its argument array; call forwards
 * all three to SimpleTimeLimiter$1.a and returns that result.
 */
package com.google.common.util.concurrent;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class s implements Callable {
    public final Method a;
    public final Object b;
    public final Object[] c;

    public s(Object obj, Method method, Object[] objArr) {
        this.a = method;
        this.b = obj;
        this.c = objArr;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return SimpleTimeLimiter$1.a(this.b, this.a, this.c);
    }
}
