/*
 * Holds one snapshot of twenty-two counters, each a BigInteger in the range 0 to 2^64-1, and each
 * mapped to a hyphenated element name by its setter's annotations. The layout matches
 * Nfsv2ClientStatsInfo, but the counter set differs. This class adds access, commit, fsinfo,
 * fsstat, mknod, pathconf and readdirplus, and lacks root, statfs and wrcache. Counters start as
 * null. They are filled through the void setters or the chaining with* methods and read back
 * through the getters. equals and hashCode both cover all twenty-two fields in one fixed order, so
 * value equality and hashing stay consistent.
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
 * Maps to the nfsv3-client-stats-info typedef. It is not a subtype of the Nfsv2 class, so the two
 * never compare equal to each other.
 */
@Typedef("nfsv3-client-stats-info")
public class Nfsv3ClientStatsInfo implements Serializable {

    /**
     * Fixed at 1 so that serialized forms stay readable whatever serial UID the compiler would
     * otherwise generate.
     */
    private static final long serialVersionUID = 1L;
    /**
     * BigInteger is needed because 2^64-1 does not fit in a signed long, whose maximum is 2^63-1.
     * Null stands for a counter that has not been set.
     */
    private java.math.BigInteger accessOps;
    private java.math.BigInteger commitOps;
    private java.math.BigInteger createOps;
    private java.math.BigInteger fsinfoOps;
    private java.math.BigInteger fsstatOps;
    private java.math.BigInteger getattrOps;
    private java.math.BigInteger linkOps;
    private java.math.BigInteger lookupOps;
    private java.math.BigInteger mkdirOps;
    private java.math.BigInteger mknodOps;
    private java.math.BigInteger nullOps;
    private java.math.BigInteger pathconfOps;
    private java.math.BigInteger readOps;
    private java.math.BigInteger readdirOps;
    private java.math.BigInteger readdirplusOps;
    private java.math.BigInteger readlinkOps;
    private java.math.BigInteger removeOps;
    private java.math.BigInteger renameOps;
    private java.math.BigInteger rmdirOps;
    private java.math.BigInteger setattrOps;
    private java.math.BigInteger symlinkOps;
    private java.math.BigInteger writeOps;

    /**
     * The annotations on each setter carry the element name, the integer type and the inclusive
     * range 0 to 2^64-1. Nothing in this method enforces that range, so negative or larger values
     * are stored as given.
     */
    @Element("access-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setAccessOps(java.math.BigInteger accessOps) {
        // Keeps the passed reference, null or not, and overwrites any earlier value.
        this.accessOps = accessOps;
    }

    /**
     * Yields null until a value has been stored by setAccessOps or withAccessOps.
     */
    public java.math.BigInteger getAccessOps() {
        return accessOps;
    }

    /**
     * Sets the field on this object and hands back the same object, not a copy. It suits
     * one-expression setup such as new Nfsv3ClientStatsInfo().withReadOps(r).withCommitOps(c).
     */
    public Nfsv3ClientStatsInfo withAccessOps(java.math.BigInteger accessOps) {
        this.accessOps = accessOps;

        // Returning this keeps the chain working on one shared instance.
        return this;
    }

    /**
     * commit-ops has no counterpart in Nfsv2ClientStatsInfo.
     */
    @Element("commit-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setCommitOps(java.math.BigInteger commitOps) {
        this.commitOps = commitOps;
    }

    public java.math.BigInteger getCommitOps() {
        return commitOps;
    }

    public Nfsv3ClientStatsInfo withCommitOps(java.math.BigInteger commitOps) {
        this.commitOps = commitOps;

        return this;
    }

    @Element("create-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setCreateOps(java.math.BigInteger createOps) {
        this.createOps = createOps;
    }

    public java.math.BigInteger getCreateOps() {
        return createOps;
    }

    public Nfsv3ClientStatsInfo withCreateOps(java.math.BigInteger createOps) {
        this.createOps = createOps;

        return this;
    }

    @Element("fsinfo-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setFsinfoOps(java.math.BigInteger fsinfoOps) {
        this.fsinfoOps = fsinfoOps;
    }

    public java.math.BigInteger getFsinfoOps() {
        return fsinfoOps;
    }

    public Nfsv3ClientStatsInfo withFsinfoOps(java.math.BigInteger fsinfoOps) {
        this.fsinfoOps = fsinfoOps;

        return this;
    }

    @Element("fsstat-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setFsstatOps(java.math.BigInteger fsstatOps) {
        this.fsstatOps = fsstatOps;
    }

    public java.math.BigInteger getFsstatOps() {
        return fsstatOps;
    }

    public Nfsv3ClientStatsInfo withFsstatOps(java.math.BigInteger fsstatOps) {
        this.fsstatOps = fsstatOps;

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

    public Nfsv3ClientStatsInfo withGetattrOps(java.math.BigInteger getattrOps) {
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

    public Nfsv3ClientStatsInfo withLinkOps(java.math.BigInteger linkOps) {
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

    public Nfsv3ClientStatsInfo withLookupOps(java.math.BigInteger lookupOps) {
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

    public Nfsv3ClientStatsInfo withMkdirOps(java.math.BigInteger mkdirOps) {
        this.mkdirOps = mkdirOps;

        return this;
    }

    /**
     * mknod-ops is one of the seven counters this class has that the Nfsv2 one lacks.
     */
    @Element("mknod-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setMknodOps(java.math.BigInteger mknodOps) {
        this.mknodOps = mknodOps;
    }

    public java.math.BigInteger getMknodOps() {
        return mknodOps;
    }

    public Nfsv3ClientStatsInfo withMknodOps(java.math.BigInteger mknodOps) {
        this.mknodOps = mknodOps;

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

    public Nfsv3ClientStatsInfo withNullOps(java.math.BigInteger nullOps) {
        this.nullOps = nullOps;

        return this;
    }

    @Element("pathconf-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathconfOps(java.math.BigInteger pathconfOps) {
        this.pathconfOps = pathconfOps;
    }

    public java.math.BigInteger getPathconfOps() {
        return pathconfOps;
    }

    public Nfsv3ClientStatsInfo withPathconfOps(java.math.BigInteger pathconfOps) {
        this.pathconfOps = pathconfOps;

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

    public Nfsv3ClientStatsInfo withReadOps(java.math.BigInteger readOps) {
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

    public Nfsv3ClientStatsInfo withReaddirOps(java.math.BigInteger readdirOps) {
        this.readdirOps = readdirOps;

        return this;
    }

    /**
     * readdirplus-ops also exists only here. Code that copies between the two stats classes has no
     * source or target for it.
     */
    @Element("readdirplus-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setReaddirplusOps(java.math.BigInteger readdirplusOps) {
        this.readdirplusOps = readdirplusOps;
    }

    public java.math.BigInteger getReaddirplusOps() {
        return readdirplusOps;
    }

    public Nfsv3ClientStatsInfo withReaddirplusOps(java.math.BigInteger readdirplusOps) {
        this.readdirplusOps = readdirplusOps;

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

    public Nfsv3ClientStatsInfo withReadlinkOps(java.math.BigInteger readlinkOps) {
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

    public Nfsv3ClientStatsInfo withRemoveOps(java.math.BigInteger removeOps) {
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

    public Nfsv3ClientStatsInfo withRenameOps(java.math.BigInteger renameOps) {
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

    public Nfsv3ClientStatsInfo withRmdirOps(java.math.BigInteger rmdirOps) {
        this.rmdirOps = rmdirOps;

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

    public Nfsv3ClientStatsInfo withSetattrOps(java.math.BigInteger setattrOps) {
        this.setattrOps = setattrOps;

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

    public Nfsv3ClientStatsInfo withSymlinkOps(java.math.BigInteger symlinkOps) {
        this.symlinkOps = symlinkOps;

        return this;
    }

    /**
     * Final counter of the twenty-two. Adding one means a field, its setter, getter and with*
     * method, and a matching line in both equals and hashCode, in the same position.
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

    public Nfsv3ClientStatsInfo withWriteOps(java.math.BigInteger writeOps) {
        this.writeOps = writeOps;

        return this;
    }

    /**
     * Two instances are equal only when all twenty-two counters are equal by numeric value, with
     * both sides null counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // A null argument fails this instanceof test, so the method returns false without a
        // separate null check.
        if (!(obj instanceof Nfsv3ClientStatsInfo))
            return false;

        Nfsv3ClientStatsInfo that = (Nfsv3ClientStatsInfo) obj;

        // The field order here mirrors hashCode. That does not affect the result of equals, but it
        // keeps the two lists easy to check side by side. The builder stops comparing after the
        // first mismatch.
        return new EqualsBuilder().append(this.accessOps, that.accessOps)
            .append(this.commitOps, that.commitOps)
            .append(this.createOps, that.createOps)
            .append(this.fsinfoOps, that.fsinfoOps)
            .append(this.fsstatOps, that.fsstatOps)
            .append(this.getattrOps, that.getattrOps)
            .append(this.linkOps, that.linkOps)
            .append(this.lookupOps, that.lookupOps)
            .append(this.mkdirOps, that.mkdirOps)
            .append(this.mknodOps, that.mknodOps)
            .append(this.nullOps, that.nullOps)
            .append(this.pathconfOps, that.pathconfOps)
            .append(this.readOps, that.readOps)
            .append(this.readdirOps, that.readdirOps)
            .append(this.readdirplusOps, that.readdirplusOps)
            .append(this.readlinkOps, that.readlinkOps)
            .append(this.removeOps, that.removeOps)
            .append(this.renameOps, that.renameOps)
            .append(this.rmdirOps, that.rmdirOps)
            .append(this.setattrOps, that.setattrOps)
            .append(this.symlinkOps, that.symlinkOps)
            .append(this.writeOps, that.writeOps)
            .isEquals();
    }

    /**
     * The hash is derived from the current field values, so any later setter call changes it. Do
     * not mutate an instance that is stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Each field multiplies the running total by 37 and adds its hash, starting from 17, with
        // null adding 0. Since BigInteger.ZERO also hashes to 0, a counter set to 0 and one left
        // null give equal hashes but unequal objects.
        return new HashCodeBuilder().append(this.accessOps)
            .append(this.commitOps)
            .append(this.createOps)
            .append(this.fsinfoOps)
            .append(this.fsstatOps)
            .append(this.getattrOps)
            .append(this.linkOps)
            .append(this.lookupOps)
            .append(this.mkdirOps)
            .append(this.mknodOps)
            .append(this.nullOps)
            .append(this.pathconfOps)
            .append(this.readOps)
            .append(this.readdirOps)
            .append(this.readdirplusOps)
            .append(this.readlinkOps)
            .append(this.removeOps)
            .append(this.renameOps)
            .append(this.rmdirOps)
            .append(this.setattrOps)
            .append(this.symlinkOps)
            .append(this.writeOps)
            .toHashCode();
    }

}
