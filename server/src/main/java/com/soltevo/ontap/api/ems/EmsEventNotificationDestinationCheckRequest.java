/*
 * Carries the two string inputs of the ems-event-notification-destination-check call: the
 * destination name and the node that runs the check. It declares
 * EmsEventNotificationDestinationCheckResponse as its reply type. Each field has a setter
 * annotated with its element name, a getter, and a with- method that sets the field and returns
 * this for chaining. Equality and hashing cover both fields in the same order.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Checks whether the destination is valid.</p>
 */
@Api("ems-event-notification-destination-check")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", 
    "EOBJECTNOTFOUND"
})
public class EmsEventNotificationDestinationCheckRequest implements APIRequest<EmsEventNotificationDestinationCheckResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Both fields are null until set. Unlike optional inputs elsewhere in this package, neither
    // setter carries an Optional annotation, but the setters still store whatever they are given,
    // null included.
    private String destinationName;
    private String node;

    @Input("destination-name")
    @Type("string")
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }
    public String getDestinationName() {
        return this.destinationName;
    }
    public EmsEventNotificationDestinationCheckRequest withDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    /**
     * Node that should perform the check.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public EmsEventNotificationDestinationCheckRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationCheckRequest)) {
            return false;
        }

        EmsEventNotificationDestinationCheckRequest that = (EmsEventNotificationDestinationCheckRequest) obj;

        // EqualsBuilder treats two nulls as equal, so two fresh requests with nothing set are
        // equal. A request with only destinationName set differs from one that also names a node.
        return new EqualsBuilder()
                .append(this.destinationName, that.destinationName)
                .append(this.node, that.node)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.destinationName)
                .append(this.node)
                .toHashCode();
    }
}
