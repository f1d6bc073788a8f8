package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for one 'lun-stats-info' element. Counters use BigInteger because their declared
 * range runs up to 2^64-1, which overflows a signed long. Block size uses Long, and every field
 * may be null when the element was absent.
 */
@Typedef("lun-stats-info")
public class LunStatsInfo implements Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    /** Size of the block in bytes. */
    private Long blockSize;
    /** Time when the stats were last zeroed. */
    private BigInteger lastZeroed;
    /** Number of other operations performed on the LUN. */
    private BigInteger otherOps;
    /** Path to the LUN. */
    private String path;
    /** Number of blocks read. */
    private BigInteger readBlocks;
    /** Number of read operations performed on the LUN. */
    private BigInteger readOps;
    /** Number of SCSI errors returned by the LUN. */
    private BigInteger scsiErrors;
    /** Vserver for the LUN. */
    private String vserver;
    /** Number of blocks written. */
    private BigInteger writeBlocks;
    /** Number of write operations performed on the LUN. */
    private BigInteger writeOps;
    
    /**
     * Setzt den Wert des Elements 'block-size'.
     * Size of the block in bytes.
     * @param blockSize Wert, der gesetzt werden soll.
     */
    @Element("block-size")
    @Type("integer")
    @Optional
    public void setBlockSize(final Long blockSize) {
        // No range check happens here; a value outside the @Range bounds is stored as given.
        this.blockSize = blockSize;
    }
    
    /**
     * @return Wert des Elements 'block-size'.
     */
    public Long getBlockSize() {
        return blockSize;
    }
    
    /**
     * Setzt den Wert des Elements 'block-size'.
     * Size of the block in bytes.
     * @param blockSize Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withBlockSize(final Long blockSize) {
        // Fluent twin of setBlockSize. It has no annotations, so the element mapping comes only
        // from the setter.
        this.blockSize = blockSize;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'last-zeroed'.
     * Time when the stats were last zeroed.
     * @param lastZeroed Wert, der gesetzt werden soll.
     */
    @Element("last-zeroed")
    @Type("integer")
    @Optional
    @Family({"ontap-c", "vfiler"})
    @Range(min = "0", max = "2^64-1")
    public void setLastZeroed(final BigInteger lastZeroed) {
        // The @Family annotation limits 'last-zeroed' to the 'ontap-c' and 'vfiler' families.
        // 'scsi-errors' and 'vserver' carry the cluster and vserver families instead, so one
        // instance often has only one of those groups filled.
        this.lastZeroed = lastZeroed;
    }
    
    /**
     * @return Wert des Elements 'last-zeroed'.
     */
    public BigInteger getLastZeroed() {
        return lastZeroed;
    }
    
    /**
     * Setzt den Wert des Elements 'last-zeroed'.
     * Time when the stats were last zeroed.
     * @param lastZeroed Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withLastZeroed(final BigInteger lastZeroed) {
        this.lastZeroed = lastZeroed;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'other-ops'.
     * Number of other operations performed on the LUN.
     * @param otherOps Wert, der gesetzt werden soll.
     */
    @Element("other-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setOtherOps(final BigInteger otherOps) {
        // 'other-ops' is not marked @Optional, unlike 'read-blocks' and 'write-blocks'. It is
        // still a nullable reference, so null is possible at the Java level.
        this.otherOps = otherOps;
    }
    
    /**
     * @return Wert des Elements 'other-ops'.
     */
    public BigInteger getOtherOps() {
        return otherOps;
    }
    
    /**
     * Setzt den Wert des Elements 'other-ops'.
     * Number of other operations performed on the LUN.
     * @param otherOps Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withOtherOps(final BigInteger otherOps) {
        this.otherOps = otherOps;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'path'.
     * Path to the LUN.
     * @param path Wert, der gesetzt werden soll.
     */
    @Element("path")
    @Type("string")
    public void setPath(final String path) {
        // 'path' is the only identifying element without @Optional. A null path still compares
        // equal to another null path in equals.
        this.path = path;
    }
    
    /**
     * @return Wert des Elements 'path'.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Setzt den Wert des Elements 'path'.
     * Path to the LUN.
     * @param path Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withPath(final String path) {
        this.path = path;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'read-blocks'.
     * Number of blocks read.
     * @param readBlocks Wert, der gesetzt werden soll.
     */
    @Element("read-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setReadBlocks(final BigInteger readBlocks) {
        this.readBlocks = readBlocks;
    }
    
    /**
     * @return Wert des Elements 'read-blocks'.
     */
    public BigInteger getReadBlocks() {
        return readBlocks;
    }
    
    /**
     * Setzt den Wert des Elements 'read-blocks'.
     * Number of blocks read.
     * @param readBlocks Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withReadBlocks(final BigInteger readBlocks) {
        this.readBlocks = readBlocks;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'read-ops'.
     * Number of read operations performed on the LUN.
     * @param readOps Wert, der gesetzt werden soll.
     */
    @Element("read-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setReadOps(final BigInteger readOps) {
        this.readOps = readOps;
    }
    
    /**
     * @return Wert des Elements 'read-ops'.
     */
    public BigInteger getReadOps() {
        return readOps;
    }
    
    /**
     * Setzt den Wert des Elements 'read-ops'.
     * Number of read operations performed on the LUN.
     * @param readOps Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withReadOps(final BigInteger readOps) {
        this.readOps = readOps;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'scsi-errors'.
     * Number of SCSI errors returned by the LUN.
     * @param scsiErrors Wert, der gesetzt werden soll.
     */
    @Element("scsi-errors")
    @Type("integer")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "2^64-1")
    public void setScsiErrors(final BigInteger scsiErrors) {
        // Range 0 to 2^64-1. For example, 18446744073709551615 fits a BigInteger, but
        // Long.MAX_VALUE stops at 9223372036854775807.
        this.scsiErrors = scsiErrors;
    }
    
    /**
     * @return Wert des Elements 'scsi-errors'.
     */
    public BigInteger getScsiErrors() {
        return scsiErrors;
    }
    
    /**
     * Setzt den Wert des Elements 'scsi-errors'.
     * Number of SCSI errors returned by the LUN.
     * @param scsiErrors Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withScsiErrors(final BigInteger scsiErrors) {
        this.scsiErrors = scsiErrors;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'vserver'.
     * Vserver for the LUN.
     * @param vserver Wert, der gesetzt werden soll.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(final String vserver) {
        // The value can be null when the element is optional or absent. Code that groups
        // statistics by vserver must handle null.
        this.vserver = vserver;
    }
    
    /**
     * @return Wert des Elements 'vserver'.
     */
    public String getVserver() {
        return vserver;
    }
    
    /**
     * Setzt den Wert des Elements 'vserver'.
     * Vserver for the LUN.
     * @param vserver Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withVserver(final String vserver) {
        this.vserver = vserver;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'write-blocks'.
     * Number of blocks written.
     * @param writeBlocks Wert, der gesetzt werden soll.
     */
    @Element("write-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setWriteBlocks(final BigInteger writeBlocks) {
        this.writeBlocks = writeBlocks;
    }
    
    /**
     * @return Wert des Elements 'write-blocks'.
     */
    public BigInteger getWriteBlocks() {
        return writeBlocks;
    }
    
    /**
     * Setzt den Wert des Elements 'write-blocks'.
     * Number of blocks written.
     * @param writeBlocks Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withWriteBlocks(final BigInteger writeBlocks) {
        this.writeBlocks = writeBlocks;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'write-ops'.
     * Number of write operations performed on the LUN.
     * @param writeOps Wert, der gesetzt werden soll.
     */
    @Element("write-ops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setWriteOps(final BigInteger writeOps) {
        this.writeOps = writeOps;
    }
    
    /**
     * @return Wert des Elements 'write-ops'.
     */
    public BigInteger getWriteOps() {
        return writeOps;
    }
    
    /**
     * Setzt den Wert des Elements 'write-ops'.
     * Number of write operations performed on the LUN.
     * @param writeOps Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunStatsInfo withWriteOps(final BigInteger writeOps) {
        this.writeOps = writeOps;
        return this;
    }
    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        // Same reference short-circuits the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof also admits subclasses and rejects null.
        if (!(obj instanceof LunStatsInfo)) {
            return false;
        }
        final LunStatsInfo that = (LunStatsInfo) obj;
        // Every one of the ten fields takes part. Two null fields count as equal. BigInteger
        // compares by value and scale-free, so 5 equals 5.
        return new EqualsBuilder()
            .append(this.blockSize, that.blockSize)
            .append(this.lastZeroed, that.lastZeroed)
            .append(this.otherOps, that.otherOps)
            .append(this.path, that.path)
            .append(this.readBlocks, that.readBlocks)
            .append(this.readOps, that.readOps)
            .append(this.scsiErrors, that.scsiErrors)
            .append(this.vserver, that.vserver)
            .append(this.writeBlocks, that.writeBlocks)
            .append(this.writeOps, that.writeOps)
            .isEquals();
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // Appends the same fields as equals, so equal objects give equal hash codes. Adding a
        // field in one method without the other breaks that contract.
        return new HashCodeBuilder()
            .append(this.blockSize)
            .append(this.lastZeroed)
            .append(this.otherOps)
            .append(this.path)
            .append(this.readBlocks)
            .append(this.readOps)
            .append(this.scsiErrors)
            .append(this.vserver)
            .append(this.writeBlocks)
            .append(this.writeOps)
            .toHashCode();
    }
}
