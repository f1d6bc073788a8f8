/*
 * Defines the cifs-domain-name-mapping-search record, a bean with an optional list of trusted
 * domain names and an optional vserver name. The get-iter request in this package uses it for both
 * its query and desired-attributes inputs, and the get-iter response returns a list of it. Each
 * field has a setter tagged with its element name, a getter and chaining with-methods.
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

@Typedef("cifs-domain-name-mapping-search")
public class CifsDomainNameMappingSearch implements Serializable
{
private static final long serialVersionUID = 1L;

private List<String> trustedDomains;
private String vserver;


@Element("trusted-domains")
@Type("realm-name[]")
@Optional
public void setTrustedDomains(List<String> trustedDomains)
{
    this.trustedDomains = trustedDomains;
}

public List<String> getTrustedDomains()
{
    return trustedDomains;
}

/**
 * Keeps a reference to the given list rather than a copy, so the caller and this record share it.
 */
public CifsDomainNameMappingSearch withTrustedDomains(List<String> trustedDomains)
{
    this.trustedDomains = trustedDomains;
    return this;
}

/**
 * Builds a fresh mutable list from the arguments; for example withTrustedDomains("a", "b") stores
 * a two-element ArrayList, and calling it with no arguments stores an empty one.
 */
public CifsDomainNameMappingSearch withTrustedDomains(String... trustedDomains)
{
    this.trustedDomains = new ArrayList<String>(Arrays.asList(trustedDomains));
    return this;
}

@Element("vserver")
@Type("vserver-name")
@Optional
public void setVserver(String vserver)
{
    this.vserver = vserver;
}

public String getVserver()
{
    return vserver;
}

public CifsDomainNameMappingSearch withVserver(String vserver)
{
    this.vserver = vserver;
    return this;
}

@Override
public boolean equals(Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof CifsDomainNameMappingSearch))
    {
        return false;
    }
    CifsDomainNameMappingSearch that = (CifsDomainNameMappingSearch) obj;
    // The order of trusted domains matters to equality, because the lists are compared with
    // List.equals.
    return new EqualsBuilder().append(this.trustedDomains, that.trustedDomains)
                              .append(this.vserver, that.vserver)
                              .isEquals();
}

@Override
public int hashCode()
{
    return new HashCodeBuilder().append(trustedDomains)
                                .append(vserver)
                                .toHashCode();
}
}
