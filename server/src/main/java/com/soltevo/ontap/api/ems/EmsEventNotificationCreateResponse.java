/*
 * Holds the reply of the ems-event-notification-create call, a single optional numeric id, set
 * through a plain setter or the chaining withId and read back with getId. The generic parameter
 * pairs it with EmsEventNotificationCreateRequest. Equals and hashCode both depend on id alone, so
 * two responses with the same id are equal, and so are two responses with no id.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-notification-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY", 
    "EINTERNALERROR", 
    "E_EMS_CLUSTER_NOT_CAPABLE", 
    "E_EMS_DESTINATIONS_REQUIRED", 
    "E_EMS_DESTINATION_NOT_PRESENT", 
    "E_EMS_FILTER_DOESNT_EXIST", 
    "E_EMS_MAX_NOTIFICATION_LIMIT_EXCEEDED"
})
public class EmsEventNotificationCreateResponse implements APIResponse<EmsEventNotificationCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so an absent id stays null. A Long can also hold the declared upper bound 2^32-1,
    // which an int cannot.
    private Long id;

    /**
     * <p>Range: [0..2^32-1]</p>
     */
    @Output("id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    // Changes this same object and returns it, so calls can be chained; no new response is made.
    public EmsEventNotificationCreateResponse withId(Long id) {
        this.id = id;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationCreateResponse)) {
            return false;
        }

        EmsEventNotificationCreateResponse that = (EmsEventNotificationCreateResponse) obj;

        return new EqualsBuilder()
                .append(this.id, that.id)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.id)
                .toHashCode();
    }
}
