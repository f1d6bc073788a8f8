/*
 * Groups four aggregate figures for one node metric, one per operation class: read, write, other
 * and total, each a NodeAccumulativeSubmetricDto. NodeAnalyticSummaryDto builds one instance for
 * IOPS and one for latency from a NodeSummary. Because it is a separate type from the LUN version,
 * a LUN metric block cannot be assigned where a node block is expected. Jackson writes read,
 * write, other, total.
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
public class NodeAccumulativeMetricDto {

    @JsonProperty("read")
    private NodeAccumulativeSubmetricDto read;
    @JsonProperty("write")
    private NodeAccumulativeSubmetricDto write;
    @JsonProperty("other")
    private NodeAccumulativeSubmetricDto other;
    @JsonProperty("total")
    private NodeAccumulativeSubmetricDto total;

    // Parameters are in alphabetical order (other, read, total, write), not the JSON order, and
    // all share one type, so a misordered call compiles and mislabels values.
    public NodeAccumulativeMetricDto(NodeAccumulativeSubmetricDto other, NodeAccumulativeSubmetricDto read, NodeAccumulativeSubmetricDto total, NodeAccumulativeSubmetricDto write) {
        this.other = other;
        this.read = read;
        this.total = total;
        this.write = write;
    }

    // Leaves every slot null, giving Jackson an empty instance to fill when reading JSON.
    public NodeAccumulativeMetricDto() {
        this.other = null;
        this.read = null;
        this.total = null;
        this.write = null;
    }

    public NodeAccumulativeSubmetricDto getOther() {
        return other;
    }

    public void setOther(NodeAccumulativeSubmetricDto other) {
        this.other = other;
    }

    public NodeAccumulativeSubmetricDto getRead() {
        return read;
    }

    public void setRead(NodeAccumulativeSubmetricDto read) {
        this.read = read;
    }

    public NodeAccumulativeSubmetricDto getTotal() {
        return total;
    }

    public void setTotal(NodeAccumulativeSubmetricDto total) {
        this.total = total;
    }

    public NodeAccumulativeSubmetricDto getWrite() {
        return write;
    }

    public void setWrite(NodeAccumulativeSubmetricDto write) {
        this.write = write;
    }

}
