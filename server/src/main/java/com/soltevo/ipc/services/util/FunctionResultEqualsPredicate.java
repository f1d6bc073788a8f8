package com.soltevo.ipc.services.util;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * A check for if the evaluation of a function is equal to a passed in value.
 *
 * @param <F> the type of input to the function
 * @param <T> the type of the constant equality predicate and of the return value of the function
 */
@Immutable
public final class FunctionResultEqualsPredicate<F, T> implements Predicate<F> {
    private final Function<F, T> function;
    private final T expectedValue;
    
    /**
     * The function must not be null; expectedValue may be null.
     */
    private FunctionResultEqualsPredicate(Function<F, T> function, T expectedValue) {
        Preconditions.checkNotNull(function);
        this.function = function;
        this.expectedValue = expectedValue;
    }
    
    /**
     * @param function      The function to be evaluated
     * @param expectedValue The value that the function evaluation should equal
     * @param <F>           The type of input to the function
     * @param <T>           The type of the constant equality predicate and of the return value of the function
     * @return A predicate that is true if evaluating the function on the input yields a value equal to the expected value.
     */
    public static <F, T> FunctionResultEqualsPredicate<F, T> of(Function<F, T> function,
                                                                @Nullable T expectedValue) {
        return new FunctionResultEqualsPredicate<F, T>(function, expectedValue);
    }
    
    @Override
    public boolean apply(F input) {
        // The function is applied once per test; with a null expected value the predicate matches
        // only null results.
        T result = function.apply(input);
        if (this.expectedValue == null) {
            return result == null;
        } else {
            return this.expectedValue.equals(result);
        }
    }
}
