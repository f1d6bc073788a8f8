/*
 * Top-level response for one CIFS share's analytics, written as cifs-share, summary and samples,
 * where the hyphenated key comes from the annotation rather than the Java field name. It only
 * holds the reference, summary and sample list that callers build elsewhere.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({"cifs-share", "summary", "samples"})
public class CifsShareAnalyticDto {

    @JsonProperty("cifs-share")
    private CifsShareReferenceDto cifsShare;
    @JsonProperty("summary")
    private CifsShareAnalyticSummaryDto summary;
    @JsonProperty("samples")
    private List<CifsShareSampleDto> samples;

    // The samples list is kept by reference, not copied, and the parameter order differs from the
    // JSON key order.
    public CifsShareAnalyticDto(final CifsShareReferenceDto cifsShare, final List<CifsShareSampleDto> samples, final CifsShareAnalyticSummaryDto summary) {
        this.cifsShare = cifsShare;
        this.samples = samples;
        this.summary = summary;
    }

    public CifsShareAnalyticDto() {
        super();
        this.cifsShare = null;
        this.samples = null;
        this.summary = null;
    }

    public CifsShareReferenceDto getCifsShare() {
        return cifsShare;
    }

    public void setCifsShare(CifsShareReferenceDto cifsShare) {
        this.cifsShare = cifsShare;
    }

    public List<CifsShareSampleDto> getSamples() {
        return samples;
    }

    public void setSamples(List<CifsShareSampleDto> samples) {
        this.samples = samples;
    }

    public CifsShareAnalyticSummaryDto getSummary() {
        return summary;
    }

    public void setSummary(CifsShareAnalyticSummaryDto summary) {
        this.summary = summary;
    }
}
