/*
 * Guava Function bound to one Network; apply passes the network and the input to
 * ImmutableNetwork.e when a is 0 and to ImmutableNetwork.d otherwise.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class c implements Function {
    public final int a;
    public final Network b;

    public c(Network network, int i) {
        this.a = i;
        this.b = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.a) {
            case 0:
                return ImmutableNetwork.e(this.b, input);
            default:
                return ImmutableNetwork.d(this.b, input);
        }
    }
}
