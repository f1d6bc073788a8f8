/*
 * Holds one sub-entry of an affected object: the object name, a serial number and the sub-object
 * as a string. Each property has an annotated setter, a getter and a chainable withX. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="sub-affected-object")
/**
 * Represents a sub affected object.
 */
public class SubAffectedObject implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Affected object name.
     */
    private String objectName;
    /**
     * Serial number of subobject.
     */
    private Long objectSerialNo;
    /**
     * Subobject in string format.
     */
    private String objectValue;

    /**
     * Affected object name.
     */
    @Element("object-name")
    @Type("string")
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectName() {
        return objectName;
    }

    public SubAffectedObject withObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    /**
     * Serial number of subobject.
     */
    @Element("object-serial-no")
    @Type("integer")
    public void setObjectSerialNo(Long objectSerialNo) {
        // Taken as given and may be null; nothing here numbers entries automatically or checks
        // that numbers are unique.
        this.objectSerialNo = objectSerialNo;
    }

    public Long getObjectSerialNo() {
        return objectSerialNo;
    }

    public SubAffectedObject withObjectSerialNo(Long objectSerialNo) {
        this.objectSerialNo = objectSerialNo;
        return this;
    }

    /**
     * Subobject in string format.
     */
    @Element("object-value")
    @Type("string")
    public void setObjectValue(String objectValue) {
        // Stored as text; no parsing happens here.
        this.objectValue = objectValue;
    }

    public String getObjectValue() {
        return objectValue;
    }

    public SubAffectedObject withObjectValue(String objectValue) {
        this.objectValue = objectValue;
        return this;
    }

    /**
     * Two sub-objects are equal only when name, serial number and value all match, with null
     * matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj == null)||(!(obj instanceof SubAffectedObject))) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SubAffectedObject that = ((SubAffectedObject) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.objectName, that.objectName);
        eb.append(this.objectSerialNo, that.objectSerialNo);
        eb.append(this.objectValue, that.objectValue);
        return eb.isEquals();
    }

    /**
     * Uses the same three fields as equals. With all three null the result is 17 × 37 × 37 × 37 =
     * 861101.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.objectName);
        hb.append(this.objectSerialNo);
        hb.append(this.objectValue);
        return hb.toHashCode();
    }

}
