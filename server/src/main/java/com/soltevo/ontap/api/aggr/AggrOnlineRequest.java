/*
 * Carries the inputs of the aggr-online call: the aggregate name, two optional boolean flags and
 * an optional plex. The keep-same-uuid setter narrows its @Family to two families and the plex
 * setter to one, while the class lists three. Each field has a setter with the input annotations,
 * a getter (named is... for the booleans) and a with-method returning this. equals and hashCode
 * use all four fields in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Brings an aggregate online. Aggregate name is mandatory.
 * 
 * @see AggrOnlineResponse
 *
 */

@Api("aggr-online")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ESYNCMIRROR_NO_PLATFORM","EVOLUMEDOESNOTEXIST"})
public class AggrOnlineRequest implements APIRequest<AggrOnlineResponse>,Serializable {
	private static final long serialVersionUID=1L;
	private String aggregate;
	// Boxed Booleans: null until assigned, so code reading them must handle three states.
	private Boolean forceOnline;
	private Boolean keepSameUuid;
	private String plex;
	
	/**
	 * Name of the aggregate.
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
	public AggrOnlineRequest withAggregate(String aggregate){
		// Returns this so the flags and plex can follow in one chain, for example new
		// AggrOnlineRequest().withAggregate(name).withForceOnline(true).
		this.aggregate=aggregate;
		return this;
	}
	
	/**
	 * Whether to force the aggregate online.
	 */
	@Input("force-online")
	@Type("boolean")
	@Optional
	public void setForceOnline(Boolean forceOnline) {
		this.forceOnline=forceOnline;
	}
	/**
	 * @see #setForceOnline(Boolean forceOnline)
	 */
	public Boolean isForceOnline(){
		// Returns the boxed value, possibly null; auto-unboxing a null here throws
		// NullPointerException.
		return forceOnline;
	}
	
	/**
	 * @see #setForceOnline(Boolean forceOnline)
	 */
	public AggrOnlineRequest withForceOnline(Boolean forceOnline){
		this.forceOnline=forceOnline;
		return this;
	}
	
	/**
	 * Keep same uuid for aggregate.
	 */
	@Input("keep-same-uuid")
	@Type("boolean")
	@Optional
	@Family({"ontap-c","ontap-d"})
	public void setKeepSameUuid(Boolean keepSameUuid) {
		this.keepSameUuid=keepSameUuid;
	}
	/**
	 * @see #setKeepSameUuid(Boolean keepSameUuid)
	 */
	public Boolean isKeepSameUuid(){
		return keepSameUuid;
	}
	
	/**
	 * @see #setKeepSameUuid(Boolean keepSameUuid)
	 */
	public AggrOnlineRequest withKeepSameUuid(Boolean keepSameUuid){
		this.keepSameUuid=keepSameUuid;
		return this;
	}
	
	/**
	 * Plex to bring online.
	 */
	@Input("plex")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setPlex(String plex) {
		this.plex=plex;
	}
	/**
	 * @see #setPlex(String plex)
	 */
	public String getPlex(){
		return plex;
	}
	
	/**
	 * @see #setPlex(String plex)
	 */
	public AggrOnlineRequest withPlex(String plex){
		this.plex=plex;
		return this;
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOnlineRequest)){
			return false;
		}
		AggrOnlineRequest that=(AggrOnlineRequest)obj;
		// Two requests match only when all four values match, with null equal only to null.
		return new EqualsBuilder()
			.append(this.aggregate,that.aggregate)
			.append(this.forceOnline,that.forceOnline)
			.append(this.keepSameUuid,that.keepSameUuid)
			.append(this.plex,that.plex)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// Mixes the fields in equals order so equal requests produce equal hash codes.
		return new HashCodeBuilder()
			.append(aggregate)
			.append(forceOnline)
			.append(keepSameUuid)
			.append(plex)
			.toHashCode();
	}
	
	
}
