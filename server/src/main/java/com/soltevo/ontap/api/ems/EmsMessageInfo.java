/*
 * Carries one EMS message record as fifteen nullable fields, each bound to a wire element name by
 * @Element on its setter and all marked @Optional, so any subset may be present. The same type
 * serves as the desired-attributes template of EmsMessageGetRequest. Each field has a getter, a
 * void setter and a chaining with-method that returns this; parameters alone has a second
 * with-method taking varargs. equals and hashCode cover every field in the same order.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ems-message-info")
public class EmsMessageInfo implements Serializable {
	
	private	static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts null and stays null until a setter or with-method writes it, so two
	 * freshly built instances are equal and hash to the same value.
	 */
	private			String			emsSeverity;
	private			String			event;
	/**
	 * Kept as Long because its declared range tops out at 2^32-1 = 4294967295, which an Integer
	 * (max 2147483647) cannot hold; numSuppressedSinceLast and version use Long for the same
	 * range.
	 */
	private			Long			eventXmlLen;
	private			String			filterName;
	/**
	 * BigInteger because the range 0..2^64-1 reaches 18446744073709551615, past Long.MAX_VALUE
	 * 9223372036854775807; kernelSeqNum has the same range and type.
	 */
	private			BigInteger		kernelGen;
	private			BigInteger		kernelSeqNum;
	private			String			messageName;
	private			String			node;
	private			Long			numSuppressedSinceLast;
	/**
	 * Null when never set, which equals treats as different from an empty list.
	 */
	private			List<Parameter>	parameters;
	private			Long			seqNum;
	private			String			severity;
	private			String			source;
	private			Long			time;
	private			Long			version;

	
	
	/**
	 * The plain setter and withEmsSeverity write the same field; the with form returns this, so a
	 * record can be built in one expression, e.g. new EmsMessageInfo().withNode(n).withSeqNum(5L).
	 */
	@Element ("ems-severity")
	@Type ("emsseverity")
	@Optional
	@Internable
	public void setEmsSeverity(String emsSeverity) {
		this.emsSeverity = emsSeverity;
	}
    /**
     * @return the emsSeverity
     */
    public String getEmsSeverity() {
		return emsSeverity;
	}
	/** 
     * @param emsSeverity the emsSeverity to set
     */
    public EmsMessageInfo withEmsSeverity(String emsSeverity) {
		this.emsSeverity = emsSeverity;
		return this;
	}
	
	
	@Element ("event")
	@Type ("string")
	@Optional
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
     * @param event the event to set
     */
    public EmsMessageInfo withEvent(String event) {
		this.event = event;
		return this;
	}
	
	
	@Element ("event-xml-len")
	@Type ("integer")
	@Optional
	@Range(min="0",max="2^32-1") 
	public void setEventXmlLen(Long eventXmlLen) {
		// The setter does no range check itself, so a value below 0 or above 2^32-1 is stored as
		// given; the other ranged setters behave the same way.
		this.eventXmlLen = eventXmlLen;
	}
    /**
     * @return the eventXmlLen
     */
    public Long getEventXmlLen() {
		return eventXmlLen;
	}
	/** 
     * @param eventXmlLen the eventXmlLen to set
     */
    public EmsMessageInfo withEventXmlLen(Long eventXmlLen) {
		this.eventXmlLen = eventXmlLen;
		return this;
	}
	
	
	@Element ("filter-name")
	@Type ("string")
	@Optional
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
    /**
     * @return the filterName
     */
    public String getFilterName() {
		return filterName;
	}
    /** 
     * @param filterName the filterName to set
     */
    public EmsMessageInfo withFilterName(String filterName) {
		this.filterName = filterName;
		return this;
	}
	
	
	@Element ("kernel-gen")
	@Type ("integer")
	@Optional
	@Range (min="0",max="2^64-1")
	public void setKernelGen(BigInteger kernelGen) {
		this.kernelGen = kernelGen;
	}
    /**
     * @return the kernelGen
     */
    public BigInteger getKernelGen() {
		return kernelGen;
	}
    /** 
     * @param kernelGen the kernelGen to set
     */
    public EmsMessageInfo withKernelGen(BigInteger kernelGen) {
		this.kernelGen = kernelGen;
		return this;
	}
	
	
	@Element ("kernel-seq-num")
	@Type ("integer")
	@Optional
	@Range (min="0",max="2^64-1")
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
	 * @param kernelSeqNum the kernelSeqNum to set
	 */
	public EmsMessageInfo withKernelSeqNum(BigInteger kernelSeqNum) {
		this.kernelSeqNum = kernelSeqNum;
		return this;
	}
	
	
	@Element ("message-name")
	@Type ("ems-id")
	@Optional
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
     * @param messageName the messageName to set
     */
    public EmsMessageInfo withMessageName(String messageName) {
		this.messageName = messageName;
		return this;
	}
	
	
	@Element ("node")
	@Type ("node-name")
	@Optional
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
     * @param node the node to set
     */
    public EmsMessageInfo withNode(String node) {
		this.node = node;
		return this;
	}
	
	
	@Element ("num-suppressed-since-last")
	@Type ("integer")
	@Optional
	@Range (min="0",max="2^32-1")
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
     * @param numSuppressedSinceLast the numSuppressedSinceLast to set
     */
    public EmsMessageInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
		this.numSuppressedSinceLast = numSuppressedSinceLast;
		return this;
	}
	
	
	@Element ("parameters")
	@Type ("parameter[]")
	@Optional
	public void setParameters(List<Parameter> parameters) {
		// This setter and withParameters(List) keep the caller's list itself, not a copy, so later
		// edits to that list show up in this record and in its equals and hashCode results.
		this.parameters = parameters;
	}
    /**
     * @return the parameters
     */
    public List<Parameter> getParameters() { 
		return parameters;
	}
    /** 
     * @param parameters the parameters to set
     */
    public EmsMessageInfo withParameters(List<Parameter> parameters) {
		this.parameters = parameters;
		return this;
	}
    /** 
     * @param parameters the parameters to set
     */
    public EmsMessageInfo withParameters(Parameter ... parameters) {
		// Arrays.asList gives a fixed-size view backed by the array, so it is copied into an
		// ArrayList that can grow and is detached from the caller's array. Calling with no
		// arguments yields an empty list rather than null, and passing a null array throws
		// NullPointerException.
		this.parameters = new ArrayList<Parameter>(Arrays.asList(parameters));
		return this;
	}
	
	
	@Element ("seq-num")
	@Type ("seqnum")
	@Optional
	public void setSeqNum(Long seqNum) {
		this.seqNum = seqNum;
	}
	/**
	 * @return the seqNum
	 */
	public Long getSeqNum() {
		return seqNum;
	}
	/**
	 * @param seqNum the seqNum to set
	 */
	public EmsMessageInfo withSeqNum(Long seqNum) {
		this.seqNum = seqNum;
		return this;
	}
	
	
	@Element ("severity")
	@Type ("eventseverity")
	@Optional
	@Internable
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
     * @param severity the severity to set
     */
    public EmsMessageInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
	
	
	@Element ("source")
	@Type ("string")
	@Optional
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
     * @param source the source to set
     */
    public EmsMessageInfo withSource(String source) {
		this.source = source;
		return this;
	}
	
	
	@Element ("time")
	@Type ("datetime")
	@Optional
	public void setTime(Long time) {
		this.time = time;
	}
	/**
	 * @return the time
	 */
	public Long getTime() {
		return time;
	}
	/**
	 * @param time the time to set
	 */
	public EmsMessageInfo withTime(Long time) {
		this.time = time;
		return this;
	}
	
	
	@Element ("version")
	@Type ("integer")
	@Optional
	@Range(min="0",max="2^32-1") 
	public void setVersion(Long version) {
		this.version = version;
	}
    /**
     * @return the version
     */
    public Long getVersion() {
		return version;
	}
	/** 
     * @param version the version to set
     */
    public EmsMessageInfo withVersion(Long version) {
		this.version = version;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMessageInfo)) {
            return false;
        }

        EmsMessageInfo that = (EmsMessageInfo) obj;
        
        // Fields are compared in declaration order, and after the first mismatch the remaining
        // appends are skipped. parameters is compared with List.equals, element by element in
        // order, so the same Parameter items in another order make two records unequal.
        return new EqualsBuilder()
        	.append(this.emsSeverity, that.emsSeverity)
        	.append(this.event, that.event)
        	.append(this.eventXmlLen, that.eventXmlLen)
        	.append(this.filterName, that.filterName)
        	.append(this.kernelGen, that.kernelGen)
        	.append(this.kernelSeqNum, that.kernelSeqNum)
        	.append(this.messageName, that.messageName)
        	.append(this.node, that.node)
        	.append(this.numSuppressedSinceLast, that.numSuppressedSinceLast)
        	.append(this.parameters, that.parameters)
        	.append(this.seqNum, that.seqNum)
        	.append(this.severity, that.severity)
        	.append(this.source, that.source)
        	.append(this.time, that.time)
        	.append(this.version, that.version)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fifteen fields as equals, so equal records hash alike. Because
		// parameters is hashed by its contents, changing that list after the record is used as a
		// hash set entry or map key changes its hash and the entry can no longer be found.
		return new HashCodeBuilder()
			.append(this.emsSeverity)
			.append(this.event)
			.append(this.eventXmlLen)
			.append(this.filterName)
			.append(this.kernelGen)
			.append(this.kernelSeqNum)
			.append(this.messageName)
			.append(this.node)
			.append(this.numSuppressedSinceLast)
			.append(this.parameters)
			.append(this.seqNum)
			.append(this.severity)
			.append(this.source)
			.append(this.time)
			.append(this.version)
			.toHashCode();
	}
	
}
