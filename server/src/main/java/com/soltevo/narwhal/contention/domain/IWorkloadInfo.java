/*
 * Groups a workload's stat results, its statistic samples and its contender role. Results can be
 * listed or looked up by statistic name, while samples and results are added one at a time.
 */
package com.soltevo.narwhal.contention.domain;

import java.util.List;

public interface IWorkloadInfo<SR extends IStatResults<SR, S, C, ST>, 
															 S extends IContentionAnalysisStatistic<ST>,
															 C extends Comparable<C>,
															 ST extends Enum<ST>> {
	List<SR> getStatResults();
	
	SR getStatResults(C statisticName);

	void addCsList(S cs);

	public List<S> getCsList();
	
	void addStatResults(SR statResults);

	ContentionAnalysisWLContenderType getContType();

	void setContType(ContentionAnalysisWLContenderType contType);

	Float getCorrelationRTUI();

}
