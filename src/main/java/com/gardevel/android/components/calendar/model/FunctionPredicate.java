package com.gardevel.android.components.calendar.model;

import java.util.function.Predicate as Predicate$_CC;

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
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CalendarUiState.applyPredicate(this.function, obj);
    }
}
