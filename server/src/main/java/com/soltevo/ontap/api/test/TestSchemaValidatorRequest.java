/*
 * Request for test-schema-validator, tagged with two API families and an error name, and carrying
 * one string input, output-type. The TestSchemaValidatorResponse type parameter fixes the reply
 * class. Equality and hashing depend on outputType alone.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("test-schema-validator")
@Family(value={"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EAPIERROR")
public class TestSchemaValidatorRequest implements APIRequest<TestSchemaValidatorResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
    // Kept exactly as given: no check limits it to a set of values, and it may stay null.
    private String outputType;
	
	/**
	 * Sets the outputType.
	 *
	 * @param outputType Type of output
	 */
	@Input("output-type")
	@Type("string")
	@Internable
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	
	/**
	 * Returns the outputType.
	 *
	 * @return the outputType
	 */
	public String getOutputType() {
		return this.outputType;
	}
	
	/**
	 * Sets the outputType.
	 *
	 * @param outputType Type of output
	 * @return TestSchemaValidatorRequest
	 */
	public TestSchemaValidatorRequest withOutputType(String outputType) {
		// Assigns the same field as setOutputType and returns this for chaining; the input
		// annotations sit on the setter, not on this method.
		this.outputType = outputType;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestSchemaValidatorRequest)) return false;
		
		TestSchemaValidatorRequest that = (TestSchemaValidatorRequest) obj;
		// EqualsBuilder compares with equals and treats two nulls as equal, so a null and an empty
		// string count as different.
		return new EqualsBuilder()
			.append(this.outputType, that.outputType)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.outputType)
			.toHashCode();
	}
}
