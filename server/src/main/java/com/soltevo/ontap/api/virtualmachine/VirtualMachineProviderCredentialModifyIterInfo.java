package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One entry from a modify-iter result. It names the credential key and, when the modify failed,
 * the error code and message.
 */
@Typedef("virtual-machine-provider-credential-modify-iter-info")
public class VirtualMachineProviderCredentialModifyIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long errorCode;
    private String errorMessage;
    private VmProviderCredential virtualMachineProviderCredentialKey;


    /**
     * Unsigned 32-bit code held in a Long so that values above Integer.MAX_VALUE fit. It is left
     * null when no error is reported.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    /**
     * Error code, if the modify operation failed.
     * <p>
     *
     * @param errorCode
     *         Error code, if the modify operation failed.
     */
    public VirtualMachineProviderCredentialModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Error description, if the modify operation failed.
     * <p>
     *
     * @param errorMessage
     *         Error description, if the modify operation failed.
     */
    public VirtualMachineProviderCredentialModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    /**
     * The key is the only element without Optional, so each entry is expected to identify which
     * credential it refers to.
     */
    @Element("virtual-machine-provider-credential-key")
    @Type("vm-provider-credential")
    public void setVirtualMachineProviderCredentialKey(VmProviderCredential virtualMachineProviderCredentialKey) {
        this.virtualMachineProviderCredentialKey = virtualMachineProviderCredentialKey;
    }

    public VmProviderCredential getVirtualMachineProviderCredentialKey() {
        return this.virtualMachineProviderCredentialKey;
    }

    /**
     * The key for the virtual-machine-provider-credential whose modify operation resulted in error.
     * <p>
     *
     * @param virtualMachineProviderCredentialKey
     *         The key for the virtual-machine-provider-credential whose modify operation resulted in error.
     */
    public VirtualMachineProviderCredentialModifyIterInfo withVirtualMachineProviderCredentialKey(VmProviderCredential virtualMachineProviderCredentialKey) {
        this.virtualMachineProviderCredentialKey = virtualMachineProviderCredentialKey;
        return this;
    }

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before comparing the fields.
        if (obj == this) {
            return true;
        }

        // A null argument or any other type gives false.
        if (!(obj instanceof VirtualMachineProviderCredentialModifyIterInfo)) {
            return false;
        }

        VirtualMachineProviderCredentialModifyIterInfo rhs = (VirtualMachineProviderCredentialModifyIterInfo) obj;

        //@formatter:off
        return new EqualsBuilder()
                .append(this.errorCode, rhs.errorCode)
                .append(this.errorMessage, rhs.errorMessage)
                .append(this.virtualMachineProviderCredentialKey, rhs.virtualMachineProviderCredentialKey)
                .isEquals();
        //@formatter:on
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.virtualMachineProviderCredentialKey)
                .toHashCode();
        //@formatter:on
    }
}
