/*
 * Element type test-2-info, the record that test-2-iter-next returns in pages. It holds a Long
 * declared as integer and a String, both null until set, and is compared and hashed by value.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

@Typedef("test-2-info")
public class Test2Info implements Serializable {

	private static final long serialVersionUID = 1L;
    /**
     * Held as a Long although the element is declared integer.
     */
    private Long value1;
    private String value2;
	public Test2Info() {
		super();
	}

	@Element("value1")
    @Type("integer")
	public void setValue1(Long value1) {
		this.value1 = value1;
	}
	public Test2Info withValue1(Long value1) {
		this.value1 = value1;
		return this;
	}
	public Long getValue1() {
		return value1;
	}
	
    @Element("value2")
    @Type("string")
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	public Test2Info withValue2(String value2) {
		this.value2 = value2;
		return this;
	}
	public String getValue2() {
		return value2;
	}
	
	/**
	 * Both values must match, value1 then value2, and a null matches only null.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof Test2Info)) return false;
		Test2Info rhs = (Test2Info) obj;
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.value1, rhs.value1)
			.append(this.value2, rhs.value2)
			.isEquals();
	}
	/**
	 * Hashes the same two values as equals, keeping equal records on equal hash codes.
	 */
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.value1)
			.append(this.value2)
			.toHashCode();
	}
	
}
