/*
 * Holds one Restricted Group setting record for an SVM as a plain mutable bean: a group name, the
 * policy that defines it, a link type, the groups it belongs to, its members, a version and the
 * vserver name. Each property has three parts: a setter that carries the wire element name and
 * type as annotations, a getter, and a fluent with-method that sets the field and returns this so
 * calls can be chained. Every property is marked optional, and any field stays null until set.
 * equals and hashCode both cover all seven fields, so two records holding the same values compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * An object consisting of Restricted Group settings defined by Group Policy
 * objects for a given SVM.
 */
@Typedef("gpo-restricted-group-defined-info")
public class GpoRestrictedGroupDefinedInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String groupName;
	private String groupPolicyName;
	private String linkType;
	private List<String> memberOf;
	private List<String> members;
	/**
	 * Long rather than Integer so the whole annotated range up to 2^32-1 (4294967295) fits; an
	 * Integer tops out at 2147483647.
	 */
	private Long version;
	private String vserver;

	@Element("group-name")
	@Type("string")
	@Optional
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return groupName;
	}

	public GpoRestrictedGroupDefinedInfo withGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	@Element("group-policy-name")
	@Type("string")
	@Optional
	public void setGroupPolicyName(String groupPolicyName) {
		this.groupPolicyName = groupPolicyName;
	}

	public String getGroupPolicyName() {
		return groupPolicyName;
	}

	public GpoRestrictedGroupDefinedInfo withGroupPolicyName(String groupPolicyName) {
		this.groupPolicyName = groupPolicyName;
		return this;
	}

	@Element("link-type")
	@Type("gpo-link")
	@Optional
	@Internable
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getLinkType() {
		return linkType;
	}

	public GpoRestrictedGroupDefinedInfo withLinkType(String linkType) {
		this.linkType = linkType;
		return this;
	}

	@Element("member-of")
	@Type("gpo-user-group[]")
	@Optional
	public void setMemberOf(List<String> memberOf) {
		// The caller's list is stored by reference, not copied, so later changes to that list show
		// up in this record and in its equals and hashCode; setMembers and withMembers(List)
		// behave the same way.
		this.memberOf = memberOf;
	}

	public List<String> getMemberOf() {
		return memberOf;
	}

	public GpoRestrictedGroupDefinedInfo withMemberOf(List<String> memberOf) {
		this.memberOf = memberOf;
		return this;
	}

	public GpoRestrictedGroupDefinedInfo withMemberOf(String... memberOf) {
		// Copies the arguments into a new ArrayList because Arrays.asList alone is fixed-size and
		// backed by the caller's array. withMemberOf() with no arguments stores an empty list, and
		// a null array makes Arrays.asList throw NullPointerException.
		this.memberOf = new ArrayList<String>(Arrays.asList(memberOf));
		return this;
	}

	@Element("members")
	@Type("gpo-user-group[]")
	@Optional
	public void setMembers(List<String> members) {
		this.members = members;
	}

	public List<String> getMembers() {
		return members;
	}

	public GpoRestrictedGroupDefinedInfo withMembers(List<String> members) {
		this.members = members;
		return this;
	}

	public GpoRestrictedGroupDefinedInfo withMembers(String... members) {
		// Same copy as withMemberOf(String...): withMembers("a", "b") stores a growable list [a,
		// b] that is not tied to the argument array.
		this.members = new ArrayList<String>(Arrays.asList(members));
		return this;
	}

	@Element("version")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setVersion(Long version) {
		this.version = version;
	}

	public Long getVersion() {
		return version;
	}

	public GpoRestrictedGroupDefinedInfo withVersion(Long version) {
		this.version = version;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public GpoRestrictedGroupDefinedInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GpoRestrictedGroupDefinedInfo)) {
			return false;
		}
		GpoRestrictedGroupDefinedInfo that = (GpoRestrictedGroupDefinedInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. The lists
		// compare element by element in order, so [a, b] and [b, a] are not equal.
		equalsBuilder.append(this.groupName, that.groupName);
		equalsBuilder.append(this.groupPolicyName, that.groupPolicyName);
		equalsBuilder.append(this.linkType, that.linkType);
		equalsBuilder.append(this.memberOf, that.memberOf);
		equalsBuilder.append(this.members, that.members);
		equalsBuilder.append(this.version, that.version);
		equalsBuilder.append(this.vserver, that.vserver);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals, in the same order, so equal records get equal
		// hashes. Changing a held list after the record is placed in a HashSet changes its hash,
		// and the set can then no longer find it.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.groupName);
		hashCodeBuilder.append(this.groupPolicyName);
		hashCodeBuilder.append(this.linkType);
		hashCodeBuilder.append(this.memberOf);
		hashCodeBuilder.append(this.members);
		hashCodeBuilder.append(this.version);
		hashCodeBuilder.append(this.vserver);
		return hashCodeBuilder.toHashCode();
	}

}
