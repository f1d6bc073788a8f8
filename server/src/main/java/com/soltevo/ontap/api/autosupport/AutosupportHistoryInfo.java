/*
 * Holds one "autosupport-history-info" record in sixteen nullable fields: counts, sizes, rates,
 * timestamps and string values such as node name, destination, status, subject, trigger and uri.
 * The same type appears as the result rows of AutosupportHistoryGetIterResponse and as the query
 * and desiredAttributes inputs of AutosupportHistoryGetIterRequest. Each field has an annotated
 * setter, a getter and a with-method that assigns the same field and returns this. equals and
 * hashCode cover all sixteen fields in declaration order, so they also decide how get-iter
 * requests compare.
 */
package com.soltevo.ontap.api.autosupport;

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
import org.joda.time.DateTime;

@Typedef("autosupport-history-info")
public class AutosupportHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the upper bound 2^32-1 (4294967295) is larger than
     * Integer.MAX_VALUE (2^31-1).
     */
    private Long attemptCount;

    /**
     * Annotated with the "size" type, as is size; both are held as Long.
     */
    private Long decompressedSize;

    private String destination;

    private DateTime generationTimestamp;

    private DateTime lastModificationTimestamp;

    private String nodeName;

    private Integer percentComplete;

    /**
     * BigInteger because the range reaches 2^64-1, beyond Long.MAX_VALUE (2^63-1).
     */
    private BigInteger seqNum;

    private Long size;

    private String status;

    private String subject;

    /**
     * Held as Long under the "time-interval" type.
     */
    private Long timeRemaining;

    private DateTime totalTime;

    private String trigger;

    /**
     * Held as Long under the "byte-rate" type.
     */
    private Long uploadRate;

    private String uri;

    /**
     * Min: 0
     * Max: 2^32-1
     */
    @Element("attempt-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAttemptCount(Long attemptCount) {
        // No range check: any Long, including null or a negative value, is stored unchanged.
        this.attemptCount = attemptCount;
    }

    public Long getAttemptCount() {
        return attemptCount;
    }

    /**
     * Returns this, so a record can be built in one chain such as new
     * AutosupportHistoryInfo().withNodeName(n).withSeqNum(s).
     */
    public AutosupportHistoryInfo withAttemptCount(Long attemptCount) {
        this.attemptCount = attemptCount;
        return this;
    }

    @Element("decompressed-size")
    @Type("size")
    @Optional
    public void setDecompressedSize(Long decompressedSize) {
        this.decompressedSize = decompressedSize;
    }

    public Long getDecompressedSize() {
        return decompressedSize;
    }

    public AutosupportHistoryInfo withDecompressedSize(Long decompressedSize) {
        this.decompressedSize = decompressedSize;
        return this;
    }

    @Element("destination")
    @Type("asup-destination")
    @Optional
    @Internable
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public AutosupportHistoryInfo withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^31-1
     */
    @Element("generation-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setGenerationTimestamp(DateTime generationTimestamp) {
        // The 0 to 2^31-1 range is metadata only; the DateTime is stored unchanged.
        this.generationTimestamp = generationTimestamp;
    }

    public DateTime getGenerationTimestamp() {
        return generationTimestamp;
    }

    public AutosupportHistoryInfo withGenerationTimestamp(DateTime generationTimestamp) {
        this.generationTimestamp = generationTimestamp;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^31-1
     */
    @Element("last-modification-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastModificationTimestamp(DateTime lastModificationTimestamp) {
        // Same as generationTimestamp: the declared bounds are not checked on assignment.
        this.lastModificationTimestamp = lastModificationTimestamp;
    }

    public DateTime getLastModificationTimestamp() {
        return lastModificationTimestamp;
    }

    public AutosupportHistoryInfo withLastModificationTimestamp(DateTime lastModificationTimestamp) {
        this.lastModificationTimestamp = lastModificationTimestamp;
        return this;
    }

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public AutosupportHistoryInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Min: 0
     * Max: 100
     */
    @Element("percent-complete")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentComplete(Integer percentComplete) {
        // The declared range is 0 to 100, but values outside it, such as 150 or -1, are stored
        // unchanged.
        this.percentComplete = percentComplete;
    }

    public Integer getPercentComplete() {
        return percentComplete;
    }

    public AutosupportHistoryInfo withPercentComplete(Integer percentComplete) {
        this.percentComplete = percentComplete;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^64-1
     */
    @Element("seq-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        // Stores the BigInteger without checking that it falls between 0 and 2^64-1.
        this.seqNum = seqNum;
    }

    public BigInteger getSeqNum() {
        return seqNum;
    }

    public AutosupportHistoryInfo withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Element("size")
    @Type("size")
    @Optional
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return size;
    }

    public AutosupportHistoryInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    @Element("status")
    @Type("asup-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public AutosupportHistoryInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Element("subject")
    @Type("string")
    @Optional
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public AutosupportHistoryInfo withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    @Element("time-remaining")
    @Type("time-interval")
    @Optional
    public void setTimeRemaining(Long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public Long getTimeRemaining() {
        return timeRemaining;
    }

    public AutosupportHistoryInfo withTimeRemaining(Long timeRemaining) {
        this.timeRemaining = timeRemaining;
        return this;
    }

    /**
     * Min: 0
     * Max: 2^64-1
     */
    @Element("total-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setTotalTime(DateTime totalTime) {
        // Stores the DateTime without reference to the declared 0 to 2^64-1 range.
        this.totalTime = totalTime;
    }

    public DateTime getTotalTime() {
        return totalTime;
    }

    public AutosupportHistoryInfo withTotalTime(DateTime totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    @Element("trigger")
    @Type("string")
    @Optional
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTrigger() {
        return trigger;
    }

    public AutosupportHistoryInfo withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Element("upload-rate")
    @Type("byte-rate")
    @Optional
    public void setUploadRate(Long uploadRate) {
        this.uploadRate = uploadRate;
    }

    public Long getUploadRate() {
        return uploadRate;
    }

    public AutosupportHistoryInfo withUploadRate(Long uploadRate) {
        this.uploadRate = uploadRate;
        return this;
    }

    @Element("uri")
    @Type("string")
    @Optional
    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public AutosupportHistoryInfo withUri(String uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportHistoryInfo)) return false;
        AutosupportHistoryInfo that = (AutosupportHistoryInfo) obj;
        // Compares all sixteen fields pairwise with nulls equal, stopping at the first difference.
        // DateTime fields use Joda equality, which also checks chronology, so the same instant in
        // two zones counts as different.
        return new EqualsBuilder()
            .append(this.attemptCount, that.attemptCount)
            .append(this.decompressedSize, that.decompressedSize)
            .append(this.destination, that.destination)
            .append(this.generationTimestamp, that.generationTimestamp)
            .append(this.lastModificationTimestamp, that.lastModificationTimestamp)
            .append(this.nodeName, that.nodeName)
            .append(this.percentComplete, that.percentComplete)
            .append(this.seqNum, that.seqNum)
            .append(this.size, that.size)
            .append(this.status, that.status)
            .append(this.subject, that.subject)
            .append(this.timeRemaining, that.timeRemaining)
            .append(this.totalTime, that.totalTime)
            .append(this.trigger, that.trigger)
            .append(this.uploadRate, that.uploadRate)
            .append(this.uri, that.uri)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each of the sixteen fields in the same order as equals, multiplies
        // by 37 and adds that field's hashCode, or 0 for null; int overflow simply wraps.
        return new HashCodeBuilder()
            .append(attemptCount)
            .append(decompressedSize)
            .append(destination)
            .append(generationTimestamp)
            .append(lastModificationTimestamp)
            .append(nodeName)
            .append(percentComplete)
            .append(seqNum)
            .append(size)
            .append(status)
            .append(subject)
            .append(timeRemaining)
            .append(totalTime)
            .append(trigger)
            .append(uploadRate)
            .append(uri)
        .toHashCode();
    }
}
