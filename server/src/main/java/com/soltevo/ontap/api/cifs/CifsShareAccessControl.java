/*
 * Carries one cifs-share-access-control record as a mutable bean of seven optional fields, each
 * with a setter, a getter and a with method that sets the field and returns this for chaining. The
 * annotations on each setter give the element name and declared type, with a range on the numeric
 * id and an @Internable marker on two string fields. No field depends on another and nothing here
 * validates values, so any mix of nulls is a state the class accepts. Equality and hash code cover
 * all seven fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-share-access-control")
public class CifsShareAccessControl
	implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Element("permission")
	@Type("cifs-access-perms")
	@Optional
	@Internable
	public void setPermission(String permission) { this.permission = permission; }
	public String getPermission() { return this.permission; }
	public CifsShareAccessControl withPermission(String permission) {
		this.permission = permission;
		return this;
	}
	/**
	 * Declared as type cifs-access-perms but stored as a plain String, so this class takes any
	 * text.
	 */
	private String permission;

	@Element("share")
	@Type("string")
	@Optional
	public void setShare(String share) { this.share = share; }
	public String getShare() { return this.share; }
	public CifsShareAccessControl withShare(String share) {
		this.share = share;
		return this;
	}
	private String share;

	@Element("unixid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setUnixid(Long unixid) { this.unixid = unixid; }
	public Long getUnixid() { return this.unixid; }
	public CifsShareAccessControl withUnixid(Long unixid) {
		this.unixid = unixid;
		return this;
	}
	/**
	 * Held as a Long because the declared range goes up to 2^32-1, past the largest int; for
	 * example 4294967295 fits here but would overflow an Integer.
	 */
	private Long unixid;

	@Element("user-group-type")
	@Type("string")
	@Optional
	@Internable
	public void setUserGroupType(String userGroupType) { this.userGroupType = userGroupType; }
	public String getUserGroupType() { return this.userGroupType; }
	public CifsShareAccessControl withUserGroupType(String userGroupType) {
		this.userGroupType = userGroupType;
		return this;
	}
	private String userGroupType;

	@Element("user-or-group")
	@Type("string")
	@Optional
	public void setUserOrGroup(String userOrGroup) { this.userOrGroup = userOrGroup; }
	public String getUserOrGroup() { return this.userOrGroup; }
	public CifsShareAccessControl withUserOrGroup(String userOrGroup) {
		this.userOrGroup = userOrGroup;
		return this;
	}
	private String userOrGroup;

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) { this.vserver = vserver; }
	public String getVserver() { return this.vserver; }
	public CifsShareAccessControl withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	private String vserver;

	@Element("winsid")
	@Type("windows-sid")
	@Optional
	public void setWinsid(String winsid) { this.winsid = winsid; }
	public String getWinsid() { return this.winsid; }
	public CifsShareAccessControl withWinsid(String winsid) {
		this.winsid = winsid;
		return this;
	}
	/**
	 * Kept as a raw String; nothing here checks it against the windows-sid type.
	 */
	private String winsid;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsShareAccessControl))
			return false;
		CifsShareAccessControl that = (CifsShareAccessControl) obj;
		// Compares all seven fields with equals, treating two nulls as equal; String equality is
		// case sensitive, so two entries whose user-or-group values differ only in case are not
		// equal.
		return new EqualsBuilder()
			.append(this.permission, that.permission)
			.append(this.share, that.share)
			.append(this.unixid, that.unixid)
			.append(this.userGroupType, that.userGroupType)
			.append(this.userOrGroup, that.userOrGroup)
			.append(this.vserver, that.vserver)
			.append(this.winsid, that.winsid)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same seven fields as equals, so equal entries get equal hashes; mutating an
		// entry held in a hash set or as a map key changes its hash.
		return new HashCodeBuilder()
			.append(permission)
			.append(share)
			.append(unixid)
			.append(userGroupType)
			.append(userOrGroup)
			.append(vserver)
			.append(winsid)
			.toHashCode();
	}
}
