package com.soltevo.transition.gui.shared.cft;

/**
 * The type of a 7-Mode volume, as the 7-Mode system names it.
 */
public enum VolumeType {
	/** a traditional volume: it cannot be transitioned */
	TRAD("trad"),
	/** a FlexVol volume */
	FLEX("flex");

	private final String volumeType;

	private VolumeType(String volumeType) {
		this.volumeType = volumeType;
	}

	/** @return the type as the 7-Mode system names it */
	public String getVolumeTypeToString() {
		return volumeType;
	}
}
