/*
 * Wraps a ClusterSoftwareAndHardwareComponentData and exposes four of its fields through getters,
 * which Jackson serializes under snake_case names. Each getter reads the wrapped object on every
 * call, so the output reflects that object at serialization time. The location and contact fields
 * go out as object_location and object_contact.
 */
package com.soltevo.ipc.ui.server.rest.node.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "clusterSoftwareAndHardwareComponentInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterSoftwareAndHardwareComponentInventory {

	/**
	 * Only source of every value; it is set once and never replaced.
	 */
	private final ClusterSoftwareAndHardwareComponentData clusterData;

	public ClusterSoftwareAndHardwareComponentInventory(ClusterSoftwareAndHardwareComponentData clusterData) {
		this.clusterData = clusterData;
	}

	public String getCluster() {
		return clusterData.getCluster();
	}

	public String getObjectLocation() {
		return clusterData.getLocation();
	}

	public String getObjectContact() {
		return clusterData.getContact();
	}

	public String getLicenses() {
		return clusterData.getLicenses();
	}
}
