/*
 * Declares the empty reply to clone-deletion-remove-extension. Its generic parameter links it to
 * CloneDeletionRemoveExtensionRequest, and it shares that request's three error codes.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

@Api("clone-deletion-remove-extension")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionRemoveExtensionResponse implements com.soltevo.common.zapi.annotation.APIResponse<com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // There are no fields to compare, so any instance of this type equals any other; null
        // fails instanceof and gives false.
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns a constant, so every instance hashes the
        // same, which matches equals.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        return hcb.toHashCode();
    }

}
