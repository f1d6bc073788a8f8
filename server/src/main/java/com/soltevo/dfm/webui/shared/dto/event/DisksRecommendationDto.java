/*
 * Holds the set of WAFL disk types that a disk recommendation concerns, with a fluent setter for
 * building one instance in a single expression.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.Set;

@Dto
public class DisksRecommendationDto extends EventRecommendationDto {

	private Set<WAFLDiskType> diskTypes;

	/**
	 * Stores the caller's set reference through setDiskTypes, null included, and returns this for
	 * chaining.
	 */
	public DisksRecommendationDto withUnassignedDisks(Set<WAFLDiskType> diskTypes) {
		setDiskTypes(diskTypes);
		return this;
	}

	public Set<WAFLDiskType> getDiskTypes() {
		return diskTypes;
	}

	public void setDiskTypes(Set<WAFLDiskType> diskTypes) {
		this.diskTypes = diskTypes;
	}

	
}
