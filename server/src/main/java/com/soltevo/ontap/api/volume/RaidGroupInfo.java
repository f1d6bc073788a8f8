/*
 * Holds one RAID group's disks, name, reconstructing flag and reconstruction percentage as a
 * serializable bean. The setters carry annotations naming each field's element and type. Each
 * field has a setter, a getter and a chainable with-method that returns this, so an instance can
 * be built in one expression. equals and hashCode both draw on all four fields, and no setter
 * validates its input.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean bound to the "raid-group-info" typedef; only reconstruction-percentage is optional.
 */
@Typedef("raid-group-info")
public class RaidGroupInfo
    implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles; changing it
     * makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1;
    
    /**
     * Every field is a reference or boxed type that stays null until set, so every getter may
     * return null.
     */
    private List<DiskInfo> disks;
    private Boolean reconstructing;
    private String name;
    private Integer reconstructionPercentage;
    
    /**
     * Holds an array of disk-info elements; the list is stored by reference, not copied.
     */
    @Element("disks")
    @Type("disk-info[]")
    public void setDisks(List<DiskInfo> disks)
    {
        this.disks = disks;
    }
    
    public List<DiskInfo> getDisks()
    {
        return this.disks;
    }
    
    /**
     * Unlike the varargs overload, this keeps the caller's list itself, so later changes to that
     * list show through getDisks.
     */
    public RaidGroupInfo withDisks(List<DiskInfo> disks)
    {
        this.disks = disks;
        return this;
    }
    
    /**
     * Copies the varargs into a fresh mutable ArrayList; a null array throws NullPointerException.
     */
    public RaidGroupInfo withDisks(DiskInfo... disks)
    {
        this.disks = new ArrayList<DiskInfo>(Arrays.asList(disks));
        return this;
    }
    
    @Element("is-reconstructing")
    @Type("boolean")
    public void setReconstructing(Boolean reconstructing)
    {
        this.reconstructing = reconstructing;
    }
    
    /**
     * Returns the boxed Boolean, so using it directly in a condition throws NullPointerException
     * while the flag is unset.
     */
    public Boolean isReconstructing()
    {
        return this.reconstructing;
    }
    
    public RaidGroupInfo withReconstructing(Boolean reconstructing)
    {
        this.reconstructing = reconstructing;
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
    
    public RaidGroupInfo withName(String name)
    {
        this.name = name;
        return this;
    }
    
    /**
     * Optional percentage declared in 0 through 100, stored without checking.
     */
    @Element("reconstruction-percentage")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setReconstructionPercentage(Integer reconstructionPercentage)
    {
        this.reconstructionPercentage = reconstructionPercentage;
    }
    
    public Integer getReconstructionPercentage()
    {
        return this.reconstructionPercentage;
    }
    
    /**
     * Applies no range check; for example, 150 is stored as given.
     */
    public RaidGroupInfo withReconstructionPercentage(Integer reconstructionPercentage)
    {
        this.reconstructionPercentage = reconstructionPercentage;
        return this;
    }
    
    /**
     * Disks compare as ordered lists, so the same disks in a different order make the groups
     * unequal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if( obj == this ) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; subclasses of
        // RaidGroupInfo pass this check.
        if( !(obj instanceof RaidGroupInfo) ) {
            return false;
        }
        RaidGroupInfo that = (RaidGroupInfo)obj;
        return new EqualsBuilder()
            .append(this.disks, that.disks)
            .append(this.reconstructing, that.reconstructing)
            .append(this.name, that.name)
            .append(this.reconstructionPercentage, that.reconstructionPercentage)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike. Because every field is
        // mutable, changing one after the object is placed in a HashSet or used as a map key
        // leaves it stored under a stale hash.
        return new HashCodeBuilder()
            .append(this.disks)
            .append(this.reconstructing)
            .append(this.name)
            .append(this.reconstructionPercentage)
            .toHashCode();
    }
}
