/*
 * Holds the output of one qtree-list-iter-next call: a batch of QtreeInfo records and a records
 * count. Besides the annotated setters mapped to the qtrees and records outputs, getRecordList and
 * setRecordList expose the same list under the generic iteration names. Code written against the
 * iteration interface therefore reads and writes the qtrees field directly.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

/**
 * Iterates over the qtree list.  
 */
@Api("qtree-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListIterNextResponse implements IterNextAPIResponse<QtreeListIterNextRequest, QtreeInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Shared by setQtrees, both withQtrees overloads and the record-list accessors; the getter
	// returns this reference, not a copy.
	private List<QtreeInfo> qtrees;
	
	// Count as given in the records output; nothing here keeps it equal to qtrees.size().
	private Integer records;

	public QtreeListIterNextResponse() {
	}


		@Output("qtrees")
	@Type("qtree-info[]")
	
	public void setQtrees(List<QtreeInfo> qtrees) {
		this.qtrees = qtrees;
	}
	
	public List<QtreeInfo> getQtrees() {
		return this.qtrees;
	}
	
	public QtreeListIterNextResponse withQtrees(List<QtreeInfo> qtrees) {
		this.qtrees = qtrees;
		return this;
	}

	// Copies the varargs into a fresh ArrayList, so the list can grow or shrink apart from the
	// caller's array; withQtrees(a, b) yields a two-element list.
	public QtreeListIterNextResponse withQtrees(QtreeInfo... qtrees) {
		this.qtrees = new ArrayList<QtreeInfo>(Arrays.asList(qtrees));
		return this;
	}
		@Output("records")
	@Type("integer")
	
	public void setRecords(Integer records) {
		this.records = records;
	}
	
	public Integer getRecords() {
		return this.records;
	}
	
	public QtreeListIterNextResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListIterNextResponse == false) {
				return false;
			}
			
			QtreeListIterNextResponse other = (QtreeListIterNextResponse)obj;
			// Lists compare through List.equals, so element order and element equality both
			// matter, and records compare as Integer values.
			return new EqualsBuilder()
				.append(this.qtrees, other.qtrees)
				.append(this.records, other.records)
					.isEquals();
		}

			@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.qtrees)
				.append(this.records)
				.toHashCode();
	}

	// Alias of getQtrees for the generic iteration interface, returning the same reference.
	public List<QtreeInfo> getRecordList() {
		return getQtrees();
	}
	
	// Alias of setQtrees: it replaces the same field and leaves records unchanged.
	public void setRecordList(List<QtreeInfo> records) {
		setQtrees(records);
	}
}
