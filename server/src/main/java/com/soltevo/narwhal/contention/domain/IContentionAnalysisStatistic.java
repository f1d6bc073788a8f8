/*
 * Gives one timestamped sample for a workload and element, tagged with a source type. It carries
 * average IOPS, byte rates, queue depth, utilization, per-operation times and queue share as Float
 * values.
 */
package com.soltevo.narwhal.contention.domain;

import java.util.Date;

public interface IContentionAnalysisStatistic<ST extends Enum<ST>> {
	
	Date getTimestamp();
	
	Long getId();
	
	Long getWorkloadId();
	
	Long getElementId();
	
	ST getSourceType();
	
	Float getAvgReadIOPS();
	
	Float getAvgWriteIOPS();
	
	Float getAvgTotalIOPS();
	
	Float getAvgReadBytesPS();
	
	Float getAvgWriteBytesPS();
	
	Float getAvgTotalBytesPS();
	
	Float getAvgQueueDepth();
	
	Float getUtilizationPercent();
	
	Float getServiceTimeMicrosecPerOp();
	
	Float getWaitTimeMicrosecPerOp();
	
	Float getAvgLatencyMicrosecPerOp();
	
	Float getPercentQueueContribution() ;
    
}
