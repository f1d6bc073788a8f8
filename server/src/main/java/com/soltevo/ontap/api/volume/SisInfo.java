/*
 * Holds the eighteen values of a "sis-info" element: saved and shared counts, four percentages,
 * the last operation's begin, end, error and size, and the progress, schedule, state, status and
 * type strings. Each field has a setter, a getter and a with-method that sets it and returns this,
 * so a full record can be built in one chained expression on a single mutable instance. Nothing
 * here derives one value from another. Each value is stored exactly as passed, null included, and
 * equals and hashCode cover all eighteen.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sis-info")
public class SisInfo implements Serializable {
    /**
     * Fixed at 1L, so the stream identifier stays the same when fields are added or removed; older
     * streams then load with new fields left null and removed fields dropped.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The count fields use BigInteger because their declared range reaches 2^64-1 =
     * 18446744073709551615, which is above Long.MAX_VALUE of 9223372036854775807, so a long could
     * not hold the top of that range.
     */
    private BigInteger compressSaved;

    private BigInteger dedupSaved;

    /**
     * The last-operation begin and end values are kept as raw strings and are not parsed as dates
     * here, so a caller must parse them before ordering or comparing them as times.
     */
    private String lastOperationBegin;

    private String lastOperationEnd;

    /**
     * Stored as given; for equals, an empty string and null are different values.
     */
    private String lastOperationError;

    private BigInteger lastOperationSize;

    /**
     * The four percentage fields are separate stored values, each declared as 0 to 100. Nothing
     * here checks that range or ties them to the counts, so percentTotalSaved need not agree with
     * totalSaved.
     */
    private Integer percentCompressSaved;

    private Integer percentDedupSaved;

    private Integer percentTotalSaved;

    private Integer percentageSaved;

    /**
     * Progress and schedule are free text; nothing is parsed or validated from them here.
     */
    private String progress;

    private String schedule;

    private BigInteger sizeSaved;

    private BigInteger sizeShared;

    private String state;

    private String status;

    private BigInteger totalSaved;

    private String type;

    /**
     * The setter does not check the declared 0 to 2^64-1 range, so BigInteger.valueOf(-1) is
     * stored unchanged; the same holds for the other count setters.
     */
    @Element("compress-saved")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setCompressSaved(BigInteger compressSaved) {
        this.compressSaved = compressSaved;
    }

    public BigInteger getCompressSaved() {
        return this.compressSaved;
    }

    /**
     * Returns this after assigning, so chained with-calls all modify the same object; keep a
     * separate instance if an earlier state is needed.
     */
    public SisInfo withCompressSaved(BigInteger compressSaved) {
        this.compressSaved = compressSaved;
        return this;
    }

    @Element("dedup-saved")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setDedupSaved(BigInteger dedupSaved) {
        this.dedupSaved = dedupSaved;
    }

    public BigInteger getDedupSaved() {
        return this.dedupSaved;
    }

    public SisInfo withDedupSaved(BigInteger dedupSaved) {
        this.dedupSaved = dedupSaved;
        return this;
    }

    @Element("last-operation-begin")
    @Type("string")
    public void setLastOperationBegin(String lastOperationBegin) {
        this.lastOperationBegin = lastOperationBegin;
    }

    public String getLastOperationBegin() {
        return this.lastOperationBegin;
    }

    public SisInfo withLastOperationBegin(String lastOperationBegin) {
        this.lastOperationBegin = lastOperationBegin;
        return this;
    }

    @Element("last-operation-end")
    @Type("string")
    public void setLastOperationEnd(String lastOperationEnd) {
        this.lastOperationEnd = lastOperationEnd;
    }

    public String getLastOperationEnd() {
        return this.lastOperationEnd;
    }

    public SisInfo withLastOperationEnd(String lastOperationEnd) {
        this.lastOperationEnd = lastOperationEnd;
        return this;
    }

    @Element("last-operation-error")
    @Type("string")
    public void setLastOperationError(String lastOperationError) {
        this.lastOperationError = lastOperationError;
    }

    public String getLastOperationError() {
        return this.lastOperationError;
    }

    public SisInfo withLastOperationError(String lastOperationError) {
        this.lastOperationError = lastOperationError;
        return this;
    }

    @Element("last-operation-size")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setLastOperationSize(BigInteger lastOperationSize) {
        this.lastOperationSize = lastOperationSize;
    }

    public BigInteger getLastOperationSize() {
        return this.lastOperationSize;
    }

    public SisInfo withLastOperationSize(BigInteger lastOperationSize) {
        this.lastOperationSize = lastOperationSize;
        return this;
    }

    @Element("percent-compress-saved")
    @Type("integer")
    @Range(min="0", max="100")
    public void setPercentCompressSaved(Integer percentCompressSaved) {
        this.percentCompressSaved = percentCompressSaved;
    }

    public Integer getPercentCompressSaved() {
        return this.percentCompressSaved;
    }

    public SisInfo withPercentCompressSaved(Integer percentCompressSaved) {
        this.percentCompressSaved = percentCompressSaved;
        return this;
    }

    @Element("percent-dedup-saved")
    @Type("integer")
    @Range(min="0", max="100")
    public void setPercentDedupSaved(Integer percentDedupSaved) {
        this.percentDedupSaved = percentDedupSaved;
    }

    public Integer getPercentDedupSaved() {
        return this.percentDedupSaved;
    }

    public SisInfo withPercentDedupSaved(Integer percentDedupSaved) {
        this.percentDedupSaved = percentDedupSaved;
        return this;
    }

    @Element("percent-total-saved")
    @Type("integer")
    @Range(min="0", max="100")
    public void setPercentTotalSaved(Integer percentTotalSaved) {
        this.percentTotalSaved = percentTotalSaved;
    }

    public Integer getPercentTotalSaved() {
        return this.percentTotalSaved;
    }

    public SisInfo withPercentTotalSaved(Integer percentTotalSaved) {
        this.percentTotalSaved = percentTotalSaved;
        return this;
    }

    @Element("percentage-saved")
    @Type("integer")
    @Range(min="0", max="100")
    public void setPercentageSaved(Integer percentageSaved) {
        this.percentageSaved = percentageSaved;
    }

    public Integer getPercentageSaved() {
        return this.percentageSaved;
    }

    public SisInfo withPercentageSaved(Integer percentageSaved) {
        this.percentageSaved = percentageSaved;
        return this;
    }

    @Element("progress")
    @Type("string")
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return this.progress;
    }

    public SisInfo withProgress(String progress) {
        this.progress = progress;
        return this;
    }

    @Element("schedule")
    @Type("string")
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }

    public SisInfo withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * sizeSaved and totalSaved are independent fields, and setting one does not update the other.
     */
    @Element("size-saved")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeSaved(BigInteger sizeSaved) {
        this.sizeSaved = sizeSaved;
    }

    public BigInteger getSizeSaved() {
        return this.sizeSaved;
    }

    public SisInfo withSizeSaved(BigInteger sizeSaved) {
        this.sizeSaved = sizeSaved;
        return this;
    }

    @Element("size-shared")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeShared(BigInteger sizeShared) {
        this.sizeShared = sizeShared;
    }

    public BigInteger getSizeShared() {
        return this.sizeShared;
    }

    public SisInfo withSizeShared(BigInteger sizeShared) {
        this.sizeShared = sizeShared;
        return this;
    }

    @Element("state")
    @Type("string")
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public SisInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public SisInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Element("total-saved")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setTotalSaved(BigInteger totalSaved) {
        this.totalSaved = totalSaved;
    }

    public BigInteger getTotalSaved() {
        return this.totalSaved;
    }

    public SisInfo withTotalSaved(BigInteger totalSaved) {
        this.totalSaved = totalSaved;
        return this;
    }

    @Element("type")
    @Type("string")
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public SisInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * BigInteger equality is by value, so counts built as new BigInteger("100") and
     * BigInteger.valueOf(100) match. Every one of the eighteen fields must match, with null equal
     * only to null.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SisInfo)) return false;
        SisInfo that = (SisInfo)obj;
        return new EqualsBuilder()
                .append(this.compressSaved, that.compressSaved)
                .append(this.dedupSaved, that.dedupSaved)
                .append(this.lastOperationBegin, that.lastOperationBegin)
                .append(this.lastOperationEnd, that.lastOperationEnd)
                .append(this.lastOperationError, that.lastOperationError)
                .append(this.lastOperationSize, that.lastOperationSize)
                .append(this.percentCompressSaved, that.percentCompressSaved)
                .append(this.percentDedupSaved, that.percentDedupSaved)
                .append(this.percentTotalSaved, that.percentTotalSaved)
                .append(this.percentageSaved, that.percentageSaved)
                .append(this.progress, that.progress)
                .append(this.schedule, that.schedule)
                .append(this.sizeSaved, that.sizeSaved)
                .append(this.sizeShared, that.sizeShared)
                .append(this.state, that.state)
                .append(this.status, that.status)
                .append(this.totalSaved, that.totalSaved)
                .append(this.type, that.type)
                .isEquals();
    }

    /**
     * The append order matches equals, and each step computes total * 37 + field hash, so
     * reordering the appends changes the hash results but not equality.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.compressSaved)
                .append(this.dedupSaved)
                .append(this.lastOperationBegin)
                .append(this.lastOperationEnd)
                .append(this.lastOperationError)
                .append(this.lastOperationSize)
                .append(this.percentCompressSaved)
                .append(this.percentDedupSaved)
                .append(this.percentTotalSaved)
                .append(this.percentageSaved)
                .append(this.progress)
                .append(this.schedule)
                .append(this.sizeSaved)
                .append(this.sizeShared)
                .append(this.state)
                .append(this.status)
                .append(this.totalSaved)
                .append(this.type)
                .toHashCode();
    }
}
