/*
 * Groups five optional values under the type name nvram-encryption-key: two Boolean flags, a key
 * id and two name strings. Each value has a setter annotated with @Element and a with-method that
 * returns this for chaining. equals and hashCode compare all five fields, and
 * NvramEncryptionGetRequest relies on them when it compares its desired-attributes.
 */
package com.soltevo.ontap.api.nvramencryption;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nvram-encryption-key")
public class NvramEncryptionKey
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * enabled and supported are Boolean, so each can be null when unset, true or false.
     */
    private Boolean enabled;
    private Boolean supported;
    private String keyId;
    private String node;
    private String nvramDeviceName;


    /**
     * @param enabled the is-enabled
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Returns null when the flag is unset, so unboxing the result directly throws
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }


    /**
     * @param enabled the is-enabled
     * @return this modifiable to chain calls
     */
    public NvramEncryptionKey withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    /**
     * @param supported the is-supported
     */
    @Element("is-supported")
    @Type("boolean")
    @Optional
    public void setSupported(Boolean supported) {
        this.supported = supported;
    }


    /**
     * Same null case as isEnabled: an unset flag comes back as null, not false.
     */
    public Boolean isSupported() {
        return supported;
    }


    /**
     * @param supported the is-supported
     * @return this modifiable to chain calls
     */
    public NvramEncryptionKey withSupported(Boolean supported) {
        this.supported = supported;
        return this;
    }


    /**
     * @param keyId the key-id
     */
    @Element("key-id")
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
    public NvramEncryptionKey withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }


    /**
     * @param node the node
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        // Here node is marked @Optional, unlike the node input of the two request classes.
        this.node = node;
    }


    public String getNode() {
        return node;
    }


    /**
     * @param node the node
     * @return this modifiable to chain calls
     */
    public NvramEncryptionKey withNode(String node) {
        this.node = node;
        return this;
    }


    /**
     * @param nvramDeviceName the nvram-device-name
     */
    @Element("nvram-device-name")
    @Type("string")
    @Optional
    public void setNvramDeviceName(String nvramDeviceName) {
        this.nvramDeviceName = nvramDeviceName;
    }


    public String getNvramDeviceName() {
        return nvramDeviceName;
    }


    /**
     * @param nvramDeviceName the nvram-device-name
     * @return this modifiable to chain calls
     */
    public NvramEncryptionKey withNvramDeviceName(String nvramDeviceName) {
        this.nvramDeviceName = nvramDeviceName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NvramEncryptionKey)) {
            return false;
        }
        NvramEncryptionKey that = ((NvramEncryptionKey) obj);
        // Compares the fields in declaration order and returns false as soon as one pair differs.
        // Two null values count as equal.
        return new EqualsBuilder().append(this.enabled, that.enabled).append(this.supported, that.supported).append(this.keyId, that.keyId).append(this.node, that.node).append(this.nvramDeviceName, that.nvramDeviceName).isEquals();
    }


    @Override
    public int hashCode() {
        // Uses the same five fields as equals. A key with all five fields null hashes to 17*37^5,
        // which is 1178847269.
        return new HashCodeBuilder().append(this.enabled).append(this.supported).append(this.keyId).append(this.node).append(this.nvramDeviceName).toHashCode();
    }

}
