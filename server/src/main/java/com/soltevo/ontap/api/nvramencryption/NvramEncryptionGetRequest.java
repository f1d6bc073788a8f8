/*
 * Holds the inputs of the nvram-encryption-get call: a required node name and an optional
 * NvramEncryptionKey passed as desired-attributes. Each input has a void setter and a with-method
 * that assigns the same field and returns this for chaining. equals and hashCode cover both fields
 * in the same order.
 */
package com.soltevo.ontap.api.nvramencryption;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvram-encryption-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NvramEncryptionGetRequest
        implements APIRequest<NvramEncryptionGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Its declared type nvram-encryption-key matches the @Typedef on NvramEncryptionKey. The key
    // object is held by reference, so changes made through the caller's reference also change this
    // request's equals and hashCode results.
    private NvramEncryptionKey desiredAttributes;
    private String node;


    /**
     * @param desiredAttributes the desired-attributes
     */
    @Input("desired-attributes")
    @Type("nvram-encryption-key")
    @Optional
    public void setDesiredAttributes(NvramEncryptionKey desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }


    public NvramEncryptionKey getDesiredAttributes() {
        return desiredAttributes;
    }


    /**
     * @param desiredAttributes the desired-attributes
     * @return this modifiable to chain calls
     */
    public NvramEncryptionGetRequest withDesiredAttributes(NvramEncryptionKey desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    /**
     * @param node the node
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // node is the only input without @Optional, but null is still stored as given.
        this.node = node;
    }


    public String getNode() {
        return node;
    }


    /**
     * @param node the node
     * @return this modifiable to chain calls
     */
    public NvramEncryptionGetRequest withNode(String node) {
        this.node = node;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvramEncryptionGetRequest)) {
            return false;
        }
        NvramEncryptionGetRequest that = ((NvramEncryptionGetRequest) obj);
        // Delegates to NvramEncryptionKey.equals for desiredAttributes, which compares all five of
        // its fields. Two requests that both leave it null count as equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.node, that.node).isEquals();
    }


    @Override
    public int hashCode() {
        // Uses the same two fields as equals. When both are null the result is 17*37*37, which is
        // 23273.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.node).toHashCode();
    }

}
