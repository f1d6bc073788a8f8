/*
 * Describes the empty result of the av-set-remedy-info call, paired with AvSetRemedyInfoRequest
 * through the APIResponse type parameter; having no fields, every instance equals every other and
 * all of them hash alike.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *           Sets the remedial actions for infected files and actions
 *           for files that vscan cannot inspect.  
 *         
 */
@Api("av-set-remedy-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY"})
public class AvSetRemedyInfoResponse implements APIResponse<AvSetRemedyInfoRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof AvSetRemedyInfoResponse))
            return false;

        // Any instance, including one of a subclass, counts as equal because there is no state to
        // compare.
        return true;
    }

    public int hashCode()
    {
        // No fields are appended, so this returns the same value for every instance, matching
        // equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
