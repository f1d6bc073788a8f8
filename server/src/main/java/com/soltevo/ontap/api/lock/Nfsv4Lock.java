/*
 * Describes one NFSv4 lock entry: byte-range offset and length, file and filesystem ids, host IP,
 * an exclusivity flag, error text, mode, owner, path, pid, state, state index table and type. Each
 * field has an annotated setter, a getter and a chaining with-method that assigns the same field.
 * Only the state setter lacks the optional marker, so every other element may be absent and read
 * back as null. Equality and hashing walk all fourteen fields in one fixed order.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nfsv4-lock")
public class Nfsv4Lock implements Serializable {
    /**
     * Keeping this at 1L when fields change lets older serialized forms still load, and any field
     * they lack comes back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The numeric fields are boxed Longs, so an absent element reads as null, not zero, and
     * arithmetic on them must check for null first.
     */
    private Long bytelockLength;
    private Long bytelockOffset;
    private Long fileid;
    private Long fsid;
    /**
     * Typed as ip-address in its annotation but stored as a plain String; this class neither
     * parses nor checks the format.
     */
    private String hostIp;
    /**
     * Has three possible values: null when the element was absent, otherwise TRUE or FALSE.
     */
    private Boolean bytelockExclusive;
    private String lockError;
    private String mode;
    /**
     * Kept as a String here, while NlmLock in this package stores its owner as a Long.
     */
    private String owner;
    private String path;
    private Long pid;
    private String state;
    private Long stateIndexTable;
    private String type;

    @Element("bytelock-length")
    @Type("integer")
    @Optional
    public void setBytelockLength(Long bytelockLength) {
        this.bytelockLength = bytelockLength;
    }

    public Long getBytelockLength() {
        return bytelockLength;
    }

    /**
     * Returns this instance, so new Nfsv4Lock().withBytelockOffset(0L).withBytelockLength(512L)
     * gives one lock covering the declared offset 0 and length 512.
     */
    public Nfsv4Lock withBytelockLength(Long bytelockLength) {
        this.bytelockLength = bytelockLength;
        return this;
    }

    @Element("bytelock-offset")
    @Type("integer")
    @Optional
    public void setBytelockOffset(Long bytelockOffset) {
        this.bytelockOffset = bytelockOffset;
    }

    public Long getBytelockOffset() {
        return bytelockOffset;
    }

    public Nfsv4Lock withBytelockOffset(Long bytelockOffset) {
        this.bytelockOffset = bytelockOffset;
        return this;
    }

    @Element("fileid")
    @Type("integer")
    @Optional
    public void setFileid(Long fileid) {
        this.fileid = fileid;
    }

    public Long getFileid() {
        return fileid;
    }

    public Nfsv4Lock withFileid(Long fileid) {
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

    public Nfsv4Lock withFsid(Long fsid) {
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

    public Nfsv4Lock withHostIp(String hostIp) {
        this.hostIp = hostIp;
        return this;
    }

    @Element("is-bytelock-exclusive")
    @Type("boolean")
    @Optional
    public void setBytelockExclusive(Boolean bytelockExclusive) {
        this.bytelockExclusive = bytelockExclusive;
    }

    /**
     * Returns the boxed flag, so using it directly in an if statement throws NullPointerException
     * when the element was never set.
     */
    public Boolean isBytelockExclusive() {
        return bytelockExclusive;
    }

    public Nfsv4Lock withBytelockExclusive(Boolean bytelockExclusive) {
        this.bytelockExclusive = bytelockExclusive;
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

    public Nfsv4Lock withLockError(String lockError) {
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

    public Nfsv4Lock withMode(String mode) {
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

    public Nfsv4Lock withOwner(String owner) {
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

    public Nfsv4Lock withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("pid")
    @Type("integer")
    @Optional
    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getPid() {
        return pid;
    }

    public Nfsv4Lock withPid(Long pid) {
        this.pid = pid;
        return this;
    }

    /**
     * The one setter here without the optional marker, so state is the element this type declares
     * as required, although the class itself still accepts null.
     */
    @Element("state")
    @Type("string")
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public Nfsv4Lock withState(String state) {
        this.state = state;
        return this;
    }

    @Element("state-index-table")
    @Type("integer")
    @Optional
    public void setStateIndexTable(Long stateIndexTable) {
        this.stateIndexTable = stateIndexTable;
    }

    public Long getStateIndexTable() {
        return stateIndexTable;
    }

    public Nfsv4Lock withStateIndexTable(Long stateIndexTable) {
        this.stateIndexTable = stateIndexTable;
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

    public Nfsv4Lock withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Nfsv4Lock)) {
            return false;
        }

        Nfsv4Lock that = (Nfsv4Lock)obj;
        // Once any pair differs, EqualsBuilder ignores the remaining appends, and two distinct
        // Long objects holding the same number still count as equal.
        return new EqualsBuilder()
            .append(this.bytelockLength, that.bytelockLength)
            .append(this.bytelockOffset, that.bytelockOffset)
            .append(this.fileid, that.fileid)
            .append(this.fsid, that.fsid)
            .append(this.hostIp, that.hostIp)
            .append(this.bytelockExclusive, that.bytelockExclusive)
            .append(this.lockError, that.lockError)
            .append(this.mode, that.mode)
            .append(this.owner, that.owner)
            .append(this.path, that.path)
            .append(this.pid, that.pid)
            .append(this.state, that.state)
            .append(this.stateIndexTable, that.stateIndexTable)
            .append(this.type, that.type)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Lists the same fourteen fields as equals; a field hashed but not compared would give two
        // equal locks different hash codes.
        return new HashCodeBuilder()
            .append(this.bytelockLength)
            .append(this.bytelockOffset)
            .append(this.fileid)
            .append(this.fsid)
            .append(this.hostIp)
            .append(this.bytelockExclusive)
            .append(this.lockError)
            .append(this.mode)
            .append(this.owner)
            .append(this.path)
            .append(this.pid)
            .append(this.state)
            .append(this.stateIndexTable)
            .append(this.type)
            .toHashCode();
    }
}
