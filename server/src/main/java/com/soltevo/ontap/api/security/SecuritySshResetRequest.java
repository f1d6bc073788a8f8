/*
 * Holds the inputs of the "security-ssh-reset" call and is paired with SecuritySshResetResponse.
 * The inputs are optional lists of ciphers, key exchange algorithms and MAC algorithms, plus an
 * optional maximum authentication retry count. Unlike the remove request, it has no vserver field
 * and lists only the "ontap-vserver" family. Values arrive through annotated setters or chained
 * with-methods, and equals and hashCode compare all four fields.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-ssh-reset")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})

public class SecuritySshResetRequest implements APIRequest<SecuritySshResetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> ciphers;
    private List<String> keyExchangeAlgorithms;
    private List<String> macAlgorithms;
    // A boxed Integer, so null can mean "not given". The setter's annotation declares the range 2
    // to 6, but nothing in this class checks it.
    private Integer maxAuthenticationRetryCount;

    // Keeps a reference to the caller's list rather than a copy, so edits the caller makes
    // afterwards change this request and its hash.
    public SecuritySshResetRequest withCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
        return this;
    }

    @Input("ciphers")
    @Type("ciphers[]")
    @Optional
    @Internable
    public void setCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
    }

    public List<String> getCiphers() {
        return this.ciphers;
    }

    // Builds a fresh ArrayList from the arguments. Calling withCiphers() with none stores an empty
    // list rather than null, so such a request is not equal to one whose ciphers were never set.
    public SecuritySshResetRequest withCiphers(String... ciphers) {
        this.ciphers = new ArrayList<>(Arrays.asList(ciphers));
        return this;
    }

    public SecuritySshResetRequest withKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
        return this;
    }

    @Input("key-exchange-algorithms")
    @Type("kex-algorithms[]")
    @Optional
    @Internable
    public void setKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
    }

    public List<String> getKeyExchangeAlgorithms() {
        return this.keyExchangeAlgorithms;
    }

    // Same copying as the cipher overload: the stored list is independent of the argument array,
    // and a null array throws NullPointerException.
    public SecuritySshResetRequest withKeyExchangeAlgorithms(String... keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = new ArrayList<>(Arrays.asList(keyExchangeAlgorithms));
        return this;
    }

    public SecuritySshResetRequest withMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
        return this;
    }

    @Input("mac-algorithms")
    @Type("mac-algorithms[]")
    @Optional
    @Internable
    public void setMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
    }

    public List<String> getMacAlgorithms() {
        return this.macAlgorithms;
    }

    public SecuritySshResetRequest withMacAlgorithms(String... macAlgorithms) {
        this.macAlgorithms = new ArrayList<>(Arrays.asList(macAlgorithms));
        return this;
    }

    // Assigns directly with no range check, so a value such as 7, or null, is stored exactly as
    // given.
    public SecuritySshResetRequest withMaxAuthenticationRetryCount(Integer maxAuthenticationRetryCount) {
        this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
        return this;
    }

    @Input(value = "max-authentication-retry-count")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "6")
    public void setMaxAuthenticationRetryCount(Integer maxAuthenticationRetryCount) {
        this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
    }

    public Integer getMaxAuthenticationRetryCount() {
        return this.maxAuthenticationRetryCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SecuritySshResetRequest)) {
            return false;
        }
        SecuritySshResetRequest o = (SecuritySshResetRequest) other;
        // Compares the four fields with EqualsBuilder. Lists match only with the same elements in
        // the same order, two null retry counts count as equal, and null against 3 does not.
        return new EqualsBuilder().append(ciphers, o.ciphers)
                .append(keyExchangeAlgorithms, o.keyExchangeAlgorithms)
                .append(macAlgorithms, o.macAlgorithms)
                .append(maxAuthenticationRetryCount, o.maxAuthenticationRetryCount).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal requests always produce equal
        // hashes.
        return new HashCodeBuilder().append(ciphers)
                .append(keyExchangeAlgorithms)
                .append(macAlgorithms)
                .append(maxAuthenticationRetryCount).toHashCode();
    }
}
