/*
 * Carries one optional NameserviceNisStatistics record back to the caller. setAttributes or the
 * chaining withAttributes stores it, and getAttributes returns it, or null when none was set.
 * Equality and hashing rest on that field alone, so two responses with equal records, or with
 * none, compare equal.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "nameservice-nis-statistics-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("nameservice-nis-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameserviceNisStatisticsGetResponse implements APIResponse<NameserviceNisStatisticsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private NameserviceNisStatistics attributes;

	@Output("attributes")
	@Type("nameservice-nis-statistics")
	@Optional
	public void setAttributes(NameserviceNisStatistics attributes) {
		this.attributes = attributes;
	}

	public NameserviceNisStatistics getAttributes() {
		return this.attributes;
	}

	// Writes the same field as setAttributes and returns this instance, so a chain changes the
	// receiver rather than a copy.
	public NameserviceNisStatisticsGetResponse withAttributes(NameserviceNisStatistics attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameserviceNisStatisticsGetResponse)) {
			return false;
		}
		NameserviceNisStatisticsGetResponse that = (NameserviceNisStatisticsGetResponse) obj;
		// EqualsBuilder counts two null records as equal and one null as unequal; otherwise it
		// calls the record's own equals.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With seed 17 and multiplier 37, a null record hashes to 17*37 = 629 and a non-null one
		// to 629 plus its own hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
