/*
 * Carries an alert's settings for the manage API. The Alert constructor copies scalar settings,
 * the script and the resource types from the entity, while the list fields are filled afterwards
 * by callers through the add methods or setters. Each add method creates its list on first use, so
 * a list getter returns null until something is added or set. The resourceToUpdate and
 * eventsToUpdate flags start false and change only through their setters.
 */
package com.soltevo.manage.v2.model;

import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public class AlertModel {
  private Long objectId;
  private String uuid;
  private String name;
  private String description;
  private String eventTypeRegex;
  /**
   * Filled by addEventSeverity or setEventSeverityList; the Alert constructor leaves it null.
   */
  private List<EventSeverity> eventSeverityList;
  private Boolean enabled;
  private Duration repeatDuration;
  /**
   * Set from the alert's time-from value, a Duration measured from midnight UTC; timeTo is set the
   * same way.
   */
  private Duration timeFrom;
  private Duration timeTo;
  private List<AuthorizationUnit> authorizationUnitList;
  private List<String> emailAddressList;
  private List<EventTypeValue<?>> eventTypeValueList;
  private List<String> eventTypePrettyNames;
  /**
   * Built up by addAlertResourceModel or replaced whole by setAlertResourceModel.
   */
  private List<AlertResourceModel> alertResourceModel;
  /**
   * Holds the toString form of each of the alert's resource types, or null when the alert has
   * none.
   */
  private List<String> resourceType;
  private String excludeFilter;
  private String includeFilter;
  private Boolean snmpEnalbed;
  /**
   * Null when the alert has no script.
   */
  private ScriptModel scriptModel;
  /**
   * Both update flags start false so a new model reports no pending resource or event changes
   * until a caller sets them.
   */
  private Boolean resourceToUpdate = false;
  private Boolean eventsToUpdate = false;

  public AlertModel() {
  }

  /**
   * Copies scalar settings from the entity; authorization units, email addresses, event
   * severities, event type values, pretty names and resource models are not copied and stay null.
   */
  public AlertModel(Alert alert) {
    setObjectId(alert.getObjectId());
    setName(alert.getName());
    setDescription(alert.getDescription());
    setUuid(alert.getUuid());
    setEnabled(alert.isEnabled());
    setEventTypeRegex(alert.getEventTypeRegex());
    setRepeatDuration(alert.getRepeatDuration());
    setTimeFrom(alert.getTimeFromDurationSinceMidnightUTC());
    setTimeTo(alert.getTimeToDurationSinceMidnightUTC());
    setExcludeFilter(alert.getExcludeFilter());
    setIncludeFilter(alert.getIncludeFilter());
    setSnmpEnalbed(alert.isSendSnmpTrap());
    // The script entity is wrapped in a new ScriptModel only when present, so a missing script
    // leaves scriptModel null rather than failing.
    setScriptModel(alert.getScript() != null ? new ScriptModel(alert.getScript()) : null);
    // Each resource type is converted with toString into a new list; a null collection on the
    // alert gives a null field instead of an empty list.
    setResourceType(alert.getResourceTypes() != null ? alert.getResourceTypes().stream().map(alertResource -> alertResource.toString()).collect(Collectors.toList()) : null);
  }

  public Boolean getResourceToUpdate() {
    return resourceToUpdate;
  }

  public void setResourceToUpdate(Boolean resourceToUpdate) {
    this.resourceToUpdate = resourceToUpdate;
  }

  public Boolean getEventsToUpdate() {
    return eventsToUpdate;
  }

  public void setEventsToUpdate(Boolean eventsToUpdate) {
    this.eventsToUpdate = eventsToUpdate;
  }

  public List<String> getEventTypePrettyNames() {
    return eventTypePrettyNames;
  }

  public void setEventTypePrettyNames(List<String> eventTypePrettyNames) {
    this.eventTypePrettyNames = eventTypePrettyNames;
  }

  public void setAlertResourceModel(List<AlertResourceModel> alertResourceModel) {
    this.alertResourceModel = alertResourceModel;
  }

  public List<String> getResourceType() {
    return resourceType;
  }

  public void setResourceType(List<String> resourceType) {
    this.resourceType = resourceType;
  }

  /**
   * Creates the list on the first call so callers can add items without checking for null; later
   * calls add to the same list.
   */
  public void addAlertResourceModel(AlertResourceModel alertResourceModel) {
    if (this.alertResourceModel == null) {
      this.alertResourceModel = new ArrayList<>();
    }
    this.alertResourceModel.add(alertResourceModel);
  }

  /**
   * Like addAlertResourceModel, the list is created lazily on the first call and every later value
   * is added to it.
   */
  public void addEventTypeValue(EventTypeValue<?> eventTypeValue) {
    if (eventTypeValueList == null) {
      eventTypeValueList = new ArrayList<>();
    }
    eventTypeValueList.add(eventTypeValue);
  }

  public List<AlertResourceModel> getAlertResourceModel() {
    return alertResourceModel;
  }


  /**
   * Takes the severity name as text and converts it with EventSeverity.valueOf before adding, so
   * the list holds EventSeverity values rather than strings.
   */
  public void addEventSeverity(String severity) {
    if (eventSeverityList == null) {
      eventSeverityList = new ArrayList<>();
    }
    eventSeverityList.add(EventSeverity.valueOf(severity));
  }

  /**
   * Addresses are added as given and in call order; a repeated address is stored again.
   */
  public void addEmailAddress(String email) {
    if (emailAddressList == null) {
      emailAddressList = new ArrayList<>();
    }
    emailAddressList.add(email);
  }

  public Long getObjectId() {
    return objectId;
  }

  public void setObjectId(Long objectId) {
    this.objectId = objectId;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getEventTypeRegex() {
    return eventTypeRegex;
  }

  public void setEventTypeRegex(String eventTypeRegex) {
    this.eventTypeRegex = eventTypeRegex;
  }

  /**
   * Returns the stored list itself, so changes made through it change this model.
   */
  public List<EventSeverity> getEventSeverityList() {
    return eventSeverityList;
  }

  public void setEventSeverityList(List<EventSeverity> eventSeverityList) {
    this.eventSeverityList = eventSeverityList;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public Duration getRepeatDuration() {
    return repeatDuration;
  }

  public void setRepeatDuration(Duration repeatDuration) {
    this.repeatDuration = repeatDuration;
  }

  public Duration getTimeFrom() {
    return timeFrom;
  }

  public void setTimeFrom(Duration timeFrom) {
    this.timeFrom = timeFrom;
  }

  public Duration getTimeTo() {
    return timeTo;
  }

  public void setTimeTo(Duration timeTo) {
    this.timeTo = timeTo;
  }

  public List<AuthorizationUnit> getAuthorizationUnitList() {
    return authorizationUnitList;
  }

  public void setAuthorizationUnitList(List<AuthorizationUnit> authorizationUnitList) {
    this.authorizationUnitList = authorizationUnitList;
  }

  public List<String> getEmailAddressList() {
    return emailAddressList;
  }

  public void setEmailAddressList(List<String> emailAddressList) {
    this.emailAddressList = emailAddressList;
  }

  public List<EventTypeValue<?>> getEventTypeValueList() {
    return eventTypeValueList;
  }

  public void setEventTypeValueList(List<EventTypeValue<?>> eventTypeValueList) {
    this.eventTypeValueList = eventTypeValueList;
  }

  public String getExcludeFilter() {
    return excludeFilter;
  }

  public void setExcludeFilter(String excludeFilter) {
    this.excludeFilter = excludeFilter;
  }

  public String getIncludeFilter() {
    return includeFilter;
  }

  public void setIncludeFilter(String includeFilter) {
    this.includeFilter = includeFilter;
  }

  public Boolean getSnmpEnalbed() {
    return snmpEnalbed;
  }

  public void setSnmpEnalbed(Boolean snmpEnalbed) {
    this.snmpEnalbed = snmpEnalbed;
  }

  public ScriptModel getScriptModel() {
    return scriptModel;
  }

  public void setScriptModel(ScriptModel scriptModel) {
    this.scriptModel = scriptModel;
  }

}
