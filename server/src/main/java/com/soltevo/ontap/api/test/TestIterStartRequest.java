/*
 * Request that opens a test-iter-start iteration and carries a single optional input, iterations.
 * Its generic types bind it to TestIterStartResponse as the reply and to Testinfo as the record
 * type. Equality and hashing use only iterations, so two requests that both have null iterations
 * are equal.
 */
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

@Api("test-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterStartRequest implements IterStartAPIRequest<TestIterStartResponse, Testinfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
    /**
     * Held as a Long although it is declared as the integer type, so the full 64-bit range fits;
     * it stays null until set.
     */
    private Long iterations;
	
	/**
	 * Sets the iterations.
	 *
	 * @param iterations The iterations
	 */
	@Input("iterations")
	@Type("integer")
	public void setIterations(Long iterations) {
		this.iterations = iterations;
	}
	
	/**
	 * Returns the iterations.
	 *
	 * @return the iterations
	 */
	public Long getIterations() {
		return this.iterations;
	}
	
	/**
	 * Sets the iterations.
	 *
	 * @param iterations The iterations
	 * @return TestIterStartRequest
	 */
	public TestIterStartRequest withIterations(Long iterations) {
		this.iterations = iterations;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestIterStartRequest)) return false;
		
		TestIterStartRequest that = (TestIterStartRequest) obj;
		return new EqualsBuilder()
			.append(this.iterations, that.iterations)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// A null iterations adds 0, which gives 17*37 = 629.
		return new HashCodeBuilder()
			.append(this.iterations)
			.toHashCode();
	}
}
