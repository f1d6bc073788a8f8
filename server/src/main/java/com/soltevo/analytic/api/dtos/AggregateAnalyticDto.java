/*
 * Top-level response body for one aggregate's analytics, written as the aggregate reference, a
 * summary over the period and the list of per-timestamp samples, in that key order. The summary
 * and sample DTOs are built separately from model objects and passed in here.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({"aggregate", "summary", "samples"})
public class AggregateAnalyticDto {

    @JsonProperty("aggregate")
    private AggregateReferenceDto aggregate;
    @JsonProperty("summary")
    private AggregateAnalyticSummaryDto summary;
    @JsonProperty("samples")
    private List<AggregateSampleDto> samples;

    // The samples list is stored as given, not copied, so later changes to it show up in the
    // output; the argument order also differs from the JSON key order.
    public AggregateAnalyticDto(final AggregateReferenceDto aggregate, final List<AggregateSampleDto> samples, final AggregateAnalyticSummaryDto summary) {
        this.aggregate = aggregate;
        this.samples = samples;
        this.summary = summary;
    }

    public AggregateAnalyticDto() {
        super();
        this.aggregate = null;
        this.samples = null;
        this.summary = null;
    }

    public AggregateReferenceDto getAggregate() {
        return aggregate;
    }

    public void setAggregate(AggregateReferenceDto aggregate) {
        this.aggregate = aggregate;
    }

    public List<AggregateSampleDto> getSamples() {
        return samples;
    }

    public void setSamples(List<AggregateSampleDto> samples) {
        this.samples = samples;
    }

    public AggregateAnalyticSummaryDto getSummary() {
        return summary;
    }

    public void setSummary(AggregateAnalyticSummaryDto summary) {
        this.summary = summary;
    }
}
