/*
 * Result type of disk-unfail, paired with DiskUnfailRequest through its generic parameter; it
 * holds no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * disk-unfail (Request/Response)
 * Marks a disk as unfailed
 */
@Api("disk-unfail")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EOP_DISALLOWED_DURING_REVERT"})
public class DiskUnfailResponse implements APIResponse<DiskUnfailRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public DiskUnfailResponse() { }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // With no state to compare, any instance of this class or of a subclass counts as equal.
        return (obj instanceof DiskUnfailResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's start value 17, matching
        // the equals rule above.
        return new HashCodeBuilder().toHashCode();
    }
}
