package com.soltevo.nwf.shared.item.stringid;

import com.soltevo.nwf.shared.item.BaseHasUniqueId;

/**
 * Interface for classes that have a unique identifier of type String. Items with unique ids are
 * required for live list controls in order to compare two items.
 */
public interface HasUniqueId extends BaseHasUniqueId<String> {
}
