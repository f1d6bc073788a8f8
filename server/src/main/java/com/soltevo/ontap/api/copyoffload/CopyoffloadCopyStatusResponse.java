/*
 * Holds the result of copyoffload-copy-status, a list of CopyoffloadStatusInfo entries under the
 * copy-status output. setCopyStatus and the list form of withCopyStatus store the caller's list
 * object itself. The varargs form copies its arguments into a new ArrayList. Equality compares the
 * lists element by element, in order.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class CopyoffloadCopyStatusResponse implements APIResponse<CopyoffloadCopyStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<CopyoffloadStatusInfo> copyStatus;

    @Output("copy-status")
    @Type("copyoffload-status-info[]")
    public void setCopyStatus(List<CopyoffloadStatusInfo> copyStatus) {
        this.copyStatus = copyStatus;
    }

    public List<CopyoffloadStatusInfo> getCopyStatus() {
        return copyStatus;
    }

    // Stores the given list without copying, so later changes the caller makes to it show up here
    // and through getCopyStatus.
    public CopyoffloadCopyStatusResponse withCopyStatus(List<CopyoffloadStatusInfo> copyStatus) {
        this.copyStatus = copyStatus;
        return this;
    }

    // The ArrayList copy makes the stored list resizable and independent of the argument array.
    // With no arguments the list is empty, not null.
    public CopyoffloadCopyStatusResponse withCopyStatus(CopyoffloadStatusInfo... copyStatus) {
        this.copyStatus = new ArrayList<CopyoffloadStatusInfo>(Arrays.asList(copyStatus));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyStatusResponse))
            return false;
        CopyoffloadCopyStatusResponse that = (CopyoffloadCopyStatusResponse) obj;
        return new EqualsBuilder()
            .append(this.copyStatus, that.copyStatus)
            .isEquals();
    }

    // The hash follows the list contents, so it changes if the stored list is edited afterwards.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.copyStatus)
            .toHashCode();
    }

}
