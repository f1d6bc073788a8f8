/*
 * Holds the optional string filters (file name, host, owner, protocol) that open a lock-status
 * iteration; each stays null unless set. Every field has a setter, a getter and a with-method that
 * assigns the same field and returns this instance. Equality and hashing cover all four fields, so
 * requests built with the same filters compare equal and can serve as map keys.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations declare the API name, families, public status and error codes;
 * LockStatusIterStartResponse repeats the same set.
 */
@Api("lock-status-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "EPIERROR"})
public class LockStatusIterStartRequest implements IterStartAPIRequest<LockStatusIterStartResponse, LockStatusInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A null field means that filter was not given, since every setter below is marked optional.
    private String fileName;
    private String host;
    private String owner;
    private String protocol;

    @Input("file-name")
    @Type("string")
    @Optional
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    // Returns this same object, so new LockStatusIterStartRequest().withHost("h").withOwner("o")
    // yields one request with two filters set and fileName and protocol still null.
    public LockStatusIterStartRequest withFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Input("host")
    @Type("string")
    @Optional
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public LockStatusIterStartRequest withHost(String host) {
        this.host = host;
        return this;
    }

    @Input("owner")
    @Type("string")
    @Optional
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public LockStatusIterStartRequest withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Input("protocol")
    @Type("string")
    @Optional
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public LockStatusIterStartRequest withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LockStatusIterStartRequest)) {
            return false;
        }

        LockStatusIterStartRequest that = (LockStatusIterStartRequest)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // requests with no filters are equal; the instanceof check above also admits subclasses.
        return new EqualsBuilder()
            .append(this.fileName, that.fileName)
            .append(this.host, that.host)
            .append(this.owner, that.owner)
            .append(this.protocol, that.protocol)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals so equal requests hash alike; with all four null, the
        // default seeds 17 and 37 give 17 × 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(this.fileName)
            .append(this.host)
            .append(this.owner)
            .append(this.protocol)
            .toHashCode();
    }
}
