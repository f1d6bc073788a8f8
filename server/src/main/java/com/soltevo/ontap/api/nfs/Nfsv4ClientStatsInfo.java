/*
 * Holds one snapshot of per-client operation counters as a mutable value object with one nullable
 * field per counter. Each counter has a void setter that carries its element name and declared
 * range as annotations, a getter, and a with-method that stores the same value and returns this so
 * calls can be chained on one instance. Counters declared up to 2^64-1 are BigInteger and those up
 * to 2^32-1 are Long. No accessor checks the declared range or rejects null. equals and hashCode
 * read all 44 fields in the same order, so two instances are equal exactly when every counter
 * matches, null matching only null.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Annotation values are plain string constants, so renaming a field or accessor in Java leaves the
 * declared type and element names unchanged, and renaming an element string leaves the Java names
 * unchanged.
 */
@Typedef("nfsv4-client-stats-info")
public class Nfsv4ClientStatsInfo implements Serializable {
    /**
     * Fixed at 1L. Every field is a Long or a BigInteger, and both implement Serializable, so
     * default Java serialization can write the whole object without custom code.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every counter field starts as null, so a counter that was never set reads back as null, not
     * zero. BigInteger is needed because the declared maximum 2^64-1 = 18446744073709551615 is
     * larger than Long.MAX_VALUE = 9223372036854775807.
     */
    private BigInteger accessOps;
    /**
     * Long is needed rather than Integer because the declared maximum 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE = 2147483647 but fits easily in a signed long.
     */
    private Long aclsSetTotal;
    private BigInteger badproc2Ops;
    private BigInteger closeOps;
    private BigInteger commitOps;
    private BigInteger compoundOps;
    private BigInteger createOps;
    /**
     * Named without the Ops suffix that most BigInteger counters carry, and its element string is
     * likewise "delegpurge", so lookups by either name must use that exact spelling.
     */
    private BigInteger delegpurge;
    private BigInteger delegretOps;
    private BigInteger getattrOps;
    private BigInteger getfhOps;
    private BigInteger linkOps;
    private BigInteger lockOps;
    private BigInteger locktOps;
    private BigInteger lockuOps;
    private BigInteger lookupOps;
    private BigInteger lookuppOps;
    /**
     * One of four Long counters, together with aclsSetTotal, readDelegationTotal and
     * writeDelegationTotal. All four declare the 2^32-1 range, while the other forty fields are
     * BigInteger with the 2^64-1 range.
     */
    private Long noDelegationTotal;
    private BigInteger nullOps;
    private BigInteger nverifyOps;
    private BigInteger openConfirmOps;
    private BigInteger openDowngradeOps;
    private BigInteger openOps;
    private BigInteger openattrOps;
    private BigInteger putfhOps;
    private BigInteger putpubfhOps;
    private BigInteger putrootfhOps;
    /**
     * Kept as Long like the other delegation totals, so comparing it with a BigInteger counter
     * needs a conversion such as BigInteger.valueOf(readDelegationTotal) after a null check.
     */
    private Long readDelegationTotal;
    private BigInteger readOps;
    private BigInteger readdirOps;
    private BigInteger readlinkOps;
    private BigInteger removeOps;
    private BigInteger renameOps;
    private BigInteger renewOps;
    private BigInteger restorefhOps;
    private BigInteger rlsownerOps;
    private BigInteger savefhOps;
    private BigInteger secinfoOps;
    private BigInteger setattrOps;
    private BigInteger setclntidCfmOps;
    private BigInteger setclntidOps;
    private BigInteger verifyOps;
    /**
     * Same Long type and 2^32-1 range as readDelegationTotal, but the two are separate fields with
     * no link between them.
     */
    private Long writeDelegationTotal;
    private BigInteger writeOps;

    /**
     * Total number of access operations issued by the client
     * 
     */
    @Element("access-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setAccessOps(BigInteger accessOps) {
        // Stores the reference exactly as given. A negative BigInteger or one above 2^64-1 is kept
        // unchanged, because the @Range annotation is metadata and this body enforces nothing.
        // Passing null clears the counter.
        this.accessOps = accessOps;
    }
      
    /**
     * Returns the stored reference, or null when the counter was never set or was cleared.
     * BigInteger is immutable, so handing out the same object cannot let a caller change this
     * field.
     */
    public BigInteger getAccessOps() {
        return this.accessOps;
    }

    /**
     * Does the same store as setAccessOps but returns this. A chain such as new
     * Nfsv4ClientStatsInfo().withAccessOps(BigInteger.ONE).withCloseOps(BigInteger.TEN) fills two
     * counters on one instance, and if a chain sets the same field twice, the later call wins.
     */
    public Nfsv4ClientStatsInfo withAccessOps(BigInteger accessOps) {
        this.accessOps = accessOps;
        return this;
    }

    /**
     * Total number of setattr operations containing an acl
     * 
     */
    @Element("acls-set-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAclsSetTotal(Long aclsSetTotal) {
        // A value such as 5000000000L is stored even though it exceeds the declared 2^32-1 =
        // 4294967295 maximum, since nothing in this body compares it with the range.
        this.aclsSetTotal = aclsSetTotal;
    }
      
    /**
     * Returns a boxed Long that may be null. Unboxing it directly, as in long n =
     * getAclsSetTotal(), throws NullPointerException when the counter is unset.
     */
    public Long getAclsSetTotal() {
        return this.aclsSetTotal;
    }

    /**
     * Chains like the BigInteger with-methods but takes a Long, so a literal argument needs the L
     * suffix, as in withAclsSetTotal(3L).
     */
    public Nfsv4ClientStatsInfo withAclsSetTotal(Long aclsSetTotal) {
        this.aclsSetTotal = aclsSetTotal;
        return this;
    }

    /**
     * Total number of procedures with an invalid procedure number
     * 
     */
    @Element("badproc2-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setBadproc2Ops(BigInteger badproc2Ops) {
        // Accepts any BigInteger reference, including null. The @Optional marker above this setter
        // is a declaration only and adds no run-time behaviour to this class.
        this.badproc2Ops = badproc2Ops;
    }
      
    public BigInteger getBadproc2Ops() {
        return this.badproc2Ops;
    }

    public Nfsv4ClientStatsInfo withBadproc2Ops(BigInteger badproc2Ops) {
        this.badproc2Ops = badproc2Ops;
        return this;
    }

    /**
     * Total number of close operations issued by the client
     * 
     */
    @Element("close-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setCloseOps(BigInteger closeOps) {
        // A counter that is known to be zero should be stored as BigInteger.ZERO rather than left
        // null, because equals treats null and zero as different values.
        this.closeOps = closeOps;
    }
      
    public BigInteger getCloseOps() {
        return this.closeOps;
    }

    public Nfsv4ClientStatsInfo withCloseOps(BigInteger closeOps) {
        this.closeOps = closeOps;
        return this;
    }

    /**
     * Total number of commit operations issued by the client
     * 
     */
    @Element("commit-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setCommitOps(BigInteger commitOps) {
        this.commitOps = commitOps;
    }
      
    public BigInteger getCommitOps() {
        return this.commitOps;
    }

    public Nfsv4ClientStatsInfo withCommitOps(BigInteger commitOps) {
        // Returns the receiver, not a new object. A chain started on an instance shared by several
        // holders therefore changes the counter for all of them.
        this.commitOps = commitOps;
        return this;
    }

    /**
     * Total number of compound operations issued by the client
     * 
     */
    @Element("compound-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setCompoundOps(BigInteger compoundOps) {
        this.compoundOps = compoundOps;
    }
      
    public BigInteger getCompoundOps() {
        // The stored value is only a count. Nothing here derives it from the other counters or
        // checks it against them.
        return this.compoundOps;
    }

    public Nfsv4ClientStatsInfo withCompoundOps(BigInteger compoundOps) {
        this.compoundOps = compoundOps;
        return this;
    }

    /**
     * Total number of create operations issued by the client
     * 
     */
    @Element("create-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setCreateOps(BigInteger createOps) {
        this.createOps = createOps;
    }
      
    public BigInteger getCreateOps() {
        // Returns whatever was last stored by setCreateOps or withCreateOps. With no prior store
        // it returns null.
        return this.createOps;
    }

    public Nfsv4ClientStatsInfo withCreateOps(BigInteger createOps) {
        this.createOps = createOps;
        return this;
    }

    /**
     * Total number of delegpurge operations issued by the client
     * 
     */
    @Element("delegpurge")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDelegpurge(BigInteger delegpurge) {
        this.delegpurge = delegpurge;
    }
      
    public BigInteger getDelegpurge() {
        return this.delegpurge;
    }

    public Nfsv4ClientStatsInfo withDelegpurge(BigInteger delegpurge) {
        // The with-method follows the field name, so a chain calls withDelegpurge. There is no
        // withDelegpurgeOps.
        this.delegpurge = delegpurge;
        return this;
    }

    /**
     * Total number of delegret operations issued by the client
     * 
     */
    @Element("delegret-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDelegretOps(BigInteger delegretOps) {
        this.delegretOps = delegretOps;
    }
      
    public BigInteger getDelegretOps() {
        return this.delegretOps;
    }

    public Nfsv4ClientStatsInfo withDelegretOps(BigInteger delegretOps) {
        // Overwrites any value already held for this counter. It does not add to it, so
        // accumulating across samples must be done by the caller with BigInteger.add.
        this.delegretOps = delegretOps;
        return this;
    }

    /**
     * Total number of getattr operations issued by the client
     * 
     */
    @Element("getattr-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setGetattrOps(BigInteger getattrOps) {
        this.getattrOps = getattrOps;
    }
      
    public BigInteger getGetattrOps() {
        // Returns the stored reference, which may be null. Arithmetic such as
        // getGetattrOps().add(BigInteger.ONE) throws NullPointerException on an unset counter.
        return this.getattrOps;
    }

    public Nfsv4ClientStatsInfo withGetattrOps(BigInteger getattrOps) {
        this.getattrOps = getattrOps;
        return this;
    }

    /**
     * Total number of getfh operations issued by the client
     * 
     */
    @Element("getfh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setGetfhOps(BigInteger getfhOps) {
        // Stores the value as given. Because the type is BigInteger, the declared ceiling 2^64-1
        // itself can be held, for example BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE).
        this.getfhOps = getfhOps;
    }
      
    public BigInteger getGetfhOps() {
        return this.getfhOps;
    }

    public Nfsv4ClientStatsInfo withGetfhOps(BigInteger getfhOps) {
        this.getfhOps = getfhOps;
        return this;
    }

    /**
     * Total number of link operations issued by the client
     * 
     */
    @Element("link-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLinkOps(BigInteger linkOps) {
        this.linkOps = linkOps;
    }
      
    public BigInteger getLinkOps() {
        return this.linkOps;
    }

    public Nfsv4ClientStatsInfo withLinkOps(BigInteger linkOps) {
        // Same chaining pattern as the other with-methods. The returned reference is the same
        // object the call was made on.
        this.linkOps = linkOps;
        return this;
    }

    /**
     * Total number of lock operations issued by the client
     * 
     */
    @Element("lock-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLockOps(BigInteger lockOps) {
        this.lockOps = lockOps;
    }
      
    public BigInteger getLockOps() {
        // The lock, lockt and locku counters are three separate fields, and none is computed from
        // the others. A combined lock total has to be summed by the caller, with a null check on
        // each part.
        return this.lockOps;
    }

    public Nfsv4ClientStatsInfo withLockOps(BigInteger lockOps) {
        this.lockOps = lockOps;
        return this;
    }

    /**
     * Total number of lockt operations issued by the client
     * 
     */
    @Element("lockt-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLocktOps(BigInteger locktOps) {
        this.locktOps = locktOps;
    }
      
    public BigInteger getLocktOps() {
        // Returns only this counter's stored value. It is not combined with lockOps or lockuOps.
        return this.locktOps;
    }

    public Nfsv4ClientStatsInfo withLocktOps(BigInteger locktOps) {
        this.locktOps = locktOps;
        return this;
    }

    /**
     * Total number of locku operations issued by the client
     * 
     */
    @Element("locku-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLockuOps(BigInteger lockuOps) {
        this.lockuOps = lockuOps;
    }
      
    public BigInteger getLockuOps() {
        // Last of the three lock-family getters. Like the other getters it returns null until a
        // value is stored.
        return this.lockuOps;
    }

    public Nfsv4ClientStatsInfo withLockuOps(BigInteger lockuOps) {
        this.lockuOps = lockuOps;
        return this;
    }

    /**
     * Total number of lookup operations issued by the client
     * 
     */
    @Element("lookup-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLookupOps(BigInteger lookupOps) {
        this.lookupOps = lookupOps;
    }
      
    public BigInteger getLookupOps() {
        return this.lookupOps;
    }

    public Nfsv4ClientStatsInfo withLookupOps(BigInteger lookupOps) {
        // Stores and returns this. Since equals reads this field, changing it through a chain also
        // changes whether this instance equals another.
        this.lookupOps = lookupOps;
        return this;
    }

    /**
     * Total number of lookupp operations issued by the client
     * 
     */
    @Element("lookupp-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLookuppOps(BigInteger lookuppOps) {
        this.lookuppOps = lookuppOps;
    }
      
    public BigInteger getLookuppOps() {
        return this.lookuppOps;
    }

    public Nfsv4ClientStatsInfo withLookuppOps(BigInteger lookuppOps) {
        // Kept separate from lookupOps; the two counters are never merged or compared here.
        this.lookuppOps = lookuppOps;
        return this;
    }

    /**
     * Client's request for delegation rejected by server
     * 
     */
    @Element("no-delegation-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNoDelegationTotal(Long noDelegationTotal) {
        // The parameter is Long, so setNoDelegationTotal(7) does not compile: Java boxes an int
        // literal to Integer, not Long. A caller must pass 7L or a Long value.
        this.noDelegationTotal = noDelegationTotal;
    }
      
    public Long getNoDelegationTotal() {
        return this.noDelegationTotal;
    }

    public Nfsv4ClientStatsInfo withNoDelegationTotal(Long noDelegationTotal) {
        // Stores the same Long reference that the setter would store and returns this for
        // chaining.
        this.noDelegationTotal = noDelegationTotal;
        return this;
    }

    /**
     * Total number of null operations issued by the client
     * 
     */
    @Element("null-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setNullOps(BigInteger nullOps) {
        this.nullOps = nullOps;
    }
      
    public BigInteger getNullOps() {
        // Returns null or the last stored BigInteger. No default of zero is substituted.
        return this.nullOps;
    }

    public Nfsv4ClientStatsInfo withNullOps(BigInteger nullOps) {
        this.nullOps = nullOps;
        return this;
    }

    /**
     * Total number of nverify operations issued by the client
     * 
     */
    @Element("nverify-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setNverifyOps(BigInteger nverifyOps) {
        this.nverifyOps = nverifyOps;
    }
      
    public BigInteger getNverifyOps() {
        return this.nverifyOps;
    }

    public Nfsv4ClientStatsInfo withNverifyOps(BigInteger nverifyOps) {
        this.nverifyOps = nverifyOps;
        return this;
    }

    /**
     * Total number of open_confirm operations issued by the client
     * 
     */
    @Element("open-confirm-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setOpenConfirmOps(BigInteger openConfirmOps) {
        // Separate from openOps and openDowngradeOps. Setting one of these three counters leaves
        // the other two untouched.
        this.openConfirmOps = openConfirmOps;
    }
      
    public BigInteger getOpenConfirmOps() {
        return this.openConfirmOps;
    }

    public Nfsv4ClientStatsInfo withOpenConfirmOps(BigInteger openConfirmOps) {
        this.openConfirmOps = openConfirmOps;
        return this;
    }

    /**
     * Total number of open_downgrade operations issued by the client
     * 
     */
    @Element("open-downgrade-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setOpenDowngradeOps(BigInteger openDowngradeOps) {
        // Stores the reference unchanged, and a null argument clears the counter.
        this.openDowngradeOps = openDowngradeOps;
    }
      
    public BigInteger getOpenDowngradeOps() {
        return this.openDowngradeOps;
    }

    public Nfsv4ClientStatsInfo withOpenDowngradeOps(BigInteger openDowngradeOps) {
        this.openDowngradeOps = openDowngradeOps;
        return this;
    }

    /**
     * Total number of open operations issued by the client
     * 
     */
    @Element("open-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setOpenOps(BigInteger openOps) {
        this.openOps = openOps;
    }
      
    public BigInteger getOpenOps() {
        return this.openOps;
    }

    public Nfsv4ClientStatsInfo withOpenOps(BigInteger openOps) {
        this.openOps = openOps;
        // Replaces any earlier openOps value on this instance and returns the same instance.
        return this;
    }

    /**
     * Total number of openattr operations issued by the client
     * 
     */
    @Element("openattr-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setOpenattrOps(BigInteger openattrOps) {
        this.openattrOps = openattrOps;
    }
      
    public BigInteger getOpenattrOps() {
        return this.openattrOps;
    }

    public Nfsv4ClientStatsInfo withOpenattrOps(BigInteger openattrOps) {
        this.openattrOps = openattrOps;
        return this;
    }

    /**
     * Total number of putfh operations issued by the client
     * 
     */
    @Element("putfh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setPutfhOps(BigInteger putfhOps) {
        this.putfhOps = putfhOps;
    }
      
    public BigInteger getPutfhOps() {
        return this.putfhOps;
    }

    public Nfsv4ClientStatsInfo withPutfhOps(BigInteger putfhOps) {
        this.putfhOps = putfhOps;
        return this;
    }

    /**
     * Total number of putpubfh operations issued by the client
     * 
     */
    @Element("putpubfh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setPutpubfhOps(BigInteger putpubfhOps) {
        this.putpubfhOps = putpubfhOps;
    }
      
    public BigInteger getPutpubfhOps() {
        return this.putpubfhOps;
    }

    public Nfsv4ClientStatsInfo withPutpubfhOps(BigInteger putpubfhOps) {
        this.putpubfhOps = putpubfhOps;
        return this;
    }

    /**
     * Total number of putrootfh operations issued by the client
     * 
     */
    @Element("putrootfh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setPutrootfhOps(BigInteger putrootfhOps) {
        // Stored exactly as given, with no range or null check, like every other counter setter in
        // this class.
        this.putrootfhOps = putrootfhOps;
    }
      
    public BigInteger getPutrootfhOps() {
        return this.putrootfhOps;
    }

    public Nfsv4ClientStatsInfo withPutrootfhOps(BigInteger putrootfhOps) {
        this.putrootfhOps = putrootfhOps;
        return this;
    }

    /**
     * Total number of read_delegation operations
     * 
     */
    @Element("read-delegation-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setReadDelegationTotal(Long readDelegationTotal) {
        // Long parameter, so values above 2^32-1 or below zero are accepted and kept even though
        // the declared range is 0 to 4294967295.
        this.readDelegationTotal = readDelegationTotal;
    }
      
    public Long getReadDelegationTotal() {
        return this.readDelegationTotal;
    }

    public Nfsv4ClientStatsInfo withReadDelegationTotal(Long readDelegationTotal) {
        this.readDelegationTotal = readDelegationTotal;
        return this;
    }

    /**
     * Total number of read operations issued by the client
     * 
     */
    @Element("read-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setReadOps(BigInteger readOps) {
        // A count such as 12345 is stored as BigInteger.valueOf(12345L). Two BigInteger objects
        // holding 12345 are equal under BigInteger.equals, so either one makes equals match.
        this.readOps = readOps;
    }
      
    public BigInteger getReadOps() {
        return this.readOps;
    }

    public Nfsv4ClientStatsInfo withReadOps(BigInteger readOps) {
        this.readOps = readOps;
        return this;
    }

    /**
     * Total number of readdir operations issued by the client
     * 
     */
    @Element("readdir-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setReaddirOps(BigInteger readdirOps) {
        this.readdirOps = readdirOps;
    }
      
    public BigInteger getReaddirOps() {
        return this.readdirOps;
    }

    public Nfsv4ClientStatsInfo withReaddirOps(BigInteger readdirOps) {
        this.readdirOps = readdirOps;
        return this;
    }

    /**
     * Total number of readlink operations issued by the client
     * 
     */
    @Element("readlink-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setReadlinkOps(BigInteger readlinkOps) {
        this.readlinkOps = readlinkOps;
    }
      
    public BigInteger getReadlinkOps() {
        return this.readlinkOps;
    }

    public Nfsv4ClientStatsInfo withReadlinkOps(BigInteger readlinkOps) {
        this.readlinkOps = readlinkOps;
        return this;
    }

    /**
     * Total number of remove operations issued by the client
     * 
     */
    @Element("remove-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setRemoveOps(BigInteger removeOps) {
        this.removeOps = removeOps;
    }
      
    public BigInteger getRemoveOps() {
        return this.removeOps;
    }

    public Nfsv4ClientStatsInfo withRemoveOps(BigInteger removeOps) {
        this.removeOps = removeOps;
        return this;
    }

    /**
     * Total number of rename operations issued by the client
     * 
     */
    @Element("rename-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setRenameOps(BigInteger renameOps) {
        this.renameOps = renameOps;
    }
      
    /**
     * Returns the shared BigInteger reference. Because BigInteger cannot be mutated, no defensive
     * copy is needed.
     */
    public BigInteger getRenameOps() {
        return this.renameOps;
    }

    public Nfsv4ClientStatsInfo withRenameOps(BigInteger renameOps) {
        this.renameOps = renameOps;
        return this;
    }

    /**
     * Total number of renew operations issued by the client
     * 
     */
    @Element("renew-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setRenewOps(BigInteger renewOps) {
        this.renewOps = renewOps;
    }
      
    public BigInteger getRenewOps() {
        return this.renewOps;
    }

    public Nfsv4ClientStatsInfo withRenewOps(BigInteger renewOps) {
        this.renewOps = renewOps;
        return this;
    }

    /**
     * Total number of restorefh operations issued by the client
     * 
     */
    @Element("restorefh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setRestorefhOps(BigInteger restorefhOps) {
        // Overwrites rather than accumulates. Each call replaces the previous restorefhOps value.
        this.restorefhOps = restorefhOps;
    }
      
    public BigInteger getRestorefhOps() {
        return this.restorefhOps;
    }

    public Nfsv4ClientStatsInfo withRestorefhOps(BigInteger restorefhOps) {
        this.restorefhOps = restorefhOps;
        return this;
    }

    /**
     * Total number of rlsowner operations issued by the client
     * 
     */
    @Element("rlsowner-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setRlsownerOps(BigInteger rlsownerOps) {
        this.rlsownerOps = rlsownerOps;
    }
      
    public BigInteger getRlsownerOps() {
        return this.rlsownerOps;
    }

    public Nfsv4ClientStatsInfo withRlsownerOps(BigInteger rlsownerOps) {
        this.rlsownerOps = rlsownerOps;
        return this;
    }

    /**
     * Total number of savefh operations issued by the client
     * 
     */
    @Element("savefh-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSavefhOps(BigInteger savefhOps) {
        this.savefhOps = savefhOps;
    }
      
    /**
     * Returns null until a value has been stored.
     */
    public BigInteger getSavefhOps() {
        return this.savefhOps;
    }

    public Nfsv4ClientStatsInfo withSavefhOps(BigInteger savefhOps) {
        this.savefhOps = savefhOps;
        return this;
    }

    /**
     * Total number of secinfo operations issued by the client
     * 
     */
    @Element("secinfo-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSecinfoOps(BigInteger secinfoOps) {
        this.secinfoOps = secinfoOps;
    }
      
    public BigInteger getSecinfoOps() {
        return this.secinfoOps;
    }

    public Nfsv4ClientStatsInfo withSecinfoOps(BigInteger secinfoOps) {
        this.secinfoOps = secinfoOps;
        return this;
    }

    /**
     * Total number of setattr operations issued by the client
     * 
     */
    @Element("setattr-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSetattrOps(BigInteger setattrOps) {
        this.setattrOps = setattrOps;
    }
      
    public BigInteger getSetattrOps() {
        return this.setattrOps;
    }

    public Nfsv4ClientStatsInfo withSetattrOps(BigInteger setattrOps) {
        this.setattrOps = setattrOps;
        return this;
    }

    /**
     * Total number of confirm setclntid operations issued by the
     * client
     * 
     */
    @Element("setclntid-cfm-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSetclntidCfmOps(BigInteger setclntidCfmOps) {
        // Stored in a field separate from setclntidOps. The two counters are neither linked nor
        // checked against each other.
        this.setclntidCfmOps = setclntidCfmOps;
    }
      
    public BigInteger getSetclntidCfmOps() {
        return this.setclntidCfmOps;
    }

    public Nfsv4ClientStatsInfo withSetclntidCfmOps(BigInteger setclntidCfmOps) {
        this.setclntidCfmOps = setclntidCfmOps;
        return this;
    }

    /**
     * Total number of set client id operations issued by the client
     * 
     */
    @Element("setclntid-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSetclntidOps(BigInteger setclntidOps) {
        // Takes any BigInteger, including null, and keeps it unchanged.
        this.setclntidOps = setclntidOps;
    }
      
    public BigInteger getSetclntidOps() {
        return this.setclntidOps;
    }

    public Nfsv4ClientStatsInfo withSetclntidOps(BigInteger setclntidOps) {
        this.setclntidOps = setclntidOps;
        return this;
    }

    /**
     * Total number of verify operations issued by the client
     * 
     */
    @Element("verify-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setVerifyOps(BigInteger verifyOps) {
        this.verifyOps = verifyOps;
    }
      
    public BigInteger getVerifyOps() {
        return this.verifyOps;
    }

    /**
     * Returns this after the store, so it can sit anywhere in a chain of with-calls.
     */
    public Nfsv4ClientStatsInfo withVerifyOps(BigInteger verifyOps) {
        this.verifyOps = verifyOps;
        return this;
    }

    /**
     * total number of write_delegation operations
     * 
     */
    @Element("write-delegation-total")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setWriteDelegationTotal(Long writeDelegationTotal) {
        // Last of the four Long setters. It shares their 2^32-1 declared range, and like them it
        // does not enforce that range.
        this.writeDelegationTotal = writeDelegationTotal;
    }
      
    public Long getWriteDelegationTotal() {
        return this.writeDelegationTotal;
    }

    public Nfsv4ClientStatsInfo withWriteDelegationTotal(Long writeDelegationTotal) {
        this.writeDelegationTotal = writeDelegationTotal;
        return this;
    }

    /**
     * Total number of write operations issued by the client
     * 
     */
    @Element("write-ops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setWriteOps(BigInteger writeOps) {
        this.writeOps = writeOps;
    }
      
    /**
     * Returns the stored reference, which may be null. Callers needing a number should treat null
     * explicitly instead of assuming zero.
     */
    public BigInteger getWriteOps() {
        return this.writeOps;
    }

    /**
     * Last with-method in field order. A new counter needs its own setter, getter and with-method
     * plus an entry in both equals and hashCode; if equals leaves it out, two objects differing
     * only in that counter compare equal.
     */
    public Nfsv4ClientStatsInfo withWriteOps(BigInteger writeOps) {
        this.writeOps = writeOps;
        return this;
    }

    /**
     * Two instances are equal only when all 44 counters match pairwise under the value types' own
     * equals. An unset, null counter matches only another null, so a field left null differs from
     * one set to zero.
     */
    public boolean equals(Object obj) {
      // An identity check returns true at once, without visiting the 44 fields.
      if (obj == this) {
          return true;
      } else if (!(obj instanceof Nfsv4ClientStatsInfo)) {
          // Also reached when obj is null, since null instanceof any type is false. An instance of
          // a subclass passes the check and is then compared field by field.
          return false;
      } else {
          // The cast cannot fail because the instanceof test above has already passed.
          Nfsv4ClientStatsInfo that = (Nfsv4ClientStatsInfo) obj;
          // EqualsBuilder compares each pair in the order listed and stays false once any pair
          // differs. BigInteger.equals compares numeric value, so new BigInteger("10") equals
          // BigInteger.TEN, and two null fields count as equal.
          return new EqualsBuilder()
               .append(this.accessOps, that.accessOps)
               .append(this.aclsSetTotal, that.aclsSetTotal)
               .append(this.badproc2Ops, that.badproc2Ops)
               .append(this.closeOps, that.closeOps)
               .append(this.commitOps, that.commitOps)
               .append(this.compoundOps, that.compoundOps)
               .append(this.createOps, that.createOps)
               .append(this.delegpurge, that.delegpurge)
               .append(this.delegretOps, that.delegretOps)
               .append(this.getattrOps, that.getattrOps)
               .append(this.getfhOps, that.getfhOps)
               .append(this.linkOps, that.linkOps)
               .append(this.lockOps, that.lockOps)
               .append(this.locktOps, that.locktOps)
               .append(this.lockuOps, that.lockuOps)
               .append(this.lookupOps, that.lookupOps)
               .append(this.lookuppOps, that.lookuppOps)
               .append(this.noDelegationTotal, that.noDelegationTotal)
               .append(this.nullOps, that.nullOps)
               .append(this.nverifyOps, that.nverifyOps)
               .append(this.openConfirmOps, that.openConfirmOps)
               .append(this.openDowngradeOps, that.openDowngradeOps)
               .append(this.openOps, that.openOps)
               .append(this.openattrOps, that.openattrOps)
               .append(this.putfhOps, that.putfhOps)
               .append(this.putpubfhOps, that.putpubfhOps)
               .append(this.putrootfhOps, that.putrootfhOps)
               .append(this.readDelegationTotal, that.readDelegationTotal)
               .append(this.readOps, that.readOps)
               .append(this.readdirOps, that.readdirOps)
               .append(this.readlinkOps, that.readlinkOps)
               .append(this.removeOps, that.removeOps)
               .append(this.renameOps, that.renameOps)
               .append(this.renewOps, that.renewOps)
               .append(this.restorefhOps, that.restorefhOps)
               .append(this.rlsownerOps, that.rlsownerOps)
               .append(this.savefhOps, that.savefhOps)
               .append(this.secinfoOps, that.secinfoOps)
               .append(this.setattrOps, that.setattrOps)
               .append(this.setclntidCfmOps, that.setclntidCfmOps)
               .append(this.setclntidOps, that.setclntidOps)
               .append(this.verifyOps, that.verifyOps)
               .append(this.writeDelegationTotal, that.writeDelegationTotal)
               .append(this.writeOps, that.writeOps)
               .isEquals();
      }
   }


    /**
     * Built from the same 44 fields as equals, which keeps equal instances producing equal hash
     * codes. Every field is mutable, so changing a counter after the object is stored in a HashSet
     * or used as a HashMap key changes this value, and the entry is no longer found.
     */
    public int hashCode() {
       // The no-argument HashCodeBuilder starts at 17 and multiplies the running total by 37
       // before adding each field's hash. A null field adds nothing beyond that multiply; for
       // example, a single null field alone would give 17 * 37 = 629.
       return new HashCodeBuilder()
               .append(this.accessOps)
               .append(this.aclsSetTotal)
               .append(this.badproc2Ops)
                   .append(this.closeOps)
                   .append(this.commitOps)
                   .append(this.compoundOps)
                   .append(this.createOps)
                   .append(this.delegpurge)
                   .append(this.delegretOps)
                   .append(this.getattrOps)
                   .append(this.getfhOps)
                   .append(this.linkOps)
                   .append(this.lockOps)
                   .append(this.locktOps)
                   .append(this.lockuOps)
                   .append(this.lookupOps)
                   .append(this.lookuppOps)
                   .append(this.noDelegationTotal)
                   .append(this.nullOps)
                   .append(this.nverifyOps)
                   .append(this.openConfirmOps)
                   .append(this.openDowngradeOps)
                   .append(this.openOps)
                   .append(this.openattrOps)
                   .append(this.putfhOps)
                   .append(this.putpubfhOps)
                   .append(this.putrootfhOps)
                   .append(this.readDelegationTotal)
                   .append(this.readOps)
                   .append(this.readdirOps)
                   .append(this.readlinkOps)
                   .append(this.removeOps)
                   .append(this.renameOps)
                   .append(this.renewOps)
                   .append(this.restorefhOps)
                   .append(this.rlsownerOps)
                   .append(this.savefhOps)
                   .append(this.secinfoOps)
                   .append(this.setattrOps)
                   .append(this.setclntidCfmOps)
                   .append(this.setclntidOps)
                   .append(this.verifyOps)
                   .append(this.writeDelegationTotal)
                   .append(this.writeOps)
               .toHashCode();
   }


}
