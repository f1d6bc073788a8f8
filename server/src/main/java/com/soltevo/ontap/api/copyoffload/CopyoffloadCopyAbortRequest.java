/*
 * Carries the input of the copyoffload-copy-abort call, which is a single copy-id string naming
 * the copy to stop. The generic type ties it to CopyoffloadCopyAbortResponse, which declares the
 * same API name, family and error codes. Callers build it with setCopyId or the chained
 * withCopyId. Equality and hashing both rest on that one field.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-copy-abort")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"ECOL_ABORT_COPYIDNOTFOUND",
    "ECOL_ABORT_INTERNALERROR",
    "ECOL_ABORT_INVALIDINPUTERROR"})
public class CopyoffloadCopyAbortRequest implements APIRequest<CopyoffloadCopyAbortResponse>, Serializable {

    // A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
    // the fields stay compatible.
    private static final long serialVersionUID = 1L;
    // Null until set, and equals treats two null ids as equal.
    private String copyId;

    @Input("copy-id")
    @Type("string")
    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    public String getCopyId() {
        return copyId;
    }

    // Changes this instance and returns it, so calls can be chained.
    public CopyoffloadCopyAbortRequest withCopyId(String copyId) {
        this.copyId = copyId;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyAbortRequest))
            return false;
        CopyoffloadCopyAbortRequest that = (CopyoffloadCopyAbortRequest) obj;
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
