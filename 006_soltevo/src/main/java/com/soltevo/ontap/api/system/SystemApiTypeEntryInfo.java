/*
 * Describes one type as its name plus the list of SystemApiElementInfo entries that make it up,
 * each field tied by annotation to an element name. Instances are built with setters or chained
 * with-methods. Their equals and hashCode compare both fields, which lets lists of these entries
 * be compared entry by entry.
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

/**
 * <p>SystemApiTypeEntryInfo class.</p>
 *
 */
@Typedef("system-api-type-entry-info")
public class SystemApiTypeEntryInfo implements Serializable {
    private static final long serialVersionUID=1L;

    private String name; // Mandatory
    /**
     * Null until set; the varargs with-method replaces this list with a fresh one rather than
     * appending to an existing one.
     */
    private List<SystemApiElementInfo> typeElements; // Mandatory

    /**
     * <p>Setter for the field <code>name</code>.</p>
     *
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * <p>getName.</p>
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * <p>Setter for the field <code>name</code>.</p>
     *
     */
    public SystemApiTypeEntryInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>Setter for the field <code>typeElements</code>.</p>
     *
     */
    @Element("type-elements")
    @Type("system-api-element-info[]")
    public void setTypeElements(List<SystemApiElementInfo> typeElements) {
        this.typeElements = typeElements;
    }

    /**
     * <p>getTypeElements.</p>
     *
     */
    public List<SystemApiElementInfo> getTypeElements() {
        return this.typeElements;
    }

    /**
     * <p>Setter for the field <code>typeElements</code>.</p>
     *
     */
    public SystemApiTypeEntryInfo withTypeElements(List<SystemApiElementInfo> typeElements) {
        // Keeps the caller's list, so later changes to it alter this entry and its hash code,
        // which matters if the entry already sits in a HashSet or serves as a HashMap key.
        this.typeElements = typeElements;
        return this;
    }

    /**
     * <p>Setter for the field <code>typeElements</code>.</p>
     *
     */
    public  SystemApiTypeEntryInfo withTypeElements(SystemApiElementInfo... typeElements) {
        // Calling withTypeElements() with no arguments leaves an empty ArrayList, which is not
        // equal to a null list.
        this.typeElements = new ArrayList<SystemApiElementInfo>(Arrays.asList(typeElements));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemApiTypeEntryInfo))
            return false;
        SystemApiTypeEntryInfo that = (SystemApiTypeEntryInfo)obj;
        // The name is compared before the elements, and EqualsBuilder skips the remaining
        // comparisons once a pair differs.
        return new EqualsBuilder().
            append(this.name, that.name).
            append(this.typeElements, that.typeElements).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(this.name).
            append(this.typeElements).
            toHashCode();
    }

}
