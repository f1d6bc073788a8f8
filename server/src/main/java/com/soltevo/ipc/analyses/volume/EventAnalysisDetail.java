/*
 * Holds the results of one event's analysis: abnormal volumes found by dynamic thresholds,
 * contention analysis results, per-volume workload resource results and an error code. Each list
 * starts empty, and the getters hand back the live list, so a caller adding to it changes this
 * object; setters replace the list as a whole.
 */
package com.soltevo.ipc.analyses.volume;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.dynamicanalysis.DynamicThresholdResult;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.narwhal.contention.workloadresource.WorkloadResourceAnalysisResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all the analysis done for an event should one happen or if one is still on going.
 * The list is empty if no analysis has been run.
 */
public class EventAnalysisDetail {
	
	/**
	 * Setters store the given list as is, so passing null makes the matching getter return null.
	 */
	private List<DynamicThresholdResult> abnormalVolumes = Lists.newArrayList();
	private List<ContentionAnalysisResult> contentionAnalysisRslts = new ArrayList<ContentionAnalysisResult>();
	private List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> volumeResourceAnalysisRslts = new ArrayList<>();
	/**
	 * Stays zero unless setErrorCode is called.
	 */
	private int errorCode;
	
	public List<DynamicThresholdResult> getAbnormalVolumes() {
		return abnormalVolumes;
	}
	public List<ContentionAnalysisResult> getContentionAnalysisResult(){
		return contentionAnalysisRslts;
	}

	public List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> getVolumeResourceAnalysisRslts(){
		return volumeResourceAnalysisRslts;
	}
	/**
	 * Reads the same errorCode field that setErrorCode writes, despite the different spelling.
	 */
	public int getErrorrCode() {
		return errorCode;
	}
	public void setAbnormalVolumes(List<DynamicThresholdResult> abnormalVolumes) {
		this.abnormalVolumes = abnormalVolumes;
	}
	public void setContentionAnalysisResult(List<ContentionAnalysisResult> car) {
		this.contentionAnalysisRslts = car;
	}
	public void setVolumeResourceAnalysisRslts(List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> vrar) {
		this.volumeResourceAnalysisRslts = vrar;
	}
	public void setErrorCode(int ec) {
		this.errorCode = ec;
	}
}
