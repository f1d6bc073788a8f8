/*
 * Value bean for one security-ssh-info record. It holds three lists of algorithm names, a maximum
 * authentication retry count and a vserver name, each bound to an element name and type by
 * annotations. SecuritySshGetIterRequest uses it as query and desired attributes, and
 * SecuritySshGetIterResponse returns a list of them, so its equals and hashCode decide when those
 * requests and responses compare equal. Every field is optional and starts null. The list fields
 * have the same reference-or-copy pair of with methods as SecuritySshAddRequest.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-ssh-info")
public class SecuritySshInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These three lists are marked Internable and Optional, while the retry count and the vserver
     * name are not marked Internable.
     */
    private List<String> ciphers;
    private List<String> keyExchangeAlgorithms;
    private List<String> macAlgorithms;
    private Integer maxAuthenticationRetryCount;
    private String vserverName;

    @Element("ciphers")
    @Type("ciphers[]")
    @Optional
    @Internable
    public void setCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
    }

    public List<String> getCiphers() {
        return ciphers;
    }

    /**
     * Keeps the caller's list rather than a copy, so edits made to it after this call show up here
     * and in equals and hashCode.
     */
    public SecuritySshInfo withCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList. withCiphers("x", "y") stores two entries in that
     * order, and withCiphers() stores an empty list. A null array throws NullPointerException.
     */
    public SecuritySshInfo withCiphers(String... ciphers) {
        this.ciphers = new ArrayList<>(Arrays.asList(ciphers));
        return this;
    }

    @Element("key-exchange-algorithms")
    @Type("kex-algorithms[]")
    @Optional
    @Internable
    public void setKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
    }

    public List<String> getKeyExchangeAlgorithms() {
        return keyExchangeAlgorithms;
    }

    /**
     * Both key-exchange overloads, and the MAC overloads below, follow the same
     * reference-versus-copy split as the cipher pair.
     */
    public SecuritySshInfo withKeyExchangeAlgorithms(List<String> keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
        return this;
    }

    public SecuritySshInfo withKeyExchangeAlgorithms(String... keyExchangeAlgorithms) {
        this.keyExchangeAlgorithms = new ArrayList<>(Arrays.asList(keyExchangeAlgorithms));
        return this;
    }

    @Element("mac-algorithms")
    @Type("mac-algorithms[]")
    @Optional
    @Internable
    public void setMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
    }

    public List<String> getMacAlgorithms() {
        return macAlgorithms;
    }

    public SecuritySshInfo withMacAlgorithms(List<String> macAlgorithms) {
        this.macAlgorithms = macAlgorithms;
        return this;
    }

    public SecuritySshInfo withMacAlgorithms(String... macAlgorithms) {
        this.macAlgorithms = new ArrayList<>(Arrays.asList(macAlgorithms));
        return this;
    }

    /**
     * This is the only field with a narrow declared range, 2 to 6. The setter does not check it,
     * so a value such as 1 or 7, or null, is stored as given.
     */
    @Element("max-authentication-retry-count")
    @Type("integer")
    @Optional
    @Range(min = "2", max = "6")
    public void setMaxAuthenticationRetryCount(Integer maxAuthenticationRetryCount) {
        this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
    }

    public Integer getMaxAuthenticationRetryCount() {
        return maxAuthenticationRetryCount;
    }

    public SecuritySshInfo withMaxAuthenticationRetryCount(Integer maxAuthenticationRetryCount) {
        this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
        return this;
    }

    /**
     * Named vserver-name here, while SecuritySshAddRequest names its matching input vserver; both
     * use the vserver-name-data-admin type.
     */
    @Element("vserver-name")
    @Type("vserver-name-data-admin")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public SecuritySshInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySshInfo)) {
            return false;
        }
        SecuritySshInfo that = (SecuritySshInfo)obj;
        // All five fields take part, and list order matters: ciphers given as (x, y) and as (y, x)
        // make two records unequal. A null list also differs from an empty one.
        return new EqualsBuilder()
             .append(this.ciphers, that.ciphers)
             .append(this.keyExchangeAlgorithms, that.keyExchangeAlgorithms)
             .append(this.macAlgorithms, that.macAlgorithms)
             .append(this.maxAuthenticationRetryCount, that.maxAuthenticationRetryCount)
             .append(this.vserverName, that.vserverName)
             .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records hash alike. The request
        // and response beans that contain them depend on this for their own hash codes.
        return new HashCodeBuilder()
             .append(this.ciphers)
             .append(this.keyExchangeAlgorithms)
             .append(this.macAlgorithms)
             .append(this.maxAuthenticationRetryCount)
             .append(this.vserverName)
             .toHashCode();
    }
}
