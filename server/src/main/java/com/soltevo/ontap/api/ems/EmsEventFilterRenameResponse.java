/*
 * Models the reply to the ems-event-filter-rename call, which has no output fields, so any one
 * instance can stand in for any other.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-filter-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_EMPTY_FILTERNAME",
    "E_EMS_FILTERNAME_HAS_SPACES",
    "E_EMS_INVALID_FILTERNAME"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRenameResponse implements APIResponse<EmsEventFilterRenameRequest>, Serializable {
    private static final long serialVersionUID = 1L;



    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EmsEventFilterRenameResponse)) {
            return false;
        }

        // With no fields to compare, any instance of this class or a subclass equals any other,
        // while null fails the instanceof test above.
        return true;
    } // equals


    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's initial seed, which matches
        // equals treating them all alike.
        return new HashCodeBuilder().toHashCode();
    } // hashCode
}
