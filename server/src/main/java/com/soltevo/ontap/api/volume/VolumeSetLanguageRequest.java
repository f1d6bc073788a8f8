/*
 * Carries the inputs for volume-set-language: the target volume's name and the requested language
 * code, both declared required. It is linked to VolumeSetLanguageResponse as its reply, and the
 * class families list only ontap-c and vfiler. Values are set through annotated setters or
 * chainable with-methods, and equals and hashCode cover both fields.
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

@Api("volume-set-language")
@Family({
    "ontap-c",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMENOTONLINE"
})
/**
 * <p/>
 * Sets the language code for a volume.
 *
 */
public class VolumeSetLanguageRequest implements APIRequest<VolumeSetLanguageResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * The requested new language-code for this volume.
     *
     */
    private String languageCode;

    /**
     * <p/>
     * The name of the volume.
     *
     */
    private String volume;

    /**
     * <p/>
     * The requested new language-code for this volume.
     *
     */
    @Input("language-code")
    @Type("string")
    public void setLanguageCode(String languageCode) {
        // Neither input is marked @Optional. The setter still takes any string, including null or
        // an empty one, without checking it.
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public VolumeSetLanguageRequest withLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * <p/>
     * The name of the volume.
     *
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Here the target volume goes in an element called volume, whereas VolumeRestrictRequest
        // and VolumeSetMsidRequest use name.
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public VolumeSetLanguageRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSetLanguageRequest)) {
            return false;
        }
        VolumeSetLanguageRequest that = (VolumeSetLanguageRequest) obj;
        return new EqualsBuilder()
            .append(this.languageCode, that.languageCode)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends languageCode and then volume, the same order in which equals compares them. With
        // both fields null, the hash is 17·37·37 = 23273.
        return new HashCodeBuilder()
            .append(languageCode)
            .append(volume)
            .toHashCode();
    }

}
