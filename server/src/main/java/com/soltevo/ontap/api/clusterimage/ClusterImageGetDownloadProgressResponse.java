/*
 * Result of the cluster-image-get-download-progress call, made of three string outputs. Each
 * output has a plain setter, a getter and a chaining with-method that sets the field and returns
 * the same object, so a response can be built in one expression. The @Output and @Type annotations
 * on the setters give each value's name and declared type in the API. equals and hashCode cover
 * all three fields.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-get-download-progress")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "E_PRIMARY_STORE_UNAVAILABLE"
})
public class ClusterImageGetDownloadProgressResponse implements APIResponse<ClusterImageGetDownloadProgressRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String failureReason;

	// Marked @Optional, so the response may leave this out, and the field then stays null.
	@Output("failure-reason")
	@Type("string")
    @Optional
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}
	public String getFailureReason() {
		return failureReason;
	}
	public ClusterImageGetDownloadProgressResponse withFailureReason(String failureReason) {
		this.failureReason = failureReason;
		return this;
	}

	private String progressDetails;

	@Output("progress-details")
	@Type("string")
    @Optional
	public void setProgressDetails(String progressDetails) {
		this.progressDetails = progressDetails;
	}
	public String getProgressDetails() {
		return progressDetails;
	}
	public ClusterImageGetDownloadProgressResponse withProgressDetails(String progressDetails) {
		this.progressDetails = progressDetails;
		return this;
	}

	private String progressStatus;

	// Unlike the other two outputs, this setter has no @Optional. Its declared type is
	// cluster-image-download-status, yet the value is kept as a plain String and the setter checks
	// nothing.
	@Output("progress-status")
	@Type("cluster-image-download-status")
	public void setProgressStatus(String progressStatus) {
		this.progressStatus = progressStatus;
	}
	public String getProgressStatus() {
		return progressStatus;
	}
	public ClusterImageGetDownloadProgressResponse withProgressStatus(String progressStatus) {
		this.progressStatus = progressStatus;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetDownloadProgressResponse)) {
            return false;
        }
        ClusterImageGetDownloadProgressResponse rhs = ((ClusterImageGetDownloadProgressResponse) obj);

        // Fields are compared one by one, and two nulls count as equal, so two freshly built
        // responses are equal.
        return new EqualsBuilder()
            .append(failureReason, rhs.failureReason)
            .append(progressDetails, rhs.progressDetails)
            .append(progressStatus, rhs.progressStatus)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal responses give equal hashes.
        return new HashCodeBuilder()
            .append(failureReason)
            .append(progressDetails)
            .append(progressStatus)
            .toHashCode();
    }
}
