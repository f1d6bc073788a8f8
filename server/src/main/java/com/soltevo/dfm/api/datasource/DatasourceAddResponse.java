/*
 * Holds the result of datasource-add: the database id of the new datasource and a job id. Each
 * value can be set through a setter or a chainable with-method. The class carries the same call
 * name, status and error codes as DatasourceAddRequest, and its type parameter links it back to
 * that request. Equality and hashing use both fields.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds a datasource.
 */
@Api("datasource-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"EAPIMISSINGARGUMENT",
	"EINVALIDINPUT",
	"E_DATASOURCE_EXISTS",
	"E_DATASOURCE_INVALID_LIF",
	"E_DATASOURCE_NOT_RESOLVED",
	"E_DATASOURCE_NO_CONTACT",
	"E_METROCLUSTER_NOT_PROPERLY_CONFIGURED"
})
public class DatasourceAddResponse implements APIResponse<DatasourceAddRequest>, Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	// Boxed Long, so an unset id is null rather than 0.
	private Long datasourceId;
	private String jobId;

	/** Database identifier of the newly-added datasource. */
	@Output("datasource-id")
	@Type("obj-id")
	public void setDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
	}

	/** Database identifier of the newly-added datasource. */
	public Long getDatasourceId() {
		return datasourceId;
	}

	public DatasourceAddResponse withDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
		return this;
	}

	// Returned under the output name job-id and typed as a job identifier string, unlike the
	// numeric obj-id used for the datasource id.
	@Output("job-id")
	@Type("job-id")
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobId() {
		return jobId;
	}

	public DatasourceAddResponse withJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}

	// Equal only when both datasourceId and jobId match, with nulls matching nulls; Long values
	// compare by value, not by identity.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceAddResponse)) {
			return false;
		}

		DatasourceAddResponse that = (DatasourceAddResponse) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.datasourceId, that.datasourceId);
		builder.append(this.jobId, that.jobId);
		return builder.isEquals();
	}

	// Uses the same two fields as equals, so equal responses always hash alike.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.datasourceId);
		builder.append(this.jobId);
		return builder.toHashCode();
	}
	
}
