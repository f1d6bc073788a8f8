/*
 * Plain mutable holder, with no constructor of its own, for one policy id, an element type and
 * three lists of object ids: mapped, unmapped and ignored. Each list is stored and returned as
 * given, with no copy, and stays null until set.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

public class ThresholdPolicyMappingData {
	private long id;
	private ElementType elementType;
	private List<Long> mappedObjectIds;
	private List<Long> umMappedObjectIds;
	private List<Long> ignoredObjectIds;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {
		this.elementType = elementType;
	}

	public List<Long> getMappedObjectIds() {
		return mappedObjectIds;
	}
	
	public void setMappedObjectIds(List<Long> objectIds) {
		this.mappedObjectIds = objectIds;
	}
	
	public List<Long> getUnMappedObjectIds() {
		return umMappedObjectIds;
	}
	
	public void setUnMappedObjectIds(List<Long> objectIds) {
		this.umMappedObjectIds = objectIds;
	}	
	public List<Long> getIgnoredObjectIds() {
		return ignoredObjectIds;
	}
	
	public void setIgnoredObjectIds(List<Long> objectIds) {
		this.ignoredObjectIds = objectIds;
	}
}
