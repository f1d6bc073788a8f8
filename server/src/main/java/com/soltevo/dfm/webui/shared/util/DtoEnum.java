package com.soltevo.dfm.webui.shared.util;

/**
 * like ONTAPI enums using toOntapValue, DTO enums have getValue() method that
 * holds the underlying value for that enum.
 *
 */
public interface DtoEnum<T> {
    /**
     * Two constants may share a value; lookups by value then return the first in declaration
     * order.
     */
    public abstract T getValue();
}
