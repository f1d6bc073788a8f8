/*
 * Typed record named managed-feature-status-info that pairs a feature name with a status and
 * free-text notes. The feature status list reply uses it as its element type. All three elements
 * are optional strings. featureName and status carry the managed-feature and
 * managed-feature-status type names, but their setters accept any string. Equality and hash cover
 * all three fields.
 */
package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("managed-feature-status-info")
public class ManagedFeatureStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String featureName;
	private String notes;
	private String status;

	@Element("feature-name")
	@Type("managed-feature")
	@Optional
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public String getFeatureName() {
		return this.featureName;
	}

	public ManagedFeatureStatusInfo withFeatureName(String featureName) {
		this.featureName = featureName;
		return this;
	}

	@Element("notes")
	@Type("string")
	@Optional
	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getNotes() {
		return this.notes;
	}

	public ManagedFeatureStatusInfo withNotes(String notes) {
		this.notes = notes;
		return this;
	}

	@Element("status")
	@Type("managed-feature-status")
	@Optional
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public ManagedFeatureStatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ManagedFeatureStatusInfo))
		{
			return false;
		}
		// Comparison is field by field, so two entries with the same name and status but different
		// notes are unequal. Replies holding such entries then compare unequal too.
		ManagedFeatureStatusInfo that = (ManagedFeatureStatusInfo) obj;
		return new EqualsBuilder()
				.append(this.featureName, that.featureName)
				.append(this.notes, that.notes)
				.append(this.status, that.status)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field order as equals, so equal entries hash alike.
		return new HashCodeBuilder()
				.append(featureName)
				.append(notes)
				.append(status)
				.toHashCode();
	}
}
