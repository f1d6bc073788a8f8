/*
 * Carries ten takeover values for one controller as a mutable, serializable object: two lists of
 * reason strings, four Booleans, three strings and two Longs. Each value has a setter, a getter
 * and a chainable with-method that returns this, so one expression can fill an instance. Only the
 * setters carry the element-name and type annotations. Every field starts null and stays null
 * until set, so null marks an absent value, and nothing here validates input. equals and hashCode
 * both walk all ten fields in the same order, which keeps the hash codes of equal objects equal.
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

/**
 * Takeover related information of a controller.
 */
@Typedef("takeover-related-info")
public class TakeoverRelatedInfo implements Serializable {

    /** default serial version id  */
    private static final long serialVersionUID = 1L;

    /**
     * Reason codes are held as plain strings. The reason-takeover-not-possible[] type is stated
     * only in the setter annotation and is not enforced by the list itself.
     */
    private List<String> takeoverByPartnerNotPossibleReason;
    private Boolean takeoverByPartnerPossible;
    private Boolean takeoverEnabled;
    private String takeoverFailureReason;
    private String takeoverModule;
    private List<String> takeoverOfPartnerNotPossibleReason;
    private Boolean takeoverOfPartnerPossible;
    private String takeoverState;
    /**
     * Both time fields are Long so that the declared upper bound fits: 2^32-1 is 4294967295, which
     * is more than Integer.MAX_VALUE (2147483647).
     */
    private Long timeSinceTakeover;
    private Long timeUntilTakeover;

    /**
     * Reasons why takeover by the partner is not possible.
     */
    @Element("takeover-by-partner-not-possible-reason")
    @Type("reason-takeover-not-possible[]")
    @Optional
    public void setTakeoverByPartnerNotPossibleReason(List<String> takeoverByPartnerNotPossibleReason) {
        // Stores the caller's list reference without copying it. Later changes the caller makes to
        // that list show up here and also change the results of equals and hashCode.
        this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;
    }

    public List<String> getTakeoverByPartnerNotPossibleReason() {
        // Returns the stored list itself, or null if the value was never set. Changes made through
        // the returned list alter this object.
        return takeoverByPartnerNotPossibleReason;
    }

    /**
     * Shares the list reference exactly as the setter does, then returns this so further
     * with-calls can be chained.
     */
    public TakeoverRelatedInfo withTakeoverByPartnerNotPossibleReason(List<String> takeoverByPartnerNotPossibleReason) {
        this.takeoverByPartnerNotPossibleReason = takeoverByPartnerNotPossibleReason;

        return this;
    }

    public TakeoverRelatedInfo withTakeoverByPartnerNotPossibleReason(String ... takeoverByPartnerNotPossibleReason) {
        // Copies the varargs into a new ArrayList, so the list is detached from the array and can
        // still grow. with("a", "b") gives [a, b]. A call with no arguments gives an empty list
        // rather than null, and equals treats that as different from an unset field.
        this.takeoverByPartnerNotPossibleReason = new ArrayList<String>(Arrays.asList(takeoverByPartnerNotPossibleReason));

        return this;
    }

    /**
     * Whether the partner can take over this controller.
     */
    @Element("takeover-by-partner-possible")
    @Type("boolean")
    @Optional
    public void setTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
        this.takeoverByPartnerPossible = takeoverByPartnerPossible;
    }

    /**
     * May return null when the value was never set. Using the result directly in an if condition
     * unboxes it and throws NullPointerException in that case.
     */
    public Boolean isTakeoverByPartnerPossible() {
        return takeoverByPartnerPossible;
    }

    public TakeoverRelatedInfo withTakeoverByPartnerPossible(Boolean takeoverByPartnerPossible) {
        this.takeoverByPartnerPossible = takeoverByPartnerPossible;

        return this;
    }

    /**
     * Whether cluster takeover is enabled.
     */
    @Element("takeover-enabled")
    @Type("boolean")
    @Optional
    public void setTakeoverEnabled(Boolean takeoverEnabled) {
        this.takeoverEnabled = takeoverEnabled;
    }

    public Boolean isTakeoverEnabled() {
        return takeoverEnabled;
    }

    public TakeoverRelatedInfo withTakeoverEnabled(Boolean takeoverEnabled) {
        this.takeoverEnabled = takeoverEnabled;

        return this;
    }

    /**
     * Reason why a takeover failed.
     */
    @Element("takeover-failure-reason")
    @Type("string")
    @Optional
    public void setTakeoverFailureReason(String takeoverFailureReason) {
        this.takeoverFailureReason = takeoverFailureReason;
    }

    public String getTakeoverFailureReason() {
        return takeoverFailureReason;
    }

    public TakeoverRelatedInfo withTakeoverFailureReason(String takeoverFailureReason) {
        this.takeoverFailureReason = takeoverFailureReason;

        return this;
    }

    @Element("takeover-module")
    @Type("string")
    @Optional
    public void setTakeoverModule(String takeoverModule) {
        this.takeoverModule = takeoverModule;
    }

    public String getTakeoverModule() {
        return takeoverModule;
    }

    public TakeoverRelatedInfo withTakeoverModule(String takeoverModule) {
        this.takeoverModule = takeoverModule;

        return this;
    }

    /**
     * Reasons why takeover of the partner is not possible.
     */
    @Element("takeover-of-partner-not-possible-reason")
    @Type("reason-takeover-not-possible[]")
    @Optional
    public void setTakeoverOfPartnerNotPossibleReason(List<String> takeoverOfPartnerNotPossibleReason) {
        this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;
    }

    public List<String> getTakeoverOfPartnerNotPossibleReason() {
        return takeoverOfPartnerNotPossibleReason;
    }

    public TakeoverRelatedInfo withTakeoverOfPartnerNotPossibleReason(List<String> takeoverOfPartnerNotPossibleReason) {
        this.takeoverOfPartnerNotPossibleReason = takeoverOfPartnerNotPossibleReason;

        return this;
    }

    public TakeoverRelatedInfo withTakeoverOfPartnerNotPossibleReason(String ... takeoverOfPartnerNotPossibleReason) {
        // Same copying as the other varargs overload. An empty call stores an empty list, which
        // does not equal an instance where this field is still null.
        this.takeoverOfPartnerNotPossibleReason = new ArrayList<String>(Arrays.asList(takeoverOfPartnerNotPossibleReason));

        return this;
    }

    /**
     * Whether this controller can take over its partner.
     */
    @Element("takeover-of-partner-possible")
    @Type("boolean")
    @Optional
    public void setTakeoverOfPartnerPossible(Boolean takeoverOfPartnerPossible) {
        this.takeoverOfPartnerPossible = takeoverOfPartnerPossible;
    }

    public Boolean isTakeoverOfPartnerPossible() {
        return takeoverOfPartnerPossible;
    }

    public TakeoverRelatedInfo withTakeoverOfPartnerPossible(Boolean takeoverOfPartnerPossible) {
        this.takeoverOfPartnerPossible = takeoverOfPartnerPossible;

        return this;
    }

    /**
     * Details of the controller takeover state.
     */
    @Element("takeover-state")
    @Type("string")
    @Optional @Internable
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
     * Elapsed time since the takeover.
     */
    @Element("time-since-takeover")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeSinceTakeover(Long timeSinceTakeover) {
        // The setter does not check the @Range bounds itself, so a value such as -1 or 5000000000
        // is stored exactly as given.
        this.timeSinceTakeover = timeSinceTakeover;
    }

    public Long getTimeSinceTakeover() {
        return timeSinceTakeover;
    }

    public TakeoverRelatedInfo withTimeSinceTakeover(Long timeSinceTakeover) {
        this.timeSinceTakeover = timeSinceTakeover;

        return this;
    }

    /**
     * Estimated time until a takeover.
     */
    @Element("time-until-takeover")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setTimeUntilTakeover(Long timeUntilTakeover) {
        // Same as the other time field: no range check here, and null clears the value.
        this.timeUntilTakeover = timeUntilTakeover;
    }

    public Long getTimeUntilTakeover() {
        return timeUntilTakeover;
    }

    public TakeoverRelatedInfo withTimeUntilTakeover(Long timeUntilTakeover) {
        this.timeUntilTakeover = timeUntilTakeover;

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut, which skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof TakeoverRelatedInfo)) {
            return false;
        }

        TakeoverRelatedInfo that = (TakeoverRelatedInfo) obj;
        // EqualsBuilder handles nulls for each pair: two nulls are equal, and a null against a
        // value is not. Lists are compared with List.equals, so order matters: [a, b] does not
        // equal [b, a].
        return new EqualsBuilder().
            append(this.takeoverByPartnerNotPossibleReason, that.takeoverByPartnerNotPossibleReason).
            append(this.takeoverByPartnerPossible, that.takeoverByPartnerPossible).
            append(this.takeoverEnabled, that.takeoverEnabled).
            append(this.takeoverFailureReason, that.takeoverFailureReason).
            append(this.takeoverModule, that.takeoverModule).
            append(this.takeoverOfPartnerNotPossibleReason, that.takeoverOfPartnerNotPossibleReason).
            append(this.takeoverOfPartnerPossible, that.takeoverOfPartnerPossible).
            append(this.takeoverState, that.takeoverState).
            append(this.timeSinceTakeover, that.timeSinceTakeover).
            append(this.timeUntilTakeover, that.timeUntilTakeover).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields in the same order as equals. Because every field is mutable,
        // changing one after the object is put in a HashSet or used as a HashMap key changes its
        // hash, and the entry can no longer be found.
        return new HashCodeBuilder().
            append(this.takeoverByPartnerNotPossibleReason).
            append(this.takeoverByPartnerPossible).
            append(this.takeoverEnabled).
            append(this.takeoverFailureReason).
            append(this.takeoverModule).
            append(this.takeoverOfPartnerNotPossibleReason).
            append(this.takeoverOfPartnerPossible).
            append(this.takeoverState).
            append(this.timeSinceTakeover).
            append(this.timeUntilTakeover).
            toHashCode();
    }
}
