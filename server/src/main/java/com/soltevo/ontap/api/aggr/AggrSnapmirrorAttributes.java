/*
 * Holds three optional destination counts for an aggregate, each an Integer with a setter, a
 * getter and a with-method that sets the field and returns the same instance for chaining. The
 * annotations on each setter give its element name, its type and a range of 0 to 2^31-1, which
 * equals Integer.MAX_VALUE, so every value in the range fits the field type. The setters store
 * whatever they receive, null included. equals and hashCode cover all three fields in the same
 * order.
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

@Typedef("aggr-snapmirror-attributes")
public class AggrSnapmirrorAttributes implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Null means the count was not set, and equals treats it as different from 0.
	 */
	private Integer dpSnapmirrorDestinations;
	private Integer lsSnapmirrorDestinations;
	private Integer mvSnapmirrorDestinations;

	@Element("dp-snapmirror-destinations")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setDpSnapmirrorDestinations(Integer dpSnapmirrorDestinations) {
		this.dpSnapmirrorDestinations = dpSnapmirrorDestinations;
	}

	/**
	 * Returns null when unset, so callers that unbox the result need a null check first.
	 */
	public Integer getDpSnapmirrorDestinations() {
		return this.dpSnapmirrorDestinations;
	}

	public AggrSnapmirrorAttributes withDpSnapmirrorDestinations(Integer dpSnapmirrorDestinations) {
		this.dpSnapmirrorDestinations = dpSnapmirrorDestinations;
		return this;
	}

	@Element("ls-snapmirror-destinations")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setLsSnapmirrorDestinations(Integer lsSnapmirrorDestinations) {
		this.lsSnapmirrorDestinations = lsSnapmirrorDestinations;
	}

	public Integer getLsSnapmirrorDestinations() {
		return this.lsSnapmirrorDestinations;
	}

	public AggrSnapmirrorAttributes withLsSnapmirrorDestinations(Integer lsSnapmirrorDestinations) {
		this.lsSnapmirrorDestinations = lsSnapmirrorDestinations;
		return this;
	}

	@Element("mv-snapmirror-destinations")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setMvSnapmirrorDestinations(Integer mvSnapmirrorDestinations) {
		this.mvSnapmirrorDestinations = mvSnapmirrorDestinations;
	}

	public Integer getMvSnapmirrorDestinations() {
		return this.mvSnapmirrorDestinations;
	}

	public AggrSnapmirrorAttributes withMvSnapmirrorDestinations(Integer mvSnapmirrorDestinations) {
		this.mvSnapmirrorDestinations = mvSnapmirrorDestinations;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AggrSnapmirrorAttributes)) {
			return false;
		}
		AggrSnapmirrorAttributes that = (AggrSnapmirrorAttributes)obj;
		// Compares the fields pair by pair with Integer.equals, and once a pair differs the
		// builder skips the rest. A null on one side with a value on the other is unequal, while
		// two nulls match.
		EqualsBuilder equalsBuilder = new EqualsBuilder()
				.append(this.dpSnapmirrorDestinations, that.dpSnapmirrorDestinations)
				.append(this.lsSnapmirrorDestinations, that.lsSnapmirrorDestinations)
				.append(this.mvSnapmirrorDestinations, that.mvSnapmirrorDestinations)
		;
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Worked case: with all three fields null the result is 17*37*37*37 = 861101; with dp set
		// to 2 and the others null it is ((17*37 + 2)*37)*37 = 863839.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
				.append(this.dpSnapmirrorDestinations)
				.append(this.lsSnapmirrorDestinations)
				.append(this.mvSnapmirrorDestinations)
		;
		return hashCodeBuilder.toHashCode();
	}

}
