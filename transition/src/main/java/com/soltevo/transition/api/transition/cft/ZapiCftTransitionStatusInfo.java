/*
 * Serializable bean holding a transition status string and a list of error-information entries,
 * with zapi element names and types declared on the setters. Plain setters and fluent with-methods
 * assign the fields directly. equals and hashCode compare both fields by value through
 * commons-lang builders.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("zapi-cft-transition-status-info")
public class ZapiCftTransitionStatusInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// fields
	private String transitionStatus;
	/**
	 * Stays null until assigned. The getter returns the stored reference itself, so changes made
	 * through it affect this object.
	 */
	private List<ZapiCftErrorInformation> zapiCftErrorInformationList;

	// Constructors
	/**
	 * Default Constructor
	 */
	public ZapiCftTransitionStatusInfo() {
	}

	/* ------ Bean Getters and Setters ------ */
	@Element("transition-status")
	@Type("string")
	public void setTransitionStatus(String transitionStatus) {
		this.transitionStatus = transitionStatus;
	}

	public String getTransitionStatus() {
		return transitionStatus;
	}

	/**
	 * Returns this so calls can be chained, e.g. new
	 * ZapiCftTransitionStatusInfo().withTransitionStatus(s).withZapiCftErrorInformationList(e1,
	 * e2).
	 */
	public ZapiCftTransitionStatusInfo withTransitionStatus(
			String transitionStatus) {
		this.transitionStatus = transitionStatus;
		return this;
	}

	@Element("zapi-cft-error-information-list")
	@Type("zapi-cft-error-information[]")
	public void setZapiCftErrorInformationList(
			List<ZapiCftErrorInformation> zapiCftErrorInformationList) {
		this.zapiCftErrorInformationList = zapiCftErrorInformationList;
	}

	public List<ZapiCftErrorInformation> getZapiCftErrorInformationList() {
		return zapiCftErrorInformationList;
	}

	/**
	 * Keeps the caller's list by reference, unlike the varargs overload below.
	 */
	public ZapiCftTransitionStatusInfo withZapiCftErrorInformationList(
			List<ZapiCftErrorInformation> zapiCftErrorInformationList) {
		this.zapiCftErrorInformationList = zapiCftErrorInformationList;
		return this;
	}

	/**
	 * Copies the arguments into a new resizable ArrayList that is independent of the array;
	 * calling with no arguments yields an empty list rather than null.
	 */
	public ZapiCftTransitionStatusInfo withZapiCftErrorInformationList(
			ZapiCftErrorInformation... zapiCftErrorInformationList) {
		this.zapiCftErrorInformationList = new ArrayList<ZapiCftErrorInformation>(
				Arrays.asList(zapiCftErrorInformationList));
		return this;
	}

	//
	// equals() & hashCode()
	//

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		// Also rejects null, and lets subclass instances compare equal.
		if (!(obj instanceof ZapiCftTransitionStatusInfo))
			return false;

		ZapiCftTransitionStatusInfo that = (ZapiCftTransitionStatusInfo) obj;
		// Null-safe comparison; the lists match only with equal elements in the same order.
		return new EqualsBuilder()
				.append(this.transitionStatus, that.transitionStatus)
				.append(this.zapiCftErrorInformationList,
						that.zapiCftErrorInformationList).isEquals();

	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal objects hash alike.
		return new HashCodeBuilder()
				.append(this.transitionStatus)
				.append(this.zapiCftErrorInformationList).toHashCode();
	}
}
