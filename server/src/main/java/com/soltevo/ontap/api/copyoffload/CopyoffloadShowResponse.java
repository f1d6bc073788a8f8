/*
 * Holds the result of copyoffload-show, the copyoffload-state string, and is paired with the
 * field-less CopyoffloadShowRequest. The output bears the same name, type and @Internable marker
 * as the input of CopyoffloadModifyRequest. Equality and hashing rest on the state alone.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-show")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDINPUTERROR"})
public class CopyoffloadShowResponse implements APIResponse<CopyoffloadShowRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until the output is set; equals treats two null states as equal.
    private String copyoffloadState;

    @Output("copyoffload-state")
    @Type("string")
    @Internable
    public void setCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
    }

    public String getCopyoffloadState() {
        return copyoffloadState;
    }

    // Changes this instance rather than a copy and returns it for chaining.
    public CopyoffloadShowResponse withCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
        return this;
    }

    // A null argument fails the instanceof check, so the method returns false rather than
    // throwing.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadShowResponse))
            return false;
        CopyoffloadShowResponse that = (CopyoffloadShowResponse) obj;
        return new EqualsBuilder()
            .append(this.copyoffloadState, that.copyoffloadState)
            .isEquals();
    }

    // Hashes only the state, so equal responses get the same hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.copyoffloadState)
            .toHashCode();
    }

}
