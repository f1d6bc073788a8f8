/*
 * Carries the input of the volume-size call: a volume name and an optional new size. Each is set
 * through a setter or through a chaining with-method on the same instance. The generic parameter
 * pairs this request with VolumeSizeResponse, and the class annotations give the call name, the
 * three families it belongs to and the error names it declares. equals and hashCode both use the
 * two fields in the same order.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-size")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EONTAPI_ENOSPC",
        "EVOLUMEBUSY", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeSizeRequest implements APIRequest<VolumeSizeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String newSize;
    private String volume;

    // newSize is kept as a string and stored unparsed, so any text, including empty or null,
    // passes through this class unchanged.
    @Input("new-size")
    @Type("string")
    @Optional
    public void setNewSize(String newSize) {
        this.newSize = newSize;
    }

    public String getNewSize() {
        return newSize;
    }

    public VolumeSizeRequest withNewSize(String newSize) {
        this.newSize = newSize;
        return this;
    }

    // Unlike newSize, volume carries no @Optional.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    // Mutates and returns this instance, so chaining withVolume(v).withNewSize(s) fills one
    // request.
    public VolumeSizeRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSizeRequest)) {
            return false;
        }
        VolumeSizeRequest that = (VolumeSizeRequest) obj;
        // Null-safe comparison of both fields: two requests with null newSize and the same volume
        // are equal.
        return new EqualsBuilder().append(this.newSize, that.newSize)
                .append(this.volume,      that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.newSize)
                .append(this.volume)
                .toHashCode();
    }
}
