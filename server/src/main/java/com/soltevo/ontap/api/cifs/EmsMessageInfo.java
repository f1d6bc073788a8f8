/*
 * Holds the details of one EMS event as a serializable bean with thirteen optional properties.
 * Every setter carries Element, Type and Optional annotations, and the numeric ones also carry a
 * Range. Each property has a getter, a setter and a fluent with-method that assigns the same field
 * and returns this. Fields stay null until set, and equals and hashCode compare all thirteen
 * fields, nulls included.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.ems.Parameter;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Specifies information about the EMS event details.
 * 
 */
@Typedef("ems-message-info")
public class EmsMessageInfo implements Serializable {

    /**
     * Fixed at 1L, so instances serialized earlier still deserialize. Changing this value makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String emsSeverity;
    private String event;
    /**
     * Long rather than Integer so the declared range up to 2^32-1 fits, since an int stops at
     * 2^31-1. The same holds for numSuppressedSinceLast.
     */
    private Long eventXmlLen;
    /**
     * BigInteger because the declared range reaches 2^64-1, which is above Long.MAX_VALUE
     * (2^63-1). The same holds for kernelSeqNum.
     */
    private BigInteger kernelGen;
    private BigInteger kernelSeqNum;
    private String messageName;
    private String node;
    private Long numSuppressedSinceLast;
    /**
     * setParameters and withParameters(List) store the caller's list reference as given. Later
     * changes the caller makes to that list show up here and change equals and hashCode results.
     */
    private List<Parameter> parameters;
    private Long seqNum;
    private String severity;
    private String source;
    private Long time;

    /**
     * EMS severity
     * 
     */
    @Element("ems-severity")
    @Type("emsseverity")
    @Optional
    @Internable
    public void setEmsSeverity(String emsSeverity) {
        this.emsSeverity = emsSeverity;
    }

    public String getEmsSeverity() {
        return emsSeverity;
    }

    /**
     * Assigns exactly as the setter does but returns this, so calls can chain, for example new
     * EmsMessageInfo().withEvent("e").withNode("n"). The other with-methods follow the same
     * pattern.
     */
    public EmsMessageInfo withEmsSeverity(String emsSeverity) {
        this.emsSeverity = emsSeverity;
        return this;
    }

    /**
     * Event name
     * 
     */
    @Element("event")
    @Type("string")
    @Optional
    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public EmsMessageInfo withEvent(String event) {
        this.event = event;
        return this;
    }

    /**
     * Event XML length
     * 
     */
    @Element("event-xml-len")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setEventXmlLen(Long eventXmlLen) {
        // The Range annotation is not checked here. Any Long, including a negative value or null,
        // is stored unchanged.
        this.eventXmlLen = eventXmlLen;
    }

    public Long getEventXmlLen() {
        return eventXmlLen;
    }

    public EmsMessageInfo withEventXmlLen(Long eventXmlLen) {
        this.eventXmlLen = eventXmlLen;
        return this;
    }

    /**
     * Kernel generation number
     * 
     */
    @Element("kernel-gen")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setKernelGen(BigInteger kernelGen) {
        this.kernelGen = kernelGen;
    }

    public BigInteger getKernelGen() {
        return kernelGen;
    }

    public EmsMessageInfo withKernelGen(BigInteger kernelGen) {
        this.kernelGen = kernelGen;
        return this;
    }

    /**
     * Kernel sequence number
     * 
     */
    @Element("kernel-seq-num")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setKernelSeqNum(BigInteger kernelSeqNum) {
        this.kernelSeqNum = kernelSeqNum;
    }

    public BigInteger getKernelSeqNum() {
        return kernelSeqNum;
    }

    public EmsMessageInfo withKernelSeqNum(BigInteger kernelSeqNum) {
        this.kernelSeqNum = kernelSeqNum;
        return this;
    }

    /**
     * Message name
     * 
     */
    @Element("message-name")
    @Type("ems-id")
    @Optional
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageName() {
        return messageName;
    }

    public EmsMessageInfo withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    /**
     * Node name
     * 
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public EmsMessageInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Number of events suppressed since the last EMS
     * 
     */
    @Element("num-suppressed-since-last")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSuppressedSinceLast(Long numSuppressedSinceLast) {
        this.numSuppressedSinceLast = numSuppressedSinceLast;
    }

    public Long getNumSuppressedSinceLast() {
        return numSuppressedSinceLast;
    }

    public EmsMessageInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
        this.numSuppressedSinceLast = numSuppressedSinceLast;
        return this;
    }

    @Element("parameters")
    @Type("parameter[]")
    @Optional
    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public EmsMessageInfo withParameters(List<Parameter> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * The varargs overload copies the elements rather than keeping the array. Calling it with no
     * arguments yields an empty list, not null.
     */
    public EmsMessageInfo withParameters(Parameter... parameters) {
        // Wrapping Arrays.asList in a new ArrayList gives a resizable list that no longer shares
        // the caller's array, because Arrays.asList alone is fixed-size and backed by the array. A
        // null array argument throws NullPointerException here.
        this.parameters = new ArrayList<Parameter>(Arrays.asList(parameters));
        return this;
    }

    /**
     * Sequence number
     * 
     */
    @Element("seq-num")
    @Type("seqnum")
    @Optional
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public Long getSeqNum() {
        return seqNum;
    }

    public EmsMessageInfo withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * Event severity
     * 
     */
    @Element("severity")
    @Type("eventseverity")
    @Optional
    @Internable
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getSeverity() {
        return severity;
    }

    public EmsMessageInfo withSeverity(String severity) {
        this.severity = severity;
        return this;
    }

    /**
     * Source name
     * 
     */
    @Element("source")
    @Type("string")
    @Optional
    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public EmsMessageInfo withSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Time
     * 
     */
    @Element("time")
    @Type("datetime")
    @Optional
    public void setTime(Long time) {
        this.time = time;
    }

    public Long getTime() {
        return time;
    }

    public EmsMessageInfo withTime(Long time) {
        this.time = time;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison when both references are the
        // same object.
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null. Instances of subclasses pass it.
        if (!(obj instanceof EmsMessageInfo)) {
            return false;
        }
        EmsMessageInfo that = ((EmsMessageInfo) obj);
        // Each pair is compared with equals, and two nulls count as equal. The parameters lists
        // are compared with List.equals, so the same parameters in a different order make the
        // objects unequal.
        return new EqualsBuilder().append(emsSeverity, that.emsSeverity).append(event, that.event).append(eventXmlLen, that.eventXmlLen).append(kernelGen, that.kernelGen).append(kernelSeqNum, that.kernelSeqNum).append(messageName, that.messageName).append(node, that.node).append(numSuppressedSinceLast, that.numSuppressedSinceLast).append(parameters, that.parameters).append(seqNum, that.seqNum).append(severity, that.severity).append(source, that.source).append(time, that.time).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same thirteen fields as equals, which keeps equal objects at equal hash
        // codes. Any field change, or a change inside the stored parameters list, alters the hash,
        // so an instance should not be modified while it is a key in a hash-based set or map.
        return new HashCodeBuilder().append(emsSeverity).append(event).append(eventXmlLen).append(kernelGen).append(kernelSeqNum).append(messageName).append(node).append(numSuppressedSinceLast).append(parameters).append(seqNum).append(severity).append(source).append(time).toHashCode();
    }

}
