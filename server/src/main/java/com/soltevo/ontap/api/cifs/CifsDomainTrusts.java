/*
 * Describes one trust record: a home domain, a node name, a list of trusted domain names and a
 * vserver name, all optional. It is the row type of CifsDomainTrustsGetIterResponse, and it serves
 * as both the query and the desired-attributes value of CifsDomainTrustsGetIterRequest. Setters
 * and chainable with methods write the fields, and equality and hashing span all four.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "cifs-domain-trusts")
public class CifsDomainTrusts implements Serializable {

    private static final long serialVersionUID = 1L;

    private String homeDomain;

    /**
     * Specifies the Home Domain.
     */
    @Element("home-domain")
    @Type("realm-name")
    @Optional
    public void setHomeDomain(String homeDomain) {
        this.homeDomain = homeDomain;
    }

    /**
     * Specifies the Home Domain.
     */
    public String getHomeDomain() {
        return homeDomain;
    }

    /**
     * Specifies the Home Domain.
     */
    public CifsDomainTrusts withHomeDomain(String homeDomain) {
        this.homeDomain = homeDomain;
        return this;
    }

    private String node;

    /**
     * Specifies the name of Node.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Specifies the name of Node.
     */
    public String getNode() {
        return node;
    }

    /**
     * Specifies the name of Node.
     */
    public CifsDomainTrusts withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Null until set. When set from a List it is stored by reference, so later changes to the
     * caller's list show through this record.
     */
    private List<String> trustedDomain;

    /**
     * Specifies the Trusted Domain.
     */
    @Element("trusted-domain")
    @Type("realm-name[]")
    @Optional
    public void setTrustedDomain(List<String> trustedDomain) {
        this.trustedDomain = trustedDomain;
    }

    /**
     * Specifies the Trusted Domain.
     */
    public List<String> getTrustedDomain() {
        return trustedDomain;
    }

    /**
     * Specifies the Trusted Domain.
     */
    public CifsDomainTrusts withTrustedDomain(List<String> trustedDomain) {
        this.trustedDomain = trustedDomain;
        return this;
    }

    /**
     * Specifies the Trusted Domain.
     */
    public CifsDomainTrusts withTrustedDomain(String... trustedDomain) {
        // Wraps the varargs in a new ArrayList so the stored list can be resized. Passing no names
        // stores an empty list, and passing a null array makes Arrays.asList throw
        // NullPointerException.
        this.trustedDomain = new ArrayList<>(Arrays.asList(trustedDomain));
        return this;
    }

    private String vserver;

    /**
     * Name of the vserver.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Name of the vserver.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Name of the vserver.
     */
    public CifsDomainTrusts withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainTrusts))
            return false;

        CifsDomainTrusts that = (CifsDomainTrusts) obj;
        // The trusted-domain lists compare with List.equals, so the same domains in a different
        // order make two records unequal. Null fields match only null.
        return new EqualsBuilder().append(this.homeDomain, that.homeDomain).append(this.node, that.node)
                .append(this.trustedDomain, that.trustedDomain).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields as equals, in the same order. With all of them null the
        // hash is 17*37*37*37*37 = 31860737.
        return new HashCodeBuilder().append(this.homeDomain).append(this.node).append(this.trustedDomain)
                .append(this.vserver).toHashCode();
    }
}
