package com.soltevo.ontap.api.rsh;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets statistics about the rsh subsystem.
 */
@Api("rsh-get-stats")
@Family({"ontap-c"})
@Status(StatusEnum.PUBLIC)
public class RshGetStatsRequest implements APIRequest<RshGetStatsResponse>, Serializable {

    // The request carries no inputs. Any two instances are equal and share one hash code.
    private static final long serialVersionUID = 1L;
    
    //
    // --- constructors ---
    //
    public RshGetStatsRequest() {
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
        if(!(o instanceof RshGetStatsRequest)) {
            // A subclass instance also passes this test and compares equal.
            return false;
        }
        // no fields to compare
        return true;
    }

    /**
     * Calculate my hashcode. 
     * 
     * @return my hashcode
     */
    @Override()
    public int hashCode()
    {
        // Nothing is appended, so this always returns the initial 17.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }

}
