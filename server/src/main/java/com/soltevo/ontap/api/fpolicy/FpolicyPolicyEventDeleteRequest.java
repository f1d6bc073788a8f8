package com.soltevo.ontap.api.fpolicy;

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
 * Deletes a specified file access policy event.
 */
@Api("fpolicy-policy-event-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventDeleteRequest
        implements APIRequest<FpolicyPolicyEventDeleteResponse>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'eventName'.</p>
     */
    private String eventName;

    /**
     * <p>Setter for the field 'eventName'.</p>
     * <p>Specifies the name of the file policy event you want to delete.</p>
     * 
     * @param eventName The parameter value 'eventName'.
     */
    @Input("event-name")
    @Type("event-name")
    public void setEventName(String eventName) {
        // The only input and required; it names the event to remove.
        this.eventName = eventName;
    }

    /**
     * <p>Getter for the field 'eventName'.</p>
     * <p>Specifies the name of the file policy event you want to delete.</p>
     * 
     * @return The parameter value 'eventName'.
     */
    public String getEventName() {
        return this.eventName;
    }

    /**
     * <p>Fluent setter for the field 'eventName'.</p>
     * <p>Specifies the name of the file policy event you want to delete.</p>
     * 
     * @param eventName The parameter value 'eventName'.
     * @return This request instance with field set to given value.
     */
    public FpolicyPolicyEventDeleteRequest withEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Subclass instances also pass this check.
        if (!(obj instanceof FpolicyPolicyEventDeleteRequest)) {
            return false;
        }

        FpolicyPolicyEventDeleteRequest that = (FpolicyPolicyEventDeleteRequest) obj;

        // Equal exactly when event names match, with null equal to null.
        return new EqualsBuilder()
            .append(this.eventName, that.eventName)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Hashes the same single field used by equals.
        return new HashCodeBuilder()
            .append(this.eventName)
            .toHashCode();
    }
}
