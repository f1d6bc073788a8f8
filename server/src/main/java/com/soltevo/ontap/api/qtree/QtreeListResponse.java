/*
 * Holds the output of qtree-list: the whole list of QtreeInfo records in one reply, with no count
 * or tag like the iterating responses have. The annotated setter maps the qtrees output element,
 * and two withQtrees overloads build an instance fluently from a list or from separate records.
 */
package com.soltevo.ontap.api.qtree;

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
 * Result of the qtree list call.
 */
@Api("qtree-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQTREE_OPLOCK_GET_FAILED", "EQTREE_SECURITY_GET_FAILED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class QtreeListResponse implements APIResponse<QtreeListRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Null until set; getQtrees returns this reference, so changes made through it show in the
	// response.
	private List<QtreeInfo> qtrees;

	public QtreeListResponse() {
	}


		@Output("qtrees")
	@Type("qtree-info[]")
	
	public void setQtrees(List<QtreeInfo> qtrees) {
		this.qtrees = qtrees;
	}
	
	public List<QtreeInfo> getQtrees() {
		return this.qtrees;
	}
	
	// Stores the caller's list itself, so later changes to that list show through getQtrees.
	public QtreeListResponse withQtrees(List<QtreeInfo> qtrees) {
		this.qtrees = qtrees;
		return this;
	}

	// Copies the arguments into a new modifiable ArrayList; called with no arguments, it sets an
	// empty list rather than null.
	public QtreeListResponse withQtrees(QtreeInfo... qtrees) {
		this.qtrees = new ArrayList<QtreeInfo>(Arrays.asList(qtrees));
		return this;
	}
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListResponse == false) {
				return false;
			}
			
			QtreeListResponse other = (QtreeListResponse)obj;
			// Equality and the hash both come from the qtrees list alone, so the order of elements
			// matters.
			return new EqualsBuilder()
				.append(this.qtrees, other.qtrees)
					.isEquals();
		}

			@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.qtrees)
				.toHashCode();
	}

}
