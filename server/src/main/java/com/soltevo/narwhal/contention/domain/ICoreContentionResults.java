package com.soltevo.narwhal.contention.domain;

import java.util.Date;

/**
 * Links an element resource that triggered contention to its contending info and workload info,
 * sharing the type parameters of IContendingInfo.
 */
public interface ICoreContentionResults<CR extends ICoreContentionResults<CR, C, R, DT, CI , ST, SR, S, TT, WI>,
                                        C extends Comparable<C>,
                                        R extends IContentionAnalysisResource<DT>,
                                        DT extends Enum<DT>,
                                        CI extends IContendingInfo<CI, CR, C, R, DT, ST, SR, S, TT, WI>,
                                        ST extends Enum<ST>,
                                        SR extends IStatResults<SR, S, C, ST>,
                                        S extends IContentionAnalysisStatistic<ST>,
                                        TT extends Enum<TT>,
                                        WI extends IWorkloadInfo<SR, S, C, ST>
                                      > {

	/**
	 * This method returns the Element in the list of impacted resources that
	 * triggered this core contention result.
	 * 
	 * @return the element resource
	 */
        R getElementResource();

	/**
	 * This sets the Element in the list of impacted resources that triggered
	 * this core contention result.
	 * 
	 * @param elementResource
	 */
        void setElementResource(R elementResource);

	/**
	 * This returns the contending info object that holds the
	 * contending work loads and all the stats for each of those(including the
	 * element that triggered the core contention results).
	 * 
	 * @return the contending info
	 */
        CI getContendingInfo();

	/**
	 * getWorkLoadInfo
	 * @return the workload info
	 */
        WI getWorkLoadInfo();
	
	void setWorkLoadInfo(WI info);

        /**
         * Factory methods let generic analysis code create matching workload info, contending info
         * and stat results without knowing the concrete classes.
         */
        WI createNewWorkloadInfo();
	
	CI createNewContendingInfo();
	
	SR createNewStatResults(C statisticName );

	/**
	 * @return the startTime of the contending window.
	 */
	Date getStartTime();
	
	/**
	 * @return the endTime of the contending window.
	 */
	Date getEndTime();
	
	/**
	 * 
	 * @param contendingInfo the element contentionInfo that contains work load info and result codes for the contending work load
	 * structure.
	 */
	void setContendingInfo(CI contendingInfo);

	/**
	 * Supplies the major and minor thresholds for this result.
	 */
	IContentionAnalysisTrend getTrend();
	
}
