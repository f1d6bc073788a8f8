/*
 * Holds the result of copyoffload-copy-start, which is the copy-id string for the started copy. It
 * has the same name and type as the copy-id inputs of CopyoffloadCopyAbortRequest and
 * CopyoffloadCopyStatusRequest, so getCopyId from here can be passed into those requests. Equality
 * and hashing rest on the id alone.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-copy-start")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"ECOL_COPY_DSTREADONLY",
    "ECOL_COPY_FILENOTFOUND",
    "ECOL_COPY_INTERNALERROR",
    "ECOL_COPY_INVALIDINPUTERROR",
    "ECOL_COPY_ISDIRECTORY",
    "ECOL_COPY_NOACCESSTOSRC",
    "ECOL_COPY_NORESOURCES",
    "ECOL_COPY_NOSPACE",
    "ECOL_COPY_VOLOFFLINE"})
public class CopyoffloadCopyStartResponse implements APIResponse<CopyoffloadCopyStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until the output is set.
    private String copyId;

    @Output("copy-id")
    @Type("string")
    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public String getCopyId() {
        return copyId;
    }

    // Chained form of setCopyId; it changes this instance and returns it.
    public CopyoffloadCopyStartResponse withCopyId(String copyId) {
        this.copyId = copyId;
        return this;
    }

    // Two responses match when their ids are equal or both null. A null argument fails the
    // instanceof check and yields false.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyStartResponse))
            return false;
        CopyoffloadCopyStartResponse that = (CopyoffloadCopyStartResponse) obj;
        return new EqualsBuilder()
            .append(this.copyId, that.copyId)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.copyId)
            .toHashCode();
    }

}
