/*
 * Empty request bean for the system-get-version API; the call takes no inputs, so the class
 * carries only its type and annotations.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns ONTAP&#174; version.
 *
 * <p>
 * Obtain string describing ONTAP&#174;&#160;version.
 */
@Api("system-get-version")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemGetVersionRequest
        implements APIRequest<SystemGetVersionResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Every instance is equal to every other, because there is no state to compare.
        if (!(obj instanceof SystemGetVersionRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives one constant hash for every instance, which is consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }


}
