/*
 * Holds one record of the nis-domain-show-bound type: a domain name, a vserver name and a list of
 * bound server addresses, each marked optional and null until set. Values arrive through plain
 * setters or chainable with-methods that return this. The equals and hashCode methods read the
 * same three fields, so records that are equal always hash alike.
 */
package com.soltevo.ontap.api.nameservice;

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

@Typedef("nis-domain-show-bound")
public class NisDomainShowBound implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set. The list setter and the list with-method store the caller's list object
     * itself, so later changes the caller makes to that list show through here.
     */
    private List<String> boundServers;

    @Element("bound-servers")
    @Type("ip-address[]")
    @Optional
    public void setBoundServers(List<String> boundServers) {
        this.boundServers = boundServers;
    }

    public List<String> getBoundServers() {
        return this.boundServers;
    }

    public NisDomainShowBound withBoundServers(List<String> boundServers) {
        this.boundServers = boundServers;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the field is growable and no longer tied to
     * the array. Calling with no arguments gives an empty list, while passing a null array makes
     * Arrays.asList throw.
     */
    public NisDomainShowBound withBoundServers(String ...boundServers) {
        this.boundServers = new ArrayList<>(Arrays.asList(boundServers));
        return this;
    }

    private String nisDomain;

    @Element("nis-domain")
    @Type("string")
    @Optional
    public void setNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisDomain() {
        return this.nisDomain;
    }

    public NisDomainShowBound withNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public NisDomainShowBound withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NisDomainShowBound)) {
            return false;
        }
        NisDomainShowBound rhs = ((NisDomainShowBound) obj);
        return new EqualsBuilder().append(this.boundServers, rhs.boundServers)
            .append(this.nisDomain, rhs.nisDomain).append(this.vserver, rhs.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.boundServers).append(this.nisDomain)
            .append(this.vserver).toHashCode();
    }
}
