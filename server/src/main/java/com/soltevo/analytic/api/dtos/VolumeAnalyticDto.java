/*
 * Carries one volume's analytic result for JSON: a volume reference, an optional summary and an
 * optional list of samples, written in the order volume, summary, samples. Jackson can build it
 * through the no-argument constructor and setters, while service code can fill all three fields at
 * once.
 */
package com.soltevo.analytic.api.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
    "volume",
    "summary",
    "samples"
})
public class VolumeAnalyticDto {

    @JsonProperty("volume")
    private VolumeReferenceDto volume;
    @JsonProperty("summary")
    private VolumeAnalyticSummaryDto summary;
    @JsonProperty("samples")
    private List<VolumeSampleDto> samples;

    // Arguments come as reference, samples, summary, unlike the JSON order, so callers must pass
    // samples before summary; either may be null.
    public VolumeAnalyticDto(VolumeReferenceDto volumeReference, List<VolumeSampleDto> samples, VolumeAnalyticSummaryDto summary) {
        this.samples = samples;
        this.summary = summary;
        this.volume = volumeReference;
    }

    public VolumeAnalyticDto() {
        this.samples  = null;
        this.summary = null;
        this.volume = null;
    }

    public List<VolumeSampleDto> getSamples() {
        return samples;
    }


    public void setSamples(List<VolumeSampleDto> samples) {
        this.samples = samples;
    }

    public VolumeAnalyticSummaryDto getSummary() {
        return summary;
    }

    public void setSummary(VolumeAnalyticSummaryDto summary) {
        this.summary = summary;
    }

    public VolumeReferenceDto getVolume() {
        return volume;
    }

    public void setVolume(VolumeReferenceDto volume) {
        this.volume = volume;
    }
}
