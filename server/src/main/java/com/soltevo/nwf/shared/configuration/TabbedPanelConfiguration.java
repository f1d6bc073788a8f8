/*
 * Holds which tab of a tabbed panel is selected, as a configuration whose modification time
 * follows every change.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

public class TabbedPanelConfiguration extends Configuration {
	private String selectedTabId;

	/**
	 * @return the selectedTabId
	 */
	public String getSelectedTabId() {
		return selectedTabId;
	}

	/**
	 * @param selectedTabId
	 *            the selectedTabId to set
	 */
	public void setSelectedTabId(String selectedTabId) {
		this.selectedTabId = selectedTabId;
		// Updates the modification time on every call, even when the same tab id is set again.
		updateLastModifiedTime();
	}
	
	
}
