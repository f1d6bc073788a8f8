/*
 * Holds one phase entry as four optional strings: duration, phase, comments and status. Each field
 * has a void setter and a with-method that returns this so calls can chain. Getters return the
 * stored value unchanged, and nothing is checked, so null or any text is kept. equals and hashCode
 * both cover all four fields, so instances compare by value.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cluster-image-ndu-phase-list-info")
public class ClusterImageNduPhaseListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String duration;
	private String nduPhase;
	private String phaseComments;
	private String phaseStatus;

	@Element("duration")
	@Type("string")
	@Optional
	public void setDuration(String i) {
		this.duration = i;
	}

	public String getDuration() {
		return this.duration;
	}

	public ClusterImageNduPhaseListInfo withDuration(String i) {
		this.duration = i;
		return this;
	}

	@Element("ndu-phase")
	@Type("non-disruptive-update-phase")
	@Optional
	@Internable
	public void setNduPhase(String i) {
		this.nduPhase = i;
	}

	public String getNduPhase() {
		return this.nduPhase;
	}

	public ClusterImageNduPhaseListInfo withNduPhase(String i) {
		this.nduPhase = i;
		return this;
	}

	@Element("phase-comments")
	@Type("string")
	@Optional
	public void setPhaseComments(String i) {
		this.phaseComments = i;
	}

	public String getPhaseComments() {
		return this.phaseComments;
	}

	public ClusterImageNduPhaseListInfo withPhaseComments(String i) {
		this.phaseComments = i;
		return this;
	}

	@Element("phase-status")
	@Type("non-disruptive-update-status")
	@Optional
	@Internable
	public void setPhaseStatus(String i) {
		this.phaseStatus = i;
	}

	public String getPhaseStatus() {
		return this.phaseStatus;
	}

	public ClusterImageNduPhaseListInfo withPhaseStatus(String i) {
		this.phaseStatus = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before any cast.
		if(!(obj instanceof ClusterImageNduPhaseListInfo)) {
			return false;
		}
		ClusterImageNduPhaseListInfo rhs = ((ClusterImageNduPhaseListInfo) obj);
		// EqualsBuilder counts two null fields as equal, so two fresh instances with nothing set
		// compare equal.
		return new EqualsBuilder()
				.append(duration, rhs.duration)
				.append(nduPhase, rhs.nduPhase)
				.append(phaseComments, rhs.phaseComments)
				.append(phaseStatus, rhs.phaseStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal objects hash alike. With all
		// four null, each append multiplies by 37 from the seed 17, giving 17·37⁴ = 31860737.
		return new HashCodeBuilder()
				.append(duration)
				.append(nduPhase)
				.append(phaseComments)
				.append(phaseStatus)
				.toHashCode();
	}

}
