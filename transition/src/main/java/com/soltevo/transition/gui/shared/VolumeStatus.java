/*
 * Serializable bean describing one volume's status. It holds the volume and target names, protocol
 * and SnapLock type, mirror and relationship state, progress and update times, the current and
 * last operations, a reason, a corrective action and nested SM details. Every value is stored
 * exactly as given, with no parsing or checks. Time and progress fields are kept as plain strings
 * rather than numbers or dates.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.SnapLockType;

import java.io.Serializable;

public class VolumeStatus implements Serializable {

	private static final long	serialVersionUID			= 6125471823566622771L;
	private String				volumeName;
	private String				volumeProtocolType;
	private SnapLockType		snaplockType;
	private String				mirrorState;
	private String				relationshipStatus;
	/**
	 * Progress, lastUpdate and nextUpdate are free-form strings; callers that need numbers or
	 * times must parse them.
	 */
	private String				progress;
	private String				lastUpdate;
	private String				nextUpdate;

	private String				targetVolumeName;
	/**
	 * The only field with a non-null default is this fixed label, which getSmDetails returns until
	 * setSmDetails replaces it. new String makes a distinct instance, so comparisons must use
	 * equals rather than ==.
	 */
	private String				smDetails					= new String("View SM Details");
	/**
	 * status and state are two independent fields, and nothing links them to each other or to
	 * mirrorState.
	 */
	private String				status;
	private String				state;
	private String				currentOperationName;
	private String				currentOperationStatus;
	private String				lastOperationName;
	private String				lastOperationStatus;
	/**
	 * The bean property derived from these accessors is reasonMessgae, so code that reads
	 * properties by name must use that exact spelling.
	 */
	private String				reasonMessgae;
	private String				correctiveAction;

	/**
	 * Null until setVolumeSMDetails is called; nothing here builds it or ties it to the smDetails
	 * text.
	 */
	private VolumeSMDetails		volumeSMDetails;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getNextUpdate() {
		return nextUpdate;
	}

	public void setNextUpdate(String nextUpdate) {
		this.nextUpdate = nextUpdate;
	}

	public String getMirrorState() {
		return mirrorState;
	}

	public void setMirrorState(String mirrorState) {
		this.mirrorState = mirrorState;
	}

	public String getRelationshipStatus() {
		return relationshipStatus;
	}

	public void setRelationshipStatus(String relationshipStatus) {
		this.relationshipStatus = relationshipStatus;
	}

	public String getSmDetails() {
		return smDetails;
	}

	public String getTargetVolumeName() {
		return targetVolumeName;
	}

	public void setTargetVolumeName(String targetVolumeName) {
		this.targetVolumeName = targetVolumeName;
	}

	public String getCurrentOperationName() {
		return currentOperationName;
	}

	public void setCurrentOperationName(String currentOperationName) {
		this.currentOperationName = currentOperationName;
	}

	public String getCurrentOperationStatus() {
		return currentOperationStatus;
	}

	public void setCurrentOperationStatus(String currentOperationStatus) {
		this.currentOperationStatus = currentOperationStatus;
	}

	public String getLastOperationName() {
		return lastOperationName;
	}

	public void setLastOperationName(String lastOperationName) {
		this.lastOperationName = lastOperationName;
	}

	public String getLastOperationStatus() {
		return lastOperationStatus;
	}

	/**
	 * Stores the argument in lastOperationStatus despite the parameter name.
	 */
	public void setLastOperationStatus(String lastStatus) {
		this.lastOperationStatus = lastStatus;
	}

	public String getReasonMessgae() {
		return reasonMessgae;
	}

	public void setReasonMessgae(String reasonMessgae) {
		this.reasonMessgae = reasonMessgae;
	}

	public String getCorrectiveAction() {
		return correctiveAction;
	}

	public void setCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
	}

	public void setSmDetails(String smDetails) {
		this.smDetails = smDetails;
	}

	public VolumeSMDetails getVolumeSMDetails() {
		return volumeSMDetails;
	}

	public void setVolumeSMDetails(VolumeSMDetails volumeSMDetails) {
		this.volumeSMDetails = volumeSMDetails;
	}

	/**
	 * @return the volumeProtocolType
	 */
	public String getVolumeProtocolType() {
		return volumeProtocolType;
	}

	/**
	 * @param volumeProtocolType
	 *            the volumeProtocolType to set
	 */
	public void setVolumeProtocolType(String volumeProtocolType) {
		this.volumeProtocolType = volumeProtocolType;
	}

	public SnapLockType getSnaplockType() {
		return snaplockType;
	}

	public void setSnaplockType(SnapLockType snaplockType) {
		this.snaplockType = snaplockType;
	}

}
