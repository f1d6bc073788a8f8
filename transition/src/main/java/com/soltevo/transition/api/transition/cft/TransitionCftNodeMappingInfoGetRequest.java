/*
 * Carries the project name for the node-mapping-info-get call. Its annotations name the call, the
 * response type and error codes that include host authentication and timeout failures. The name is
 * filled by the annotated setter or withProjectName and is the only field equals and hashCode use.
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
 * Request of transition-cft-node-mapping-info-get.
 */
@Api("transition-cft-node-mapping-info-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_HOST_AUTHENTICATION_FAILED",
		"E_HOST_TIMEOUT",
		"E_INTERNAL_ERROR",
		"E_NO_ENTRY" })
public class TransitionCftNodeMappingInfoGetRequest implements APIRequest<TransitionCftNodeMappingInfoGetResponse>, Serializable {

    // Serialization id kept at 1; changing it breaks reading previously serialized instances.
    private static final long serialVersionUID = 1L;

    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    // Fluent setter that returns this for chained construction.
    public TransitionCftNodeMappingInfoGetRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftNodeMappingInfoGetRequest)) {
            // Covers null too, since instanceof is false for it.
            return false;
        }
        TransitionCftNodeMappingInfoGetRequest rhs = (TransitionCftNodeMappingInfoGetRequest) obj;
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // Consistent with equals: matching names give matching hashes.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
