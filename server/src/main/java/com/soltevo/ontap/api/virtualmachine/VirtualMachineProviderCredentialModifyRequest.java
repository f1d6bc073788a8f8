/*
 * Models the input of the single "virtual-machine-provider-credential-modify" call: a required
 * node name plus two optional key strings, set by annotated setters or chaining with-methods. Its
 * generic parameter pairs it with VirtualMachineProviderCredentialModifyResponse, which carries no
 * fields. equals and hashCode take in all three fields.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class VirtualMachineProviderCredentialModifyRequest implements APIRequest<VirtualMachineProviderCredentialModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String awsAccessKey;
    private String awsSecretKey;
    private String node;

    // Declared length range is 16 to 32 characters; nothing in this class checks it, so the bound
    // exists here only as metadata.
    @Type("string")
    @Optional
    @Range(min="16", max="32")
    @Input("aws-access-key")
    public void setAwsAccessKey(String awsAccessKey) {
        this.awsAccessKey = awsAccessKey;
    }

    public String getAwsAccessKey() {
        return this.awsAccessKey;
    }

    public VirtualMachineProviderCredentialModifyRequest withAwsAccessKey(String awsAccessKey) {
        this.awsAccessKey = awsAccessKey;
        return this;
    }

    // Has no declared range, unlike the access key, and is stored as a plain String that takes
    // part in equals, hashCode and Java serialization like any other field.
    @Type("string")
    @Optional
    @Input("aws-secret-key")
    public void setAwsSecretKey(String awsSecretKey) {
        this.awsSecretKey = awsSecretKey;
    }

    public String getAwsSecretKey() {
        return this.awsSecretKey;
    }

    public VirtualMachineProviderCredentialModifyRequest withAwsSecretKey(String awsSecretKey) {
        this.awsSecretKey = awsSecretKey;
        return this;
    }

    // The only element in this request not marked optional.
    @Type("node-name")
    @Input("node")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public VirtualMachineProviderCredentialModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderCredentialModifyRequest)) {
            return false;
        }
        VirtualMachineProviderCredentialModifyRequest rhs = (VirtualMachineProviderCredentialModifyRequest) obj;
        return new EqualsBuilder()
            .append(this.awsAccessKey, rhs.awsAccessKey)
            .append(this.awsSecretKey, rhs.awsSecretKey)
            .append(this.node, rhs.node)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.awsAccessKey)
            .append(this.awsSecretKey)
            .append(this.node)
            .toHashCode();
    }
}
