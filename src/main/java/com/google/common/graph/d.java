/*
 * Guava Function capturing a graph and a node; selector 0 treats the graph as a Network for
 * ImmutableNetwork, and any other value treats it as a ValueGraph for ImmutableValueGraph.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class d implements Function {
    public final int a;
    public final Object c;
    public final Object b;

    public d(int i, Object graph, Object node) {
        this.a = i;
        this.c = graph;
        this.b = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.a) {
            case 0:
                // The cast throws ClassCastException if c is not of the type this selector
                // expects.
                return ImmutableNetwork.c((Network) this.c, this.b, input);
            default:
                return ImmutableValueGraph.d((ValueGraph) this.c, this.b, input);
        }
    }
}
