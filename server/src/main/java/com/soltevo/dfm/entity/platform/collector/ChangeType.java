package com.soltevo.dfm.entity.platform.collector;

/**
 * Enum to encapsulate the ways in which inventory can change.
 */
public enum ChangeType {

    /**
     * Signals that an entity is being inserted.
     */
    ADDED,

    /**
     * Signals that an entity has been updated with a new value.
     */
    UPDATED,

    /**
     * Signals that an entity has been removed.
     */
    DELETED;
}
