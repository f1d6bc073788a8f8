/*
 * Holds one snapshot of eighteen counters, each a BigInteger in the range 0 to 2^64-1, and each
 * tied to a hyphenated element name through the annotations on its setter. Values come in through
 * the void setters or the chaining with* methods, and leave through the getters. Every counter
 * starts as null and stays null until it is set. equals and hashCode walk the same eighteen fields
 * in the same order, so two instances match only when every counter matches, with null matching
 * null.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name binds this class as a whole, while each counter's element name sits on its
 * setter. A field that gets no annotated setter has no element mapping at all.
 */
@Typedef("nfsv2-client-stats-info")
public class Nfsv2ClientStatsInfo implements Serializable {

    /**
     * Pinned at 1 so that changes in the compiler's generated value do not make serialized
     * instances unreadable. BigInteger is itself Serializable, so every field serializes as it is.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The counters are BigInteger and not long because the declared maximum, 2^64-1
     * (18446744073709551615), is above long's maximum of 2^63-1. Being objects, they also allow
     * null to mean "not set".
     */
    private java.math.BigInteger createOps;
    private java.math.BigInteger getattrOps;
    private java.math.BigInteger linkOps;
    private java.math.BigInteger lookupOps;
    private java.math.BigInteger mkdirOps;
    private java.math.BigInteger nullOps;
    private java.math.BigInteger readOps;
    private java.math.BigInteger readdirOps;
    private java.math.BigInteger readlinkOps;
    private java.math.BigInteger removeOps;
    private java.math.BigInteger renameOps;
    private java.math.BigInteger rmdirOps;
    private java.math.BigInteger rootOps;
    private java.math.BigInteger setattrOps;
    private java.math.BigInteger statfsOps;
    private java.math.BigInteger symlinkOps;
    private java.math.BigInteger wrcacheOps;
    private java.math.BigInteger writeOps;

    /**
     * The element, type and range metadata sits on the setter and not on the field or getter. Any
     * reader of these annotations must look at setter methods. The setter does no range check of
     * its own.
     */
    @Element("create-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setCreateOps(java.math.BigInteger createOps) {
        // Stores the reference as it is given, null included. A later call simply replaces it.
        this.createOps = createOps;
    }

    /**
     * Returns null if neither setCreateOps nor withCreateOps has run on this instance.
     */
    public java.math.BigInteger getCreateOps() {
        return createOps;
    }

    /**
     * Changes this same instance, as the setter does, and does not return a copy. Calls can
     * therefore chain, as in new Nfsv2ClientStatsInfo().withReadOps(a).withWriteOps(b).
     */
    public Nfsv2ClientStatsInfo withCreateOps(java.math.BigInteger createOps) {
        this.createOps = createOps;

        // Returning this is what lets the next with* call in a chain act on the same object.
        return this;
    }

    @Element("getattr-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setGetattrOps(java.math.BigInteger getattrOps) {
        this.getattrOps = getattrOps;
    }

    public java.math.BigInteger getGetattrOps() {
        return getattrOps;
    }

    public Nfsv2ClientStatsInfo withGetattrOps(java.math.BigInteger getattrOps) {
        this.getattrOps = getattrOps;

        return this;
    }

    @Element("link-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setLinkOps(java.math.BigInteger linkOps) {
        this.linkOps = linkOps;
    }

    public java.math.BigInteger getLinkOps() {
        return linkOps;
    }

    public Nfsv2ClientStatsInfo withLinkOps(java.math.BigInteger linkOps) {
        this.linkOps = linkOps;

        return this;
    }

    @Element("lookup-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setLookupOps(java.math.BigInteger lookupOps) {
        this.lookupOps = lookupOps;
    }

    public java.math.BigInteger getLookupOps() {
        return lookupOps;
    }

    public Nfsv2ClientStatsInfo withLookupOps(java.math.BigInteger lookupOps) {
        this.lookupOps = lookupOps;

        return this;
    }

    @Element("mkdir-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setMkdirOps(java.math.BigInteger mkdirOps) {
        this.mkdirOps = mkdirOps;
    }

    public java.math.BigInteger getMkdirOps() {
        return mkdirOps;
    }

    public Nfsv2ClientStatsInfo withMkdirOps(java.math.BigInteger mkdirOps) {
        this.mkdirOps = mkdirOps;

        return this;
    }

    @Element("null-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setNullOps(java.math.BigInteger nullOps) {
        this.nullOps = nullOps;
    }

    public java.math.BigInteger getNullOps() {
        return nullOps;
    }

    public Nfsv2ClientStatsInfo withNullOps(java.math.BigInteger nullOps) {
        this.nullOps = nullOps;

        return this;
    }

    @Element("read-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setReadOps(java.math.BigInteger readOps) {
        this.readOps = readOps;
    }

    public java.math.BigInteger getReadOps() {
        return readOps;
    }

    public Nfsv2ClientStatsInfo withReadOps(java.math.BigInteger readOps) {
        this.readOps = readOps;

        return this;
    }

    @Element("readdir-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setReaddirOps(java.math.BigInteger readdirOps) {
        this.readdirOps = readdirOps;
    }

    public java.math.BigInteger getReaddirOps() {
        return readdirOps;
    }

    public Nfsv2ClientStatsInfo withReaddirOps(java.math.BigInteger readdirOps) {
        this.readdirOps = readdirOps;

        return this;
    }

    @Element("readlink-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setReadlinkOps(java.math.BigInteger readlinkOps) {
        this.readlinkOps = readlinkOps;
    }

    public java.math.BigInteger getReadlinkOps() {
        return readlinkOps;
    }

    public Nfsv2ClientStatsInfo withReadlinkOps(java.math.BigInteger readlinkOps) {
        this.readlinkOps = readlinkOps;

        return this;
    }

    @Element("remove-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setRemoveOps(java.math.BigInteger removeOps) {
        this.removeOps = removeOps;
    }

    public java.math.BigInteger getRemoveOps() {
        return removeOps;
    }

    public Nfsv2ClientStatsInfo withRemoveOps(java.math.BigInteger removeOps) {
        this.removeOps = removeOps;

        return this;
    }

    @Element("rename-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setRenameOps(java.math.BigInteger renameOps) {
        this.renameOps = renameOps;
    }

    public java.math.BigInteger getRenameOps() {
        return renameOps;
    }

    public Nfsv2ClientStatsInfo withRenameOps(java.math.BigInteger renameOps) {
        this.renameOps = renameOps;

        return this;
    }

    @Element("rmdir-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setRmdirOps(java.math.BigInteger rmdirOps) {
        this.rmdirOps = rmdirOps;
    }

    public java.math.BigInteger getRmdirOps() {
        return rmdirOps;
    }

    public Nfsv2ClientStatsInfo withRmdirOps(java.math.BigInteger rmdirOps) {
        this.rmdirOps = rmdirOps;

        return this;
    }

    /**
     * root-ops has no matching field in Nfsv3ClientStatsInfo, so it cannot be carried over to that
     * class.
     */
    @Element("root-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setRootOps(java.math.BigInteger rootOps) {
        this.rootOps = rootOps;
    }

    public java.math.BigInteger getRootOps() {
        return rootOps;
    }

    public Nfsv2ClientStatsInfo withRootOps(java.math.BigInteger rootOps) {
        this.rootOps = rootOps;

        return this;
    }

    @Element("setattr-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setSetattrOps(java.math.BigInteger setattrOps) {
        this.setattrOps = setattrOps;
    }

    public java.math.BigInteger getSetattrOps() {
        return setattrOps;
    }

    public Nfsv2ClientStatsInfo withSetattrOps(java.math.BigInteger setattrOps) {
        this.setattrOps = setattrOps;

        return this;
    }

    @Element("statfs-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setStatfsOps(java.math.BigInteger statfsOps) {
        this.statfsOps = statfsOps;
    }

    public java.math.BigInteger getStatfsOps() {
        return statfsOps;
    }

    public Nfsv2ClientStatsInfo withStatfsOps(java.math.BigInteger statfsOps) {
        this.statfsOps = statfsOps;

        return this;
    }

    @Element("symlink-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setSymlinkOps(java.math.BigInteger symlinkOps) {
        this.symlinkOps = symlinkOps;
    }

    public java.math.BigInteger getSymlinkOps() {
        return symlinkOps;
    }

    public Nfsv2ClientStatsInfo withSymlinkOps(java.math.BigInteger symlinkOps) {
        this.symlinkOps = symlinkOps;

        return this;
    }

    /**
     * wrcache-ops, like root-ops and statfs-ops, exists only in this class and not in the Nfsv3
     * one.
     */
    @Element("wrcache-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setWrcacheOps(java.math.BigInteger wrcacheOps) {
        this.wrcacheOps = wrcacheOps;
    }

    public java.math.BigInteger getWrcacheOps() {
        return wrcacheOps;
    }

    public Nfsv2ClientStatsInfo withWrcacheOps(java.math.BigInteger wrcacheOps) {
        this.wrcacheOps = wrcacheOps;

        return this;
    }

    /**
     * Last of the eighteen counters. A new counter needs a field, this setter, getter and with*
     * trio, and an entry in both equals and hashCode.
     */
    @Element("write-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setWriteOps(java.math.BigInteger writeOps) {
        this.writeOps = writeOps;
    }

    public java.math.BigInteger getWriteOps() {
        return writeOps;
    }

    public Nfsv2ClientStatsInfo withWriteOps(java.math.BigInteger writeOps) {
        this.writeOps = writeOps;

        return this;
    }

    /**
     * Compares by value, counter by counter. BigInteger.equals compares numeric value, so
     * BigInteger.valueOf(10) and new BigInteger("10") match.
     */
    @Override
    public boolean equals(Object obj) {
        // A shortcut for comparing an object with itself. It also avoids the eighteen field
        // comparisons.
        if (obj == this)
            return true;

        // Uses instanceof, so null gives false, and an instance of a subclass can compare equal to
        // an instance of this class.
        if (!(obj instanceof Nfsv2ClientStatsInfo))
            return false;

        Nfsv2ClientStatsInfo that = (Nfsv2ClientStatsInfo) obj;

        // EqualsBuilder treats two nulls as equal and a null against a value as unequal. It stops
        // comparing once any pair differs.
        return new EqualsBuilder().append(this.createOps, that.createOps)
            .append(this.getattrOps, that.getattrOps)
            .append(this.linkOps, that.linkOps)
            .append(this.lookupOps, that.lookupOps)
            .append(this.mkdirOps, that.mkdirOps)
            .append(this.nullOps, that.nullOps)
            .append(this.readOps, that.readOps)
            .append(this.readdirOps, that.readdirOps)
            .append(this.readlinkOps, that.readlinkOps)
            .append(this.removeOps, that.removeOps)
            .append(this.renameOps, that.renameOps)
            .append(this.rmdirOps, that.rmdirOps)
            .append(this.rootOps, that.rootOps)
            .append(this.setattrOps, that.setattrOps)
            .append(this.statfsOps, that.statfsOps)
            .append(this.symlinkOps, that.symlinkOps)
            .append(this.wrcacheOps, that.wrcacheOps)
            .append(this.writeOps, that.writeOps)
            .isEquals();
    }

    /**
     * Because every field is mutable, the hash changes after any setter or with* call. An instance
     * must not be changed while it is a key in a HashMap or an element of a HashSet.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each field, adding the field's
        // hash. Null adds 0, and so does BigInteger.ZERO. An all-null instance and one with only
        // createOps set to 0 therefore hash the same yet are not equal, which the hashCode
        // contract allows.
        return new HashCodeBuilder().append(this.createOps)
            .append(this.getattrOps)
            .append(this.linkOps)
            .append(this.lookupOps)
            .append(this.mkdirOps)
            .append(this.nullOps)
            .append(this.readOps)
            .append(this.readdirOps)
            .append(this.readlinkOps)
            .append(this.removeOps)
            .append(this.renameOps)
            .append(this.rmdirOps)
            .append(this.rootOps)
            .append(this.setattrOps)
            .append(this.statfsOps)
            .append(this.symlinkOps)
            .append(this.wrcacheOps)
            .append(this.writeOps)
            .toHashCode();
    }

}
