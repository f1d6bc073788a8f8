/*
 * Carries the single input of the cifs-domain-name-mapping-search-add call, a list of trusted
 * domain names, and names CifsDomainNameMappingSearchAddResponse as its response through the
 * APIRequest type parameter. The Errno tag lists the error codes declared for this call, including
 * codes for realm and workgroup modes.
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

@Api("cifs-domain-name-mapping-search-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
         "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class CifsDomainNameMappingSearchAddRequest
    implements APIRequest<CifsDomainNameMappingSearchAddResponse>, Serializable
{
private static final long serialVersionUID = 1L;

private List<String> trustedDomains;


// This input has no Optional tag, unlike the inputs of the get-iter request, so it is declared
// required; the setter still accepts null without complaint.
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

public CifsDomainNameMappingSearchAddRequest withTrustedDomains(List<String> trustedDomains)
{
    this.trustedDomains = trustedDomains;
    return this;
}

// The varargs form copies its arguments into a new ArrayList, while the List form stores the given
// list as is. Only this form keeps the request apart from later changes the caller makes to its
// data.
public CifsDomainNameMappingSearchAddRequest withTrustedDomains(String... trustedDomains)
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
    if (!(obj instanceof CifsDomainNameMappingSearchAddRequest))
    {
        return false;
    }
    CifsDomainNameMappingSearchAddRequest that = (CifsDomainNameMappingSearchAddRequest) obj;
    // Two requests are equal only when both lists are null or hold the same names in the same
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
