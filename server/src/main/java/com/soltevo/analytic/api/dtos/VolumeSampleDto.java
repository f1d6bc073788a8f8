/*
 * Carries one volume sample for JSON: its timestamp string plus IOPS and latency, each split into
 * read, write, other and total. The VolumeSample constructor copies the model's flat getters into
 * the two nested DTOs.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.VolumeSample;

@JsonPropertyOrder({
    "timestamp",
    "iops",
    "latency"
})
public class VolumeSampleDto {

    @JsonProperty("timestamp")
    private String timestamp;
    @JsonProperty("iops")
    private VolumeSampleIopsDto iops;
    @JsonProperty("latency")
    private VolumeSampleLatencyDto latency;

    // Parameters run IOPS, latency, timestamp, not the JSON order of timestamp first.
    public VolumeSampleDto(VolumeSampleIopsDto iops, VolumeSampleLatencyDto latency, String timestamp) {
        this.iops = iops;
        this.latency = latency;
        this.timestamp = timestamp;
    }

    public VolumeSampleDto() {
        this.iops = null;
        this.latency = null;
        this.timestamp = null;
    }
    
    // A null sample throws NullPointerException. Values go to both nested constructors as other,
    // read, total, write to match their parameter order, not the JSON order.
    public VolumeSampleDto(VolumeSample sample){
        this.timestamp = sample.getTimestamp();
        this.latency = new VolumeSampleLatencyDto(sample.getOtherLatency(),sample.getReadLatency(), sample.getTotalLatency(), sample.getWriteLatency());
        this.iops = new VolumeSampleIopsDto (sample.getOtherIops(), sample.getReadIops(), sample.getTotalIops(), sample.getWriteIops());
    }

    public VolumeSampleIopsDto getIops() {
        return iops;
    }

    public void setIops(VolumeSampleIopsDto iops) {
        this.iops = iops;
    }

    public VolumeSampleLatencyDto getLatency() {
        return latency;
    }

    public void setLatency(VolumeSampleLatencyDto latency) {
        this.latency = latency;
    }
    
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
