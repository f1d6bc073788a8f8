/*
 * An embeddable with no identity or equals of its own, so instances compare by reference and its
 * columns live in the owner's collection table.
 */
package com.soltevo.dfm.entity.platform.common;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

/**
 * A name/value pair of metadata kept with an entity in an element collection.
 */
@Embeddable
public class MetaDataField
{
    @Basic
    private String fieldName;

    /**
     * The column is declared 16384 characters wide, well above the JPA default of 255, so long
     * values fit.
     */
    @Basic
    @Column(length = 16384)
    private String fieldValue;

    /**
     * JPA needs a no-argument constructor to create the embeddable when loading.
     */
    public MetaDataField()
    {
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public String getFieldValue()
    {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue)
    {
        this.fieldValue = fieldValue;
    }
}
