/*
 * Holds the output of perf-archive-get-instances-iter-next: a list of archive records, a
 * generation number and a record count. The list can be reached under two accessor pairs,
 * archiveRecords and recordList, and both read and write the same field. A varargs builder copies
 * single records into a new list. The records count is a separate field that none of the list
 * setters update, so a caller that sets the list has to set the count too to keep them in step.
 * Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("perf-archive-get-instances-iter-next")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
public class PerfArchiveGetInstancesIterNextResponse implements IterNextAPIResponse<PerfArchiveGetInstancesIterNextRequest, ArchiveRecord>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<ArchiveRecord> archiveRecords;
	// The range annotation starts at 1, unlike records, whose range starts at 0.
	private Integer generation;
	private Integer records;
	
	@Output("archive-records")
	@Type("archive-record[]")
	public void setArchiveRecords(final List<ArchiveRecord> archiveRecords) { this.archiveRecords = archiveRecords; }
	
	public List<ArchiveRecord> getArchiveRecords() { return this.archiveRecords; }
	
	// Stores the caller's list by reference, without copying.
	public PerfArchiveGetInstancesIterNextResponse withArchiveRecords(final List<ArchiveRecord> archiveRecords) {
		this.archiveRecords = archiveRecords;
		return this;
	}
	
	// Copies into a new ArrayList; no arguments give an empty list, and a null array throws
	// NullPointerException.
	public PerfArchiveGetInstancesIterNextResponse withArchiveRecords(final ArchiveRecord... archiveRecord) {
		this.archiveRecords = new ArrayList<ArchiveRecord>(Arrays.asList(archiveRecord));
		return this;
	}

	
	@Output("generation")
	@Type("integer")
	@Range(min="1",max="2^31-1")
	public void setGeneration(final Integer generation) { this.generation = generation; }
	
	public Integer getGeneration() { return this.generation; }
	
	public PerfArchiveGetInstancesIterNextResponse withGeneration(final Integer generation) {
		this.generation = generation;
		return this;
	}
	
	@Output("records")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setRecords(final Integer records) { this.records = records; }
	
	public Integer getRecords() { return this.records; }
	
	public PerfArchiveGetInstancesIterNextResponse withRecords(final Integer records) {
		this.records = records;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetInstancesIterNextResponse)) return false;
		final PerfArchiveGetInstancesIterNextResponse o = (PerfArchiveGetInstancesIterNextResponse)obj;
		// Two responses with the same records but different generation values are unequal.
		return new EqualsBuilder()
			.append(archiveRecords, o.archiveRecords)
			.append(generation, o.generation)
			.append(records, o.records)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(archiveRecords)
			.append(generation)
			.append(records)
			.toHashCode();
	}

	// Delegates to getArchiveRecords, so both accessor names return the same list object.
	public List<ArchiveRecord> getRecordList() {
		return this.getArchiveRecords();
	}

	// Routes through setArchiveRecords, storing the list by reference and leaving records
	// untouched. For example, passing a three-element list while records holds 0 leaves the list
	// and the count out of step.
	public void setRecordList(List<ArchiveRecord> records) {
		this.setArchiveRecords(records);
		
	}
	
}
