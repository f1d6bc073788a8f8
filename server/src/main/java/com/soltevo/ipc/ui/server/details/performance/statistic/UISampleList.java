/*
 * Wraps the list of per-sample maps, each keyed by statistic name, that a statistic service
 * returns, together with a resource type label.
 */
package com.soltevo.ipc.ui.server.details.performance.statistic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UISampleList {
	private String resourceType;
	private List<Map<String, Object>> samples;

	/**
	 * Keeps the given list as is and sets the resource type to an empty string.
	 */
	public UISampleList(List<Map<String, Object>> samples) {
		resourceType = "";
		this.samples = samples;
	}

	/**
	 * Only this constructor leaves resourceType null.
	 */
	public UISampleList() {
		samples = new ArrayList<>();
	}

	public UISampleList(String resourceType) {
		samples = new ArrayList<>();
		this.resourceType = resourceType;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public List<Map<String, Object>> getSamples() {
		return samples;
	}

}
