/*
 * Request for treemigrate-modify that names one migration by id and may carry a new proxy
 * inactivity timeout. Its reply type is TreemigrateModifyResponse, which has no fields. Values
 * reach the request through either the annotated setters or the chaining with methods, and both
 * store exactly what they are given.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-modify")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateModifyRequest implements APIRequest<TreemigrateModifyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    // Not marked optional, unlike the timeout, and held in a Long because its range reaches
    // 2^32-1, beyond what an Integer can hold.
    private Long migrationId;
    // Integer is enough here because the declared upper bound 525600 is far below
    // Integer.MAX_VALUE; it may stay null, as the input is marked optional.
    private Integer proxyInactivityTimeout;
    
    @Input("migration-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
    }
    public Long getMigrationId() {
        return migrationId;
    }
    public TreemigrateModifyRequest withMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }
    @Input("proxy-inactivity-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="525600")
    public void setProxyInactivityTimeout(Integer proxyInactivityTimeout) {
        this.proxyInactivityTimeout = proxyInactivityTimeout;
    }
    public Integer getProxyInactivityTimeout() {
        return proxyInactivityTimeout;
    }
    public TreemigrateModifyRequest withProxyInactivityTimeout(Integer proxyInactivityTimeout) {
        this.proxyInactivityTimeout = proxyInactivityTimeout;
        return this;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if(null == obj) return false;
        if(obj == this) return true;
        if(!(obj instanceof TreemigrateModifyRequest)) return false;
        TreemigrateModifyRequest rhs = (TreemigrateModifyRequest) obj;
        // Both fields take part, so two requests for the same migration with different timeouts
        // are not equal. hashCode appends the same fields in the same order to stay consistent
        // with this.
        return new EqualsBuilder()
            .append(this.migrationId, rhs.migrationId)
            .append(this.proxyInactivityTimeout, rhs.proxyInactivityTimeout)
        .isEquals();
    }
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.migrationId)
            .append(this.proxyInactivityTimeout)
        .toHashCode();
    }
}
