package com.soltevo.zapi.parser;

import com.google.common.base.Predicate;

/**
 * An interface used to filter a collection of {@link Field} objects.
 */
public interface FieldFilter extends Predicate<Field>
{
    /**
     * Apply the filter to the field.
     * @param field
     * @return <code>true</code> if the field passes through the filter (satisfies the conditions), else <code>false</code>
     */
    @Override
    boolean apply(Field field);
}
