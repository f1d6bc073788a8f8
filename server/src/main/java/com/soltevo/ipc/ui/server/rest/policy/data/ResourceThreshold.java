/*
 * Wraps one ObjectThresholdData as a time window plus its policy's thresholds, split into primary
 * and secondary lists. Threshold objects are rebuilt, with units converted for the client, on each
 * getter call. A getter returns null when its list is empty.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.ui.server.rest.policy.PolicyUtils;

import java.util.ArrayList;
import java.util.List;

public class ResourceThreshold {
	
	private Long startTime;
	private Long endTime;
	private List<Threshold> primaryThreshold;
	private List<Threshold> secondaryThreshold;
	
	public ResourceThreshold(ObjectThresholdData otd) {
		 startTime = otd.getStartTime();
		 endTime = otd.getEndTime();
		 
		primaryThreshold = new ArrayList<>();
		secondaryThreshold = new ArrayList<>();
		
		primaryThreshold = PolicyUtils.createThresholdTypeList(otd.getThresholdPolicy().getThresholds(), Threshold.Type.PRIMARY);
		secondaryThreshold = PolicyUtils.createThresholdTypeList(otd.getThresholdPolicy().getThresholds(),Threshold.Type.SECONDARY);			
	}
	
	public Long getStartTime() {
		return startTime;
	}
	
	public Long getEndTime() {
		return endTime;
	}

	/**
	 * A new ThresholdObject is built and converted on each call, so two calls return distinct
	 * objects and a change to one is not seen by the next.
	 */
	public ThresholdObject getPrimaryThreshold() {
		if (!primaryThreshold.isEmpty()) {
			ThresholdObject thresholdObject = PolicyUtils.createThresholdObject(primaryThreshold);
			PolicyUtils.convertUnitsFromDBToClient(thresholdObject);
			return thresholdObject;
		}
		return null;
	}

	public ThresholdObject getSecondaryThreshold() {
		if (!secondaryThreshold.isEmpty()) {
			ThresholdObject thresholdObject = PolicyUtils.createThresholdObject(secondaryThreshold);
			PolicyUtils.convertUnitsFromDBToClient(thresholdObject);
			return thresholdObject;
		}
		return null;
	}
}
