/*
 * Holds seven optional ownership values for an aggregate as a mutable bean: the cluster, and an id
 * and name for each of the dr-home, home and owner. Each value has a setter that carries its
 * element name and type, a getter, and a with-method that writes the same field and returns this
 * so calls can chain. Every field starts as null and stays null until set. equals and hashCode
 * cover all seven fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-ownership-attributes")
public class AggrOwnershipAttributes implements Serializable
{
    /**
     * A fixed serialVersionUID means Java serialization does not compute one from the class shape,
     * so adding or removing a field does not by itself make older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String cluster;
    /**
     * The three ids are Long rather than Integer because their declared range reaches 2^32-1 =
     * 4294967295, which is above Integer.MAX_VALUE of 2147483647.
     */
    private Long drHomeId;
    private String drHomeName;
    private Long homeId;
    private String homeName;
    private Long ownerId;
    private String ownerName;

    @Element("cluster")
    @Type("string")
    @Optional
    public void setCluster(String cluster)
    {
        this.cluster = cluster;
    }

    public String getCluster()
    {
        return cluster;
    }

    /**
     * This changes this instance rather than building a copy, as do all the with-methods below, so
     * a chain of with-calls returns the object it started on.
     */
    public AggrOwnershipAttributes withCluster(String cluster)
    {
        this.cluster = cluster;
        return this;
    }

    @Element("dr-home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrHomeId(Long drHomeId)
    {
        this.drHomeId = drHomeId;
    }

    public Long getDrHomeId()
    {
        return drHomeId;
    }

    public AggrOwnershipAttributes withDrHomeId(Long drHomeId)
    {
        this.drHomeId = drHomeId;
        return this;
    }

    @Element("dr-home-name")
    @Type("string")
    @Optional
    public void setDrHomeName(String drHomeName)
    {
        this.drHomeName = drHomeName;
    }

    public String getDrHomeName()
    {
        return drHomeName;
    }

    public AggrOwnershipAttributes withDrHomeName(String drHomeName)
    {
        this.drHomeName = drHomeName;
        return this;
    }

    @Element("home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setHomeId(Long homeId)
    {
        this.homeId = homeId;
    }

    public Long getHomeId()
    {
        return homeId;
    }

    public AggrOwnershipAttributes withHomeId(Long homeId)
    {
        this.homeId = homeId;
        return this;
    }

    @Element("home-name")
    @Type("string")
    @Optional
    public void setHomeName(String homeName)
    {
        this.homeName = homeName;
    }

    public String getHomeName()
    {
        return homeName;
    }

    public AggrOwnershipAttributes withHomeName(String homeName)
    {
        this.homeName = homeName;
        return this;
    }

    @Element("owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOwnerId(Long ownerId)
    {
        this.ownerId = ownerId;
    }

    public Long getOwnerId()
    {
        return ownerId;
    }

    public AggrOwnershipAttributes withOwnerId(Long ownerId)
    {
        this.ownerId = ownerId;
        return this;
    }

    @Element("owner-name")
    @Type("string")
    @Optional
    public void setOwnerName(String ownerName)
    {
        this.ownerName = ownerName;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public AggrOwnershipAttributes withOwnerName(String ownerName)
    {
        this.ownerName = ownerName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        // A same-reference check returns true at once, and instanceof is false for null, so
        // equals(null) returns false.
        if (obj == this) 
            return true;
        
        if (!(obj instanceof AggrOwnershipAttributes))
            return false;

        AggrOwnershipAttributes that = (AggrOwnershipAttributes)obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // field matches only another unset field; a field added to the class must be appended here
        // and in hashCode.
        return new EqualsBuilder()
            .append(this.cluster, that.cluster)
            .append(this.drHomeId, that.drHomeId)
            .append(this.drHomeName, that.drHomeName)
            .append(this.homeId, that.homeId)
            .append(this.homeName, that.homeName)
            .append(this.ownerId, that.ownerId)
            .append(this.ownerName, that.ownerName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // This hashes the same seven fields in the same order as equals, so equal instances hash
        // alike; setting a field after the object is used as a hash key changes its hash.
        return new HashCodeBuilder()
            .append(this.cluster)
            .append(this.drHomeId)
            .append(this.drHomeName)
            .append(this.homeId)
            .append(this.homeName)
            .append(this.ownerId)
            .append(this.ownerName)
            .toHashCode();
    }
}
