/*
 * Holds one sample's IOPS values for JSON, written as read, write, other and total; fields are
 * Integer, so any of them may be null.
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
public class VolumeSampleIopsDto {
    
    @JsonProperty("read")
    private Integer read;
    @JsonProperty("write")
    private Integer write;
    @JsonProperty("other")
    private Integer other;
    @JsonProperty("total")
    private Integer total;

    // Parameters run other, read, total, write, not the JSON order; the
    // VolumeSampleDto(VolumeSample) constructor relies on this order, so changing it there or here
    // moves values into the wrong fields.
    public VolumeSampleIopsDto(Integer other, Integer read, Integer total, Integer write) {
        this.other = other;
        this.read = read;
        this.total = total;
        this.write = write;
    }

    public VolumeSampleIopsDto() {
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
