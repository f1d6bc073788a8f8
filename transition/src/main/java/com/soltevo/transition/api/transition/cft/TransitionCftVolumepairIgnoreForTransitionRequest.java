/*
 * Non-iterating request that names one volume pair by 7-Mode host name, source volume name and
 * project name, and gives an ignore value for the transition step. It has four string inputs, none
 * marked optional, each with a setter, a getter and a with-method that returns this. It has the
 * same fields as the ignore-for-commit request but its own API name and its own reply type,
 * TransitionCftVolumepairIgnoreForTransitionResponse. equals and hashCode cover all four fields.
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
 * The API name is what separates this from the ignore-for-commit request; the field layout of the
 * two is the same.
 */
@Api("transition-cft-volumepair-ignore-for-transition")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftVolumepairIgnoreForTransitionRequest implements APIRequest<TransitionCftVolumepairIgnoreForTransitionResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Together with sourceVolumeName and projectName, this picks out which volume pair the ignore
     * value applies to.
     */
    private String filer7ModeHostName;
    /**
     * Passed on as a string with no checking here, so any value, null included, is stored as
     * given.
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
     * Changes this instance and returns it; reusing one request object across calls carries over
     * any fields not set again.
     */
    public TransitionCftVolumepairIgnoreForTransitionRequest withFiler7ModeHostName(String filer7ModeHostName) {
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

    public TransitionCftVolumepairIgnoreForTransitionRequest withIgnoreValue(String ignoreValue) {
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

    public TransitionCftVolumepairIgnoreForTransitionRequest withProjectName(String projectName) {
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

    public TransitionCftVolumepairIgnoreForTransitionRequest withSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumepairIgnoreForTransitionRequest)) {
            // Only this class passes, so an ignore-for-commit request with the same four values is
            // still not equal.
            return false;
        }
        TransitionCftVolumepairIgnoreForTransitionRequest that = (TransitionCftVolumepairIgnoreForTransitionRequest) obj;
        // All four fields must match; two requests that differ only in ignoreValue are not equal.
        return new EqualsBuilder().append(this.filer7ModeHostName, that.filer7ModeHostName).append(this.ignoreValue, that.ignoreValue).append(this.projectName, that.projectName).append(this.sourceVolumeName, that.sourceVolumeName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests hash alike. Changing a field
        // after the request is stored in a hash-based collection makes lookups miss it.
        return new HashCodeBuilder().append(this.filer7ModeHostName).append(this.ignoreValue).append(this.projectName).append(this.sourceVolumeName).toHashCode();
    }
}
