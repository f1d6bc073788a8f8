/*
 * Carries two optional values for an aggregate's snaplock setting: a Boolean flag and a type
 * string. Each field has a setter, a getter and a chaining with-method, and all three write to or
 * read the same field on the same instance. equals and hashCode use both fields, so two objects
 * match only when both fields match, with two nulls counting as a match.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-snaplock-attributes")
public class AggrSnaplockAttributes implements Serializable {

	private static final long serialVersionUID = 1L;
	private Boolean snaplock;
	private String snaplockType;

	@Element("is-snaplock")
	@Type("boolean")
	@Optional
	public void setSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
	}

	/**
	 * Returns the wrapper, which is null when the element was never set; unboxing it into a
	 * boolean then throws NullPointerException.
	 */
	public Boolean isSnaplock() {
		return this.snaplock;
	}

	public AggrSnaplockAttributes withSnaplock(Boolean snaplock) {
		this.snaplock = snaplock;
		return this;
	}

	@Element("snaplock-type")
	@Type("string")
	@Optional
	@Internable
	public void setSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
	}

	public String getSnaplockType() {
		return this.snaplockType;
	}

	public AggrSnaplockAttributes withSnaplockType(String snaplockType) {
		this.snaplockType = snaplockType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AggrSnaplockAttributes)) {
			return false;
		}
		AggrSnaplockAttributes that = (AggrSnaplockAttributes)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder()
				.append(this.snaplock, that.snaplock)
				.append(this.snaplockType, that.snaplockType)
		;
		return equalsBuilder.isEquals();
	}

	/**
	 * Example: with snaplock TRUE and snaplockType null, the builder gives (17*37 + 1231)*37 =
	 * 68820, because a null field only multiplies the total by 37. The result changes whenever a
	 * field changes, so an instance must not be modified while it sits in a hash set or map.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
				.append(this.snaplock)
				.append(this.snaplockType)
		;
		return hashCodeBuilder.toHashCode();
	}

}
