/*
 * Represents one time-stamped reading for a LUN, pairing IOPS and latency values for read, write,
 * other and total operations. The LunSample constructor maps a model sample into this shape,
 * splitting its eight flat getters into a LunSampleIopsDto and a LunSampleLatencyDto. Jackson
 * outputs timestamp first, then iops, then latency.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.LunSample;

@JsonPropertyOrder({
        "timestamp",
        "iops",
        "latency"
})
public class LunSampleDto {

    @JsonProperty("timestamp")
    private String timestamp;
    @JsonProperty("iops")
    private LunSampleIopsDto iops;
    @JsonProperty("latency")
    private LunSampleLatencyDto latency;

    public LunSampleDto(LunSampleIopsDto iops, LunSampleLatencyDto latency, String timestamp) {
        this.iops = iops;
        this.latency = latency;
        this.timestamp = timestamp;
    }

    public LunSampleDto() {
        this.iops = null;
        this.latency = null;
        this.timestamp = null;
    }

    // A null sample throws NullPointerException. The getter results go to the nested constructors
    // in their other, read, total, write order; reordering them here would silently put, say, read
    // IOPS into the other field.
    public LunSampleDto(LunSample sample) {
        this.timestamp = sample.getTimestamp();
        this.latency = new LunSampleLatencyDto(sample.getOtherLatency(), sample.getReadLatency(), sample.getTotalLatency(), sample.getWriteLatency());
        this.iops = new LunSampleIopsDto(sample.getOtherIops(), sample.getReadIops(), sample.getTotalIops(), sample.getWriteIops());
    }

    public LunSampleIopsDto getIops() {
        return iops;
    }

    public void setIops(LunSampleIopsDto iops) {
        this.iops = iops;
    }

    public LunSampleLatencyDto getLatency() {
        return latency;
    }

    public void setLatency(LunSampleLatencyDto latency) {
        this.latency = latency;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
