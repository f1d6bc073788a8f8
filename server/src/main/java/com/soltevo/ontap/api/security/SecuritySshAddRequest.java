/*
 * Request bean for the security-ssh-add call. It carries three optional lists of algorithm names
 * (ciphers, key exchange and MAC) and an optional vserver name. Each list field has a setter bound
 * to an input element, a getter, and two with overloads: one stores a given List, the other copies
 * varargs. This lets a request be built in one chained expression. The class is tied to
 * SecuritySshAddResponse through its interface, marked PUBLIC, and listed for both the cluster and
 * vserver families.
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

@Api("security-ssh-add")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecuritySshAddRequest implements APIRequest<SecuritySshAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // All four fields start as null and each input is annotated Optional, so a bean with only some
    // fields set is still a complete request.
    private List<String> ciphers;
    private List<String> keyExchangeAlgorithms;
    private List<String> macAlgorithms;
    private String vserver;

    @Input("ciphers")
    @Type("ciphers[]")
    @Optional
    public void setCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
    }

    public List<String> getCiphers() {
        return ciphers;
    }

    // Stores the caller's list itself, so later edits to that list change this request, its
    // equality and its hash.
    public SecuritySshAddRequest withCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
        return this;
    }

    // Builds a fresh ArrayList from the arguments. withCiphers("a", "b") stores a growable
    // two-element list independent of the array, and withCiphers() stores an empty list. A null
    // array throws NullPointerException.
    public SecuritySshAddRequest withCiphers(String... ciphers) {
        this.ciphers = new ArrayList<>(Arrays.asList(ciphers));
        return this;
    }

    @Input("key-exchange-algorithms")
    @Type("kex-algorithms[]")
    @Optional
    public void setKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
    }

    public List<String> getKeyExchangeAlgorithms() {
        return keyExchangeAlgorithms;
    }

    // The same reference-versus-copy split as the cipher overloads applies to both key-exchange
    // overloads and to the MAC overloads below.
    public SecuritySshAddRequest withKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
        return this;
    }

    public SecuritySshAddRequest withKeyExchangeAlgorithms(String... keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = new ArrayList<>(Arrays.asList(keyExchangeAlgorithms));
        return this;
    }

    @Input("mac-algorithms")
    @Type("mac-algorithms[]")
    @Optional
    public void setMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
    }

    public List<String> getMacAlgorithms() {
        return macAlgorithms;
    }

    public SecuritySshAddRequest withMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
        return this;
    }

    public SecuritySshAddRequest withMacAlgorithms(String... macAlgorithms) {
        this.macAlgorithms = new ArrayList<>(Arrays.asList(macAlgorithms));
        return this;
    }

    // The input element here is named vserver, while the matching element in SecuritySshInfo is
    // vserver-name, though both use the vserver-name-data-admin type.
    @Input("vserver")
    @Type("vserver-name-data-admin")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SecuritySshAddRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySshAddRequest)) {
            return false;
        }
        SecuritySshAddRequest that = (SecuritySshAddRequest)obj;
        // Lists compare element by element in order, so the same ciphers given in a different
        // order make two requests unequal. A null list also differs from an empty one.
        return new EqualsBuilder()
             .append(this.ciphers, that.ciphers)
             .append(this.keyExchangeAlgorithms, that.keyExchangeAlgorithms)
             .append(this.macAlgorithms, that.macAlgorithms)
             .append(this.vserver, that.vserver)
             .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields, in the same order, that equals compares.
        return new HashCodeBuilder()
             .append(this.ciphers)
             .append(this.keyExchangeAlgorithms)
             .append(this.macAlgorithms)
             .append(this.vserver)
             .toHashCode();
    }
}
