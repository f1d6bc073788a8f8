/*
 * Returns one batch of a datasource listing: a list of DatasourceInfo entries and an optional
 * record count. The list can be set from a List, which is stored as given, or from varargs, which
 * are copied into a new ArrayList. getRecordList and setRecordList expose the same list under
 * generic names, and the DatasourceInfo type parameter names the record type. Equality and hashing
 * cover the list and the count.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * Lists datasources.
 */
@Api("datasource-list-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class DatasourceListInfoIterNextResponse implements IterNextAPIResponse<DatasourceListInfoIterNextRequest, DatasourceInfo>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by the datasource accessors and the record-list accessors; there is one list, not
	 * two.
	 */
	private List<DatasourceInfo> datasources;
	private Integer records;

	/** List of datasources. */
	@Output("datasources")
	@Type("datasource-info[]")
	public void setDatasources(List<DatasourceInfo> datasources) {
		this.datasources = datasources;
	}

	/** List of datasources. */
	public List<DatasourceInfo> getDatasources() {
		return datasources;
	}

	/**
	 * Keeps a reference to the caller's list, so later changes to that list show up in this
	 * response.
	 */
	public DatasourceListInfoIterNextResponse withDatasources(List<DatasourceInfo> datasources) {
		this.datasources = datasources;
		return this;
	}

	/**
	 * Wraps the arguments in a resizable ArrayList, so entries can be added afterwards; calling it
	 * with no arguments gives an empty list rather than null.
	 */
	public DatasourceListInfoIterNextResponse withDatasources(DatasourceInfo...datasources) {
		this.datasources = new ArrayList<DatasourceInfo>(Arrays.asList(datasources));
		return this;
	}

	/** Total number of prospective records returned. */
	@Output("records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^31-1")
	public void setRecords(Integer records) {
		// The declared range starts at 1, unlike the start response's count, which may be 0; the
		// setter itself stores any value.
		this.records = records;
	}

	/** Total number of prospective records returned. */
	public Integer getRecords() {
		return records;
	}

	public DatasourceListInfoIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	/**
	 * Compares the lists with List.equals, element by element and in order using
	 * DatasourceInfo.equals, so the same entries in a different order are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceListInfoIterNextResponse)) {
			return false;
		}

		DatasourceListInfoIterNextResponse that = (DatasourceListInfoIterNextResponse) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.datasources, that.datasources);
		builder.append(this.records, that.records);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.datasources);
		builder.append(this.records);
		return builder.toHashCode();
	}

	/**
	 * Generic name for getDatasources; both return the same list object.
	 */
	public List<DatasourceInfo> getRecordList() {
		return getDatasources();
	}

	/**
	 * Replaces datasources; the parameter named records is the list, not the record count.
	 */
	public void setRecordList(List<DatasourceInfo> records) {
		setDatasources(records);
	}

}
