/*
 * Holds the reply to "snmp-status": community and trap-host lists, contact and location strings,
 * and a trap flag. Each field has an annotated setter, a getter and a chaining with-method that
 * returns this. Setters and with-methods write the same fields, so either style can fill the
 * object. equals and hashCode read all five fields in the same order.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * The result message format consists of communities, contact, is-trap-enabled, location and traphosts.
 */
@Api("snmp-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class SnmpStatusResponse implements APIResponse<SnmpStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. The list passed in is stored by reference, so later changes the caller makes
	 * to it show here.
	 */
	private List<CommunityInfo> communities;
	private String contact;
	/**
	 * Boxed so that an unset flag stays null, which is distinct from false.
	 */
	private Boolean trapEnabled;
	private String location;
	private List<TraphostInfo> traphosts;

	/**
	 * List of community strings specified by the user.
	 */
	@Output("communities")
	@Type("community-info[]")
	@Optional
	public void setCommunities(List<CommunityInfo> communities) {
		this.communities = communities;
	}

	public List<CommunityInfo> getCommunities() {
		return communities;
	}

	public SnmpStatusResponse withCommunities(List<CommunityInfo> communities) {
		this.communities = communities;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList, so the list can grow later. Calling it with no
	 * arguments gives an empty list rather than null. A bare null argument matches both overloads
	 * and needs a cast.
	 */
	public SnmpStatusResponse withCommunities(CommunityInfo... communities) {
		this.communities = new ArrayList<>(Arrays.asList(communities));
		return this;
	}

	/**
	 * Contact information for the SNMP agent on the node.
	 */
	@Output("contact")
	@Type("string")
	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getContact() {
		return contact;
	}

	public SnmpStatusResponse withContact(String contact) {
		this.contact = contact;
		return this;
	}

	/**
	 * Indicates whether a trap can be sent for SNMP errors.
	 */
	@Output("is-trap-enabled")
	@Type("boolean")
	public void setTrapEnabled(Boolean trapEnabled) {
		this.trapEnabled = trapEnabled;
	}

	/**
	 * Returns the boxed value, which is null if never set. Unboxing that null into a boolean
	 * throws NullPointerException.
	 */
	public Boolean isTrapEnabled() {
		return trapEnabled;
	}

	public SnmpStatusResponse withTrapEnabled(Boolean trapEnabled) {
		this.trapEnabled = trapEnabled;
		return this;
	}

	/**
	 * Physical location of the node.
	 */
	@Output("location")
	@Type("string")
	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public SnmpStatusResponse withLocation(String location) {
		this.location = location;
		return this;
	}

	/**
	 * List of hosts to which SNMP traps are sent.
	 */
	@Output("traphosts")
	@Type("traphost-info[]")
	@Optional
	public void setTraphosts(List<TraphostInfo> traphosts) {
		this.traphosts = traphosts;
	}

	public List<TraphostInfo> getTraphosts() {
		return traphosts;
	}

	public SnmpStatusResponse withTraphosts(List<TraphostInfo> traphosts) {
		this.traphosts = traphosts;
		return this;
	}

	/**
	 * Makes the same copy as the varargs withCommunities: a call with no arguments yields an empty
	 * list that can grow.
	 */
	public SnmpStatusResponse withTraphosts(TraphostInfo... traphosts) {
		this.traphosts = new ArrayList<>(Arrays.asList(traphosts));
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SnmpStatusResponse)) return false;
		SnmpStatusResponse rhs = ((SnmpStatusResponse)obj);
		// Lists are compared with List.equals, so element order matters. A null field equals only
		// a null field.
		return new EqualsBuilder()
			.append(communities, rhs.communities)
			.append(contact, rhs.contact)
			.append(trapEnabled, rhs.trapEnabled)
			.append(location, rhs.location)
			.append(traphosts, rhs.traphosts)
			.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal objects hash alike. Reordering
	 * the appends changes the hash value.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(communities)
			.append(contact)
			.append(trapEnabled)
			.append(location)
			.append(traphosts)
			.toHashCode();
	}

}
