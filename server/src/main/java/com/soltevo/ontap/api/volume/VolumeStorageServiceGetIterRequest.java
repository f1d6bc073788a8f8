/*
 * Carries the input of the volume-storage-service-get-iter call as a mutable bean whose annotated
 * setters name four optional inputs: desired-attributes, max-records, query and tag. The type
 * parameters of GetIterAPIRequest tie it to VolumeStorageServiceGetIterResponse and to
 * StorageServiceInfo as the record type, which is also the type of both query and
 * desired-attributes. Each with-method sets its field and returns this for chaining, and equals
 * and hashCode cover the same four fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-storage-service-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeStorageServiceGetIterRequest implements GetIterAPIRequest<VolumeStorageServiceGetIterResponse,StorageServiceInfo>, Serializable  {

	private static final long serialVersionUID = 1L;


	// Both this and query hold StorageServiceInfo instances; null means the input was not set.
	private StorageServiceInfo desiredAttributes;
	private Integer maxRecords;
	private StorageServiceInfo query;
	private String tag;


	@Override
	@Input("desired-attributes")
	@Type("storage-service-info")
	@Optional
	public void setDesiredAttributes(StorageServiceInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageServiceInfo getDesiredAttributes() {
		return desiredAttributes;
	
	}

	@Override
	public VolumeStorageServiceGetIterRequest withDesiredAttributes(StorageServiceInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	// The annotated range starts at 1, so 0 or a negative count falls outside it; the setter
	// itself stores any Integer, null included, without checking.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(
		min = "1",
		max = "2^32-1"
	)
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Only this with-method is marked @Override; setMaxRecords and getMaxRecords, like setTag and
	// getTag, are plain methods of this class.
	@Override
	public VolumeStorageServiceGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}



	@Override
	@Input("query")
	@Type("storage-service-info")
	@Optional
	public void setQuery(StorageServiceInfo query) {
		this.query = query;
	}

	@Override
	public StorageServiceInfo getQuery() {
		return query;
	}

	@Override
	public VolumeStorageServiceGetIterRequest withQuery(StorageServiceInfo query) {
		this.query = query;
		return this;
	}


	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}

	@Override
	public VolumeStorageServiceGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	// Compares the four inputs null-safely, with desiredAttributes and query going through
	// StorageServiceInfo.equals.
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeStorageServiceGetIterRequest)) {
			return false;
		}

		VolumeStorageServiceGetIterRequest that = (VolumeStorageServiceGetIterRequest) obj;
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
