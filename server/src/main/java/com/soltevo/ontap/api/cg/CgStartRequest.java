/*
 * Request bean for the cg-start call, paired with CgStartResponse, carrying a snapshot name, two
 * optional timeouts in different forms, an optional label and a list of volume names. Each input
 * has an annotated setter, a getter and a chaining with-method; the volumes input also has a
 * varargs form. Some setters carry their own Family lists, which name a subset of the four
 * families on the class. equals and hashCode cover all five fields in matching order.
 */
package com.soltevo.ontap.api.cg;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cg-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECGERROR", "EDUPLICATEDSID", "ELOCALREVERT", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT",
        "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", "EVOLUMENOTONLINE", "EVOLUMEREADONLY"})
public class CgStartRequest implements APIRequest<CgStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String snapmirrorLabel;

    private String snapshot;

    // timeout is held as a string while userTimeout is a Long; the two are separate inputs with
    // separate element names, and setting one does not touch the other.
    private String timeout;

    private Long userTimeout;

    // May stay null when never set; the getter returns this reference itself, not a copy.
    private List<String> volumes;

    @Input("snapmirror-label")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public String getSnapmirrorLabel() {
        return snapmirrorLabel;
    }

    public CgStartRequest withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public CgStartRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    @Input("timeout")
    @Type("string")
    @Optional
    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getTimeout() {
        return timeout;
    }

    public CgStartRequest withTimeout(String timeout) {
        this.timeout = timeout;
        return this;
    }

    @Input("user-timeout")
    @Type("integer")
    @Optional
    @Family({"ontap-d", "ontap-vserver"})
    public void setUserTimeout(Long userTimeout) {
        this.userTimeout = userTimeout;
    }

    public Long getUserTimeout() {
        return userTimeout;
    }

    public CgStartRequest withUserTimeout(Long userTimeout) {
        this.userTimeout = userTimeout;
        return this;
    }

    @Input("volumes")
    @Type("volume-name[]")
    @Family({"ontap-c", "ontap-vserver", "vfiler"})
    public void setVolumes(List<String> volumes) {
        this.volumes = volumes;
    }

    public List<String> getVolumes() {
        return volumes;
    }

    // Stores the caller's list itself, so later changes to that list show up in this request and
    // in its equals and hashCode.
    public CgStartRequest withVolumes(List<String> volumes) {
        this.volumes = volumes;
        return this;
    }

    // Copies the arguments into a new ArrayList so the stored list can grow or shrink, which the
    // fixed-size Arrays.asList view could not; withVolumes() with no arguments stores an empty
    // list, not null.
    public CgStartRequest withVolumes(String... volumes) {
        this.volumes = new ArrayList<>(Arrays.asList(volumes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CgStartRequest)) {
            return false;
        }

        CgStartRequest that = (CgStartRequest) obj;
        // volumes compares with List.equals, so order matters: a request with volumes vol1, vol2
        // does not equal one with vol2, vol1, and an empty list does not equal null.
        return new EqualsBuilder().append(snapmirrorLabel, that.snapmirrorLabel).
                append(snapshot, that.snapshot).
                append(timeout, that.timeout).
                append(userTimeout, that.userTimeout).
                append(volumes, that.volumes).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(snapmirrorLabel).
                append(snapshot).
                append(timeout).
                append(userTimeout).
                append(volumes).
                toHashCode();
    }
}
