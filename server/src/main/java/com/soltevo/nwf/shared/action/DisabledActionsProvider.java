package com.soltevo.nwf.shared.action;

import java.util.Collection;
import java.util.List;

/**
 * Provider of action ids which should be disabled for a selection of objects.
 */
public interface DisabledActionsProvider<T>
{
	/**
	 * Provides the action ids to be disabled based on the given selected objects.
	 *
	 * @param selection the selected objects
	 * @return a list of action ids to be disabled
	 */
	List<String> getDisabledActionIds(Collection<T> selection);

}
