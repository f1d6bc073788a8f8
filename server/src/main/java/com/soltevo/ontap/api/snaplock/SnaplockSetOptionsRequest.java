/*
 * Carries the inputs of the "snaplock-set-options" call: the target volume, an option key and its
 * value as strings, and an optional doIt flag that chooses between applying the change and running
 * the checks only. Nothing in this class checks the option name or value, so any string pair is
 * accepted here. Fields start null and are set by annotated setters or by with-methods returning
 * this, and equality and hash cover all four fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-set-options")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_ENXIO", "EONTAPI_EOFFLINE", "EONTAPI_EPERM", "EONTAPI_EROFS", "EONTAPI_EWORMNOCLOCK", "EOPNOTSUPPORTED" })
public class SnaplockSetOptionsRequest implements APIRequest<SnaplockSetOptionsResponse>, Serializable {

    // Fixed serialization version; changing it breaks deserializing earlier serialized instances.
    private static final long serialVersionUID = 1L;

    // Boolean, not boolean, so isDoIt can return null; unboxing it without a null check throws
    // NullPointerException.
    private Boolean doIt;
    // The option, optionValue and volume setters carry no @Optional, unlike doIt, but nothing here
    // enforces that they are set.
    private String option;
    private String optionValue;
    private String volume;

    /**
     * Setting this to "true" actually applies changes to 
     *         the SnapLock volume.  The "false" setting causes the command to run
     *         through all validation checks but does not actually modify the volume.
     *         
     */
    @Input("do-it")
    @Type("boolean")
    @Optional
    public void setDoIt(Boolean doIt) {
        this.doIt = doIt;
    }

    public Boolean isDoIt() {
        return this.doIt;
    }

    // Chains with the other with-methods, e.g. new
    // SnaplockSetOptionsRequest().withVolume(v).withOption(k).withOptionValue(x).withDoIt(false)
    // builds a check-only request.
    public SnaplockSetOptionsRequest withDoIt(Boolean doIt) {
        this.doIt = doIt;
        return this;
    }

    /**
     * The option key. It specifies the option of the volume 
     *         to be changed.
     *         
     */
    @Input("option")
    @Type("string")
    public void setOption(String option) {
        this.option = option;
    }

    public String getOption() {
        return this.option;
    }

    public SnaplockSetOptionsRequest withOption(String option) {
        this.option = option;
        return this;
    }

    /**
     * The option value for the specified key.
     *         
     */
    @Input("option-value")
    @Type("string")
    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return this.optionValue;
    }

    public SnaplockSetOptionsRequest withOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    /**
     * The volume whose SnapLock options are to be modified.
     *         
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnaplockSetOptionsRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Compares all four fields, so two requests that differ only in doIt, false in one and true in
    // the other, are unequal, as are doIt null and doIt false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockSetOptionsRequest)) {
            return false;
        }
        SnaplockSetOptionsRequest rhs = ((SnaplockSetOptionsRequest) obj);
        return new EqualsBuilder()
            .append(this.doIt, rhs.doIt)
            .append(this.option, rhs.option)
            .append(this.optionValue, rhs.optionValue)
            .append(this.volume, rhs.volume)
            .isEquals();
    }

    // Hash from all four fields in the same order as equals; add any new field to both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.doIt)
            .append(this.option)
            .append(this.optionValue)
            .append(this.volume)
            .toHashCode();
    }

}
