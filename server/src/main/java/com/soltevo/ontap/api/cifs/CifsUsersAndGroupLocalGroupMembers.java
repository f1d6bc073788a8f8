/*
 * Describes one local group record: a group name, its member names and a vserver name, each
 * optional. The get-iter request uses this type as its query and desired-attributes template, and
 * the get-iter response returns a list of it. Equality and hashing cover all three fields.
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

@Typedef("cifs-users-and-group-local-group-members")
public class CifsUsersAndGroupLocalGroupMembers implements Serializable {

	private static final long serialVersionUID = 1L;

	private String groupName;
	/**
	 * Member names are kept in list order, and equality compares the lists element by element, so
	 * ["a","b"] does not equal ["b","a"].
	 */
	private List<String> member;
	private String vserver;

	@Element("group-name")
	@Type("cifs-name")
	@Optional
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public CifsUsersAndGroupLocalGroupMembers withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	@Element("member")
	@Type("cifs-name[]")
	@Optional
	public void setMember(List<String> member) {
		// Keeps the caller's list itself rather than a copy, so later changes to that list show
		// through this object and change its hash code.
		this.member = member;
	}

	public List<String> getMember() {
		return this.member;
	}

	public CifsUsersAndGroupLocalGroupMembers withMember(List<String> member) {
		this.member = member;
		return this;
	}

	public CifsUsersAndGroupLocalGroupMembers withMember(String... member) {
		// Copies the varargs into a new ArrayList, so the list can grow and is detached from the
		// array. Calling withMember() with no arguments leaves an empty list, not null.
		this.member = new ArrayList<String>(Arrays.asList(member));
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

	public CifsUsersAndGroupLocalGroupMembers withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalGroupMembers)) {
			return false;
		}
		CifsUsersAndGroupLocalGroupMembers rhs = (CifsUsersAndGroupLocalGroupMembers) obj;
		return new EqualsBuilder()
				.append(this.groupName, rhs.groupName)
				.append(this.member, rhs.member)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.groupName)
				.append(this.member)
				.append(this.vserver)
				.toHashCode();
	}

}
