/*
 * Element type schema-validator-info with one string field, value1, which is compared and hashed
 * by value.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

@Typedef("schema-validator-info")
public class SchemaValidatorInfo implements Serializable {

	private static final long serialVersionUID = 1L;
    private String value1;
    
	/**
	 * Leaves value1 null. Object's constructor runs even without an explicit super call.
	 */
	public SchemaValidatorInfo(){
		
	}

    
    @Element("value1")
    @Type("string")
	public void setValue1(String value1) {
		this.value1 = value1;
	}
    public SchemaValidatorInfo withValue1(String value1) {
		this.value1 = value1;
		return this;
	}
	public String getValue1() {
		return value1;
	}
	/**
	 * Uses a fluent EqualsBuilder chain; two objects are equal when value1 matches, and two nulls
	 * also count as a match.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SchemaValidatorInfo)) return false;
		SchemaValidatorInfo rhs = (SchemaValidatorInfo) obj;
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.value1, rhs.value1)
			.isEquals();
	}
	/**
	 * Hashes value1 alone, matching what equals compares.
	 */
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.value1)
			.toHashCode();
	}
    
    
	
}
