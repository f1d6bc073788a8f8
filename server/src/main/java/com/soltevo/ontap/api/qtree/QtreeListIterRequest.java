package com.soltevo.ontap.api.qtree;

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
 * Returns a set of Qtrees
 */
@Api("qtree-list-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class QtreeListIterRequest implements GetIterAPIRequest<QtreeListIterResponse, QtreeInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Optional: The data in the desired-attributes serves as specification of 
	 * fields that the caller wants in the output. This mechanism allows the 
	 * caller to receive a subset
	 * of attributes.
	 */
	private QtreeInfo desiredAttributes;
	
	/**
	 * Optional: The maximum number of records to return in an iteration. 
	 * It is a preference, actual number of records returned by the
	 * server may be less (but not more).
	 */
	private Integer maxRecords;
	
	/**
	 * Optional: An XML query, with full syntax on the right side, and 
	 * elements mentioned in the
	 * interface on the left side. If elements are not supported in this API, 
	 * they will not be used for
	 * matching, so if the query is over specified, it may return false matches.
	 */
	private QtreeInfo query;
	
	/**
	 * Optional: tag from a previous call, to continue the iteration.
	 */
	private String tag;

	public QtreeListIterRequest() {
	}


	// Only the fields set in this QtreeInfo are asked for in the output; null leaves the element
	// out and the server picks the fields.
	@Override
	@Input("desired-attributes")
	@Type("qtree-info")
	@Optional
	public void setDesiredAttributes(QtreeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public QtreeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public QtreeListIterRequest withDesiredAttributes(QtreeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range is 1 to 100. Nothing in this setter checks it, so values outside it, such
	// as 0 or 500, are stored and passed on as given.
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
	public QtreeListIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Fields set in this QtreeInfo act as match criteria. Fields the API does not support are
	// ignored, so an over-specified query can match too many qtrees.
	@Override
	@Input("query")
	@Type("qtree-info")
	@Optional
	public void setQuery(QtreeInfo query) {
		this.query = query;
	}
	@Override
	public QtreeInfo getQuery() {
		return this.query;
	}
	@Override
	public QtreeListIterRequest withQuery(QtreeInfo query) {
		this.query = query;
		return this;
	}

	// Leave null on the first call. On later calls pass the next-tag of the previous response to
	// resume the iteration.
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
	public QtreeListIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			
			if (obj instanceof QtreeListIterRequest == false) {
				return false;
			}
			
			QtreeListIterRequest other = (QtreeListIterRequest)obj;
			// All four inputs take part, so two requests that differ only in tag are different
			// requests.
			return new EqualsBuilder()
				.append(this.desiredAttributes, other.desiredAttributes)
				.append(this.maxRecords, other.maxRecords)
				.append(this.query, other.query)
				.append(this.tag, other.tag)
					.isEquals();
		}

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
