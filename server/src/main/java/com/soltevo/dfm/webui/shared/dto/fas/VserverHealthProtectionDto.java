/*
 * Carries protection health figures for a virtual server on top of HealthDto: three lists of
 * per-severity counts for kinds of volume relationship, plus a count of unprotected volumes. All
 * members are plain getters and setters with no copying or checks. Lists are stored as the
 * references passed in, and any field stays null until it is set.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;

public class VserverHealthProtectionDto extends HealthDto{
	
	private List<EventSeverityCountDto> syncSnapMirrorVolumeRelationshipCountSummary;
	
	private List<EventSeverityCountDto> asyncVolumeRelationshipCountSummary;
	
	private List<EventSeverityCountDto> volumeDRRelationshipCountSummary;
	
	/**
	 * This is a boxed Long, so it stays null, not zero, until setUnprotectedVolumes is called.
	 */
	private Long unprotectedVolumes;
	
	public List<EventSeverityCountDto> getSyncSnapMirrorVolumeRelationshipCountSummary() {
		return syncSnapMirrorVolumeRelationshipCountSummary;
	}

	public void setSyncSnapMirrorVolumeRelationshipCountSummary(
			List<EventSeverityCountDto> syncSnapMirrorVolumeRelationshipCountSummary) {
		this.syncSnapMirrorVolumeRelationshipCountSummary = syncSnapMirrorVolumeRelationshipCountSummary;
	}
	
	/**
	 * The getter and setter for the DR relationship list use different names, but both read and
	 * write the same field, volumeDRRelationshipCountSummary.
	 */
	public List<EventSeverityCountDto> getSVMDRManagedVolumeRelationshipCountSummary() {
		return volumeDRRelationshipCountSummary;
	}

	public void setSVMDRVolumeRelationshipCountSummary(
			List<EventSeverityCountDto> volumeDRRelationshipCountSummary) {
		this.volumeDRRelationshipCountSummary = volumeDRRelationshipCountSummary;
	}
	
	public List<EventSeverityCountDto> getAsyncVolumeRelationshipCountSummary() {
		return asyncVolumeRelationshipCountSummary;
	}

	public void setAsyncVolumeRelationshipCountSummary(
			List<EventSeverityCountDto> asyncVolumeRelationshipCountSummary) {
		this.asyncVolumeRelationshipCountSummary = asyncVolumeRelationshipCountSummary;
	}
	
	public Long getUnprotectedVolumes() {
		return unprotectedVolumes;
	}

	public void setUnprotectedVolumes(Long unprotectedVolumes) {
		this.unprotectedVolumes = unprotectedVolumes;
	}	

}
