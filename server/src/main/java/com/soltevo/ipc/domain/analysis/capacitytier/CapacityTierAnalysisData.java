/*
 * Mutable holder for one capacity-tier analysis result about a storage object: ids, name, element
 * type and key, a timestamp, a CloudRecommendationType with its free-form recommendation text, and
 * optional cold-data amount, cold-data percentage and zombie flag. All eleven fields are set
 * together by the constructor and can be changed one at a time through setters. toString renders
 * every field on one line.
 */
package com.soltevo.ipc.domain.analysis.capacitytier;

import com.soltevo.ipc.domain.resource.ElementType;

public class CapacityTierAnalysisData {

	/**
	 * Boxed, but the constructor takes a primitive long, so a new instance always starts with a
	 * non-null id; only setId can make it null.
	 */
	private Long id;

	private long objectId;

	private String objectName;

	private ElementType resourceType;

	private String resourceKey;

	private long timestamp;

	private CloudRecommendationType cloudRecommendationType;

	private String recommendationData;
	
	/**
	 * coldData, coldDataPercent and zombie are boxed and may hold null. The constructor and
	 * setters pass null through unchanged.
	 */
	private Long coldData;
	
	private Long coldDataPercent;
	
	private Boolean zombie;

	/**
	 * Arguments map one-to-one onto the fields in order; the primitive id is boxed into the Long
	 * field and timeStamp lands in timestamp.
	 */
	public CapacityTierAnalysisData(long id, long objectId, String objectName, ElementType resourceType,
			String resourceKey, long timeStamp, CloudRecommendationType cloudRecommendationType,
			String recommendationData, Long coldData, Long coldDataPercent, Boolean zombie) {

		this.id = id;
		this.objectId = objectId;
		this.objectName = objectName;
		this.resourceType = resourceType;
		this.resourceKey = resourceKey;
		this.timestamp = timeStamp;
		this.cloudRecommendationType = cloudRecommendationType;
		this.recommendationData = recommendationData;
		this.coldData = coldData;
		this.coldDataPercent = coldDataPercent;
		this.zombie = zombie;
	}

	/**
	 * Unboxes the Long field, so it needs a non-null id; after setId(null) this throws
	 * NullPointerException.
	 */
	public long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public ElementType getResourceType() {
		return resourceType;
	}

	public void setResourceType(ElementType resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public CloudRecommendationType getCloudRecommendationType() {
		return cloudRecommendationType;
	}

	public void setCloudRecommendationType(CloudRecommendationType cloudRecommendationType) {
		this.cloudRecommendationType = cloudRecommendationType;
	}

	public String getRecommendationData() {
		return recommendationData;
	}

	public void setRecommendationData(String recommendationData) {
		this.recommendationData = recommendationData;
	}

	public Long getColdData() {
		return coldData;
	}

	public void setColdData(Long coldData) {
		this.coldData = coldData;
	}

	public Long getColdDataPercent() {
		return coldDataPercent;
	}

	public void setColdDataPercent(Long coldDatPercent) {
		this.coldDataPercent = coldDatPercent;
	}

	public Boolean getZombie() {
		return zombie;
	}

	public void setZombie(Boolean zombie) {
		this.zombie = zombie;
	}

	@Override
	public String toString() {
		// With %s, null cold-data fields print as null, and the recommendation type prints its
		// constant name because the enum does not override toString.
		return String.format(
				"CapacityTierAnalysisData [id=%s, objectId=%s, objectName=%s, resourceType=%s, resourceKey=%s, timestamp=%s, cloudRecommendationType=%s, recommendationData=%s,coldData=%s, coldDataPercent=%s, zombie=%s]",
				id, objectId, objectName, resourceType, resourceKey, timestamp, cloudRecommendationType, recommendationData,coldData,coldDataPercent,zombie);
	}

}
