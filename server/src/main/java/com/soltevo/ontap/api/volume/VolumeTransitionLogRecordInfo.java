/*
 * Describes one entry of the transition log as a bean of seven values: a list of
 * VolumeTransitionLogAttrsInfo plus six strings. Each value has a setter, a getter and a
 * with-method that returns this, so an entry can be built in one chained expression. Equality and
 * hashCode take all seven values in the same order, comparing the attribute list element by
 * element.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-transition-log-record-info")
public class VolumeTransitionLogRecordInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds whatever list reference was last passed in: the list overload of withAttributes shares
	 * the caller's list, while the varargs overload copies into a new ArrayList.
	 */
	private List<VolumeTransitionLogAttrsInfo> attributes;

	private String description;

	private String feature;

	private String level;

	private String phase;

	private String recordType;

	/**
	 * Kept as the String received; nothing here parses it, so sorting entries by this field
	 * compares text, not times.
	 */
	private String timestamp;

	@Element("attributes")
	@Type("volume-transition-log-attrs-info[]")
	@Optional
	public void setAttributes(List<VolumeTransitionLogAttrsInfo> attributes) {
		this.attributes = attributes;
	}

	public List<VolumeTransitionLogAttrsInfo> getAttributes() {
		return attributes;
	}

	public VolumeTransitionLogRecordInfo withAttributes(List<VolumeTransitionLogAttrsInfo> attributes) {
		this.attributes = attributes;
		return this;
	}

	/**
	 * Calling with no arguments stores an empty, growable list, which is not equal to a null list
	 * under equals.
	 */
	public VolumeTransitionLogRecordInfo withAttributes(VolumeTransitionLogAttrsInfo... attributes) {
		this.attributes = new ArrayList<VolumeTransitionLogAttrsInfo>(Arrays.asList(attributes));
		return this;
	}

	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public VolumeTransitionLogRecordInfo withDescription(String description) {
		this.description = description;
		return this;
	}

	@Element("feature")
	@Type("string")
	@Optional
	public void setFeature(String feature) {
		this.feature = feature;
	}

	public String getFeature() {
		return feature;
	}

	public VolumeTransitionLogRecordInfo withFeature(String feature) {
		this.feature = feature;
		return this;
	}

	@Element("level")
	@Type("string")
	@Optional
	@Internable
	public void setLevel(String level) {
		this.level = level;
	}

	public String getLevel() {
		return level;
	}

	public VolumeTransitionLogRecordInfo withLevel(String level) {
		this.level = level;
		return this;
	}

	@Element("phase")
	@Type("string")
	@Internable
	public void setPhase(String phase) {
		this.phase = phase;
	}

	public String getPhase() {
		return phase;
	}

	public VolumeTransitionLogRecordInfo withPhase(String phase) {
		this.phase = phase;
		return this;
	}

	@Element("record-type")
	@Type("string")
	@Internable
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getRecordType() {
		return recordType;
	}

	public VolumeTransitionLogRecordInfo withRecordType(String recordType) {
		this.recordType = recordType;
		return this;
	}

	@Element("timestamp")
	@Type("string")
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public VolumeTransitionLogRecordInfo withTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionLogRecordInfo)) return false;
		VolumeTransitionLogRecordInfo that = (VolumeTransitionLogRecordInfo) obj;
		// Nulls compare equal to nulls, so two entries whose set fields all match are equal even
		// when other fields are left unset.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.append(this.description, that.description)
			.append(this.feature, that.feature)
			.append(this.level, that.level)
			.append(this.phase, that.phase)
			.append(this.recordType, that.recordType)
			.append(this.timestamp, that.timestamp)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields in the same order as equals, so equal entries hash alike;
		// changing the attribute list after the entry is placed in a hash-based collection changes
		// its hash.
		return new HashCodeBuilder()
			.append(this.attributes)
			.append(this.description)
			.append(this.feature)
			.append(this.level)
			.append(this.phase)
			.append(this.recordType)
			.append(this.timestamp)
			.toHashCode();
	}

}
