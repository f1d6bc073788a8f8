/*
 * Carries the three string inputs, litigation name, file path and volume, for ending a legal hold,
 * and is typed to expect SnaplockLegalHoldEndStartResponse as its reply. None of its setters
 * carries @Optional. equals and hashCode are built from all three fields in the same order.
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

@Api("snaplock-legal-hold-end-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldEndStartRequest implements APIRequest<SnaplockLegalHoldEndStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private String litigationName;
    private String path;
    private String volume;

    /**
     * Name of the litigation to end legal hold for.
     *
     *
     */
    @Input("litigation-name")
    @Type("string")
    public void setLitigationName(String litigationName) {
        this.litigationName = litigationName;
    }
    public String getLitigationName() {
        return litigationName;
    }
    // Returns this instance, so new
    // SnaplockLegalHoldEndStartRequest().withLitigationName("a").withPath("/f").withVolume("v")
    // fills the whole request in one expression.
    public SnaplockLegalHoldEndStartRequest withLitigationName(String litigationName) {
        this.litigationName = litigationName;
        return this;
    }

    /**
     * Path of file for which legal hold is to be ended.
     *
     *
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public SnaplockLegalHoldEndStartRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Volume name of volume under which the file for which legal hold is to be ended is present.
     *
     *
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public SnaplockLegalHoldEndStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Rejects null and any object that is not this class or a subclass of it.
        if (!(obj instanceof SnaplockLegalHoldEndStartRequest)) return false;
        SnaplockLegalHoldEndStartRequest that = (SnaplockLegalHoldEndStartRequest) obj;
        // The strings are compared with String.equals, so the match is case-sensitive, and a field
        // left null equals only another null.
        return new EqualsBuilder()
          .append(this.litigationName, that.litigationName)
          .append(this.path, that.path)
          .append(this.volume, that.volume)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // With all three fields null each step multiplies by 37 and adds 0, giving 17 × 37³ = 17 ×
        // 50653 = 861101.
        return new HashCodeBuilder()
          .append(litigationName)
          .append(path)
          .append(volume)
          .toHashCode();
    }
}
