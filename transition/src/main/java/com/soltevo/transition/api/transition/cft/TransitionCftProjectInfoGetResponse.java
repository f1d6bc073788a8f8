/*
 * Wraps the single project record returned by the project-info get call, reached through a setter,
 * a getter or a chaining with-method. It is typed as the response to
 * TransitionCftProjectInfoGetRequest and repeats that request's @Api name and error codes.
 * Equality delegates to the wrapped record, so two responses are equal when their
 * TransitionCftProjectInfo values match field by field, or when both are null.
 */
package com.soltevo.transition.api.transition.cft;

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

@Api("transition-cft-project-info-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"})
public class TransitionCftProjectInfoGetResponse implements APIResponse<TransitionCftProjectInfoGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private TransitionCftProjectInfo projectInfo;

    @Output("project-info")
    @Type("transition-cft-project-info")
    public void setProjectInfo(TransitionCftProjectInfo projectInfo) {
        // The record is stored by reference, so later changes to it alter this response's equals
        // and hashCode results.
        this.projectInfo = projectInfo;
    }
    public TransitionCftProjectInfo getProjectInfo() {
        return this.projectInfo;
    }
    public TransitionCftProjectInfoGetResponse withProjectInfo(TransitionCftProjectInfo projectInfo) {
        this.projectInfo = projectInfo;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoGetResponse)) {
            return false;
        }
        TransitionCftProjectInfoGetResponse that = (TransitionCftProjectInfoGetResponse)obj;
        return new EqualsBuilder().append(this.projectInfo, that.projectInfo).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.projectInfo).toHashCode();
    }
}
