/*
 * Carries the inputs of the project-info get call: a project name and an optional verbose flag,
 * each set through a setter or a chaining with-method. Its type parameter names
 * TransitionCftProjectInfoGetResponse, and that class names this one back, under the same @Api
 * name and error list. equals and hashCode cover both fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-info-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"})
public class TransitionCftProjectInfoGetRequest implements APIRequest<TransitionCftProjectInfoGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String projectName;
    private Boolean verbose;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    public String getProjectName() {
        return this.projectName;
    }
    public TransitionCftProjectInfoGetRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }
    // Returns the boxed value, which is null when verbose was never set; unboxing it into a
    // boolean without a null check throws NullPointerException.
    public Boolean isVerbose() {
        return this.verbose;
    }
    public TransitionCftProjectInfoGetRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoGetRequest)) {
            return false;
        }
        TransitionCftProjectInfoGetRequest that = (TransitionCftProjectInfoGetRequest)obj;
        // A request with verbose null differs from one with verbose false, since EqualsBuilder
        // treats null and Boolean.FALSE as unequal.
        return new EqualsBuilder().append(this.projectName, that.projectName).append(this.verbose, that.verbose).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.projectName).append(this.verbose).toHashCode();
    }
}
