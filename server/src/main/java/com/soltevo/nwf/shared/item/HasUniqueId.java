package com.soltevo.nwf.shared.item;

/**
 * Interface for classes that have a unique identifier of type long. Items with unique ids are
 * required for live list controls in order to compare two items.
 */
public interface HasUniqueId extends BaseHasUniqueId<Long> {
}
