/*
 * Describes one alert definition as a mutable, serializable bean mapped to the "alert-info"
 * typedef, and it is the value AlertCreateRequest carries. Every field is marked Optional and
 * boxed, so null marks an element that was not given. Each list field has two with-methods: one
 * stores the caller's list as is, and the other copies varargs into a fresh ArrayList. Setters
 * store values without checking the declared ranges, and equals and hashCode cover all fifteen
 * fields in the same order.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("alert-info")
public class AlertInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The six list fields hold whatever list they were given. A list passed to a setter or to a list
   * with-method is shared, not copied, so the caller's later edits change this object's contents
   * and hash code.
   */
  private List<String> adminLoginNames;
  private String alertDescription;
  /**
   * An Integer with a declared range of 1 to 2^15-1, whereas AlertCreateResponse returns alert ids
   * as Long.
   */
  private Integer alertId;
  private String alertName;
  private List<String> emailAddresses;
  private String eventClass;
  private List<String> eventNames;
  private List<String> eventSeverities;
  /**
   * isDisabled returns this Boolean as is, so it gives null when unset, and unboxing it in a
   * condition throws NullPointerException. isSendSnmpTrap behaves the same way.
   */
  private Boolean disabled;
  /**
   * The 60 to 3932100 range is declared only on the setter annotation; any Integer, including
   * null, is stored.
   */
  private Integer repeatInterval;
  private List<ResourceKey> resourceObjectKeys;
  private List<String> resourceTypes;
  private Boolean sendSnmpTrap;
  /**
   * timeFrom and timeTo each declare a range of 0 to 86399. Nothing in this class relates the two,
   * so a timeFrom larger than timeTo is stored as given.
   */
  private Integer timeFrom;
  private Integer timeTo;

  @Element("admin-login-names")
  @Type("admin-name[]")
  @Optional
  public void setAdminLoginNames(List<String> adminLoginNames) {
    this.adminLoginNames = adminLoginNames;
  }
  public List<String> getAdminLoginNames() {
    return this.adminLoginNames;
  }
  /**
   * Stores the given list reference directly, unlike the varargs overload below, which copies.
   */
  public AlertInfo withAdminLoginNames(List<String> adminLoginNames) {
    this.adminLoginNames = adminLoginNames;
    return this;
  }
  /**
   * Copies the array into a new ArrayList, so later writes to the array do not reach this object
   * and the stored list can grow. Calling it with no arguments gives an empty list rather than
   * null, and equals treats that as different from a field that was never set.
   */
  public AlertInfo withAdminLoginNames(String... adminLoginNames) {
    this.adminLoginNames = new ArrayList<String>(Arrays.asList(adminLoginNames));
    return this;
  }

  @Element("alert-description")
  @Type("string")
  @Optional
  public void setAlertDescription(String alertDescription) {
    this.alertDescription = alertDescription;
  }
  public String getAlertDescription() {
    return this.alertDescription;
  }
  public AlertInfo withAlertDescription(String alertDescription) {
    this.alertDescription = alertDescription;
    return this;
  }

  @Element("alert-id")
  @Type("integer")
  @Optional
  @Range(min="1",max="2^15-1")
  public void setAlertId(Integer alertId) {
    this.alertId = alertId;
  }
  public Integer getAlertId() {
    return this.alertId;
  }
  public AlertInfo withAlertId(Integer alertId) {
    this.alertId = alertId;
    return this;
  }

  @Element("alert-name")
  @Type("string")
  @Optional
  public void setAlertName(String alertName) {
    this.alertName = alertName;
  }
  public String getAlertName() {
    return this.alertName;
  }
  public AlertInfo withAlertName(String alertName) {
    this.alertName = alertName;
    return this;
  }

  @Element("email-addresses")
  @Type("email-address[]")
  @Optional
  public void setEmailAddresses(List<String> emailAddresses) {
    this.emailAddresses = emailAddresses;
  }
  public List<String> getEmailAddresses() {
    return this.emailAddresses;
  }
  public AlertInfo withEmailAddresses(List<String> emailAddresses) {
    this.emailAddresses = emailAddresses;
    return this;
  }
  public AlertInfo withEmailAddresses(String... emailAddresses) {
    this.emailAddresses = new ArrayList<String>(Arrays.asList(emailAddresses));
    return this;
  }

  @Element("event-class")
  @Type("string")
  @Optional
  public void setEventClass(String eventClass) {
    this.eventClass = eventClass;
  }
  public String getEventClass() {
    return this.eventClass;
  }
  public AlertInfo withEventClass(String eventClass) {
    this.eventClass = eventClass;
    return this;
  }

  @Element("event-names")
  @Type("event-name[]")
  @Optional
  public void setEventNames(List<String> eventNames) {
    this.eventNames = eventNames;
  }
  public List<String> getEventNames() {
    return this.eventNames;
  }
  public AlertInfo withEventNames(List<String> eventNames) {
    this.eventNames = eventNames;
    return this;
  }
  public AlertInfo withEventNames(String... eventNames) {
    this.eventNames = new ArrayList<String>(Arrays.asList(eventNames));
    return this;
  }

  @Element("event-severities")
  @Type("obj-status[]")
  @Optional
  public void setEventSeverities(List<String> eventSeverities) {
    this.eventSeverities = eventSeverities;
  }
  public List<String> getEventSeverities() {
    return this.eventSeverities;
  }
  public AlertInfo withEventSeverities(List<String> eventSeverities) {
    this.eventSeverities = eventSeverities;
    return this;
  }
  public AlertInfo withEventSeverities(String... eventSeverities) {
    this.eventSeverities = new ArrayList<String>(Arrays.asList(eventSeverities));
    return this;
  }

  @Element("is-disabled")
  @Type("boolean")
  @Optional
  public void setDisabled(Boolean disabled) {
    this.disabled = disabled;
  }
  public Boolean isDisabled() {
    return this.disabled;
  }
  public AlertInfo withDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  @Element("repeat-interval")
  @Type("integer")
  @Optional
  @Range(min="60",max="3932100")
  public void setRepeatInterval(Integer repeatInterval) {
    this.repeatInterval = repeatInterval;
  }
  public Integer getRepeatInterval() {
    return this.repeatInterval;
  }
  public AlertInfo withRepeatInterval(Integer repeatInterval) {
    this.repeatInterval = repeatInterval;
    return this;
  }

  @Element("resource-object-keys")
  @Type("resource-key[]")
  @Optional
  public void setResourceObjectKeys(List<ResourceKey> resourceObjectKeys) {
    this.resourceObjectKeys = resourceObjectKeys;
  }
  public List<ResourceKey> getResourceObjectKeys() {
    return this.resourceObjectKeys;
  }
  public AlertInfo withResourceObjectKeys(List<ResourceKey> resourceObjectKeys) {
    this.resourceObjectKeys = resourceObjectKeys;
    return this;
  }
  /**
   * Only the list is new: it holds the same ResourceKey objects the caller passed, so changes to
   * those keys still show here.
   */
  public AlertInfo withResourceObjectKeys(ResourceKey... resourceObjectKeys) {
    this.resourceObjectKeys = new ArrayList<ResourceKey>(Arrays.asList(resourceObjectKeys));
    return this;
  }

  @Element("resource-types")
  @Type("resource-type[]")
  @Optional
  public void setResourceTypes(List<String> resourceTypes) {
    this.resourceTypes = resourceTypes;
  }
  public List<String> getResourceTypes() {
    return this.resourceTypes;
  }
  public AlertInfo withResourceTypes(List<String> resourceTypes) {
    this.resourceTypes = resourceTypes;
    return this;
  }
  public AlertInfo withResourceTypes(String... resourceTypes) {
    this.resourceTypes = new ArrayList<String>(Arrays.asList(resourceTypes));
    return this;
  }

  @Element("send-snmp-trap")
  @Type("boolean")
  @Optional
  public void setSendSnmpTrap(Boolean sendSnmpTrap) {
    this.sendSnmpTrap = sendSnmpTrap;
  }
  public Boolean isSendSnmpTrap() {
    return this.sendSnmpTrap;
  }
  public AlertInfo withSendSnmpTrap(Boolean sendSnmpTrap) {
    this.sendSnmpTrap = sendSnmpTrap;
    return this;
  }

  @Element("time-from")
  @Type("integer")
  @Optional
  @Range(min="0",max="86399")
  public void setTimeFrom(Integer timeFrom) {
    this.timeFrom = timeFrom;
  }
  public Integer getTimeFrom() {
    return this.timeFrom;
  }
  public AlertInfo withTimeFrom(Integer timeFrom) {
    this.timeFrom = timeFrom;
    return this;
  }

  @Element("time-to")
  @Type("integer")
  @Optional
  @Range(min="0",max="86399")
  public void setTimeTo(Integer timeTo) {
    this.timeTo = timeTo;
  }
  public Integer getTimeTo() {
    return this.timeTo;
  }
  public AlertInfo withTimeTo(Integer timeTo) {
    this.timeTo = timeTo;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if(!(obj instanceof AlertInfo)) return false;
    AlertInfo that = (AlertInfo) obj;
    // Lists are compared with List.equals, so element order matters. For example, eventNames of
    // ["a","b"] against ["b","a"] makes two otherwise identical instances unequal. Nulls on both
    // sides count as equal.
    return new EqualsBuilder().append(this.adminLoginNames, that.adminLoginNames).append(this.alertDescription, that.alertDescription).append(this.alertId, that.alertId).append(this.alertName, that.alertName).append(this.emailAddresses, that.emailAddresses).append(this.eventClass, that.eventClass).append(this.eventNames, that.eventNames).append(this.eventSeverities, that.eventSeverities).append(this.disabled, that.disabled).append(this.repeatInterval, that.repeatInterval).append(this.resourceObjectKeys, that.resourceObjectKeys).append(this.resourceTypes, that.resourceTypes).append(this.sendSnmpTrap, that.sendSnmpTrap).append(this.timeFrom, that.timeFrom).append(this.timeTo, that.timeTo).isEquals();
  }

  @Override
  public int hashCode() {
    // Mirrors the field order of equals. Since the lists may be shared with callers, editing one
    // of them after the object is used as a hash key changes its hash code.
    return new HashCodeBuilder().append(this.adminLoginNames).append(this.alertDescription).append(this.alertId).append(this.alertName).append(this.emailAddresses).append(this.eventClass).append(this.eventNames).append(this.eventSeverities).append(this.disabled).append(this.repeatInterval).append(this.resourceObjectKeys).append(this.resourceTypes).append(this.sendSnmpTrap).append(this.timeFrom).append(this.timeTo).toHashCode();
  }
}
