package com.soltevo.dfm.common;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.UUID;

/**
 * The identity of an object of type T (a job, a task, a work item), held as its raw string form:
 * a random UUID for a new object, or the string read back from the database.
 *
 * @param <T> the type of the identified object
 */
public final class Identifier<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The raw string form of an identifier. */
    public static final Function<Identifier<?>, String> TO_RAW_ID = new Function<Identifier<?>, String>() {
        @Override
        public String apply(Identifier<?> identifier) {
            return identifier.getRawID();
        }
    };

    private final String rawID;

    public Identifier(String rawID) {
        this.rawID = Preconditions.checkNotNull(rawID, "rawID");
    }

    /** A new identifier, unique among all others. */
    public static <T> Identifier<T> create() {
        return new Identifier<T>(createRawID());
    }

    public static <T> Identifier<T> create(String rawID) {
        return new Identifier<T>(rawID);
    }

    /** The raw form of a new unique identifier. */
    public static String createRawID() {
        return UUID.randomUUID().toString();
    }

    public String getRawID() {
        return rawID;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && rawID.equals(((Identifier<?>) other).rawID);
    }

    @Override
    public int hashCode() {
        return rawID.hashCode();
    }

    @Override
    public String toString() {
        return rawID;
    }
}
