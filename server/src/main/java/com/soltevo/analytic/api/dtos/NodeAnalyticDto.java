/*
 * Top-level response body for one node's analytics: a reference to the node, a summary over the
 * time window, and the list of per-sample readings. Jackson emits them as node, summary, samples
 * in that order. The sample list is stored as passed in, with no copy and no check for null or
 * empty.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
        "node",
        "summary",
        "samples"
})
public class NodeAnalyticDto {

    @JsonProperty("node")
    private NodeReferenceDto node;
    @JsonProperty("summary")
    private NodeAnalyticSummaryDto summary;
    @JsonProperty("samples")
    private List<NodeSampleDto> samples;

    // Argument order is node, samples, summary, which swaps the last two relative to the JSON
    // output; the distinct types keep a mix-up from compiling.
    public NodeAnalyticDto(NodeReferenceDto node, List<NodeSampleDto> samples, NodeAnalyticSummaryDto summary) {
        this.node = node;
        this.samples = samples;
        this.summary = summary;
    }

    public NodeAnalyticDto() {
        this.node = null;
        this.samples = null;
        this.summary = null;
    }

    public NodeReferenceDto getNode() {
        return node;
    }

    public void setNode(NodeReferenceDto node) {
        this.node = node;
    }

    public List<NodeSampleDto> getSamples() {
        return samples;
    }

    public void setSamples(List<NodeSampleDto> samples) {
        this.samples = samples;
    }

    public NodeAnalyticSummaryDto getSummary() {
        return summary;
    }

    public void setSummary(NodeAnalyticSummaryDto summary) {
        this.summary = summary;
    }

}
