/*
 * Input of the nameservice-nsswitch-get call, linked by APIRequest to
 * NameserviceNsswitchGetResponse. It carries the name of one nameservice database and an optional
 * NamserviceNsswitchConfigInfo for the attributes to return. Both are set by setters or by chained
 * with-methods that change this object and return it. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("nameservice-nsswitch-get")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameserviceNsswitchGetRequest implements APIRequest<NameserviceNsswitchGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional and left null unless the caller sets it; equals and hashCode treat null as an
	// ordinary value.
	private NamserviceNsswitchConfigInfo desiredAttributes;

	private String nameserviceDatabase;

	@Input("desired-attributes")
	@Type("namservice-nsswitch-config-info")
	@Optional
	public void setDesiredAttributes(NamserviceNsswitchConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NamserviceNsswitchConfigInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public NameserviceNsswitchGetRequest withDesiredAttributes(NamserviceNsswitchConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Unlike desired-attributes, this setter has no @Optional, and its declared type is
	// nss-db-type, though the field is held as a plain String with no check here.
	@Input("nameservice-database")
	@Type("nss-db-type")
	@Internable
	public void setNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
	}

	public String getNameserviceDatabase() {
		return nameserviceDatabase;
	}

	public NameserviceNsswitchGetRequest withNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchGetRequest))
			return false;

		NameserviceNsswitchGetRequest that = (NameserviceNsswitchGetRequest) o;

		// Two requests match only if both fields match, with null equal to null; hashCode appends
		// the same fields in the same order so that it stays consistent with equals.
		return new EqualsBuilder()
				.append(desiredAttributes, that.desiredAttributes)
				.append(nameserviceDatabase, that.nameserviceDatabase)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(nameserviceDatabase)
				.toHashCode();
	}

}
