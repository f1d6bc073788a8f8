/*
 * Holds the single input of the av-start-update call, a nullable Boolean sync flag written through
 * setSync or the chaining withSync and read through isSync. equals and hashCode both use only that
 * flag, so requests with the same flag value, null included, match.
 */
package com.soltevo.ontap.api.antivirus;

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
 * 
 *           Start update of scan-engine and
 *           signature files.  
 *         
 */
@Api("av-start-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY"})
public class AvStartUpdateRequest implements APIRequest<AvStartUpdateResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The boxed Boolean has three states: null when never set, TRUE and FALSE. Code that unboxes
    // isSync() into a boolean throws NullPointerException when the flag is null.
    private Boolean sync;

    /**
     *     True if synchronous update should be done.
     */
    @Input("sync")
    @Type("boolean")
    public void setSync(Boolean sync)
    {
        this.sync = sync;
    }

    /**
     *     True if synchronous update should be done.
     */
    public Boolean isSync()
    {
        return sync;
    }

    /**
     *     True if synchronous update should be done.
     */
    public AvStartUpdateRequest withSync(Boolean sync)
    {
        // Returns the same instance, so chained calls change this request rather than a copy.
        this.sync = sync;
        return this;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof AvStartUpdateRequest))
            return false;

        AvStartUpdateRequest other = (AvStartUpdateRequest)obj;
        // EqualsBuilder treats two null flags as equal, so two requests that never had sync set
        // compare equal.
        return new EqualsBuilder()
            .append(sync, other.sync)
            .isEquals();
    }

    public int hashCode()
    {
        // A null flag contributes a fixed amount to the hash, consistent with equals matching two
        // null flags.
        return new HashCodeBuilder()
            .append(sync)
            .toHashCode();
    }
}
