/*
 * test() hands each argument, together with the stored function, to CalendarUiState.applyPredicate
 * and returns its answer. and, negate and or reuse the Predicate interface defaults, so combined
 * predicates still send every test through that same call.
 */
package com.gardevel.android.components.calendar.model;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin predicate function to java.util.function.Predicate.
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CalendarUiState.applyPredicate(this.function, obj);
    }
}
