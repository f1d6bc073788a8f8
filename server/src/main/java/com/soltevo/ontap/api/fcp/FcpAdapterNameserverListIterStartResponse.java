/*
 * Carries the reply to the start call of the nameserver list iteration: a record count and a tag.
 * Each is exposed through a setter annotated with its wire name and type, a getter and a chaining
 * with-method. The tag is the state shared with later calls: createIterNextRequest and
 * createIterEndRequest both copy it into the requests they build, so it must be set before either
 * is called.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-nameserver-list-iter-start")
@Family(value = { "ontap-c", "vfiler" }) 
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERNOTFOUND", "EINTERNALERROR" }) 
public class FcpAdapterNameserverListIterStartResponse implements IterStartAPIResponse<FcpAdapterNameserverListIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed, so an unset count stays null rather than reading as zero.
	private Integer records;
	// Read by both factory methods below; a null tag here is passed on unchanged.
	private String tag;

	/**
	 * The number of records.
	 */
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	/**
	 * Sets the value of field {@link #getRecords} and returns
	 * <code>this</code>.
	 */
	public FcpAdapterNameserverListIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	/**
	 * Tag to be passed to next ZAPI call
	 */
	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Sets the value of field {@link #getTag} and returns
	 * <code>this</code>.
	 */
	public FcpAdapterNameserverListIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpAdapterNameserverListIterStartResponse)) {
			return false;
		}
		FcpAdapterNameserverListIterStartResponse rhs = (FcpAdapterNameserverListIterStartResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// EqualsBuilder compares each pair null-safely, so two responses with both fields null are
		// equal.
		equalsBuilder.append(this.records, rhs.records);
		equalsBuilder.append(this.tag, rhs.tag);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// A null field only multiplies the running total by 37, so with both fields null the
		// result is (17*37)*37 = 23273.
		hashCodeBuilder.append(this.records);
		hashCodeBuilder.append(this.tag);
		return hashCodeBuilder.toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest() {
		// Each call builds a fresh next request, so repeated calls yield separate objects carrying
		// the same tag.
		return new FcpAdapterNameserverListIterNextRequest().withTag(this.tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest() {
		return new FcpAdapterNameserverListIterEndRequest().withTag(this.tag);
	}
	
}
