/*
 * Holds the inputs of the nvram-encryption-modify call: a required node name plus an optional
 * enabled flag and an optional key id. Each field is set by a void setter or by a with-method that
 * returns this, so calls can be chained. equals and hashCode compare the three fields in the same
 * order. The type argument names NvramEncryptionModifyResponse, which names this class in turn, so
 * the two are paired under one call name.
 */
package com.soltevo.ontap.api.nvramencryption;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvram-encryption-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NvramEncryptionModifyRequest
        implements APIRequest<NvramEncryptionModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Boolean, so null, meaning not set, stays distinct from false.
    private Boolean enabled;
    private String keyId;
    private String node;


    /**
     * @param enabled the is-enabled
     */
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    public Boolean isEnabled() {
        return enabled;
    }


    /**
     * @param enabled the is-enabled
     * @return this modifiable to chain calls
     */
    public NvramEncryptionModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    /**
     * @param keyId the key-id
     */
    @Input("key-id")
    @Type("string")
    @Optional
    @Internable
    @Range(min = "1", max = "64")
    public void setKeyId(String keyId) {
        // Stores the string or null as given. This setter does not check the declared range of 1
        // to 64.
        this.keyId = keyId;
    }


    public String getKeyId() {
        return keyId;
    }


    /**
     * @param keyId the key-id
     * @return this modifiable to chain calls
     */
    public NvramEncryptionModifyRequest withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }


    /**
     * @param node the node
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // node is the only input here without @Optional, though the setter still accepts null.
        this.node = node;
    }


    public String getNode() {
        return node;
    }


    /**
     * @param node the node
     * @return this modifiable to chain calls
     */
    public NvramEncryptionModifyRequest withNode(String node) {
        this.node = node;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvramEncryptionModifyRequest)) {
            return false;
        }
        NvramEncryptionModifyRequest that = ((NvramEncryptionModifyRequest) obj);
        // A request with enabled set to false differs from one with enabled left null, because
        // EqualsBuilder treats one null against a non-null value as unequal.
        return new EqualsBuilder().append(this.enabled, that.enabled).append(this.keyId, that.keyId).append(this.node, that.node).isEquals();
    }


    @Override
    public int hashCode() {
        // Uses the same three fields as equals. When all are null the result is 17*37^3, which is
        // 861101.
        return new HashCodeBuilder().append(this.enabled).append(this.keyId).append(this.node).toHashCode();
    }

}
