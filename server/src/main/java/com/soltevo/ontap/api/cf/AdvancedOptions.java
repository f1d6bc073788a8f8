/*
 * Holds the five optional settings of the advanced-options typedef as a mutable bean whose setters
 * carry each element name, wire type and declared range as annotations. Each field is set through
 * its setter or its with-method, which stores the value and returns this same instance so calls
 * chain. equals and hashCode both cover all five fields.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="advanced-options")
public class AdvancedOptions implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Fields are wrapper types that stay null until set, so an unset option stays distinct from
	 * zero or false, and the getters hand back that null as is.
	 */
	private Integer aggregateMigrationTimeout;
	private String cifsNdoDuration;
	private Boolean propagateMailboxEnabled;
	private Integer readInterval;
	private Integer writeInterval;

	/**
	 * The range of 30 to 300 lives only on the annotation; the setter stores any value, null
	 * included, without checking it.
	 */
	@Element(value="aggregate-migration-timeout")
	@Type(value="integer")
	@Optional
	@Range(min="30", max="300")
	public void setAggregateMigrationTimeout(Integer aggregateMigrationTimeout) {
		this.aggregateMigrationTimeout = aggregateMigrationTimeout;
	}

	public Integer getAggregateMigrationTimeout() {
		return aggregateMigrationTimeout;
	}

	/**
	 * Mutates this object rather than building a copy, so new
	 * AdvancedOptions().withReadInterval(5).withWriteInterval(10) yields one instance with both
	 * fields set.
	 */
	public AdvancedOptions withAggregateMigrationTimeout(Integer aggregateMigrationTimeout) {
		this.aggregateMigrationTimeout = aggregateMigrationTimeout;
		return this;
	}
	@Element(value="cifs-ndo-duration")
	@Type(value="cifsndoduration")
	@Optional
	@Internable
	public void setCifsNdoDuration(String cifsNdoDuration) {
		this.cifsNdoDuration = cifsNdoDuration;
	}

	public String getCifsNdoDuration() {
		return cifsNdoDuration;
	}

	public AdvancedOptions withCifsNdoDuration(String cifsNdoDuration) {
		this.cifsNdoDuration = cifsNdoDuration;
		return this;
	}
	@Element(value="propagate-mailbox-enabled")
	@Type(value="boolean")
	@Optional
	public void setPropagateMailboxEnabled(Boolean propagateMailboxEnabled) {
		this.propagateMailboxEnabled = propagateMailboxEnabled;
	}

	/**
	 * Returns Boolean rather than boolean, so a caller that unboxes it must allow for null when
	 * the option was never set.
	 */
	public Boolean isPropagateMailboxEnabled() {
		return propagateMailboxEnabled;
	}

	public AdvancedOptions withPropagateMailboxEnabled(Boolean propagateMailboxEnabled) {
		this.propagateMailboxEnabled = propagateMailboxEnabled;
		return this;
	}
	@Element(value="read-interval")
	@Type(value="integer")
	@Optional
	@Range(min="1", max="120")
	public void setReadInterval(Integer readInterval) {
		this.readInterval = readInterval;
	}

	public Integer getReadInterval() {
		return readInterval;
	}

	public AdvancedOptions withReadInterval(Integer readInterval) {
		this.readInterval = readInterval;
		return this;
	}
	@Element(value="write-interval")
	@Type(value="integer")
	@Optional
	@Range(min="1", max="120")
	public void setWriteInterval(Integer writeInterval) {
		this.writeInterval = writeInterval;
	}

	public Integer getWriteInterval() {
		return writeInterval;
	}

	public AdvancedOptions withWriteInterval(Integer writeInterval) {
		this.writeInterval = writeInterval;
		return this;
	}

	/**
	 * instanceof rejects null and every other class, so an AdvancedOptionsModify holding identical
	 * values never compares equal; two nulls in the same field count as a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AdvancedOptions))
			return false;
		AdvancedOptions rhs = (AdvancedOptions)obj;
		return new EqualsBuilder()
			.append(aggregateMigrationTimeout, rhs.aggregateMigrationTimeout)
			.append(cifsNdoDuration, rhs.cifsNdoDuration)
			.append(propagateMailboxEnabled, rhs.propagateMailboxEnabled)
			.append(readInterval, rhs.readInterval)
			.append(writeInterval, rhs.writeInterval)
			.isEquals();
	}

	/**
	 * Appends the same five fields in the same order as equals, which keeps equal instances at
	 * equal hash codes, so a new field must be added to both methods.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(aggregateMigrationTimeout)
			.append(cifsNdoDuration)
			.append(propagateMailboxEnabled)
			.append(readInterval)
			.append(writeInterval)
			.toHashCode();
	}
}
