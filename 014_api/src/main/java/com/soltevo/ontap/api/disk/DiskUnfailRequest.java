/*
 * Carries the input of the disk-unfail call: the name of one disk and an optional make-spare flag.
 * Both values are set through plain setters or chained with-methods that return this instance. The
 * class-level annotations tie the request to its paired DiskUnfailResponse type, the families it
 * belongs to and the error codes it may raise. The per-setter annotations give each field its wire
 * name and type. Equality and hashing cover exactly the two fields.
 */
package com.soltevo.ontap.api.disk;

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

/**
 * disk-unfail (Request/Response)
 * Marks a disk as unfailed
 */
@Api("disk-unfail")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EOP_DISALLOWED_DURING_REVERT"})
public class DiskUnfailRequest implements APIRequest<DiskUnfailResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String disk;
    // Boxed so it can stay null when the optional make-spare input is not given; false and absent
    // are then two different states.
    private Boolean makeSpare;

    /**
     * Disk to be unfailed
     */
    @Input("disk")
    @Type("string")
    public void setDisk(String disk) {
        this.disk = disk;
    }

    public String getDisk() {
        return disk;
    }

    public DiskUnfailRequest withDisk(String disk) {
        this.disk = disk;
        return this;
    }

    /**
     * Indicates whether an unfailed disk should be added to spare pool automatically.
     */
    @Input("make-spare")
    @Type("boolean")
    @Optional
    public void setMakeSpare(Boolean makeSpare) {
        this.makeSpare = makeSpare;
    }

    // Returns the boxed value, so callers that unbox it must handle null.
    public Boolean isMakeSpare() {
        return makeSpare;
    }

    public DiskUnfailRequest withMakeSpare(Boolean makeSpare) {
        this.makeSpare = makeSpare;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DiskUnfailRequest)) return false;

        DiskUnfailRequest that = (DiskUnfailRequest) obj;
        return new EqualsBuilder()
                .append(this.disk, that.disk)
                .append(this.makeSpare, that.makeSpare)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null, the builder's start value 17 is just multiplied by 37 twice: 17 *
        // 37 = 629, then 629 * 37 = 23273.
        return new HashCodeBuilder()
                .append(disk)
                .append(makeSpare)
                .toHashCode();
    }
}
