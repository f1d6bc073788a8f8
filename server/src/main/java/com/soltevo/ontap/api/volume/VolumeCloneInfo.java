/*
 * Holds one volume clone record as a mutable bean of 27 fields, each marked optional. Each field
 * has a setter that carries the element name, type and any range as annotations, a plain getter,
 * and a with-method that calls that setter and returns the same instance for chaining. Every
 * with-method delegates to its setter, so a value set by chaining and one set by a direct setter
 * call land in the same field. Nothing is defaulted, so an element that was never set reads back
 * as null. Equality and hashing walk all 27 fields in the same order, so two records match only
 * when every field matches, nulls included.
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

/**
 * Information about a volume clone.
 */
@Typedef("volume-clone-info")
public class VolumeCloneInfo
    implements Serializable
{
    /**
     * Held fixed at 1, so adding a field keeps Java serialization compatible: a stream written
     * before the field existed deserializes with that field left null.
     */
    private static final long serialVersionUID = 1L;

    // Instance data items:
    private String     aggregate;
    /**
     * BigInteger rather than Long because the declared range on this and the other 2^64-1 fields
     * goes past Long.MAX_VALUE (2^63-1); a count of 2^63 would overflow a long to a negative
     * number.
     */
    private BigInteger blockPercentageComplete;
    private BigInteger blocksScanned;
    private BigInteger blocksUpdated;
    private BigInteger dsid;
    /**
     * Integer, with a 0 to 100 range declared on its setter; no other field here declares a range
     * that narrow.
     */
    private Integer    flexcloneUsedPercent;
    private BigInteger inodePercentageComplete;
    private BigInteger inodesProcessed;
    private BigInteger inodesTotal;
    /**
     * The wrapper type lets an unset element, held as null, stay distinct from false.
     */
    private Boolean    junctionActive;
    private String     junctionPath;
    private BigInteger msid;
    private String     parentSnapshot;
    private String     parentVolume;
    private String     parentVserver;
    private String     qosAdaptivePolicyGroupName;
    private String     qosPolicyGroupName;
    /**
     * Long, because the declared maximum of 2^63-1 is exactly Long.MAX_VALUE; used follows the
     * same rule.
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
    private String     vserverDrProtection;

    // Methods:

    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(final String aggregate)
    {
        // Stored as given; none of the setters in this class checks for null, empty strings or the
        // declared range, so any such check has to be made by the caller.
        this.aggregate = aggregate;
    }
    public String getAggregate()
    {
        // Returns null until a setter or with-method has stored a value; the same holds for every
        // getter in this class.
        return this.aggregate;
    }
    public VolumeCloneInfo withAggregate(final String aggregate)
    {
        // Changes and returns this instance, not a copy, so new
        // VolumeCloneInfo().withVolume(v).withVserver(s) builds one object, and a with-call on a
        // shared instance changes it for every holder.
        this.setAggregate(aggregate); return this;
    }

    @Element("block-percentage-complete")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlockPercentageComplete(final BigInteger blockPercentageComplete)
    {
        // A negative value, or one above 2^64-1, is stored unchanged; this method does not act on
        // the @Range annotation above it.
        this.blockPercentageComplete = blockPercentageComplete;
    }
    public BigInteger getBlockPercentageComplete()
    {
        return this.blockPercentageComplete;
    }
    public VolumeCloneInfo withBlockPercentageComplete(final BigInteger blockPercentageComplete)
    {
        this.setBlockPercentageComplete(blockPercentageComplete); return this;
    }

    @Element("blocks-scanned")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlocksScanned(final BigInteger blocksScanned)
    {
        this.blocksScanned = blocksScanned;
    }
    public BigInteger getBlocksScanned()
    {
        return this.blocksScanned;
    }
    public VolumeCloneInfo withBlocksScanned(final BigInteger blocksScanned)
    {
        this.setBlocksScanned(blocksScanned); return this;
    }

    @Element("blocks-updated")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBlocksUpdated(final BigInteger blocksUpdated)
    {
        // blocksScanned and blocksUpdated are set independently; nothing here keeps updated at or
        // below scanned.
        this.blocksUpdated = blocksUpdated;
    }
    public BigInteger getBlocksUpdated()
    {
        return this.blocksUpdated;
    }
    public VolumeCloneInfo withBlocksUpdated(final BigInteger blocksUpdated)
    {
        this.setBlocksUpdated(blocksUpdated); return this;
    }

    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDsid(final BigInteger dsid)
    {
        // dsid and msid are separate values; this class neither derives one from the other nor
        // compares them.
        this.dsid = dsid;
    }
    public BigInteger getDsid()
    {
        return this.dsid;
    }
    public VolumeCloneInfo withDsid(final BigInteger dsid)
    {
        this.setDsid(dsid); return this;
    }

    @Element("flexclone-used-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setFlexcloneUsedPercent(final Integer flexcloneUsedPercent)
    {
        // Not clamped: setting 150 stores 150 even though the declared range is 0 to 100, and
        // getFlexcloneUsedPercent then returns 150.
        this.flexcloneUsedPercent = flexcloneUsedPercent;
    }
    public Integer getFlexcloneUsedPercent()
    {
        return this.flexcloneUsedPercent;
    }
    public VolumeCloneInfo withFlexcloneUsedPercent(final Integer flexcloneUsedPercent)
    {
        this.setFlexcloneUsedPercent(flexcloneUsedPercent); return this;
    }

    @Element("inode-percentage-complete")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodePercentageComplete(final BigInteger inodePercentageComplete)
    {
        this.inodePercentageComplete = inodePercentageComplete;
    }
    public BigInteger getInodePercentageComplete()
    {
        return this.inodePercentageComplete;
    }
    public VolumeCloneInfo withInodePercentageComplete(final BigInteger inodePercentageComplete)
    {
        this.setInodePercentageComplete(inodePercentageComplete); return this;
    }

    @Element("inodes-processed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodesProcessed(final BigInteger inodesProcessed)
    {
        this.inodesProcessed = inodesProcessed;
    }
    public BigInteger getInodesProcessed()
    {
        return this.inodesProcessed;
    }
    public VolumeCloneInfo withInodesProcessed(final BigInteger inodesProcessed)
    {
        this.setInodesProcessed(inodesProcessed); return this;
    }

    @Element("inodes-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setInodesTotal(final BigInteger inodesTotal)
    {
        // inodesProcessed and inodesTotal are independent, and no check keeps processed at or
        // below total. inodePercentageComplete is stored as given rather than computed from them,
        // so 50 processed of 200 total does not set it to 25.
        this.inodesTotal = inodesTotal;
    }
    public BigInteger getInodesTotal()
    {
        return this.inodesTotal;
    }
    public VolumeCloneInfo withInodesTotal(final BigInteger inodesTotal)
    {
        this.setInodesTotal(inodesTotal); return this;
    }

    @Element("junction-active")
    @Type("boolean")
    @Optional
    public void setJunctionActive(final Boolean junctionActive)
    {
        this.junctionActive = junctionActive;
    }
    public Boolean isJunctionActive()
    {
        // Returns the wrapper, so an unset value comes back as null; writing if
        // (info.isJunctionActive()) unboxes it and throws NullPointerException when the element
        // was never set.
        return this.junctionActive;
    }
    public VolumeCloneInfo withJunctionActive(final Boolean junctionActive)
    {
        this.setJunctionActive(junctionActive); return this;
    }

    @Element("junction-path")
    @Type("string")
    @Optional
    public void setJunctionPath(final String junctionPath)
    {
        // Stored independently of junctionActive, so a path can be present while junctionActive is
        // false or null.
        this.junctionPath = junctionPath;
    }
    public String getJunctionPath()
    {
        return this.junctionPath;
    }
    public VolumeCloneInfo withJunctionPath(final String junctionPath)
    {
        this.setJunctionPath(junctionPath); return this;
    }

    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMsid(final BigInteger msid)
    {
        this.msid = msid;
    }
    public BigInteger getMsid()
    {
        return this.msid;
    }
    public VolumeCloneInfo withMsid(final BigInteger msid)
    {
        this.setMsid(msid); return this;
    }

    @Element("parent-snapshot")
    @Type("string")
    @Optional
    public void setParentSnapshot(final String parentSnapshot)
    {
        this.parentSnapshot = parentSnapshot;
    }
    public String getParentSnapshot()
    {
        return this.parentSnapshot;
    }
    public VolumeCloneInfo withParentSnapshot(final String parentSnapshot)
    {
        this.setParentSnapshot(parentSnapshot); return this;
    }

    @Element("parent-volume")
    @Type("string")
    @Optional
    public void setParentVolume(final String parentVolume)
    {
        // parentVolume, parentVserver and parentSnapshot are plain strings with no link to volume
        // or vserver; setting one leaves all the others unchanged.
        this.parentVolume = parentVolume;
    }
    public String getParentVolume()
    {
        return this.parentVolume;
    }
    public VolumeCloneInfo withParentVolume(final String parentVolume)
    {
        this.setParentVolume(parentVolume); return this;
    }

    @Element("parent-vserver")
    @Type("string")
    @Optional
    public void setParentVserver(final String parentVserver)
    {
        this.parentVserver = parentVserver;
    }
    public String getParentVserver()
    {
        return this.parentVserver;
    }
    public VolumeCloneInfo withParentVserver(final String parentVserver)
    {
        this.setParentVserver(parentVserver); return this;
    }

    @Element("qos-adaptive-policy-group-name")
    @Type("string")
    @Optional
    public void setQosAdaptivePolicyGroupName(final String qosAdaptivePolicyGroupName)
    {
        // Both QoS group names can be set at once; neither setter clears the other.
        this.qosAdaptivePolicyGroupName = qosAdaptivePolicyGroupName;
    }
    public String getQosAdaptivePolicyGroupName()
    {
        return this.qosAdaptivePolicyGroupName;
    }
    public VolumeCloneInfo withQosAdaptivePolicyGroupName(final String qosAdaptivePolicyGroupName)
    {
        this.setQosAdaptivePolicyGroupName(qosAdaptivePolicyGroupName); return this;
    }

    @Element("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(final String qosPolicyGroupName)
    {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }
    public String getQosPolicyGroupName()
    {
        return this.qosPolicyGroupName;
    }
    public VolumeCloneInfo withQosPolicyGroupName(final String qosPolicyGroupName)
    {
        this.setQosPolicyGroupName(qosPolicyGroupName); return this;
    }

    @Element("size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSize(final Long size)
    {
        // Every size within the declared range fits in a long; a negative long is still accepted
        // here.
        this.size = size;
    }
    public Long getSize()
    {
        return this.size;
    }
    public VolumeCloneInfo withSize(final Long size)
    {
        this.setSize(size); return this;
    }

    @Element("space-guarantee-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceGuaranteeEnabled(final Boolean spaceGuaranteeEnabled)
    {
        this.spaceGuaranteeEnabled = spaceGuaranteeEnabled;
    }
    public Boolean isSpaceGuaranteeEnabled()
    {
        // May return null, like isJunctionActive, so unbox it only after a null check.
        return this.spaceGuaranteeEnabled;
    }
    public VolumeCloneInfo withSpaceGuaranteeEnabled(final Boolean spaceGuaranteeEnabled)
    {
        this.setSpaceGuaranteeEnabled(spaceGuaranteeEnabled); return this;
    }

    @Element("space-reserve")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceReserve(final String spaceReserve)
    {
        // Marked @Internable, as are state, volumeType and vserverDrProtection; the setter itself
        // keeps the exact reference it receives.
        this.spaceReserve = spaceReserve;
    }
    public String getSpaceReserve()
    {
        return this.spaceReserve;
    }
    public VolumeCloneInfo withSpaceReserve(final String spaceReserve)
    {
        this.setSpaceReserve(spaceReserve); return this;
    }

    @Element("split-estimate")
    @Type("integer")
    @Optional
    public void setSplitEstimate(final Long splitEstimate)
    {
        // Accepts any long, including negatives, since no range is declared for this element.
        this.splitEstimate = splitEstimate;
    }
    public Long getSplitEstimate()
    {
        return this.splitEstimate;
    }
    public VolumeCloneInfo withSplitEstimate(final Long splitEstimate)
    {
        this.setSplitEstimate(splitEstimate); return this;
    }

    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(final String state)
    {
        // Stored verbatim with no fixed set of values; equals compares it case-sensitively, so "A"
        // and "a" make two records unequal.
        this.state = state;
    }
    public String getState()
    {
        return this.state;
    }
    public VolumeCloneInfo withState(final String state)
    {
        this.setState(state); return this;
    }

    @Element("used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setUsed(final Long used)
    {
        // Same Long range as size; used and size are never compared with each other, so used may
        // exceed size.
        this.used = used;
    }
    public Long getUsed()
    {
        return this.used;
    }
    public VolumeCloneInfo withUsed(final Long used)
    {
        this.setUsed(used); return this;
    }

    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(final String volume)
    {
        this.volume = volume;
    }
    public String getVolume()
    {
        return this.volume;
    }
    public VolumeCloneInfo withVolume(final String volume)
    {
        this.setVolume(volume); return this;
    }

    @Element("volume-type")
    @Type("string")
    @Optional
    @Internable
    public void setVolumeType(final String volumeType)
    {
        this.volumeType = volumeType;
    }
    public String getVolumeType()
    {
        return this.volumeType;
    }
    public VolumeCloneInfo withVolumeType(final String volumeType)
    {
        this.setVolumeType(volumeType); return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(final String vserver)
    {
        // Independent of parentVserver; a record may hold either value, both, or neither.
        this.vserver = vserver;
    }
    public String getVserver()
    {
        return this.vserver;
    }
    public VolumeCloneInfo withVserver(final String vserver)
    {
        this.setVserver(vserver); return this;
    }

    @Element("vserver-dr-protection")
    @Type("string")
    @Optional
    @Internable
    public void setVserverDrProtection(final String vserverDrProtection)
    {
        // Last field in both the equals and hashCode chains; a new field must be appended to both
        // builders, or records that differ only in that field would compare equal.
        this.vserverDrProtection = vserverDrProtection;
    }
    public String getVserverDrProtection()
    {
        return this.vserverDrProtection;
    }
    public VolumeCloneInfo withVserverDrProtection(final String vserverDrProtection)
    {
        this.setVserverDrProtection(vserverDrProtection); return this;
    }

    @Override
    public boolean equals(final Object obj)
    {
        // An object always equals itself, and this early return skips the 27 field comparisons.
        if ( obj == this ) return true;
        // instanceof is false for null, so equals(null) returns false; it is true for subclasses,
        // so a subclass instance with the same field values compares equal.
        if ( !( obj instanceof VolumeCloneInfo ) ) return false;

        final VolumeCloneInfo that = (VolumeCloneInfo)obj;
        // Each pair is compared with equals: two nulls match, and null against a value does not.
        // Once a pair differs, later appends cannot turn the result back to true. BigInteger
        // compares by numeric value, so BigInteger.valueOf(5) and new BigInteger("5") match.
        return new EqualsBuilder()
            .append(this.aggregate, that.aggregate)
            .append(this.blockPercentageComplete, that.blockPercentageComplete)
            .append(this.blocksScanned, that.blocksScanned)
            .append(this.blocksUpdated, that.blocksUpdated)
            .append(this.dsid, that.dsid)
            .append(this.flexcloneUsedPercent, that.flexcloneUsedPercent)
            .append(this.inodePercentageComplete, that.inodePercentageComplete)
            .append(this.inodesProcessed, that.inodesProcessed)
            .append(this.inodesTotal, that.inodesTotal)
            .append(this.junctionActive, that.junctionActive)
            .append(this.junctionPath, that.junctionPath)
            .append(this.msid, that.msid)
            .append(this.parentSnapshot, that.parentSnapshot)
            .append(this.parentVolume, that.parentVolume)
            .append(this.parentVserver, that.parentVserver)
            .append(this.qosAdaptivePolicyGroupName, that.qosAdaptivePolicyGroupName)
            .append(this.qosPolicyGroupName, that.qosPolicyGroupName)
            .append(this.size, that.size)
            .append(this.spaceGuaranteeEnabled, that.spaceGuaranteeEnabled)
            .append(this.spaceReserve, that.spaceReserve)
            .append(this.splitEstimate, that.splitEstimate)
            .append(this.state, that.state)
            .append(this.used, that.used)
            .append(this.volume, that.volume)
            .append(this.volumeType, that.volumeType)
            .append(this.vserver, that.vserver)
            .append(this.vserverDrProtection, that.vserverDrProtection)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Built from the same 27 fields as equals, so equal records give equal hash codes. Every
        // field is mutable, so changing one after the object has become a HashMap key or HashSet
        // element changes its hash, and the object can then no longer be found there.
        return new HashCodeBuilder()
            .append(this.aggregate)
            .append(this.blockPercentageComplete)
            .append(this.blocksScanned)
            .append(this.blocksUpdated)
            .append(this.dsid)
            .append(this.flexcloneUsedPercent)
            .append(this.inodePercentageComplete)
            .append(this.inodesProcessed)
            .append(this.inodesTotal)
            .append(this.junctionActive)
            .append(this.junctionPath)
            .append(this.msid)
            .append(this.parentSnapshot)
            .append(this.parentVolume)
            .append(this.parentVserver)
            .append(this.qosAdaptivePolicyGroupName)
            .append(this.qosPolicyGroupName)
            .append(this.size)
            .append(this.spaceGuaranteeEnabled)
            .append(this.spaceReserve)
            .append(this.splitEstimate)
            .append(this.state)
            .append(this.used)
            .append(this.volume)
            .append(this.volumeType)
            .append(this.vserver)
            .append(this.vserverDrProtection)
            .toHashCode();
    }
}
