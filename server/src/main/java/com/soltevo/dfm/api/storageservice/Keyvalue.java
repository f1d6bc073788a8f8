/*
 * Holds one string field name paired with one string field value, mapped by the zapi annotations
 * to the "keyvalue" typedef with the elements "field-name" and "field-value". Each value can be
 * set through its plain setter or its chaining with-method. equals and hashCode both use exactly
 * this pair, so they agree with each other in hashed collections.
 */
package com.soltevo.dfm.api.storageservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents a list of keys that can be used to match strings
 * against a list of keys.
 */
@Typedef(value="keyvalue")
public class Keyvalue implements Serializable
{
    /**
     * The serialized form is versioned by this fixed id, so instances written before a field
     * change may still be read back after it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Represent the key
     */
    @Element(value="field-name")
    @Type(value="string")
    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public String getFieldName()
    {
        return this.fieldName;
    }

    private String fieldName;

    /**
     * Returns this same instance rather than a copy, so calls can be chained, as in new
     * Keyvalue().withFieldName(n).withFieldValue(v).
     */
    public Keyvalue withFieldName( String fieldName )
    {
        this.fieldName = fieldName;
        return this;
    }

    /**
     * Represent the value corresponding to the list of keys
     */
    @Element(value="field-value")
    @Type(value="string")
    public void setFieldValue(String fieldValue)
    {
        this.fieldValue = fieldValue;
    }

    public String getFieldValue()
    {
        return this.fieldValue;
    }

    private String fieldValue;

    public Keyvalue withFieldValue( String fieldValue )
    {
        this.fieldValue = fieldValue;
        return this;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
        {
            return true;
        }
        // A null argument fails this instanceof test and yields false, while subclass instances
        // pass it.
        if ( !(obj instanceof Keyvalue) )
        {
            return false;
        }

        Keyvalue otherObject = (Keyvalue) obj;
        // EqualsBuilder treats two null fields as equal and otherwise calls equals on them, so two
        // empty Keyvalue objects compare equal.
        return new EqualsBuilder().append( fieldName, otherObject.fieldName ).append( fieldValue, otherObject.fieldValue )
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // For a Keyvalue with both fields null, HashCodeBuilder's defaults give 17·37·37 = 23273.
        return new HashCodeBuilder().append( fieldName ).append( fieldValue ).toHashCode();
    }
}
