package com.soltevo.ipc.mbean.svmsummary;

/**
 * Management operation that sets an svm's new and obsolete event counts for latency, iops and
 * mbps; returns a human-readable result message rather than throwing.
 */
public interface ISvmSummaryMgmt {

   
    
    /**
     * Update the SvmEventSummary for a particular svm Id.
     *
     * @param svmId
     * @param latencyNewEventCount
     * @param latencyObsoleteEventCount
     * @param iopsNewEventCount
     * @param iopsObsoleteEventCount
     * @param mbpsNewEventCount
     * @param mbpsObsoleteEventCount
     * @return result
     */
    public String updateSvmEventSummary(long svmId, int latencyNewEventCount, int latencyObsoleteEventCount, int iopsNewEventCount ,
    		int iopsObsoleteEventCount, int mbpsNewEventCount, int mbpsObsoleteEventCount);
    		    

}
