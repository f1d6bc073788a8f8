package com.soltevo.ocf.rest.core.services.mvc.dto;

import org.joda.time.DateTime;

/**
 * A resource the user marked as a favorite: the favorite's id, the resource's key, type and id and
 * when it was marked. Filled from the favorite entity by its properties' names.
 */
public class FavoriteResource {

	private Long objectId;
	private String resourceKey;
	private String resourceType;
	private Long resourceId;
	private DateTime timeStamp;

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public DateTime getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(DateTime timeStamp) {
		this.timeStamp = timeStamp;
	}
}
