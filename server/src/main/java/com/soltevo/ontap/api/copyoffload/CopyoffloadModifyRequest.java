/*
 * Carries the input of copyoffload-modify, a single copyoffload-state string, and is paired
 * through its generic type with the empty CopyoffloadModifyResponse. The same state name, type and
 * @Internable marker appear on the output of CopyoffloadShowResponse. Show therefore reads back a
 * field of the same form that modify takes.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-modify")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDINPUTERROR"})
public class CopyoffloadModifyRequest implements APIRequest<CopyoffloadModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; nothing in this class limits which strings are stored here.
    private String copyoffloadState;

    @Input("copyoffload-state")
    @Type("string")
    @Internable
    public void setCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
    }

    public String getCopyoffloadState() {
        return copyoffloadState;
    }

    // Chained form of setCopyoffloadState; it returns this same instance.
    public CopyoffloadModifyRequest withCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadModifyRequest))
            return false;
        CopyoffloadModifyRequest that = (CopyoffloadModifyRequest) obj;
        // Equal when both states are null or both hold the same string.
        return new EqualsBuilder()
            .append(this.copyoffloadState, that.copyoffloadState)
            .isEquals();
    }

    // Hashes only the state, so equal requests get the same hash.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.copyoffloadState)
            .toHashCode();
    }

}
