/*
 * Models the reply of the proxy-create call, holding at most one VmProviderProxy under the
 * optional "result" element. It is bound to VirtualMachineProviderProxyCreateRequest and repeats
 * that request's API name, family and error codes. equals and hashCode depend on the result alone.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-proxy-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSAPLATFORMNOTSUPPORTED",
})
public class VirtualMachineProviderProxyCreateResponse implements APIResponse<VirtualMachineProviderProxyCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when no result element was set, so callers must handle that case before using it.
    private VmProviderProxy result;

    @Type("vm-provider-proxy")
    @Optional
    @Output("result")
    public void setResult(VmProviderProxy result) {
        this.result = result;
    }

    public VmProviderProxy getResult() {
        return this.result;
    }

    public VirtualMachineProviderProxyCreateResponse withResult(VmProviderProxy result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderProxyCreateResponse)) {
            return false;
        }
        VirtualMachineProviderProxyCreateResponse rhs = (VirtualMachineProviderProxyCreateResponse) obj;
        // Two responses are equal when both results are null or when the results compare equal
        // through VmProviderProxy.equals.
        return new EqualsBuilder()
            .append(this.result, rhs.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.result)
            .toHashCode();
    }
}
