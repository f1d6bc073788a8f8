package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the autosize attributes of the specified volume.
 */
@Api("volume-autosize-get")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeGetResponse implements APIResponse<VolumeAutosizeGetRequest>, Serializable {
    // Unlike VolumeAutosizeAttributes, this response has no increment-percent or reset field, and
    // it holds the sizes as String rather than Long.
    private static final long serialVersionUID = 1L;
    private Integer growThresholdPercent;
    // The size arrives as a string-typed element, so no numeric parsing or range check happens
    // here. The text is kept exactly as received.
    private String incrementSize;
    // is-enabled and maximum-size lack the Optional annotation here, unlike the other outputs, so
    // they are the elements this response always declares.
    private Boolean enabled;
    private String maximumSize;
    private String minimumSize;
    private String mode;
    private Integer shrinkThresholdPercent;

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @param growThresholdPercent Grow percentage threshold value for 
     * triggering Autosize action. The percentage is based on the volume size.
     */
    @Output("grow-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setGrowThresholdPercent(Integer growThresholdPercent) {
        // The Range of 0 to 100 is declarative only; the setter stores any Integer, null included.
        this.growThresholdPercent = growThresholdPercent;
    }

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @return Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     */
    public Integer getGrowThresholdPercent() {
        return this.growThresholdPercent;
    }

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @param growThresholdPercent Grow percentage threshold value for 
     * triggering Autosize action. The percentage is based on the volume 
     * size.
     */
    public VolumeAutosizeGetResponse withGrowThresholdPercent(Integer 
            growThresholdPercent) {
        this.growThresholdPercent = growThresholdPercent;
        return this;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @param incrementSize Size, in bytes, by which the volume is 
     * automatically incremented when the current size of its used space
     * exceeds the grow_threshold_percent.
     */
    @Output("increment-size")
    @Type("string")
    @Optional
    public void setIncrementSize(String incrementSize) {
        this.incrementSize = incrementSize;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @return Size, in bytes, by which the volume is automatically 
     * incremented when the current size of its used space exceeds the 
     * grow_threshold_percent.
     */
    public String getIncrementSize() {
        return this.incrementSize;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @param incrementSize Size, in bytes, by which the volume is 
     * automatically incremented when the current size of its used space
     * exceeds the grow_threshold_percent.
     */
    public VolumeAutosizeGetResponse withIncrementSize(String incrementSize) {
        this.incrementSize = incrementSize;
        return this;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @param enabled Indicates whether autosizing is enabled or not.
     */
    @Output("is-enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @return Indicates whether autosizing is enabled or not.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @param enabled Indicates whether autosizing is enabled or not.
     */
    public VolumeAutosizeGetResponse withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    @Output("maximum-size")
    @Type("string")
    public void setMaximumSize(String maximumSize) {
        this.maximumSize = maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @return Maximum size, in bytes, up to which a volume can grow.
     */
    public String getMaximumSize() {
        return this.maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    public VolumeAutosizeGetResponse withMaximumSize(String maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    @Output("minimum-size")
    @Type("string")
    @Optional
    public void setMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @return Minimum size, in bytes, up to which a volume can shrink.
     */
    public String getMinimumSize() {
        return this.minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    public VolumeAutosizeGetResponse withMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    /**
     * Mode of autosize.
     * 
     * @param mode Mode of autosize.
     */
    @Output("mode")
    @Type("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Mode of autosize.
     * 
     * @return Mode of autosize.
     */
    public String getMode() {
        return this.mode;
    }

    /**
     * Mode of autosize.
     * 
     * @param mode Mode of autosize.
     */
    public VolumeAutosizeGetResponse withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @param shrinkThresholdPercent Used-space percentage threshold value 
     * for triggering shrinking of the volume. The percentage is based on 
     * the volume size.
     */
    @Output("shrink-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setShrinkThresholdPercent(Integer shrinkThresholdPercent) {
        this.shrinkThresholdPercent = shrinkThresholdPercent;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @return Used-space percentage threshold value for triggering 
     * shrinking of the volume. The percentage is based on the volume 
     * size.
     */
    public Integer getShrinkThresholdPercent() {
        return this.shrinkThresholdPercent;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @param shrinkThresholdPercent Used-space percentage threshold value 
     * for triggering shrinking of the volume. The percentage is based on 
     * the volume size.
     */
    public VolumeAutosizeGetResponse withShrinkThresholdPercent(Integer 
            shrinkThresholdPercent) {
        this.shrinkThresholdPercent = shrinkThresholdPercent;
        return this;
    }

    // Sizes compare as strings, so the same number written differently counts as unequal, e.g.
    // "1024" versus "01024".
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof VolumeAutosizeGetResponse)) {
            return false;
        }
        VolumeAutosizeGetResponse that = (VolumeAutosizeGetResponse) obj;
        return new EqualsBuilder()
            .append(this.growThresholdPercent, that.growThresholdPercent)
            .append(this.incrementSize, that.incrementSize)
            .append(this.enabled, that.enabled)
            .append(this.maximumSize, that.maximumSize)
            .append(this.minimumSize, that.minimumSize)
            .append(this.mode, that.mode)
            .append(this.shrinkThresholdPercent, that.shrinkThresholdPercent)
            .isEquals();
    }

    // The hash covers exactly the seven fields used by equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.growThresholdPercent)
            .append(this.incrementSize)
            .append(this.enabled)
            .append(this.maximumSize)
            .append(this.minimumSize)
            .append(this.mode)
            .append(this.shrinkThresholdPercent)
            .toHashCode();
    }
}
