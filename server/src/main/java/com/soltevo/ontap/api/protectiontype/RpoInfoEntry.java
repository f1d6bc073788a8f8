/*
 * Pairs an RPO name with its description as one entry of a protection type's rpo-infos list. Both
 * fields are optional and may stay null; equals and hashCode compare both, so two entries match
 * only when name and description both match.
 */
package com.soltevo.ontap.api.protectiontype;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>Typedef of the ZAPI.</p>
 *
 */
@Typedef("rpo-info-entry")
public class RpoInfoEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	// Attributes

	private String rpoDescription;

	/**
	 * Nothing ties the name to the description; either can be set without the other.
	 */
	private String rpoName;

	// rpoDescription

	/**
	 * <p>Description of the RPO length.</p>
	 */
	@Element("rpo-description")
	@Type("string")
	@Optional
	public void setRpoDescription(String rpoDescription) {
		this.rpoDescription = rpoDescription;
	}
	/** @see #setRpoDescription */
	public String getRpoDescription() {
		return rpoDescription;
	}

	/** @see #setRpoDescription */
	public RpoInfoEntry withRpoDescription(String rpoDescription) {
		this.rpoDescription = rpoDescription;
		return this;
	}


	// rpoName

	/**
	 * <p>Name of the RPO length.</p>
	 */
	@Element("rpo-name")
	@Type("string")
	@Optional
	public void setRpoName(String rpoName) {
		this.rpoName = rpoName;
	}
	/** @see #setRpoName */
	public String getRpoName() {
		return rpoName;
	}

	/** @see #setRpoName */
	public RpoInfoEntry withRpoName(String rpoName) {
		this.rpoName = rpoName;
		return this;
	}


	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof RpoInfoEntry)) {
			return false;
		}
		RpoInfoEntry that = (RpoInfoEntry)obj;
		// Null matches only null, so an entry with only a name differs from one with the same name
		// and an empty description.
		return new EqualsBuilder().append(this.rpoDescription, that.rpoDescription)
				.append(this.rpoName, that.rpoName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields in the same order as equals.
		return new HashCodeBuilder().append(this.rpoDescription)
				.append(this.rpoName).toHashCode();
	}
}
