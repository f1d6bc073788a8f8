/*
 * Holds the reply of the ems-event-notification-destination-create call: at most one
 * EventNotificationDestination record, in the optional result field. The generic parameter ties it
 * to EmsEventNotificationDestinationCreateRequest, whose returnRecord input asks for the record.
 * Value equality rests on result alone.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Creates an EMS notification destination.</p>
 */
@Api("ems-event-notification-destination-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY", 
    "EINTERNALERROR", 
    "E_EMS_CERT_INFO_INCOMPLETE", 
    "E_EMS_CLIENT_CERT_DOES_NOT_EXIST", 
    "E_EMS_CLIENT_KEY_DOES_NOT_EXIST", 
    "E_EMS_CLUSTER_NOT_CAPABLE", 
    "E_EMS_EMPTY_FILTERNAME", 
    "E_EMS_FILTERNAME_HAS_SPACES", 
    "E_EMS_FILTERNAME_SYNTAX_ERROR", 
    "E_EMS_HTTP_WITH_CERT", 
    "E_EMS_INVALID_SYSLOG_DEST", 
    "E_EMS_MAX_DESTINATION_LIMIT_EXCEEDED"
})
public class EmsEventNotificationDestinationCreateResponse implements APIResponse<EmsEventNotificationDestinationCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when no record was set. The setter keeps the reference it is given, so later changes to
    // that EventNotificationDestination object show through this response.
    private EventNotificationDestination result;

    @Output("result")
    @Type("event-notification-destination")
    @Optional
    public void setResult(EventNotificationDestination result) {
        this.result = result;
    }
    public EventNotificationDestination getResult() {
        return this.result;
    }
    public EmsEventNotificationDestinationCreateResponse withResult(EventNotificationDestination result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationCreateResponse)) {
            return false;
        }

        EmsEventNotificationDestinationCreateResponse that = (EmsEventNotificationDestinationCreateResponse) obj;

        // Delegates to EventNotificationDestination's own equals, so two responses are equal only
        // as far as that class judges their records equal. Two null results count as equal.
        return new EqualsBuilder()
                .append(this.result, that.result)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the record's hashCode, the same field that equals compares.
        return new HashCodeBuilder()
                .append(this.result)
                .toHashCode();
    }
}
