package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for test-schema-validator; it carries the same family, status and errno annotations as
 * its request so the two match.
 */
@Api("test-schema-validator")
@Family(value={"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EAPIERROR")
public class TestSchemaValidatorResponse implements APIResponse<TestSchemaValidatorRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
    // List of schema-validator-info elements; null and empty are different states and compare
    // unequal.
    private List<SchemaValidatorInfo> array1;
	
	/**
	 * Sets the array1.
	 *
	 * @param array1 Output array
	 */
	@Output("array1")
	@Type("schema-validator-info[]")
	public void setArray1(List<SchemaValidatorInfo> array1) {
		this.array1 = array1;
	}
	
	/**
	 * Returns the array1.
	 *
	 * @return the array1
	 */
	public List<SchemaValidatorInfo> getArray1() {
		return this.array1;
	}
	
	/**
	 * Sets the array1.
	 *
	 * @param array1 Output array
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withArray1(List<SchemaValidatorInfo> array1) {
		this.array1 = array1;
		return this;
	}
	
	/**
	 * Sets the array1.
	 *
	 * @param array1 Output array
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withArray1(SchemaValidatorInfo ... array1) {
		this.array1 = new ArrayList<SchemaValidatorInfo>(Arrays.asList(array1));
		return this;
	}


    // Strings typed "stringalias[]" on the wire, but held as plain String values here.
    private List<String> array2;
	
	/**
	 * Sets the array2.
	 */
	@Output("array2")
	@Type("stringalias[]")
	public void setArray2(List<String> array2) {
		this.array2 = array2;
	}
	
	/**
	 * Returns the array2.
	 *
	 * @return the array2
	 */
	public List<String> getArray2() {
		return this.array2;
	}
	
	/**
	 * Sets the array2.
	 *
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withArray2(List<String> array2) {
		this.array2 = array2;
		return this;
	}
	
	/**
	 * Sets the array2.
	 *
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withArray2(String ... array2) {
		this.array2 = new ArrayList<String>(Arrays.asList(array2));
		return this;
	}


    // Single schema-validator-info element named output1, apart from the element named
    // schema-validator-info below.
    private SchemaValidatorInfo output1;
	
	/**
	 * Sets the output1.
	 *
	 * @param output1 Output 1
	 */
	@Output("output1")
	@Type("schema-validator-info")
	public void setOutput1(SchemaValidatorInfo output1) {
		this.output1 = output1;
	}
	
	/**
	 * Returns the output1.
	 *
	 * @return the output1
	 */
	public SchemaValidatorInfo getOutput1() {
		return this.output1;
	}
	
	/**
	 * Sets the output1.
	 *
	 * @param output1 Output 1
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withOutput1(SchemaValidatorInfo output1) {
		this.output1 = output1;
		return this;
	}


    // Output named after its own type; it holds a second value, not the same one as output1.
    private SchemaValidatorInfo schemaValidatorInfo;
	
	/**
	 * Sets the schemaValidatorInfo.
	 */
	@Output("schema-validator-info")
	@Type("schema-validator-info")
	public void setSchemaValidatorInfo(SchemaValidatorInfo schemaValidatorInfo) {
		this.schemaValidatorInfo = schemaValidatorInfo;
	}
	
	/**
	 * Returns the schemaValidatorInfo.
	 *
	 * @return the schemaValidatorInfo
	 */
	public SchemaValidatorInfo getSchemaValidatorInfo() {
		return this.schemaValidatorInfo;
	}
	
	/**
	 * Sets the schemaValidatorInfo.
	 *
	 * @return TestSchemaValidatorResponse
	 */
	public TestSchemaValidatorResponse withSchemaValidatorInfo(SchemaValidatorInfo schemaValidatorInfo) {
		this.schemaValidatorInfo = schemaValidatorInfo;
		return this;
	}



	// All four outputs count toward equality; a null list and an empty list are not equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestSchemaValidatorResponse)) return false;
		
		TestSchemaValidatorResponse that = (TestSchemaValidatorResponse) obj;
		return new EqualsBuilder()
			.append(this.array1, that.array1)
			.append(this.array2, that.array2)
			.append(this.output1, that.output1)
			.append(this.schemaValidatorInfo, that.schemaValidatorInfo)
			.isEquals();
	}
	
	// Hashes the same four fields in the same order as equals; keep the two in step.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.array1)
			.append(this.array2)
			.append(this.output1)
			.append(this.schemaValidatorInfo)
			.toHashCode();
	}
}
