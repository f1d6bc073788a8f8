/*
 * Groups the thresholds of one threshold policy. The constructor keeps the policy from the first
 * ObjectThresholdData and wraps that data as the first ResourceThreshold, while
 * addResourceThresholds appends more. Id and name are read live from the stored policy, and combo
 * is a flag set only by callers.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;

import java.util.ArrayList;
import java.util.List;

public class ResourcePolicy {

	private ThresholdPolicy policy;
	private List<ResourceThreshold> resourceThresholds = new ArrayList<>();
	private boolean combo;

	public ResourcePolicy(ObjectThresholdData otd) {
		this.policy = otd.getThresholdPolicy();
		this.addResourceThresholds(otd);
	}

	public void addResourceThresholds(ObjectThresholdData otd) {
		ResourceThreshold rt = new ResourceThreshold(otd);
		this.resourceThresholds.add(rt);
	}
	
	public Long getId() {
		return this.policy.getId();
	}

	public String getPolicyName() {
		return this.policy.getName();
	}
	
	public void setCombo(boolean isCombo) {
		this.combo = isCombo;
	}

	public boolean getCombo() {
		return this.combo;
	}

	public List<ResourceThreshold> getResourceThresholds(){
		return resourceThresholds;
	}
}
