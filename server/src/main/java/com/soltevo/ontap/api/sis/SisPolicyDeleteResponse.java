package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * sis-policy-delete:
 * 
 * Deletes a deduplication policy on this vserver.
 */
@Api("sis-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * Internal error.
     */
    "EINTERNALERROR",

    /*
     * Input is not valid.
     */
    "EINVALIDINPUTERROR",

    /*
     * The object was not found.
     */
    "EOBJECTNOTFOUND",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisPolicyDeleteResponse implements APIResponse<SisPolicyDeleteRequest>, Serializable  {
    // No fields; the id pins the serialized form of an empty response.
    private static final long serialVersionUID = 1L;

    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisPolicyDeleteResponse)) { return false; }
        // Having no state, every instance of this class equals every other.
        return true;
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Constant hash for all instances, consistent with the all-equal equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
