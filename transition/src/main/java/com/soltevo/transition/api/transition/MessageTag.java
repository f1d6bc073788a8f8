/*
 * A serializable key-value pair of strings with annotated setters, getters, and in-place
 * with-methods; equality and hashing use both fields.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One key-value tag of a result message.
 */
@Typedef("message-tag")
public class MessageTag implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    @Element("key")
    @Type("string")
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public MessageTag withKey(String key) {
        this.key = key;
        return this;
    }

    private String value;

    @Element("value")
    @Type("string")
    @Optional
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public MessageTag withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageTag)) {
            return false;
        }
        MessageTag rhs = (MessageTag) obj;
        // A tag with a null value equals another tag with the same key and a null value, since
        // EqualsBuilder treats two nulls as equal.
        return new EqualsBuilder().append(this.key, rhs.key).append(this.value, rhs.value).isEquals();
    }

    @Override
    public int hashCode() {
        // When both fields are null the hash is 17*37*37 = 23273.
        return new HashCodeBuilder().append(this.key).append(this.value).toHashCode();
    }
}
