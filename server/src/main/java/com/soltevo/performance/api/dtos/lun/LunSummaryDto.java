package com.soltevo.performance.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;

/**
 * Aggregates over the sampled window; its keys mirror LunSampleDto so clients can pair each
 * summary with its series.
 */
@JsonSerialize
public class LunSummaryDto {
	
   @JsonProperty("iops")
   private CountersSummaryDto iops;
   
   @JsonProperty("latency")
   private CountersSummaryDto latency; 
   
   @JsonProperty("throughput")
   private CountersSummaryDto throughput;

/**
 * @return the iops
 */
public CountersSummaryDto getIops() {
	return iops;
}

/**
 * @param iops the iops to set
 */
public void setIops(CountersSummaryDto iops) {
	this.iops = iops;
}

/**
 * @return the latency
 */
public CountersSummaryDto getLatency() {
	return latency;
}

/**
 * @param latency the latency to set
 */
public void setLatency(CountersSummaryDto latency) {
	this.latency = latency;
}

/**
 * @return the throughput
 */
public CountersSummaryDto getThroughput() {
	return throughput;
}

/**
 * @param throughput the throughput to set
 */
public void setThroughput(CountersSummaryDto throughput) {
	this.throughput = throughput;
}
   

}
