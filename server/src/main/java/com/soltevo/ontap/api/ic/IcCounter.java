/*
 * Name and value pair for one interconnect performance counter. The value is an unsigned 64-bit
 * quantity held as a BigInteger, and equality and hashing use both the name and the value.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ic-counter 
 * Interconnect performance related counters
 */
@Typedef("ic-counter")
public class IcCounter implements Serializable {
	private static final long serialVersionUID = 1L;
	private String counterName;
	/**
	 * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, above
	 * Long.MAX_VALUE of 2^63-1, so a long could not hold the upper half of the range.
	 */
	private BigInteger counterValue;
	
	/** 
	 * The interconnect performance counter name
	 * @param counterName
	 */
	@Element("counter-name")
	@Type("string")
	public void setCounterName(String counterName) {
		this.counterName = counterName;
	}
	public String getCounterName() {
		return this.counterName;
	} 
	public IcCounter withCounterName(String counterName) {
		this.counterName = counterName;
		return this;
	}
	
	/** 
	 * The interconnect performance counter value
	 * @param counterValue
	 */
	@Element("counter-value")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setCounterValue(BigInteger counterValue) {
		// The range annotation only declares limits; this setter stores any value, negative ones
		// included, without checking.
		this.counterValue = counterValue;
	}
	public BigInteger getCounterValue() {
		return this.counterValue;
	} 
	public IcCounter withCounterValue(BigInteger counterValue) {
		this.counterValue = counterValue;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) { return false; }
		if(obj == this) { return true; }
		if(!(obj instanceof IcCounter)) { return false; }
		IcCounter rhs = (IcCounter) obj;
		// BigInteger.equals compares numeric value, so two separate counter objects built from the
		// same name and number are equal.
		return new EqualsBuilder()
			.append(this.counterName, rhs.counterName)
			.append(this.counterValue, rhs.counterValue)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.counterName)
			.append(this.counterValue)
			.toHashCode();
	}
}
