/*
 * Describes one RAID group as a mutable bean: its name, checksum style, RAID type and status,
 * flags for parity recomputation, reconstruction and scrubbing, and three percentages. Each
 * property has an annotated setter, a getter and a chaining with-method, all writing one nullable
 * field. Nothing is validated, and equality and hashing use every field.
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

@Typedef("aggr-raidgroup-entity-info")
public class AggrRaidgroupEntityInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * The class keeps no link between the boolean flags and the percentage fields. Each is set on
	 * its own, so a percentage may hold a value while a flag is false or null.
	 */
	private Boolean rgRecomputingParity;
	private Boolean rgReconstructing;
	private Boolean scrubActive;
	private String raidgroup;
	private String rgCksumstyle;
	private String rgRaidtype;
	private Integer rgReconsPercent;
	private Integer rgReparityPercent;
	private String rgStatus;
	private Integer scrubPercentComplete;

	/**
	 * The is- prefix of the element name is dropped from the Java name, giving the getter
	 * isRgRecomputingParity. Like all the Boolean getters here, it returns null when unset, and
	 * unboxing that null throws NullPointerException.
	 */
	@Element("is-rg-recomputing-parity")
	@Type("boolean")
	@Optional
	public void setRgRecomputingParity(Boolean rgRecomputingParity)
	{
		this.rgRecomputingParity = rgRecomputingParity;
	}

	public Boolean isRgRecomputingParity()
	{
		return this.rgRecomputingParity;
	}

	public AggrRaidgroupEntityInfo withRgRecomputingParity(Boolean rgRecomputingParity)
	{
		this.rgRecomputingParity = rgRecomputingParity;
		return this;
	}

	@Element("is-rg-reconstructing")
	@Type("boolean")
	@Optional
	public void setRgReconstructing(Boolean rgReconstructing)
	{
		this.rgReconstructing = rgReconstructing;
	}

	public Boolean isRgReconstructing()
	{
		return this.rgReconstructing;
	}

	public AggrRaidgroupEntityInfo withRgReconstructing(Boolean rgReconstructing)
	{
		this.rgReconstructing = rgReconstructing;
		return this;
	}

	@Element("is-scrub-active")
	@Type("boolean")
	@Optional
	public void setScrubActive(Boolean scrubActive)
	{
		this.scrubActive = scrubActive;
	}

	public Boolean isScrubActive()
	{
		return this.scrubActive;
	}

	public AggrRaidgroupEntityInfo withScrubActive(Boolean scrubActive)
	{
		this.scrubActive = scrubActive;
		return this;
	}

	@Element("raidgroup")
	@Type("string")
	@Optional
	public void setRaidgroup(String raidgroup)
	{
		this.raidgroup = raidgroup;
	}

	public String getRaidgroup()
	{
		return this.raidgroup;
	}

	public AggrRaidgroupEntityInfo withRaidgroup(String raidgroup)
	{
		this.raidgroup = raidgroup;
		return this;
	}

	/**
	 * The declared type is checksum-style, but the value is held as a plain String with no check
	 * against any set of allowed values.
	 */
	@Element("rg-cksumstyle")
	@Type("checksum-style")
	@Optional
	public void setRgCksumstyle(String rgCksumstyle)
	{
		this.rgCksumstyle = rgCksumstyle;
	}

	public String getRgCksumstyle()
	{
		return this.rgCksumstyle;
	}

	public AggrRaidgroupEntityInfo withRgCksumstyle(String rgCksumstyle)
	{
		this.rgCksumstyle = rgCksumstyle;
		return this;
	}

	/**
	 * The declared type is raid-type, yet the value is kept as a String and stored unchecked, the
	 * same way as rgCksumstyle.
	 */
	@Element("rg-raidtype")
	@Type("raid-type")
	@Optional
	public void setRgRaidtype(String rgRaidtype)
	{
		this.rgRaidtype = rgRaidtype;
	}

	public String getRgRaidtype()
	{
		return this.rgRaidtype;
	}

	public AggrRaidgroupEntityInfo withRgRaidtype(String rgRaidtype)
	{
		this.rgRaidtype = rgRaidtype;
		return this;
	}

	/**
	 * The range of 0 to 100 fits in an Integer. The setter does not enforce it, so a value such as
	 * 150 or -1 is stored as given; the two other percentage setters behave the same way.
	 */
	@Element("rg-recons-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setRgReconsPercent(Integer rgReconsPercent)
	{
		this.rgReconsPercent = rgReconsPercent;
	}

	public Integer getRgReconsPercent()
	{
		return this.rgReconsPercent;
	}

	public AggrRaidgroupEntityInfo withRgReconsPercent(Integer rgReconsPercent)
	{
		this.rgReconsPercent = rgReconsPercent;
		return this;
	}

	@Element("rg-reparity-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setRgReparityPercent(Integer rgReparityPercent)
	{
		this.rgReparityPercent = rgReparityPercent;
	}

	public Integer getRgReparityPercent()
	{
		return this.rgReparityPercent;
	}

	public AggrRaidgroupEntityInfo withRgReparityPercent(Integer rgReparityPercent)
	{
		this.rgReparityPercent = rgReparityPercent;
		return this;
	}

	@Element("rg-status")
	@Type("string")
	@Optional
	public void setRgStatus(String rgStatus)
	{
		this.rgStatus = rgStatus;
	}

	public String getRgStatus()
	{
		return this.rgStatus;
	}

	public AggrRaidgroupEntityInfo withRgStatus(String rgStatus)
	{
		this.rgStatus = rgStatus;
		return this;
	}

	@Element("scrub-percent-complete")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setScrubPercentComplete(Integer scrubPercentComplete)
	{
		this.scrubPercentComplete = scrubPercentComplete;
	}

	public Integer getScrubPercentComplete()
	{
		return this.scrubPercentComplete;
	}

	public AggrRaidgroupEntityInfo withScrubPercentComplete(Integer scrubPercentComplete)
	{
		this.scrubPercentComplete = scrubPercentComplete;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof AggrRaidgroupEntityInfo))
			return false;
		AggrRaidgroupEntityInfo that = (AggrRaidgroupEntityInfo)obj;
		// Every field pair is compared with equals, and two nulls count as equal. A subclass
		// instance passes the instanceof test above and can therefore compare equal.
		return new EqualsBuilder()
			.append(this.rgRecomputingParity, that.rgRecomputingParity)
			.append(this.rgReconstructing, that.rgReconstructing)
			.append(this.scrubActive, that.scrubActive)
			.append(this.raidgroup, that.raidgroup)
			.append(this.rgCksumstyle, that.rgCksumstyle)
			.append(this.rgRaidtype, that.rgRaidtype)
			.append(this.rgReconsPercent, that.rgReconsPercent)
			.append(this.rgReparityPercent, that.rgReparityPercent)
			.append(this.rgStatus, that.rgStatus)
			.append(this.scrubPercentComplete, that.scrubPercentComplete)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		// This uses the same fields in the same order as equals, so equal objects hash alike.
		// Mutating a property afterwards changes the hash of an object already stored in a
		// hash-based collection.
		return new HashCodeBuilder()
			.append(this.rgRecomputingParity)
			.append(this.rgReconstructing)
			.append(this.scrubActive)
			.append(this.raidgroup)
			.append(this.rgCksumstyle)
			.append(this.rgRaidtype)
			.append(this.rgReconsPercent)
			.append(this.rgReparityPercent)
			.append(this.rgStatus)
			.append(this.scrubPercentComplete)
			.toHashCode();
	}
}
