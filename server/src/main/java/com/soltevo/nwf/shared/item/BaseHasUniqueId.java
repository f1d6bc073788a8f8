package com.soltevo.nwf.shared.item;

/**
 * Basic marker interface for classes that have a unique identifier. Items with unique ids are
 * required for live list controls in order to compare two items.
 *
 * @param <I> the type of the identifier.
 */
public interface BaseHasUniqueId<I extends Comparable<I>> {
    /**
     * Identifiers must be comparable so that two items can be compared by id.
     */
    public I getId();
}
