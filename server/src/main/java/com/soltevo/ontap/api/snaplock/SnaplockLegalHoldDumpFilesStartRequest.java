/*
 * Carries the four inputs of snaplock-legal-hold-dump-files-start: the litigation name and volume,
 * plus an output volume and an output directory path. It is typed as an APIRequest whose response
 * is SnaplockLegalHoldDumpFilesStartResponse, which returns an operation id. None of the four
 * inputs is marked @Optional.
 */
package com.soltevo.ontap.api.snaplock;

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

/**
 * The Api name and Errno list must stay identical to those on
 * SnaplockLegalHoldDumpFilesStartResponse; the Errno list is also the same as on the begin-start
 * pair.
 */
@Api("snaplock-legal-hold-dump-files-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
    "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldDumpFilesStartRequest implements APIRequest<SnaplockLegalHoldDumpFilesStartResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    private String litigationName;

    // Kept separate from outputVolume; the two are set and compared independently, and nothing
    // here joins them into one path.
    private String outputDirectoryPath;

    private String outputVolume;

    private String volume;


    @Input("litigation-name")
    @Type("string")
    public void setLitigationName(String litigationName) {
        this.litigationName = litigationName;
    }

    public String getLitigationName() {
        return this.litigationName;
    }

    public SnaplockLegalHoldDumpFilesStartRequest withLitigationName(String litigationName) {
        this.litigationName = litigationName;
        return this;
    }

    // Typed plain string like the other inputs. No trimming or normalising is done, so an empty
    // string and null are stored, and compared, as different values.
    @Input("output-directory-path")
    @Type("string")
    public void setOutputDirectoryPath(String outputDirectoryPath) {
        this.outputDirectoryPath = outputDirectoryPath;
    }

    public String getOutputDirectoryPath() {
        return this.outputDirectoryPath;
    }

    public SnaplockLegalHoldDumpFilesStartRequest withOutputDirectoryPath(String outputDirectoryPath) {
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

    public SnaplockLegalHoldDumpFilesStartRequest withOutputVolume(String outputVolume) {
        this.outputVolume = outputVolume;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnaplockLegalHoldDumpFilesStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Compares all four inputs field by field, so two requests that differ only in outputVolume
    // are unequal. hashCode appends the same fields in the same order.
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLegalHoldDumpFilesStartRequest)) {
            return false;
        }
        
        SnaplockLegalHoldDumpFilesStartRequest that = (SnaplockLegalHoldDumpFilesStartRequest) obj;

        return new EqualsBuilder()
            .append(litigationName, that.litigationName)
            .append(outputDirectoryPath, that.outputDirectoryPath)
            .append(outputVolume, that.outputVolume)
            .append(volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        
        return new HashCodeBuilder()
            .append(litigationName)
            .append(outputDirectoryPath)
            .append(outputVolume)
            .append(volume)
            .toHashCode();
    }
}
