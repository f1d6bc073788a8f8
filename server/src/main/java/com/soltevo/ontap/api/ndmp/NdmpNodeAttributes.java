/*
 * Holds one record of the ndmp-node-attributes type: two flags, a node name and a user id, all
 * optional and null until set. The get-iter request in this package uses it both as a query and as
 * desired attributes, and the get-iter response carries a list of them. The equals and hashCode
 * methods cover all four fields.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndmp-node-attributes")
public class NdmpNodeAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so null can mean the value was never given. Because isClearText
     * returns the Boolean as is, a caller that unboxes it, as in if (a.isClearText()), gets a
     * NullPointerException when it is unset.
     */
    private Boolean clearText;

    @Element("clear-text")
    @Type("boolean")
    @Optional
    public void setClearText(Boolean clearText) {
        this.clearText = clearText;
    }

    public Boolean isClearText() {
        return this.clearText;
    }

    public NdmpNodeAttributes withClearText(Boolean clearText) {
        this.clearText = clearText;
        return this;
    }

    /**
     * Tri-state like clearText, so isEnable can return null and unboxing it throws.
     */
    private Boolean enable;

    @Element("enable")
    @Type("boolean")
    @Optional
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean isEnable() {
        return this.enable;
    }

    public NdmpNodeAttributes withEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    private String nodeName;

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public NdmpNodeAttributes withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    private String userId;

    @Element("user-id")
    @Type("string")
    @Optional
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public NdmpNodeAttributes withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeAttributes)) {
            return false;
        }
        NdmpNodeAttributes rhs = ((NdmpNodeAttributes) obj);
        // Each field uses null-safe equals. For example, two records that only set nodeName to
        // "n1" are equal, but one with enable false and one with enable null are not.
        return new EqualsBuilder().append(this.clearText, rhs.clearText).append(this.enable, rhs.enable).append(this.nodeName, rhs.nodeName).append(this.userId, rhs.userId).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal records always get the
        // same hash.
        return new HashCodeBuilder().append(this.clearText).append(this.enable).append(this.nodeName).append(this.userId).toHashCode();
    }
}
