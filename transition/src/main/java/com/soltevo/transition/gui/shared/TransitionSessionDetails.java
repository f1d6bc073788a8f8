package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.List;

/**
 * A copy-based project as its dashboard shows it: its systems and state, and its volumes' mirror status.
 */
public class TransitionSessionDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private TransitionSessionBasicDetails transitionBasicDetails;

	private List<VolumeStatus> volumeStatusList;

	public TransitionSessionBasicDetails getTransitionBasicDetails() {
		return transitionBasicDetails;
	}

	public void setTransitionBasicDetails(TransitionSessionBasicDetails transitionBasicDetails) {
		this.transitionBasicDetails = transitionBasicDetails;
	}

	public List<VolumeStatus> getVolumeStatusList() {
		return volumeStatusList;
	}

	public void setVolumeStatusList(List<VolumeStatus> volumeStatusList) {
		this.volumeStatusList = volumeStatusList;
	}
}
