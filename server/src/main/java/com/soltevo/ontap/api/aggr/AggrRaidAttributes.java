/*
 * Holds the RAID-level attributes of one aggregate as a mutable bean, with setters annotated with
 * the element names of the aggr-raid-attributes structure. Each property has three entry points
 * that all write the same private field: an annotated setter carrying the element name, declared
 * type and any range; a plain getter; and a with-method that returns this so assignments can be
 * chained. Nothing is validated or defaulted, so any property left unset stays null. Nested plex
 * data is kept as a list of PlexAttributes. Equality and hashing cover every field, so two
 * instances holding the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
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

@Typedef("aggr-raid-attributes")
public class AggrRaidAttributes implements Serializable
{
	/**
	 * The serialized form is tied to this fixed id, so under standard Java serialization a field
	 * added later reads back as null from older streams, and a field removed is skipped.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed types throughout let null stand for an element that was never supplied, which
	 * primitives could not express.
	 */
	private String aggregateType;
	private Integer cacheRaidGroupSize;
	private String checksumStatus;
	private String checksumStyle;
	/**
	 * This is a Long rather than an Integer because the declared range reaches 2^32-1 =
	 * 4294967295, above Integer.MAX_VALUE of 2147483647; plexCount and raidSize use Long for the
	 * same reason.
	 */
	private Long diskCount;
	private String encryptionKeyId;
	private String haPolicy;
	private Boolean hasLocalRoot;
	private Boolean hasPartnerRoot;
	/**
	 * Element names with an is- prefix, such as is-checksum-enabled and is-composite, drop that
	 * prefix in the Java name. has-local-root and has-partner-root keep theirs, which gives
	 * getters like isHasLocalRoot.
	 */
	private Boolean checksumEnabled;
	private Boolean composite;
	private Boolean encrypted;
	private Boolean hybrid;
	private Boolean hybridEnabled;
	private Boolean inconsistent;
	private Boolean mirrored;
	private Boolean rootAggregate;
	private String mirrorStatus;
	private String mountState;
	private Long plexCount;
	private List<PlexAttributes> plexes;
	private String raidLostWriteState;
	private Long raidSize;
	private String raidStatus;
	private String raidType;
	private String state;
	private Boolean usesSharedDisks;

	/**
	 * Only setters carry the element metadata; getters and with-methods have none. A new property
	 * should repeat this annotation pattern on its setter to match the rest of the class.
	 */
	@Element("aggregate-type")
	@Type("string")
	@Optional
	@Internable
	public void setAggregateType(String aggregateType)
	{
		this.aggregateType = aggregateType;
	}

	public String getAggregateType()
	{
		return this.aggregateType;
	}

	/**
	 * This does the same assignment as the setter but returns this. A call such as new
	 * AggrRaidAttributes().withAggregateType(t).withRaidSize(n) therefore builds an instance in
	 * one expression.
	 */
	public AggrRaidAttributes withAggregateType(String aggregateType)
	{
		this.aggregateType = aggregateType;
		return this;
	}

	/**
	 * The declared range of 1 to 28 fits in an Integer. The setter stores the value unchecked, so
	 * 0 or 29 would be kept exactly as given.
	 */
	@Element("cache-raid-group-size")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "28")
	public void setCacheRaidGroupSize(Integer cacheRaidGroupSize)
	{
		this.cacheRaidGroupSize = cacheRaidGroupSize;
	}

	public Integer getCacheRaidGroupSize()
	{
		return this.cacheRaidGroupSize;
	}

	public AggrRaidAttributes withCacheRaidGroupSize(Integer cacheRaidGroupSize)
	{
		this.cacheRaidGroupSize = cacheRaidGroupSize;
		return this;
	}

	@Element("checksum-status")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumStatus(String checksumStatus)
	{
		this.checksumStatus = checksumStatus;
	}

	public String getChecksumStatus()
	{
		return this.checksumStatus;
	}

	public AggrRaidAttributes withChecksumStatus(String checksumStatus)
	{
		this.checksumStatus = checksumStatus;
		return this;
	}

	@Element("checksum-style")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
	}

	public String getChecksumStyle()
	{
		return this.checksumStyle;
	}

	public AggrRaidAttributes withChecksumStyle(String checksumStyle)
	{
		this.checksumStyle = checksumStyle;
		return this;
	}

	@Element("disk-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDiskCount(Long diskCount)
	{
		// There is no bounds check here: a negative count, or one above 4294967295, is stored
		// unchanged despite the declared range.
		this.diskCount = diskCount;
	}

	public Long getDiskCount()
	{
		return this.diskCount;
	}

	public AggrRaidAttributes withDiskCount(Long diskCount)
	{
		this.diskCount = diskCount;
		return this;
	}

	@Element("encryption-key-id")
	@Type("string")
	@Optional
	public void setEncryptionKeyId(String encryptionKeyId)
	{
		this.encryptionKeyId = encryptionKeyId;
	}

	public String getEncryptionKeyId()
	{
		return this.encryptionKeyId;
	}

	public AggrRaidAttributes withEncryptionKeyId(String encryptionKeyId)
	{
		this.encryptionKeyId = encryptionKeyId;
		return this;
	}

	@Element("ha-policy")
	@Type("string")
	@Optional
	public void setHaPolicy(String haPolicy)
	{
		this.haPolicy = haPolicy;
	}

	public String getHaPolicy()
	{
		return this.haPolicy;
	}

	public AggrRaidAttributes withHaPolicy(String haPolicy)
	{
		this.haPolicy = haPolicy;
		return this;
	}

	@Element("has-local-root")
	@Type("boolean")
	@Optional
	public void setHasLocalRoot(Boolean hasLocalRoot)
	{
		this.hasLocalRoot = hasLocalRoot;
	}

	/**
	 * This returns the boxed value, which is null when the element was not set. Unboxing it, as in
	 * if (attrs.isHasLocalRoot()), then throws NullPointerException, so callers should compare
	 * against Boolean.TRUE or check for null.
	 */
	public Boolean isHasLocalRoot()
	{
		return this.hasLocalRoot;
	}

	public AggrRaidAttributes withHasLocalRoot(Boolean hasLocalRoot)
	{
		this.hasLocalRoot = hasLocalRoot;
		return this;
	}

	@Element("has-partner-root")
	@Type("boolean")
	@Optional
	public void setHasPartnerRoot(Boolean hasPartnerRoot)
	{
		this.hasPartnerRoot = hasPartnerRoot;
	}

	public Boolean isHasPartnerRoot()
	{
		return this.hasPartnerRoot;
	}

	public AggrRaidAttributes withHasPartnerRoot(Boolean hasPartnerRoot)
	{
		this.hasPartnerRoot = hasPartnerRoot;
		return this;
	}

	@Element("is-checksum-enabled")
	@Type("boolean")
	@Optional
	public void setChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
	}

	public Boolean isChecksumEnabled()
	{
		return this.checksumEnabled;
	}

	public AggrRaidAttributes withChecksumEnabled(Boolean checksumEnabled)
	{
		this.checksumEnabled = checksumEnabled;
		return this;
	}

	@Element("is-composite")
	@Type("boolean")
	@Optional
	public void setComposite(Boolean composite)
	{
		this.composite = composite;
	}

	public Boolean isComposite()
	{
		return this.composite;
	}

	public AggrRaidAttributes withComposite(Boolean composite)
	{
		this.composite = composite;
		return this;
	}

	@Element("is-encrypted")
	@Type("boolean")
	@Optional
	public void setEncrypted(Boolean encrypted)
	{
		this.encrypted = encrypted;
	}

	public Boolean isEncrypted()
	{
		return this.encrypted;
	}

	public AggrRaidAttributes withEncrypted(Boolean encrypted)
	{
		this.encrypted = encrypted;
		return this;
	}

	@Element("is-hybrid")
	@Type("boolean")
	@Optional
	public void setHybrid(Boolean hybrid)
	{
		this.hybrid = hybrid;
	}

	public Boolean isHybrid()
	{
		return this.hybrid;
	}

	public AggrRaidAttributes withHybrid(Boolean hybrid)
	{
		this.hybrid = hybrid;
		return this;
	}

	@Element("is-hybrid-enabled")
	@Type("boolean")
	@Optional
	public void setHybridEnabled(Boolean hybridEnabled)
	{
		this.hybridEnabled = hybridEnabled;
	}

	public Boolean isHybridEnabled()
	{
		return this.hybridEnabled;
	}

	public AggrRaidAttributes withHybridEnabled(Boolean hybridEnabled)
	{
		this.hybridEnabled = hybridEnabled;
		return this;
	}

	@Element("is-inconsistent")
	@Type("boolean")
	@Optional
	public void setInconsistent(Boolean inconsistent)
	{
		this.inconsistent = inconsistent;
	}

	public Boolean isInconsistent()
	{
		return this.inconsistent;
	}

	public AggrRaidAttributes withInconsistent(Boolean inconsistent)
	{
		this.inconsistent = inconsistent;
		return this;
	}

	@Element("is-mirrored")
	@Type("boolean")
	@Optional
	public void setMirrored(Boolean mirrored)
	{
		this.mirrored = mirrored;
	}

	public Boolean isMirrored()
	{
		return this.mirrored;
	}

	public AggrRaidAttributes withMirrored(Boolean mirrored)
	{
		this.mirrored = mirrored;
		return this;
	}

	@Element("is-root-aggregate")
	@Type("boolean")
	@Optional
	public void setRootAggregate(Boolean rootAggregate)
	{
		this.rootAggregate = rootAggregate;
	}

	public Boolean isRootAggregate()
	{
		return this.rootAggregate;
	}

	public AggrRaidAttributes withRootAggregate(Boolean rootAggregate)
	{
		this.rootAggregate = rootAggregate;
		return this;
	}

	@Element("mirror-status")
	@Type("string")
	@Optional
	@Internable
	public void setMirrorStatus(String mirrorStatus)
	{
		this.mirrorStatus = mirrorStatus;
	}

	public String getMirrorStatus()
	{
		return this.mirrorStatus;
	}

	public AggrRaidAttributes withMirrorStatus(String mirrorStatus)
	{
		this.mirrorStatus = mirrorStatus;
		return this;
	}

	@Element("mount-state")
	@Type("string")
	@Optional
	@Internable
	public void setMountState(String mountState)
	{
		this.mountState = mountState;
	}

	public String getMountState()
	{
		return this.mountState;
	}

	public AggrRaidAttributes withMountState(String mountState)
	{
		this.mountState = mountState;
		return this;
	}

	@Element("plex-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPlexCount(Long plexCount)
	{
		this.plexCount = plexCount;
	}

	public Long getPlexCount()
	{
		return this.plexCount;
	}

	public AggrRaidAttributes withPlexCount(Long plexCount)
	{
		this.plexCount = plexCount;
		return this;
	}

	@Element("plexes")
	@Type("plex-attributes[]")
	@Optional
	public void setPlexes(List<PlexAttributes> plexes)
	{
		// The caller's list is stored by reference, not copied. Later changes to that list show up
		// through getPlexes and also alter the results of equals and hashCode.
		this.plexes = plexes;
	}

	public List<PlexAttributes> getPlexes()
	{
		// This returns the stored list itself, so a caller that adds or removes elements changes
		// this object's state.
		return this.plexes;
	}

	public AggrRaidAttributes withPlexes(List<PlexAttributes> plexes)
	{
		this.plexes = plexes;
		return this;
	}

	public AggrRaidAttributes withPlexes(PlexAttributes... plexes)
	{
		// The arguments are copied into a new ArrayList, so the result can grow and no longer
		// depends on later writes to the passed array, unlike a bare Arrays.asList view. Calling
		// withPlexes() with no arguments yields an empty list rather than null.
		this.plexes = new ArrayList<>(Arrays.asList(plexes));
		return this;
	}

	@Element("raid-lost-write-state")
	@Type("string")
	@Optional
	@Internable
	public void setRaidLostWriteState(String raidLostWriteState)
	{
		this.raidLostWriteState = raidLostWriteState;
	}

	public String getRaidLostWriteState()
	{
		return this.raidLostWriteState;
	}

	public AggrRaidAttributes withRaidLostWriteState(String raidLostWriteState)
	{
		this.raidLostWriteState = raidLostWriteState;
		return this;
	}

	@Element("raid-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setRaidSize(Long raidSize)
	{
		this.raidSize = raidSize;
	}

	public Long getRaidSize()
	{
		return this.raidSize;
	}

	public AggrRaidAttributes withRaidSize(Long raidSize)
	{
		this.raidSize = raidSize;
		return this;
	}

	@Element("raid-status")
	@Type("string")
	@Optional
	@Internable
	public void setRaidStatus(String raidStatus)
	{
		this.raidStatus = raidStatus;
	}

	public String getRaidStatus()
	{
		return this.raidStatus;
	}

	public AggrRaidAttributes withRaidStatus(String raidStatus)
	{
		this.raidStatus = raidStatus;
		return this;
	}

	@Element("raid-type")
	@Type("string")
	@Optional
	@Internable
	public void setRaidType(String raidType)
	{
		this.raidType = raidType;
	}

	public String getRaidType()
	{
		return this.raidType;
	}

	public AggrRaidAttributes withRaidType(String raidType)
	{
		this.raidType = raidType;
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
		return this.state;
	}

	public AggrRaidAttributes withState(String state)
	{
		this.state = state;
		return this;
	}

	@Element("uses-shared-disks")
	@Type("boolean")
	@Optional
	public void setUsesSharedDisks(Boolean usesSharedDisks)
	{
		this.usesSharedDisks = usesSharedDisks;
	}

	public Boolean isUsesSharedDisks()
	{
		return this.usesSharedDisks;
	}

	public AggrRaidAttributes withUsesSharedDisks(Boolean usesSharedDisks)
	{
		this.usesSharedDisks = usesSharedDisks;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Returning early on the same reference skips the comparison of every field.
		if (obj == this)
			return true;
		// The instanceof test returns false for null. It also lets a subclass instance compare
		// equal when all these fields match.
		if (!(obj instanceof AggrRaidAttributes))
			return false;
		AggrRaidAttributes that = (AggrRaidAttributes)obj;
		// EqualsBuilder compares each pair with equals, treats two nulls as equal, and stops
		// comparing once a pair differs. plexes is compared through List.equals, element by
		// element and in order, so the same plexes in another order are not equal.
		return new EqualsBuilder()
			.append(this.aggregateType, that.aggregateType)
			.append(this.cacheRaidGroupSize, that.cacheRaidGroupSize)
			.append(this.checksumStatus, that.checksumStatus)
			.append(this.checksumStyle, that.checksumStyle)
			.append(this.diskCount, that.diskCount)
			.append(this.encryptionKeyId, that.encryptionKeyId)
			.append(this.haPolicy, that.haPolicy)
			.append(this.hasLocalRoot, that.hasLocalRoot)
			.append(this.hasPartnerRoot, that.hasPartnerRoot)
			.append(this.checksumEnabled, that.checksumEnabled)
			.append(this.composite, that.composite)
			.append(this.encrypted, that.encrypted)
			.append(this.hybrid, that.hybrid)
			.append(this.hybridEnabled, that.hybridEnabled)
			.append(this.inconsistent, that.inconsistent)
			.append(this.mirrored, that.mirrored)
			.append(this.rootAggregate, that.rootAggregate)
			.append(this.mirrorStatus, that.mirrorStatus)
			.append(this.mountState, that.mountState)
			.append(this.plexCount, that.plexCount)
			.append(this.plexes, that.plexes)
			.append(this.raidLostWriteState, that.raidLostWriteState)
			.append(this.raidSize, that.raidSize)
			.append(this.raidStatus, that.raidStatus)
			.append(this.raidType, that.raidType)
			.append(this.state, that.state)
			.append(this.usesSharedDisks, that.usesSharedDisks)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		// This hashes exactly the fields that equals compares, which keeps equal objects on equal
		// hash codes; a field added to one method must be added to the other. Since every field is
		// mutable, changing a property after the object is used as a HashMap key or HashSet member
		// changes its hash, and lookups then miss it.
		return new HashCodeBuilder()
			.append(this.aggregateType)
			.append(this.cacheRaidGroupSize)
			.append(this.checksumStatus)
			.append(this.checksumStyle)
			.append(this.diskCount)
			.append(this.encryptionKeyId)
			.append(this.haPolicy)
			.append(this.hasLocalRoot)
			.append(this.hasPartnerRoot)
			.append(this.checksumEnabled)
			.append(this.composite)
			.append(this.encrypted)
			.append(this.hybrid)
			.append(this.hybridEnabled)
			.append(this.inconsistent)
			.append(this.mirrored)
			.append(this.rootAggregate)
			.append(this.mirrorStatus)
			.append(this.mountState)
			.append(this.plexCount)
			.append(this.plexes)
			.append(this.raidLostWriteState)
			.append(this.raidSize)
			.append(this.raidStatus)
			.append(this.raidType)
			.append(this.state)
			.append(this.usesSharedDisks)
			.toHashCode();
	}
}
