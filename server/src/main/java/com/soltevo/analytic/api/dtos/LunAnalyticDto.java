/*
 * Top-level response body for one LUN's analytics: a reference to the LUN, a summary over the time
 * window, and the list of per-sample readings. Jackson emits them as lun, summary, samples in that
 * order. The sample list is stored as passed in, with no copy and no check for null or empty.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
        "lun",
        "summary",
        "samples"
})
public class LunAnalyticDto {

    @JsonProperty("lun")
    private LunReferenceDto lun;
    @JsonProperty("summary")
    private LunAnalyticSummaryDto summary;
    @JsonProperty("samples")
    private List<LunSampleDto> samples;

    // Argument order is lun, samples, summary, which swaps the last two relative to the JSON
    // output; the distinct types keep a mix-up from compiling.
    public LunAnalyticDto(LunReferenceDto lun, List<LunSampleDto> samples, LunAnalyticSummaryDto summary) {
        this.lun = lun;
        this.samples = samples;
        this.summary = summary;
    }

    public LunAnalyticDto() {
        this.lun = null;
        this.samples = null;
        this.summary = null;
    }

    public LunReferenceDto getLun() {
        return lun;
    }

    public void setLun(LunReferenceDto lun) {
        this.lun = lun;
    }

    public List<LunSampleDto> getSamples() {
        return samples;
    }

    public void setSamples(List<LunSampleDto> samples) {
        this.samples = samples;
    }

    public LunAnalyticSummaryDto getSummary() {
        return summary;
    }

    public void setSummary(LunAnalyticSummaryDto summary) {
        this.summary = summary;
    }

}
