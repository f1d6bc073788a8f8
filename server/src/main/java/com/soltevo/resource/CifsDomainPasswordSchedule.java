/*
 * Holds the six settings of a CIFS domain password schedule as a value object that Gson maps to
 * and from JSON under snake_case keys, such as schedule_weekly_interval for
 * scheduleWeeklyInterval. Each field can be set through a chaining with-method or a plain setter,
 * and both write the same private field. Three protected methods name which fields may be read,
 * posted or patched. copyFields, equals, hashCode and toString each walk the same six fields, so a
 * field added to the class has to be added to each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CifsDomainPasswordSchedule implements Serializable {

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("scheduleDescription");
        gettableFields.add("scheduleEnabled");
        gettableFields.add("scheduleLastChangedTime");
        gettableFields.add("scheduleRandomizedMinute");
        gettableFields.add("scheduleWarnMessage");
        gettableFields.add("scheduleWeeklyInterval");
        return gettableFields;
    }

    /**
     * Lists the same six names, in the same order, as the readable and patchable lists.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("scheduleDescription");
        postableFields.add("scheduleEnabled");
        postableFields.add("scheduleLastChangedTime");
        postableFields.add("scheduleRandomizedMinute");
        postableFields.add("scheduleWarnMessage");
        postableFields.add("scheduleWeeklyInterval");
        return postableFields;
    }

    /**
     * Lists the same six names as the other two lists, so at present no field is limited to only
     * some of reading, posting or patching.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("scheduleDescription");
        patchableFields.add("scheduleEnabled");
        patchableFields.add("scheduleLastChangedTime");
        patchableFields.add("scheduleRandomizedMinute");
        patchableFields.add("scheduleWarnMessage");
        patchableFields.add("scheduleWeeklyInterval");
        return patchableFields;
    }
    /**
     * Holds the raw Class object for this type in a public static field.
     */
    public static Class naSchema = CifsDomainPasswordSchedule.class;

    /**
     * Description of the CIFS domain password schedule.
     * 
     */
    @Expose
    @SerializedName("schedule_description")
    private String scheduleDescription;
    
    /**
     * Returns this so that setup can be chained, for example new
     * CifsDomainPasswordSchedule().withScheduleEnabled(true).withScheduleWeeklyInterval(2L).
     */
    public CifsDomainPasswordSchedule withScheduleDescription(String scheduleDescription) {
        this.scheduleDescription = scheduleDescription;
        return this;
    }
    
    public String getScheduleDescription() {
        return scheduleDescription;
    }
    public void setScheduleDescription(String scheduleDescription) {
        this.scheduleDescription = scheduleDescription;
    }

    /**
     * Specifies whether the CIFS domain password schedule is enabled.
     * 
     */
    @Expose
    @SerializedName("schedule_enabled")
    private Boolean scheduleEnabled;
    
    /**
     * The field is a Boolean wrapper, so null can stand for a value that was never set.
     * isScheduleEnabled then returns null, and unboxing that result into a primitive boolean
     * throws NullPointerException.
     */
    public CifsDomainPasswordSchedule withScheduleEnabled(Boolean scheduleEnabled) {
        this.scheduleEnabled = scheduleEnabled;
        return this;
    }
    
    public Boolean isScheduleEnabled() {
        return scheduleEnabled;
    }
    public void setScheduleEnabled(Boolean scheduleEnabled) {
        this.scheduleEnabled = scheduleEnabled;
    }

    /**
     * The schedule_last_changed_time field of the cifs_domain_password_schedule.
     * 
     */
    @Expose
    @SerializedName("schedule_last_changed_time")
    private String scheduleLastChangedTime;
    
    /**
     * Stored and returned as a String, with no parsing or format check here.
     */
    public CifsDomainPasswordSchedule withScheduleLastChangedTime(String scheduleLastChangedTime) {
        this.scheduleLastChangedTime = scheduleLastChangedTime;
        return this;
    }
    
    public String getScheduleLastChangedTime() {
        return scheduleLastChangedTime;
    }
    public void setScheduleLastChangedTime(String scheduleLastChangedTime) {
        this.scheduleLastChangedTime = scheduleLastChangedTime;
    }

    /**
     * Specifies the random interval, in minutes, to be added to the schedule start time.
     * 
     */
    @Expose
    @SerializedName("schedule_randomized_minute")
    private Long scheduleRandomizedMinute;
    
    /**
     * Accepts any Long, including null and negative values, because no range check is made on the
     * value.
     */
    public CifsDomainPasswordSchedule withScheduleRandomizedMinute(Long scheduleRandomizedMinute) {
        this.scheduleRandomizedMinute = scheduleRandomizedMinute;
        return this;
    }
    
    public Long getScheduleRandomizedMinute() {
        return scheduleRandomizedMinute;
    }
    public void setScheduleRandomizedMinute(Long scheduleRandomizedMinute) {
        this.scheduleRandomizedMinute = scheduleRandomizedMinute;
    }

    /**
     * Warning message of the CIFS domain password schedule.
     * 
     */
    @Expose
    @SerializedName("schedule_warn_message")
    private String scheduleWarnMessage;
    
    public CifsDomainPasswordSchedule withScheduleWarnMessage(String scheduleWarnMessage) {
        this.scheduleWarnMessage = scheduleWarnMessage;
        return this;
    }
    
    public String getScheduleWarnMessage() {
        return scheduleWarnMessage;
    }
    public void setScheduleWarnMessage(String scheduleWarnMessage) {
        this.scheduleWarnMessage = scheduleWarnMessage;
    }

    /**
     * Specifies the week interval.
     * 
     */
    @Expose
    @SerializedName("schedule_weekly_interval")
    private Long scheduleWeeklyInterval;
    
    /**
     * Like the randomized minute, this takes any Long value or null unchanged.
     */
    public CifsDomainPasswordSchedule withScheduleWeeklyInterval(Long scheduleWeeklyInterval) {
        this.scheduleWeeklyInterval = scheduleWeeklyInterval;
        return this;
    }
    
    public Long getScheduleWeeklyInterval() {
        return scheduleWeeklyInterval;
    }
    public void setScheduleWeeklyInterval(Long scheduleWeeklyInterval) {
        this.scheduleWeeklyInterval = scheduleWeeklyInterval;
    }

    /**
     * Copies all six fields from src onto dst through the setters. It is an overwrite, not a
     * merge: a null field in src replaces the value in dst with null. The field types are String,
     * Boolean and Long, which are immutable, so sharing the references leaves the two objects
     * independent.
     */
    public static void copyFields(CifsDomainPasswordSchedule dst, CifsDomainPasswordSchedule src) {
        Object resourceA = dst;
        if (resourceA == null) {
            resourceA = new CifsDomainPasswordSchedule();
        }
        // instanceof is false for null, so a null src makes this call do nothing.
        if (resourceA instanceof CifsDomainPasswordSchedule && src instanceof CifsDomainPasswordSchedule) {
            CifsDomainPasswordSchedule cifsDomainPasswordScheduleA = (CifsDomainPasswordSchedule)resourceA;
            CifsDomainPasswordSchedule cifsDomainPasswordScheduleB = src;

            cifsDomainPasswordScheduleA.setScheduleDescription(cifsDomainPasswordScheduleB.getScheduleDescription());
            cifsDomainPasswordScheduleA.setScheduleEnabled(cifsDomainPasswordScheduleB.isScheduleEnabled());
            cifsDomainPasswordScheduleA.setScheduleLastChangedTime(cifsDomainPasswordScheduleB.getScheduleLastChangedTime());
            cifsDomainPasswordScheduleA.setScheduleRandomizedMinute(cifsDomainPasswordScheduleB.getScheduleRandomizedMinute());
            cifsDomainPasswordScheduleA.setScheduleWarnMessage(cifsDomainPasswordScheduleB.getScheduleWarnMessage());
            cifsDomainPasswordScheduleA.setScheduleWeeklyInterval(cifsDomainPasswordScheduleB.getScheduleWeeklyInterval());
        }
    }
    
    /**
     * Compares the exact runtime class, so a subclass instance never equals a base instance, even
     * when every field matches. Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CifsDomainPasswordSchedule cifsDomainPasswordSchedule1 = (CifsDomainPasswordSchedule) o;
        return Objects.equals(scheduleDescription, cifsDomainPasswordSchedule1.scheduleDescription) && 
            Objects.equals(scheduleEnabled, cifsDomainPasswordSchedule1.scheduleEnabled) && 
            Objects.equals(scheduleLastChangedTime, cifsDomainPasswordSchedule1.scheduleLastChangedTime) && 
            Objects.equals(scheduleRandomizedMinute, cifsDomainPasswordSchedule1.scheduleRandomizedMinute) && 
            Objects.equals(scheduleWarnMessage, cifsDomainPasswordSchedule1.scheduleWarnMessage) && 
            Objects.equals(scheduleWeeklyInterval, cifsDomainPasswordSchedule1.scheduleWeeklyInterval);
    }

    /**
     * Hashes the same six fields that equals compares. This keeps equal objects at equal hash
     * codes, so a change to one of the two methods needs the same change in the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(scheduleDescription, scheduleEnabled, scheduleLastChangedTime, scheduleRandomizedMinute, scheduleWarnMessage, scheduleWeeklyInterval);
    }

    /**
     * Produces one line per field between braces, for example "class CifsDomainPasswordSchedule
     * {\n    scheduleDescription: null\n ... }", with null fields printed as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsDomainPasswordSchedule {\n");

        sb.append("    scheduleDescription: ").append(toIndentedString(scheduleDescription)).append("\n");
        sb.append("    scheduleEnabled: ").append(toIndentedString(scheduleEnabled)).append("\n");
        sb.append("    scheduleLastChangedTime: ").append(toIndentedString(scheduleLastChangedTime)).append("\n");
        sb.append("    scheduleRandomizedMinute: ").append(toIndentedString(scheduleRandomizedMinute)).append("\n");
        sb.append("    scheduleWarnMessage: ").append(toIndentedString(scheduleWarnMessage)).append("\n");
        sb.append("    scheduleWeeklyInterval: ").append(toIndentedString(scheduleWeeklyInterval)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text null instead of calling toString on a null reference, which
        // would throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so that a multi-line value stays indented under its
        // label; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
