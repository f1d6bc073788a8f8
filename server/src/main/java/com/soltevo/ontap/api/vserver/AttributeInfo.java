/*
 * Holds three optional strings, attribute, destination-vserver-value and source-vserver-value, as
 * a serializable value under the attribute-info typedef, with the mapping annotations placed on
 * the setters rather than on the fields. Each field can be written by its setter or by a with
 * method that changes the same instance and returns it, so calls chain without creating copies.
 * equals and hashCode read the same three fields in the same order, which keeps equal objects on
 * equal hash codes.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("attribute-info")
public class AttributeInfo implements Serializable {

    /**
     * Fixed explicitly so the serialization stream ID does not shift when the class is recompiled;
     * without it Java would derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /*
     * field: attribute
     */
    private String attribute;

    @Element("attribute")
    @Type("string")
    @Optional
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAttribute() {
        return this.attribute;
    }

    /**
     * Writes this object and returns it; nothing is copied, so every holder of the reference sees
     * the change.
     */
    public AttributeInfo withAttribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    /*
     * field: destination-vserver-value
     */
    private String destinationVserverValue;

    @Element("destination-vserver-value")
    @Type("string")
    @Optional
    public void setDestinationVserverValue(String destinationVserverValue) {
        this.destinationVserverValue = destinationVserverValue;
    }

    public String getDestinationVserverValue() {
        return this.destinationVserverValue;
    }

    public AttributeInfo withDestinationVserverValue(String destinationVserverValue) {
        this.destinationVserverValue = destinationVserverValue;
        return this;
    }

    /*
     * field: source-vserver-value
     */
    private String sourceVserverValue;

    @Element("source-vserver-value")
    @Type("string")
    @Optional
    public void setSourceVserverValue(String sourceVserverValue) {
        this.sourceVserverValue = sourceVserverValue;
    }

    public String getSourceVserverValue() {
        return this.sourceVserverValue;
    }

    public AttributeInfo withSourceVserverValue(String sourceVserverValue) {
        this.sourceVserverValue = sourceVserverValue;
        return this;
    }

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof is false for null and true for subclasses, so equals(null) returns false
        // without a separate null check.
        if (!(obj instanceof AttributeInfo)) {
            return false;
        }

        AttributeInfo that = (AttributeInfo) obj;

        return new EqualsBuilder()
                .append(this.attribute, that.attribute)
                .append(this.destinationVserverValue, that.destinationVserverValue)
                .append(this.sourceVserverValue, that.sourceVserverValue)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Null fields are allowed; each null multiplies the running total by 37, so with all three
        // unset the default start of 17 gives 17·37·37·37 = 861101.
        return new HashCodeBuilder()
                .append(this.attribute)
                .append(this.destinationVserverValue)
                .append(this.sourceVserverValue)
                .toHashCode();
    }

}
