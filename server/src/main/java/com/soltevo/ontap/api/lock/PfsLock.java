/*
 * Describes one lock entry of the pfs kind: file and filesystem ids, host IP and host name, error
 * text, mode, owner, path, state and type, with no byte-range or exclusivity fields. Each field
 * has an annotated setter, a getter and a with-method that assigns the field and returns this
 * instance. Only state is declared without the optional marker. Equality and hashing cover all ten
 * fields in matching order.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("pfs-lock")
public class PfsLock implements Serializable {
    /**
     * Left at 1L, so default serialization still reads older streams when fields are added, and
     * those new fields come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an absent id stays null, and comparing it with == against another Long compares
     * references, not values.
     */
    private Long fileid;
    private Long fsid;
    /**
     * Marked with the ip-address type but stored as a String that this class never parses.
     */
    private String hostIp;
    /**
     * Stored alongside hostIp, so a single entry can report both or just one of them.
     */
    private String hostName;
    private String lockError;
    private String mode;
    private String owner;
    private String path;
    private String state;
    private String type;

    @Element("fileid")
    @Type("integer")
    @Optional
    public void setFileid(Long fileid) {
        this.fileid = fileid;
    }

    public Long getFileid() {
        return fileid;
    }

    /**
     * Returns this same object, so new PfsLock().withPath("/p").withMode("m") sets two fields on a
     * single instance.
     */
    public PfsLock withFileid(Long fileid) {
        this.fileid = fileid;
        return this;
    }

    @Element("fsid")
    @Type("integer")
    @Optional
    public void setFsid(Long fsid) {
        this.fsid = fsid;
    }

    public Long getFsid() {
        return fsid;
    }

    public PfsLock withFsid(Long fsid) {
        this.fsid = fsid;
        return this;
    }

    @Element("host-ip")
    @Type("ip-address")
    @Optional
    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public String getHostIp() {
        return hostIp;
    }

    public PfsLock withHostIp(String hostIp) {
        this.hostIp = hostIp;
        return this;
    }

    @Element("host-name")
    @Type("string")
    @Optional
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public PfsLock withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Element("lock-error")
    @Type("string")
    @Optional
    public void setLockError(String lockError) {
        this.lockError = lockError;
    }

    public String getLockError() {
        return lockError;
    }

    public PfsLock withLockError(String lockError) {
        this.lockError = lockError;
        return this;
    }

    @Element("mode")
    @Type("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public PfsLock withMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Element("owner")
    @Type("string")
    @Optional
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public PfsLock withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public PfsLock withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * The one element declared without the optional marker, though the setter still stores null
     * without any check.
     */
    @Element("state")
    @Type("string")
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public PfsLock withState(String state) {
        this.state = state;
        return this;
    }

    @Element("type")
    @Type("string")
    @Optional
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public PfsLock withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PfsLock)) {
            return false;
        }

        PfsLock that = (PfsLock)obj;
        // EqualsBuilder checks each pair with equals, matches nulls to each other and ignores the
        // later appends once a pair differs.
        return new EqualsBuilder()
            .append(this.fileid, that.fileid)
            .append(this.fsid, that.fsid)
            .append(this.hostIp, that.hostIp)
            .append(this.hostName, that.hostName)
            .append(this.lockError, that.lockError)
            .append(this.mode, that.mode)
            .append(this.owner, that.owner)
            .append(this.path, that.path)
            .append(this.state, that.state)
            .append(this.type, that.type)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields as equals; with all fields null, the seeds 17 and 37 give 17
        // × 37^10.
        return new HashCodeBuilder()
            .append(this.fileid)
            .append(this.fsid)
            .append(this.hostIp)
            .append(this.hostName)
            .append(this.lockError)
            .append(this.mode)
            .append(this.owner)
            .append(this.path)
            .append(this.state)
            .append(this.type)
            .toHashCode();
    }
}
