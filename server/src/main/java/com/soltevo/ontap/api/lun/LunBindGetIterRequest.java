/*
 * Builds the lun-bind-get-iter request: an optional LunBindInfo query, an optional LunBindInfo of
 * desired attributes, a record limit and a tag string. Through its GetIterAPIRequest type
 * arguments it is tied to LunBindGetIterResponse and LunBindInfo, and the with-methods marked
 * @Override come from that interface. The response carries a next-tag string of the same type as
 * this tag.
 */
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

@Api("lun-bind-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunBindGetIterRequest implements GetIterAPIRequest<LunBindGetIterResponse, LunBindInfo>, Serializable {
	private static final long serialVersionUID = 1L;


	// Held by reference and not copied. Later changes to the passed LunBindInfo show through this
	// request and affect its equals and hashCode.
	private LunBindInfo desiredAttributes;


	@Override
	@Input("desired-attributes")
	@Type("lun-bind-info")
	@Optional
	public void setDesiredAttributes(LunBindInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public LunBindInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public LunBindGetIterRequest withDesiredAttributes(LunBindInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	// Integer, so null leaves max-records unset. The declared range of 1 to 100 matches the
	// response's num-records upper bound of 100. The setter itself does not check the value.
	private Integer maxRecords;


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

	// The @Override means GetIterAPIRequest declares withMaxRecords, while the plain getter and
	// setter are declared only in this class.
	@Override
	public LunBindGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}


	private LunBindInfo query;


	@Override
	@Input("query")
	@Type("lun-bind-info")
	@Optional
	public void setQuery(LunBindInfo query) {
		this.query = query;
	}

	@Override
	public LunBindInfo getQuery() {
		return query;
	}

	@Override
	public LunBindGetIterRequest withQuery(LunBindInfo query) {
		this.query = query;
		return this;
	}


	private String tag;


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
	public LunBindGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunBindGetIterRequest)) {
			return false;
		}

		LunBindGetIterRequest that = (LunBindGetIterRequest)obj;
		// query and desiredAttributes are compared through LunBindInfo.equals. Two requests built
		// from distinct LunBindInfo objects with equal fields therefore compare equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
