/*
 * Groups four aggregate figures for one LUN metric, one per operation class: read, write, other
 * and total, each held as a LunAccumulativeSubmetricDto. LunAnalyticSummaryDto builds two of these
 * from a LunSummary, one for IOPS and one for latency. Jackson writes the slots in the order read,
 * write, other, total, which differs from the constructor's parameter order.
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
public class LunAccumulativeMetricDto {

    @JsonProperty("read")
    private LunAccumulativeSubmetricDto read;
    @JsonProperty("write")
    private LunAccumulativeSubmetricDto write;
    @JsonProperty("other")
    private LunAccumulativeSubmetricDto other;
    @JsonProperty("total")
    private LunAccumulativeSubmetricDto total;

    // Parameters come in alphabetical order (other, read, total, write), not JSON order, so
    // positional callers must follow this list or a value lands in the wrong slot with no compile
    // error, since all four share one type.
    public LunAccumulativeMetricDto(LunAccumulativeSubmetricDto other, LunAccumulativeSubmetricDto read, LunAccumulativeSubmetricDto total, LunAccumulativeSubmetricDto write) {
        this.other = other;
        this.read = read;
        this.total = total;
        this.write = write;
    }

    // Leaves every slot null, giving Jackson an empty instance to fill when reading JSON.
    public LunAccumulativeMetricDto() {
        this.other = null;
        this.read = null;
        this.total = null;
        this.write = null;
    }

    public LunAccumulativeSubmetricDto getOther() {
        return other;
    }

    public void setOther(LunAccumulativeSubmetricDto other) {
        this.other = other;
    }

    public LunAccumulativeSubmetricDto getRead() {
        return read;
    }

    public void setRead(LunAccumulativeSubmetricDto read) {
        this.read = read;
    }

    public LunAccumulativeSubmetricDto getTotal() {
        return total;
    }

    public void setTotal(LunAccumulativeSubmetricDto total) {
        this.total = total;
    }

    public LunAccumulativeSubmetricDto getWrite() {
        return write;
    }

    public void setWrite(LunAccumulativeSubmetricDto write) {
        this.write = write;
    }

}
