package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One per-object result row of the destroy-iter call. It pairs the notification key with an
 * optional error code and message.
 */
@Typedef("ems-event-notification-destroy-iter-info")
public class EmsEventNotificationDestroyIterInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The notification key is not marked optional, unlike the two error fields, which are only
     * expected when the operation on this object failed.
     */
    private EventNotification emsEventNotificationKey;
    /**
     * Long holds the full declared range of 0 to 2^32-1, which does not fit in an int.
     */
    private Long errorCode;
    private String errorMessage;

    /**
     * @param emsEventNotificationKey Event-Name
     */
    @Element("ems-event-notification-key")
    @Type("event-notification")
    public void setEmsEventNotificationKey(EventNotification emsEventNotificationKey)
    {
        this.emsEventNotificationKey = emsEventNotificationKey;
    }

    /**
     * @return Event-Name
     */
    public EventNotification getEmsEventNotificationKey()
    {
        return emsEventNotificationKey;
    }

    /**
     * @param emsEventNotificationKey Event-Name
     */
    public EmsEventNotificationDestroyIterInfo withEmsEventNotificationKey(EventNotification emsEventNotificationKey)
    {
        this.emsEventNotificationKey = emsEventNotificationKey;
        return this;
    }

    /**
     * @param errorCode The error code, if the current operation fails.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * @return The error code, if the current operation fails.
     */
    public Long getErrorCode()
    {
        return errorCode;
    }

    /**
     * @param errorCode The error code, if the current operation fails.
     */
    public EmsEventNotificationDestroyIterInfo withErrorCode(Long errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * @param errorMessage The error message, if the current operation fails.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    /**
     * @return The error message, if the current operation fails.
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * @param errorMessage The error message, if the current operation fails.
     */
    public EmsEventNotificationDestroyIterInfo withErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Two rows are equal only when the key, the code and the message all match. Nulls are compared
     * as values, so two unset codes count as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        
        if(!(obj instanceof EmsEventNotificationDestroyIterInfo))
        {
            return false;
        }
        
        EmsEventNotificationDestroyIterInfo that = (EmsEventNotificationDestroyIterInfo) obj;
        
        return new EqualsBuilder()
            .append(this.emsEventNotificationKey, that.emsEventNotificationKey)
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals, so the equals/hashCode contract holds. Keep the two
        // methods in step.
        return new HashCodeBuilder()
            .append(emsEventNotificationKey)
            .append(errorCode)
            .append(errorMessage)
            .toHashCode();
    }
}
