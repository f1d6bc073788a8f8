/*
 * Groups four aggregate figures for one volume metric, one per operation class: read, write, other
 * and total, each a VolumeAccumulativeSubmetricDto. It has the same shape as the LUN and node
 * metric blocks but is a separate type, so the three cannot be assigned to one another. Jackson
 * writes the slots in the order read, write, other, total.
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
public class VolumeAccumulativeMetricDto {

    @JsonProperty("read")
    private VolumeAccumulativeSubmetricDto read;
    @JsonProperty("write")
    private VolumeAccumulativeSubmetricDto write;
    @JsonProperty("other")
    private VolumeAccumulativeSubmetricDto other;
    @JsonProperty("total")
    private VolumeAccumulativeSubmetricDto total;

    // Parameters come in alphabetical order (other, read, total, write), not JSON order; all four
    // share one type, so a misordered call compiles and silently mislabels values.
    public VolumeAccumulativeMetricDto(VolumeAccumulativeSubmetricDto other, VolumeAccumulativeSubmetricDto read, VolumeAccumulativeSubmetricDto total, VolumeAccumulativeSubmetricDto write) {
        this.other = other;
        this.read = read;
        this.total = total;
        this.write = write;
    }

    // Leaves every slot null, giving Jackson an empty instance to fill when reading JSON; an unset
    // slot stays null.
    public VolumeAccumulativeMetricDto() {
        this.other = null;
        this.read = null;
        this.total = null;
        this.write = null;
    }

    public VolumeAccumulativeSubmetricDto getOther() {
        return other;
    }

    public void setOther(VolumeAccumulativeSubmetricDto other) {
        this.other = other;
    }

    public VolumeAccumulativeSubmetricDto getRead() {
        return read;
    }

    public void setRead(VolumeAccumulativeSubmetricDto read) {
        this.read = read;
    }

    public VolumeAccumulativeSubmetricDto getTotal() {
        return total;
    }

    public void setTotal(VolumeAccumulativeSubmetricDto total) {
        this.total = total;
    }

    public VolumeAccumulativeSubmetricDto getWrite() {
        return write;
    }

    public void setWrite(VolumeAccumulativeSubmetricDto write) {
        this.write = write;
    }

}
