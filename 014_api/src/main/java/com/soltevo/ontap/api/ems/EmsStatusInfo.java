/*
 * Holds one status record as a mutable bean of optional values: counters, flags, timestamps held
 * as Long, three histograms held as List<Long>, and text for the message name, node and severity.
 * Each value has a field, a setter carrying annotations that name its element, type and range, a
 * getter, and a with-method that sets the same field and returns this object. No constructor is
 * declared, so every field starts as null until a setter or with-method runs. equals and hashCode
 * both read all twenty-one fields, so two records match only when every value matches, including
 * each histogram list element by element.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotation strings are separate from the Java names, as the field chatter shows with its
 * setter annotated is-chatter; renaming a field or method does not change the strings, and editing
 * a string does not rename the Java member.
 */
@Typedef("ems-status-info")
public class EmsStatusInfo implements Serializable {

	/**
	 * Fixed at 1L, so adding or removing fields keeps the same serialized version; an older
	 * serialized record read into a class with a new field leaves that field null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns true for the same reference, and false for null or any object that is not an
	 * EmsStatusInfo, since instanceof is false for null; a subclass instance passes the check.
	 */
	@Override
    public boolean equals(Object obj) {
    	
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof EmsStatusInfo)) {
        	return false;
        }
        
        EmsStatusInfo that = (EmsStatusInfo) obj;
        
        // EqualsBuilder treats two nulls as a match and null against a value as a mismatch,
        // otherwise calls equals; the histogram lists compare by List.equals, which needs the same
        // length and order, so [1, 2] does not equal [2, 1].
        return new EqualsBuilder()
            						  .append(accumulatedBytes, that.accumulatedBytes)
									  .append(changeSince, that.changeSince)
									  .append(drops, that.drops)
									  .append(indications, that.indications)
									  .append(chatter, that.chatter)
									  .append(lastDayHistogram, that.lastDayHistogram)
									  .append(lastHourHistogram, that.lastHourHistogram)
									  .append(lastTimeDropped, that.lastTimeDropped)
									  .append(lastTimeOccurred, that.lastTimeOccurred)
									  .append(lastTimeProcessed, that.lastTimeProcessed)
									  .append(lastWeekHistogram, that.lastWeekHistogram)
									  .append(messageName, that.messageName)
									  .append(node, that.node)
									  .append(numAutosuppressed, that.numAutosuppressed)
									  .append(numDupSuppressed, that.numDupSuppressed)
									  .append(numRateLimited, that.numRateLimited)
									  .append(numSuppressedSinceLast, that.numSuppressedSinceLast)
									  .append(numTimerSuppressed, that.numTimerSuppressed)
									  .append(probability, that.probability)
									  .append(severity, that.severity)
									  .append(statStartingTime, that.statStartingTime)
									  .isEquals();
    }
    
    /**
     * Reads the same twenty-one fields as equals, so equal records give equal hash codes; a field
     * added to one method must be added to the other or that rule breaks.
     */
    @Override
    public int hashCode() {
    	
        // HashCodeBuilder starts at 17 and for each value multiplies by 37 and adds that value's
        // hash, or 0 for null, so the append order affects the result and even null fields shift
        // it.
        return new HashCodeBuilder()
            						  .append(accumulatedBytes)
									  .append(changeSince)
									  .append(drops)
									  .append(indications)
									  .append(chatter)
									  .append(lastDayHistogram)
									  .append(lastHourHistogram)
									  .append(lastTimeDropped)
									  .append(lastTimeOccurred)
									  .append(lastTimeProcessed)
									  .append(lastWeekHistogram)
									  .append(messageName)
									  .append(node)
									  .append(numAutosuppressed)
									  .append(numDupSuppressed)
									  .append(numRateLimited)
									  .append(numSuppressedSinceLast)
									  .append(numTimerSuppressed)
									  .append(probability)
									  .append(severity)
									  .append(statStartingTime)
                                      .toHashCode();
    }
    
    /**
     * Long rather than Integer because the declared maximum 2^32-1, that is 4294967295, is above
     * Integer.MAX_VALUE, 2147483647.
     */
    private Long accumulatedBytes;
    /**
     * The range annotation is not checked in this class: the setter stores any Long as given,
     * including negatives, values above 2^32-1, or null.
     */
    @Element("accumulated-bytes")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAccumulatedBytes(Long accumulatedBytes) {
    	this.accumulatedBytes = accumulatedBytes;
    }
    public Long getAccumulatedBytes() {
    	return this.accumulatedBytes;
    }
    /**
     * Sets the same field as the setter but returns this object, so chained calls all change one
     * instance rather than building copies.
     */
    public EmsStatusInfo withAccumulatedBytes(Long accumulatedBytes) {
		this.accumulatedBytes = accumulatedBytes;
		return this;
	}
    
    private Boolean changeSince;
    @Element("change-since")
    @Type("boolean")
    @Optional
    public void setChangeSince(Boolean changeSince) {
    	this.changeSince = changeSince;
    }
    /**
     * Returns the Boolean wrapper, which is null when unset; using it in a condition or assigning
     * it to a boolean unboxes it and throws NullPointerException in that case.
     */
    public Boolean isChangeSince() {
    	return this.changeSince;
    }
    public EmsStatusInfo withChangeSince(Boolean changeSince) {
		this.changeSince = changeSince;
		return this;
	}
    
    private Long drops;
    @Element("drops")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDrops(Long drops) {
    	this.drops = drops;
    }
    public Long getDrops() {
    	return this.drops;
    }
    public EmsStatusInfo withDrops(Long drops) {
		this.drops = drops;
		return this;
	}
    
    private Long indications;
    @Element("indications")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setIndications(Long indications) {
    	this.indications = indications;
    }
    public Long getIndications() {
    	return this.indications;
    }
    public EmsStatusInfo withIndications(Long indications) {
		this.indications = indications;
		return this;
	}
    
    private Boolean chatter;
    @Element("is-chatter")
    @Type("boolean")
    @Optional
    public void setChatter(Boolean chatter) {
    	this.chatter = chatter;
    }
    public Boolean isChatter() {
    	return this.chatter;
    }
    /**
     * Writes the field behind the is-chatter element; the Java accessor keeps the is prefix only
     * on the getter, isChatter.
     */
    public EmsStatusInfo withChatter(Boolean chatter) {
		this.chatter = chatter;
		return this;
	}
    
    private List<Long> lastDayHistogram;
    @Element("last-day-histogram")
    @Type("integer[]")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setLastDayHistogram(List<Long> lastDayHistogram) {
    	// Stores the caller's list reference without copying, so later changes the caller makes to
    	// that list show up here and change the equals and hashCode results; the List overload of
    	// the with-method does the same.
    	this.lastDayHistogram = lastDayHistogram;
    }
    /**
     * Returns the stored list itself, so a caller that adds to it changes this record; if the
     * record is a key in a hash-based collection at that moment, its hash code moves and lookups
     * can miss it.
     */
    public List<Long> getLastDayHistogram() {
    	return this.lastDayHistogram;
    }
    public EmsStatusInfo withLastDayHistogram(List<Long> lastDayHistogram) {
		this.lastDayHistogram = lastDayHistogram;
		return this;
	}
    public EmsStatusInfo withLastDayHistogram(Long... lastDayHistogram) {
    	// Copies the varargs array into a new ArrayList, so the stored list can grow and does not
    	// track the array; calling with no arguments stores an empty list rather than null, and
    	// passing a null array throws NullPointerException from Arrays.asList.
    	this.lastDayHistogram = new ArrayList<Long>(Arrays.asList(lastDayHistogram));
    	return this;
    }
    
    private List<Long> lastHourHistogram;
    @Element("last-hour-histogram")
    @Type("integer[]")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setLastHourHistogram(List<Long> lastHourHistogram) {
    	this.lastHourHistogram = lastHourHistogram;
    }
    public List<Long> getLastHourHistogram() {
    	return this.lastHourHistogram;
    }
    public EmsStatusInfo withLastHourHistogram(List<Long> lastHourHistogram) {
		this.lastHourHistogram = lastHourHistogram;
		return this;
	}
    public EmsStatusInfo withLastHourHistogram(Long... lastHourHistogram) {
    	// Each call replaces the whole list rather than appending to it, and no element is checked
    	// against the annotated range, so a negative count is stored as given.
    	this.lastHourHistogram = new ArrayList<Long>(Arrays.asList(lastHourHistogram));
    	return this;
    }
    
    /**
     * Timestamps are plain Long values with no conversion here; the getter returns exactly the
     * number the setter received.
     */
    private Long lastTimeDropped;
    @Element("last-time-dropped")
    @Type("datetime")
    @Optional
    public void setLastTimeDropped(Long lastTimeDropped) {
    	this.lastTimeDropped = lastTimeDropped;
    }
    public Long getLastTimeDropped() {
    	return this.lastTimeDropped;
    }
    public EmsStatusInfo withLastTimeDropped(Long lastTimeDropped) {
		this.lastTimeDropped = lastTimeDropped;
		return this;
	}
    
    private Long lastTimeOccurred;
    @Element("last-time-occurred")
    @Type("datetime")
    @Optional
    public void setLastTimeOccurred(Long lastTimeOccurred) {
    	this.lastTimeOccurred = lastTimeOccurred;
    }
    public Long getLastTimeOccurred() {
    	return this.lastTimeOccurred;
    }
    public EmsStatusInfo withLastTimeOccurred(Long lastTimeOccurred) {
		this.lastTimeOccurred = lastTimeOccurred;
		return this;
	}
    
    private Long lastTimeProcessed;
    @Element("last-time-processed")
    @Type("datetime")
    @Optional
    public void setLastTimeProcessed(Long lastTimeProcessed) {
    	this.lastTimeProcessed = lastTimeProcessed;
    }
    public Long getLastTimeProcessed() {
    	return this.lastTimeProcessed;
    }
    public EmsStatusInfo withLastTimeProcessed(Long lastTimeProcessed) {
		this.lastTimeProcessed = lastTimeProcessed;
		return this;
	}
    
    private List<Long> lastWeekHistogram;
    @Element("last-week-histogram")
    @Type("integer[]")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setLastWeekHistogram(List<Long> lastWeekHistogram) {
    	this.lastWeekHistogram = lastWeekHistogram;
    }
    public List<Long> getLastWeekHistogram() {
    	return this.lastWeekHistogram;
    }
    public EmsStatusInfo withLastWeekHistogram(List<Long> lastWeekHistogram) {
		this.lastWeekHistogram = lastWeekHistogram;
		return this;
	}
    public EmsStatusInfo withLastWeekHistogram(Long... lastWeekHistogram) {
    	// Same copy as the other varargs overloads; a Serializable record needs list contents that
    	// serialize, which ArrayList of Long does, while a list handed to the List overload can be
    	// any implementation.
    	this.lastWeekHistogram = new ArrayList<Long>(Arrays.asList(lastWeekHistogram));
    	return this;
    }

    private String messageName;
    @Element("message-name")
    @Type("ems-id")
    @Optional
    public void setMessageName(String messageName) {
    	this.messageName = messageName;
    }
    public String getMessageName() {
    	return this.messageName;
    }
    /**
     * Message name, node and severity are free Strings; nothing in this class restricts them to
     * particular values or formats.
     */
    public EmsStatusInfo withMessageName(String messageName) {
		this.messageName = messageName;
		return this;
	}
    
    private String node;
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
    	this.node = node;
    }
    public String getNode() {
    	return this.node;
    }
    public EmsStatusInfo withNode(String node) {
		this.node = node;
		return this;
	}
    
    private Long numAutosuppressed;
    @Element("num-autosuppressed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumAutosuppressed(Long numAutosuppressed) {
    	this.numAutosuppressed = numAutosuppressed;
    }
    public Long getNumAutosuppressed() {
    	return this.numAutosuppressed;
    }
    public EmsStatusInfo withNumAutosuppressed(Long numAutosuppressed) {
		this.numAutosuppressed = numAutosuppressed;
		return this;
	}
    
    private Long numDupSuppressed;
    @Element("num-dup-suppressed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumDupSuppressed(Long numDupSuppressed) {
    	this.numDupSuppressed = numDupSuppressed;
    }
    public Long getNumDupSuppressed() {
    	return this.numDupSuppressed;
    }
    public EmsStatusInfo withNumDupSuppressed(Long numDupSuppressed) {
		this.numDupSuppressed = numDupSuppressed;
		return this;
	}
    
    private Long numRateLimited;
    @Element("num-rate-limited")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumRateLimited(Long numRateLimited) {
    	this.numRateLimited = numRateLimited;
    }
    public Long getNumRateLimited() {
    	return this.numRateLimited;
    }
    public EmsStatusInfo withNumRateLimited(Long numRateLimited) {
		this.numRateLimited = numRateLimited;
		return this;
	}
    
    private Long numSuppressedSinceLast;
    @Element("num-suppressed-since-last")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSuppressedSinceLast(Long numSuppressedSinceLast) {
    	this.numSuppressedSinceLast = numSuppressedSinceLast;
    }
    public Long getNumSuppressedSinceLast() {
    	return this.numSuppressedSinceLast;
    }
    public EmsStatusInfo withNumSuppressedSinceLast(Long numSuppressedSinceLast) {
		this.numSuppressedSinceLast = numSuppressedSinceLast;
		return this;
	}
    
    private Long numTimerSuppressed;
    @Element("num-timer-suppressed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumTimerSuppressed(Long numTimerSuppressed) {
    	this.numTimerSuppressed = numTimerSuppressed;
    }
    public Long getNumTimerSuppressed() {
    	return this.numTimerSuppressed;
    }
    public EmsStatusInfo withNumTimerSuppressed(Long numTimerSuppressed) {
		this.numTimerSuppressed = numTimerSuppressed;
		return this;
	}
    
    /**
     * Integer rather than Long because the declared range is only 0 to 100; values outside it,
     * such as 150, are stored unchanged like every other field here.
     */
    private Integer probability;
    @Element("probability")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setProbability(Integer probability) {
    	this.probability = probability;
    }
    public Integer getProbability() {
    	return this.probability;
    }
    public EmsStatusInfo withProbability(Integer probability) {
		this.probability = probability;
		return this;
	}
    
    private String severity;
    @Element("severity")
    @Type("emsseverity")
    @Optional
    @Internable
    public void setSeverity(String severity) {
    	this.severity = severity;
    }
    public String getSeverity() {
    	return this.severity;
    }
    public EmsStatusInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}
    
    private Long statStartingTime;
    @Element("stat-starting-time")
    @Type("datetime")
    @Optional
    public void setStatStartingTime(Long statStartingTime) {
    	this.statStartingTime = statStartingTime;
    }
    public Long getStatStartingTime() {
    	return this.statStartingTime;
    }
    /**
     * Ends a chain such as new EmsStatusInfo().withNode(n).withStatStartingTime(t), where every
     * call acts on the one new object.
     */
    public EmsStatusInfo withStatStartingTime(Long statStartingTime) {
		this.statStartingTime = statStartingTime;
		return this;
	}
}
