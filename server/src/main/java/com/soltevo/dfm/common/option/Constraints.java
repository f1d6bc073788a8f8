/*
 * Holds one shared, preconfigured OptionConstraint per common rule: lower bounds, numeric ranges,
 * email and URL formats, percentages and non-blank text. Each constraint wraps an anonymous
 * ValidationOptionConstraintMetadata whose getValue method carries the Jakarta Bean Validation
 * annotations that define the rule; the method body only returns null. The FindBugs suppression
 * covers its warning about such methods of anonymous classes being uncallable. The static methods
 * hand out the same instances on every call, casting the Number-typed ones to the caller's numeric
 * type.
 */
package com.soltevo.dfm.common.option;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.URL;

/**
 * Factory class to return different instances of predefined option constraints that are commonly required
 * to validate options.
 * 
 */
public class Constraints {

    private static final OptionConstraint<Number> MIN_ZERO = 
            new ValidationOptionConstraint<Number>(
                    new ValidationOptionConstraintMetadata<Number>() {
                        @Min(0)
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public Number getValue() { return null; }
                    });

    /**
     * Passes 1 and above, so 0 fails.
     */
    private static final OptionConstraint<Number> MIN_ONE =
            new ValidationOptionConstraint<Number>(
                    new ValidationOptionConstraintMetadata<Number>() {
                        @Min(1)
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public Number getValue() { return null; }
                    });

    /**
     * Both bounds are inclusive: 2 and 10 pass, 1 and 11 fail.
     */
    private static final OptionConstraint<Number> RANGE_TWO_AND_TEN = 
            new ValidationOptionConstraint<Number>(
                    new ValidationOptionConstraintMetadata<Number>() {
                        @Min(2)
                        @Max(10)
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public Number getValue() { return null; }
                    });

    /**
     * Inclusive bounds: 1 and 1000 pass, 0 and 1001 fail.
     */
    private static final OptionConstraint<Number> RANGE_ONE_AND_THOUSAND = 
            new ValidationOptionConstraint<Number>(
                    new ValidationOptionConstraintMetadata<Number>() {
                        @Min(1)
                        @Max(1000)
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public Number getValue() { return null; }
                    });

    private static final OptionConstraint<String> EMAIL =
            new ValidationOptionConstraint<String>(
                    new ValidationOptionConstraintMetadata<String>() {
                        @Email
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public String getValue() { return null; }
                    });

    private static final OptionConstraint<String> URL =
            new ValidationOptionConstraint<String>(
                    new ValidationOptionConstraintMetadata<String>() {
                        @URL
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public String getValue() { return null; }
                    });

    /**
     * Inclusive from 0 to 100, so 100 passes and 101 fails.
     */
    private static final OptionConstraint<Number> PERCENTAGE = 
            new ValidationOptionConstraint<Number>(
                    new ValidationOptionConstraintMetadata<Number>() {
                        @Min(0)
                        @Max(100)
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public Number getValue() { return null; }
                    });

    /**
     * Unlike the other rules, this one rejects null; it also rejects empty and whitespace-only
     * strings such as "  ".
     */
    private static final OptionConstraint<String> NOT_BLANK =
            new ValidationOptionConstraint<String>(
                    new ValidationOptionConstraintMetadata<String>() {
                        @NotBlank
                        @SuppressFBWarnings("UMAC_UNCALLABLE_METHOD_OF_ANONYMOUS_CLASS")
                        public String getValue() { return null; }
                    });

    private Constraints() {
        // private constructor to prevent instantiation of the class
    }

    /**
     * The one Number-typed instance is reused for any T through an unchecked cast, so Integer and
     * Long options share the same constraint object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Number> OptionConstraint<T> minZero() {
        return (OptionConstraint<T>) MIN_ZERO;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Number> OptionConstraint<T> minOne() {
        return (OptionConstraint<T>) MIN_ONE;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Number> OptionConstraint<T> rangeTwoAndTen() {
        return (OptionConstraint<T>) RANGE_TWO_AND_TEN;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Number> OptionConstraint<T> rangeOneAndThousand() {
        return (OptionConstraint<T>) RANGE_ONE_AND_THOUSAND;
    }

    /**
     * These String constraints need no cast, because their declared type already matches.
     */
    public static OptionConstraint<String> email() {
        return EMAIL;
    }

    public static OptionConstraint<String> url() {
        return URL;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Number> OptionConstraint<T> percentage() {
        return (OptionConstraint<T>) PERCENTAGE;
    }

    public static OptionConstraint<String> notBlank() {
        return NOT_BLANK;
    }

}
