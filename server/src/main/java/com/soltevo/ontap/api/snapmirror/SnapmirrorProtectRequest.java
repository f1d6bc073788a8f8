/*
 * Carries the inputs of a snapmirror-protect call: the paths to protect, a policy, and optional
 * settings for initialization, schedule, destination vserver and destination volume naming.
 * Callers fill it through the setters or the chained with-methods, and SnapmirrorProtectResponse
 * is its paired result type. Every field starts as null. Only path-list and policy lack @Optional,
 * but the class itself never enforces that they are set. Equality and hashing cover all seven
 * fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-protect")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorProtectRequest implements APIRequest<SnapmirrorProtectResponse>, Serializable  {

    private static final long serialVersionUID = 1L;

    // A boxed Boolean, so an unset value is null. Code such as if (req.isAutoInitialize()) unboxes
    // it and throws NullPointerException when it was never set.
    private Boolean autoInitialize;
    private String destinationVolumePrefix;
    private String destinationVolumeSuffix;
    private String destinationVserver;
    // Declared as snapmirror-path[] on the input but held here as plain strings, so this class
    // does not check their format.
    private java.util.List<String> pathList;
    private String policy;
    private String schedule;

    @Input("auto-initialize")
    @Type("boolean")
    @Optional
    public void setAutoInitialize(Boolean autoInitialize) {
        this.autoInitialize = autoInitialize;
    }

    public Boolean isAutoInitialize() {
        return this.autoInitialize;
    }

    public SnapmirrorProtectRequest withAutoInitialize(Boolean autoInitialize) {
        this.autoInitialize = autoInitialize;
        return this;
    }

    @Input("destination-volume-prefix")
    @Type("string")
    @Optional
    public void setDestinationVolumePrefix(String destinationVolumePrefix) {
        this.destinationVolumePrefix = destinationVolumePrefix;
    }

    public String getDestinationVolumePrefix() {
        return this.destinationVolumePrefix;
    }

    public SnapmirrorProtectRequest withDestinationVolumePrefix(String destinationVolumePrefix) {
        this.destinationVolumePrefix = destinationVolumePrefix;
        return this;
    }

    @Input("destination-volume-suffix")
    @Type("string")
    @Optional
    public void setDestinationVolumeSuffix(String destinationVolumeSuffix) {
        this.destinationVolumeSuffix = destinationVolumeSuffix;
    }

    public String getDestinationVolumeSuffix() {
        return this.destinationVolumeSuffix;
    }

    public SnapmirrorProtectRequest withDestinationVolumeSuffix(String destinationVolumeSuffix) {
        this.destinationVolumeSuffix = destinationVolumeSuffix;
        return this;
    }

    @Input("destination-vserver")
    @Type("xc-vs-name")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return this.destinationVserver;
    }

    public SnapmirrorProtectRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    // One of only two inputs with no @Optional, policy being the other.
    @Input("path-list")
    @Type("snapmirror-path[]")
    public void setPathList(java.util.List<String> pathList) {
        // Keeps the caller's list itself, so changes made to it afterwards show up in this
        // request.
        this.pathList = pathList;
    }

    public java.util.List<String> getPathList() {
        return this.pathList;
    }

    public SnapmirrorProtectRequest withPathList(java.util.List<String> pathList) {
        this.pathList = pathList;
        return this;
    }

    // Copies the varargs into a new resizable ArrayList. With no arguments this stores an empty
    // list rather than null.
    public SnapmirrorProtectRequest withPathList(String... pathList) {
        this.pathList = new java.util.ArrayList<>(java.util.Arrays.asList(pathList));
        return this;
    }

    // The declared type is sm-policy rather than string, but the value is held as an unchecked
    // String.
    @Input("policy")
    @Type("sm-policy")
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return this.policy;
    }

    public SnapmirrorProtectRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }

    public SnapmirrorProtectRequest withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    // Null or a foreign type gives false at once. The fields are then compared with null-safe
    // equals, and pathList matches only when it holds the same paths in the same order.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnapmirrorProtectRequest)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SnapmirrorProtectRequest rhs = (SnapmirrorProtectRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.autoInitialize, rhs.autoInitialize)
            .append(this.destinationVolumePrefix, rhs.destinationVolumePrefix)
            .append(this.destinationVolumeSuffix, rhs.destinationVolumeSuffix)
            .append(this.destinationVserver, rhs.destinationVserver)
            .append(this.pathList, rhs.pathList)
            .append(this.policy, rhs.policy)
            .append(this.schedule, rhs.schedule)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals so that equal requests hash alike.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.autoInitialize)
            .append(this.destinationVolumePrefix)
            .append(this.destinationVolumeSuffix)
            .append(this.destinationVserver)
            .append(this.pathList)
            .append(this.policy)
            .append(this.schedule)
            .toHashCode();
    }

}
