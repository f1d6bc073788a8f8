package com.soltevo.narwhal.contention.domain;

import java.util.List;

/**
 * The self-referencing type parameters tie this info, its core results, stat results and workload
 * info to the same statistic, resource and source-type enums.
 */
public interface IContendingInfo<CI extends IContendingInfo<CI, CR, C, R, DT, ST, SR, S, TT,WI>,
                                CR extends ICoreContentionResults<CR, C, R, DT, CI , ST, SR, S, TT, WI>,
                                C extends Comparable<C>,
                                R extends IContentionAnalysisResource<DT>,
                                DT extends Enum<DT>,
                                ST extends Enum<ST>,
                                SR extends IStatResults<SR, S, C, ST>,
                                S extends IContentionAnalysisStatistic<ST>,
                                TT extends Enum<TT>,
                                WI extends IWorkloadInfo<SR, S, C, ST>
                                > {

	/**
	 * @return the workLoadObjects
	 */
	List<CR> getWorkLoadObjects();
	
	/**
	 * 
	 * @return the number of work load objects
	 */
	int getNumOfWorkLoadObjects();

	/**
	 * remove a given worklaod object from the list of work load objects.
	 * @param index - work load object index to remove.
	 */
	void removeWorkLoadObject(int index);
	
	/**
	 * Remove all work load objects.
	 */
	void removeAllWorkLoadObjects();

	/**
	 * @param confidenceLevel the confidenceLevel to set
	 */
	void setConfidenceLevel(int confidenceLevel);
	
	/**
	 * @return true if ArrayLun is the best source type else false.
	 */
	boolean isBestSourceTypeArrayLun();
	
	/**
	 * @return the best source type.
	 */
	List<ST> getBestSourceType();

	/**
	 * @param bestSourceType the bestSourceType to set
	 */
	void setBestSourceType(List<ST> bestSourceType);

	/**
	 * Sets the result code to not enough stats.
	 */
	void setNotEnoughStatsResultCode();
	
	/**
	 * Sets the result code to no stats.
	 */
	void setNoStatsResultCode();
	
	/**
	 * Sets the result code to failed.
	 */
	void setFailedResultCode();
	
	/**
	 * @return true if the result code is set to success else false.
	 */
	boolean isResultCodeSuccess();

	/**
	 * @return a list of stat results to be utilized for stat calculations.
	 */
	List<SR> getStatResults();

	/**
	 * @return the confWorkLoadResource
	 */
	List<DT> getConfWorkLoadResource();

	/**
	 * @return the existing workLoadStatistic
	 */
	List<C> getWorkloadStatistic();


	/**
	 * @return the existing csList
	 */
	List<S> getCsList();

	
	/**
	 * @param cs statistic to add.
	 */
	void addCsList(S cs);
	
	/**
	 * @param contenderInfo the work load object to add
	 */
	void addWorkLoadObject(CR contenderInfo);

	/**
	 * @param contenderInfos the work load objects to add
	 */
	void addWorkLoadObjects(List<CR> contenderInfos);
	
	/**
	 * @param workloadStatistic the workloadStatistic to set
	 */
	void setWorkloadStatistic(List<C> workloadStatistic);
	
	/**
	 * @return the list of contention statistics.
	 */
	List<C> getContentionStatistic();
	
	/**
	 * set the contention statistic
	 * @param contentionStatistic - contention statistics list.
	 */
	void setContentionStatistic(List<C> contentionStatistic);

	/**
	 * Adds a stat results to a list of stat results.
	 * @param statResults - stat results to add to list.
	 */
	void addStatResults(SR statResults);

	/**
	 * Set the confWorkLoadResource
	 * @param confWorkLoadResource - the list of conf workload resources.
	 */
	void setConfWorkLoadResource(List<DT> confWorkLoadResource);
	
	/**
	 * Sets the list of triggered resources if any.
	 * @param resources - set list of triggered resources
	 */
	void setTriggeredResources(List<R> resources);


	
	/**
	 * @return the existing confTrendType
	 */
	public TT getConfTrendType();

	/**
	 * @param confTrendType the confTrendType to set
	 */
	public void setConfTrendType(TT confTrendType);

	/**
	 * Text form of the current result code.
	 */
	public String getResultCodeString();
	
	/**
	 * Records a workload object that is kept apart from the main workload object list.
	 */
	void addDiscountedWorkLoadObject(CR contenderInfo);

}
