/*
 * Describes one local user's group membership: a user name, the names of the groups it belongs to
 * and a vserver name, each optional. The get-iter request reuses this type as its query and
 * desired-attributes template, and the get-iter response returns a list of it. Equality and
 * hashing read all three fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-users-and-group-local-user-membership")
public class CifsUsersAndGroupLocalUserMembership implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Group names are kept in list order and equality is order-sensitive, so a user holding
	 * ["g1","g2"] does not equal one holding ["g2","g1"].
	 */
	private List<String> membership;
	private String userName;
	private String vserver;

	@Element("membership")
	@Type("cifs-name[]")
	@Optional
	public void setMembership(List<String> membership) {
		// Keeps the given list by reference, not as a copy.
		this.membership = membership;
	}

	public List<String> getMembership() {
		return this.membership;
	}

	public CifsUsersAndGroupLocalUserMembership withMembership(List<String> membership) {
		this.membership = membership;
		return this;
	}

	public CifsUsersAndGroupLocalUserMembership withMembership(String... membership) {
		// Builds a new ArrayList from the varargs, so the list can grow and is detached from the
		// array. Calling it with no arguments gives an empty list rather than null.
		this.membership = new ArrayList<String>(Arrays.asList(membership));
		return this;
	}

	@Element("user-name")
	@Type("cifs-name")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	public CifsUsersAndGroupLocalUserMembership withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public CifsUsersAndGroupLocalUserMembership withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalUserMembership)) {
			return false;
		}
		CifsUsersAndGroupLocalUserMembership rhs = (CifsUsersAndGroupLocalUserMembership) obj;
		return new EqualsBuilder()
				.append(this.membership, rhs.membership)
				.append(this.userName, rhs.userName)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder hashes the list through the list's own hashCode, so changing the list
		// after storing this object in a hash set changes its hash.
		return new HashCodeBuilder()
				.append(this.membership)
				.append(this.userName)
				.append(this.vserver)
				.toHashCode();
	}

}
