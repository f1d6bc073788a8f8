/*
 * Models one volume clone record with twenty-two optional elements. The iteration response returns
 * these records, and both request types also use them as query and desired-attributes inputs. Each
 * element has an annotated setter declaring its element name, type and any range, plus a getter
 * and a with* method that writes the same field and returns this instance. Seven counters use
 * BigInteger, three sizes use Long and two flags use Boolean, so every field can be null. Equality
 * and hashing cover all twenty-two fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-clone-info")
public class VolumeCloneInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String     aggregate;
    /**
     * BigInteger is used for the seven elements declared up to 2^64-1, because that ceiling is
     * above Long.MAX_VALUE, 2^63-1; for example 2^63 = 9223372036854775808 fits here but would
     * wrap to a negative number in a long.
     */
    private BigInteger blocksScanned;
    private BigInteger blocksUpdated;
    private BigInteger dsid;
    private BigInteger inodePercentageComplete;
    private BigInteger inodesProcessed;
    private BigInteger inodesTotal;
    /**
     * Boxed Boolean, so an unset flag stays null, and equals and hashCode treat null as different
     * from false.
     */
    private Boolean    junctionActive;
    private String     junctionPath;
    private BigInteger msid;
    private String     parentSnapshot;
    private String     parentVolume;
    private String     qosPolicyGroupName;
    /**
     * size and used declare a top of 2^63-1, which is exactly Long.MAX_VALUE, so a Long covers the
     * whole declared range without BigInteger.
     */
    private Long       size;
    private Boolean    spaceGuaranteeEnabled;
    private String     spaceReserve;
    private Long       splitEstimate;
    private String     state;
    private Long       used;
    private String     volume;
    private String     volumeType;
    private String     vserver;

    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate)
    {
        this.aggregate = aggregate;
    }

    public String getAggregate()
    {
        return aggregate;
    }

    /**
     * Chaining works on one object: new VolumeCloneInfo().withVolume("v").withVserver("s") sets
     * two fields and leaves the other twenty null.
     */
    public VolumeCloneInfo withAggregate(String aggregate)
    {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Stores whatever BigInteger it receives, including null or a negative such as -1; the 0 to
     * 2^64-1 bound is only declared on the annotation. The same holds for the other six BigInteger
     * setters.
     */
    @Element("blocks-scanned")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlocksScanned(BigInteger blocksScanned)
    {
        this.blocksScanned = blocksScanned;
    }

    public BigInteger getBlocksScanned()
    {
        return blocksScanned;
    }

    public VolumeCloneInfo withBlocksScanned(BigInteger blocksScanned)
    {
        this.blocksScanned = blocksScanned;
        return this;
    }

    @Element("blocks-updated")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlocksUpdated(BigInteger blocksUpdated)
    {
        this.blocksUpdated = blocksUpdated;
    }

    public BigInteger getBlocksUpdated()
    {
        return blocksUpdated;
    }

    public VolumeCloneInfo withBlocksUpdated(BigInteger blocksUpdated)
    {
        this.blocksUpdated = blocksUpdated;
        return this;
    }

    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDsid(BigInteger dsid)
    {
        this.dsid = dsid;
    }

    public BigInteger getDsid()
    {
        return dsid;
    }

    public VolumeCloneInfo withDsid(BigInteger dsid)
    {
        this.dsid = dsid;
        return this;
    }

    @Element("inode-percentage-complete")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodePercentageComplete(BigInteger inodePercentageComplete)
    {
        this.inodePercentageComplete = inodePercentageComplete;
    }

    public BigInteger getInodePercentageComplete()
    {
        return inodePercentageComplete;
    }

    public VolumeCloneInfo withInodePercentageComplete(BigInteger inodePercentageComplete)
    {
        this.inodePercentageComplete = inodePercentageComplete;
        return this;
    }

    @Element("inodes-processed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodesProcessed(BigInteger inodesProcessed)
    {
        this.inodesProcessed = inodesProcessed;
    }

    public BigInteger getInodesProcessed()
    {
        return inodesProcessed;
    }

    public VolumeCloneInfo withInodesProcessed(BigInteger inodesProcessed)
    {
        this.inodesProcessed = inodesProcessed;
        return this;
    }

    @Element("inodes-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodesTotal(BigInteger inodesTotal)
    {
        this.inodesTotal = inodesTotal;
    }

    public BigInteger getInodesTotal()
    {
        return inodesTotal;
    }

    public VolumeCloneInfo withInodesTotal(BigInteger inodesTotal)
    {
        this.inodesTotal = inodesTotal;
        return this;
    }

    /**
     * The element is declared boolean, but the setter takes a Boolean, so null can be stored here
     * as well as true or false.
     */
    @Element("junction-active")
    @Type("boolean")
    @Optional
    public void setJunctionActive(Boolean junctionActive)
    {
        this.junctionActive = junctionActive;
    }

    /**
     * Returns the boxed value as stored, so unboxing it into a primitive boolean throws
     * NullPointerException when the flag was never set.
     */
    public Boolean isJunctionActive()
    {
        return junctionActive;
    }

    public VolumeCloneInfo withJunctionActive(Boolean junctionActive)
    {
        this.junctionActive = junctionActive;
        return this;
    }

    @Element("junction-path")
    @Type("string")
    @Optional
    public void setJunctionPath(String junctionPath)
    {
        this.junctionPath = junctionPath;
    }

    public String getJunctionPath()
    {
        return junctionPath;
    }

    public VolumeCloneInfo withJunctionPath(String junctionPath)
    {
        this.junctionPath = junctionPath;
        return this;
    }

    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMsid(BigInteger msid)
    {
        this.msid = msid;
    }

    public BigInteger getMsid()
    {
        return msid;
    }

    public VolumeCloneInfo withMsid(BigInteger msid)
    {
        this.msid = msid;
        return this;
    }

    @Element("parent-snapshot")
    @Type("string")
    @Optional
    public void setParentSnapshot(String parentSnapshot)
    {
        this.parentSnapshot = parentSnapshot;
    }

    public String getParentSnapshot()
    {
        return parentSnapshot;
    }

    public VolumeCloneInfo withParentSnapshot(String parentSnapshot)
    {
        this.parentSnapshot = parentSnapshot;
        return this;
    }

    @Element("parent-volume")
    @Type("string")
    @Optional
    public void setParentVolume(String parentVolume)
    {
        this.parentVolume = parentVolume;
    }

    public String getParentVolume()
    {
        return parentVolume;
    }

    public VolumeCloneInfo withParentVolume(String parentVolume)
    {
        this.parentVolume = parentVolume;
        return this;
    }

    @Element("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(String qosPolicyGroupName)
    {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }

    public String getQosPolicyGroupName()
    {
        return qosPolicyGroupName;
    }

    public VolumeCloneInfo withQosPolicyGroupName(String qosPolicyGroupName)
    {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }

    /**
     * The declared lower bound of 0 is not enforced here, so a negative Long is stored as given.
     */
    @Element("size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSize(Long size)
    {
        this.size = size;
    }

    public Long getSize()
    {
        return size;
    }

    public VolumeCloneInfo withSize(Long size)
    {
        this.size = size;
        return this;
    }

    @Element("space-guarantee-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceGuaranteeEnabled(Boolean spaceGuaranteeEnabled)
    {
        this.spaceGuaranteeEnabled = spaceGuaranteeEnabled;
    }

    /**
     * Like isJunctionActive, this returns null rather than false when unset, so callers must check
     * for null before unboxing.
     */
    public Boolean isSpaceGuaranteeEnabled()
    {
        return spaceGuaranteeEnabled;
    }

    public VolumeCloneInfo withSpaceGuaranteeEnabled(Boolean spaceGuaranteeEnabled)
    {
        this.spaceGuaranteeEnabled = spaceGuaranteeEnabled;
        return this;
    }

    @Element("space-reserve")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceReserve(String spaceReserve)
    {
        this.spaceReserve = spaceReserve;
    }

    public String getSpaceReserve()
    {
        return spaceReserve;
    }

    public VolumeCloneInfo withSpaceReserve(String spaceReserve)
    {
        this.spaceReserve = spaceReserve;
        return this;
    }

    @Element("split-estimate")
    @Type("integer")
    @Optional
    public void setSplitEstimate(Long splitEstimate)
    {
        this.splitEstimate = splitEstimate;
    }

    public Long getSplitEstimate()
    {
        return splitEstimate;
    }

    public VolumeCloneInfo withSplitEstimate(Long splitEstimate)
    {
        this.splitEstimate = splitEstimate;
        return this;
    }

    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(String state)
    {
        this.state = state;
    }

    public String getState()
    {
        return state;
    }

    public VolumeCloneInfo withState(String state)
    {
        this.state = state;
        return this;
    }

    /**
     * Shares the 0 to 2^63-1 declaration with size; both are held in a Long with no conversion.
     */
    @Element("used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setUsed(Long used)
    {
        this.used = used;
    }

    public Long getUsed()
    {
        return used;
    }

    public VolumeCloneInfo withUsed(Long used)
    {
        this.used = used;
        return this;
    }

    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume)
    {
        this.volume = volume;
    }

    public String getVolume()
    {
        return volume;
    }

    public VolumeCloneInfo withVolume(String volume)
    {
        this.volume = volume;
        return this;
    }

    @Element("volume-type")
    @Type("string")
    @Optional
    @Internable
    public void setVolumeType(String volumeType)
    {
        this.volumeType = volumeType;
    }

    public String getVolumeType()
    {
        return volumeType;
    }

    public VolumeCloneInfo withVolumeType(String volumeType)
    {
        this.volumeType = volumeType;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    public String getVserver()
    {
        return vserver;
    }

    public VolumeCloneInfo withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof VolumeCloneInfo))
        {
            return false;
        }

        VolumeCloneInfo that = (VolumeCloneInfo) obj;

        // Each pair is compared with equals, and two nulls count as equal; BigInteger.equals
        // compares values, so BigInteger.valueOf(5) matches new BigInteger("5"). These are the
        // same twenty-two fields that hashCode uses, so equal records always hash alike.
        return new EqualsBuilder().
                append(this.aggregate, that.aggregate).
                append(this.blocksScanned, that.blocksScanned).
                append(this.blocksUpdated, that.blocksUpdated).
                append(this.dsid, that.dsid).
                append(this.inodePercentageComplete, that.inodePercentageComplete).
                append(this.inodesProcessed, that.inodesProcessed).
                append(this.inodesTotal, that.inodesTotal).
                append(this.junctionActive, that.junctionActive).
                append(this.junctionPath, that.junctionPath).
                append(this.msid, that.msid).
                append(this.parentSnapshot, that.parentSnapshot).
                append(this.parentVolume, that.parentVolume).
                append(this.qosPolicyGroupName, that.qosPolicyGroupName).
                append(this.size, that.size).
                append(this.spaceGuaranteeEnabled, that.spaceGuaranteeEnabled).
                append(this.spaceReserve, that.spaceReserve).
                append(this.splitEstimate, that.splitEstimate).
                append(this.state, that.state).
                append(this.used, that.used).
                append(this.volume, that.volume).
                append(this.volumeType, that.volumeType).
                append(this.vserver, that.vserver).
                isEquals();
    }

    @Override
    public int hashCode()
    {
        // Starting from 17, each append multiplies the running total by 37 and adds the field's
        // hashCode, or 0 for null; int arithmetic wraps silently, and with twenty-two fields even
        // an all-null record, 17·37^22, wraps past the int range.
        return new HashCodeBuilder().
                append(this.aggregate).
                append(this.blocksScanned).
                append(this.blocksUpdated).
                append(this.dsid).
                append(this.inodePercentageComplete).
                append(this.inodesProcessed).
                append(this.inodesTotal).
                append(this.junctionActive).
                append(this.junctionPath).
                append(this.msid).
                append(this.parentSnapshot).
                append(this.parentVolume).
                append(this.qosPolicyGroupName).
                append(this.size).
                append(this.spaceGuaranteeEnabled).
                append(this.spaceReserve).
                append(this.splitEstimate).
                append(this.state).
                append(this.used).
                append(this.volume).
                append(this.volumeType).
                append(this.vserver).
                toHashCode();
    }

}
