/*
 * Holds a key ID and a key tag as a serializable value object. Each field has an annotated setter,
 * a getter and a chaining with-method, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Specifies information about a key ID. 
 */
@Typedef("key-id-info")
public class KeyIdInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyId;
    private String keyTag;

    /**
     * Specifies the key ID.
     * 
     */
    @Element("key-id")
    @Type("string")
    @Optional
    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyId() {
        return keyId;
    }

    /**
     * Writes the same field as setKeyId and returns this same object rather than a copy, so
     * several with-calls can be chained on one instance.
     */
    public KeyIdInfo withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * Specifies the key tag.
     * 
     */
    @Element("key-tag")
    @Type("string")
    @Optional
    public void setKeyTag(String keyTag) {
        this.keyTag = keyTag;
    }

    public String getKeyTag() {
        return keyTag;
    }

    public KeyIdInfo withKeyTag(String keyTag) {
        this.keyTag = keyTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyIdInfo)) {
            return false;
        }
        KeyIdInfo that = (KeyIdInfo) obj;
        // The comparison is null-safe, so two objects with null IDs and equal tags are equal. The
        // instanceof check also lets a subclass instance match.
        return new EqualsBuilder().append(this.keyId, that.keyId).append(this.keyTag, that.keyTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals. With both fields null, the builder
        // starts at 17 and gives 17*37 = 629, then 629*37 = 23273.
        return new HashCodeBuilder().append(this.keyId).append(this.keyTag).toHashCode();
    }

}
