/*
 * Describes one row of the group mapping table: its direction, pattern, replacement, position and
 * the vserver that owns it. In this package it is the element type of the list in
 * GroupMappingGetIterResponse. It is also the type of both the desiredAttributes and query values
 * of GroupMappingGetIterRequest. Every field is annotated Optional, so a partly filled instance is
 * expected. Each field has a setter, a getter and a chainable with method.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Group Mapping.
 * 
 * 
 */
@Typedef("group-mapping-info")
public class GroupMappingInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Fields begin null; vserver exists only in this type and not in the create, insert or delete
     * requests.
     */
    private String direction;
    private String pattern;
    private Integer position;
    private String replacement;
    private String vserver;

    /**
     * Direction of the mapping.
     * 
     * 
     */
    @Element("direction")
    @Type("name-mapping-direction")
    @Optional
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public GroupMappingInfo withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * Mapping pattern.
     * 
     * 
     */
    @Element("pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }

    public GroupMappingInfo withPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * Position. Indicates the position of this record in the table.
     * 
     * 
     */
    @Element("position")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "1024")
    public void setPosition(Integer position) {
        // Declared range 1 to 1024, as in the request types; the value is stored unchecked.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public GroupMappingInfo withPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * Replacement pattern.
     * 
     * 
     */
    @Element("replacement")
    @Type("string")
    @Optional
    @Range(min = "1", max = "256")
    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public String getReplacement() {
        return replacement;
    }

    public GroupMappingInfo withReplacement(String replacement) {
        this.replacement = replacement;
        return this;
    }

    /**
     * Vserver to which the entry belongs to.
     * 
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        // Stored as given; no range is declared for vserver, unlike pattern and replacement.
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public GroupMappingInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMappingInfo)) {
            return false;
        }
        GroupMappingInfo that = (GroupMappingInfo) obj;
        // Equality needs all five fields to match, nulls included, so an instance with vserver set
        // never equals one where vserver is null.
        return new EqualsBuilder()
                .append(this.direction, that.direction)
                .append(this.pattern, that.pattern)
                .append(this.position, that.position)
                .append(this.replacement, that.replacement)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. The GetIter request and response hashCode methods
        // fold this hash into their own, and instances are mutable. Changing a field after storing
        // any of them in a hash-based collection therefore changes its hash.
        return new HashCodeBuilder()
                .append(direction)
                .append(pattern)
                .append(position)
                .append(replacement)
                .append(vserver)
                .toHashCode();
    }
}
