package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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
 * Migrates a vfiler from the current filer to the destination filer.
 */
@Api("vfiler-migrate")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerMigrateRequest implements APIRequest<VfilerMigrateResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean force;
    // Holds whatever list the caller passed, not a copy, so later changes the caller makes to that
    // list show up here.
    private List<IpaddrInfo> ipaddrs;
    private String migrationMethod;
    // Marked @Encrypted on its setter, yet stored here as plain text; it also takes part in equals
    // and hashCode.
    private String password;
    private String remoteFiler;
    private Boolean useSecureCommandChannel;
    private String username;
    private String vfiler;


    /**
     * A boolean value specifying whether to use force of vfiler start.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * A boolean value specifying whether to use force of vfiler start.
     */
    public Boolean isForce() {
        return force;
    }

    /**
     * A boolean value specifying whether to use force of vfiler start.
     */
    public VfilerMigrateRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }



    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    @Input("ipaddrs")
    @Type("ipaddr-info[]")
    public void setIpaddrs(List<IpaddrInfo> ipaddrs) {
        // Stores the caller's list reference directly; null is kept, and is distinct from an empty
        // list in equals.
        this.ipaddrs = ipaddrs;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public List<IpaddrInfo> getIpaddrs() {
        // Returns the stored list itself, so callers can change this request's contents through
        // it.
        return ipaddrs;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public VfilerMigrateRequest withIpaddrs(List<IpaddrInfo> ipaddrs) {
        this.ipaddrs = ipaddrs;
        return this;
    }

    /**
     * The list of IP addresses and their subnets that should be assigned to the new 'vfiler' at the destination before starting it.
     */
    public VfilerMigrateRequest withIpaddrs(IpaddrInfo... ipaddrs) {
        // Copies the varargs into a new ArrayList, so the result can grow and stays detached from
        // the array; for example, withIpaddrs(a, b) gives a list of two. Passing a null array
        // throws NullPointerException.
        this.ipaddrs = new ArrayList<IpaddrInfo>(Arrays.asList(ipaddrs));
        return this;
    }



    /**
     * The migration method used by the vfiler 'migrate'.
     */
    @Input("migration-method")
    @Type("string")
    @Optional
    @Internable
    public void setMigrationMethod(String migrationMethod) {
        // @Internable marks this string input for the annotation processing; the setter itself
        // stores the value untouched.
        this.migrationMethod = migrationMethod;
    }

    /**
     * The migration method used by the vfiler 'migrate'.
     */
    public String getMigrationMethod() {
        return migrationMethod;
    }

    /**
     * The migration method used by the vfiler 'migrate'.
     */
    public VfilerMigrateRequest withMigrationMethod(String migrationMethod) {
        this.migrationMethod = migrationMethod;
        return this;
    }



    /**
     * The password of the user on the remote filer.
     */
    @Input("password")
    @Type("string")
    @Encrypted
    public void setPassword(String password) {
        // The annotation governs how the value is handled by the framework; this setter keeps the
        // string exactly as given.
        this.password = password;
    }

    /**
     * The password of the user on the remote filer.
     */
    public String getPassword() {
        return password;
    }

    /**
     * The password of the user on the remote filer.
     */
    public VfilerMigrateRequest withPassword(String password) {
        this.password = password;
        return this;
    }



    /**
     * The name of the remote filer where the vfiler has to be migrated to.
     */
    @Input("remote-filer")
    @Type("string")
    public void setRemoteFiler(String remoteFiler) {
        this.remoteFiler = remoteFiler;
    }

    /**
     * The name of the remote filer where the vfiler has to be migrated to.
     */
    public String getRemoteFiler() {
        return remoteFiler;
    }

    /**
     * The name of the remote filer where the vfiler has to be migrated to.
     */
    public VfilerMigrateRequest withRemoteFiler(String remoteFiler) {
        this.remoteFiler = remoteFiler;
        return this;
    }



    /**
     * A boolean value specifying whether to use secure command channel for 'vfiler migrate'.
     */
    @Input("use-secure-command-channel")
    @Type("boolean")
    @Optional
    public void setUseSecureCommandChannel(Boolean useSecureCommandChannel) {
        this.useSecureCommandChannel = useSecureCommandChannel;
    }

    /**
     * A boolean value specifying whether to use secure command channel for 'vfiler migrate'.
     */
    public Boolean isUseSecureCommandChannel() {
        return useSecureCommandChannel;
    }

    /**
     * A boolean value specifying whether to use secure command channel for 'vfiler migrate'.
     */
    public VfilerMigrateRequest withUseSecureCommandChannel(Boolean useSecureCommandChannel) {
        this.useSecureCommandChannel = useSecureCommandChannel;
        return this;
    }



    /**
     * The username of the remote filer.
     */
    @Input("username")
    @Type("string")
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The username of the remote filer.
     */
    public String getUsername() {
        return username;
    }

    /**
     * The username of the remote filer.
     */
    public VfilerMigrateRequest withUsername(String username) {
        this.username = username;
        return this;
    }



    /**
     * The name of the vfiler that has to be migrated.
     */
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    /**
     * The name of the vfiler that has to be migrated.
     */
    public String getVfiler() {
        return vfiler;
    }

    /**
     * The name of the vfiler that has to be migrated.
     */
    public VfilerMigrateRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigrateRequest))
            return false;
        VfilerMigrateRequest rhs = ((VfilerMigrateRequest) obj);
        // All eight fields decide equality, password included, and lists compare element by
        // element through their own equals; the order here must stay in step with hashCode.
        return new EqualsBuilder().append(force, rhs.force).append(ipaddrs, rhs.ipaddrs).append(migrationMethod, rhs.migrationMethod).append(password, rhs.password).append(remoteFiler, rhs.remoteFiler).append(useSecureCommandChannel, rhs.useSecureCommandChannel).append(username, rhs.username).append(vfiler, rhs.vfiler).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the same order as equals, so equal requests always give
        // equal hashes.
        return new HashCodeBuilder().append(force).append(ipaddrs).append(migrationMethod).append(password).append(remoteFiler).append(useSecureCommandChannel).append(username).append(vfiler).toHashCode();
    }

}
