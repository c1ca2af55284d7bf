/*
 * Binds an AbstractBaseGraph$2 instance into a Guava Function whose apply forwards that instance
 * and the input to one of three static helpers chosen by a.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class a_2 implements Function {
    public final int a;
    public final AbstractBaseGraph$2 b;

    public a_2(AbstractBaseGraph$2 owner, int i) {
        this.a = i;
        this.b = owner;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.a) {
            case 0:
                return AbstractBaseGraph$2.a(this.b, input);
            case 1:
                return AbstractBaseGraph$2.b(this.b, input);
            // Every selector other than 0 and 1 lands here.
            default:
                return AbstractBaseGraph$2.e(this.b, input);
        }
    }
}
