/*
 * Models one event-log record as the event-log-info typedef, with twelve fields that are all
 * marked @Optional, so any of them may stay null. Each field has a setter carrying its element
 * name, its declared type and, for some, a numeric range, along with a getter and a with-method
 * that sets the field on this same object and returns it. equals and hashCode both cover all
 * twelve fields in the same order, so equal records hash alike.
 */
package com.soltevo.ontap.api.ems;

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

@Typedef("event-log-info")
public class EventLogInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String emsSeverity;
	private String event;
	/**
	 * Long, not Integer, because the declared ceiling 2^32-1 = 4294967295 exceeds
	 * Integer.MAX_VALUE, 2147483647; numSuppressedSinceLast is a Long for the same reason.
	 */
	private Long eventXmlLen;
	/**
	 * BigInteger because the range reaches 2^64-1 = 18446744073709551615, above Long.MAX_VALUE of
	 * 2^63-1; kernelseqnum is a BigInteger for the same reason.
	 */
	private BigInteger kernelgen;
	private BigInteger kernelseqnum;
	private String messagename;
	private String node;
	private Long numSuppressedSinceLast;
	private Long seqnum;
	private String severity;
	private String source;
	/**
	 * The declared element type is datetime, but the value is kept as a raw Long, and this class
	 * does no conversion.
	 */
	private Long time;
	/**
	 * Only the setters carry the annotations; the getters and with-methods are plain accessors
	 * over the same fields.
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
	 * The with-methods change this instance rather than build a copy, so a chained call on a
	 * shared record changes it for every holder.
	 */
	public EventLogInfo withEmsSeverity(String emsSeverity) {
		this.emsSeverity = emsSeverity;
		return this;
	}
	@Element("event")
	@Type("string")
	@Optional
	public void setEvent(String event) {
		this.event = event;
	}
	public String getEvent() {
		return event;
	}
	public EventLogInfo withEvent(String event) {
		this.event = event;
		return this;
	}
	/**
	 * The setter does not check the declared range, so a value such as -1 or 2^32 is stored as
	 * given.
	 */
	@Element("event-xml-len")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setEventXmlLen(Long eventXmlLen) {
		this.eventXmlLen = eventXmlLen;
	}
	public Long getEventXmlLen() {
		return eventXmlLen;
	}
	public EventLogInfo withEventXmlLen(Long eventXmlLen) {
		this.eventXmlLen = eventXmlLen;
		return this;
	}
	@Element("kernelgen")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setKernelgen(BigInteger kernelgen) {
		this.kernelgen = kernelgen;
	}
	public BigInteger getKernelgen() {
		return kernelgen;
	}
	public EventLogInfo withKernelgen(BigInteger kernelgen) {
		this.kernelgen = kernelgen;
		return this;
	}
	@Element("kernelseqnum")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setKernelseqnum(BigInteger kernelseqnum) {
		this.kernelseqnum = kernelseqnum;
	}
	public BigInteger getKernelseqnum() {
		return kernelseqnum;
	}
	public EventLogInfo withKernelseqnum(BigInteger kernelseqnum) {
		this.kernelseqnum = kernelseqnum;
		return this;
	}
	@Element("messagename")
	@Type("ems-id")
	@Optional
	public void setMessagename(String messagename) {
		this.messagename = messagename;
	}
	public String getMessagename() {
		return messagename;
	}
	public EventLogInfo withMessagename(String messagename) {
		this.messagename = messagename;
		return this;
	}
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return node;
	}
	public EventLogInfo withNode(String node) {
		this.node = node;
		return this;
	}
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
	public EventLogInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
		this.numSuppressedSinceLast = numSuppressedSinceLast;
		return this;
	}
	/**
	 * seqnum has no range annotation and is a plain Long, unlike kernelseqnum, which needs a
	 * BigInteger.
	 */
	@Element("seqnum")
	@Type("seqnum")
	@Optional
	public void setSeqnum(Long seqnum) {
		this.seqnum = seqnum;
	}
	public Long getSeqnum() {
		return seqnum;
	}
	public EventLogInfo withSeqnum(Long seqnum) {
		this.seqnum = seqnum;
		return this;
	}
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
	public EventLogInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
	@Element("source")
	@Type("string")
	@Optional
	public void setSource(String source) {
		this.source = source;
	}
	public String getSource() {
		return source;
	}
	public EventLogInfo withSource(String source) {
		this.source = source;
		return this;
	}
	@Element("time")
	@Type("datetime")
	@Optional
	public void setTime(Long time) {
		this.time = time;
	}
	public Long getTime() {
		return time;
	}
	public EventLogInfo withTime(Long time) {
		this.time = time;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EventLogInfo))
			return false;
		EventLogInfo that = (EventLogInfo) obj;
		// Comparisons are null-safe, and a null field equals only null; the BigInteger fields
		// compare with equals, so two values of 5 match however they were built.
		return new EqualsBuilder().append(this.emsSeverity, that.emsSeverity).append(this.event, that.event)
				.append(this.eventXmlLen, that.eventXmlLen).append(this.kernelgen, that.kernelgen)
				.append(this.kernelseqnum, that.kernelseqnum).append(this.messagename, that.messagename)
				.append(this.node, that.node).append(this.numSuppressedSinceLast, that.numSuppressedSinceLast)
				.append(this.seqnum, that.seqnum).append(this.severity, that.severity).append(this.source, that.source)
				.append(this.time, that.time).isEquals();
	}
	@Override
	public int hashCode() {
		// Every field is mutable and feeds the hash, so any setter call changes a record's hash;
		// don't change a record while it is a set member or a map key.
		return new HashCodeBuilder().append(emsSeverity).append(event).append(eventXmlLen).append(kernelgen)
				.append(kernelseqnum).append(messagename).append(node).append(numSuppressedSinceLast).append(seqnum)
				.append(severity).append(source).append(time).toHashCode();
	}
}
