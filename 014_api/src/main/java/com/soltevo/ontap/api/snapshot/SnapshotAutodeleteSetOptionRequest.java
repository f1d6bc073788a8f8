/*
 * Carries the three inputs that set one autodelete option on one volume: the option's name, its
 * new value and the volume name, all as strings. Each is set by a setter or a chaining with-
 * method on the same instance. Through APIRequest the class is paired with
 * SnapshotAutodeleteSetOptionResponse, which holds no fields. equals and hashCode cover all three
 * fields, so two requests match only if volume, name and value all match.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
This API allows the users to configure target Snapshot copy autodelete options for the specified volume.
 */
@Api("snapshot-autodelete-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRIGGER", "EINTERNALERROR", "EONTAPI_EVOLOPNOTSUPP", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotAutodeleteSetOptionRequest implements APIRequest<SnapshotAutodeleteSetOptionResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Marked @Internable, like optionName in SnapshotAutodeleteInfo, while optionValue and volume
    // carry no such marker.
    private String optionName;
    // Always a String here, whatever kind of value the option takes, and this class does no
    // parsing or validation.
    private String optionValue;
    private String volume;

    /**
     * Name of the target option to configure.
     */
    @Input("option-name")
    @Type("string")
    @Internable
    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionName() {
        return this.optionName;
    }

    public SnapshotAutodeleteSetOptionRequest withOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    /**
     * Value to set the option.
     */
    @Input("option-value")
    @Type("string")
    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionValue() {
        return this.optionValue;
    }

    public SnapshotAutodeleteSetOptionRequest withOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    /**
     * Target volume name.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotAutodeleteSetOptionRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotAutodeleteSetOptionRequest)) {
            return false;
        }

        SnapshotAutodeleteSetOptionRequest rhs = (SnapshotAutodeleteSetOptionRequest) obj;
        // Appends in the same order as hashCode, and two nulls in the same field count as equal,
        // so a request with nothing set equals another with nothing set.
        return new EqualsBuilder()
                .append(optionName, rhs.optionName)
                .append(optionValue, rhs.optionValue)
                .append(volume, rhs.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // All three fields are mutable and feed this hash, so changing a request after putting it
        // in a hash-based collection leaves it filed under its old hash.
        return new HashCodeBuilder()
                .append(optionName)
                .append(optionValue)
                .append(volume)
                .toHashCode();
    }
}
