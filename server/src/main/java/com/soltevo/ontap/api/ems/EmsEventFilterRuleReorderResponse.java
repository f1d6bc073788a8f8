/*
 * Models the empty reply to ems-event-filter-rule-reorder, whose request carries a filter name, a
 * position and a to-position. The reply holds no data.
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

@Api("ems-event-filter-rule-reorder")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_UNKNOWN_FILTER"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleReorderResponse implements APIResponse<EmsEventFilterRuleReorderRequest>,
    Serializable {
    // A fixed serial version keeps Java serialization from deriving one from the class shape, so
    // changing it makes streams written earlier unreadable.
    private static final long serialVersionUID = 1L;



    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof EmsEventFilterRuleReorderResponse)) {
            return false;
        }

        // Any two instances compare equal because none has fields.
        return true;
    } // equals


    @Override
    public int hashCode() {
        // The hash is constant, matching the all-equal rule above.
        return new HashCodeBuilder().toHashCode();
    } // hashCode
}
