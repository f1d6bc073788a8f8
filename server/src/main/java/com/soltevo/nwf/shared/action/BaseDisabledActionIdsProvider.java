package com.soltevo.nwf.shared.action;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.List;
import java.util.Set;

/**
 * Provider of action ids which should be disabled for a selection of objects.
 *
 */
public interface BaseDisabledActionIdsProvider<I extends Comparable<I>, T extends BaseHasUniqueId<I>> extends IsSerializable
{

	/**
	 * Provides the action ids to be disabled based on the given selected objects.
	 *
	 * @param selectedObjectIds the ids of the selected objects
	 * @param selection an iterator over the selected objects
	 * @return a list of action ids to be disabled
	 */
	List<String> getDisabledActionIds(Set<I> selectedObjectIds, ItemIterator<I, T> selection);
}
