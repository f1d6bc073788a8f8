package com.soltevo.common.util;

import java.io.Serializable;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * A globally unique id, written as 32 lower-case hex digits.
 */
public final class GUID implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final Pattern FORMAT = Pattern.compile("[0-9a-f]{32}");

    private final String value;

    /**
     * A new random id.
     */
    public GUID() {
        this.value = UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The id written as 32 hex digits (either case).
     *
     * @throws IllegalArgumentException if the text is no such id
     */
    public GUID(String value) {
        String lower = value == null ? null : value.trim().toLowerCase();
        if (lower == null || !FORMAT.matcher(lower).matches()) {
            throw new IllegalArgumentException("Not a GUID: " + value);
        }
        this.value = lower;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GUID && ((GUID) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
