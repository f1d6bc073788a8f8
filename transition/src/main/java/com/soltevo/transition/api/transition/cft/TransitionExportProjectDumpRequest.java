/*
 * Request for the transition-export-project-dump call, carrying two string inputs: a project name
 * and a target location path. Each has a setter that holds the wire-name and type annotations, a
 * plain getter, and a with-method that returns this for chaining. equals and hashCode combine both
 * fields in the same order, so equal requests hash alike.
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
 * This Errno list is the same as the one on the import-dump classes.
 */
@Api("transition-export-project-dump")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionExportProjectDumpRequest implements APIRequest<TransitionExportProjectDumpResponse>, Serializable {

    private static final long serialVersionUID = 1;

    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public TransitionExportProjectDumpRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    private String targetLocationPath;

    // Unlike project-name, this input name is spelled with underscores.
    @Input("target_location_path")
    @Type("string")
    public void setTargetLocationPath(String targetLocationPath) {
        this.targetLocationPath = targetLocationPath;
    }

    public String getTargetLocationPath() {
        return this.targetLocationPath;
    }

    public TransitionExportProjectDumpRequest withTargetLocationPath(String targetLocationPath) {
        this.targetLocationPath = targetLocationPath;
        return this;
    }

    // Nulls match nulls; any field that differs, including null against a value, makes the result
    // false.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionExportProjectDumpRequest)) {
          return false;
        }
        TransitionExportProjectDumpRequest that = (TransitionExportProjectDumpRequest) obj;
        return new EqualsBuilder()
            .append(this.projectName, that.projectName)
            .append(this.targetLocationPath, that.targetLocationPath)
            .isEquals();
    }

    // With seed 17 and multiplier 37, two null fields give 17 times 37 squared, 23273.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.projectName)
            .append(this.targetLocationPath)
            .toHashCode();
    }

}
