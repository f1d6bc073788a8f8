/*
 * Gathers the full SnapMirror protection summary: six nullable volume counts, lag-duration
 * buckets, a nested health object, and bucket lists by relationship type and by lag status.
 * SnapmirrorProtectionBuilder.createSnapMirrorDto builds it by passing every builder field in
 * constructor order. It matches SnapMirrorForList except for the extra relationship-type list.
 * After construction each property can be replaced through its setter, and Jackson reads them all
 * through the getters.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Property names map to snake_case keys, so bucketByRelationshipType is written as
 * bucket_by_relationship_type.
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SnapmirrorDto {
	private Integer snapmirrorProtectedVolumeCount;
	private Integer svmDrProtectedVolumeCount;
	private Integer snapmirrorSvmDrProtectedVolumeCount;
	private Integer cgProtectedVolumeCount;
	private Integer cgAndSnapmirrorProtectedVolumeCount;
	private Integer unprotectedVolumeCount;
	private List<BucketRangeDto> bucketByRelationshipLagDuration;
	private SnapMirrorRelationshipHealthDto relationshipHealth;
	/**
	 * This field and bucketByRelationshipLagStatus are both List<BucketDto>, so the type system
	 * cannot tell them apart; only argument position decides which list lands where.
	 */
	private List<BucketDto> bucketByRelationshipType;
	private List<BucketDto> bucketByRelationshipLagStatus;

	/**
	 * Takes eleven positional arguments. The last two are both List<BucketDto>, type first and lag
	 * status second, and swapping them compiles without complaint while silently exchanging the
	 * two JSON arrays.
	 */
	public SnapmirrorDto(Integer snapmirrorProtectedVolumeCount, Integer svmDrProtectedVolumeCount,
			Integer snapmirrorSvmDrProtectedVolumeCount, Integer cgProtectedVolumeCount,
			Integer cgAndSnapmirrorProtectedVolumeCount, Integer unprotectedVolumeCount,
			List<BucketRangeDto> lagBucketListDto, Integer volumeHealthyCount, Integer volumeUnhealthyCount,
			List<BucketDto> bucketByRelationshipType, List<BucketDto> bucketByRelationshipLagStatus) {

		this.snapmirrorProtectedVolumeCount = snapmirrorProtectedVolumeCount;
		this.svmDrProtectedVolumeCount = svmDrProtectedVolumeCount;
		this.snapmirrorSvmDrProtectedVolumeCount = snapmirrorSvmDrProtectedVolumeCount;
		this.cgProtectedVolumeCount = cgProtectedVolumeCount;
		this.cgAndSnapmirrorProtectedVolumeCount = cgAndSnapmirrorProtectedVolumeCount;
		this.unprotectedVolumeCount = unprotectedVolumeCount;
		// The lag-duration parameter is named lagBucketListDto but is stored as
		// bucketByRelationshipLagDuration, and the reference is kept, not copied.
		this.bucketByRelationshipLagDuration = lagBucketListDto;
		// Health counts are wrapped into a fresh nested object on each construction. With 8
		// healthy and 0 unhealthy, the output holds relationship_health with
		// healthy_relationship_count 8 and unhealthy_relationship_count 0.
		this.relationshipHealth = new SnapMirrorRelationshipHealthDto(volumeHealthyCount, volumeUnhealthyCount);
		this.bucketByRelationshipType = bucketByRelationshipType;
		this.bucketByRelationshipLagStatus = bucketByRelationshipLagStatus;
	}

	public Integer getSnapmirrorProtectedVolumeCount() {
		return snapmirrorProtectedVolumeCount;
	}

	public void setSnapmirrorProtectedVolumeCount(Integer snapmirrorProtectedVolumeCount) {
		this.snapmirrorProtectedVolumeCount = snapmirrorProtectedVolumeCount;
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

	public Integer getCgProtectedVolumeCount() {
		return cgProtectedVolumeCount;
	}

	public void setCgProtectedVolumeCount(Integer cgProtectedVolumeCount) {
		this.cgProtectedVolumeCount = cgProtectedVolumeCount;
	}

	public Integer getCgAndSnapmirrorProtectedVolumeCount() {
		return cgAndSnapmirrorProtectedVolumeCount;
	}

	public void setCgAndSnapmirrorProtectedVolumeCount(Integer cgAndSnapmirrorProtectedVolumeCount) {
		this.cgAndSnapmirrorProtectedVolumeCount = cgAndSnapmirrorProtectedVolumeCount;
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
	 * Swapping in another nested object discards the counts set by the constructor.
	 */
	public void setRelationshipHealth(SnapMirrorRelationshipHealthDto relationshipHealth) {
		this.relationshipHealth = relationshipHealth;
	}

	public List<BucketDto> getBucketByRelationshipType() {
		return bucketByRelationshipType;
	}

	/**
	 * Accepts the list as is; a null or empty list is stored without any check.
	 */
	public void setBucketByRelationshipType(List<BucketDto> bucketByRelationshipType) {
		this.bucketByRelationshipType = bucketByRelationshipType;
	}

	public List<BucketDto> getBucketByRelationshipLagStatus() {
		return bucketByRelationshipLagStatus;
	}

	public void setBucketByRelationshipLagStatus(List<BucketDto> bucketByRelationshipLagStatus) {
		this.bucketByRelationshipLagStatus = bucketByRelationshipLagStatus;
	}
}
