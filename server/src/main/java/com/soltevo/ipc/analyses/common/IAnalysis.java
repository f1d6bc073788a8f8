package com.soltevo.ipc.analyses.common;

import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;

/**
 * The contract AnalysisService drives: init once, monitor per sample batch, collectionComplete,
 * rootCauseAction on the cached objects, then invokeResultActions only when results are persisted,
 * and clear at the end.
 */
public interface IAnalysis {

	/**
	 * Initializes the analysis.
	 */
	void init();
	
	/**
	 * The first pass at an analysis. Basically, this should just be checking whether samples are
	 * in breach of their thresholds.
	 * 
	 * @param time - the timestamp for these samples
	 * @param clusterId - the clusterId that is being operated on
	 * @param samples - the list of samples
	 * @return a list of list of AnalysisThresholdResult(s).
	 */
	<E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples);
	
	<E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId);

	/**
	 * Called to indicate collection is complete for given time and clusterId
	 * @param time
	 * @param clusterId
	 */
	List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId);

	/**
	 * Second pass for an analysis: determine the root cause for the objects that were found
	 * to be in breach during collectionComplete.
	 * 
	 * @param time - the timestamp for this analysis
	 * @param clusterId - the cluster that is being operated on
	 * @param list - list of objects that were found to be in breach during the collectionComplete
	 * @return a list of ContentionAnalysisResult(s)
	 */
	List<ContentionAnalysisResult> rootCauseAction(long time, long clusterId, List<AnalysisObject> list);

	/**
	 * Third pass at an analysis, update the list of Event objects that will be passed to the 
	 * Event API for persistence in the DB.
	 * 
	 * @param clusterId - the cluster that is being operated on
	 * @param crList - the list of ContentionAnalysisResult(s)
	 * @return list of Event objects that will be persisted
	 */
	List<Event> invokeResultActions(long clusterId, List<ContentionAnalysisResult> crList);

	/**
	 * Allows an analysis to properly clean up after itself.
	 * 
	 * @param time - the timestamp
	 * @param clusterId - the cluster that is being operated on
	 */
	void clear(long time, long clusterId);

}
