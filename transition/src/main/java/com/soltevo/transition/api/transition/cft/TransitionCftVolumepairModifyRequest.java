/*
 * Request object for the transition-cft-volumepair-modify call. It holds five string inputs, each
 * in its own field, and each field has a setter, a getter and a chaining with-method that returns
 * this, so a request can be built in one expression. Only the setters carry the annotations that
 * give each value its wire name and type; the getters and with-methods carry none. Equality and
 * hash codes use all five fields in the same order, so two requests match only when every field
 * matches, with null matching null.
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
 * The Api, Status and Errno values here are the same as those on the paired response class, whose
 * generic argument names this class as its request.
 */
@Api("transition-cft-volumepair-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"})
public class TransitionCftVolumepairModifyRequest implements APIRequest<TransitionCftVolumepairModifyResponse>, Serializable {

    // Fixed at 1, so an instance serialized with this field set can be read back while the fields
    // stay as they are.
    private static final long serialVersionUID = 1;

    private String filer7ModeHostName;

    @Input("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    public String getFiler7ModeHostName() {
        return this.filer7ModeHostName;
    }

    public TransitionCftVolumepairModifyRequest withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }

    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public TransitionCftVolumepairModifyRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    private String sourceVolumeName;

    // This input name is spelled with underscores, like target_volume_name, unlike the hyphenated
    // names of the other three inputs.
    @Input("source_volume_name")
    @Type("string")
    public void setSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
    }

    public String getSourceVolumeName() {
        return this.sourceVolumeName;
    }

    public TransitionCftVolumepairModifyRequest withSourceVolumeName(String sourceVolumeName) {
        this.sourceVolumeName = sourceVolumeName;
        return this;
    }

    private String targetVolumeName;

    @Input("target_volume_name")
    @Type("string")
    public void setTargetVolumeName(String targetVolumeName) {
        this.targetVolumeName = targetVolumeName;
    }

    public String getTargetVolumeName() {
        return this.targetVolumeName;
    }

    public TransitionCftVolumepairModifyRequest withTargetVolumeName(String targetVolumeName) {
        this.targetVolumeName = targetVolumeName;
        return this;
    }

    private String vfilerName;

    @Input("vfiler-name")
    @Type("string")
    public void setVfilerName(String vfilerName) {
        this.vfilerName = vfilerName;
    }

    public String getVfilerName() {
        return this.vfilerName;
    }

    public TransitionCftVolumepairModifyRequest withVfilerName(String vfilerName) {
        this.vfilerName = vfilerName;
        return this;
    }

    // Because the check uses instanceof, an instance of a subclass can compare equal to this one.
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof TransitionCftVolumepairModifyRequest)) {
          return false;
        }
        TransitionCftVolumepairModifyRequest that = (TransitionCftVolumepairModifyRequest) obj;
        // EqualsBuilder compares each pair in turn: two nulls match, null against a value fails,
        // and otherwise the strings' own equals decides.
        return new EqualsBuilder()
            .append(this.filer7ModeHostName, that.filer7ModeHostName)
            .append(this.projectName, that.projectName)
            .append(this.sourceVolumeName, that.sourceVolumeName)
            .append(this.targetVolumeName, that.targetVolumeName)
            .append(this.vfilerName, that.vfilerName)
            .isEquals();
    }

    // HashCodeBuilder starts from its default seed 17 and, for each field in the same order as
    // equals, multiplies by 37 and adds the field's hash (0 for null). With all five fields null
    // the result is 17 times 37 to the fifth, 1178847269, and equal requests always give equal
    // hashes.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.filer7ModeHostName)
            .append(this.projectName)
            .append(this.sourceVolumeName)
            .append(this.targetVolumeName)
            .append(this.vfilerName)
            .toHashCode();
    }

}
