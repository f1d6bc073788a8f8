package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/**
 * Executes vfiler enable and vfiler start commands on the source filer for resuming Dense-Mode storage operations after a vfiler migrate prepare execution
 */
@Api("vfiler-migrate-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerMigrateStartRequest implements APIRequest<VfilerMigrateStartResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Unlike the prepare request, this request holds the IP list, and its authentication info
    // carries no @Optional.
    private List<IpaddrInfo> ipaddrs;
    private AuthenticationInfo remoteAuthenticationInfo;
    private VfilerLocation remoteVfilerLocation;
    private Boolean snapmirrorNotInitialize;


    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    @Input("ipaddrs")
    @Type("ipaddr-info[]")
    public void setIpaddrs(List<IpaddrInfo> ipaddrs) {
        // Keeps the caller's list reference as given, with no copy and no null check.
        this.ipaddrs = ipaddrs;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public List<IpaddrInfo> getIpaddrs() {
        return ipaddrs;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public VfilerMigrateStartRequest withIpaddrs(List<IpaddrInfo> ipaddrs) {
        this.ipaddrs = ipaddrs;
        return this;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public VfilerMigrateStartRequest withIpaddrs(IpaddrInfo... ipaddrs) {
        // Varargs form: wraps the array in a fresh ArrayList, so no aliasing back to it; zero
        // arguments give an empty list, not null.
        this.ipaddrs = new ArrayList<IpaddrInfo>(Arrays.asList(ipaddrs));
        return this;
    }



    /**
     * Authentication info required for accessing the remote filer.
     */
    @Input("remote-authentication-info")
    @Type("authentication-info")
    public void setRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
        // No @Optional on this input, but the setter stores null the same as any value.
        this.remoteAuthenticationInfo = remoteAuthenticationInfo;
    }

    /**
     * Authentication info required for accessing the remote filer.
     */
    public AuthenticationInfo getRemoteAuthenticationInfo() {
        return remoteAuthenticationInfo;
    }

    /**
     * Authentication info required for accessing the remote filer.
     */
    public VfilerMigrateStartRequest withRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
        this.remoteAuthenticationInfo = remoteAuthenticationInfo;
        return this;
    }



    /**
     * Destination filer's vfiler location.
     */
    @Input("remote-vfiler-location")
    @Type("vfiler-location")
    public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
        this.remoteVfilerLocation = remoteVfilerLocation;
    }

    /**
     * Destination filer's vfiler location.
     */
    public VfilerLocation getRemoteVfilerLocation() {
        return remoteVfilerLocation;
    }

    /**
     * Destination filer's vfiler location.
     */
    public VfilerMigrateStartRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
        this.remoteVfilerLocation = remoteVfilerLocation;
        return this;
    }



    /**
     * Do not initialize snapmirror after transferring the vfiler.
     */
    @Input("snapmirror-not-initialize")
    @Type("boolean")
    @Optional
    public void setSnapmirrorNotInitialize(Boolean snapmirrorNotInitialize) {
        // The flag is negative: true asks that snapmirror NOT be initialized, and null means it
        // was not given at all.
        this.snapmirrorNotInitialize = snapmirrorNotInitialize;
    }

    /**
     * Do not initialize snapmirror after transferring the vfiler.
     */
    public Boolean isSnapmirrorNotInitialize() {
        // Returns null when unset, so guard it before unboxing.
        return snapmirrorNotInitialize;
    }

    /**
     * Do not initialize snapmirror after transferring the vfiler.
     */
    public VfilerMigrateStartRequest withSnapmirrorNotInitialize(Boolean snapmirrorNotInitialize) {
        this.snapmirrorNotInitialize = snapmirrorNotInitialize;
        return this;
    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigrateStartRequest))
            return false;
        VfilerMigrateStartRequest rhs = ((VfilerMigrateStartRequest) obj);
        // Four fields decide equality, and the list compares by its elements; keep this chain and
        // hashCode in step.
        return new EqualsBuilder().append(ipaddrs, rhs.ipaddrs).append(remoteAuthenticationInfo, rhs.remoteAuthenticationInfo).append(remoteVfilerLocation, rhs.remoteVfilerLocation).append(snapmirrorNotInitialize, rhs.snapmirrorNotInitialize).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields, same order as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(ipaddrs).append(remoteAuthenticationInfo).append(remoteVfilerLocation).append(snapmirrorNotInitialize).toHashCode();
    }

}
