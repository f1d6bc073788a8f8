/*
 * Models the empty reply to ems-event-filter-rule-delete, whose request names a filter and a rule
 * position. No data comes back, so equality depends only on type.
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

@Api("ems-event-filter-rule-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_CANNOT_DELETE_DEFAULT_RULE",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_PRESENT",
    "E_EMS_UNKNOWN_FILTER"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleDeleteResponse implements APIResponse<EmsEventFilterRuleDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;



    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EmsEventFilterRuleDeleteResponse)) {
            return false;
        }

        // This is reached only for non-null objects of this type, and every such pair is equal, so
        // a HashSet given two replies holds just one.
        return true;
    } // equals


    @Override
    public int hashCode() {
        // The builder's seed is returned unchanged, one constant for all instances.
        return new HashCodeBuilder().toHashCode();
    } // hashCode
}
