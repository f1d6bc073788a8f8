/*
 * Holds one node sample's latency values for read, write, other and total operations, forming the
 * latency part of NodeSampleDto. It mirrors NodeSampleIopsDto field for field; the boxed Integer
 * fields stay null until set, as after the no-argument constructor.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "read",
        "write",
        "other",
        "total"
})
public class NodeSampleLatencyDto {

    @JsonProperty("read")
    private Integer read;
    @JsonProperty("write")
    private Integer write;
    @JsonProperty("other")
    private Integer other;
    @JsonProperty("total")
    private Integer total;

    // Arguments follow other, read, total, write. Both this constructor and NodeSampleIopsDto's
    // accept four Integers, so passing IOPS getters here still compiles.
    public NodeSampleLatencyDto(Integer other, Integer read, Integer total, Integer write) {
        this.other = other;
        this.read = read;
        this.total = total;
        this.write = write;
    }

    public NodeSampleLatencyDto() {
        this.other = null;
        this.read = null;
        this.total = null;
        this.write = null;
    }

    public Integer getOther() {
        return other;
    }

    public void setOther(Integer other) {
        this.other = other;
    }

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getWrite() {
        return write;
    }

    public void setWrite(Integer write) {
        this.write = write;
    }

}
