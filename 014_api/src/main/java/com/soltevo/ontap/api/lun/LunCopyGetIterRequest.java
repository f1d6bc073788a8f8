package com.soltevo.ontap.api.lun;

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

/*******************************************************************
 * LunCopyGetIterRequest
 ******************************************************************/

@Api("lun-copy-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
@SuppressWarnings("all")
public class LunCopyGetIterRequest implements GetIterAPIRequest<LunCopyGetIterResponse, LunCopyInfo>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Set the desired-attributes element.<br> Sets the desired attributes of the returned object.<br>
	 */
	private LunCopyInfo desiredAttributes;

	// Null leaves desired-attributes unset, so the request carries no attribute filter for the
	// returned records.
	@Override
	@Input("desired-attributes")
	@Type("lun-copy-info")
	@Optional
	public void setDesiredAttributes(LunCopyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public LunCopyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public LunCopyGetIterRequest withDesiredAttributes(LunCopyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Set the max-records element.<br> The maximum number of records to return in this call.<br> Min: 1<br> Max: 100<br>
	 */
	private Integer maxRecords;

	// The range 1 to 100 lives only in the annotation; this setter stores any value, including
	// null or 0, so the limit holds only if the serializer enforces it.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public LunCopyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Set the query element.<br> If specified, the query returns only LUN copy operations that match the given query. For a list of the attributes which can be used in a query, see the lun-copy-info element.<br>
	 */
	private LunCopyInfo query;

	@Override
	@Input("query")
	@Type("lun-copy-info")
	@Optional
	public void setQuery(LunCopyInfo query) {
		this.query = query;
	}

	@Override
	public LunCopyInfo getQuery() {
		return this.query;
	}

	@Override
	public LunCopyGetIterRequest withQuery(LunCopyInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Set the tag element.<br> Specifies the tag from which to start returning records. Specify the tag value as an opaque string, using the value from the next-tag element of the previous lun-copy-get-iter response.<br>
	 */
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public LunCopyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// All four fields take part, so two requests that differ only in tag or max-records, such as
	// two pages of one series, are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LunCopyGetIterRequest)) return false;
		LunCopyGetIterRequest that = (LunCopyGetIterRequest) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.desiredAttributes, that.desiredAttributes);
		eb.append(this.maxRecords, that.maxRecords);
		eb.append(this.query, that.query);
		eb.append(this.tag, that.tag);
		return eb.isEquals();
	}

	// Fields are appended in the same order as in equals, which keeps equal requests hashing
	// alike.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.desiredAttributes);
		hcb.append(this.maxRecords);
		hcb.append(this.query);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}

}
