package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request half of the test-2-iter-start call; the generic arguments tie it to
 * Test2IterStartResponse and to Test2Info as the record type the iteration yields.
 */
@Api("test-2-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class Test2IterStartRequest implements IterStartAPIRequest<Test2IterStartResponse, Test2Info>, Serializable {
	/**
	 * Fixed serial version; changing the fields without bumping it lets older serialized forms
	 * load with missing or default values.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Declared as Long although the wire type is "integer"; the annotation, not the Java type,
     * names the schema type.
     */
    private Long input1;
	
	/**
	 * Sets the input1.
	 *
	 * @param input1 Input Test
	 */
	@Input("input1")
	@Type("integer")
	public void setInput1(Long input1) {
		this.input1 = input1;
	}
	
	/**
	 * Returns the input1.
	 *
	 * @return the input1
	 */
	public Long getInput1() {
		return this.input1;
	}
	
	/**
	 * Sets the input1.
	 *
	 * @param input1 Input Test
	 * @return Test2IterStartRequest
	 */
	public Test2IterStartRequest withInput1(Long input1) {
		this.input1 = input1;
		return this;
	}


    private String input2;
	
	/**
	 * Sets the input2.
	 *
	 * @param input2 Input Test
	 */
	@Input("input2")
	@Type("string")
	public void setInput2(String input2) {
		this.input2 = input2;
	}
	
	/**
	 * Returns the input2.
	 *
	 * @return the input2
	 */
	public String getInput2() {
		return this.input2;
	}
	
	/**
	 * Sets the input2.
	 *
	 * @param input2 Input Test
	 * @return Test2IterStartRequest
	 */
	public Test2IterStartRequest withInput2(String input2) {
		this.input2 = input2;
		return this;
	}



	/**
	 * Equality covers both inputs, so two requests with the same input1 and input2 are
	 * interchangeable as map keys.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof Test2IterStartRequest)) return false;
		
		Test2IterStartRequest that = (Test2IterStartRequest) obj;
		return new EqualsBuilder()
			.append(this.input1, that.input1)
			.append(this.input2, that.input2)
			.isEquals();
	}
	
	/**
	 * Hashes the same fields equals compares; add any new field to both or equal requests may hash
	 * apart.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.input1)
			.append(this.input2)
			.toHashCode();
	}
}
