/*
 * Holds the reply to the av-on-demand-command-scan-vserver-create call, which is one optional
 * result record describing the command. The class is tied to its request type through the
 * APIResponse type parameter. The setter, getter and fluent with-method all write or read that
 * single field, and equals and hashCode are built from it alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The information returned by the storage system for on-demand scan command create
 * operation.
 * 
 */

@Api("av-on-demand-command-scan-vserver-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandCommandScanVserverCreateResponse
    implements
        APIResponse<AvOnDemandCommandScanVserverCreateRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private AvOnDemandCommandScanVserverInfo result;

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    @Output("result")
    @Type("av-on-demand-command-scan-vserver-info")
    @Optional
    public void setResult(AvOnDemandCommandScanVserverInfo result) {
        // Stores the reference as given, so later changes to the passed object show through this
        // response.
        this.result = result;
    }

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverInfo getResult() {
        return result;
    }

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverCreateResponse withResult(AvOnDemandCommandScanVserverInfo result) {
        this.result = result;
        // Returning this lets calls chain, as in new
        // AvOnDemandCommandScanVserverCreateResponse().withResult(info).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(obj instanceof AvOnDemandCommandScanVserverCreateResponse)) {
            return false;
        }
        AvOnDemandCommandScanVserverCreateResponse rhs = ((AvOnDemandCommandScanVserverCreateResponse) obj);
        // Delegates to the result objects' own equals; two null results count as equal.
        return new EqualsBuilder()
            .append(result, rhs.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal responses get equal hash
        // codes.
        return new HashCodeBuilder()
            .append(result)
            .toHashCode();
    }

}
