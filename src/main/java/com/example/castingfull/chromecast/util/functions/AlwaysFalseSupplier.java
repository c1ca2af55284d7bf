/*
 * Stateless Function0 that returns false on every call; the shared INSTANCE means callers need not
 * create new ones.
 */
package com.example.castingfull.chromecast.util.functions;

import kotlin.jvm.functions.Function0;

public final class AlwaysFalseSupplier implements Function0<Boolean> {

    public final static AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    @Override
    public Boolean invoke() {
        return false;
    }

}
