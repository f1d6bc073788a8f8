package com.soltevo.dfm.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The ZAPI for sleeping a given number of seconds
 */
@Api("system-sleep")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
public class SystemSleepRequest 
        implements APIRequest<SystemSleepResponse>, Serializable
{
    /**
     * The serial form consists of the single delay field, so changing its type from Integer breaks
     * streams written under this version number.
     */
    private static final long serialVersionUID = 1;
    /**
     * Integer rather than int lets an unset delay stay null, which tells "not supplied" apart from
     * a zero-second delay.
     */
    private Integer delay;
        
    /**
     * Delay in seconds
     * 
     * @param delay Length of delay in seconds.
     */
    @Input("delay")
    @Type("integer")
    @Range(min = "0", max = "2^31-1")
    public void setDelay(Integer delay) {
        this.delay = delay;
    }

    /**
     * Delay in seconds
     * 
     * @return Length of delay in seconds.
     */
    public Integer getDelay() {
        return delay;
    }

    /**
     * Sets the value of {@link #delay}. <p>Expects delay to be {@code delay}
     * 
     * @param delay Length of delay in seconds.
     * @return this object
     */
    public SystemSleepRequest withDelay(Integer delay) {
        this.delay = delay;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SystemSleepRequest)) {
            return false;
        }    
        SystemSleepRequest that = (SystemSleepRequest) obj;
        // A null delay on both sides counts as equal, matching hashCode, which also accepts null.
        return new EqualsBuilder()
            .append(this.delay, that.delay)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.delay)
            .toHashCode();
    }
}
