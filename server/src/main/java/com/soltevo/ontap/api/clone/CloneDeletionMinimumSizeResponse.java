/*
 * Declares the empty reply to clone-deletion-minimum-size. Its generic parameter ties it to
 * CloneDeletionMinimumSizeRequest, and it lists the same two error codes.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

@Api("clone-deletion-minimum-size")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionMinimumSizeResponse implements com.soltevo.common.zapi.annotation.APIResponse<com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no fields, it treats every instance of this type as equal; null and objects of
        // other types give false.
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so all instances share one constant hash, as equals requires.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        return hcb.toHashCode();
    }

}
