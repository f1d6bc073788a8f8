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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Prepares the source system vfiler0 for a transparent migration.
 */
@Api("vfiler-migrate-prepare")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED","EVFILEROPNOTCOMPLETED"})
public class VfilerMigratePrepareRequest implements APIRequest<VfilerMigratePrepareResponse>, Serializable {
    // serialVersionUID stays fixed so serialized requests keep deserializing while the field set
    // is unchanged; adding or removing a field without raising it can mix incompatible forms.
    private static final long serialVersionUID = 1L;
    private AuthenticationInfo remoteAuthenticationInfo;
    private VfilerLocation remoteVfilerLocation;
    // Boolean rather than boolean so an unset flag stays null, which tells an optional input that
    // was never given apart from an explicit false.
    private Boolean useSecureCommandChannel;


    /**
     * Authentication info required for accessing the remote filer.
     */
    @Input("remote-authentication-info")
    @Type("authentication-info")
    @Optional
    public void setRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
        // Optional input, so null is accepted and left as is; nothing here checks or copies the
        // value.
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
    public VfilerMigratePrepareRequest withRemoteAuthenticationInfo(AuthenticationInfo remoteAuthenticationInfo) {
        // Fluent twin of the setter, returning this so calls can be chained; it stores the same
        // reference the setter would.
        this.remoteAuthenticationInfo = remoteAuthenticationInfo;
        return this;
    }



    /**
     * Destination filer's vfiler location.
     */
    @Input("remote-vfiler-location")
    @Type("vfiler-location")
    public void setRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
        // This input carries no @Optional, unlike the other two, yet no check happens here; a null
        // simply stays stored.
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
    public VfilerMigratePrepareRequest withRemoteVfilerLocation(VfilerLocation remoteVfilerLocation) {
        this.remoteVfilerLocation = remoteVfilerLocation;
        return this;
    }



    /**
     * A boolean value specifying whether to use secure command channel.
     */
    @Input("use-secure-command-channel")
    @Type("boolean")
    @Optional
    public void setUseSecureCommandChannel(Boolean useSecureCommandChannel) {
        this.useSecureCommandChannel = useSecureCommandChannel;
    }

    /**
     * A boolean value specifying whether to use secure command channel.
     */
    public Boolean isUseSecureCommandChannel() {
        // Returns the wrapper, which is null when the flag was never set, so unboxing it straight
        // into a boolean can throw.
        return useSecureCommandChannel;
    }

    /**
     * A boolean value specifying whether to use secure command channel.
     */
    public VfilerMigratePrepareRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
        this.useSecureCommandChannel = useSecureCommandChannel;
        return this;
    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigratePrepareRequest))
            return false;
        VfilerMigratePrepareRequest rhs = ((VfilerMigratePrepareRequest) obj);
        // Equality covers all three fields, compared null-safely by EqualsBuilder; any field added
        // later must join both this chain and hashCode to keep the equals and hash contract.
        return new EqualsBuilder().append(remoteAuthenticationInfo, rhs.remoteAuthenticationInfo).append(remoteVfilerLocation, rhs.remoteVfilerLocation).append(useSecureCommandChannel, rhs.useSecureCommandChannel).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests always hash
        // alike.
        return new HashCodeBuilder().append(remoteAuthenticationInfo).append(remoteVfilerLocation).append(useSecureCommandChannel).toHashCode();
    }

}
