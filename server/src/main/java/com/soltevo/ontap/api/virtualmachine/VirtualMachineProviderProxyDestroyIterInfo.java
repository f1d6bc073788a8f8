/*
 * Models one per-item record for a proxy destroy-iter reply, under the type name
 * "virtual-machine-provider-proxy-destroy-iter-info". Each record pairs a VmProviderProxy key with
 * an optional numeric error code and an optional message. Its fields are annotated with @Element
 * rather than @Input or @Output. equals and hashCode take in all three fields.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("virtual-machine-provider-proxy-destroy-iter-info")
public class VirtualMachineProviderProxyDestroyIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared range is 0 to 2^32-1 (0 to 4294967295), which a Long holds; null means no code was
     * set.
     */
    private Long errorCode;
    private String errorMessage;
    private VmProviderProxy virtualMachineProviderProxyKey;

    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    @Element("error-code")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public VirtualMachineProviderProxyDestroyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Type("string")
    @Optional
    @Element("error-message")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public VirtualMachineProviderProxyDestroyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Type("vm-provider-proxy")
    @Element("virtual-machine-provider-proxy-key")
    public void setVirtualMachineProviderProxyKey(VmProviderProxy virtualMachineProviderProxyKey) {
        this.virtualMachineProviderProxyKey = virtualMachineProviderProxyKey;
    }

    public VmProviderProxy getVirtualMachineProviderProxyKey() {
        return this.virtualMachineProviderProxyKey;
    }

    public VirtualMachineProviderProxyDestroyIterInfo withVirtualMachineProviderProxyKey(VmProviderProxy virtualMachineProviderProxyKey) {
        this.virtualMachineProviderProxyKey = virtualMachineProviderProxyKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderProxyDestroyIterInfo)) {
            return false;
        }
        VirtualMachineProviderProxyDestroyIterInfo rhs = (VirtualMachineProviderProxyDestroyIterInfo) obj;
        // Compares code, message and key; all three must match, and two nulls count as equal.
        return new EqualsBuilder()
            .append(this.errorCode, rhs.errorCode)
            .append(this.errorMessage, rhs.errorMessage)
            .append(this.virtualMachineProviderProxyKey, rhs.virtualMachineProviderProxyKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.virtualMachineProviderProxyKey)
            .toHashCode();
    }
}
