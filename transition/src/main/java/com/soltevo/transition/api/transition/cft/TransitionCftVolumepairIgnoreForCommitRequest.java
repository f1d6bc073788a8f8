/*
 * Non-iterating request that names one volume pair by 7-Mode host name, source volume name and
 * project name, and gives an ignore value for the commit step. It has four string inputs, none
 * marked optional, each with a setter, a getter and a chaining with-method. It has the same fields
 * as TransitionCftVolumepairIgnoreForTransitionRequest but a different API name and response type.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API name is what separates this from the ignore-for-transition request; the field layout of
 * the two is the same.
 */
@Api("transition-cft-volumepair-ignore-for-commit")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftVolumepairIgnoreForCommitRequest implements APIRequest<TransitionCftVolumepairIgnoreForCommitResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Together with sourceVolumeName and projectName, this picks out which volume pair the ignore
     * value applies to.
     */
    private String filer7ModeHostName;
    /**
     * Passed on as a string with no checking here; its accepted values are not defined in this
     * class.
     */
    private String ignoreValue;
    private String projectName;
    private String sourceVolumeName;

    @Input("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    public String getFiler7ModeHostName() {
        return filer7ModeHostName;
    }

    /**
     * Sets this instance in place and returns it, so one request can be built in a single chained
     * expression.
     */
    public TransitionCftVolumepairIgnoreForCommitRequest withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }

    @Input("ignore-value")
    @Type("string")
    public void setIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
    }

    public String getIgnoreValue() {
        return ignoreValue;
    }

    public TransitionCftVolumepairIgnoreForCommitRequest withIgnoreValue(String ignoreValue) {
        this.ignoreValue = ignoreValue;
        return this;
    }

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public TransitionCftVolumepairIgnoreForCommitRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Input("source-volume-name")
    @Type("string")
    public void setSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
    }

    public String getSourceVolumeName() {
        return sourceVolumeName;
    }

    public TransitionCftVolumepairIgnoreForCommitRequest withSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumepairIgnoreForCommitRequest)) {
            // instanceof checks this class only, so a commit request is never equal to a
            // transition request, even when all four fields match.
            return false;
        }
        TransitionCftVolumepairIgnoreForCommitRequest that = (TransitionCftVolumepairIgnoreForCommitRequest) obj;
        // All four fields must match. The same host and volume under two different project names
        // gives two unequal requests.
        return new EqualsBuilder().append(this.filer7ModeHostName, that.filer7ModeHostName).append(this.ignoreValue, that.ignoreValue).append(this.projectName, that.projectName).append(this.sourceVolumeName, that.sourceVolumeName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order, so equal requests hash alike.
        return new HashCodeBuilder().append(this.filer7ModeHostName).append(this.ignoreValue).append(this.projectName).append(this.sourceVolumeName).toHashCode();
    }
}
