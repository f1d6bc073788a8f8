/*
 * Builds the request that lists the valid choices of one attribute on one object, with an optional
 * ObjectAttributeChoicesInfo saying which result attributes are wanted. The object and attribute
 * inputs carry no @Optional marker, while desired-attributes does. The APIRequest type parameter
 * ties the class to its response type. Setters, getters and chaining with-methods share the three
 * fields, and equals and hashCode cover all three.
 */
package com.soltevo.ontap.api.templatemanagement;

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

/**
 * Returns a list of all valid choices available for a given attribute.
 */

@Api(value = "template-management-choices-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND"
})
public class TemplateManagementChoicesGetRequest implements APIRequest<TemplateManagementChoicesGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String attribute;
    // Held as given, so comparing two requests reaches into this object's own equals and so into
    // its choices and descriptions lists.
    private ObjectAttributeChoicesInfo desiredAttributes;
    private String object;


    // Required input: the setter has no @Optional, but nothing here rejects null, so a request
    // built without it still constructs and compares normally.
    @Input("attribute")
    @Type("string")
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public TemplateManagementChoicesGetRequest withAttribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    @Input("desired-attributes")
    @Type("object-attribute-choices-info")
    @Optional
    public void setDesiredAttributes(ObjectAttributeChoicesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public ObjectAttributeChoicesInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public TemplateManagementChoicesGetRequest withDesiredAttributes(ObjectAttributeChoicesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("object")
    @Type("string")
    public void setObject(String object) {
        this.object = object;
    }

    public String getObject() {
        return this.object;
    }

    public TemplateManagementChoicesGetRequest withObject(String object) {
        this.object = object;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementChoicesGetRequest)) {
            return false;
        }

        TemplateManagementChoicesGetRequest rhs = (TemplateManagementChoicesGetRequest) obj;
        // Hands desired-attributes to ObjectAttributeChoicesInfo.equals, so two requests holding
        // separate but field-equal filter objects compare equal.
        return new EqualsBuilder().append(this.attribute, rhs.attribute)
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.object, rhs.object)
                .isEquals();
    }

    public int hashCode() {
        // Hashes the same three fields as equals. The nested filter adds its own hashCode, which
        // keeps equal requests at equal hashes.
        return new HashCodeBuilder().append(this.attribute)
                .append(this.desiredAttributes)
                .append(this.object)
                .toHashCode();
    }

}
