/*
 * Groups the performance metric records of one resource under its key. The resource key and object
 * id are fixed at construction, since only metrics has a setter. The metrics list stays null until
 * it is set, and @JsonIgnore keeps objId out of the JSON.
 */
package com.soltevo.ipc.ui.server.rest.api.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
public class SpogResourcePeformanceMetricsObject {
	
	private String resourceKey;
	private @JsonIgnore long objId;
	@Setter
	private List<SpogPerformanceMetricsRecord> metrics;

	public SpogResourcePeformanceMetricsObject(long objId, String resourceKey) {
		this.objId = objId;
		this.resourceKey = resourceKey;
	}

	@Override
	public String toString() {
		return "SpogResourcePeformanceMetricsObject [resourceKey=" + resourceKey + ", objId=" + objId + ", metrics="
				+ metrics + "]";
	}
}
