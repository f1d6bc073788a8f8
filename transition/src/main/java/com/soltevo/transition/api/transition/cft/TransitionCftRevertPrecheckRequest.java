/*
 * Carries the project name for the revert-precheck call, with annotations naming the call, its
 * response type and four error codes. The annotated setter and withProjectName both write the
 * name, and equals and hashCode use nothing else.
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
 * Request of transition-cft-revert-precheck.
 */
@Api("transition-cft-revert-precheck")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
public class TransitionCftRevertPrecheckRequest implements APIRequest<TransitionCftRevertPrecheckResponse>, Serializable {

    // Leave at 1 so that earlier serialized requests still deserialize.
    private static final long serialVersionUID = 1L;

    private String projectName;

    // The setter carries the "project-name" binding and its string type.
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public TransitionCftRevertPrecheckRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftRevertPrecheckRequest)) {
            // Null and non-matching types return false before the cast.
            return false;
        }
        TransitionCftRevertPrecheckRequest rhs = (TransitionCftRevertPrecheckRequest) obj;
        // Two unset names compare equal under EqualsBuilder.
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // A null name gives 629 (17*37); a set name contributes its own hash.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
