package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;
import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;

/**
 * Configuration related to the horizontal and vertical split panels.
 */
@ResolutionDependent
public class SplitPanelConfiguration extends Configuration {
	/**
	 * The position stays null until the first set; after that a null value can no longer be
	 * stored.
	 */
	private Float splitBarPosition;

	/**
	 * Gets the split bar position.
	 * 
	 * @return the splitBarPosition
	 */
	public Float getSplitBarPosition() {
		return this.splitBarPosition;
	}

	/**
	 * Sets the split bar position.
	 * 
	 * @param splitBarPosition
	 *            the splitBarPosition to set
	 */
	public void setSplitBarPosition(float splitBarPosition) {
		this.splitBarPosition = splitBarPosition;
		updateLastModifiedTime();
	}


}
