/*
 * Carries the single input of the cifs-domain-name-mapping-search-modify call, a list of trusted
 * domain names, and names CifsDomainNameMappingSearchModifyResponse as its response through the
 * APIRequest type parameter. Unlike the add request, its Errno tag omits the realm-mode code.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-name-mapping-search-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
         "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class CifsDomainNameMappingSearchModifyRequest
    implements APIRequest<CifsDomainNameMappingSearchModifyResponse>, Serializable
{
private static final long serialVersionUID = 1L;

private List<String> trustedDomains;


// This input has no Optional tag, so it is declared required, yet the setter stores null or an
// empty list without checking.
@Input("trusted-domains")
@Type("realm-name[]")
public void setTrustedDomains(List<String> trustedDomains)
{
    this.trustedDomains = trustedDomains;
}

public List<String> getTrustedDomains()
{
    return trustedDomains;
}

public CifsDomainNameMappingSearchModifyRequest withTrustedDomains(List<String> trustedDomains)
{
    this.trustedDomains = trustedDomains;
    return this;
}

// Copies the arguments into a new ArrayList, whereas the List overload keeps the caller's list;
// for example withTrustedDomains("a") stores a one-element mutable list.
public CifsDomainNameMappingSearchModifyRequest withTrustedDomains(String... trustedDomains)
{
    this.trustedDomains = new ArrayList<String>(Arrays.asList(trustedDomains));
    return this;
}

@Override
public boolean equals(Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof CifsDomainNameMappingSearchModifyRequest))
    {
        return false;
    }
    CifsDomainNameMappingSearchModifyRequest that = (CifsDomainNameMappingSearchModifyRequest) obj;
    // Two requests are equal when both lists are null, or when they hold equal names in the same
    // order.
    return new EqualsBuilder().append(this.trustedDomains, that.trustedDomains)
                              .isEquals();
}

@Override
public int hashCode()
{
    return new HashCodeBuilder().append(trustedDomains)
                                .toHashCode();
}
}
