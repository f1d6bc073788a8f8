/*
 * Carries the project name for the transition precheck call, annotated with the call name, the
 * response type and five error codes. The name is filled by the annotated setter or
 * withProjectName, and only that name drives equals and hashCode.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-cft-precheck.
 */
@Api("transition-cft-precheck")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_7_MODE_HOST_BUSY",
		"E_CLUSTER_BUSY",
		"E_INTERNAL_ERROR",
		"E_INVALID_SESSION_NAME",
		"E_NO_ENTRY" })
public class TransitionCftPrecheckRequest implements APIRequest<TransitionCftPrecheckResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String projectName;

    // Binding to the "project-name" input is declared here on the setter.
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    // For example, new TransitionCftPrecheckRequest().withProjectName("p1") returns the same
    // object, now holding "p1".
    public TransitionCftPrecheckRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftPrecheckRequest)) {
            return false;
        }
        TransitionCftPrecheckRequest rhs = (TransitionCftPrecheckRequest) obj;
        // The comparison is null-safe: two unset names count as equal.
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name gives 629, that is 17*37, from the default builder seeds.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
