/*
 * Empty response for snapmirror-release: it holds no output values, so only its type and
 * annotations matter to a caller.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-release")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESNAPMIRRORERR", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorReleaseResponse implements APIResponse<SnapmirrorReleaseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorReleaseResponse)) {
            return false;
        }
        // With nothing appended, EqualsBuilder reports equal, so any two instances of this class
        // or a subclass compare equal.
        return new EqualsBuilder()
                       .isEquals();
    }

    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its fixed starting value, so every
        // instance shares one hash code, which keeps it consistent with equals.
        return new HashCodeBuilder()
                       .toHashCode();
    }
}
