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

/**
 * Paged request for lun-stats-get-iter; the query, desired-attributes, max-records and tag inputs
 * are all optional.
 */
@Api("lun-stats-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunStatsGetIterRequest implements GetIterAPIRequest<LunStatsGetIterResponse, LunStatsInfo> , Serializable {

	private static final long serialVersionUID = 1L;

	private LunStatsInfo desiredAttributes;
    // Boxed Integer, so null leaves max-records unset. The declared range goes up to 2^32-1, but
    // an Integer holds at most 2^31-1.
    private Integer maxRecords;
    private LunStatsInfo query;
	private String tag;
	
	/**
	 * 
	 * If specified, the attributes returned will
	 * be restricted to those specified. Otherwise,
	 * all attributes for which data could be retrieved
	 * are be returned.
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("lun-stats-info")
	@Optional
	public void setDesiredAttributes(LunStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public LunStatsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	// Returns this concrete type rather than the interface type, so chained calls keep the
	// specific setters.
	@Override
	public LunStatsGetIterRequest withDesiredAttributes(LunStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
  	}

	/**
	 * 
	 * The maximum number of records to return in this call.
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	// This fluent setter implements the interface method while the plain setter does not, and both
	// write the same field.
	@Override
	public LunStatsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
  	}

	/**
	 * 
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of
	 * attributes in the lun-stats object.
	 * All lun-stats objects matching this query up to
	 * 'max-records' will be returned.
	 *
	 */
	@Override
	@Input("query")
	@Type("lun-stats-info")
	@Optional
	public void setQuery(LunStatsInfo query) {
		this.query = query;
	}
	@Override
	public LunStatsInfo getQuery() {
		return this.query;
	}
	@Override
	public LunStatsGetIterRequest withQuery(LunStatsInfo query) {
		this.query = query;
		return this;
  	}

	/**
	 * 
	 * Tag from previous ZAPI invocation.  Required
	 * for fetching follow-on data. It is an error
	 * to supply this when initiating an iteration
	 * (i.e. starting from the beginning).
	 *
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	// Leave the tag null on the first call. For each later page, pass the next-tag from the
	// previous response.
	public String getTag() {
		return this.tag;
	}
	@Override
	public LunStatsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
  	}

	// Compares all four inputs, so two requests for different pages (different tags) are not
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunStatsGetIterRequest)) {
			return false;
		}
		LunStatsGetIterRequest rhs = (LunStatsGetIterRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	// Hashes exactly the fields that equals compares, which keeps equal requests at equal hash
	// codes.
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
