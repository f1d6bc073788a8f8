/*
 * Represents the result of the snapmirror-break call, which has no output fields. The class
 * therefore carries only the call metadata, plus value methods under which any two instances are
 * equal.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-break")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_EXISTING_SOURCE_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESNAPMIRRORERR", "ESOURCE_IS_DIFFERENT", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorBreakResponse implements APIResponse<SnapmirrorBreakRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, passing the instanceof test is enough for equality, and null
        // fails that test.
        if (!(obj instanceof SnapmirrorBreakResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its starting value, 17 with the default
        // constructor, so every instance has the same hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }

}
