/*
 * Carries the two inputs of a sis-stop-async call, a volume name and an optional all-operations
 * flag, as a mutable bean. Each field has a setter, getter and chaining with-method, all touching
 * the same field. equals and hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the {@code sis-stop-async} API.
 */
@Api("sis-stop-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
        "EAPIMISSINGARGUMENT",
        "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL",
        "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED",
        "E_OLV_FG_EFFICIENCY_OP_FAILED",})
public class SisStopAsyncRequest implements APIRequest<SisStopAsyncResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null means the flag was not supplied; isAllOperations hands that null back, so unboxing it
    // directly throws NullPointerException.
    private Boolean allOperations;
    private String volumeName;

    @Input("all-operations")
    @Type("boolean")
    @Optional
    public void setAllOperations(Boolean allOperations) {
        this.allOperations = allOperations;
    }

    public Boolean isAllOperations() {
        return this.allOperations;
    }

    public SisStopAsyncRequest withAllOperations(Boolean allOperations) {
        this.allOperations = allOperations;
        return this;
    }

    // volume-name is the only input here without @Optional; the setter still stores null if given
    // it.
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public SisStopAsyncRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    // instanceof rejects null and other types; EqualsBuilder then treats two null fields as equal
    // and a null against a set value as unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SisStopAsyncRequest)) {
            return false;
        }
        SisStopAsyncRequest that = (SisStopAsyncRequest) obj;
        return new EqualsBuilder().append(this.allOperations, that.allOperations).append(this.volumeName, that.volumeName).isEquals();
    }

    // For example, with allOperations as Boolean.TRUE (hash 1231) and volumeName null, this gives
    // (17*37 + 1231)*37 = 1860*37 = 68820; with both fields null it gives 17*37*37 = 23273.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.allOperations).append(this.volumeName).toHashCode();
    }
}
