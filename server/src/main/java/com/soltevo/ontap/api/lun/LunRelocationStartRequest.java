/*
 * Holds the inputs for starting a LUN relocation job: an optional throughput cap, a list of
 * source/destination path pairs, and two optional flags. Each field has a getter, a setter
 * annotated with the wire input name it maps to, and a fluent with-method that sets the same field
 * and returns this, so calls can be chained. Equality and hash codes cover all four fields, so two
 * requests built with the same inputs compare equal. Its paired result type is
 * LunRelocationStartResponse.
 */
package com.soltevo.ontap.api.lun;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Initiates a lun relocation job.
 */
@Api("lun-relocation-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_SFOD_CANNOT_START_LUN_RELOCATION","EVDISK_ERROR_SFOD_DEST_VOLUME_NOT_FOUND","EVDISK_ERROR_SFOD_LUN_NUM_VIOLATION_OVERSIZE","EVDISK_ERROR_SFOD_LUN_NUM_VIOLATION_UNPAIR","EVDISK_ERROR_SFOD_SOURCE_PATH_NOT_FOUND"})
public class LunRelocationStartRequest implements APIRequest<LunRelocationStartResponse>, Serializable {

    // Fixed serial version; changing it stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 1L;

    // Boxed so that null can mean the optional max-throughput input was never given; the declared
    // range 0 to 2^63-1 is the full non-negative range of a long.
    private Long maxThroughput;
    public Long getMaxThroughput() {
        return maxThroughput;
    }

    /**
     * 
     * The maximum desired transfer rate of the lun relocation job to be
     *  started.
     * 
     * <br>
     * Range : [0..2^63-1]
     */
    @Input("max-throughput")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    /**
     * 
     * The maximum desired transfer rate of the lun relocation job to be
     *  started.
     * 
     * <br>
     * Range : [0..2^63-1]
     */
    public LunRelocationStartRequest withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    // Stores the caller's list reference as passed, so later changes to that list show up here and
    // in equals and hashCode.
    private List<LunPathPair> paths;
    public List<LunPathPair> getPaths() {
        return paths;
    }

    /**
     * 
     * List of source/destination path pairs.
     * 
     */
    @Input("paths")
    @Type("lun-path-pair[]")
    public void setPaths(List<LunPathPair> paths) {
        this.paths = paths;
    }

    /**
     * 
     * List of source/destination path pairs.
     * 
     */
    public LunRelocationStartRequest withPaths(List<LunPathPair> paths) {
        this.paths = paths;
        return this;
    }

    /**
     * 
     * List of source/destination path pairs.
     * 
     */
    public LunRelocationStartRequest withPaths(LunPathPair... paths) {
        // Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by
        // the varargs array; the copy can grow. A call with no arguments gives an empty list, not
        // null.
        this.paths = new ArrayList<LunPathPair>(Arrays.asList(paths));
        return this;
    }

    // Null leaves the optional pause-transfer input unset rather than false.
    private Boolean pauseTransfer;
    public Boolean isPauseTransfer() {
        return pauseTransfer;
    }

    @Input("pause-transfer")
    @Type("boolean")
    @Optional
    public void setPauseTransfer(Boolean pauseTransfer) {
        this.pauseTransfer = pauseTransfer;
    }

    public LunRelocationStartRequest withPauseTransfer(Boolean pauseTransfer) {
        this.pauseTransfer = pauseTransfer;
        return this;
    }

    // Null leaves promote-late unset, distinct from an explicit false.
    private Boolean promoteLate;
    public Boolean isPromoteLate() {
        return promoteLate;
    }

    /**
     * 
     * If set to true, LUN will be promoted near the end of relocation.
     * 
     */
    @Input("promote-late")
    @Type("boolean")
    @Optional
    public void setPromoteLate(Boolean promoteLate) {
        this.promoteLate = promoteLate;
    }

    /**
     * 
     * If set to true, LUN will be promoted near the end of relocation.
     * 
     */
    public LunRelocationStartRequest withPromoteLate(Boolean promoteLate) {
        this.promoteLate = promoteLate;
        return this;
    }

    /**
     *{@inheritDoc}
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check rejects null and unrelated types, but lets subclasses through.
        if (!(obj instanceof LunRelocationStartRequest)) {
            return false;
        }
        LunRelocationStartRequest rhs = ((LunRelocationStartRequest) obj);
        // Compares the same four fields that hashCode uses, so equal requests hash alike; paths go
        // through List.equals, so the same pairs in a different order are not equal.
        return new EqualsBuilder().append(maxThroughput, rhs.maxThroughput).append(paths, rhs.paths).append(pauseTransfer, rhs.pauseTransfer).append(promoteLate, rhs.promoteLate).isEquals();
    }

    /**
     *{@inheritDoc}
     *
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(maxThroughput).append(paths).append(pauseTransfer).append(promoteLate).toHashCode();
    }

}
