/*
 * Input of the nameservice-nsswitch-modify call, linked by APIRequest to
 * NameserviceNsswitchModifyResponse. It names one nameservice database and an optional ordered
 * list of nss-source-type source names. Each value is set by a setter or by a with-method that
 * returns this for chaining. equals and hashCode cover both fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nameservice-nsswitch-modify")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameserviceNsswitchModifyRequest implements APIRequest<NameserviceNsswitchModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String nameserviceDatabase;
	// An ordered list of source names; order counts in equals, so the same sources in another
	// order make a different request.
	private List<String> nameserviceSources;

	// Not marked @Optional, unlike the sources setter below.
	@Input("nameservice-database")
	@Type("nss-db-type")
	@Internable
	public void setNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
	}

	public String getNameserviceDatabase() {
		return nameserviceDatabase;
	}

	public NameserviceNsswitchModifyRequest withNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
		return this;
	}

	@Input("nameservice-sources")
	@Type("nss-source-type[]")
	@Optional
	@Internable
	public void setNameserviceSources(List<String> nameserviceSources) {
		this.nameserviceSources = nameserviceSources;
	}

	public List<String> getNameserviceSources() {
		return nameserviceSources;
	}

	// Stores the caller's list itself, not a copy, so later edits to that list change this
	// request.
	public NameserviceNsswitchModifyRequest withNameserviceSources(List<String> nameserviceSources) {
		this.nameserviceSources = nameserviceSources;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so withNameserviceSources("a", "b") gives a
	// mutable two-element list; with no arguments the list is empty, not null.
	public NameserviceNsswitchModifyRequest withNameserviceSources(String... nameserviceSources) {
		this.nameserviceSources = new ArrayList<String>(Arrays.asList(nameserviceSources));
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchModifyRequest))
			return false;

		NameserviceNsswitchModifyRequest that = (NameserviceNsswitchModifyRequest) o;

		return new EqualsBuilder()
				.append(nameserviceDatabase, that.nameserviceDatabase)
				.append(nameserviceSources, that.nameserviceSources)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal requests get the same hash.
		return new HashCodeBuilder()
				.append(nameserviceDatabase)
				.append(nameserviceSources)
				.toHashCode();
	}

}
