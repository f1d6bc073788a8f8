/*
 * Request for the transition-import-project-dump call, carrying two string inputs: a project name
 * and a source location path. Each has a setter that holds the wire-name and type annotations, a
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
 * This Errno list is the same as the one on the export-dump classes.
 */
@Api("transition-import-project-dump")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"})
public class TransitionImportProjectDumpRequest implements APIRequest<TransitionImportProjectDumpResponse>, Serializable {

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

    public TransitionImportProjectDumpRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    private String sourceLocationPath;

    // Unlike project-name, this input name is spelled with underscores.
    @Input("source_location_path")
    @Type("string")
    public void setSourceLocationPath(String sourceLocationPath) {
        this.sourceLocationPath = sourceLocationPath;
    }

    public String getSourceLocationPath() {
        return this.sourceLocationPath;
    }

    public TransitionImportProjectDumpRequest withSourceLocationPath(String sourceLocationPath) {
        this.sourceLocationPath = sourceLocationPath;
        return this;
    }

    // Nulls match nulls; any field that differs, including null against a value, makes the result
    // false.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionImportProjectDumpRequest)) {
          return false;
        }
        TransitionImportProjectDumpRequest that = (TransitionImportProjectDumpRequest) obj;
        return new EqualsBuilder()
            .append(this.projectName, that.projectName)
            .append(this.sourceLocationPath, that.sourceLocationPath)
            .isEquals();
    }

    // With seed 17 and multiplier 37, two null fields give 17 times 37 squared, 23273.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.projectName)
            .append(this.sourceLocationPath)
            .toHashCode();
    }

}
