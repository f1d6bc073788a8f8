/*
 * Represents the empty reply to cifs-share-delete, with no fields. Every instance equals every
 * other, and all share one hash code. Its annotations repeat the ones on CifsShareDeleteRequest.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-delete")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "ESHAREACCESSDENIED", "ESVCDISABLED", "ESVCNOTAVAIL"})
public class CifsShareDeleteResponse implements APIResponse<CifsShareDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // The response has no state, so the instanceof test alone decides equality. A null argument
    // gives false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CifsShareDeleteResponse);
    }

    // The builder is called with nothing appended, so it returns the same seed value for every
    // instance. This matches equals, which treats all instances as equal.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
