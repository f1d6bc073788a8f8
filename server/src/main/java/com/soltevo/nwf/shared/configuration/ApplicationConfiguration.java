package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

/**
 * Configuration related to the whole application.
 */
public class ApplicationConfiguration extends Configuration
{
	/** Is the support pane visible */
	private boolean supportPaneVisible;

	/**
	 * Gets the support pane visibility setting.
	 *
	 * @return true, if the support pane is visible
	 */
	public boolean isSupportPaneVisible()
	{
		// This defaults to false until the setter is called.
		return this.supportPaneVisible;
	}

	/**
	 * Sets the support pane visibility.
	 *
	 * @param supportPaneVisible the supportPaneVisible to set
	 */
	public void setSupportPaneVisible(boolean supportPaneVisible)
	{
		// Every setter marks the configuration as modified, even when the new value matches the
		// old one.
		this.supportPaneVisible = supportPaneVisible;
		updateLastModifiedTime();
	}


}
