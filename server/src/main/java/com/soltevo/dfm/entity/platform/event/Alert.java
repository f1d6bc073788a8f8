/*
 * Persists an alert rule as a cacheable JPA entity with three groups of settings. The first group
 * decides which events match: a type regex, a set of allowed severities, specific event type
 * values, resource types, and include or exclude filter text. The second sets when the alert may
 * fire, through a daily window and a repeat interval, and the third sets what it does: email to
 * admin units or plain addresses, an SNMP trap flag, and an optional script. Setters for the name,
 * severities and admin recipients validate their input and throw APIException on bad values. Each
 * with* method calls the matching setter and returns this, except withUuid, which assigns the
 * field directly.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.util.UnboundedPersistentStringSet;
import com.soltevo.dfm.entity.platform.util.UnboundedPersistentStringSetConverter;
import com.soltevo.dfm.entity.platform.util.ZapiEnumUtils;
import com.soltevo.dfm.entity.platform.validation.ValidateDoesNotContainValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLengthValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlankValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNullValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNumberValidator;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Convert;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;
import org.hibernate.type.SqlTypes;
import org.joda.time.Duration;

/**
 * Entity that represents an Alert.
 * 
 */
@Entity
@Cacheable
public class Alert implements DomainObject {
  /**
   * Used as the only entry of ILLEGAL_NAME_STRINGS, so validateName rejects any name that contains
   * a slash.
   */
  private static final String NAME_SEPARATOR = "/";
  private static final String[] ILLEGAL_NAME_STRINGS = {NAME_SEPARATOR};
  private static final int MAX_NAME_LENGTH = 64;
  private static final int MAX_DESCRIPTION_LENGTH = 1024;
  /**
   * Only these three severities pass setEventSeverities and isEventSeverityValid; any other
   * EventSeverity constant is rejected there. getValidEventSeverities returns this same immutable
   * list.
   */
  private static final List<EventSeverity> VALID_EVENT_SEVERITIES = ImmutableList.of(
      EventSeverity.warning, EventSeverity.error, EventSeverity.critical);

  /**
   * Ids come from a table-backed generator keyed by the segment platform.event.Alert in
   * hibernate_sequences, so this entity keeps its own counter row in a table other entities also
   * use.
   */
  @Id
  @GeneratedValue(generator = "AlertSequence")
  @GenericGenerator(name = "AlertSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
      parameters = {
          @Parameter(name = "table_name", value = "hibernate_sequences"),
          @Parameter(name = "segment_value", value = "platform.event.Alert")
      })
  private Long id;

  @Column
  private String uuid;

  /**
   * Optimistic-lock counter managed by JPA; flushing a stale copy fails rather than silently
   * overwriting a newer change.
   */
  @Version
  private int objVersion;

  @Basic
  private String name;

  @Basic
  private String description;

  @Basic
  private String eventTypeRegex;

  /**
   * Severities live in a separate element-collection table and are stored by enum constant name in
   * column eventSeverity, so renaming a constant breaks the mapping of rows already stored.
   */
  @ElementCollection
  @Column(name = "eventSeverity")
  @Enumerated(EnumType.STRING)
  private Set<EventSeverity> eventSeverities;

  @Basic
  private boolean disabled;

  @Basic
  private Duration repeatDuration;

  /**
   * timeFrom and timeTo are offsets from midnight UTC; the setters store them without checking
   * range or that from precedes to.
   */
  @Column(name = "timeFrom")
  private Duration timeFromDurationSinceMidnightUTC;

  @Column(name = "timeTo")
  private Duration timeToDurationSinceMidnightUTC;

  /**
   * Admin recipients are authorization units linked through Alert_emailAdminRecipients and loaded
   * lazily, so they must be read while the persistence session is open.
   */
  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(name = "Alert_emailAdminRecipients",
      inverseJoinColumns = @JoinColumn(name = "authorizationUnit_id"),
      joinColumns = @JoinColumn(name = "alert_id")
      )
  private Set<AuthorizationUnit> emailAdminRecipients;

  /**
   * Plain address strings in their own element-collection table; setEmailAddressRecipients does no
   * format check.
   */
  @ElementCollection
  @Column(name = "emailAddress")
  private Set<String> emailAddressRecipients;

  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(name = "AlertEventTypeValues",
      joinColumns = @JoinColumn(name = "alert_id"),
      inverseJoinColumns = @JoinColumn(name = "eventTypeValue_id")
      )
  private Set<EventTypeValue<?>> eventTypeValues;

  /**
   * Resource types are kept as canonical strings, serialised by the converter into one LONGTEXT
   * column. The field starts as an empty set so that setResourceTypes can call replaceContents on
   * a newly created alert.
   */
  @JdbcTypeCode(SqlTypes.LONGVARCHAR)
  @Column(columnDefinition = "LONGTEXT")
  @Convert(converter = UnboundedPersistentStringSetConverter.class)
  private UnboundedPersistentStringSet resourceTypes = new UnboundedPersistentStringSet();

  @JdbcTypeCode(SqlTypes.LONGVARCHAR)
  @Column(columnDefinition = "TEXT")
  private String excludeFilter;

  @JdbcTypeCode(SqlTypes.LONGVARCHAR)
  @Column(columnDefinition = "TEXT")
  private String includeFilter;

  @Basic
  private boolean sendSnmpTrap;

  /**
   * The script is fetched eagerly with every alert load and referenced by the scriptId column.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "scriptId")
  private Script script;

  @Override
  public Long getObjectId() {
    return id;
  }

  /**
   * The null check on the name is declared here for the validation framework and reported with
   * ENTITY_NULL_NAME.
   */
  @ValidateNotNull(errorEnum = ErrorEnum.EINVALIDINPUT,
      msgKey = MsgKey.ENTITY_NULL_NAME)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    // The lower-cased copy is validated while the original casing is stored. A null argument fails
    // on toLowerCase before validateName's own null check runs.
    validateName(name.toLowerCase());
    this.name = name;
  }

  public Alert withName(String name){
    setName(name);
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Alert withUuid(String uuid){
    this.uuid = uuid;
    return this;
  }

  /**
   * The 1024-character limit is enforced only through this annotation by the validation framework;
   * setDescription itself stores any length.
   */
  @ValidateMaxLength(errorEnum = ErrorEnum.EINVALIDINPUT,
      max = MAX_DESCRIPTION_LENGTH,
      msgKey = MsgKey.ALERT_LONG_ALERT_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Alert withDescription(String description){
    setDescription(description);
    return this;
  }

  public String getEventTypeRegex() {
    return eventTypeRegex;
  }

  public void setEventTypeRegex(String eventTypeRegex) {
    this.eventTypeRegex = eventTypeRegex;
  }

  public Alert withEventTypeRegex(String eventTypeRegex){
    setEventTypeRegex(eventTypeRegex);
    return this;
  }

  public void setEventSeverities(List<String> eventSeverities) {
    // Lists.transform is lazy, so each string is converted only when ImmutableSet.copyOf iterates
    // it. Equal entries collapse, so a list holding the same valid value twice yields a
    // one-element set.
    Set<EventSeverity> eventSeveritiesEnum = ImmutableSet.copyOf(Lists.transform(eventSeverities, new Function<String, EventSeverity>(){
      @Override
      public EventSeverity apply(String from) {
        // The lookup is limited to VALID_EVENT_SEVERITIES with a null default, so both unknown
        // strings and severities outside that list come back as null.
        EventSeverity eventSeverity = ZapiEnumUtils.fromZapiValue(VALID_EVENT_SEVERITIES, null, from);
        if (eventSeverity == null) {
          // The error message lists the accepted values. Because the whole set is built before the
          // assignment, one bad entry leaves the current severities untouched.
          throw new APIException(ErrorEnum.EINVALIDEVENTSEVERITY, MsgKey.ALERT_INVALID_EVENT_SEVERITY.localize(from, ZapiEnumUtils.zapiValues(VALID_EVENT_SEVERITIES)));
        }
        return eventSeverity;
      }
    }));
    // The new set and the current one go through DomainObjectUtils.copyIfChanged, and its return
    // value becomes the field.
    this.eventSeverities = DomainObjectUtils.copyIfChanged(eventSeveritiesEnum, this.eventSeverities);
  }

  public Alert withEventSeverities(List<String> eventSeverities){
    setEventSeverities(eventSeverities);
    return this;
  }

  public Set<EventSeverity> getEventSeveritiesEnum() {
    return getEventSeverities();
  }

  public Set<EventSeverity> getEventSeverities() {
    return eventSeverities;
  }

  /**
   * Unlike the List<String> setter, this overload does not check against VALID_EVENT_SEVERITIES,
   * so callers can use isEventSeverityValid first if they need that rule.
   */
  public void setEventSeveritiesEnum(Set<EventSeverity> eventSeverities) {
    this.eventSeverities = DomainObjectUtils.copyIfChanged(eventSeverities, this.eventSeverities);
  }

  public Alert withEventSeveritiesEnum(Set<EventSeverity> eventSeverities){
    setEventSeveritiesEnum(eventSeverities);
    return this;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public Alert withDisabled(boolean disabled){
    setDisabled(disabled);
    return this;
  }

  /**
   * Derived purely as the negation of the stored disabled flag; there is no separate column.
   */
  public boolean isEnabled() {
    return !disabled;
  }

  public Set<AuthorizationUnit> getEmailAdminRecipients() {
    return emailAdminRecipients;
  }

  public void setEmailAdminRecipients(Set<AuthorizationUnit> emailAdminRecipients) {
    // A null or empty set clears the field to null rather than storing an empty set.
    if (CollectionUtils.isEmpty(emailAdminRecipients)) {
      this.emailAdminRecipients = null;
    } else {
      // Every recipient's type must be in Event.VALID_USER_TYPES. The first one that is not throws
      // before any assignment, so a rejected call keeps the previous recipients.
      for (AuthorizationUnit recipient : emailAdminRecipients) {
        AuthorizationUnitType recipientType = recipient.getAuthorizationUnitType();
        if (!Event.VALID_USER_TYPES.contains(recipientType)) {
          throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_INVALID_RECIPIENT_TYPE.localize(recipient.getName(), recipientType.getApiString()));
        }
      }
      this.emailAdminRecipients = DomainObjectUtils.copyIfChanged(emailAdminRecipients, this.emailAdminRecipients);
    }
  }

  public Alert withEmailAdminRecipients(Set<AuthorizationUnit> emailAdminRecipients){
    setEmailAdminRecipients(emailAdminRecipients);
    return this;
  }

  public Set<String> getEmailAddressRecipients() {
    return emailAddressRecipients;
  }

  public void setEmailAddressRecipients(Set<String> emailAddressRecipients) {
    this.emailAddressRecipients = DomainObjectUtils.copyIfChanged(emailAddressRecipients, this.emailAddressRecipients);
  }

  public Alert withEmailAddressRecipients(Set<String> emailAddressRecipients){
    setEmailAddressRecipients(emailAddressRecipients);
    return this;
  }

  public Set<EventTypeValue<?>> getEventTypeValues() {
    return eventTypeValues;
  }

  public void setEventTypeValues(Set<EventTypeValue<?>> eventTypeValues) {
    this.eventTypeValues = DomainObjectUtils.copyIfChanged(eventTypeValues, this.eventTypeValues);
  }

  public Alert withEventTypeValues(Set<EventTypeValue<?>> eventTypeValues){
    setEventTypeValues(eventTypeValues);
    return this;
  }

  public Duration getRepeatDuration() {
    return repeatDuration;
  }

  public void setRepeatDuration(Duration repeatDuration) {
    this.repeatDuration = repeatDuration;
  }

  public Alert withRepeatDuration(Duration repeatDuration){
    setRepeatDuration(repeatDuration);
    return this;
  }

  public Duration getTimeFromDurationSinceMidnightUTC() {
    return timeFromDurationSinceMidnightUTC;
  }

  public void setTimeFromDurationSinceMidnightUTC(
      Duration timeFromDurationSinceMidnightUTC) {
    this.timeFromDurationSinceMidnightUTC = timeFromDurationSinceMidnightUTC;
  }

  public Alert withTimeFromDurationSinceMidnightUTC(Duration timeFromDurationSinceMidnightUTC){
    setTimeFromDurationSinceMidnightUTC(timeFromDurationSinceMidnightUTC);
    return this;
  }

  public Duration getTimeToDurationSinceMidnightUTC() {
    return timeToDurationSinceMidnightUTC;
  }

  public void setTimeToDurationSinceMidnightUTC(
      Duration timeToDurationSinceMidnightUTC) {
    this.timeToDurationSinceMidnightUTC = timeToDurationSinceMidnightUTC;
  }

  public Alert withTimeToDurationSinceMidnightUTC(Duration timeToDurationSinceMidnightUTC){
    setTimeToDurationSinceMidnightUTC(timeToDurationSinceMidnightUTC);
    return this;
  }

  /**
   * Builds a new HashSet on each call by resolving every stored canonical name. Names that
   * ResourceTypeUtils.fromCanonicalName returns null for are dropped silently, so three stored
   * strings with one unresolvable give a two-element result. Null or empty storage returns the
   * immutable empty set.
   */
  public Set<ResourceType> getResourceTypes() {
    Set<ResourceType> result = null;
    if (resourceTypes == null || resourceTypes.isEmpty()) {
      result = Collections.emptySet();
    } else {
      result = new HashSet<ResourceType>();
      for (String canonicalName : resourceTypes) {
        ResourceType type = ResourceTypeUtils.fromCanonicalName(canonicalName);
        if (type != null) {
          result.add(type);
        }
      }
    }
    return result;
  }

  public void setResourceTypes(Collection<ResourceType> resourceTypeList) {
    // Each type is converted to its canonical string and the stored contents are replaced
    // wholesale, so types that map to the same canonical form collapse to one entry.
    resourceTypes.replaceContents(CollectionUtils.transformIntoSet(resourceTypeList, new Function<ResourceType, String>() {
      @Override
      public String apply(ResourceType input) {
        return input.toCanonicalForm();
      }
    }));
  }

  public Alert withResourceTypes(Collection<ResourceType> resourceTypeList){
    setResourceTypes(resourceTypeList);
    return this;
  }

  public boolean isSendSnmpTrap() {
    return sendSnmpTrap;
  }

  public void setSendSnmpTrap(boolean sendSnmpTrap) {
    this.sendSnmpTrap = sendSnmpTrap;
  }

  public Alert withSendSnmpTrap(boolean sendSnmpTrap){
    setSendSnmpTrap(sendSnmpTrap);
    return this;
  }

  @Override
  public String toString() {
    // Returns the name alone, which is null until setName has succeeded.
    return getName();
  }

  /**
   * Checks run in this order: not null, not blank, not numeric, at most 64 characters, and no
   * slash. The first failure throws with E_INVALID_ALERT_NAME and its own message key; for
   * example, a 70-character name passes the first three checks and fails on length.
   */
  private void validateName(String value) {
    ValidateNotNullValidator.validate(value, ErrorEnum.E_INVALID_ALERT_NAME,
        MsgKey.ALERT_NULL_ALERT_NAME);
    ValidateNotBlankValidator.validate(value, ErrorEnum.E_INVALID_ALERT_NAME,
        MsgKey.ALERT_BLANK_ALERT_NAME);
    ValidateNotNumberValidator.validate(value, ErrorEnum.E_INVALID_ALERT_NAME,
        MsgKey.ALERT_NUMERIC_ALERT_NAME);
    ValidateMaxLengthValidator.validate(value, MAX_NAME_LENGTH,
        ErrorEnum.E_INVALID_ALERT_NAME, MsgKey.ALERT_LONG_ALERT_NAME);
    ValidateDoesNotContainValidator.validate(value, ILLEGAL_NAME_STRINGS,
        ErrorEnum.E_INVALID_ALERT_NAME, MsgKey.ALERT_ILLEGAL_STRINGS_IN_NAME);
  }

  /**
   * Static check callers can use before setEventSeveritiesEnum, which does not apply this rule
   * itself.
   */
  public static boolean isEventSeverityValid(EventSeverity eventSeverity) {
    return VALID_EVENT_SEVERITIES.contains(eventSeverity);
  }

  public static List<EventSeverity> getValidEventSeverities() {
    return VALID_EVENT_SEVERITIES;
  }

  public String getExcludeFilter() {
    return excludeFilter;
  }

  /**
   * Filter text is stored verbatim in a TEXT column; nothing here parses or validates it.
   */
  public void setExcludeFilter(String excludeFilter) {
    this.excludeFilter = excludeFilter;
  }

  public Alert withExcludeFilter(String excludeFilter){
    setExcludeFilter(excludeFilter);
    return this;
  }

  public String getIncludeFilter() {
    return includeFilter;
  }

  public void setIncludeFilter(String includeFilter) {
    this.includeFilter = includeFilter;
  }

  public Alert withIncludeFilter(String includeFilter){
    setIncludeFilter(includeFilter);
    return this;
  }

  public Script getScript() {
    return script;
  }

  public void setScript(Script script) {
    this.script = script;
  }

  public Alert withScript(Script script){
    setScript(script);
    return this;
  }
}
