/*
 * Carries the inputs for a lun-copy-start call: source and destination paths, which have no
 * @Optional tag, plus an optional throughput cap and two optional flags. Callers fill it with
 * setters or chained with* methods. Every field starts as null, and a null wrapper stands for an
 * input never set. equals and hashCode take all five fields in one fixed order, so requests with
 * identical inputs compare equal and hash alike.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-copy-start")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class LunCopyStartRequest implements APIRequest<LunCopyStartResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String destinationPath;
    // Wrapper types let each optional input stay null when unset; unboxing a null here, for
    // example into a long, throws NullPointerException.
    private Long maxThroughput;
    private Boolean promoteEarly;
    private Boolean scannerPaused;
    private String sourcePath;

    public LunCopyStartRequest() {
    }

    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }
    public String getDestinationPath() {
        return destinationPath;
    }

    public LunCopyStartRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    // Only the "integer" type tag is given; the setter stores any Long, including null or a
    // negative number, unchanged.
    @Input("max-throughput")
    @Type("integer")
    @Optional
    public void setMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
    }
    public Long getMaxThroughput() {
        return maxThroughput;
    }

    public LunCopyStartRequest withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    @Input("promote-early")
    @Type("boolean")
    @Optional
    public void setPromoteEarly(Boolean promoteEarly) {
        this.promoteEarly = promoteEarly;
    }
    // Returns Boolean, not boolean, so an unset flag comes back as null rather than false;
    // Boolean.TRUE.equals(...) tests it without unboxing.
    public Boolean isPromoteEarly() {
        return promoteEarly;
    }

    public LunCopyStartRequest withPromoteEarly(Boolean promoteEarly) {
        this.promoteEarly = promoteEarly;
        return this;
    }

    @Input("scanner-paused")
    @Type("boolean")
    @Optional
    public void setScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
    }
    public Boolean isScannerPaused() {
        return scannerPaused;
    }

    public LunCopyStartRequest withScannerPaused(Boolean scannerPaused) {
        this.scannerPaused = scannerPaused;
        return this;
    }

    @Input("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
    public String getSourcePath() {
        return sourcePath;
    }

    public LunCopyStartRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCopyStartRequest)) { return false; }

        LunCopyStartRequest rhs = (LunCopyStartRequest)obj;
        // A null field equals only null: a request with maxThroughput null and one with 0L are not
        // equal.
        return new EqualsBuilder()
            .append(this.destinationPath, rhs.destinationPath)
            .append(this.maxThroughput, rhs.maxThroughput)
            .append(this.promoteEarly, rhs.promoteEarly)
            .append(this.scannerPaused, rhs.scannerPaused)
            .append(this.sourcePath, rhs.sourcePath)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder starts at 17 and for each field multiplies by 37, then adds the field's
        // hashCode, or nothing for null, so order matters; with all five fields null the result is
        // 17*37^5 = 1178847269.
        return new HashCodeBuilder()
            .append(this.destinationPath)
            .append(this.maxThroughput)
            .append(this.promoteEarly)
            .append(this.scannerPaused)
            .append(this.sourcePath)
            .toHashCode();
    }
}
