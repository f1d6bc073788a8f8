/*
 * Gathers SnapMirror protection figures for a list view: six nullable volume counts, two bucket
 * lists and a nested health object. SnapmirrorProtectionBuilder.createSnapMirrorForList builds it
 * by passing its own fields in constructor order. Unlike SnapmirrorDto it has no bucket list by
 * relationship type, so the list form carries one list fewer.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Keys come out in snake_case, for example cg_and_snapmirror_protected_volume_count and
 * bucket_by_relationship_lag_duration.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SnapMirrorForList {
	private Integer snapmirrorProtectedVolumeCount;
	private Integer svmDrProtectedVolumeCount;
	private Integer snapmirrorSvmDrProtectedVolumeCount;
	private Integer cgProtectedVolumeCount;
	private Integer cgAndSnapmirrorProtectedVolumeCount;
	private Integer unprotectedVolumeCount;
	/**
	 * Holds the list reference that was passed in, not a copy, so later changes the caller makes
	 * to that list show up here.
	 */
	private List<BucketRangeDto> bucketByRelationshipLagDuration;
	/**
	 * Serialized as a nested relationship_health object rather than two flat counts, because the
	 * constructor wraps them.
	 */
	private SnapMirrorRelationshipHealthDto relationshipHealth;
	private List<BucketDto> bucketByRelationshipLagStatus;

	/**
	 * Arguments are positional and several share a type, so swapping two Integer counts or the two
	 * list parameters still compiles; the builder keeps this order in one place.
	 */
	public SnapMirrorForList(Integer snapmirrorProtectedVolumeCount, Integer svmDrProtectedVolumeCount,
			Integer snapmirrorSvmDrProtectedVolumeCount, Integer cgProtectedVolumeCount,
			Integer cgAndSnapmirrorProtectedVolumeCount, Integer unprotectedVolumeCount,
			List<BucketRangeDto> lagBucketListDto, Integer volumeHealthyCount, Integer volumeUnhealthyCount,
			List<BucketDto> bucketByRelationshipLagStatus) {

		this.snapmirrorProtectedVolumeCount = snapmirrorProtectedVolumeCount;
		this.svmDrProtectedVolumeCount = svmDrProtectedVolumeCount;
		this.snapmirrorSvmDrProtectedVolumeCount = snapmirrorSvmDrProtectedVolumeCount;
		this.cgProtectedVolumeCount = cgProtectedVolumeCount;
		this.cgAndSnapmirrorProtectedVolumeCount = cgAndSnapmirrorProtectedVolumeCount;
		this.unprotectedVolumeCount = unprotectedVolumeCount;
		this.bucketByRelationshipLagDuration = lagBucketListDto;
		// The two health counts become a new SnapMirrorRelationshipHealthDto. For example,
		// volumeHealthyCount 5 and volumeUnhealthyCount 2 give relationship_health
		// {healthy_relationship_count: 5, unhealthy_relationship_count: 2}, and either count may
		// be null.
		this.relationshipHealth = new SnapMirrorRelationshipHealthDto(volumeHealthyCount, volumeUnhealthyCount);
		this.bucketByRelationshipLagStatus = bucketByRelationshipLagStatus;
	}

	public Integer getCgProtectedVolumeCount() {
		return cgProtectedVolumeCount;
	}

	public void setCgProtectedVolumeCount(Integer cgProtectedVolumeCount) {
		this.cgProtectedVolumeCount = cgProtectedVolumeCount;
	}

	public Integer getSnapmirrorProtectedVolumeCount() {
		return snapmirrorProtectedVolumeCount;
	}

	public void setSnapmirrorProtectedVolumeCount(Integer snapmirrorProtectedVolumeCount) {
		this.snapmirrorProtectedVolumeCount = snapmirrorProtectedVolumeCount;
	}

	public Integer getCgAndSnapmirrorProtectedVolumeCount() {
		return cgAndSnapmirrorProtectedVolumeCount;
	}

	public void setCgAndSnapmirrorProtectedVolumeCount(Integer cgAndSnapmirrorProtectedVolumeCount) {
		this.cgAndSnapmirrorProtectedVolumeCount = cgAndSnapmirrorProtectedVolumeCount;
	}

	public Integer getSvmDrProtectedVolumeCount() {
		return svmDrProtectedVolumeCount;
	}

	public void setSvmDrProtectedVolumeCount(Integer svmDrProtectedVolumeCount) {
		this.svmDrProtectedVolumeCount = svmDrProtectedVolumeCount;
	}

	public Integer getSnapmirrorSvmDrProtectedVolumeCount() {
		return snapmirrorSvmDrProtectedVolumeCount;
	}

	public void setSnapmirrorSvmDrProtectedVolumeCount(Integer snapmirrorSvmDrProtectedVolumeCount) {
		this.snapmirrorSvmDrProtectedVolumeCount = snapmirrorSvmDrProtectedVolumeCount;
	}

	public Integer getUnprotectedVolumeCount() {
		return unprotectedVolumeCount;
	}

	public void setUnprotectedVolumeCount(Integer unprotectedVolumeCount) {
		this.unprotectedVolumeCount = unprotectedVolumeCount;
	}

	public List<BucketRangeDto> getBucketByRelationshipLagDuration() {
		return bucketByRelationshipLagDuration;
	}

	public void setBucketByRelationshipLagDuration(List<BucketRangeDto> bucketByRelationshipLagDuration) {
		this.bucketByRelationshipLagDuration = bucketByRelationshipLagDuration;
	}

	public SnapMirrorRelationshipHealthDto getRelationshipHealth() {
		return relationshipHealth;
	}

	/**
	 * Replaces the whole nested object, so the two counts set by the constructor are discarded.
	 */
	public void setRelationshipHealth(SnapMirrorRelationshipHealthDto relationshipHealth) {
		this.relationshipHealth = relationshipHealth;
	}

	public List<BucketDto> getBucketByRelationshipLagStatus() {
		return bucketByRelationshipLagStatus;
	}

	public void setBucketByRelationshipLagStatus(List<BucketDto> bucketByRelationshipLagStatus) {
		this.bucketByRelationshipLagStatus = bucketByRelationshipLagStatus;
	}
}
