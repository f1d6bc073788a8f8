/*
 * Serializable value object for the "phy-state-info" element: a phy number, its state string and
 * an optional WWN string. Fields are set through setters or chaining with-methods, and equals and
 * hashCode compare all three fields.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="phy-state-info")
public class PhyStateInfo implements Serializable {
	private static final long serialVersionUID = 1L; 
	private Integer phy;
	private String phyState;
	private String phyWwn;

	/**
	 * The declared range of 0 to 3 is not checked here, so withPhy(7) or a null is stored
	 * unchanged.
	 */
	@Element("phy")
	@Type(value="integer")
	@Range(min="0", max="3")
	public void setPhy(final Integer phy) {
		this.phy = phy;
	}

	/**
	 * The phy number in the adapter. Possible values: [0-3].
	 */
	public Integer getPhy() {
		return this.phy;
	}

	/**
	 * Returns this same instance after the assignment, so calls can be chained.
	 */
	public PhyStateInfo withPhy(final Integer phy) {
		this.phy = phy;

		return this;
	}

	@Element("phy-state")
	@Type(value="string")
	@Internable
	public void setPhyState(final String phyState) {
		this.phyState = phyState;
	}

	/**
	 * The state of the phy.
	 */
	public String getPhyState() {
		return this.phyState;
	}

	public PhyStateInfo withPhyState(final String phyState) {
		this.phyState = phyState;

		return this;
	}

	@Element("phy-wwn")
	@Type(value="string")
	@Optional
	public void setPhyWwn(final String phyWwn) {
		this.phyWwn = phyWwn;
	}

	/**
	 * The Phy WWN.
	 */
	public String getPhyWwn() {
		return this.phyWwn;
	}

	public PhyStateInfo withPhyWwn(final String phyWwn) {
		this.phyWwn = phyWwn;

		return this;
	}

	/**
	 * Two instances are equal when phy, phyState and phyWwn each match, and a null matches only a
	 * null. Integer values are compared with equals, not by identity.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof PhyStateInfo)) {
			return false;
		}
		
		PhyStateInfo that = (PhyStateInfo) obj;
		
		return new EqualsBuilder()
		.append(this.phy, that.phy)
		.append(this.phyState, that.phyState)
		.append(this.phyWwn, that.phyWwn)
		.isEquals();
	}

	/**
	 * An instance with all fields null gives 17 × 37^3 = 861101, using HashCodeBuilder's default
	 * seed and multiplier.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.phy)
		.append(this.phyState)
		.append(this.phyWwn)
		.toHashCode();
	}
}
