package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response to the single-object destroy call. It has no output fields, so the outcome is shown
 * only by whether the call succeeded or raised one of the listed errors.
 */
@Api("virtual-machine-provider-credential-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialDestroyResponse implements APIResponse<VirtualMachineProviderCredentialDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields, every instance of this class equals every other instance; null and other
        // types are not equal.
        if (!(obj instanceof VirtualMachineProviderCredentialDestroyResponse)) {
            return false;
        }

        return true;
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .toHashCode();
        //@formatter:on
    }
}
