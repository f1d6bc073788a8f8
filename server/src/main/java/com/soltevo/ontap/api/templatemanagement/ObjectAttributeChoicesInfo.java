/*
 * Carries one object and attribute pair with its possible choices, a default value and
 * descriptions, as a mutable bean whose setters carry the element names and types it is known by.
 * Each field has a plain setter, a getter and a chaining with-method that returns this, so calls
 * can be strung together. equals and hashCode both cover all five fields, in the same order, so
 * two instances match only when every field matches.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("object-attribute-choices-info")
public class ObjectAttributeChoicesInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attribute;
    /**
     * A List passed to setChoices or withChoices(List) is kept by reference, so later changes to
     * the caller's list show up here and change the results of equals and hashCode.
     */
    private List<String> choices;
    private String defaultVal;
    private List<String> descriptions;
    private String object;


    @Element("attribute")
    @Type("string")
    @Optional
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public ObjectAttributeChoicesInfo withAttribute(String attribute) {
        this.attribute = attribute;
        return this;
    }

    @Element("choices")
    @Type("string[]")
    @Optional
    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public List<String> getChoices() {
        return this.choices;
    }

    public ObjectAttributeChoicesInfo withChoices(List<String> choices) {
        this.choices = choices;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so the result can grow and does not share the
     * caller's array. Calling with no arguments gives an empty list, which is not equal to an
     * unset (null) list, and passing a null array makes Arrays.asList throw NullPointerException.
     */
    public ObjectAttributeChoicesInfo withChoices(String... choices) {
        this.choices = new ArrayList<String>(Arrays.asList(choices));
        return this;
    }

    @Element("default-val")
    @Type("string")
    @Optional
    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public String getDefaultVal() {
        return this.defaultVal;
    }

    public ObjectAttributeChoicesInfo withDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
        return this;
    }

    @Element("descriptions")
    @Type("string[]")
    @Optional
    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public List<String> getDescriptions() {
        return this.descriptions;
    }

    public ObjectAttributeChoicesInfo withDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
        return this;
    }

    /**
     * Copies its arguments the same way as withChoices(String...), into a fresh ArrayList that
     * shares no storage with them.
     */
    public ObjectAttributeChoicesInfo withDescriptions(String... descriptions) {
        this.descriptions = new ArrayList<String>(Arrays.asList(descriptions));
        return this;
    }

    @Element("object")
    @Type("string")
    @Optional
    public void setObject(String object) {
        this.object = object;
    }

    public String getObject() {
        return this.object;
    }

    public ObjectAttributeChoicesInfo withObject(String object) {
        this.object = object;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectAttributeChoicesInfo)) {
            return false;
        }

        ObjectAttributeChoicesInfo rhs = (ObjectAttributeChoicesInfo) obj;
        // A null field equals a null field on the other side, and lists are compared element by
        // element through List.equals, so ["a","b"] matches ["a","b"] but not ["b","a"].
        return new EqualsBuilder().append(this.attribute, rhs.attribute)
                .append(this.choices, rhs.choices)
                .append(this.defaultVal, rhs.defaultVal)
                .append(this.descriptions, rhs.descriptions)
                .append(this.object, rhs.object)
                .isEquals();
    }

    public int hashCode() {
        // Appends the same five fields as equals, so equal objects hash alike. The builder starts
        // at 17 with multiplier 37, so each null field multiplies the running total by 37.
        return new HashCodeBuilder().append(this.attribute)
                .append(this.choices)
                .append(this.defaultVal)
                .append(this.descriptions)
                .append(this.object)
                .toHashCode();
    }
}
