/*
 * Response object for iscsi-adapter-stats-list-info that carries no output fields, paired with
 * IscsiAdapterStatsListInfoRequest through the APIResponse type parameter; with nothing to
 * compare, equals accepts any instance of the class and hashCode returns the same constant for
 * all.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists iSCSI adapter statistics.
 */
@Api("iscsi-adapter-stats-list-info")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class IscsiAdapterStatsListInfoResponse implements APIResponse<IscsiAdapterStatsListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        return (obj instanceof IscsiAdapterStatsListInfoResponse);
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
