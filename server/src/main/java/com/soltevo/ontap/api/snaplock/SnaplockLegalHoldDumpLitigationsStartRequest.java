/*
 * Carries the inputs of snaplock-legal-hold-dump-litigations-start: an output volume and an output
 * directory path, plus a volume. Unlike the dump-files request it has no litigation name. Its
 * volume input is the only one marked @Optional, so null there is a declared choice rather than a
 * missing required value. It pairs with SnaplockLegalHoldDumpLitigationsStartResponse through its
 * APIRequest type argument.
 */
package com.soltevo.ontap.api.snaplock;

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
 * Uses the same Errno list as the begin-start and dump-files calls.
 */
@Api("snaplock-legal-hold-dump-litigations-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
    "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldDumpLitigationsStartRequest implements APIRequest<SnaplockLegalHoldDumpLitigationsStartResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    private String outputDirectoryPath;

    private String outputVolume;

    private String volume;


    @Input("output-directory-path")
    @Type("string")
    public void setOutputDirectoryPath(String outputDirectoryPath) {
        this.outputDirectoryPath = outputDirectoryPath;
    }

    public String getOutputDirectoryPath() {
        return this.outputDirectoryPath;
    }

    public SnaplockLegalHoldDumpLitigationsStartRequest withOutputDirectoryPath(String outputDirectoryPath) {
        this.outputDirectoryPath = outputDirectoryPath;
        return this;
    }

    @Input("output-volume")
    @Type("string")
    public void setOutputVolume(String outputVolume) {
        this.outputVolume = outputVolume;
    }

    public String getOutputVolume() {
        return this.outputVolume;
    }

    public SnaplockLegalHoldDumpLitigationsStartRequest withOutputVolume(String outputVolume) {
        this.outputVolume = outputVolume;
        return this;
    }

    // The @Optional marker is the only difference from how the other requests declare their
    // required volume input. The setter and with-method behave the same either way.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnaplockLegalHoldDumpLitigationsStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // A null volume takes part in the comparison: two requests with the same output settings are
    // equal only if both volumes are null or both are equal strings. hashCode mixes the same three
    // fields in the same order.
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLegalHoldDumpLitigationsStartRequest)) {
            return false;
        }
        
        SnaplockLegalHoldDumpLitigationsStartRequest that = (SnaplockLegalHoldDumpLitigationsStartRequest) obj;

        return new EqualsBuilder()
            .append(outputDirectoryPath, that.outputDirectoryPath)
            .append(outputVolume, that.outputVolume)
            .append(volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        
        return new HashCodeBuilder()
            .append(outputDirectoryPath)
            .append(outputVolume)
            .append(volume)
            .toHashCode();
    }
}
