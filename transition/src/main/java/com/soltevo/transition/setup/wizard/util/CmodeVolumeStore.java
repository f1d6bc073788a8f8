/*
 * Holds one cluster volume as the wizard plans it: name, containing aggregate, size, status
 * string, the OPERATION pending on it and an error message. The nested OPERATION enum is also used
 * by CModeLIF, which defaults to NOP. Instances come from the five-argument constructor or are
 * copied with getNewInstance, and getVolInfoCMode turns one into a ClusterModeVolumeInformation.
 */
package com.soltevo.transition.setup.wizard.util;

import com.soltevo.transition.api.transition.ClusterModeVolumeInformation;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

import java.math.BigInteger;

public class CmodeVolumeStore {
	private String volumeName;
	private String aggregate;
	private String errorMessage;
	private BigInteger size;
	private String volumeStatus;
	private OPERATION operation;

	public static enum OPERATION {
		ADD, MODIFY, REMOVE, NOP, AUTO_PLACEMENT_FAILED
	}


	/**
	 * Only name, aggregate and status are carried over; size, operation and the error message are
	 * dropped.
	 */
	public ClusterModeVolumeInformation getVolInfoCMode() {
		return new ClusterModeVolumeInformation().withName(volumeName)
				.withAggregate(aggregate).withCModeVolumeState(volumeStatus);
	}
	
	

	/**
	 * 
	 * The constructor with 5 args.
	 * 
	 * @param volumeName
	 * @param containingAggr
	 * @param size
	 * @param volumeStatus
	 * @param tag
	 */
	public CmodeVolumeStore(String volumeName, String containingAggr,
			BigInteger size, String volumeStatus, OPERATION tag) {
		// Arguments are stored as given without checks; errorMessage is not among them and starts
		// null.
		this.volumeName = volumeName;
		this.aggregate = containingAggr;
		this.size = size;
		this.volumeStatus = volumeStatus;
		this.operation = tag;
	}

	/**
	 * errorMessage is not copied, so the new instance starts without one; the size object is
	 * shared, and BigInteger cannot be changed in place.
	 */
	public static CmodeVolumeStore getNewInstance(CmodeVolumeStore cmodeVolStore) {
		return new CmodeVolumeStore(cmodeVolStore.getVolumeName(),
				cmodeVolStore.getAggregate(),
				cmodeVolStore.getSize(),
				cmodeVolStore.getVolumeStatus(),
				cmodeVolStore.getOperation());
	}
	
	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getAggregate() {
		return aggregate;
	}

	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setVolumeStatus(String volumeStatus) {
		this.volumeStatus = volumeStatus;
	}

	public String getVolumeStatus() {
		return volumeStatus;
	}

	public boolean isNewVolume() {
		return ResourceStatusEnum.NEW.equals(volumeStatus);
		
	}

	public boolean isExistingVolume() {
		return ResourceStatusEnum.EXISTING.equals(volumeStatus);
		
	}
	
	public boolean isVolumeCreated() {
		return ResourceStatusEnum.OK_CREATED.equals(volumeStatus);
	}

	public void setOperation(OPERATION operation) {
		this.operation = operation;
	}

	public OPERATION getOperation() {
		return operation;
	}

	public BigInteger getSize() {
		return size;
	}

	public void setSize(BigInteger size) {
		this.size = size;
	}
}
