/*
 * Describes one record of the "autosupport-compliant-info" typedef: a hash, a last-used sequence
 * number, a node name and a plaintext string, all marked optional. The same class serves as a
 * returned record in the get-iter reply's list and as the desired-attributes template in the get
 * request. Each field has a setter with element metadata, a getter and a with-method that returns
 * this. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-compliant-info")
public class AutosupportCompliantInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hash;
    @Element(value = "hash")
    @Type(value = "string")
    @Optional
    public void setHash(String value) {
        this.hash = value;
    }
    public String getHash() {
        return this.hash;
    }
    public AutosupportCompliantInfo withHash(String value) {
        this.hash = value;
        return this;
    }

    /**
     * A boxed Long, so an absent value stays null rather than 0. The "seqnum" type name appears
     * only as metadata on the setter.
     */
    private Long lastUsedSequence;
    @Element(value = "last-used-sequence")
    @Type(value = "seqnum")
    @Optional
    public void setLastUsedSequence(Long value) {
        this.lastUsedSequence = value;
    }
    public Long getLastUsedSequence() {
        return this.lastUsedSequence;
    }
    public AutosupportCompliantInfo withLastUsedSequence(Long value) {
        this.lastUsedSequence = value;
        return this;
    }

    private String node;
    @Element(value = "node")
    @Type(value = "node-name")
    @Optional
    public void setNode(String value) {
        this.node = value;
    }
    public String getNode() {
        return this.node;
    }
    public AutosupportCompliantInfo withNode(String value) {
        this.node = value;
        return this;
    }

    private String plaintext;
    @Element(value = "plaintext")
    @Type(value = "string")
    @Optional
    public void setPlaintext(String value) {
        this.plaintext = value;
    }
    public String getPlaintext() {
        return this.plaintext;
    }
    public AutosupportCompliantInfo withPlaintext(String value) {
        this.plaintext = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportCompliantInfo)) {
            return false;
        }
        AutosupportCompliantInfo rhs = ((AutosupportCompliantInfo) obj);
        // Two records are equal only when all four fields match, with null matching null. For
        // example, records that differ only in lastUsedSequence, 5 against 6, compare unequal.
        return new EqualsBuilder()
            .append(hash, rhs.hash)
            .append(lastUsedSequence, rhs.lastUsedSequence)
            .append(node, rhs.node)
            .append(plaintext, rhs.plaintext)
            .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(hash)
            .append(lastUsedSequence)
            .append(node)
            .append(plaintext)
            .toHashCode();
    }

}
