/*
 * Carries the inputs of the aggr-offline call: an aggregate name plus an optional CIFS delay, plex
 * and unmount flag. Setters hold the input annotations, and two of them add a narrower @Family
 * than the class-level list, limiting the delay to one family and the plex to another. Each value
 * also has a getter and a chaining with-method; equals and hashCode take all four fields in the
 * same order.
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
 * Takes an aggregate offline.
 * 
 * @see AggrOfflineResponse
 *
 */

@Api("aggr-offline")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST"})
public class AggrOfflineRequest implements APIRequest<AggrOfflineResponse>,Serializable {
	private static final long serialVersionUID=1L;
	private String aggregate;
	// Boxed, so it stays null until assigned, which a primitive long could not express; per the
	// setter's doc, 0 means clients are not waited for.
	private Long cifsDelaySeconds;
	private String plex;
	// Boxed Boolean with three states: null until set, then true or false.
	private Boolean unmountVolumes;
	
	/**
	 * Name of the aggregate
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
	public AggrOfflineRequest withAggregate(String aggregate){
		this.aggregate=aggregate;
		return this;
	}
	
	/**
	 * Delay in seconds given to CIFS clients; 0 seconds means don't wait.
	 */
	@Input("cifs-delay-seconds")
	@Type("integer")
	@Optional
	@Family("ontap-c")
	public void setCifsDelaySeconds(Long cifsDelaySeconds) {
		this.cifsDelaySeconds=cifsDelaySeconds;
	}
	/**
	 * @see #setCifsDelaySeconds(Long cifsDelaySeconds)
	 */
	public Long getCifsDelaySeconds(){
		return cifsDelaySeconds;
	}
	
	/**
	 * @see #setCifsDelaySeconds(Long cifsDelaySeconds)
	 */
	public AggrOfflineRequest withCifsDelaySeconds(Long cifsDelaySeconds){
		this.cifsDelaySeconds=cifsDelaySeconds;
		return this;
	}
	
	/**
	 * Plex to take offline.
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
	public AggrOfflineRequest withPlex(String plex){
		this.plex=plex;
		return this;
	}
	
	/**
	 * Indicates whether to unmount the volumes owned by the aggregate.
	 */
	@Input("unmount-volumes")
	@Type("boolean")
	@Optional
	public void setUnmountVolumes(Boolean unmountVolumes) {
		this.unmountVolumes=unmountVolumes;
	}
	/**
	 * @see #setUnmountVolumes(Boolean unmountVolumes)
	 */
	public Boolean isUnmountVolumes(){
		// Returns the boxed value, which may be null; unboxing it into a boolean without a null
		// check throws NullPointerException.
		return unmountVolumes;
	}
	
	/**
	 * @see #setUnmountVolumes(Boolean unmountVolumes)
	 */
	public AggrOfflineRequest withUnmountVolumes(Boolean unmountVolumes){
		this.unmountVolumes=unmountVolumes;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrOfflineRequest)){
			return false;
		}
		AggrOfflineRequest that=(AggrOfflineRequest)obj;
		// Long and Boolean fields compare by value through equals, so two separately boxed 30L
		// delays still match.
		return new EqualsBuilder()
			.append(this.aggregate,that.aggregate)
			.append(this.cifsDelaySeconds,that.cifsDelaySeconds)
			.append(this.plex,that.plex)
			.append(this.unmountVolumes,that.unmountVolumes)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// Same four fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(aggregate)
			.append(cifsDelaySeconds)
			.append(plex)
			.append(unmountVolumes)
			.toHashCode();
	}
	
	
}
