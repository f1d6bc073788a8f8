/*
 * Carries the inputs of the "qtree-create" call as a mutable bean with five nullable String
 * fields. Each field is written through an annotated setter or a chaining with* method and read
 * back through a getter. The class annotations tie it to "qtree-create", to three families and to
 * a list of error names, and the generic parameter pairs it with QtreeCreateResponse. equals and
 * hashCode both cover all five fields, so two requests holding the same values compare equal and
 * hash alike.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qtree-create")
@Family(value = { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAMBIGUOUS_DSID", "EINTERNALERROR", "EINVALIDDSID", "EONTAPI_EINVAL",
		"EQTREEEXISTS", "EQTREEMAX", "EQTREENOTOWNER", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QtreeCreateRequest implements APIRequest<QtreeCreateResponse>, Serializable
{
	// Fixed serial id; changing it makes previously serialized instances fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;

	private String mode;

	private String oplocks;

	private String qtree;

	private String securityStyle;

	private String volume;

	// Of the five setters, only mode, oplocks and security-style carry @Optional; qtree and volume
	// do not.
	@Input("mode")
	@Type("string")
	@Optional
	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getMode() {
		return this.mode;
	}

	// Writes the same field as setMode but returns this, so calls chain, e.g. new
	// QtreeCreateRequest().withVolume(v).withQtree(q); it carries none of the setter's
	// annotations.
	public QtreeCreateRequest withMode(String mode)
	{
		this.mode = mode;
		return this;
	}

	// The class lists three families, but this input is tagged for "ontap-vserver" alone, and
	// security-style is tagged the same way.
	@Input("oplocks")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setOplocks(String oplocks) {
		this.oplocks = oplocks;
	}

	public String getOplocks() {
		return this.oplocks;
	}

	public QtreeCreateRequest withOplocks(String oplocks)
	{
		this.oplocks = oplocks;
		return this;
	}

	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	public QtreeCreateRequest withQtree(String qtree)
	{
		this.qtree = qtree;
		return this;
	}

	@Input("security-style")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setSecurityStyle(String security_style) {
		this.securityStyle = security_style;
	}

	public String getSecurityStyle() {
		return this.securityStyle;
	}

	public QtreeCreateRequest withSecurityStyle(String security_style)
	{
		this.securityStyle = security_style;
		return this;
	}

	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QtreeCreateRequest withVolume(String volume)
	{
		this.volume = volume;
		return this;
	}

	// Compares field by field through EqualsBuilder, which treats two nulls as equal. The
	// instanceof test returns false for null and accepts subclass instances.
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof QtreeCreateRequest))
		{
			return false;
		}
		QtreeCreateRequest rhs = (QtreeCreateRequest) obj;
		return new EqualsBuilder().append(this.mode, rhs.mode)
			.append(this.oplocks, rhs.oplocks)
			.append(this.qtree, rhs.qtree)
			.append(this.securityStyle, rhs.securityStyle)
			.append(this.volume, rhs.volume)
			.isEquals();
	}

	// Hashes the same five fields in the same order as equals, so equal requests get equal hashes.
	// Because the fields are mutable, a request should not be changed while it is a key in a
	// hash-based collection.
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(this.mode)
		.append(this.oplocks)
		.append(this.qtree)
		.append(this.securityStyle)
		.append(this.volume)
		.toHashCode();
	}
}
