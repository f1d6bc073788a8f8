/*
 * Value type named testinfo that holds two string elements. It is the record type in
 * TestIterNextResponse lists and the record parameter of TestIterStartRequest. Each field has a
 * setter that carries the element annotations, a getter, and a chaining with-method.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("testinfo")
public class Testinfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String value1;
	
	@Element("value1")
	@Type("string")
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	
	public String getValue1() {
		return this.value1;
	}
	
	public Testinfo withValue1(String value1) {
		this.value1 = value1;
		return this;
	}
	
	private String value2;
	
	@Element("value2")
	@Type("string")
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	
	public String getValue2() {
		return this.value2;
	}
	
	public Testinfo withValue2(String value2) {
		this.value2 = value2;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof Testinfo)) return false;
		
		Testinfo that = (Testinfo) obj;
		// Compares value1 and then value2 by value, null-safe, so two separate records with the
		// same strings are equal.
		return new EqualsBuilder()
			.append(this.value1, that.value1)
			.append(this.value2, that.value2)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.value1)
			.append(this.value2)
			.toHashCode();
	}
}
