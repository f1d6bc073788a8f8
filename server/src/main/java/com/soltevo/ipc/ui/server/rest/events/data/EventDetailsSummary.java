/*
 * Gathers the summary part of an event's detail view: timing, notification and script history,
 * source, cluster, policies and the underlying EventDto, annotated for the Swagger API model. It
 * is filled field by field through setters and add methods rather than through a constructor. Any
 * field that is never set stays null, except the three lists, which start empty. Times, durations
 * and counts are held as preformatted strings, and the class does no conversion itself.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ipc.ui.server.rest.policy.data.QoSPolicyGroupObject;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ocum.event.details.data.EventDetailsLinkObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD.TooManyFields")
@ApiModel("EventDetailsSummary")
public class EventDetailsSummary {
    /**
     * Stored as given; the minutes unit named in the description is neither enforced nor converted
     * here.
     */
    @ApiModelProperty(value = "The duration of the event in minutes", required = true)
    private String eventDuration;
    @ApiModelProperty(value = "The time when the event was last seen", required = true)
    private String lastSeen;
    @ApiModelProperty(value = "The total number of objects affected", required = false)
    private String affectedObjectsCount;
    /**
     * Starts empty and has no setter. Callers append through addLastNotificationSent or through
     * the live list the getter returns, and duplicates and call order are kept.
     */
    @ApiModelProperty(value = "The list of email addresses to which an event notification was last sent", required = false)
    private List<String> lastNotificationSent = new ArrayList<String>();
    @ApiModelProperty(value = "The time at which the event notification email was last sent", required = false)
    private String lastNotificationTime;
    @ApiModelProperty(value = "The name of the script (if there is any) that is tied to the event", required = false)
    private String lastScriptRun;
    @ApiModelProperty(value = "The time when the script attached to the event last ran", required = false)
    private String lastScriptRunTime;
    @ApiModelProperty(value = "The list of emails and/or SNMP destination attached to the event", required = false)
    private List<String> sendVia = new ArrayList<String>();
    /**
     * Built from an id and a name by setSource rather than assigned directly.
     */
    @ApiModelProperty(value = "The source of the event", required = true)
    private EventDetailsLinkObject source;
    @ApiModelProperty(value = "The list of EventDetailsLinkObject for all alert settings associated with the event", required = false)
    private List<EventDetailsLinkObject> alertSettings = new ArrayList<EventDetailsLinkObject>();
    @ApiModelProperty(value = "The source annotations associated with the event", required = false)
    private String sourceAnnotations;
    @ApiModelProperty(value = "The source groups associated with the event", required = false)
    private String sourceGroups;
    /**
     * Like source, created from two strings in setCluster. It stays null until that method is
     * called, even though the API marks it required.
     */
    @ApiModelProperty(value = "The details of the cluster associated with the event in EventDetailsLinkObject format", required = true)
    private EventDetailsLinkObject cluster;
    @ApiModelProperty(value = "The ThresholdPolicyObject associated with the event", required = false)
    private ThresholdPolicyObject policy;
    /**
     * Kept by reference alongside the formatted fields; nothing in this class derives the other
     * fields from it.
     */
    @ApiModelProperty(value = "Specifes the eventDto(containing event details) object associated with the event", required = true)
    private EventDto eventDto;
    @ApiModelProperty(value = "QoS Policy Group information associated with the event", required = false)
    private QoSPolicyGroupObject qosPolicyGroupObject;
    @ApiModelProperty(value = "ConfigAdvisor's rule ID associated with the event", required = false)
    private String configAdvisorRuleId;

    public void setEventDuration(String value) {
        this.eventDuration = value;
    }

    public String getEventDuration() {
        return eventDuration;
    }

    public EventDetailsLinkObject getCluster() {
        return cluster;
    }

    public void setCluster(String id, String value) {
        // Each call replaces the cluster with a new link object, so references that callers
        // already hold are not updated.
        this.cluster = new EventDetailsLinkObject(id, value);
    }

    public ThresholdPolicyObject getPolicy() {
        return policy;
    }

    public void setPolicy(ThresholdPolicyObject policyObject) {
        // Stores the threshold policy reference as given; it may be null when no policy is set.
        this.policy = policyObject;
    }

    public void setLastSeen(String value) {
        this.lastSeen = value;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public void setAffectedObjectsCount(String value) {
        this.affectedObjectsCount = value;
    }

    public String getAffectedObjectsCount() {
        return affectedObjectsCount;
    }

    public String getLastScriptRun() {
        return lastScriptRun;
    }

    public void setLastScriptRun(String value) {
        this.lastScriptRun = value;
    }

    /**
     * @return the lastNotificationTime
     */
    public String getLastNotificationTime() {
        return lastNotificationTime;
    }

    /**
     * @param lastNotificationTime the lastNotificationTime to set
     */
    public void setLastNotificationTime(String lastNotificationTime) {
        this.lastNotificationTime = lastNotificationTime;
    }

    /**
     * @return the lastScriptRunTime
     */
    public String getLastScriptRunTime() {
        return lastScriptRunTime;
    }

    /**
     * @param lastScriptRunTime the lastScriptRunTime to set
     */
    public void setLastScriptRunTime(String lastScriptRunTime) {
        this.lastScriptRunTime = lastScriptRunTime;
    }

    public List<String> getLastNotificationSent() {
        // Returns the live list, so changes made through it show up in this summary.
        return lastNotificationSent;
    }

    public void addLastNotificationSent(String lastNotifcationAddr) {
        // Appends without checking for duplicates; for example, adding the same address twice
        // leaves two entries.
        this.lastNotificationSent.add(lastNotifcationAddr);
    }

    public List<String> getSendVia() {
        return sendVia;
    }

    public void addSendVia(String sendViaAddr) {
        // Follows the same rule as notifications: each call appends one entry, in call order.
        this.sendVia.add(sendViaAddr);
    }

    public EventDetailsLinkObject getSource() {
        return source;
    }

    public void setSource(String id, String name) {
        // Replaces the source with a new link object made from the id and name on each call.
        this.source = new EventDetailsLinkObject(id, name);
    }

    /**
     * @return the alertSettings
     */
    public List<EventDetailsLinkObject> getAlertSettings() {
        // Live list; alert settings can be added here or through this reference, but the list
        // cannot be replaced as a whole because there is no setter.
        return alertSettings;
    }

    /**
     * @param alert the EventDetailsLinkObject to be added to AlertSetting
     */
    public void addAlertSetting(EventDetailsLinkObject alert) {
        // Adds one alert setting at the end of the list; a null argument is stored as is.
        this.alertSettings.add(alert);
    }

    /**
     * @return the eventDto
     */
    public EventDto getEventDto() {
        return eventDto;
    }

    /**
     * @param eventDto the eventDto to set
     */
    public void setEventDto(EventDto eventDto) {
        this.eventDto = eventDto;
    }

    /**
     * @return the sourceAnnotations
     */
    public String getSourceAnnotations() {
        return sourceAnnotations;
    }

    /**
     * @param sourceAnnotations the sourceAnnotations to set
     */
    public void setSourceAnnotations(String sourceAnnotations) {
        this.sourceAnnotations = sourceAnnotations;
    }

    /**
     * @return sourceGroups
     */
    public String getSourceGroups() {
        return sourceGroups;
    }

    /**
     * @param sourceGroups
     */
    public void setSourceGroups(String sourceGroups) {
        this.sourceGroups = sourceGroups;
    }

    public QoSPolicyGroupObject getQosPolicyGroupObject() {
        return qosPolicyGroupObject;
    }

    public void setQosPolicyGroupObject(QoSPolicyGroupObject qosPolicyGroupObject) {
        // Optional QoS policy group data, left null when not set.
        this.qosPolicyGroupObject = qosPolicyGroupObject;
    }

    /**
     * @return configAdvisorRuleId
     */
    public String getConfigAdvisorRuleId() {
        return configAdvisorRuleId;
    }

    /**
     * @param configAdvisorRuleId
     */
    public void setConfigAdvisorRuleId(String configAdvisorRuleId) {
        // Stored as given, with no format check on the rule id.
        this.configAdvisorRuleId = configAdvisorRuleId;
    }
}
