/*
 * Carries the single input of the aggr-options-list-info call, the name of the aggregate whose
 * options are wanted. The name is set through an annotated setter or a chaining with-method and
 * read back with a getter, and equals and hashCode depend on that one string only.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Display aggregate options for the specified aggregate.
 * 
 * 
 * @see AggrOptionsListInfoResponse
 *
 */

@Api("aggr-options-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEDOESNOTEXIST"})
public class AggrOptionsListInfoRequest implements APIRequest<AggrOptionsListInfoResponse>,Serializable {
	private static final long serialVersionUID=1L;
	// Null until set; its setter carries no @Optional mark, unlike the optional inputs of the
	// other requests here.
	private String aggregate;
	
	/**
	 * The aggregate to display options for.
	 */
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		this.aggregate=aggregate;
	}
	/**
	 * @see #setAggregate(String aggregate)
	 */
	public String getAggregate(){
		return aggregate;
	}
	
	/**
	 * @see #setAggregate(String aggregate)
	 */
	public AggrOptionsListInfoRequest withAggregate(String aggregate){
		// Stores the name as given, without trimming or checking, and returns this for chaining.
		this.aggregate=aggregate;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOptionsListInfoRequest)){
			return false;
		}
		AggrOptionsListInfoRequest that=(AggrOptionsListInfoRequest)obj;
		// Equality reduces to the aggregate names being equal, or both null.
		return new EqualsBuilder()
			.append(this.aggregate,that.aggregate)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// With one field the hash is 17 * 37 plus the name's hashCode, or 629 when the name is
		// null.
		return new HashCodeBuilder()
			.append(aggregate)
			.toHashCode();
	}
	
	
}
