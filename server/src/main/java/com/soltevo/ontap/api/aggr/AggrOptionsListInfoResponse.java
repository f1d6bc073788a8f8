/*
 * Holds the result of aggr-options-list-info: a list of option entries for one aggregate. The list
 * is set by an annotated setter or either of two with-methods, one taking a List and one taking
 * varargs, and read back with a getter. equals and hashCode depend on the list alone.
 */
package com.soltevo.ontap.api.aggr;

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
 * Display aggregate options for the specified aggregate.
 * 
 * 
 * @see AggrOptionsListInfoRequest
 *
 */

@Api("aggr-options-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEDOESNOTEXIST"})
public class AggrOptionsListInfoResponse implements APIResponse<AggrOptionsListInfoRequest>,Serializable {
	private static final long serialVersionUID=1L;
	// Not marked @Optional, unlike the lists in the mirror response, yet still null until
	// assigned.
	private List<AggrOptionInfo> options;
	
	/**
	 * List of aggregate options for the specified aggregate.
	 */
	@Output("options")
	@Type("aggr-option-info[]")
	public void setOptions(List<AggrOptionInfo> options) {
		this.options=options;
	}
	/**
	 * @see #setOptions(List<AggrOptionInfo> options)
	 */
	public List<AggrOptionInfo> getOptions(){
		return options;
	}
	
	/**
	 * @see #setOptions(List<AggrOptionInfo> options)
	 */
	public AggrOptionsListInfoResponse withOptions(List<AggrOptionInfo> options){
		// Keeps the caller's list itself, so later edits to that list appear in this response.
		this.options=options;
		return this;
	}
	
	/**
	 * @see #setOptions(List<AggrOptionInfo> options)
	 */
	public AggrOptionsListInfoResponse withOptions(AggrOptionInfo... options){
		// Copies the arguments into a new ArrayList, giving a growable list detached from the
		// varargs array; calling with no arguments yields an empty list.
		this.options=new ArrayList<AggrOptionInfo>(Arrays.asList(options));
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOptionsListInfoResponse)){
			return false;
		}
		AggrOptionsListInfoResponse that=(AggrOptionsListInfoResponse)obj;
		// List equality is element by element in order, so the same options in another order make
		// the responses unequal.
		return new EqualsBuilder()
			.append(this.options,that.options)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// The hash is 17 * 37 plus the list's hashCode, which for a List depends on each element
		// and its position; a null list gives 629.
		return new HashCodeBuilder()
			.append(options)
			.toHashCode();
	}
	
	
}
