/*
 * Carries the input of copyoffload-copy-status, a copy-id string of the same name and type as the
 * one CopyoffloadCopyStartResponse returns. Unlike the abort request, its setter is marked
 * @Optional, so the field may be left null. The generic type pairs it with
 * CopyoffloadCopyStatusResponse, whose output is a list of status entries rather than a single
 * value.
 */
package com.soltevo.ontap.api.copyoffload;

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

@Api("copyoffload-copy-status")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"ECOL_COPY_COPYFAILED",
    "ECOL_COPY_DSTREADONLY",
    "ECOL_COPY_ISDIRECTORY",
    "ECOL_COPY_NOACCESSTOSRC",
    "ECOL_COPY_NORESOURCES",
    "ECOL_COPY_NOSPACE",
    "ECOL_COPY_VOLOFFLINE",
    "ECOL_STATUS_COPYIDNOTFOUND",
    "ECOL_STATUS_INTERNALERROR",
    "ECOL_STATUS_INVALIDINPUTERROR"})
public class CopyoffloadCopyStatusRequest implements APIRequest<CopyoffloadCopyStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Left null when the optional input is not supplied; equals treats two null ids as equal.
    private String copyId;

    @Input("copy-id")
    @Type("string")
    @Optional
    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public String getCopyId() {
        return copyId;
    }

    // Sets the field on this instance and returns it for chaining.
    public CopyoffloadCopyStatusRequest withCopyId(String copyId) {
        this.copyId = copyId;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyStatusRequest))
            return false;
        CopyoffloadCopyStatusRequest that = (CopyoffloadCopyStatusRequest) obj;
        return new EqualsBuilder()
            .append(this.copyId, that.copyId)
            .isEquals();
    }

    // Hashes only the id, matching the single field that equals compares.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.copyId)
            .toHashCode();
    }

}
