/*
 * Carries no inputs: it only names the file-get-snaplock-retention-time-list-info-max call, ties
 * it to its response type, and makes every instance equal to every other.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the maximum number of files whose retention time can be queried with one
 * invocation of file-snaplock-retention-time-list-info.
 */
@Api("file-get-snaplock-retention-time-list-info-max")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class FileGetSnaplockRetentionTimeListInfoMaxRequest
        implements
        APIRequest<FileGetSnaplockRetentionTimeListInfoMaxResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        // With no state to compare, the identity test is only a shortcut before the type check.
        if (obj == this) {
            return true;
        }
        // False for null and unrelated types, true for this class or any subclass.
        return obj instanceof FileGetSnaplockRetentionTimeListInfoMaxRequest;
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same hash for every instance, which matches equals treating
        // them all as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
