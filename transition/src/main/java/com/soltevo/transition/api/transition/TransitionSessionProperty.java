/*
 * A serializable value type tied by @Typedef to the transition-session-property element. It has
 * three string fields, a description, a property name and a property value, each mapped to a named
 * element. Each field is set through an annotated setter or a chainable with-method declared
 * beside it. equals and hashCode both cover all three fields in the order description, name,
 * value.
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
 * A property of a project: its name, value and description.
 */
@Typedef("transition-session-property")
public class TransitionSessionProperty implements Serializable {

    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Optional element that may remain null. It still takes part in equals and hashCode.
     */
    private String description;

    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Like the other two with-methods, it writes the field and returns this, so a property can be
     * built in one chained expression on a new instance.
     */
    public TransitionSessionProperty withDescription(String description) {
        this.description = description;
        return this;
    }

    private String propertyName;

    @Element("property-name")
    @Type("string")
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public TransitionSessionProperty withPropertyName(String propertyName) {
        this.propertyName = propertyName;
        return this;
    }

    /**
     * Optional element, so a property may carry a name and no value.
     */
    private String propertyValue;

    @Element("property-value")
    @Type("string")
    @Optional
    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public TransitionSessionProperty withPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionSessionProperty)) {
            return false;
        }
        TransitionSessionProperty rhs = (TransitionSessionProperty) obj;
        // Two properties with the same name and value but different descriptions are unequal,
        // because the description is compared too. Nulls match only other nulls.
        return new EqualsBuilder().append(this.description, rhs.description).append(this.propertyName, rhs.propertyName).append(this.propertyValue, rhs.propertyValue).isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for description, then name, then value, multiplies by 37 and adds each
        // field's hash, or nothing for null. Reordering these appends would change every hash but
        // not equality.
        return new HashCodeBuilder().append(this.description).append(this.propertyName).append(this.propertyValue).toHashCode();
    }
}
