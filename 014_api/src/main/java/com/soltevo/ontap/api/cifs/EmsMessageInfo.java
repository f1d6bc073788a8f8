package com.soltevo.ontap.api.cifs;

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

/**
 * Contains the ems message info.
 */
@Typedef(value="ems-message-info")
public class EmsMessageInfo implements Serializable {

    /**
     * Every field is nullable and starts as null, so an instance with nothing set still
     * serializes, compares and hashes without error.
     */
    private static final long serialVersionUID = 1L;

    private String emsSeverity;
    private String event;
    /**
     * Kept in a Long, not an int, because the declared range of 0 to 2^32-1 goes past
     * Integer.MAX_VALUE; numSuppressedSinceLast is held the same way for the same reason.
     */
    private Long eventXmlLen;
    /**
     * A BigInteger is needed since the range of 0 to 2^64-1 does not fit a signed long; for
     * example 2^64-1 is 18446744073709551615, while Long.MAX_VALUE is 2^63-1. kernelSeqNum is held
     * the same way.
     */
    private BigInteger kernelGen;
    private BigInteger kernelSeqNum;
    private String messageName;
    private String node;
    private Long numSuppressedSinceLast;
    private Long seqNum;
    private String severity;
    private String source;
    private Long time;

    /**
     * @param emsSeverity the emsSeverity to set
     */
    @Element("ems-severity")@Type("emsseverity")@Optional@Internable
    public void setEmsSeverity(String emsSeverity) {
        // The setter does not check the value against any allowed set; whatever string comes in is
        // stored as it is.
        this.emsSeverity = emsSeverity;
    }

    /**
     * @return the emsSeverity
     */
    public String getEmsSeverity() {
        return emsSeverity;
    }

    /**
     * Sets the emsSeverity
     * @see EmsMessageInfo#setEmsSeverity(String)
     * @param emsSeverity emsSeverity
     * @return a reference to this object
     */
     public EmsMessageInfo withEmsSeverity(String emsSeverity) {
         this.emsSeverity = emsSeverity;
         return this;
    }

    /**
     * @param event the event to set
     */
    @Element("event")@Type("string")@Optional
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * @return the event
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the event
     * @see EmsMessageInfo#setEvent(String)
     * @param event event
     * @return a reference to this object
     */
     public EmsMessageInfo withEvent(String event) {
         this.event = event;
         return this;
    }

    /**
     * @param eventXmlLen the eventXmlLen to set
     */
    @Element("event-xml-len")@Type("integer")@Optional@Range(min="0",max="2^32-1")
    public void setEventXmlLen(Long eventXmlLen) {
        // No range check is made here, so a negative value or one above 2^32-1 is stored
        // unchanged; the @Range annotation only declares the bounds.
        this.eventXmlLen = eventXmlLen;
    }

    /**
     * @return the eventXmlLen
     */
    public Long getEventXmlLen() {
        return eventXmlLen;
    }

    /**
     * Sets the eventXmlLen
     * @see EmsMessageInfo#setEventXmlLen(Long)
     * @param eventXmlLen eventXmlLen
     * @return a reference to this object
     */
     public EmsMessageInfo withEventXmlLen(Long eventXmlLen) {
         this.eventXmlLen = eventXmlLen;
         return this;
    }

    /**
     * @param kernelGen the kernelGen to set
     */
    @Element("kernel-gen")@Type("integer")@Optional@Range(min="0",max="2^64-1")
    public void setKernelGen(BigInteger kernelGen) {
        // The setter does no bounds check, so a negative BigInteger or one above 2^64-1 is kept
        // unchanged.
        this.kernelGen = kernelGen;
    }

    /**
     * @return the kernelGen
     */
    public BigInteger getKernelGen() {
        return kernelGen;
    }

    /**
     * Sets the kernelGen
     * @see EmsMessageInfo#setKernelGen(BigInteger)
     * @param kernelGen kernelGen
     * @return a reference to this object
     */
     public EmsMessageInfo withKernelGen(BigInteger kernelGen) {
         this.kernelGen = kernelGen;
         return this;
    }

    /**
     * @param kernelSeqNum the kernelSeqNum to set
     */
    @Element("kernel-seq-num")@Type("integer")@Optional@Range(min="0",max="2^64-1")
    public void setKernelSeqNum(BigInteger kernelSeqNum) {
        this.kernelSeqNum = kernelSeqNum;
    }

    /**
     * @return the kernelSeqNum
     */
    public BigInteger getKernelSeqNum() {
        return kernelSeqNum;
    }

    /**
     * Sets the kernelSeqNum
     * @see EmsMessageInfo#setKernelSeqNum(BigInteger)
     * @param kernelSeqNum kernelSeqNum
     * @return a reference to this object
     */
     public EmsMessageInfo withKernelSeqNum(BigInteger kernelSeqNum) {
         this.kernelSeqNum = kernelSeqNum;
         return this;
    }

    /**
     * @param messageName the messageName to set
     */
    @Element("message-name")@Type("ems-id")@Optional
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    /**
     * @return the messageName
     */
    public String getMessageName() {
        return messageName;
    }

    /**
     * Sets the messageName
     * @see EmsMessageInfo#setMessageName(String)
     * @param messageName messageName
     * @return a reference to this object
     */
     public EmsMessageInfo withMessageName(String messageName) {
         this.messageName = messageName;
         return this;
    }

    /**
     * @param node the node to set
     */
    @Element("node")@Type("node-name")@Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * @return the node
     */
    public String getNode() {
        return node;
    }

    /**
     * Sets the node
     * @see EmsMessageInfo#setNode(String)
     * @param node node
     * @return a reference to this object
     */
     public EmsMessageInfo withNode(String node) {
         this.node = node;
         return this;
    }

    /**
     * @param numSuppressedSinceLast the numSuppressedSinceLast to set
     */
    @Element("num-suppressed-since-last")@Type("integer")@Optional@Range(min="0",max="2^32-1")
    public void setNumSuppressedSinceLast(Long numSuppressedSinceLast) {
        this.numSuppressedSinceLast = numSuppressedSinceLast;
    }

    /**
     * @return the numSuppressedSinceLast
     */
    public Long getNumSuppressedSinceLast() {
        return numSuppressedSinceLast;
    }

    /**
     * Sets the numSuppressedSinceLast
     * @see EmsMessageInfo#setNumSuppressedSinceLast(Long)
     * @param numSuppressedSinceLast numSuppressedSinceLast
     * @return a reference to this object
     */
     public EmsMessageInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
         this.numSuppressedSinceLast = numSuppressedSinceLast;
         return this;
    }

    /**
     * @param seqNum the seqNum to set
     */
    @Element("seq-num")@Type("seqnum")@Optional
    public void setSeqNum(Long seqNum) {
        // Unlike the other counters here, seqNum has no @Range, so only the Long type limits its
        // value.
        this.seqNum = seqNum;
    }

    /**
     * @return the seqNum
     */
    public Long getSeqNum() {
        return seqNum;
    }

    /**
     * Sets the seqNum
     * @see EmsMessageInfo#setSeqNum(Long)
     * @param seqNum seqNum
     * @return a reference to this object
     */
     public EmsMessageInfo withSeqNum(Long seqNum) {
         this.seqNum = seqNum;
         return this;
    }

    /**
     * @param severity the severity to set
     */
    @Element("severity")@Type("eventseverity")@Optional@Internable
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * @return the severity
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the severity
     * @see EmsMessageInfo#setSeverity(String)
     * @param severity severity
     * @return a reference to this object
     */
     public EmsMessageInfo withSeverity(String severity) {
         this.severity = severity;
         return this;
    }

    /**
     * @param source the source to set
     */
    @Element("source")@Type("string")@Optional
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @return the source
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the source
     * @see EmsMessageInfo#setSource(String)
     * @param source source
     * @return a reference to this object
     */
     public EmsMessageInfo withSource(String source) {
         this.source = source;
         return this;
    }

    /**
     * @param time the time to set
     */
    @Element("time")@Type("datetime")@Optional
    public void setTime(Long time) {
        // The value is stored as a raw Long and is not turned into a date object, even though the
        // declared type is datetime.
        this.time = time;
    }

    /**
     * @return the time
     */
    public Long getTime() {
        return time;
    }

    /**
     * Sets the time
     * @see EmsMessageInfo#setTime(Long)
     * @param time time
     * @return a reference to this object
     */
     public EmsMessageInfo withTime(Long time) {
         this.time = time;
         return this;
    }

    /**
     * Two instances are equal only when all twelve fields match, with null equal to null. Any
     * field added later has to go into both equals and hashCode, or equal objects could end up
     * with different hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof EmsMessageInfo)) {
            return false;
        }
        else {
            EmsMessageInfo that = (EmsMessageInfo)obj;
            return new EqualsBuilder().
                append(this.emsSeverity, that.emsSeverity).
                append(this.event, that.event).
                append(this.eventXmlLen, that.eventXmlLen).
                append(this.kernelGen, that.kernelGen).
                append(this.kernelSeqNum, that.kernelSeqNum).
                append(this.messageName, that.messageName).
                append(this.node, that.node).
                append(this.numSuppressedSinceLast, that.numSuppressedSinceLast).
                append(this.seqNum, that.seqNum).
                append(this.severity, that.severity).
                append(this.source, that.source).
                append(this.time, that.time).
                isEquals();
        }
    }

    /**
     * These fields must be the same ones, in the same order, as in equals, so that objects which
     * compare equal also hash equally.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.emsSeverity).
          append(this.event).
          append(this.eventXmlLen).
          append(this.kernelGen).
          append(this.kernelSeqNum).
          append(this.messageName).
          append(this.node).
          append(this.numSuppressedSinceLast).
          append(this.seqNum).
          append(this.severity).
          append(this.source).
          append(this.time).
          toHashCode();
    }
}
