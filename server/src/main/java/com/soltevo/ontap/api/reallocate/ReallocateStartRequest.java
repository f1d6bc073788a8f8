package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Start reallocation of a measured file or LUN, a volume or an aggregate.
 */
@Api("reallocate-start")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_BADVOL","EREALLOCATE_EXISTS","EREALLOCATE_NOMEM","EREALLOCATE_OFF","EREALLOCATE_READONLY","EVOLUMEBUSY"})
public class ReallocateStartRequest implements APIRequest<ReallocateStartResponse>, Serializable {

    // Bump this when fields change so serialized requests from the old layout fail to load instead
    // of loading wrong.
    private static final long serialVersionUID = 1L;
    
    // Fully redo the reallocation, even if it has already run successfully.
    private Boolean full;
    // Optional; null leaves the input unset, which differs from sending false.
    @Input("full")
    @Type("boolean")
    @Optional
    public void setFull(final Boolean full) {
        this.full = full;
    }
    public Boolean isFull() {
        return full;
    }
    /**
     * @param full Fully redo the reallocation, even if it has already run successfully.
     */
    public ReallocateStartRequest withFull(final Boolean full) {
        this.full = full;
        return this;
    }

    // Interval at which the reallocation scan is run.
    private String interval;
    // Sent as a raw string with no format check here; bad values surface only as a server error.
    @Input("interval")
    @Type("string")
    @Optional
    public void setInterval(final String interval) {
        this.interval = interval;
    }
    public String getInterval() {
        return interval;
    }
    /**
     * @param interval Interval at which the reallocation scan is run.
     */
    public ReallocateStartRequest withInterval(final String interval) {
        this.interval = interval;
        return this;
    }

    // Whether the path is to be considered as an aggregate.
    private Boolean aggregate;
    // The wire name is "is-aggregate" while the Java property is "aggregate"; keep the annotation
    // if renaming.
    @Input("is-aggregate")
    @Type("boolean")
    @Optional
    public void setAggregate(final Boolean aggregate) {
        this.aggregate = aggregate;
    }
    public Boolean isAggregate() {
        return aggregate;
    }
    /**
     * @param aggregate Whether the path is to be considered as an aggregate.
     */
    public ReallocateStartRequest withAggregate(final Boolean aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    // Sent as the "no-check" input.
    private Boolean noCheck;
    // Optional; null omits the input entirely.
    @Input("no-check")
    @Type("boolean")
    @Optional
    public void setNoCheck(final Boolean noCheck) {
        this.noCheck = noCheck;
    }
    public Boolean isNoCheck() {
        return noCheck;
    }
    /**
     * @param noCheck Value of the "no-check" input.
     */
    public ReallocateStartRequest withNoCheck(final Boolean noCheck) {
        this.noCheck = noCheck;
        return this;
    }

    // Path of the measured file or LUN, or the volume.
    private String path;
    // Only required input of this request; every other field is optional and may stay null.
    @Input("path")
    @Type("string")
    public void setPath(final String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    /**
     * @param path Path of the measured file or LUN, or the volume.
     */
    public ReallocateStartRequest withPath(final String path) {
        this.path = path;
        return this;
    }

    // Keep logical block numbers unchanged.
    private Boolean preserveLogicalBno;
    // Optional; null leaves the server default in place rather than forcing false.
    @Input("preserve-logical-bno")
    @Type("boolean")
    @Optional
    public void setPreserveLogicalBno(final Boolean preserveLogicalBno) {
        this.preserveLogicalBno = preserveLogicalBno;
    }
    public Boolean isPreserveLogicalBno() {
        return preserveLogicalBno;
    }
    /**
     * @param preserveLogicalBno Keep logical block numbers unchanged.
     */
    public ReallocateStartRequest withPreserveLogicalBno(final Boolean preserveLogicalBno) {
        this.preserveLogicalBno = preserveLogicalBno;
        return this;
    }

    // Run the reallocation scan only once.
    private Boolean runOnce;
    // Optional; null omits the input rather than sending false.
    @Input("run-once")
    @Type("boolean")
    @Optional
    public void setRunOnce(final Boolean runOnce) {
        this.runOnce = runOnce;
    }
    public Boolean isRunOnce() {
        return runOnce;
    }
    /**
     * @param runOnce Run the reallocation scan only once.
     */
    public ReallocateStartRequest withRunOnce(final Boolean runOnce) {
        this.runOnce = runOnce;
        return this;
    }

    // The maximum tolerable degradation of layout optimality of the
    // measured file/LUN, prior to reallocation; between 3 and 10.
    private Integer threshold;
    // The range 3 to 10 is declared only through the annotation; this setter itself accepts any
    // Integer, including null and out-of-range values.
    @Input("threshold")
    @Type("integer")
    @Optional
    @Range(min="3", max="10")
    public void setThreshold(final Integer threshold) {
        this.threshold = threshold;
    }
    // Returns null when the threshold was never set, so unboxing it without a check throws.
    public Integer getThreshold() {
        return threshold;
    }
    /**
     * @param threshold The maximum tolerable degradation of layout optimality of the
     * measured file/LUN, prior to reallocation; between 3 and 10.
     */
    public ReallocateStartRequest withThreshold(final Integer threshold) {
        this.threshold = threshold;
        return this;
    }

    // Unshare shared blocks during reallocation.
    private Boolean unshare;
    // Optional; null omits the input rather than sending false.
    @Input("unshare")
    @Type("boolean")
    @Optional
    public void setUnshare(final Boolean unshare) {
        this.unshare = unshare;
    }
    public Boolean isUnshare() {
        return unshare;
    }
    /**
     * @param unshare Unshare shared blocks during reallocation.
     */
    public ReallocateStartRequest withUnshare(final Boolean unshare) {
        this.unshare = unshare;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateStartRequest)) { 
            return false; 
        }
        // The instanceof test above guarantees this cast; subclasses also pass.
        final ReallocateStartRequest that = (ReallocateStartRequest) obj;
        // Every field must appear here and in hashCode alike; leaving one out of either breaks the
        // equals and hashCode contract.
        final EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.full, that.full);
        builder.append(this.interval, that.interval);
        builder.append(this.aggregate, that.aggregate);
        builder.append(this.noCheck, that.noCheck);
        builder.append(this.path, that.path);
        builder.append(this.preserveLogicalBno, that.preserveLogicalBno);
        builder.append(this.runOnce, that.runOnce);
        builder.append(this.threshold, that.threshold);
        builder.append(this.unshare, that.unshare);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors the field list in equals so equal requests always share a hash code.
        final HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.full);
        builder.append(this.interval);
        builder.append(this.aggregate);
        builder.append(this.noCheck);
        builder.append(this.path);
        builder.append(this.preserveLogicalBno);
        builder.append(this.runOnce);
        builder.append(this.threshold);
        builder.append(this.unshare);
        return builder.toHashCode();
    }

}
