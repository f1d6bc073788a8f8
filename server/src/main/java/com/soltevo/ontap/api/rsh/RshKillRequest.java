package com.soltevo.ontap.api.rsh;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API terminates an rsh session indicated by the session number provided.
 */
@Api("rsh-kill")
@Family({"ontap-c"})
@Status(StatusEnum.PUBLIC)
@Errno({"ERSHKILLERROR", "ERSHSESSIONERROR"})
public class RshKillRequest implements APIRequest<RshKillResponse>, Serializable {

    // The version is fixed at 1. Changing it breaks deserialization of earlier serialized
    // requests.
    private static final long serialVersionUID = 1L;
    
    // Integer rather than Long, since the declared range 0..191 fits in an int. This stays null
    // until set.
    private Integer sessionNumber$;

    public RshKillRequest() {
    }

    /**
     * Sets the value of sessionNumber$.<br>
     * The session ID of session to terminate.
     * <p>
     * Legal range for int is 0..191.
     * @param sessionNumber the new value for sessionNumber$
     */
    @Input("session-number")
    @Type("integer")
    @Range(min="0", max="191")
    public void setSessionNumber(Integer sessionNumber) {
        // No range check happens here. @Range only declares 0..191, so values like -1 or 192 are
        // stored unchanged.
        this.sessionNumber$ = sessionNumber;
    }
    /**
     * Retrieves the value of sessionNumber$.<br>
     * The session ID of session to terminate.
     * <p>
     * Legal range for int is 0..191.
     * @return  the value of sessionNumber$
     */
    public Integer getSessionNumber() {
        return sessionNumber$;
    }

    /**
     * returns this for use in chaining setters
     * The session ID of session to terminate.
     * <p>
     * Legal range for int is 0..191.
     * @param sessionNumber the new value for sessionNumber$
     * @return  this instance
     */
    public RshKillRequest withSessionNumber(Integer sessionNumber) {
        this.sessionNumber$ = sessionNumber;
        return this;
    }

    /**
     * Compare for equality
     * @param o the object to compare with
     * @return true if I am equal to the supplied object
     */
    @Override()
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if(!(o instanceof RshKillRequest)) {
            return false;
        }
        RshKillRequest that = ((RshKillRequest) o);
        EqualsBuilder eb = new EqualsBuilder();
        // Null equals only null. Otherwise Integer.equals compares the numeric values.
        eb.append(sessionNumber$, that.sessionNumber$);
        return eb.isEquals();
    }

    /**
     * Calculate my hashcode. 
     * 
     * @return my hashcode
     */
    @Override()
    public int hashCode()
    {
        HashCodeBuilder hb = new HashCodeBuilder();
        // Integer.hashCode is the value itself, so session 5 gives 17*37 + 5 = 634. A null session
        // number gives 629.
        hb.append(sessionNumber$);
        return hb.toHashCode();
    }

}
