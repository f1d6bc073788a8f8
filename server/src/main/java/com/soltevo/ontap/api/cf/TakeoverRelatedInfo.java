/*
 * Describes the takeover state of a node and its partner as a mutable value object mapped to the
 * typedef named takeover-related-info. It carries eleven optional fields: two lists of reason
 * strings, three Boolean flags, four strings and two Long counters. Each field has an annotated
 * setter, a getter and a chaining with-method. The two list fields also get a varargs with-method
 * that builds a fresh ArrayList. equals and hashCode cover all eleven fields, so list contents and
 * order take part in comparison.
 */
package com.soltevo.ontap.api.cf;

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

@Typedef(value="takeover-related-info")
public class TakeoverRelatedInfo implements Serializable {
    /**
     * Set explicitly so the serial form does not rest on a computed class hash; any list stored in
     * a list field is serialized with this object and so must itself be serializable at that
     * point.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the list reference passed in, not a copy, unless it was built by the varargs
     * with-method.
     */
    private List<String> takeoverByPartnerNotPossibleReason;
    private Boolean takeoverByPartnerPossible;
    private Boolean takeoverEnabled;
    private String takeoverFailureReason;
    private String takeoverModule;
    private List<String> takeoverOfPartnerNotPossibleReason;
    private Boolean takeoverOfPartnerPossible;
    private String takeoverReason;
    private String takeoverState;
    /**
     * Long rather than Integer because the declared upper bound 2^32-1, which is 4294967295,
     * exceeds Integer.MAX_VALUE of 2147483647.
     */
    private Long timeSinceTakeover;
    private Long timeUntilTakeover;

    /**
     * The declared element type is an array of reason-takeover-not-possible, but it is held here
     * as plain strings, so nothing in this class limits which strings appear.
     */
    @Element(value="takeover-by-partner-not-possible-reason")
    @Type(value="reason-takeover-not-possible[]")
    @Optional
    public void setTakeoverByPartnerNotPossibleReason(List<String> takeoverByPartnerNotPossibleReason) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here and alter equals and hashCode.
        this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
    }
    public List<String> getTakeoverByPartnerNotPossibleReason() {
        // Returns the stored list itself, not a copy, so modifying the result modifies this
        // object; the result is null when nothing was set.
        return this.takeoverByPartnerNotPossibleReason;
    }
    public TakeoverRelatedInfo withTakeoverByPartnerNotPossibleReason(List<String> takeoverByPartnerNotPossibleReason) {
        this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so changing the array afterwards has no effect
     * here. A call with no arguments stores an empty list rather than null, and an explicit null
     * String[] makes Arrays.asList throw NullPointerException. A bare null argument does not
     * compile, because it matches both overloads equally.
     */
    public TakeoverRelatedInfo withTakeoverByPartnerNotPossibleReason(String... takeoverByPartnerNotPossibleReason) {
        this.takeoverByPartnerNotPossibleReason = new ArrayList<String>(Arrays.asList(takeoverByPartnerNotPossibleReason));
        return this;
    }

    @Element(value="takeover-by-partner-possible")
    @Type(value="boolean")
    @Optional
    public void setTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
        this.takeoverByPartnerPossible = takeoverByPartnerPossible;
    }
    public Boolean isTakeoverByPartnerPossible() {
        return this.takeoverByPartnerPossible;
    }
    public TakeoverRelatedInfo withTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
        this.takeoverByPartnerPossible = takeoverByPartnerPossible;
        return this;
    }

    @Element(value="takeover-enabled")
    @Type(value="boolean")
    @Optional
    public void setTakeoverEnabled(Boolean takeoverEnabled) {
        this.takeoverEnabled = takeoverEnabled;
    }
    public Boolean isTakeoverEnabled() {
        return this.takeoverEnabled;
    }
    public TakeoverRelatedInfo withTakeoverEnabled(Boolean takeoverEnabled) {
        this.takeoverEnabled = takeoverEnabled;
        return this;
    }

    /**
     * This setter carries Internable; of the four plain string fields, only takeoverModule lacks
     * it.
     */
    @Element(value="takeover-failure-reason")
    @Type(value="string")
    @Optional
    @Internable
    public void setTakeoverFailureReason(String takeoverFailureReason) {
        this.takeoverFailureReason = takeoverFailureReason;
    }
    public String getTakeoverFailureReason() {
        return this.takeoverFailureReason;
    }
    public TakeoverRelatedInfo withTakeoverFailureReason(String takeoverFailureReason) {
        this.takeoverFailureReason = takeoverFailureReason;
        return this;
    }

    @Element(value="takeover-module")
    @Type(value="string")
    @Optional
    public void setTakeoverModule(String takeoverModule) {
        this.takeoverModule = takeoverModule;
    }
    public String getTakeoverModule() {
        return this.takeoverModule;
    }
    public TakeoverRelatedInfo withTakeoverModule(String takeoverModule) {
        this.takeoverModule = takeoverModule;
        return this;
    }

    /**
     * Same element type and same direct-reference storage as the by-partner list; the two lists
     * are separate fields and are compared separately.
     */
    @Element(value="takeover-of-partner-not-possible-reason")
    @Type(value="reason-takeover-not-possible[]")
    @Optional
    public void setTakeoverOfPartnerNotPossibleReason(List<String> takeoverOfPartnerNotPossibleReason) {
        this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
    }
    public List<String> getTakeoverOfPartnerNotPossibleReason() {
        return this.takeoverOfPartnerNotPossibleReason;
    }
    public TakeoverRelatedInfo withTakeoverOfPartnerNotPossibleReason(List<String> takeoverOfPartnerNotPossibleReason) {
        this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
        return this;
    }
    /**
     * Builds a new ArrayList, so for example withTakeoverOfPartnerNotPossibleReason("a", "b")
     * stores a modifiable two-element list that is independent of the argument array.
     */
    public TakeoverRelatedInfo withTakeoverOfPartnerNotPossibleReason(String... takeoverOfPartnerNotPossibleReason) {
        this.takeoverOfPartnerNotPossibleReason = new ArrayList<String>(Arrays.asList(takeoverOfPartnerNotPossibleReason));
        return this;
    }

    @Element(value="takeover-of-partner-possible")
    @Type(value="boolean")
    @Optional
    public void setTakeoverOfPartnerPossible(Boolean takeoverOfPartnerPossible) {
        this.takeoverOfPartnerPossible = takeoverOfPartnerPossible;
    }
    public Boolean isTakeoverOfPartnerPossible() {
        return this.takeoverOfPartnerPossible;
    }
    public TakeoverRelatedInfo withTakeoverOfPartnerPossible(Boolean takeoverOfPartnerPossible) {
        this.takeoverOfPartnerPossible = takeoverOfPartnerPossible;
        return this;
    }

    /**
     * The declared type is takeover-reason rather than string, yet the value is held as an
     * ordinary String without any check against that type.
     */
    @Element(value="takeover-reason")
    @Type(value="takeover-reason")
    @Optional
    @Internable
    public void setTakeoverReason(String takeoverReason) {
        this.takeoverReason = takeoverReason;
    }
    public String getTakeoverReason() {
        return this.takeoverReason;
    }
    public TakeoverRelatedInfo withTakeoverReason(String takeoverReason) {
        this.takeoverReason = takeoverReason;
        return this;
    }

    @Element(value="takeover-state")
    @Type(value="string")
    @Optional
    @Internable
    public void setTakeoverState(String takeoverState) {
        this.takeoverState = takeoverState;
    }
    public String getTakeoverState() {
        return this.takeoverState;
    }
    public TakeoverRelatedInfo withTakeoverState(String takeoverState) {
        this.takeoverState = takeoverState;
        return this;
    }

    /**
     * The declared range 0 to 2^32-1 is a string in the annotation; the Long setter below accepts
     * any value, negatives included.
     */
    @Element(value="time-since-takeover")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeSinceTakeover(Long timeSinceTakeover) {
        this.timeSinceTakeover = timeSinceTakeover;
    }
    public Long getTimeSinceTakeover() {
        return this.timeSinceTakeover;
    }
    public TakeoverRelatedInfo withTimeSinceTakeover(Long timeSinceTakeover) {
        this.timeSinceTakeover = timeSinceTakeover;
        return this;
    }

    /**
     * Same declared range and Long storage as timeSinceTakeover; either counter may be null when
     * not set.
     */
    @Element(value="time-until-takeover")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeUntilTakeover(Long timeUntilTakeover) {
        this.timeUntilTakeover = timeUntilTakeover;
    }
    public Long getTimeUntilTakeover() {
        return this.timeUntilTakeover;
    }
    public TakeoverRelatedInfo withTimeUntilTakeover(Long timeUntilTakeover) {
        this.timeUntilTakeover = timeUntilTakeover;
        return this;
    }

    /**
     * The list fields are compared with List.equals, so ["a","b"] and ["b","a"] differ, and an
     * empty list does not equal null. Every other field is compared by value, and null equals only
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TakeoverRelatedInfo)) {
            return false;
        }
        TakeoverRelatedInfo that = (TakeoverRelatedInfo)obj;
        return new EqualsBuilder()
          .append(this.takeoverByPartnerNotPossibleReason, that.takeoverByPartnerNotPossibleReason)
          .append(this.takeoverByPartnerPossible, that.takeoverByPartnerPossible)
          .append(this.takeoverEnabled, that.takeoverEnabled)
          .append(this.takeoverFailureReason, that.takeoverFailureReason)
          .append(this.takeoverModule, that.takeoverModule)
          .append(this.takeoverOfPartnerNotPossibleReason, that.takeoverOfPartnerNotPossibleReason)
          .append(this.takeoverOfPartnerPossible, that.takeoverOfPartnerPossible)
          .append(this.takeoverReason, that.takeoverReason)
          .append(this.takeoverState, that.takeoverState)
          .append(this.timeSinceTakeover, that.timeSinceTakeover)
          .append(this.timeUntilTakeover, that.timeUntilTakeover)
          .isEquals();
    }

    /**
     * Hashes the same eleven fields in the same order as equals. Because the getters expose the
     * stored lists, a caller adding a reason after placing this object in a hash-based collection
     * changes its hash in place.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
          .append(this.takeoverByPartnerNotPossibleReason)
          .append(this.takeoverByPartnerPossible)
          .append(this.takeoverEnabled)
          .append(this.takeoverFailureReason)
          .append(this.takeoverModule)
          .append(this.takeoverOfPartnerNotPossibleReason)
          .append(this.takeoverOfPartnerPossible)
          .append(this.takeoverReason)
          .append(this.takeoverState)
          .append(this.timeSinceTakeover)
          .append(this.timeUntilTakeover)
          .toHashCode();
    }
}
