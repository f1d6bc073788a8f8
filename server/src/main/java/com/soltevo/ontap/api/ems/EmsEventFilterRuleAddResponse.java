/*
 * Models the reply to ems-event-filter-rule-add and is typed against EmsEventFilterRuleAddRequest.
 * It carries the same api name, family, status and error codes as that request, but holds no
 * output fields.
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

@Api("ems-event-filter-rule-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_CLUSTER_NOT_CAPABLE",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_INVALID_TRAP_TYPE",
    "E_EMS_MAX_FILTER_RULE_LIMIT_EXCEEDED",
    "E_EMS_NEW_RULE_FOR_UNKNOWN_FILTER",
    "E_EMS_NO_EVENT_MATCHED_THE_RULE",
    "E_EMS_NO_REQUIRED_VALUE",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_SEVERITIES_NOT_SUPPORTED",
    "E_EMS_STAR_CANNOT_COEXIST"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleAddResponse implements APIResponse<EmsEventFilterRuleAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;



    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EmsEventFilterRuleAddResponse)) {
            return false;
        }

        // There is no state, so any two instances are equal, and a subclass instance also passes
        // because the check uses instanceof.
        return true;
    } // equals


    @Override
    public int hashCode() {
        // HashCodeBuilder with nothing appended returns its initial seed, so all instances share
        // one hash code, keeping hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    } // hashCode
}
