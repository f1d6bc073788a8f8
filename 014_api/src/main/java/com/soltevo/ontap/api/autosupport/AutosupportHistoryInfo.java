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

/**
 * Describes a particular entry in the AutoSupport store maintained.
 */
@Typedef("autosupport-history-info")
public class AutosupportHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * attemptCount is a Long because its declared range, 0 to 2^32-1, does not fit in an int:
     * 4294967295 is larger than Integer.MAX_VALUE, 2147483647. A null value means the element was
     * absent, since the field is optional.
     */
    private Long attemptCount;
    /**
     * The wire value is an integer count of seconds since the epoch, limited to 2^31-1. This class
     * holds it as a DateTime, so the conversion between seconds and DateTime happens outside this
     * class.
     */
    private DateTime generationTimestamp;
    private String destination;
    /**
     * seqNum is a BigInteger because its range goes up to 2^64-1. That is beyond Long.MAX_VALUE,
     * which is 2^63-1, so a sequence number such as 18446744073709551615 would not fit in a long.
     */
    private BigInteger seqNum;
    private String nodeName;
    private String trigger;
    /**
     * Same encoding as generationTimestamp: integer seconds since the epoch, capped at 2^31-1,
     * held here as a DateTime.
     */
    private DateTime lastModificationTimestamp;
    private String subject;
    private String uri;
    private String status;


    /**
     * Set the attemptCount<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the number of times that AutoSupport content is delivered to the protocol layer before the generation of this AutoSupport log entry if delivery was unsuccessful for the destination associated with the entry.
     *
     * @param attemptCount Value must be between 0 and 2^32-1
     */
    @Element("attempt-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAttemptCount(Long attemptCount) {
        // No range check is done here. The @Range annotation only declares the allowed bounds and
        // does not stop a negative or oversized value from being stored.
        this.attemptCount = attemptCount;
    }

    /**
     * Get the attemptCount<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the number of times that AutoSupport content is delivered to the protocol layer before the generation of this AutoSupport log entry if delivery was unsuccessful for the destination associated with the entry.
     *
     * @return attemptCount
     */
    public Long getAttemptCount() {
        return this.attemptCount;
    }

    /**
     * Set the attemptCount<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the number of times that AutoSupport content is delivered to the protocol layer before the generation of this AutoSupport log entry if delivery was unsuccessful for the destination associated with the entry.
     *
     * @param attemptCount Value must be between 0 and 2^32-1
     */
    public AutosupportHistoryInfo withAttemptCount(Long attemptCount) {
        // Fluent form of setAttemptCount. It stores the value the same way and returns this so
        // calls can be chained. It has no annotations, so element mapping relies on the annotated
        // setter.
        this.attemptCount = attemptCount;
        return this;
    }

    /**
     * Set the destination<br>
     * <b>Required:</b> false<br>
     * <p>
     * The destination that this section of the AutoSupport history represents.
     *
     * @param destination The destination of the associated AutoSupport content.
     */
    @Element("destination")
    @Type("asup-destination")
    @Optional
    @Internable
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Get the destination<br>
     * <b>Required:</b> false
     * <p>
     * The destination that this section of the AutoSupport history represents.
     *
     * @return destination
     */
    public String getDestination() {
        return this.destination;
    }

    /**
     * Set the destination<br>
     * <b>Required:</b> false<br>
     * <p>
     * The destination that this section of the AutoSupport history represents.
     *
     * @param destination The destination of the associated AutoSupport content.
     */
    public AutosupportHistoryInfo withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * Set the generationTimestamp<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the time when the AutoSupport trigger event occurred.
     *
     * @param generationTimestamp Time in seconds since the epoch
     */
    @Element("generation-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setGenerationTimestamp(DateTime generationTimestamp) {
        this.generationTimestamp = generationTimestamp;
    }

    /**
     * Get the generationTimestamp<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the time when the AutoSupport trigger event occurred.
     *
     * @return generationTimestamp
     */
    public DateTime getGenerationTimestamp() {
        return this.generationTimestamp;
    }

    /**
     * Set the generationTimestamp<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the time when the AutoSupport trigger event occurred.
     *
     * @param generationTimestamp Time in seconds since the epoch
     */
    public AutosupportHistoryInfo withGenerationTimestamp(DateTime generationTimestamp) {
        this.generationTimestamp = generationTimestamp;
        return this;
    }

    /**
     * Set the lastModificationTimestamp<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the time when the state of the AutoSupport was last modified.
     *
     * @param lastModificationTimestamp Time in seconds since the epoch
     */
    @Element("last-modification-timestamp")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setLastModificationTimestamp(DateTime lastModificationTimestamp) {
        this.lastModificationTimestamp = lastModificationTimestamp;
    }

    /**
     * Get the lastModificationTimestamp<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the time when the state of the AutoSupport was last modified.
     *
     * @return lastModificationTimestamp
     */
    public DateTime getLastModificationTimestamp() {
        return this.lastModificationTimestamp;
    }

    /**
     * Set the lastModificationTimestamp<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the time when the state of the AutoSupport was last modified.
     *
     * @param lastModificationTimestamp Time in seconds since the epoch
     */
    public AutosupportHistoryInfo withLastModificationTimestamp(DateTime lastModificationTimestamp) {
        this.lastModificationTimestamp = lastModificationTimestamp;
        return this;
    }

    /**
     * Set the nodeName<br>
     * <b>Required:</b> false<br>
     * <p>
     * The name of the node on which the AutoSupport was initiated.
     *
     * @param nodeName The name of the node on which the AutoSupport was generated.
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Get the nodeName<br>
     * <b>Required:</b> false
     * <p>
     * The name of the node on which the AutoSupport was initiated.
     *
     * @return nodeName
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Set the nodeName<br>
     * <b>Required:</b> false<br>
     * <p>
     * The name of the node on which the AutoSupport was initiated.
     *
     * @param nodeName The name of the node on which the AutoSupport was generated.
     */
    public AutosupportHistoryInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Set the seqNum<br>
     * <b>Required:</b> false<br>
     * <p>
     * Sequence number of an AutoSupport that is retrievable as long as the AutoSupport is not aged to a period greater than the retention hours value for particular destination.
     *
     * @param seqNum Specifies the sequence number of an AutoSupport that is retrievable. The valid range for this field is 0 to 2^64-1.
     */
    @Element("seq-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
    }

    /**
     * Get the seqNum<br>
     * <b>Required:</b> false
     * <p>
     * Sequence number of an AutoSupport that is retrievable as long as the AutoSupport is not aged to a period greater than the retention hours value for particular destination.
     *
     * @return seqNum
     */
    public BigInteger getSeqNum() {
        return this.seqNum;
    }

    /**
     * Set the seqNum<br>
     * <b>Required:</b> false<br>
     * <p>
     * Sequence number of an AutoSupport that is retrievable as long as the AutoSupport is not aged to a period greater than the retention hours value for particular destination.
     *
     * @param seqNum Specifies the sequence number of an AutoSupport that is retrievable. The valid range for this field is 0 to 2^64-1.
     */
    public AutosupportHistoryInfo withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * Set the status<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the status of the AutoSupport and indicates whether the AutoSupport has not been sent, successfully sent, or had a failed sending attempt.
     *
     * @param status The status of the associated AutoSupport content.
     */
    @Element("status")
    @Type("asup-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get the status<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the status of the AutoSupport and indicates whether the AutoSupport has not been sent, successfully sent, or had a failed sending attempt.
     *
     * @return status
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * Set the status<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the status of the AutoSupport and indicates whether the AutoSupport has not been sent, successfully sent, or had a failed sending attempt.
     *
     * @param status The status of the associated AutoSupport content.
     */
    public AutosupportHistoryInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Set the subject<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the subject string that was contained within the SMTP packet for this AutoSupport to provide an abbreviated description of the AutoSupport.
     *
     * @param subject The subject of this AutoSupport as sent to an email relay.
     */
    @Element("subject")
    @Type("string")
    @Optional
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Get the subject<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the subject string that was contained within the SMTP packet for this AutoSupport to provide an abbreviated description of the AutoSupport.
     *
     * @return subject
     */
    public String getSubject() {
        return this.subject;
    }

    /**
     * Set the subject<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the subject string that was contained within the SMTP packet for this AutoSupport to provide an abbreviated description of the AutoSupport.
     *
     * @param subject The subject of this AutoSupport as sent to an email relay.
     */
    public AutosupportHistoryInfo withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    /**
     * Set the trigger<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the trigger for the AutoSupport.
     *
     * @param trigger The trigger of the associated AutoSupport content.
     */
    @Element("trigger")
    @Type("string")
    @Optional
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    /**
     * Get the trigger<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the trigger for the AutoSupport.
     *
     * @return trigger
     */
    public String getTrigger() {
        return this.trigger;
    }

    /**
     * Set the trigger<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the trigger for the AutoSupport.
     *
     * @param trigger The trigger of the associated AutoSupport content.
     */
    public AutosupportHistoryInfo withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport are sent.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    @Element("uri")
    @Type("string")
    @Optional
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Get the uri<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport are sent.
     *
     * @return uri
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport are sent.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    public AutosupportHistoryInfo withUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Two entries are equal only when all ten fields match. A null field equals only a null field.
     * When changing the field list, keep it in line with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportHistoryInfo)) {
            return false;
        }

        AutosupportHistoryInfo that = (AutosupportHistoryInfo) obj;
        // EqualsBuilder compares DateTime and BigInteger values with their own equals. Two
        // timestamps for the same instant in different time zones therefore compare as unequal.
        return new EqualsBuilder()
                .append(this.attemptCount, that.attemptCount)
                .append(this.destination, that.destination)
                .append(this.generationTimestamp, that.generationTimestamp)
                .append(this.lastModificationTimestamp, that.lastModificationTimestamp)
                .append(this.nodeName, that.nodeName)
                .append(this.seqNum, that.seqNum)
                .append(this.status, that.status)
                .append(this.subject, that.subject)
                .append(this.trigger, that.trigger)
                .append(this.uri, that.uri)
                .isEquals();
    }

    /**
     * Appends the same fields as equals, so objects that are equal produce the same hash. Adding a
     * field to one method without the other breaks that contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attemptCount)
                .append(this.destination)
                .append(this.generationTimestamp)
                .append(this.lastModificationTimestamp)
                .append(this.nodeName)
                .append(this.seqNum)
                .append(this.status)
                .append(this.subject)
                .append(this.trigger)
                .append(this.uri)
                .toHashCode();
    }

}
