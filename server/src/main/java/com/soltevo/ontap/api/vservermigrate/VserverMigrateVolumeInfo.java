/*
 * Holds one volume's status record from a vserver migration as a plain serializable bean. Each
 * field is filled in through its annotated setter, read back through its getter or is-prefixed
 * method, or set through a with-method that returns the same object so calls can be chained. The
 * annotations on each setter pair the field with an element name and a type tag. Every field
 * starts out null, and each setter is marked @Optional, so an instance can stand for a record in
 * which any element is absent. equals and hashCode cover all fifteen fields, so two records match
 * only when every field matches.
 */
package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vserver-migrate-volume-info")
public class VserverMigrateVolumeInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds, as long as the
     * field types stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields use wrapper and reference types, not primitives, so null can mark an element that was
     * never set.
     */
    private Boolean breakDone;
    /**
     * A Long is needed because the declared upper bound 2^32-1 (4294967295) is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    private Long cutoverTransferCount;
    private String errors;
    private Boolean lastTransferDone;
    /**
     * A BigInteger is needed because the declared upper bound 2^64-1 (18446744073709551615) is
     * larger than Long.MAX_VALUE (9223372036854775807).
     */
    private BigInteger lastTransferDuration;
    /**
     * The value is tagged "datetime" but kept as a raw Long, and this class does no conversion on
     * it.
     */
    private Long lastTransferQueueTime;
    private String node;
    private String state;
    private BigInteger transactionid;
    private Boolean transferCompleted;
    private String volume;
    private BigInteger volumeDsid;
    private BigInteger volumeMsid;
    private String vserver;
    private String vserverUuid;

    /**
     * As with every property here, the element annotations sit on the setter only, and the getter
     * and with-method carry none.
     */
    @Element("break-done")
    @Type("boolean")
    @Optional
    public void setBreakDone(Boolean breakDone) {
        this.breakDone = breakDone;
    }

    /**
     * Returns the Boolean wrapper, which is null when unset, so unboxing it straight into a
     * boolean throws NullPointerException.
     */
    public Boolean isBreakDone() {
        return breakDone;
    }

    /**
     * Changes this instance in place and returns it, so a chain such as
     * withBreakDone(true).withNode(n) builds up one object.
     */
    public VserverMigrateVolumeInfo withBreakDone(Boolean breakDone) {
        this.breakDone = breakDone;
        return this;
    }

    /**
     * The setter stores the value as given, and the 0 to 2^32-1 bounds are declared here but not
     * checked in this class.
     */
    @Element("cutover-transfer-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setCutoverTransferCount(Long cutoverTransferCount) {
        this.cutoverTransferCount = cutoverTransferCount;
    }

    public Long getCutoverTransferCount() {
        return cutoverTransferCount;
    }

    public VserverMigrateVolumeInfo withCutoverTransferCount(Long cutoverTransferCount) {
        this.cutoverTransferCount = cutoverTransferCount;
        return this;
    }

    @Element("errors")
    @Type("string")
    @Optional
    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getErrors() {
        return errors;
    }

    public VserverMigrateVolumeInfo withErrors(String errors) {
        this.errors = errors;
        return this;
    }

    @Element("last-transfer-done")
    @Type("boolean")
    @Optional
    public void setLastTransferDone(Boolean lastTransferDone) {
        this.lastTransferDone = lastTransferDone;
    }

    public Boolean isLastTransferDone() {
        return lastTransferDone;
    }

    public VserverMigrateVolumeInfo withLastTransferDone(Boolean lastTransferDone) {
        this.lastTransferDone = lastTransferDone;
        return this;
    }

    /**
     * The range is declared as metadata only, and the setter stores whatever BigInteger it
     * receives, including null.
     */
    @Element("last-transfer-duration")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLastTransferDuration(BigInteger lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
    }

    public BigInteger getLastTransferDuration() {
        return lastTransferDuration;
    }

    public VserverMigrateVolumeInfo withLastTransferDuration(BigInteger lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
        return this;
    }

    /**
     * The Long is stored unchanged, whatever unit the caller used.
     */
    @Element("last-transfer-queue-time")
    @Type("datetime")
    @Optional
    public void setLastTransferQueueTime(Long lastTransferQueueTime) {
        this.lastTransferQueueTime = lastTransferQueueTime;
    }

    public Long getLastTransferQueueTime() {
        return lastTransferQueueTime;
    }

    public VserverMigrateVolumeInfo withLastTransferQueueTime(Long lastTransferQueueTime) {
        this.lastTransferQueueTime = lastTransferQueueTime;
        return this;
    }

    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public VserverMigrateVolumeInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * The state is a plain String under the "migratestate" tag, and equals compares it by value,
     * so matching is case-sensitive.
     */
    @Element("state")
    @Type("migratestate")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public VserverMigrateVolumeInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Like the other 2^64-1 fields, this one is held as a BigInteger because a long cannot reach
     * that bound.
     */
    @Element("transactionid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setTransactionid(BigInteger transactionid) {
        this.transactionid = transactionid;
    }

    public BigInteger getTransactionid() {
        return transactionid;
    }

    public VserverMigrateVolumeInfo withTransactionid(BigInteger transactionid) {
        this.transactionid = transactionid;
        return this;
    }

    @Element("transfer-completed")
    @Type("boolean")
    @Optional
    public void setTransferCompleted(Boolean transferCompleted) {
        this.transferCompleted = transferCompleted;
    }

    public Boolean isTransferCompleted() {
        return transferCompleted;
    }

    public VserverMigrateVolumeInfo withTransferCompleted(Boolean transferCompleted) {
        this.transferCompleted = transferCompleted;
        return this;
    }

    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public VserverMigrateVolumeInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * BigInteger equality compares numeric value, so two separately built ids such as
     * BigInteger.valueOf(5) compare equal here.
     */
    @Element("volume-dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setVolumeDsid(BigInteger volumeDsid) {
        this.volumeDsid = volumeDsid;
    }

    public BigInteger getVolumeDsid() {
        return volumeDsid;
    }

    public VserverMigrateVolumeInfo withVolumeDsid(BigInteger volumeDsid) {
        this.volumeDsid = volumeDsid;
        return this;
    }

    @Element("volume-msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
    }

    public BigInteger getVolumeMsid() {
        return volumeMsid;
    }

    public VserverMigrateVolumeInfo withVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
        return this;
    }

    @Element("vserver")
    @Type("xc-vs-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public VserverMigrateVolumeInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }

    public String getVserverUuid() {
        return vserverUuid;
    }

    public VserverMigrateVolumeInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns early when both sides are the same object. The instanceof test also rejects
        // null, so equals(null) returns false.
        if (obj == this) return true;
        if (!(obj instanceof VserverMigrateVolumeInfo)) return false;
        VserverMigrateVolumeInfo that = (VserverMigrateVolumeInfo)obj;
        // EqualsBuilder stops at the first mismatch. It treats two null fields as equal and a null
        // against a non-null field as unequal.
        return new EqualsBuilder()
            .append(this.breakDone, that.breakDone)
            .append(this.cutoverTransferCount, that.cutoverTransferCount)
            .append(this.errors, that.errors)
            .append(this.lastTransferDone, that.lastTransferDone)
            .append(this.lastTransferDuration, that.lastTransferDuration)
            .append(this.lastTransferQueueTime, that.lastTransferQueueTime)
            .append(this.node, that.node)
            .append(this.state, that.state)
            .append(this.transactionid, that.transactionid)
            .append(this.transferCompleted, that.transferCompleted)
            .append(this.volume, that.volume)
            .append(this.volumeDsid, that.volumeDsid)
            .append(this.volumeMsid, that.volumeMsid)
            .append(this.vserver, that.vserver)
            .append(this.vserverUuid, that.vserverUuid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, so equal objects get equal hash codes. Changing any
        // field after the object is placed in a hash-based collection changes its hash, and it can
        // no longer be found there.
        return new HashCodeBuilder()
            .append(this.breakDone)
            .append(this.cutoverTransferCount)
            .append(this.errors)
            .append(this.lastTransferDone)
            .append(this.lastTransferDuration)
            .append(this.lastTransferQueueTime)
            .append(this.node)
            .append(this.state)
            .append(this.transactionid)
            .append(this.transferCompleted)
            .append(this.volume)
            .append(this.volumeDsid)
            .append(this.volumeMsid)
            .append(this.vserver)
            .append(this.vserverUuid)
            .toHashCode();
    }
}
