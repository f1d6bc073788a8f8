/*
 * Data holder for an alert definition exchanged with the web UI. It covers name and description,
 * event-type and severity matching, a time-of-day window and repeat interval, recipients, resource
 * filters, authorization units, scripts, and on/off state. Every property has a getter and a
 * setter, and most also have a fluent with-method that returns this. Include and exclude filters
 * are stored only as strings; the multimap accessors convert through AlertUtil on each call, so
 * both views are backed by the same field. Enabled state is kept inverted as a disabled flag, and
 * AlertStatus maps between a boolean and a named state.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.common.collect.Multimap;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;

import java.util.Set;

/*
 * DTO Entity for an Alert, transferring Alert objects to and from WebUI.
 */

public class AlertDto extends DomainObjectDto {

    private String name;
    private String description;
    private String eventTypeRegex;
    private Set<String> eventSeverities;
    /**
     * Boxed, like the window bounds below, so it stays null until set.
     */
    private Long repeatDuration;
    /**
     * Start and end of the alert's daily window, measured from midnight UTC. This class does no
     * conversion or range check on either bound.
     */
    private Long timeFromDurationSinceMidnightUTC;
    private Long timeToDurationSinceMidnightUTC;
    private Set<String> emailAddressRecipients;
    private Set<EventTypeValueDto> eventTypeValues;
    private Set<AlertResourceObjectDto> alertResourceObjects;
    private Set<ResourceType> resourceTypes;
    private Set<AuthorizationUnitDto> authorizationUnitDtos;
    /**
     * Stored inverted: false, the default for a new instance, means the alert is enabled.
     */
    private boolean disabled;
    private String excludeFilter;
    private String includeFilter;
    private boolean sendSnmpTrap;
    /**
     * Kept apart from the single script field below. The AllScriptDtos accessors read and write
     * only this set, and withScriptDto writes only script.
     */
    private Set<ScriptDto> scriptDtos;
    /**
     * The single script attached to the alert; it is the only script value shown in toString.
     */
    private ScriptDto script;

    /**
     * Alert can be either enabled or disabled. Though the attribute is named as 'disabled', the
     * actual attribute value is inverted to get the status of the Alert
     */
    public enum AlertStatus {
        /**
         * The constructor argument carries the enabled sense, the inverse of the DTO's disabled
         * flag, so enable holds true.
         */
        enable(true), disable(false);

        private final boolean state;

        AlertStatus(boolean state) {
            this.state = state;
        }

        public boolean getStateValue() {
            return this.state;
        }

        /**
         * true maps to enable and false to disable, so pass isEnabled(), not isDisabled(), to get
         * the alert's status.
         */
        public static AlertStatus fromValue(boolean state) {
            if (state) {
                return enable;
            }
            return disable;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AlertDto withName(String name) {
        setName(name);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AlertDto withDescription(String description) {
        setDescription(description);
        return this;
    }

    public String getEventTypeRegex() {
        return eventTypeRegex;
    }

    public void setEventTypeRegex(String eventTypeRegex) {
        this.eventTypeRegex = eventTypeRegex;
    }

    public AlertDto withEventTypeRegex(String eventTypeRegex) {
        setEventTypeRegex(eventTypeRegex);
        return this;
    }

    public Set<String> getEventSeverities() {
        return eventSeverities;
    }

    public void setEventSeverities(Set<String> eventSeverities) {
        this.eventSeverities = eventSeverities;
    }

    public AlertDto withEventSeverities(Set<String> eventSeverities) {
        setEventSeverities(eventSeverities);
        return this;
    }

    public Long getRepeatDuration() {
        return repeatDuration;
    }

    public void setRepeatDuration(Long repeatDuration) {
        this.repeatDuration = repeatDuration;
    }

    public AlertDto withRepeatDuration(Long repeatDuration) {
        setRepeatDuration(repeatDuration);
        return this;
    }

    public Long getTimeFromDurationSinceMidnightUTC() {
        return timeFromDurationSinceMidnightUTC;
    }

    public void setTimeFromDurationSinceMidnightUTC(Long timeFromDurationSinceMidnightUTC) {
        this.timeFromDurationSinceMidnightUTC = timeFromDurationSinceMidnightUTC;
    }

    public AlertDto withTimeFromDurationSinceMidnightUTC(Long timeFromDurationSinceMidnightUTC) {
        setTimeFromDurationSinceMidnightUTC(timeFromDurationSinceMidnightUTC);
        return this;
    }

    public Long getTimeToDurationSinceMidnightUTC() {
        return timeToDurationSinceMidnightUTC;
    }

    public void setTimeToDurationSinceMidnightUTC(Long timeToDurationSinceMidnightUTC) {
        this.timeToDurationSinceMidnightUTC = timeToDurationSinceMidnightUTC;
    }

    public AlertDto withTimeToDurationSinceMidnightUTC(Long timeToDurationSinceMidnightUTC) {
        setTimeToDurationSinceMidnightUTC(timeToDurationSinceMidnightUTC);
        return this;
    }

    public Set<String> getEmailAddressRecipients() {
        return emailAddressRecipients;
    }

    public void setEmailAddressRecipients(Set<String> emailAddressRecipients) {
        this.emailAddressRecipients = emailAddressRecipients;
    }

    public AlertDto withEmailAddressRecipients(Set<String> emailAddressRecipients) {
        setEmailAddressRecipients(emailAddressRecipients);
        return this;
    }

    public boolean hasEmailRecepients() {
        // Reads the set directly, so recipients must be set first. A null set throws
        // NullPointerException, and an empty set returns false.
        return !emailAddressRecipients.isEmpty();
    }

    public Set<EventTypeValueDto> getEventTypeValues() {
        return eventTypeValues;
    }

    public void setEventTypeValues(Set<EventTypeValueDto> eventTypeValueNames) {
        this.eventTypeValues = eventTypeValueNames;
    }

    public AlertDto withEventTypeValues(Set<EventTypeValueDto> eventTypeValueNames) {
        setEventTypeValues(eventTypeValueNames);
        return this;
    }

    public Set<AlertResourceObjectDto> getAlertResourceObjects() {
        return alertResourceObjects;
    }

    public void setAlertResourceObjects(Set<AlertResourceObjectDto> alertResourceObjects) {
        this.alertResourceObjects = alertResourceObjects;
    }

    public AlertDto withAlertResourceObjects(Set<AlertResourceObjectDto> alertResourceObjects) {
        setAlertResourceObjects(alertResourceObjects);
        return this;
    }

    public Set<ResourceType> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(Set<ResourceType> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }

    public AlertDto withResourceTypes(Set<ResourceType> resourceTypes) {
        setResourceTypes(resourceTypes);
        return this;
    }

    /**
     * Derived from disabled, with no separate enabled field, so setDisabled(true) makes this
     * return false.
     */
    public boolean isEnabled() {
        return !disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public AlertDto withDisabled(boolean disabled) {
        setDisabled(disabled);
        return this;
    }

    /**
     * This property has no fluent with-method, so builders set it through the setter.
     */
    public Set<AuthorizationUnitDto> getAuthorizationUnitDtos() {
        return authorizationUnitDtos;
    }

    public void setAuthorizationUnitDtos(Set<AuthorizationUnitDto> authorizationUnitDtos) {
        this.authorizationUnitDtos = authorizationUnitDtos;
    }

    public String getExcludeFilter() {
        return excludeFilter;
    }

    public void setExcludeFilter(String excludeFilter) {
        this.excludeFilter = excludeFilter;
    }

    public Multimap<String, String> getExcludeFilterAsMap() {
        // Parses the stored string on each call. No multimap is kept, so a changed map reaches the
        // DTO only through setExcludeFilterAsMultimap.
        return AlertUtil.getMultimapRepresentationFromStringFilter(excludeFilter);
    }

    public void setExcludeFilterAsMultimap(Multimap<String, String> excludeFilter) {
        // Turns the multimap back into the string form and overwrites excludeFilter, so the string
        // and multimap views share one stored value.
        setExcludeFilter(AlertUtil.constructStringRepresentationOfFilterFromMultimap(excludeFilter));
    }

    public String getIncludeFilter() {
        return includeFilter;
    }

    public void setIncludeFilter(String includeFilter) {
        this.includeFilter = includeFilter;
    }

    /**
     * Same conversion as the exclude-side getter, applied to includeFilter.
     */
    public Multimap<String, String> geIncludeFilterAsMap() {
        return AlertUtil.getMultimapRepresentationFromStringFilter(includeFilter);
    }

    /**
     * Replaces includeFilter with the string built from the multimap, as the exclude-side setter
     * does.
     */
    public void setIncludeFilterAsMultimap(Multimap<String, String> includeFilter) {
        setIncludeFilter(AlertUtil.constructStringRepresentationOfFilterFromMultimap(includeFilter));
    }

    public boolean isSendSnmpTrap() {
        return sendSnmpTrap;
    }

    public void setSendSnmpTrap(boolean sendSnmpTrap) {
        this.sendSnmpTrap = sendSnmpTrap;
    }

    public AlertDto withSendSnmpTrap(boolean sendSnmpTrap) {
        setSendSnmpTrap(sendSnmpTrap);
        return this;
    }

    public ScriptDto getScript() {
        return script;
    }

    public void setScript(ScriptDto script) {
        this.script = script;
    }

    /**
     * Sets the script property through setScript, despite the ScriptDto in its name.
     */
    public AlertDto withScriptDto(ScriptDto script) {
        setScript(script);
        return this;
    }

    @Override
    public String toString() {
        // Lists only some properties; filters, severities, time window, flags and authorization
        // units are left out of the text.
        return "AlertDto [name=" + name + ", description=" + description + ", emailAddressRecipients="
                + emailAddressRecipients + ", eventTypeValues=" + eventTypeValues + ", resourceTypes="
                + resourceTypes + ", script=" + script + "]";
    }

    /**
     * The bean property name is allScriptDtos, which matches the constant in the companion field
     * class, although the backing field is scriptDtos.
     */
    public Set<ScriptDto> getAllScriptDtos() {
        return scriptDtos;
    }

    public void setAllScriptDtos(Set<ScriptDto> script) {
        this.scriptDtos = script;
    }

    public AlertDto withAllScriptDtos(Set<ScriptDto> script) {
        setAllScriptDtos(script);
        return this;
    }
}
