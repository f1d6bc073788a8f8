/*
 * Pairs the healthy and unhealthy relationship counts as one nested object inside
 * SnapMirrorForList and SnapmirrorDto, serialized under the snake_case keys
 * healthy_relationship_count and unhealthy_relationship_count.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data.protection;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class SnapMirrorRelationshipHealthDto {

	private Integer healthyRelationshipCount;
	private Integer unhealthyRelationshipCount;

	/**
	 * Stores both counts as given, null included; nothing checks them against each other or
	 * against any total. The setters below can change either count later.
	 */
	public SnapMirrorRelationshipHealthDto(Integer healthyRelationshipCount, Integer unhealthyRelationshipCount) {
		this.healthyRelationshipCount = healthyRelationshipCount;
		this.unhealthyRelationshipCount = unhealthyRelationshipCount;
	}

	public Integer getHealthyRelationshipCount() {
		return healthyRelationshipCount;
	}

	public void setHealthyRelationshipCount(Integer healthyRelationshipCount) {
		this.healthyRelationshipCount = healthyRelationshipCount;
	}

	public Integer getUnhealthyRelationshipCount() {
		return unhealthyRelationshipCount;
	}

	public void setUnhealthyRelationshipCount(Integer unhealthyRelationshipCount) {
		this.unhealthyRelationshipCount = unhealthyRelationshipCount;
	}
}
