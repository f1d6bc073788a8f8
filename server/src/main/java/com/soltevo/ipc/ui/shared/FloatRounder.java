package com.soltevo.ipc.ui.shared;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

/**
 * Returns the function that returns the rounded value of a given function. Rounds the value to
 * optional precision.
 * 
 * @param <F>
 *            the type of the implicitly passed to the function value.
 */
public final class FloatRounder<F> implements Function<F, Float> {
    
    /**
     * Two decimal places, so the default factor is 100.
     */
    public static final int DEFAULT_PRECISION = 2;
    
    private final Function<F, Float> floatFunction;
    private final int factor;
    
    private FloatRounder(Function<F, Float> floatFunction, int precision) {
        // A negative precision is rejected with IllegalArgumentException before any factor is
        // computed.
        Preconditions.checkArgument(precision >= 0, "Precision is negative");
        this.floatFunction = floatFunction;
        // Precision 2 gives factor 100; high precisions overflow the int cast, so keep precision
        // small.
        this.factor = (int) Math.pow(10, precision);
    }
    
    /**
     * Returns the function that returns the rounded value of a given function applied to the
     * function argument. The default precision is applied (see
     * {@link FloatRounder#DEFAULT_PRECISION}).
     * 
     * @param <F>
     *            the type of the implicitly passed to the function value.
     * @param floatFunction
     *            a function to round result of
     * @return the function that returns the rounded value of a given function applied to the
     *         function argument with default precision.
     */
    public static <F> FloatRounder<F> of(Function<F, Float> floatFunction) {
        return withPrecision(floatFunction, DEFAULT_PRECISION);
    }
    
    /**
     * Returns the function that returns the rounded value of the given function applied to the
     * function argument.
     * 
     * @param <F>
     *            the type of the implicitly passed to the function value.
     * @param floatFunction
     *            a function to round result of
     * @param precision
     *            the precision of the rounded value
     * @return the function that returns the rounded value of a given function applied to the
     *         function argument with the given precision.
     */
    public static <F> FloatRounder<F> withPrecision(Function<F, Float> floatFunction, int precision) {
        return new FloatRounder<F>(floatFunction, precision);
    }
    
    @Override
    public Float apply(F input) {
        // A null result from the wrapped function passes through as null rather than being
        // rounded.
        Float value = floatFunction.apply(input);
        if (value == null) {
            return null;
        }
        return round(value);
    }
    
    private Float round(Float input) {
        // Rounds half up at the given precision; with factor 100, 3.14159 becomes 314 then 3.14.
        // The product is float, so large inputs lose accuracy before rounding.
        return (float) Math.round(input * factor) / factor;
    }
}
