/*
 * Declares the empty reply to clone-deletion-add-extension. Its generic parameter pairs it with
 * CloneDeletionAddExtensionRequest, and it lists the same three error codes as that request.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

@Api("clone-deletion-add-extension")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionAddExtensionResponse implements com.soltevo.common.zapi.annotation.APIResponse<com.soltevo.ontap.api.clone.CloneDeletionAddExtensionRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // No fields exist, so any instance of this type matches any other; null fails instanceof.
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionAddExtensionResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder yields one constant hash for all instances, in line with equals.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        return hcb.toHashCode();
    }

}
