/*
 * Describes one named type through its name and an ordered list of element descriptors. It is
 * declared with @Typedef and its setters use @Element, so it travels as a nested value inside
 * other messages rather than as a call's own input or output. Values are set through annotated
 * setters or chained with methods, and both fields decide equality and the hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-api-type-entry-info")
public class SystemApiTypeEntryInfo implements Serializable {
	
    /**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
    
    private String name;

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public SystemApiTypeEntryInfo withName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * Held by reference when set from a List, so whoever built that list still shares it.
     */
    private List<SystemApiElementInfo> typeElements;

    @Element("type-elements")
    @Type("system-api-element-info[]")
    public void setTypeElements(List<SystemApiElementInfo> typeElements) {
        this.typeElements = typeElements;
    }

    public List<SystemApiElementInfo> getTypeElements() {
        return typeElements;
    }

    public SystemApiTypeEntryInfo withTypeElements(List<SystemApiElementInfo> typeElements) {
        this.typeElements = typeElements;
        return this;
    }

    /**
     * Copies the descriptors into a new resizable ArrayList. No arguments gives an empty list
     * rather than null.
     */
    public SystemApiTypeEntryInfo withTypeElements(SystemApiElementInfo... typeElements) {
        this.typeElements = new ArrayList<SystemApiElementInfo>(Arrays.asList(typeElements));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemApiTypeEntryInfo)) {
            return false;
        }
        // typeElements is compared with List.equals, so the same descriptors in a different order
        // make the entries unequal.
        SystemApiTypeEntryInfo rhs = ((SystemApiTypeEntryInfo) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.name, rhs.name);
        equalsBuilder.append(this.typeElements, rhs.typeElements);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is (17*37)*37 = 23273, and each non-null field adds its
        // hashCode in append order.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.name);
        hashCodeBuilder.append(this.typeElements);
        return hashCodeBuilder.toHashCode();
    }
}
