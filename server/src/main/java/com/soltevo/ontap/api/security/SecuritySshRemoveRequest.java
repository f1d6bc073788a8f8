/*
 * Holds the inputs of the "security-ssh-remove" call and is tied through its generic type to
 * SecuritySshRemoveResponse. The inputs are three optional string lists (ciphers, key exchange
 * algorithms and MAC algorithms) and an optional vserver name. Each value can be set through an
 * annotated setter, whose annotations give its input name and type, or through with-methods that
 * return this so calls can be chained. Equality and hash code cover all four fields, so two
 * requests built from the same values match.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-ssh-remove")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})

public class SecuritySshRemoveRequest implements APIRequest<SecuritySshRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means the value was never set. An empty list is a separate state, and equals treats the
    // two as unequal.
    private List<String> ciphers;
    private List<String> keyExchangeAlgorithms;
    private List<String> macAlgorithms;

    private String vserver;

    // Stores the given list itself, not a copy. Later changes the caller makes to it therefore
    // show up in this request and in its equals and hashCode results.
    public SecuritySshRemoveRequest withCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
        return this;
    }

    @Input("ciphers")
    @Type("ciphers[]")
    @Optional
    public void setCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
    }

    public List<String> getCiphers() {
        return this.ciphers;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink without
    // touching the caller's array. Calling it with no arguments stores an empty list, not null,
    // and passing a null array throws NullPointerException from Arrays.asList.
    public SecuritySshRemoveRequest withCiphers(String... ciphers) {
        this.ciphers = new ArrayList<>(Arrays.asList(ciphers));
        return this;
    }

    public SecuritySshRemoveRequest withKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
        return this;
    }

    @Input("key-exchange-algorithms")
    @Type("kex-algorithms[]")
    @Optional
    public void setKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
    }

    public List<String> getKeyExchangeAlgorithms() {
        return this.keyExchangeAlgorithms;
    }

    public SecuritySshRemoveRequest withKeyExchangeAlgorithms(String... keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = new ArrayList<>(Arrays.asList(keyExchangeAlgorithms));
        return this;
    }

    public SecuritySshRemoveRequest withMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
        return this;
    }

    @Input("mac-algorithms")
    @Type("mac-algorithms[]")
    @Optional
    public void setMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
    }

    public List<String> getMacAlgorithms() {
        return this.macAlgorithms;
    }

    public SecuritySshRemoveRequest withMacAlgorithms(String... macAlgorithms) {
        this.macAlgorithms = new ArrayList<>(Arrays.asList(macAlgorithms));
        return this;
    }

    // Null here leaves the vserver unset, the same state as a request that never named one.
    public SecuritySshRemoveRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Input(value = "vserver")
    @Type("vserver-name-data-admin")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    // Compares field by field with EqualsBuilder, which uses each List's own equals, so element
    // order matters: ciphers ["x", "y"] and ["y", "x"] make two requests unequal.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SecuritySshRemoveRequest)) {
            return false;
        }
        SecuritySshRemoveRequest o = (SecuritySshRemoveRequest) other;
        return new EqualsBuilder().append(ciphers, o.ciphers)
                .append(keyExchangeAlgorithms, o.keyExchangeAlgorithms)
                .append(macAlgorithms, o.macAlgorithms)
                .append(vserver, o.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals so equal requests get equal
        // hashes. Because the lists are held by reference, changing one after the request is
        // stored as a hash map key changes its hash.
        return new HashCodeBuilder().append(ciphers)
                .append(keyExchangeAlgorithms)
                .append(macAlgorithms)
                .append(vserver).toHashCode();
    }
}
