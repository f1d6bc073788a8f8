/*
 * Describes one NLM lock entry: byte-range offset and length, file and filesystem ids, host name,
 * an exclusivity flag, last-hop caching filer, error text, mode, owner, path, state and type. Each
 * field has an annotated setter, a getter and a chaining with-method that sets the same field.
 * Only state is declared without the optional marker. Equality and hashing span all thirteen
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

@Typedef("nlm-lock")
public class NlmLock implements Serializable {
    /**
     * A fixed UID of 1L means a changed field set still loads older streams, and the missing
     * fields arrive as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Longs leave unset numbers as null rather than zero, so callers must test for null
     * before doing arithmetic.
     */
    private Long bytelockLength;
    private Long bytelockOffset;
    private Long fileid;
    private Long fsid;
    /**
     * Holds the host as a plain string, where Nfsv4Lock and PfsLock keep a separate host-ip value.
     */
    private String host;
    private Boolean bytelockExclusive;
    /**
     * Optional like most fields here, so it stays null for entries that do not report it.
     */
    private String lastHopCachingFiler;
    private String lockError;
    private String mode;
    private Long owner;
    private String path;
    private String state;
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
     * Returns this object, so new NlmLock().withFsid(7L).withFileid(42L) builds one entry with
     * both ids set and every other field null.
     */
    public NlmLock withBytelockLength(Long bytelockLength) {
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

    public NlmLock withBytelockOffset(Long bytelockOffset) {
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

    public NlmLock withFileid(Long fileid) {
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

    public NlmLock withFsid(Long fsid) {
        this.fsid = fsid;
        return this;
    }

    @Element("host")
    @Type("string")
    @Optional
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public NlmLock withHost(String host) {
        this.host = host;
        return this;
    }

    @Element("is-bytelock-exclusive")
    @Type("boolean")
    @Optional
    public void setBytelockExclusive(Boolean bytelockExclusive) {
        this.bytelockExclusive = bytelockExclusive;
    }

    /**
     * The getter returns a Boolean that may be null, so unboxing it into a boolean throws
     * NullPointerException when the element was absent.
     */
    public Boolean isBytelockExclusive() {
        return bytelockExclusive;
    }

    public NlmLock withBytelockExclusive(Boolean bytelockExclusive) {
        this.bytelockExclusive = bytelockExclusive;
        return this;
    }

    @Element("last-hop-caching-filer")
    @Type("string")
    @Optional
    public void setLastHopCachingFiler(String lastHopCachingFiler) {
        this.lastHopCachingFiler = lastHopCachingFiler;
    }

    public String getLastHopCachingFiler() {
        return lastHopCachingFiler;
    }

    public NlmLock withLastHopCachingFiler(String lastHopCachingFiler) {
        this.lastHopCachingFiler = lastHopCachingFiler;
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

    public NlmLock withLockError(String lockError) {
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

    public NlmLock withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Declared as an integer and held in a Long here, unlike the string owner in Nfsv4Lock and
     * PfsLock.
     */
    @Element("owner")
    @Type("integer")
    @Optional
    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public Long getOwner() {
        return owner;
    }

    public NlmLock withOwner(Long owner) {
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

    public NlmLock withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * State is the element declared without the optional marker; even so, the setter stores null
     * without complaint.
     */
    @Element("state")
    @Type("string")
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public NlmLock withState(String state) {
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

    public NlmLock withType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NlmLock)) {
            return false;
        }

        NlmLock that = (NlmLock)obj;
        // Comparison stops having effect at the first differing pair; matching nulls count as
        // equal, so two empty NlmLock objects are equal.
        return new EqualsBuilder()
            .append(this.bytelockLength, that.bytelockLength)
            .append(this.bytelockOffset, that.bytelockOffset)
            .append(this.fileid, that.fileid)
            .append(this.fsid, that.fsid)
            .append(this.host, that.host)
            .append(this.bytelockExclusive, that.bytelockExclusive)
            .append(this.lastHopCachingFiler, that.lastHopCachingFiler)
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
        // Must append exactly the fields used in equals; appending one that equals skips would let
        // equal entries hash differently.
        return new HashCodeBuilder()
            .append(this.bytelockLength)
            .append(this.bytelockOffset)
            .append(this.fileid)
            .append(this.fsid)
            .append(this.host)
            .append(this.bytelockExclusive)
            .append(this.lastHopCachingFiler)
            .append(this.lockError)
            .append(this.mode)
            .append(this.owner)
            .append(this.path)
            .append(this.state)
            .append(this.type)
            .toHashCode();
    }
}
