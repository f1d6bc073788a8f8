/*
 * Describes the outcome for one destination in a destroy-iter call. It holds the key of the
 * destination concerned and, optionally, a numeric error code and message. The Typedef annotation
 * marks it as a named element type; it implements neither the request nor the response interface.
 * Each field has an annotated setter, a getter and a chaining with- method. Equals and hashCode
 * cover all three fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ems-event-notification-destination-destroy-iter-info")
public class EmsEventNotificationDestinationDestroyIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key's setter has no Optional annotation, while errorCode and errorMessage are optional.
     * So an entry can carry a key with both error fields null.
     */
    private EventNotificationDestination emsEventNotificationDestinationKey;
    /**
     * A Long rather than an Integer, so the declared range up to 2^32-1 fits; an int tops out at
     * 2^31-1.
     */
    private Long errorCode;
    private String errorMessage;

    @Element("ems-event-notification-destination-key")
    @Type("event-notification-destination")
    public void setEmsEventNotificationDestinationKey(EventNotificationDestination emsEventNotificationDestinationKey) {
        this.emsEventNotificationDestinationKey = emsEventNotificationDestinationKey;
    }
    public EventNotificationDestination getEmsEventNotificationDestinationKey() {
        return this.emsEventNotificationDestinationKey;
    }
    public EmsEventNotificationDestinationDestroyIterInfo withEmsEventNotificationDestinationKey(EventNotificationDestination emsEventNotificationDestinationKey) {
        this.emsEventNotificationDestinationKey = emsEventNotificationDestinationKey;
        return this;
    }

    /**
     * <p>Range: [0..2^32-1]</p>
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return this.errorCode;
    }
    public EmsEventNotificationDestinationDestroyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }
    public EmsEventNotificationDestinationDestroyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationDestroyIterInfo)) {
            return false;
        }

        EmsEventNotificationDestinationDestroyIterInfo that = (EmsEventNotificationDestinationDestroyIterInfo) obj;

        // Every field is appended, so two entries with the same key but different error codes are
        // not equal.
        return new EqualsBuilder()
                .append(this.emsEventNotificationDestinationKey, that.emsEventNotificationDestinationKey)
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals.
        return new HashCodeBuilder()
                .append(this.emsEventNotificationDestinationKey)
                .append(this.errorCode)
                .append(this.errorMessage)
                .toHashCode();
    }
}
