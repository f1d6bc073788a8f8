/*
 * Carries the inputs of the storage-shelf-drawer-phy-get-iter call as a mutable bean. The inputs
 * are a query record and a desired-attributes record, both of type StorageShelfDrawerPhyInfo, plus
 * a record limit and a tag string. The generic parameters pair this class with
 * StorageShelfDrawerPhyGetIterResponse, which names this class back in its own. All four inputs
 * are marked @Optional and stay null until set.
 */
package com.soltevo.ontap.api.storageshelf;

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

@Api("storage-shelf-drawer-phy-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerPhyGetIterRequest implements GetIterAPIRequest<StorageShelfDrawerPhyGetIterResponse, StorageShelfDrawerPhyInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * desiredAttributes and query share one record type. The request keeps the passed reference
	 * without copying it, so later changes to that StorageShelfDrawerPhyInfo instance show through
	 * here.
	 */
	private StorageShelfDrawerPhyInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("storage-shelf-drawer-phy-info")
	@Optional
	public void setDesiredAttributes(final StorageShelfDrawerPhyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;

	}

	@Override
	public StorageShelfDrawerPhyInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public StorageShelfDrawerPhyGetIterRequest withDesiredAttributes(final StorageShelfDrawerPhyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * A boxed Integer can stay null when unset. The declared minimum of 1 is not checked by the
	 * setter, so setMaxRecords(0) stores 0.
	 */
	private Integer maxRecords;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;

	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public StorageShelfDrawerPhyGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private StorageShelfDrawerPhyInfo query;

	@Override
	@Input("query")
	@Type("storage-shelf-drawer-phy-info")
	@Optional
	public void setQuery(final StorageShelfDrawerPhyInfo query) {
		this.query = query;

	}

	@Override
	public StorageShelfDrawerPhyInfo getQuery() {
		return query;
	}

	@Override
	public StorageShelfDrawerPhyGetIterRequest withQuery(final StorageShelfDrawerPhyInfo query) {
		this.query = query;
		return this;
	}

	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;

	}

	public String getTag() {
		return tag;
	}

	@Override
	public StorageShelfDrawerPhyGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * The two nested records are compared through their own equals, so request equality depends on
	 * how StorageShelfDrawerPhyInfo compares its fields. Two requests whose four inputs are all
	 * null are equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfDrawerPhyGetIterRequest)) {
			return false;
		}
		final StorageShelfDrawerPhyGetIterRequest that = (StorageShelfDrawerPhyGetIterRequest) obj;

		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	/**
	 * Hashes the same four fields as equals, including the nested records' own hashCode, so equal
	 * requests give equal hashes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
