/*
 * Carries the single input of the conversion pause call, the volume name. Its generic parameter
 * binds it to VolumeEncryptionConversionPauseResponse, and its annotations repeat that response's
 * API name, family, status and errno list. The value can be set through the annotated setter or
 * through the with-method, which writes the same field and returns this instance.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-encryption-conversion-pause")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionPauseRequest implements APIRequest<VolumeEncryptionConversionPauseResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Documented as required, and its setter has no @Optional, but nothing in the class rejects
    // null; it is also the only input to equals and hashCode.
    private String volume;

    /**
     * @param volume
     *          Name of the volume where the onCluster conversion is being paused.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * <b>Required</b>: Name of the volume where the onCluster conversion is being paused.
     *
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * @param volume
     *          Name of the volume where the onCluster conversion is being paused.
     */
    public VolumeEncryptionConversionPauseRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionConversionPauseRequest))
            return false;
        VolumeEncryptionConversionPauseRequest rhs = (VolumeEncryptionConversionPauseRequest) obj;
        // Two requests are equal exactly when their volume names are equal, or both are null.
        return new EqualsBuilder()
                        .append(this.volume, rhs.volume)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // With a null volume the result is 17 × 37 = 629; otherwise it is 629 plus the name's own
        // hashCode.
        return new HashCodeBuilder()
                        .append(this.volume)
                        .toHashCode();
    }

}
