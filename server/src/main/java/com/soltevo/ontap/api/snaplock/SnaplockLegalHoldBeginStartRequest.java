/*
 * Carries the three inputs of the snaplock-legal-hold-begin-start call: litigation name, path and
 * volume. Implementing APIRequest with SnaplockLegalHoldBeginStartResponse as its type argument
 * ties this request to the response type that returns an operation id. None of the inputs is
 * marked @Optional, unlike the volume input of the dump-litigations request.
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
 * The Api name and Errno list here match those on SnaplockLegalHoldBeginStartResponse character
 * for character, so edit both together.
 */
@Api("snaplock-legal-hold-begin-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
    "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldBeginStartRequest implements APIRequest<SnaplockLegalHoldBeginStartResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    private String litigationName;

    private String path;

    private String volume;


    // Inputs are declared with @Input rather than the @Element used in the attributes record. A
    // caller that leaves a field null still stores null here, because nothing in this class
    // rejects it.
    @Input("litigation-name")
    @Type("string")
    public void setLitigationName(String litigationName) {
        this.litigationName = litigationName;
    }

    public String getLitigationName() {
        return this.litigationName;
    }

    public SnaplockLegalHoldBeginStartRequest withLitigationName(String litigationName) {
        this.litigationName = litigationName;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SnaplockLegalHoldBeginStartRequest withPath(String path) {
        this.path = path;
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

    public SnaplockLegalHoldBeginStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Compares litigation name, path and volume in that order; hashCode appends the same three
    // fields, so equal requests hash alike.
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLegalHoldBeginStartRequest)) {
            return false;
        }
        
        SnaplockLegalHoldBeginStartRequest that = (SnaplockLegalHoldBeginStartRequest) obj;

        return new EqualsBuilder()
            .append(litigationName, that.litigationName)
            .append(path, that.path)
            .append(volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        
        return new HashCodeBuilder()
            .append(litigationName)
            .append(path)
            .append(volume)
            .toHashCode();
    }
}
