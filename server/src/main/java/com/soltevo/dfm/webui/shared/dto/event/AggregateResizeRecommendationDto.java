/*
 * Event recommendation DTO for aggregate resizing, whose constructor fixes the type to
 * AGGR_RESIZE. It carries committed bytes, autosize state and maximum, available bytes, and
 * whether the source volume spans several aggregates. Each value has a getter, a setter and a
 * fluent with-method that returns this for chaining.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

@Dto
public class AggregateResizeRecommendationDto extends EventRecommendationDto {

    /**
     * Boxed, so unlike the other numbers it stays null until a committed size is set.
     */
    private Long aggrDfBytesTotalCommitted;
    private boolean isAutoSizeEnabled;
    /**
     * Primitive long, so it defaults to 0 and the Long getter below always returns a non-null
     * boxed value.
     */
    private long autosizeMax;
    private long aggrBytesAvail;
    private boolean isSourceVolumeSpannedAcrossMultipleAggrs;

    public AggregateResizeRecommendationDto() {
        setRecommendationType(EventRecommendationEnum.AGGR_RESIZE);
    }

    /**
     * @return the aggrDfBytesTotalCommitted
     */
    public Long getAggrDfBytesTotalCommitted() {
        return aggrDfBytesTotalCommitted;
    }

    /**
     * @param aggrDfBytesTotalCommitted the aggrDfBytesTotalCommitted to set
     */
    public void setAggrDfBytesTotalCommitted(Long aggrDfBytesTotalCommitted) {
        this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
    }

    public AggregateResizeRecommendationDto withAggrDfBytesTotalCommitted(
            Long aggrDfBytesTotalCommitted) {
        this.aggrDfBytesTotalCommitted = aggrDfBytesTotalCommitted;
        return this;
    }

    /**
     * @return the isAutoSizeEnabled
     */
    public boolean isAutoSizeEnabled() {
        return isAutoSizeEnabled;
    }

    /**
     * @param isAutoSizeEnabled the isAutoSizeEnabled to set
     */
    public void setAutoSizeEnabled(boolean isAutoSizeEnabled) {
        // Named without the "is" prefix, so the bean property is autoSizeEnabled, which matches
        // the autoSizeEnabled name in the companion field class.
        this.isAutoSizeEnabled = isAutoSizeEnabled;
    }

    public AggregateResizeRecommendationDto withAutoSizeEnabled(boolean isAutoSizeEnabled) {
        this.isAutoSizeEnabled = isAutoSizeEnabled;
        return this;
    }

    /**
     * @return the autosizeMax
     */
    public Long getAutosizeMax() {
        return autosizeMax;
    }

    /**
     * @param autosizeMax the autosizeMax to set
     */
    public void setAutosizeMax(Long autosizeMax) {
        // The Long argument is unboxed into the primitive field, so the argument must be non-null;
        // withAutosizeMax takes a primitive and needs no unboxing.
        this.autosizeMax = autosizeMax;
    }

    public AggregateResizeRecommendationDto withAutosizeMax(long autosizeMax) {
        this.autosizeMax = autosizeMax;
        return this;
    }

    /**
     * @return the aggrBytesAvail
     */
    public long getAggrBytesAvail() {
        return aggrBytesAvail;
    }

    /**
     * @param aggrBytesAvail the aggrBytesAvail to set
     */
    public void setAggrBytesAvail(long aggrBytesAvail) {
        this.aggrBytesAvail = aggrBytesAvail;
    }

    public AggregateResizeRecommendationDto withAggrBytesAvail(long aggrBytesAvail) {
        this.aggrBytesAvail = aggrBytesAvail;
        return this;
    }

    public AggregateResizeRecommendationDto withIsSourceVolumeSpannedAcrossMultipleAggrs(
            boolean isSourceVolumeSpannedAcrossMultipleAggrs) {
        // Goes through the setter, while the other with-methods assign their fields directly; both
        // routes leave the field in the same state.
        setSourceVolumeSpannedAcrossMultipleAggrs(isSourceVolumeSpannedAcrossMultipleAggrs);
        return this;
    }

    /**
     * Identifies whether the Source Volume is spanned across multiple Aggregates in the Source
     * Array.
     * @return the isSourceVolumeSpannedAcrossMultipleAggrs
     */
    public boolean isSourceVolumeSpannedAcrossMultipleAggrs() {
        return isSourceVolumeSpannedAcrossMultipleAggrs;
    }

    /**
     * @param isSourceVolumeSpannedAcrossMultipleAggrs the isSourceVolumeSpannedAcrossMultipleAggrs
     *        to set
     */
    public void setSourceVolumeSpannedAcrossMultipleAggrs(
            boolean isSourceVolumeSpannedAcrossMultipleAggrs) {
        this.isSourceVolumeSpannedAcrossMultipleAggrs = isSourceVolumeSpannedAcrossMultipleAggrs;
    }
}
