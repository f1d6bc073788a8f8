/*
 * Holds the statistics of one EMS message as a serializable bean. Its properties are bound to
 * named elements by annotations placed only on the setters, which give each element's name and
 * declared type, mark it optional and, for counts, give its allowed range. Each property has a
 * plain setter, a getter and a fluent with-method that assigns the same field and returns this, so
 * an instance can be filled in one chained expression. The three histogram properties also accept
 * varargs. equals and hashCode both read all 32 fields in the same order, so the two always agree.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name on the class and the element names on the setters are the names the
 * annotation-driven mapping uses, so renaming a Java member leaves the mapped names unchanged, and
 * changing an annotation string changes the mapped name.
 */
@Typedef("ems-status-info")
public class EmsStatusInfo implements Serializable {

	/**
	 * Fixed at 1 so serialized forms stay readable after edits. Adding, removing or retyping a
	 * field changes the serialized form without changing this number.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts null and stays null until a setter or with-method assigns it, which
	 * matches the Optional marking on each setter. Callers must expect null from every getter.
	 */
	private Long accumulatedBytes;
	private Boolean changeSince;
	private Long drops;
	private Long indications;
	private Boolean chatter;
	/**
	 * The field type is java.util.List, which is not itself Serializable, so serializing an
	 * instance works only if the list object actually stored is serializable. The varargs
	 * with-methods store an ArrayList, which is.
	 */
	private java.util.List<BigInteger> lastDayHistogram;
	private java.util.List<BigInteger> lastHourHistogram;
	private Long lastTimeDropped;
	private Long lastTimeOccurred;
	private Long lastTimeProcessed;
	private java.util.List<BigInteger> lastWeekHistogram;
	private String messageName;
	private String node;
	/**
	 * Counts declared up to 2^64-1 use BigInteger because that bound, 18446744073709551615, is
	 * above Long.MAX_VALUE, 9223372036854775807. Counts declared up to 2^32-1 use Long because
	 * 4294967295 is above Integer.MAX_VALUE, 2147483647.
	 */
	private BigInteger numAsupDropped;
	private Long numAutosuppressed;
	private BigInteger numConsoleDropped;
	private Long numDupSuppressed;
	private BigInteger numDupSuppressedAfter120s;
	private BigInteger numDupSuppressedIn120s;
	private BigInteger numDupSuppressedIn30s;
	private BigInteger numDupSuppressedIn60s;
	private BigInteger numDupSuppressedIn90s;
	private BigInteger numEmailDropped;
	private Long numLoggerDropped;
	private BigInteger numMgwdDropped;
	private Long numRateLimited;
	private BigInteger numRouterDropped;
	private Long numSuppressedSinceLast;
	private Long numTimerSuppressed;
	/**
	 * Integer is enough here because the declared range is only 0 to 100.
	 */
	private Integer probability;
	private String severity;
	private Long statStartingTime;
	
	/**
	 * The Range annotation only declares the bound. The setter itself assigns any Long, including
	 * negative values, values above 2^32-1 and null, without checking.
	 */
	@Element("accumulated-bytes")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAccumulatedBytes(Long accumulatedBytes) {
		this.accumulatedBytes = accumulatedBytes;
	}
	
	/**
	 * Returns the stored Long, or null when never set. Unboxing it to a primitive long without a
	 * null check throws NullPointerException.
	 */
	public Long getAccumulatedBytes() {
		return accumulatedBytes;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param accumulatedBytes
	 * @return
	 */
	public EmsStatusInfo withAccumulatedBytes(Long accumulatedBytes) {
		// Assigns the same field as setAccumulatedBytes but returns this, so for example new
		// EmsStatusInfo().withAccumulatedBytes(10L).withDrops(2L) sets both fields on one object.
		this.accumulatedBytes = accumulatedBytes;
		return this;
	}
			
	@Element("change-since")
	@Type("boolean")
	@Optional
	public void setChangeSince(Boolean changeSince) {
		this.changeSince = changeSince;
	}
	
	/**
	 * Returns a Boolean wrapper, not a primitive, so three states are possible: true, false and
	 * null when the element was never set. Using it directly in an if condition throws
	 * NullPointerException on null.
	 */
	public Boolean isChangeSince() {
		return changeSince;
	}
	
	public EmsStatusInfo withChangeSince(Boolean changeSince) {
		this.changeSince = changeSince;
		return this;
	}
			
	@Element("drops")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDrops(Long drops) {
		this.drops = drops;
	}
	
	public Long getDrops() {
		return drops;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param drops
	 * @return
	 */
	public EmsStatusInfo withDrops(Long drops) {
		this.drops = drops;
		return this;
	}
			
	@Element("indications")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setIndications(Long indications) {
		this.indications = indications;
	}
	
	public Long getIndications() {
		return indications;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param indications
	 * @return
	 */
	public EmsStatusInfo withIndications(Long indications) {
		this.indications = indications;
		return this;
	}
			
	/**
	 * The element name is is-chatter while the Java property is chatter. The setter's annotation,
	 * not the method name, determines the mapped name.
	 */
	@Element("is-chatter")
	@Type("boolean")
	@Optional
	public void setChatter(Boolean chatter) {
		this.chatter = chatter;
	}
	
	public Boolean isChatter() {
		return chatter;
	}
	
	public EmsStatusInfo withChatter(Boolean chatter) {
		this.chatter = chatter;
		return this;
	}
			
	/**
	 * The Range on this list property states the allowed bound for each BigInteger element.
	 * Nothing in this class checks any element.
	 */
	@Element("last-day-histogram")
	@Type("integer[]")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setLastDayHistogram(java.util.List<BigInteger> lastDayHistogram) {
		// Stores the caller's list reference itself. Later changes the caller makes to that list
		// show up in this object, and in its equals and hashCode results.
		this.lastDayHistogram = lastDayHistogram;
	}
	
	public java.util.List<BigInteger> getLastDayHistogram() {
		return lastDayHistogram;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastDayHistogram
	 * @return
	 */
	public EmsStatusInfo withLastDayHistogram(java.util.List<BigInteger> lastDayHistogram) {
		this.lastDayHistogram = lastDayHistogram;
		return this;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastDayHistogram
	 * @return
	 */
	public EmsStatusInfo withLastDayHistogram(BigInteger... lastDayHistogram) {
		// Wraps the varargs array and copies it into a new ArrayList, so the stored list is
		// resizable and independent of the array. With no arguments it stores an empty list rather
		// than null. Passing an explicit null array makes Arrays.asList throw
		// NullPointerException.
		this.lastDayHistogram = new ArrayList<BigInteger>(Arrays.asList(lastDayHistogram));
		return this;
	}
			
	@Element("last-hour-histogram")
	@Type("integer[]")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setLastHourHistogram(java.util.List<BigInteger> lastHourHistogram) {
		this.lastHourHistogram = lastHourHistogram;
	}
	
	public java.util.List<BigInteger> getLastHourHistogram() {
		return lastHourHistogram;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastHourHistogram
	 * @return
	 */
	public EmsStatusInfo withLastHourHistogram(java.util.List<BigInteger> lastHourHistogram) {
		this.lastHourHistogram = lastHourHistogram;
		return this;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastHourHistogram
	 * @return
	 */
	public EmsStatusInfo withLastHourHistogram(BigInteger... lastHourHistogram) {
		// Copies the array into a fresh ArrayList, as the day histogram variant does. For example,
		// withLastHourHistogram(BigInteger.ONE, BigInteger.TEN) stores the list [1, 10].
		this.lastHourHistogram = new ArrayList<BigInteger>(Arrays.asList(lastHourHistogram));
		return this;
	}
			
	/**
	 * <p>
	 * <b>Recommended</b>: no
	 * </p>
	 * <p>
	 * The time of occurrence of last dropped event.
	 * </p>
	 */
	@Element("last-time-dropped")
	@Type("datetime")
	@Optional
	public void setLastTimeDropped(Long lastTimeDropped) {
		// The datetime element is held as a Long. This class applies no conversion or unit
		// handling, so the value passes through unchanged.
		this.lastTimeDropped = lastTimeDropped;
	}
	
	public Long getLastTimeDropped() {
		return lastTimeDropped;
	}
	
	/**
	 * <p>
	 * The time of occurrence of last dropped event.
	 * </p>
	 * 
	 * @param lastTimeDropped
	 * @return
	 */
	public EmsStatusInfo withLastTimeDropped(Long lastTimeDropped) {
		this.lastTimeDropped = lastTimeDropped;
		return this;
	}
			
	/**
	 * <p>
	 * <b>Recommended</b>: no
	 * </p>
	 * <p>
	 * The time of occurrence of last event.
	 * </p>
	 */
	@Element("last-time-occurred")
	@Type("datetime")
	@Optional
	public void setLastTimeOccurred(Long lastTimeOccurred) {
		this.lastTimeOccurred = lastTimeOccurred;
	}
	
	public Long getLastTimeOccurred() {
		return lastTimeOccurred;
	}
	
	/**
	 * <p>
	 * The time of occurrence of last event.
	 * </p>
	 * 
	 * @param lastTimeOccurred
	 * @return
	 */
	public EmsStatusInfo withLastTimeOccurred(Long lastTimeOccurred) {
		this.lastTimeOccurred = lastTimeOccurred;
		return this;
	}
			
	/**
	 * <p>
	 * <b>Recommended</b>: no
	 * </p>
	 * <p>
	 * The time of occurrence of last processed event.
	 * </p>
	 */
	@Element("last-time-processed")
	@Type("datetime")
	@Optional
	public void setLastTimeProcessed(Long lastTimeProcessed) {
		this.lastTimeProcessed = lastTimeProcessed;
	}
	
	public Long getLastTimeProcessed() {
		return lastTimeProcessed;
	}
	
	/**
	 * <p>
	 * The time of occurrence of last processed event.
	 * </p>
	 * 
	 * @param lastTimeProcessed
	 * @return
	 */
	public EmsStatusInfo withLastTimeProcessed(Long lastTimeProcessed) {
		this.lastTimeProcessed = lastTimeProcessed;
		return this;
	}
			
	@Element("last-week-histogram")
	@Type("integer[]")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setLastWeekHistogram(java.util.List<BigInteger> lastWeekHistogram) {
		// Stores the given list reference without copying, unlike the varargs overload below,
		// which builds its own ArrayList.
		this.lastWeekHistogram = lastWeekHistogram;
	}
	
	public java.util.List<BigInteger> getLastWeekHistogram() {
		return lastWeekHistogram;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastWeekHistogram
	 * @return
	 */
	public EmsStatusInfo withLastWeekHistogram(java.util.List<BigInteger> lastWeekHistogram) {
		this.lastWeekHistogram = lastWeekHistogram;
		return this;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param lastWeekHistogram
	 * @return
	 */
	public EmsStatusInfo withLastWeekHistogram(BigInteger... lastWeekHistogram) {
		// Builds a new ArrayList from the varargs array, so a later change to the array does not
		// reach the stored list.
		this.lastWeekHistogram = new ArrayList<BigInteger>(Arrays.asList(lastWeekHistogram));
		return this;
	}
			
	/**
	 * <p>
	 * <b>Recommended</b>: no
	 * </p>
	 * <p>
	 * Name of the EMS event
	 * </p>
	 */
	@Element("message-name")
	@Type("ems-id")
	@Optional
	public void setMessageName(String messageName) {
		// Takes the ems-id element type as a plain String. The setter does no format check.
		this.messageName = messageName;
	}
	
	public String getMessageName() {
		return messageName;
	}
	
	/**
	 * <p>
	 * Name of the EMS event
	 * </p>
	 * 
	 * @param messageName
	 * @return
	 */
	public EmsStatusInfo withMessageName(String messageName) {
		this.messageName = messageName;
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
	
	public EmsStatusInfo withNode(String node) {
		this.node = node;
		return this;
	}
			
	@Element("num-asup-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumAsupDropped(BigInteger numAsupDropped) {
		// BigInteger is used because the declared upper bound, 2^64-1, exceeds what a signed long
		// can hold.
		this.numAsupDropped = numAsupDropped;
	}
	
	public BigInteger getNumAsupDropped() {
		return numAsupDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numAsupDropped
	 * @return
	 */
	public EmsStatusInfo withNumAsupDropped(BigInteger numAsupDropped) {
		this.numAsupDropped = numAsupDropped;
		return this;
	}
			
	@Element("num-autosuppressed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumAutosuppressed(Long numAutosuppressed) {
		this.numAutosuppressed = numAutosuppressed;
	}
	
	public Long getNumAutosuppressed() {
		return numAutosuppressed;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numAutosuppressed
	 * @return
	 */
	public EmsStatusInfo withNumAutosuppressed(Long numAutosuppressed) {
		this.numAutosuppressed = numAutosuppressed;
		return this;
	}
			
	@Element("num-console-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumConsoleDropped(BigInteger numConsoleDropped) {
		this.numConsoleDropped = numConsoleDropped;
	}
	
	public BigInteger getNumConsoleDropped() {
		return numConsoleDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numConsoleDropped
	 * @return
	 */
	public EmsStatusInfo withNumConsoleDropped(BigInteger numConsoleDropped) {
		this.numConsoleDropped = numConsoleDropped;
		return this;
	}
			
	@Element("num-dup-suppressed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumDupSuppressed(Long numDupSuppressed) {
		// Declared up to 2^32-1 and so held as a Long, while the windowed duplicate counts that
		// follow are declared up to 2^64-1 and held as BigInteger.
		this.numDupSuppressed = numDupSuppressed;
	}
	
	public Long getNumDupSuppressed() {
		return numDupSuppressed;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numDupSuppressed
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressed(Long numDupSuppressed) {
		this.numDupSuppressed = numDupSuppressed;
		return this;
	}
			
	@Element("num-dup-suppressed-after-120s")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumDupSuppressedAfter120s(BigInteger numDupSuppressedAfter120s) {
		this.numDupSuppressedAfter120s = numDupSuppressedAfter120s;
	}
	
	public BigInteger getNumDupSuppressedAfter120s() {
		return numDupSuppressedAfter120s;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numDupSuppressedAfter120s
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressedAfter120s(BigInteger numDupSuppressedAfter120s) {
		this.numDupSuppressedAfter120s = numDupSuppressedAfter120s;
		return this;
	}
			
	@Element("num-dup-suppressed-in-120s")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumDupSuppressedIn120s(BigInteger numDupSuppressedIn120s) {
		this.numDupSuppressedIn120s = numDupSuppressedIn120s;
	}
	
	public BigInteger getNumDupSuppressedIn120s() {
		return numDupSuppressedIn120s;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numDupSuppressedIn120s
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressedIn120s(BigInteger numDupSuppressedIn120s) {
		this.numDupSuppressedIn120s = numDupSuppressedIn120s;
		return this;
	}
			
	@Element("num-dup-suppressed-in-30s")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumDupSuppressedIn30s(BigInteger numDupSuppressedIn30s) {
		this.numDupSuppressedIn30s = numDupSuppressedIn30s;
	}
	
	public BigInteger getNumDupSuppressedIn30s() {
		return numDupSuppressedIn30s;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numDupSuppressedIn30s
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressedIn30s(BigInteger numDupSuppressedIn30s) {
		this.numDupSuppressedIn30s = numDupSuppressedIn30s;
		return this;
	}
			
	@Element("num-dup-suppressed-in-60s")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumDupSuppressedIn60s(BigInteger numDupSuppressedIn60s) {
		this.numDupSuppressedIn60s = numDupSuppressedIn60s;
	}
	
	public BigInteger getNumDupSuppressedIn60s() {
		return numDupSuppressedIn60s;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numDupSuppressedIn60s
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressedIn60s(BigInteger numDupSuppressedIn60s) {
		this.numDupSuppressedIn60s = numDupSuppressedIn60s;
		return this;
	}
			
	@Element("num-dup-suppressed-in-90s")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumDupSuppressedIn90s(BigInteger numDupSuppressedIn90s) {
		this.numDupSuppressedIn90s = numDupSuppressedIn90s;
	}
	
	public BigInteger getNumDupSuppressedIn90s() {
		return numDupSuppressedIn90s;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numDupSuppressedIn90s
	 * @return
	 */
	public EmsStatusInfo withNumDupSuppressedIn90s(BigInteger numDupSuppressedIn90s) {
		this.numDupSuppressedIn90s = numDupSuppressedIn90s;
		return this;
	}
			
	@Element("num-email-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumEmailDropped(BigInteger numEmailDropped) {
		this.numEmailDropped = numEmailDropped;
	}
	
	public BigInteger getNumEmailDropped() {
		return numEmailDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numEmailDropped
	 * @return
	 */
	public EmsStatusInfo withNumEmailDropped(BigInteger numEmailDropped) {
		this.numEmailDropped = numEmailDropped;
		return this;
	}
			
	@Element("num-logger-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumLoggerDropped(Long numLoggerDropped) {
		this.numLoggerDropped = numLoggerDropped;
	}
	
	public Long getNumLoggerDropped() {
		return numLoggerDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numLoggerDropped
	 * @return
	 */
	public EmsStatusInfo withNumLoggerDropped(Long numLoggerDropped) {
		this.numLoggerDropped = numLoggerDropped;
		return this;
	}
			
	@Element("num-mgwd-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumMgwdDropped(BigInteger numMgwdDropped) {
		this.numMgwdDropped = numMgwdDropped;
	}
	
	public BigInteger getNumMgwdDropped() {
		return numMgwdDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numMgwdDropped
	 * @return
	 */
	public EmsStatusInfo withNumMgwdDropped(BigInteger numMgwdDropped) {
		this.numMgwdDropped = numMgwdDropped;
		return this;
	}
			
	@Element("num-rate-limited")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumRateLimited(Long numRateLimited) {
		this.numRateLimited = numRateLimited;
	}
	
	public Long getNumRateLimited() {
		return numRateLimited;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numRateLimited
	 * @return
	 */
	public EmsStatusInfo withNumRateLimited(Long numRateLimited) {
		this.numRateLimited = numRateLimited;
		return this;
	}
			
	@Element("num-router-dropped")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setNumRouterDropped(BigInteger numRouterDropped) {
		this.numRouterDropped = numRouterDropped;
	}
	
	public BigInteger getNumRouterDropped() {
		return numRouterDropped;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^64-1
	 * </p>
	 * 
	 * @param numRouterDropped
	 * @return
	 */
	public EmsStatusInfo withNumRouterDropped(BigInteger numRouterDropped) {
		this.numRouterDropped = numRouterDropped;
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
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numSuppressedSinceLast
	 * @return
	 */
	public EmsStatusInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
		this.numSuppressedSinceLast = numSuppressedSinceLast;
		return this;
	}
			
	@Element("num-timer-suppressed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumTimerSuppressed(Long numTimerSuppressed) {
		this.numTimerSuppressed = numTimerSuppressed;
	}
	
	public Long getNumTimerSuppressed() {
		return numTimerSuppressed;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 2^32-1
	 * </p>
	 * 
	 * @param numTimerSuppressed
	 * @return
	 */
	public EmsStatusInfo withNumTimerSuppressed(Long numTimerSuppressed) {
		this.numTimerSuppressed = numTimerSuppressed;
		return this;
	}
			
	@Element("probability")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setProbability(Integer probability) {
		// The 0 to 100 range is only declared on the annotation. Any Integer, including null or
		// 150, is stored as given.
		this.probability = probability;
	}
	
	public Integer getProbability() {
		return probability;
	}
	
	/**
	 * <p>
	 * Falls between 0 and 100
	 * </p>
	 * 
	 * @param probability
	 * @return
	 */
	public EmsStatusInfo withProbability(Integer probability) {
		this.probability = probability;
		return this;
	}
			
	@Element("severity")
	@Type("emsseverity")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		// Declared with the emsseverity element type and marked Internable, but stored as an
		// ordinary String with no check against a set of values.
		this.severity = severity;
	}
	
	public String getSeverity() {
		return severity;
	}
	
	public EmsStatusInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
			
	@Element("stat-starting-time")
	@Type("datetime")
	@Optional
	public void setStatStartingTime(Long statStartingTime) {
		// Like the other datetime elements, this is held as a raw Long with no conversion.
		this.statStartingTime = statStartingTime;
	}
	
	public Long getStatStartingTime() {
		return statStartingTime;
	}
	
	public EmsStatusInfo withStatStartingTime(Long statStartingTime) {
		this.statStartingTime = statStartingTime;
		return this;
	}
			
	@Override
	public boolean equals(Object obj) {
		// Returns true at once when both references are the same object, without comparing any
		// fields.
		if (obj == this) {
			return true;
		}
		// The instanceof test is false for null, so equals(null) returns false. It also lets an
		// instance of a subclass compare equal to an instance of this class.
		if (!(obj instanceof EmsStatusInfo)) {
			return false;
		}
		EmsStatusInfo that = (EmsStatusInfo)obj;
		// EqualsBuilder counts two nulls as equal and otherwise calls equals on each pair. Lists
		// compare element by element in order, so histograms [1, 2] and [2, 1] differ, and two
		// fresh instances with every field null are equal.
		return new EqualsBuilder().
			append(accumulatedBytes, that.accumulatedBytes).
			append(changeSince, that.changeSince).
			append(drops, that.drops).
			append(indications, that.indications).
			append(chatter, that.chatter).
			append(lastDayHistogram, that.lastDayHistogram).
			append(lastHourHistogram, that.lastHourHistogram).
			append(lastTimeDropped, that.lastTimeDropped).
			append(lastTimeOccurred, that.lastTimeOccurred).
			append(lastTimeProcessed, that.lastTimeProcessed).
			append(lastWeekHistogram, that.lastWeekHistogram).
			append(messageName, that.messageName).
			append(node, that.node).
			append(numAsupDropped, that.numAsupDropped).
			append(numAutosuppressed, that.numAutosuppressed).
			append(numConsoleDropped, that.numConsoleDropped).
			append(numDupSuppressed, that.numDupSuppressed).
			append(numDupSuppressedAfter120s, that.numDupSuppressedAfter120s).
			append(numDupSuppressedIn120s, that.numDupSuppressedIn120s).
			append(numDupSuppressedIn30s, that.numDupSuppressedIn30s).
			append(numDupSuppressedIn60s, that.numDupSuppressedIn60s).
			append(numDupSuppressedIn90s, that.numDupSuppressedIn90s).
			append(numEmailDropped, that.numEmailDropped).
			append(numLoggerDropped, that.numLoggerDropped).
			append(numMgwdDropped, that.numMgwdDropped).
			append(numRateLimited, that.numRateLimited).
			append(numRouterDropped, that.numRouterDropped).
			append(numSuppressedSinceLast, that.numSuppressedSinceLast).
			append(numTimerSuppressed, that.numTimerSuppressed).
			append(probability, that.probability).
			append(severity, that.severity).
			append(statStartingTime, that.statStartingTime).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same 32 fields in the same order as equals, so equal instances get equal hash
		// codes. Because every field is mutable, changing an instance that is held in a hash-based
		// set or used as a map key makes it unfindable there.
		return new HashCodeBuilder().
			append(accumulatedBytes).
			append(changeSince).
			append(drops).
			append(indications).
			append(chatter).
			append(lastDayHistogram).
			append(lastHourHistogram).
			append(lastTimeDropped).
			append(lastTimeOccurred).
			append(lastTimeProcessed).
			append(lastWeekHistogram).
			append(messageName).
			append(node).
			append(numAsupDropped).
			append(numAutosuppressed).
			append(numConsoleDropped).
			append(numDupSuppressed).
			append(numDupSuppressedAfter120s).
			append(numDupSuppressedIn120s).
			append(numDupSuppressedIn30s).
			append(numDupSuppressedIn60s).
			append(numDupSuppressedIn90s).
			append(numEmailDropped).
			append(numLoggerDropped).
			append(numMgwdDropped).
			append(numRateLimited).
			append(numRouterDropped).
			append(numSuppressedSinceLast).
			append(numTimerSuppressed).
			append(probability).
			append(severity).
			append(statStartingTime).
			toHashCode();
	}

}
