/*
 * Describes the inputs of the "storage-disk-get-iter" call as a mutable request bean that
 * implements GetIterAPIRequest, typed with StorageDiskGetIterResponse and StorageDiskInfo. It
 * holds four optional inputs: two StorageDiskInfo values (desired attributes and query), a record
 * cap and a tag string. The with-methods return this, so a request is built by chaining. The class
 * annotations give the API name, four families, public status and two error names.
 */
package com.soltevo.ontap.api.storagedisk;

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

@Api("storage-disk-get-iter")
@Family({ "ontap-c", "ontap-cluster", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class StorageDiskGetIterRequest
    implements GetIterAPIRequest<StorageDiskGetIterResponse, StorageDiskInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private StorageDiskInfo desiredAttributes;
	private Integer maxRecords;
	private StorageDiskInfo query;
	private String tag;

	// Override shows the interface declares this setter; the Family marker limits this input to
	// ontap-cluster, narrower than the four families on the class.
	@Override
	@Input("desired-attributes")
	@Type("storage-disk-info")
	@Optional
	@Family("ontap-cluster")
	public void setDesiredAttributes(StorageDiskInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public StorageDiskInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public StorageDiskGetIterRequest withDesiredAttributes(StorageDiskInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared minimum is 1, so 0 lies outside the range, yet the setter stores 0, a negative
	// value or null without checking.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// The chaining forms for maxRecords and tag carry Override, so generic code holding only the
	// interface type can set these inputs too.
	@Override
	public StorageDiskGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("storage-disk-info")
	@Optional
	@Family("ontap-cluster")
	public void setQuery(StorageDiskInfo query) {
		this.query = query;
	}

	@Override
	public StorageDiskInfo getQuery() {
		return query;
	}

	@Override
	public StorageDiskGetIterRequest withQuery(StorageDiskInfo query) {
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
	public StorageDiskGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof StorageDiskGetIterRequest)) {
            return false;
        }

        StorageDiskGetIterRequest rhs = (StorageDiskGetIterRequest) obj;

        // desiredAttributes and query are compared with StorageDiskInfo's own equals, so this
        // comparison reaches only as deep as that class's equality.
        return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the same four fields that equals compares, so equal requests produce equal hash
        // codes.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
