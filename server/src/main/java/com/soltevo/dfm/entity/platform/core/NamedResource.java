package com.soltevo.dfm.entity.platform.core;

/**
 * Adds a display name and a unique full name to a keyed resource.
 */
public interface NamedResource extends KeyedResource {

    /**
     * The maximum length we support for a resource name.
     */
    public static final int DEFAULT_MAX_NAME_LENGTH = 255;

    /**
     * Name length is limited to DEFAULT_MAX_NAME_LENGTH, 255 characters.
     */
    String getName();

    /**
     * Returns a value that can be used uniquely identify the object, ideally a user friendly name
     * assuming this is unique.
     *
     */
    String getFullName();
}
