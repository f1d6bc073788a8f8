/*
 * Describes one qtree as the "qtree-info" typedef, with eight fields. Each field is written by an
 * @Element-annotated setter or a chaining with* method and read by a getter. Unlike the request
 * and response classes, it has no @Api annotation and implements neither APIRequest nor
 * APIResponse. Two fields are limited to certain families, owning-vfiler to "ontap-c" and "vfiler"
 * and vserver to "ontap-cluster" and "ontap-vserver", and both are tagged optional. equals and
 * hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qtree-info")
public class QtreeInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so an id that was never set stays null; the setter's annotation declares a
	 * range of 0 to 4994.
	 */
	private Integer id;

	private String oplocks;

	private String owningVfiler;

	private String qtree;

	private String securityStyle;

	private String status;

	private String volume;

	private String vserver;

	/**
	 * The range exists only as annotation strings; setId itself stores any Integer, including
	 * negatives and null.
	 */
	@Element("id")
	@Type("integer")
	@Range(min = "0", max = "4994")
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public QtreeInfo withId(Integer id)
	{
		this.id = id;
		return this;
	}

	@Element("oplocks")
	@Type("string")
	@Internable
	public void setOplocks(String oplocks) {
		this.oplocks = oplocks;
	}

	public String getOplocks() {
		return this.oplocks;
	}

	public QtreeInfo withOplocks(String oplocks)
	{
		this.oplocks = oplocks;
		return this;
	}

	/**
	 * Tagged optional, so callers reading owningVfiler must handle a null value.
	 */
	@Element("owning-vfiler")
	@Type("string")
	@Optional
	@Family(value = { "ontap-c", "vfiler" })
	public void setOwningVfiler(String owning_vfiler) {
		this.owningVfiler = owning_vfiler;
	}

	public String getOwningVfiler() {
		return this.owningVfiler;
	}

	public QtreeInfo withOwningVfiler(String owning_vfiler)
	{
		this.owningVfiler = owning_vfiler;
		return this;
	}

	@Element("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QtreeInfo withQtree(String qtree)
	{
		this.qtree = qtree;
		return this;
	}

	@Element("security-style")
	@Type("string")
	@Internable
	public void setSecurityStyle(String security_style) {
		this.securityStyle = security_style;
	}

	public String getSecurityStyle() {
		return this.securityStyle;
	}

	public QtreeInfo withSecurityStyle(String security_style)
	{
		this.securityStyle = security_style;
		return this;
	}

	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public QtreeInfo withStatus(String status)
	{
		this.status = status;
		return this;
	}

	@Element("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QtreeInfo withVolume(String volume)
	{
		this.volume = volume;
		return this;
	}

	/**
	 * This family list names "ontap-cluster", which none of the request or response family lists
	 * in this package include.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	@Family(value = { "ontap-cluster", "ontap-vserver" })
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public QtreeInfo withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares all eight fields with EqualsBuilder, so two descriptions of the same qtree are
	 * unequal if, for example, only their status differs.
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeInfo))
		{
			return false;
		}
		QtreeInfo rhs = (QtreeInfo) obj;
		return new EqualsBuilder()
			.append(this.id, rhs.id)
			.append(this.oplocks, rhs.oplocks)
			.append(this.owningVfiler, rhs.owningVfiler)
			.append(this.qtree, rhs.qtree)
			.append(this.securityStyle, rhs.securityStyle)
			.append(this.status, rhs.status)
			.append(this.volume, rhs.volume)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}

	/**
	 * Hashes the same eight fields in the same order as equals. Changing any of them while the
	 * object is in a HashSet or is a HashMap key leaves it under a stale hash, and lookups then
	 * miss it.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.id)
		.append(this.oplocks)
		.append(this.owningVfiler)
		.append(this.qtree)
		.append(this.securityStyle)
		.append(this.status)
		.append(this.volume)
		.append(this.vserver)
		.toHashCode();
	}
}
