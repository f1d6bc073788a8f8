/*
 * Holds one type and value pair of strings for a volume transition log entry, each bound to its
 * element name by the setter annotations. Both fields start null and are set through the setter or
 * the chaining with-method in any order; equals and hashCode both use the two fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This element specifies the type and value of the key-value pair
 */
@Typedef("volume-transition-log-attrs-info")
public class VolumeTransitionLogAttrsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /*** Type of the attribute. String value.  ***/
    private String attrType;

    /*** Value of the attribute. String value.  ***/
    private String attrValue;

    @Element("attr-type")
    @Type("string")
    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }
    public String getAttrType() {
        return attrType;
    }
    public VolumeTransitionLogAttrsInfo withAttrType(String attrType) {
        this.attrType = attrType;
        return this;
    }

    @Element("attr-value")
    @Type("string")
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
    public String getAttrValue() {
        return attrValue;
    }
    public VolumeTransitionLogAttrsInfo withAttrValue(String attrValue) {
        this.attrValue = attrValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionLogAttrsInfo))
            return false;
        VolumeTransitionLogAttrsInfo that = (VolumeTransitionLogAttrsInfo) obj;
        return new EqualsBuilder()
            .append(this.attrType, that.attrType)
            .append(this.attrValue, that.attrValue)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attrType)
            .append(this.attrValue)
            .toHashCode();
    }
}
