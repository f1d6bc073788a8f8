package com.soltevo.dfm.webui.shared.util;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.util.OntapEnum;

import java.util.Collection;
import java.util.Set;

/**
 * Utilities for working with DTO Enums.
 *
 */
public class DtoEnumUtils {

    /**
     * Static helpers only; the private constructor stops instantiation.
     */
    private DtoEnumUtils() {
    }

    /**
     * Finds the enum with the given value, in the passed enumClass. If no such
     * enum exists, the default enum is returned; a null value yields null.
     *
     * @param value
     *            Value to search for.
     * @param enumClass
     *            Enum Class to search in.
     * @param defaultEnum
     *            Enum to return if no enum with the given value is found.
     */
    public static <T extends DtoEnum<S>, S> T fromValue(Class<T> enumClass, T defaultEnum, S value) {
        // A null value returns null, never the default, so callers can tell a missing value from
        // an unknown one.
        if (value == null)
            return null;
        // Linear scan over all constants; the first whose value equals the argument wins.
        for (T t : enumClass.getEnumConstants()) {
            // Compared with equals on the argument, so a constant whose value is null never
            // matches.
            if (value.equals(t.getValue())) {
                return t;
            }
        }
        return defaultEnum;
    }

    /**
     * Take in a collection of DTO enums and return an array of the distinct
     * underlying values.
     *
     * @param <T>
     *            Some enum which implements {@link DtoEnum}
     * @param <S>
     *            typically String
     * @param enums
     */
    public static <T extends DtoEnum<S>, S> Object[] convertDtoEnumsToValues(
            Collection<T> enums) {

        // The set removes duplicates, and the array order follows the hash set, not the input
        // order.
        Set<S> enumValues = Sets.newHashSet(Collections2.transform(enums,
                new Function<T, S>() {
                    @Override
                    public S apply(T input) {
                        return input.getValue();
                    }
                }));
        // Returns Object[] rather than S[] because the element type is erased at run time.
        return enumValues.toArray();
    }

    /**
     * Take in a collection of ONTAP enums and return an array of the distinct
     * underlying ONTAP values.
     *
     * @param <T>
     *            Some enum which implements {@link OntapEnum}
     * @param <S>
     *            typically String
     * @param enums
     */
    public static <T extends OntapEnum<S>, S> Object[] convertOntapEnumsToValues(
            Collection<T> enums) {
        Set<S> enumValues = Sets.newHashSet(Collections2.transform(enums,
                new Function<T, S>() {
                    @Override
                    public S apply(T input) {
                        // The cast is unchecked, so a wrong value type shows up only where the
                        // array is used.
                        return (S) input.toOntapValue();
                    }
                }));
        return enumValues.toArray();
    }

    /**
     * Return the enum constant whose name matches the given value
     * (Enum.valueOf() with a default instead of an exception).
     *
     * @param enumClass
     *            The enum class
     * @param defaultEnum
     *            The enum to return if the value cannot be found
     * @param value
     *            String representation of the desired enum
     *
     * @return the actual enum matching the passed value, default if not
     *         found, or null if the value is null
     */
    public static <T extends Enum<T>> T fromStringValue(Class<T> enumClass,
            T defaultEnum, String value) {
        // A null name returns null, while an unknown name returns the default.
        if (value == null)
            return null;
        // Enum.valueOf matches the exact constant name, case included, so "volume_full" gives the
        // default.
        try {
            return Enum.valueOf(enumClass, value);
        } catch (IllegalArgumentException iax) {
            return defaultEnum;
        }
    }
}
