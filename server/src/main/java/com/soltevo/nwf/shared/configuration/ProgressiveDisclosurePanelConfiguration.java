package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration that stores the collapsed state of collapsible panels.
 */
public class ProgressiveDisclosurePanelConfiguration extends Configuration
{
	private Map<String, Boolean> collapsibleStateMap = new HashMap<String, Boolean>();

	/**
	 * Sets the collapsed state of the given panel id.
	 *
	 * @param id the id of the panel
	 * @param state true, if collapsed
	 */
	public void setCollapsed(String id, boolean state)
	{
		// Setting the same id again overwrites the earlier state.
		collapsibleStateMap.put(id, state);
		updateLastModifiedTime();
	}

	/**
	 * Gets the collapsed state of the given panel id.
	 *
	 * @param id the id of the panel
	 * @return null if not set, true if collapsed, false if expanded
	 */
	public Boolean isCollapsed(String id)
	{
		// Unboxing this result directly throws for a panel that was never set.
		return collapsibleStateMap.get(id);
	}
}
