package com.soltevo.ipc.analyses.common;

import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.domain.event.Event;

import java.util.List;

/**
 * an interface for the analysis that will be periodically triggered externally
 * 
 */
public interface IPeriodicAnalysis {

	/**
	 * analysis initialization method, which may be called by the framework
	 */
	void init();
			
	/**
	 * This method serves as the analysis phase one - it should NOT modify the database!
	 * 
	 * @param time the moment in time (timestamp) which is analyzed
	 * @return the list of list of AnalysisThresholdResult objects
	 */
	List<List<AnalysisThresholdResult>> monitor(long time);

	/**
	 * This method serves as the analysis phase two
	 * 
	 * @param time a moment in time which is analyzed
	 * @param list the list of list of AnalysisThresholdResult objects
	 * @return the list of ContentionAnalysisResult objects after the analysis
	 */
	List<ContentionAnalysisResult> rootCauseAction(long time, List<List<AnalysisThresholdResult>> list);

	/**
	 * This method serves as the analysis phase three
	 * 
	 * @param crList the list of ContentionAnalysisResult objects.
	 * 				it is expected that the initiator of the analysis sends "after phase two results" here 
	 * @return a list of produced events.
	 */
	List<Event> invokeResultActions(List<ContentionAnalysisResult> crList);
	
}
