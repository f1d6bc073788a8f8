/*
 * Models the empty reply of the single credential-modify call; with no fields, any two instances
 * are equal and share one hash code.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-credential-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIERROR",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSAPLATFORMNOTSUPPORTED",
})
public class VirtualMachineProviderCredentialModifyResponse implements APIResponse<VirtualMachineProviderCredentialModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // With no state to compare, any instance of this class or a subclass equals any other.
        return obj instanceof VirtualMachineProviderCredentialModifyResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's fixed starting value, which
        // matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
