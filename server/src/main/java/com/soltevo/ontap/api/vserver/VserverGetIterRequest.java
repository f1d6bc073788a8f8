/*
 * Describes one call to vserver-get-iter, naming its families, its status and the error codes it
 * may report. The call carries two VserverInfo templates, query and desired-attributes, plus a
 * record limit and a string tag. It is typed through GetIterAPIRequest to VserverGetIterResponse
 * and to VserverInfo as the record type. Values are only stored here, and equality covers all four
 * inputs.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class VserverGetIterRequest implements GetIterAPIRequest<VserverGetIterResponse, VserverInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Both templates are plain VserverInfo objects, so filling one in is done with the same
	// setters and with-methods used for result records.
	private VserverInfo desiredAttributes;
	private Integer maxRecords;
	private VserverInfo query;
	private String tag;

	/**
	 * <td><strong>&lt;desired-attributes&gt;</strong></td>
	 * <td>i</td>
	 * <td>vserver-info</td>
	 */
	@Override
	@Input("desired-attributes")
	@Type("vserver-info")
	@Optional
	public void setDesiredAttributes(VserverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public VserverInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public VserverGetIterRequest withDesiredAttributes(VserverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <td><strong>&lt;max-records&gt;</strong></td>
	 * <td>i</td>
	 * <td>integer</td>
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public VserverGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <td><strong>&lt;query&gt;</strong></td>
	 * <td>i</td>
	 * <td>vserver-info</td>
	 */
	@Override
	@Input("query")
	@Type("vserver-info")
	@Optional
	public void setQuery(VserverInfo query) {
		this.query = query;
	}

	@Override
	public VserverInfo getQuery() {
		return query;
	}

	@Override
	public VserverGetIterRequest withQuery(VserverInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <td><strong>&lt;tag&gt;</strong></td>
	 * <td>i</td>
	 * <td>string</td>
	 */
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
	public VserverGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverGetIterRequest)) {
			return false;
		}

		VserverGetIterRequest that = (VserverGetIterRequest) obj;

		// The two templates compare through VserverInfo.equals, so two requests are equal only
		// when their query and desired attributes match field by field, along with maxRecords and
		// tag.
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}


	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}


}
