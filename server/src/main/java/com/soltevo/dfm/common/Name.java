package com.soltevo.dfm.common;

import com.google.common.base.Preconditions;

import java.io.Serializable;

/**
 * The name of an object of type T, such as a work queue.
 *
 * @param <T> the type of the named object
 */
public final class Name<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String rawName;

    private Name(String rawName) {
        this.rawName = Preconditions.checkNotNull(rawName, "rawName");
    }

    public static <T> Name<T> create(String rawName) {
        return new Name<T>(rawName);
    }

    public String getRawName() {
        return rawName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && rawName.equals(((Name<?>) other).rawName);
    }

    @Override
    public int hashCode() {
        return rawName.hashCode();
    }

    @Override
    public String toString() {
        return rawName;
    }
}
