/*
 * Carries the input of the "autosupport-compliant-get" call and is typed to reply with
 * AutosupportCompliantGetResponse. The input is a node, a plaintext string and an optional
 * desired-attributes template. Each field has a setter bearing the input metadata, a getter and a
 * with-method that returns this for chaining. The @Errno annotation lists EINTERNALERROR and
 * EOBJECTNOTFOUND. equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-compliant-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportCompliantGetRequest implements APIRequest<AutosupportCompliantGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // An AutosupportCompliantInfo used as a template here rather than as a returned record; it
    // stays null when not set.
    private AutosupportCompliantInfo desiredAttributes;
    @Input(value = "desired-attributes")
    @Type(value = "autosupport-compliant-info")
    @Optional
    public void setDesiredAttributes(AutosupportCompliantInfo value) {
        this.desiredAttributes = value;
    }
    public AutosupportCompliantInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public AutosupportCompliantGetRequest withDesiredAttributes(AutosupportCompliantInfo value) {
        this.desiredAttributes = value;
        return this;
    }

    private String node;
    @Input(value = "node")
    @Type(value = "node-name")
   public void setNode(String value) {
        this.node = value;
    }
    public String getNode() {
        return this.node;
    }
    public AutosupportCompliantGetRequest withNode(String value) {
        this.node = value;
        return this;
    }

    private String plaintext;
    @Input(value = "plaintext")
    @Type(value = "string")
   public void setPlaintext(String value) {
        this.plaintext = value;
    }
    public String getPlaintext() {
        return this.plaintext;
    }
    public AutosupportCompliantGetRequest withPlaintext(String value) {
        this.plaintext = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportCompliantGetRequest)) {
            return false;
        }
        AutosupportCompliantGetRequest rhs = ((AutosupportCompliantGetRequest) obj);
        // Fields are compared null-safely in the same order that hashCode appends them, which
        // keeps the two methods consistent. desiredAttributes is compared through
        // AutosupportCompliantInfo.equals, which covers all four of that record's fields.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(node, rhs.node)
            .append(plaintext, rhs.plaintext)
            .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(node)
            .append(plaintext)
            .toHashCode();
    }

}
