package com.soltevo.nwf.shared.action;

import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Provider of action ids which should be disabled for a selection of objects.
 *
 */
public interface DisabledActionIdsProvider<T extends HasUniqueId> extends BaseDisabledActionIdsProvider<Long, T>
{}
