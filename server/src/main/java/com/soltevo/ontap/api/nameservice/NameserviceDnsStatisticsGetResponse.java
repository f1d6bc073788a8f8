/*
 * Response for nameservice-dns-statistics-get, carrying one NameserviceDnsStatistics value. It is
 * filled through the annotated setter or the chaining withAttributes and read with getAttributes.
 * It is compared and hashed by that single field, so two responses holding equal statistics
 * objects are equal.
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
 * Response of "nameservice-dns-statistics-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("nameservice-dns-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameserviceDnsStatisticsGetResponse implements APIResponse<NameserviceDnsStatisticsGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. Because equals and hashCode read it, changing it while the response is a key
	// in a hash map leaves the entry filed under its old hash.
	private NameserviceDnsStatistics attributes;

	@Output("attributes")
	@Type("nameservice-dns-statistics")
	@Optional
	public void setAttributes(NameserviceDnsStatistics attributes) {
		this.attributes = attributes;
	}

	public NameserviceDnsStatistics getAttributes() {
		return this.attributes;
	}

	public NameserviceDnsStatisticsGetResponse withAttributes(NameserviceDnsStatistics attributes) {
		this.attributes = attributes;
		// Returning this lets a response be built and filled in one expression.
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameserviceDnsStatisticsGetResponse)) {
			return false;
		}
		NameserviceDnsStatisticsGetResponse that = (NameserviceDnsStatisticsGetResponse) obj;
		// Null-safe: two absent values compare equal and one absent value compares unequal;
		// otherwise NameserviceDnsStatistics.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
