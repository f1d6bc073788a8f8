/*
 * Describes one aggregate's status as a flat bean of eleven optional fields: ten scalar values
 * plus a list of AggrPlexInfo entries. Each setter's annotations map its field to a named element.
 * The aggr-status-get-iter classes use this type three ways: as the request's query, as the
 * request's desired attributes, and as each record in the response's attributes list. Setters and
 * chaining with* methods store values without validating or copying them. equals and hashCode
 * compare all eleven fields, so two instances match only when every field does.
 */
package com.soltevo.ontap.api.aggr;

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

/**
 *  Aggregate Status Info
 */
@Typedef("aggr-status-info")
public class AggrStatusInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a reference type and starts null, so any getter may return null until its
	 * field is set.
	 */
	private String aggrCksumstyle;
	private List<AggrPlexInfo> aggrPlexList;
	private String aggrRaidStatus;
	private String aggrRaidType;
	private String aggrWaflStatus;
	private String aggregate;
	private String aggregateUuid;
	/**
	 * Filled from the is-mirror-verifying element. As a Boolean wrapper it has three states: true,
	 * false, or null when never set.
	 */
	private Boolean mirrorVerifying;
	/**
	 * Verification progress is held twice, as a free-form string here and as a whole number below.
	 * Nothing keeps the two consistent.
	 */
	private String mirrorVerificationPctWithPrecision;
	private Integer mirrorVerificationPercent;
	private String node;

	/** aggr-cksumstyle */
	@Element("aggr-cksumstyle")
	@Type("string")
	@Optional
	public void setAggrCksumstyle(String aggrCksumstyle) {
		this.aggrCksumstyle = aggrCksumstyle;
	}
	public String getAggrCksumstyle() {
		return aggrCksumstyle;
	}
	public AggrStatusInfo withAggrCksumstyle(String aggrCksumstyle) {
		this.aggrCksumstyle = aggrCksumstyle;
		return this;
	}

	/** aggr-plex-list */
	@Element("aggr-plex-list")
	@Type("aggr-plex-info[]")
	@Optional
	public void setAggrPlexList(List<AggrPlexInfo> aggrPlexList) {
		this.aggrPlexList = aggrPlexList;
	}
	public List<AggrPlexInfo> getAggrPlexList() {
		return aggrPlexList;
	}
	/**
	 * Keeps a reference to the passed list, so later edits to that list change this info.
	 */
	public AggrStatusInfo withAggrPlexList(List<AggrPlexInfo> aggrPlexList) {
		this.aggrPlexList = aggrPlexList;
		return this;
	}
	/**
	 * Wraps the arguments in a fresh ArrayList; for example, withAggrPlexList(p1, p2) stores a
	 * mutable two-element list. No arguments give an empty list.
	 */
	public AggrStatusInfo withAggrPlexList(AggrPlexInfo... aggrPlexList) {
		this.aggrPlexList = new ArrayList<>(Arrays.asList(aggrPlexList));
		return this;
	}

	/** aggr-raid-status */
	@Element("aggr-raid-status")
	@Type("string")
	@Optional
	public void setAggrRaidStatus(String aggrRaidStatus) {
		this.aggrRaidStatus = aggrRaidStatus;
	}
	public String getAggrRaidStatus() {
		return aggrRaidStatus;
	}
	public AggrStatusInfo withAggrRaidStatus(String aggrRaidStatus) {
		this.aggrRaidStatus = aggrRaidStatus;
		return this;
	}

	/** aggr-raid-type */
	@Element("aggr-raid-type")
	@Type("string")
	@Optional
	public void setAggrRaidType(String aggrRaidType) {
		this.aggrRaidType = aggrRaidType;
	}
	public String getAggrRaidType() {
		return aggrRaidType;
	}
	public AggrStatusInfo withAggrRaidType(String aggrRaidType) {
		this.aggrRaidType = aggrRaidType;
		return this;
	}

	/** aggr-wafl-status */
	@Element("aggr-wafl-status")
	@Type("string")
	@Optional
	public void setAggrWaflStatus(String aggrWaflStatus) {
		this.aggrWaflStatus = aggrWaflStatus;
	}
	public String getAggrWaflStatus() {
		return aggrWaflStatus;
	}
	public AggrStatusInfo withAggrWaflStatus(String aggrWaflStatus) {
		this.aggrWaflStatus = aggrWaflStatus;
		return this;
	}

	/** aggregate */
	@Element("aggregate")
	@Type("string")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	public String getAggregate() {
		return aggregate;
	}
	public AggrStatusInfo withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}

	/** aggregate-uuid */
	@Element("aggregate-uuid")
	@Type("string")
	@Optional
	public void setAggregateUuid(String aggregateUuid) {
		this.aggregateUuid = aggregateUuid;
	}
	public String getAggregateUuid() {
		return aggregateUuid;
	}
	public AggrStatusInfo withAggregateUuid(String aggregateUuid) {
		this.aggregateUuid = aggregateUuid;
		return this;
	}

	/** is-mirror-verifying */
	@Element("is-mirror-verifying")
	@Type("boolean")
	@Optional
	public void setMirrorVerifying(Boolean mirrorVerifying) {
		this.mirrorVerifying = mirrorVerifying;
	}
	/**
	 * Returns the wrapper itself, so code like if (info.isMirrorVerifying()) throws
	 * NullPointerException when the value is unset.
	 */
	public Boolean isMirrorVerifying() {
		return mirrorVerifying;
	}
	public AggrStatusInfo withMirrorVerifying(Boolean mirrorVerifying) {
		this.mirrorVerifying = mirrorVerifying;
		return this;
	}

	/** mirror-verification-pct-with-precision */
	@Element("mirror-verification-pct-with-precision")
	@Type("string")
	@Optional
	public void setMirrorVerificationPctWithPrecision(String mirrorVerificationPctWithPrecision) {
		this.mirrorVerificationPctWithPrecision = mirrorVerificationPctWithPrecision;
	}
	public String getMirrorVerificationPctWithPrecision() {
		return mirrorVerificationPctWithPrecision;
	}
	public AggrStatusInfo withMirrorVerificationPctWithPrecision(String mirrorVerificationPctWithPrecision) {
		this.mirrorVerificationPctWithPrecision = mirrorVerificationPctWithPrecision;
		return this;
	}

	/** mirror-verification-percent */
	@Element("mirror-verification-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max="100")
	public void setMirrorVerificationPercent(Integer mirrorVerificationPercent) {
		// The 0 to 100 bound is declared only in the annotation. Values such as 150 or -1 are
		// stored unchanged.
		this.mirrorVerificationPercent = mirrorVerificationPercent;
	}
	public Integer getMirrorVerificationPercent() {
		return mirrorVerificationPercent;
	}
	public AggrStatusInfo withMirrorVerificationPercent(Integer mirrorVerificationPercent) {
		this.mirrorVerificationPercent = mirrorVerificationPercent;
		return this;
	}

	/** node */
	@Element("node")
	@Type("string")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	public AggrStatusInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AggrStatusInfo)) return false;
		AggrStatusInfo that = (AggrStatusInfo) obj;
		// Plex lists are compared element by element, in order, through AggrPlexInfo's equals. The
		// same plexes in a different order make two infos unequal.
		return new EqualsBuilder()
			.append(this.aggrCksumstyle, that.aggrCksumstyle)
			.append(this.aggrPlexList, that.aggrPlexList)
			.append(this.aggrRaidStatus, that.aggrRaidStatus)
			.append(this.aggrRaidType, that.aggrRaidType)
			.append(this.aggrWaflStatus, that.aggrWaflStatus)
			.append(this.aggregate, that.aggregate)
			.append(this.aggregateUuid, that.aggregateUuid)
			.append(this.mirrorVerifying, that.mirrorVerifying)
			.append(this.mirrorVerificationPctWithPrecision, that.mirrorVerificationPctWithPrecision)
			.append(this.mirrorVerificationPercent, that.mirrorVerificationPercent)
			.append(this.node, that.node)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields in the same order as equals, so equal infos get equal hash
		// codes. A field added to one builder must also be added to the other.
		return new HashCodeBuilder()
			.append(this.aggrCksumstyle)
			.append(this.aggrPlexList)
			.append(this.aggrRaidStatus)
			.append(this.aggrRaidType)
			.append(this.aggrWaflStatus)
			.append(this.aggregate)
			.append(this.aggregateUuid)
			.append(this.mirrorVerifying)
			.append(this.mirrorVerificationPctWithPrecision)
			.append(this.mirrorVerificationPercent)
			.append(this.node)
			.toHashCode();
	}

}
