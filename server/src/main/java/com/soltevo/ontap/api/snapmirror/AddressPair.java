/*
 * Pairs a source address string and a destination address string under the address-pair typedef.
 * Each field has a setter, a getter and a chaining with-method. Equality and hashing use both
 * fields, and the order of the two matters.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("address-pair")
public class AddressPair implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String destinationAddr;
	private String sourceAddr;
	
	@Element("destination-addr")
	@Type("string")
	public void setDestinationAddr(String v) {
		destinationAddr = v;
	}
	public String getDestinationAddr() {
		return destinationAddr;
	}
	public AddressPair withDestinationAddr(String v) {
		destinationAddr = v;
		return this;
	}
	
	@Element("source-addr")
	@Type("string")
	public void setSourceAddr(String v) {
		sourceAddr = v;
	}
	public String getSourceAddr() {
		return sourceAddr;
	}
	public AddressPair withSourceAddr(String v) {
		sourceAddr = v;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AddressPair))
			return false;
		
		AddressPair obj = (AddressPair)o;
		return new EqualsBuilder()
			.append(destinationAddr, obj.destinationAddr)
			.append(sourceAddr, obj.sourceAddr)
			.isEquals();
	}
	
	/**
	 * For a pair with both fields null, 17 times 37 is 629, and 629 times 37 is 23273. Swapping
	 * source and destination changes the hash unless the two strings hash alike, because the first
	 * one is multiplied by 37 once more.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(destinationAddr)
			.append(sourceAddr)
			.toHashCode();
	}
}
