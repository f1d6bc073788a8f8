/*
 * Holds one plex record as a serializable data object whose setters carry annotations that name an
 * element and value type for each property, mark raid-groups and resyncing-percentage as optional,
 * and bound the percentage to 0 to 100. Each property has a plain setter, a getter and a fluent
 * with-method that sets the same field and returns this, so calls can be chained. Equality and
 * hash code cover all five fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("plex-info")
public class PlexInfo
    implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1;
    
    /**
     * Wrapper types rather than primitives, so a property never set stays null, distinct from
     * false or zero.
     */
    private Boolean online;
    private Boolean resyncing;
    private String name;
    private List<RaidGroupInfo> raidGroups;
    private Integer resyncingPercentage;
    
    @Element("is-online")
    @Type("boolean")
    public void setOnline(Boolean online)
    {
        this.online = online;
    }
    
    public Boolean isOnline()
    {
        return this.online;
    }
    
    public PlexInfo withOnline(Boolean online)
    {
        this.online = online;
        return this;
    }
    
    @Element("is-resyncing")
    @Type("boolean")
    public void setResyncing(Boolean resyncing)
    {
        this.resyncing = resyncing;
    }
    
    public Boolean isResyncing()
    {
        return this.resyncing;
    }
    
    public PlexInfo withResyncing(Boolean resyncing)
    {
        this.resyncing = resyncing;
        return this;
    }
    
    @Element("name")
    @Type("string")
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public PlexInfo withName(String name)
    {
        this.name = name;
        return this;
    }
    
    @Element("raid-groups")
    @Type("raid-group-info[]")
    @Optional
    public void setRaidGroups(List<RaidGroupInfo> raidGroups)
    {
        this.raidGroups = raidGroups;
    }
    
    public List<RaidGroupInfo> getRaidGroups()
    {
        return this.raidGroups;
    }
    
    public PlexInfo withRaidGroups(List<RaidGroupInfo> raidGroups)
    {
        // Keeps the caller's list reference, so later changes to that list show through this
        // object.
        this.raidGroups = raidGroups;
        return this;
    }
    
    public PlexInfo withRaidGroups(RaidGroupInfo... raidGroups)
    {
        // Copies into a new ArrayList because Arrays.asList alone is fixed-size; withRaidGroups(a,
        // b) gives a growable two-element list, and no arguments gives an empty list rather than
        // null.
        this.raidGroups = new ArrayList<RaidGroupInfo>(Arrays.asList(raidGroups));
        return this;
    }
    
    @Element("resyncing-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setResyncingPercentage(Integer resyncingPercentage)
    {
        this.resyncingPercentage = resyncingPercentage;
    }
    
    public Integer getResyncingPercentage()
    {
        return this.resyncingPercentage;
    }
    
    public PlexInfo withResyncingPercentage(Integer resyncingPercentage)
    {
        this.resyncingPercentage = resyncingPercentage;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if( obj == this ) {
            return true;
        }
        if( !(obj instanceof PlexInfo) ) {
            return false;
        }
        PlexInfo that = (PlexInfo)obj;
        // Each pair is compared null-safely, so two null fields count as equal; raidGroups uses
        // List.equals, element by element in order.
        return new EqualsBuilder()
            .append(this.online, that.online)
            .append(this.resyncing, that.resyncing)
            .append(this.name, that.name)
            .append(this.raidGroups, that.raidGroups)
            .append(this.resyncingPercentage, that.resyncingPercentage)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike; mutating a field
        // changes the hash of an instance already in a hash set.
        return new HashCodeBuilder()
            .append(this.online)
            .append(this.resyncing)
            .append(this.name)
            .append(this.raidGroups)
            .append(this.resyncingPercentage)
            .toHashCode();
    }
}
