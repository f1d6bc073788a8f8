package com.soltevo.transition.gui.shared.cft;

/**
 * Whether a 7-Mode volume can be transitioned by a copy-free project, and why not.
 */
public enum VolumeStatus {
	/** it can be chosen */
	SELECTABLE("selectable"),
	/** a traditional volume */
	TRAD("trad"),
	/** the 7-Mode system reports its state unknown */
	UNKNOWN("unknown"),
	/** a SnapLock volume */
	SNAPLOCK("snaplock"),
	/** a FlexCache volume */
	FLEXCACHE("flexcache"),
	/** the volume a project maps is no longer on the vFiler */
	DELETED("deleted");

	private final String volumeStatus;

	private VolumeStatus(String volumeStatus) {
		this.volumeStatus = volumeStatus;
	}

	/** @return the status as the 7-Mode system names the state (unknown) */
	public String getVolumeStatusToString() {
		return volumeStatus;
	}
}
