/*
 * Collects SnapMirror protection figures through chained setters and then turns them into either
 * SnapMirrorForList or SnapmirrorDto. Each setter stores one value and returns the same builder,
 * so calls can be chained in any order. Fields that are never set stay null and reach the DTO as
 * null. The two create methods read the current fields without resetting them, so one builder can
 * produce both forms, and those forms then share the same list references.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import java.util.List;

public class SnapmirrorProtectionBuilder {
	private Integer snapmirrorProtectedVolumeCount;
	private Integer svmDrProtectedVolumeCount;
	private Integer snapmirrorSvmDrProtectedVolumeCount;
	private Integer cgProtectedVolumeCount;
	private Integer cgAndSnapmirrorProtectedVolumeCount;
	private Integer unprotectedVolumeCount;
	private List<BucketRangeDto> bucketByRelationshipLagDuration;
	/**
	 * Kept flat here and wrapped into SnapMirrorRelationshipHealthDto, together with
	 * relationshipUnhealthyCount, only by the DTO constructors.
	 */
	private Integer relationshipHealthyCount;
	private Integer relationshipUnhealthyCount;
	/**
	 * Only createSnapMirrorDto uses this list; createSnapMirrorForList ignores it.
	 */
	private List<BucketDto> bucketByRelationshipType;
	private List<BucketDto> bucketByRelationshipLagStatus;

	/**
	 * Returning this lets a caller write new
	 * SnapmirrorProtectionBuilder().setUnprotectedVolumeCount(3).setCgProtectedVolumeCount(1) as
	 * one expression.
	 */
	public SnapmirrorProtectionBuilder setSnapmirrorProtectedVolumeCount(Integer snapmirrorProtectedVolumeCount) {
		this.snapmirrorProtectedVolumeCount = snapmirrorProtectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setSvmDrProtectedVolumeCount(Integer svmDrProtectedVolumeCount) {
		this.svmDrProtectedVolumeCount = svmDrProtectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setSnapmirrorSvmDrProtectedVolumeCount(
			Integer snapmirrorSvmDrProtectedVolumeCount) {
		this.snapmirrorSvmDrProtectedVolumeCount = snapmirrorSvmDrProtectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setCgProtectedVolumeCount(Integer cgProtectedVolumeCount) {
		this.cgProtectedVolumeCount = cgProtectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setCgAndSnapmirrorProtectedVolumeCount(
			Integer cgAndSnapmirrorProtectedVolumeCount) {
		this.cgAndSnapmirrorProtectedVolumeCount = cgAndSnapmirrorProtectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setUnprotectedVolumeCount(Integer unprotectedVolumeCount) {
		this.unprotectedVolumeCount = unprotectedVolumeCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setBucketByRelationshipLagDuration(
			List<BucketRangeDto> bucketByRelationshipLagDuration) {
		this.bucketByRelationshipLagDuration = bucketByRelationshipLagDuration;
		return this;
	}

	public SnapmirrorProtectionBuilder setRelationshipHealthyCount(Integer relationshipHealthyCount) {
		this.relationshipHealthyCount = relationshipHealthyCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setRelationshipUnhealthyCount(Integer relationshipUnhealthyCount) {
		this.relationshipUnhealthyCount = relationshipUnhealthyCount;
		return this;
	}

	public SnapmirrorProtectionBuilder setBucketByRelationshipType(List<BucketDto> bucketByRelationshipType) {
		this.bucketByRelationshipType = bucketByRelationshipType;
		return this;
	}

	public SnapmirrorProtectionBuilder setBucketByRelationshipLagStatus(List<BucketDto> bucketByRelationshipLagStatus) {
		this.bucketByRelationshipLagStatus = bucketByRelationshipLagStatus;
		return this;
	}

	/**
	 * Passes ten values in the list constructor's order and leaves out bucketByRelationshipType. A
	 * later setter call on the builder does not change a DTO that was already created.
	 */
	public SnapMirrorForList createSnapMirrorForList() {
		return new SnapMirrorForList(snapmirrorProtectedVolumeCount, svmDrProtectedVolumeCount,
				snapmirrorSvmDrProtectedVolumeCount, cgProtectedVolumeCount, cgAndSnapmirrorProtectedVolumeCount,
				unprotectedVolumeCount, bucketByRelationshipLagDuration, relationshipHealthyCount,
				relationshipUnhealthyCount, bucketByRelationshipLagStatus);
	}

	/**
	 * Passes all eleven values, with bucketByRelationshipType before bucketByRelationshipLagStatus
	 * to match the SnapmirrorDto parameter order. Each call builds a new DTO and a new health
	 * object.
	 */
	public SnapmirrorDto createSnapMirrorDto() {
		return new SnapmirrorDto(snapmirrorProtectedVolumeCount, svmDrProtectedVolumeCount,
				snapmirrorSvmDrProtectedVolumeCount, cgProtectedVolumeCount, cgAndSnapmirrorProtectedVolumeCount,
				unprotectedVolumeCount, bucketByRelationshipLagDuration, relationshipHealthyCount,
				relationshipUnhealthyCount, bucketByRelationshipType, bucketByRelationshipLagStatus);
	}
}
