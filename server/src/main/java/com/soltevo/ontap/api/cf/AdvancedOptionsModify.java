/*
 * Carries the same five optional settings as the advanced-options typedef, with the same declared
 * types and ranges, but under the advanced-options-modify typedef. It is a mutable bean: setters
 * carry the annotations, and with-methods assign and return this for chaining. equals and hashCode
 * cover all five fields.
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

@Typedef(value="advanced-options-modify")
public class AdvancedOptionsModify implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every option is a nullable wrapper, so a field never set stays null and can be told apart
	 * from a value of zero or false.
	 */
	private Integer aggregateMigrationTimeout;
	private String cifsNdoDuration;
	private Boolean propagateMailboxEnabled;
	private Integer readInterval;
	private Integer writeInterval;

	/**
	 * Declared as 30 to 300 on the annotation only; the setter assigns whatever it is given,
	 * including null or out-of-range numbers.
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
	 * Returns the same instance rather than a copy, so chained calls all land on one object and a
	 * reference shared elsewhere sees the change.
	 */
	public AdvancedOptionsModify withAggregateMigrationTimeout(Integer aggregateMigrationTimeout) {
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

	public AdvancedOptionsModify withCifsNdoDuration(String cifsNdoDuration) {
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
	 * Gives back the Boolean itself, so automatic unboxing by a caller fails with a
	 * NullPointerException if the option was never set.
	 */
	public Boolean isPropagateMailboxEnabled() {
		return propagateMailboxEnabled;
	}

	public AdvancedOptionsModify withPropagateMailboxEnabled(Boolean propagateMailboxEnabled) {
		this.propagateMailboxEnabled = propagateMailboxEnabled;
		return this;
	}
	/**
	 * Read and write intervals share the declared range of 1 to 120, again not enforced by the
	 * setter.
	 */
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

	public AdvancedOptionsModify withReadInterval(Integer readInterval) {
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

	public AdvancedOptionsModify withWriteInterval(Integer writeInterval) {
		this.writeInterval = writeInterval;
		return this;
	}

	/**
	 * Only AdvancedOptionsModify instances can match, so an AdvancedOptions with the same five
	 * values is still unequal to this one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AdvancedOptionsModify))
			return false;
		AdvancedOptionsModify rhs = (AdvancedOptionsModify)obj;
		return new EqualsBuilder()
			.append(aggregateMigrationTimeout, rhs.aggregateMigrationTimeout)
			.append(cifsNdoDuration, rhs.cifsNdoDuration)
			.append(propagateMailboxEnabled, rhs.propagateMailboxEnabled)
			.append(readInterval, rhs.readInterval)
			.append(writeInterval, rhs.writeInterval)
			.isEquals();
	}

	/**
	 * Hashes exactly the fields equals compares, in the same order, so equal objects always
	 * produce the same hash.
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
