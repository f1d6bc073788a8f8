/*
 * Empty result of the datasource-modify API, typed against DatasourceModifyRequest; it holds no
 * fields, so every instance carries the same information.
 */
package com.soltevo.dfm.api.datasource;

@com.soltevo.common.zapi.annotation.Api("datasource-modify")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND", "E_DATASOURCE_EXISTS", "E_DATASOURCE_NO_CONTACT"} )
public class DatasourceModifyResponse
    implements com.soltevo.common.zapi.annotation.APIResponse<DatasourceModifyRequest>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    public DatasourceModifyResponse() {
    }

    // Any two instances are equal because there is no state to compare; null fails the instanceof
    // test and gives false.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceModifyResponse)) return false;
        return true;
    }

    // With nothing appended, the default builder returns its seed, 17, for every instance.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }

}
