/*
 * Holds one name/value pair of the npm-meta-elem-info typedef as a mutable bean, and the @Element
 * and @Type annotations on the setters bind each string to its element name. Either field can be
 * set with a plain setter or with a with-method that returns the same object, so a pair can be
 * built in one chain. equals and hashCode both use name and value, so two pairs match only when
 * both strings match.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the elements of the npm-meta-elem-info typedef
 */
@Typedef("npm-meta-elem-info")
public class NpmMetaElemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String npmMetaName;
    public String getNpmMetaName() {
        return this.npmMetaName;
    }
    @Element("npm-meta-name")
    @Type("string")
    public void setNpmMetaName(String npmMetaName) {
        this.npmMetaName = npmMetaName;
    }
    /**
     * Writes the field and returns this instance rather than a copy, so every call in a chain
     * changes one object.
     */
    public NpmMetaElemInfo withNpmMetaName(String npmMetaName) {
        this.npmMetaName = npmMetaName;
        return this;
    }

    private String npmMetaValue;
    public String getNpmMetaValue() {
        return this.npmMetaValue;
    }
    @Element("npm-meta-value")
    @Type("string")
    public void setNpmMetaValue(String npmMetaValue) {
        this.npmMetaValue = npmMetaValue;
    }
    public NpmMetaElemInfo withNpmMetaValue(String npmMetaValue) {
        this.npmMetaValue = npmMetaValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NpmMetaElemInfo)) {
            return false;
        }
        NpmMetaElemInfo that = (NpmMetaElemInfo) obj;
        // EqualsBuilder checks each field with equals and counts two nulls as equal, so two fresh,
        // unset pairs are equal.
        return new EqualsBuilder()
            .append(npmMetaName, that.npmMetaName)
            .append(npmMetaValue, that.npmMetaValue)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(npmMetaName)
            .append(npmMetaValue)
            .toHashCode();
    }

}
