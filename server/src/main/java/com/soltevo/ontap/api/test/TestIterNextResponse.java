/*
 * Holds one page returned by test-iter-next: a list of Testinfo records and a count, both exposed
 * as typed outputs. The generic record-list accessors map straight onto the testinfos list, so
 * iteration code can read or replace the page without knowing the field's name. records and
 * testinfos are stored separately, and nothing here keeps the count equal to the list size.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("test-iter-next")
@Status(StatusEnum.UNSUPPORTED)
public class TestIterNextResponse implements IterNextAPIResponse<TestIterNextRequest, Testinfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
    private Integer records;
	
	/**
	 * Sets the records.
	 *
	 * @param records The number of records in testinfos.
	 */
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}
	
	/**
	 * Returns the records.
	 *
	 * @return the records
	 */
	public Integer getRecords() {
		return this.records;
	}
	
	/**
	 * Sets the records.
	 *
	 * @param records The number of records in testinfos.
	 * @return TestIterNextResponse
	 */
	public TestIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}


    private List<Testinfo> testinfos;
	
	/**
	 * Sets the testinfos.
	 */
	@Output("testinfos")
	@Type("testinfo[]")
	public void setTestinfos(List<Testinfo> testinfos) {
		this.testinfos = testinfos;
	}
	
	/**
	 * Returns the testinfos.
	 *
	 * @return the testinfos
	 */
	public List<Testinfo> getTestinfos() {
		return this.testinfos;
	}
	
	/**
	 * Sets the testinfos.
	 *
	 * @return TestIterNextResponse
	 */
	public TestIterNextResponse withTestinfos(List<Testinfo> testinfos) {
		this.testinfos = testinfos;
		return this;
	}
	
	/**
	 * Sets the testinfos.
	 *
	 * @return TestIterNextResponse
	 */
	public TestIterNextResponse withTestinfos(Testinfo ... testinfos) {
		// Copies the arguments into a new ArrayList so the stored list can grow and does not share
		// the caller's array; with no arguments it stores an empty list, not null.
		this.testinfos = new ArrayList<Testinfo>(Arrays.asList(testinfos));
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof TestIterNextResponse)) return false;
		
		TestIterNextResponse that = (TestIterNextResponse) obj;
		// Lists are compared element by element in order using Testinfo.equals, so two pages
		// holding the same records in a different order are unequal.
		return new EqualsBuilder()
			.append(this.records, that.records)
			.append(this.testinfos, that.testinfos)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.records)
			.append(this.testinfos)
			.toHashCode();
	}
	
	
	@Override
	public List<Testinfo> getRecordList() {
		// Returns the stored list itself rather than a copy, so changes made through it show up in
		// this response.
		return this.getTestinfos();
	}
	
	@Override
	public void setRecordList(List<Testinfo> records) {
		this.setTestinfos(records);
	}
}
