/*
 * Represents one time-stamped reading for a node, pairing IOPS and latency values for read, write,
 * other and total operations. The NodeSample constructor maps a model sample into this shape,
 * splitting its eight flat getters into a NodeSampleIopsDto and a NodeSampleLatencyDto. Jackson
 * outputs timestamp first, then iops, then latency.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.analytic.model.NodeSample;

@JsonPropertyOrder({
        "timestamp",
        "iops",
        "latency"
})
public class NodeSampleDto {

    @JsonProperty("timestamp")
    private String timestamp;
    @JsonProperty("iops")
    private NodeSampleIopsDto iops;
    @JsonProperty("latency")
    private NodeSampleLatencyDto latency;

    public NodeSampleDto(NodeSampleIopsDto iops, NodeSampleLatencyDto latency, String timestamp) {
        this.iops = iops;
        this.latency = latency;
        this.timestamp = timestamp;
    }

    public NodeSampleDto() {
        this.iops = null;
        this.latency = null;
        this.timestamp = null;
    }

    // A null sample throws NullPointerException. The getters are passed in other, read, total,
    // write order to match the nested constructors; a swap would compile, because every argument
    // is an Integer.
    public NodeSampleDto(NodeSample sample){
        this.timestamp=sample.getTimestamp();

        this.latency=new NodeSampleLatencyDto(sample.getOtherLatency(),sample.getReadLatency(), sample.getTotalLatency(),sample.getWriteLatency());
        this.iops=new NodeSampleIopsDto(sample.getOtherIops(), sample.getReadIops(), sample.getTotalIops(), sample.getWriteIops());
    }

    public NodeSampleIopsDto getIops() {
        return iops;
    }

    public void setIops(NodeSampleIopsDto iops) {
        this.iops = iops;
    }

    public NodeSampleLatencyDto getLatency() {
        return latency;
    }

    public void setLatency(NodeSampleLatencyDto latency) {
        this.latency = latency;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
