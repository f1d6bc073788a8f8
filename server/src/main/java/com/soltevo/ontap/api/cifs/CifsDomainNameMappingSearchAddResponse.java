/*
 * Represents the reply of the cifs-domain-name-mapping-search-add call, which has no output
 * fields, and is paired with CifsDomainNameMappingSearchAddRequest through the APIResponse type
 * parameter.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-name-mapping-search-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
         "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class CifsDomainNameMappingSearchAddResponse
    implements APIResponse<CifsDomainNameMappingSearchAddRequest>, Serializable
{
private static final long serialVersionUID = 1L;

@Override
public boolean equals(Object obj)
{
    if (obj == this)
    {
        return true;
    }
    if (!(obj instanceof CifsDomainNameMappingSearchAddResponse))
    {
        return false;
    }

    // With no fields to compare, any two instances of this type are equal.
    return true;
}

@Override
public int hashCode()
{
    // An empty HashCodeBuilder yields the same value for every instance, which matches equals
    // treating all instances as equal.
    return new HashCodeBuilder().toHashCode();
}
}
