package com.soltevo.performance.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersDto;

/**
 * One point in the LUN series; iops, latency and throughput each use the shared counters type.
 */
@JsonSerialize
public class LunSampleDto {
	
 /**
  * Kept as a preformatted string; this class does no date parsing or formatting.
  */
 @JsonProperty("timestamp")
 private String timestamp;
 
 @JsonProperty("iops")
 private CountersDto iops;
 
 @JsonProperty("latency")
 private CountersDto latency;
 
 @JsonProperty("throughput")
 private CountersDto throughput;

/**
 * @return the timestamp
 */
public String getTimestamp() {
	return timestamp;
}

/**
 * @param timestamp the timestamp to set
 */
public void setTimestamp(String timestamp) {
	this.timestamp = timestamp;
}

/**
 * @return the iops
 */
public CountersDto getIops() {
	return iops;
}

/**
 * @param iops the iops to set
 */
public void setIops(CountersDto iops) {
	this.iops = iops;
}

/**
 * @return the latency
 */
public CountersDto getLatency() {
	return latency;
}

/**
 * @param latency the latency to set
 */
public void setLatency(CountersDto latency) {
	this.latency = latency;
}

/**
 * @return the throughput
 */
public CountersDto getThroughput() {
	return throughput;
}

/**
 * @param throughput the throughput to set
 */
public void setThroughput(CountersDto throughput) {
	this.throughput = throughput;
}

}
