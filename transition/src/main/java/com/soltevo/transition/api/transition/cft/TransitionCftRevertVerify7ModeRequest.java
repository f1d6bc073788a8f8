/*
 * Carries the one input of the transition-cft-revert-verify-7-mode call, which is marked
 * unsupported and lists the errnos it may report. The setter is marked as the project-name input
 * of type string. withProjectName writes the same field and returns this, so a request can be
 * built in one chained expression. Equality and hash code rest on projectName alone, so two
 * requests that name the same project count as equal.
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
 * Request of transition-cft-revert-verify-7-mode.
 */
@Api("transition-cft-revert-verify-7-mode")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME",
		"E_NO_ENTRY" })
public class TransitionCftRevertVerify7ModeRequest implements APIRequest<TransitionCftRevertVerify7ModeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Name of the project the call acts on; it stays null until a setter runs.
    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public TransitionCftRevertVerify7ModeRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a cast.
        if (!(obj instanceof TransitionCftRevertVerify7ModeRequest)) {
            return false;
        }
        TransitionCftRevertVerify7ModeRequest rhs = (TransitionCftRevertVerify7ModeRequest) obj;
        // EqualsBuilder treats two null names as equal, so two requests that were never given a
        // name are equal.
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same single field that equals compares, which keeps equal requests at equal
        // hash codes.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
