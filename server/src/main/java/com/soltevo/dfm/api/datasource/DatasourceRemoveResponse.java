/*
 * Empty result of the datasource-remove API, typed against DatasourceRemoveRequest; it carries no
 * fields.
 */
package com.soltevo.dfm.api.datasource;

@com.soltevo.common.zapi.annotation.Api("datasource-remove")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.UNSUPPORTED)
@com.soltevo.common.zapi.annotation.Errno( {"EINVALIDINPUT", "EOBJECTNOTFOUND", "E_OPERATION_TIMED_OUT"} )
public class DatasourceRemoveResponse
    implements com.soltevo.common.zapi.annotation.APIResponse<DatasourceRemoveRequest>, java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    public DatasourceRemoveResponse() {
    }

    // All instances are equal since there is no state; null fails instanceof and gives false.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DatasourceRemoveResponse)) return false;
        return true;
    }

    // Nothing is appended, so every instance hashes to the builder seed 17.
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }

}
