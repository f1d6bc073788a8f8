package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * fileservice-audit-config-create request container class.
 *
 * <p>This API modifies the properties of the global auditing configuration.
 * When auditing is enabled, the changes will take effect on the next
 * auditing event (logging or forward).</p>
*/
@Api("fileservice-audit-config-create")
@Family("ontap-vserver")
// start of static status fields
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
// end of static status fields
@SuppressWarnings("all")
public class FileserviceAuditConfigCreateRequest implements APIRequest<FileserviceAuditConfigCreateResponse>, Serializable {
  /**
   * Serialized instances carry this fixed UID. Changing it makes previously serialized requests
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a boxed or reference type, so null means the element was never set. All of them
   * start out null.
   */
  private String destination;
  /**
   * The list setters below store the caller's list reference, not a copy. Later changes to that
   * list change this request, including its equals and hashCode results.
   */
  private List<String> events;
  private String format;
  private Boolean returnRecord;
  /**
   * Long is used because the declared upper bound, 2^32-1 (4294967295), does not fit in an int.
   */
  private Long rotateLimit;
  /**
   * Each schedule list holds cron-style values. Per the element docs, -1 stands for every day,
   * weekday, hour, minute or month.
   */
  private List<Long> rotateScheduleDay;
  private List<Long> rotateScheduleDayofweek;
  private List<Long> rotateScheduleHour;
  private List<Long> rotateScheduleMinute;
  private List<Long> rotateScheduleMonth;
  private Long rotateSize;

  // widget <element name="destination" type="string"/>

  /**
   * Sets the value for the input element "destination",
   * and the format of the data is "string"
   * <p>Where to send the logs to when auditing is enabled. You can send the logs to files in a specified path or to a syslog collector with or without ssl.</p>
   * <p>Example:</p>
   * <table border='1'><tr><td>Destination</td><td>Syntax</td><td>Example</td></tr>
   * <tr><td>File</td><td>file:///path/to/dest_file</td><td>file:///etc/log/auditdir</td></tr>
   * <tr><td rowspan="2">Syslog</td><td>Syslog: //
   * localhost</td><td>syslog://localhost</td></tr>
   * <tr><td>Syslog With SSL:</td><td>ssl://syslog-host.domain.com:port-number</td></tr>
   * </table>
   * @param destination 
   */
  @Input("destination")
  @Type("string")
  public void setDestination(String destination) {
    // No validation happens here; the destination string is kept exactly as given.
    this.destination = destination;
  }

  /**
   * Gets the value for the input element "destination",
   * and the format of the data is "string"
   * <p>Where to send the logs to when auditing is enabled. You can send the logs to files in a specified path or to a syslog collector with or without ssl.</p>
   * <p>Example:</p>
   * <table border='1'><tr><td>Destination</td><td>Syntax</td><td>Example</td></tr>
   * <tr><td>File</td><td>file:///path/to/dest_file</td><td>file:///etc/log/auditdir</td></tr>
   * <tr><td rowspan="2">Syslog</td><td>Syslog: //
   * localhost</td><td>syslog://localhost</td></tr>
   * <tr><td>Syslog With SSL:</td><td>ssl://syslog-host.domain.com:port-number</td></tr>
   * </table>
   */
  public String getDestination() {
    return this.destination;
  }

  /**
   * Sets the value for the input element "destination",
   * and the format of the data is "string"
   * <p>Where to send the logs to when auditing is enabled. You can send the logs to files in a specified path or to a syslog collector with or without ssl.</p>
   * <p>Example:</p>
   * <table border='1'><tr><td>Destination</td><td>Syntax</td><td>Example</td></tr>
   * <tr><td>File</td><td>file:///path/to/dest_file</td><td>file:///etc/log/auditdir</td></tr>
   * <tr><td rowspan="2">Syslog</td><td>Syslog: //
   * localhost</td><td>syslog://localhost</td></tr>
   * <tr><td>Syslog With SSL:</td><td>ssl://syslog-host.domain.com:port-number</td></tr>
   * </table>
   * @param destination 
   */
  public FileserviceAuditConfigCreateRequest withDestination(String destination) {
    this.destination = destination;
    return this;
  }

  // widget <element name="events" type="audit-events"/>

  /**
   * Sets the value for the input element "events",
   * and the format of the data is "audit-events[]"
   * <p>The list of events that you want to audit. The valid values are cap, cifslogon, file-op, dir-op, security-ntfs, audit-fpolicy, security-unix, and security-cifs.</p>
   * @param events 
   */
  @Input("events")
  @Type("audit-events[]")
  @Optional
  @Internable
  public void setEvents(List<String> events) {
    // The reference is kept as is, so passing null clears any earlier value.
    this.events = events;
  }

  /**
   * Gets the value for the input element "events",
   * and the format of the data is "audit-events[]"
   * <p>The list of events that you want to audit. The valid values are cap, cifslogon, file-op, dir-op, security-ntfs, audit-fpolicy, security-unix, and security-cifs.</p>
   */
  public List<String> getEvents() {
    return this.events;
  }

  /**
   * Sets the value for the input element "events",
   * and the format of the data is "audit-events[]"
   * <p>The list of events that you want to audit. The valid values are cap, cifslogon, file-op, dir-op, security-ntfs, audit-fpolicy, security-unix, and security-cifs.</p>
   * @param events 
   */
  public FileserviceAuditConfigCreateRequest withEvents(List<String> events) {
    this.events = events;
    return this;
  }

  /**
   * Sets the value for the input element "events",
   * and the format of the data is "audit-events[]"
   * <p>The list of events that you want to audit. The valid values are cap, cifslogon, file-op, dir-op, security-ntfs, audit-fpolicy, security-unix, and security-cifs.</p>
   * @param events 
   */
  public FileserviceAuditConfigCreateRequest withEvents(String... events) {
    // The varargs form copies into a new ArrayList, so the stored list can grow and is independent
    // of the array. Calling it with no arguments gives an empty list, not null. Passing a null
    // array throws NullPointerException from Arrays.asList.
    this.events = new ArrayList<String>(Arrays.asList(events));
    return this;
  }

  // widget <element name="format" type="audit-format"/>

  /**
   * Sets the value for the input element "format",
   * and the format of the data is "audit-format"
   * <p>Format in which the logs are stored. This can be 'evtx' format or 'xml' format. The evtx format is a binary format; the xml format is a text data. If unspecified, the default value is xml.</p>
   * @param format 
   */
  @Input("format")
  @Type("audit-format")
  @Optional
  @Internable
  public void setFormat(String format) {
    this.format = format;
  }

  /**
   * Gets the value for the input element "format",
   * and the format of the data is "audit-format"
   * <p>Format in which the logs are stored. This can be 'evtx' format or 'xml' format. The evtx format is a binary format; the xml format is a text data. If unspecified, the default value is xml.</p>
   */
  public String getFormat() {
    return this.format;
  }

  /**
   * Sets the value for the input element "format",
   * and the format of the data is "audit-format"
   * <p>Format in which the logs are stored. This can be 'evtx' format or 'xml' format. The evtx format is a binary format; the xml format is a text data. If unspecified, the default value is xml.</p>
   * @param format 
   */
  public FileserviceAuditConfigCreateRequest withFormat(String format) {
    this.format = format;
    return this;
  }

  // widget <element name="return-record" type="boolean"/>

  /**
   * Sets the value for the input element "return-record",
   * and the format of the data is "boolean"
   * <p>If this field is set to "true", then the record for the new audit configuration is returned.</p>
   * <p>Default: false</p>
   * @param returnRecord 
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    // Null here is distinct from false; it leaves the element unset.
    this.returnRecord = returnRecord;
  }

  /**
   * Gets the value for the input element "return-record",
   * and the format of the data is "boolean"
   * <p>If this field is set to "true", then the record for the new audit configuration is returned.</p>
   * <p>Default: false</p>
   */
  public Boolean isReturnRecord() {
    // This returns the boxed value, which may be null. Unboxing it directly can throw
    // NullPointerException.
    return this.returnRecord;
  }

  /**
   * Sets the value for the input element "return-record",
   * and the format of the data is "boolean"
   * <p>If this field is set to "true", then the record for the new audit configuration is returned.</p>
   * <p>Default: false</p>
   * @param returnRecord 
   */
  public FileserviceAuditConfigCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  // widget <element name="rotate-limit" type="integer"/>

  /**
   * Sets the value for the input element "rotate-limit",
   * and the format of the data is "integer"
   * <p>Specifies the maximum number of log files, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>0</li>
   * </ul>
   * @param rotateLimit 
   */
  @Input("rotate-limit")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setRotateLimit(Long rotateLimit) {
    // The @Range bounds are annotations only; this setter accepts any Long, including negatives.
    this.rotateLimit = rotateLimit;
  }

  /**
   * Gets the value for the input element "rotate-limit",
   * and the format of the data is "integer"
   * <p>Specifies the maximum number of log files, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>0</li>
   * </ul>
   */
  public Long getRotateLimit() {
    return this.rotateLimit;
  }

  /**
   * Sets the value for the input element "rotate-limit",
   * and the format of the data is "integer"
   * <p>Specifies the maximum number of log files, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer - Range: [0..2^32-1]</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>0</li>
   * </ul>
   * @param rotateLimit 
   */
  public FileserviceAuditConfigCreateRequest withRotateLimit(Long rotateLimit) {
    this.rotateLimit = rotateLimit;
    return this;
  }

  // widget <element name="rotate-schedule-day" type="cron-day-of-month"/>

  /**
   * Sets the value for the input element "rotate-schedule-day",
   * and the format of the data is "cron-day-of-month[]"
   * <p>Specifies the days of the month when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1</li>
   *  <li>15</li>
   *  <li>23</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the month</li>
   * </ul>
   * @param rotateScheduleDay 
   */
  @Input("rotate-schedule-day")
  @Type("cron-day-of-month[]")
  @Optional
  public void setRotateScheduleDay(List<Long> rotateScheduleDay) {
    this.rotateScheduleDay = rotateScheduleDay;
  }

  /**
   * Gets the value for the input element "rotate-schedule-day",
   * and the format of the data is "cron-day-of-month[]"
   * <p>Specifies the days of the month when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1</li>
   *  <li>15</li>
   *  <li>23</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the month</li>
   * </ul>
   */
  public List<Long> getRotateScheduleDay() {
    return this.rotateScheduleDay;
  }

  /**
   * Sets the value for the input element "rotate-schedule-day",
   * and the format of the data is "cron-day-of-month[]"
   * <p>Specifies the days of the month when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1</li>
   *  <li>15</li>
   *  <li>23</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the month</li>
   * </ul>
   * @param rotateScheduleDay 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleDay(List<Long> rotateScheduleDay) {
    this.rotateScheduleDay = rotateScheduleDay;
    return this;
  }

  /**
   * Sets the value for the input element "rotate-schedule-day",
   * and the format of the data is "cron-day-of-month[]"
   * <p>Specifies the days of the month when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1</li>
   *  <li>15</li>
   *  <li>23</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the month</li>
   * </ul>
   * @param rotateScheduleDay 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleDay(Long... rotateScheduleDay) {
    // The values are copied into a fresh ArrayList. Duplicates and out-of-range days are kept as
    // given.
    this.rotateScheduleDay = new ArrayList<Long>(Arrays.asList(rotateScheduleDay));
    return this;
  }

  // widget <element name="rotate-schedule-dayofweek" type="cron-day-of-week"/>

  /**
   * Sets the value for the input element "rotate-schedule-dayofweek",
   * and the format of the data is "cron-day-of-week[]"
   * <p>Specifies the days of the week when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Sunday</li>
   *  <li>1: for Monday</li>
   *  <li>2: for Tuesday</li>
   *  <li>3: for Wednesday</li>
   *  <li>4: for Thursday</li>
   *  <li>5: for Friday</li>
   *  <li>6: for Saturday</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the week</li>
   * </ul>
   * @param rotateScheduleDayofweek 
   */
  @Input("rotate-schedule-dayofweek")
  @Type("cron-day-of-week[]")
  @Optional
  public void setRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
    this.rotateScheduleDayofweek = rotateScheduleDayofweek;
  }

  /**
   * Gets the value for the input element "rotate-schedule-dayofweek",
   * and the format of the data is "cron-day-of-week[]"
   * <p>Specifies the days of the week when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Sunday</li>
   *  <li>1: for Monday</li>
   *  <li>2: for Tuesday</li>
   *  <li>3: for Wednesday</li>
   *  <li>4: for Thursday</li>
   *  <li>5: for Friday</li>
   *  <li>6: for Saturday</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the week</li>
   * </ul>
   */
  public List<Long> getRotateScheduleDayofweek() {
    return this.rotateScheduleDayofweek;
  }

  /**
   * Sets the value for the input element "rotate-schedule-dayofweek",
   * and the format of the data is "cron-day-of-week[]"
   * <p>Specifies the days of the week when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Sunday</li>
   *  <li>1: for Monday</li>
   *  <li>2: for Tuesday</li>
   *  <li>3: for Wednesday</li>
   *  <li>4: for Thursday</li>
   *  <li>5: for Friday</li>
   *  <li>6: for Saturday</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the week</li>
   * </ul>
   * @param rotateScheduleDayofweek 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
    this.rotateScheduleDayofweek = rotateScheduleDayofweek;
    return this;
  }

  /**
   * Sets the value for the input element "rotate-schedule-dayofweek",
   * and the format of the data is "cron-day-of-week[]"
   * <p>Specifies the days of the week when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Sunday</li>
   *  <li>1: for Monday</li>
   *  <li>2: for Tuesday</li>
   *  <li>3: for Wednesday</li>
   *  <li>4: for Thursday</li>
   *  <li>5: for Friday</li>
   *  <li>6: for Saturday</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all days of the week</li>
   * </ul>
   * @param rotateScheduleDayofweek 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleDayofweek(Long... rotateScheduleDayofweek) {
    // Per the element docs, 0 is Sunday through 6 for Saturday, and -1 means all days.
    this.rotateScheduleDayofweek = new ArrayList<Long>(Arrays.asList(rotateScheduleDayofweek));
    return this;
  }

  // widget <element name="rotate-schedule-hour" type="cron-hour"/>

  /**
   * Sets the value for the input element "rotate-schedule-hour",
   * and the format of the data is "cron-hour[]"
   * <p>Specifies the hours of the day when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Midnight</li>
   *  <li>13: for 1 PM</li>
   *  <li>23: for 11 PM</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all the hours of a day</li>
   * </ul>
   * @param rotateScheduleHour 
   */
  @Input("rotate-schedule-hour")
  @Type("cron-hour[]")
  @Optional
  public void setRotateScheduleHour(List<Long> rotateScheduleHour) {
    this.rotateScheduleHour = rotateScheduleHour;
  }

  /**
   * Gets the value for the input element "rotate-schedule-hour",
   * and the format of the data is "cron-hour[]"
   * <p>Specifies the hours of the day when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Midnight</li>
   *  <li>13: for 1 PM</li>
   *  <li>23: for 11 PM</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all the hours of a day</li>
   * </ul>
   */
  public List<Long> getRotateScheduleHour() {
    return this.rotateScheduleHour;
  }

  /**
   * Sets the value for the input element "rotate-schedule-hour",
   * and the format of the data is "cron-hour[]"
   * <p>Specifies the hours of the day when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Midnight</li>
   *  <li>13: for 1 PM</li>
   *  <li>23: for 11 PM</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all the hours of a day</li>
   * </ul>
   * @param rotateScheduleHour 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleHour(List<Long> rotateScheduleHour) {
    this.rotateScheduleHour = rotateScheduleHour;
    return this;
  }

  /**
   * Sets the value for the input element "rotate-schedule-hour",
   * and the format of the data is "cron-hour[]"
   * <p>Specifies the hours of the day when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for Midnight</li>
   *  <li>13: for 1 PM</li>
   *  <li>23: for 11 PM</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>-1  --  Indicates all the hours of a day</li>
   * </ul>
   * @param rotateScheduleHour 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleHour(Long... rotateScheduleHour) {
    // As with the other varargs setters, an empty argument list stores an empty list.
    this.rotateScheduleHour = new ArrayList<Long>(Arrays.asList(rotateScheduleHour));
    return this;
  }

  // widget <element name="rotate-schedule-minute" type="cron-minute"/>

  /**
   * Sets the value for the input element "rotate-schedule-minute",
   * and the format of the data is "cron-minute[]"
   * <p>Specifies the minutes of the hour when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for 00 mintues</li>
   *  <li>30: for 30 minutes</li>
   *  <li>45: for 45 minutes</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all minutes of an hour</li>
   * </ul>
   * @param rotateScheduleMinute 
   */
  @Input("rotate-schedule-minute")
  @Type("cron-minute[]")
  @Optional
  public void setRotateScheduleMinute(List<Long> rotateScheduleMinute) {
    this.rotateScheduleMinute = rotateScheduleMinute;
  }

  /**
   * Gets the value for the input element "rotate-schedule-minute",
   * and the format of the data is "cron-minute[]"
   * <p>Specifies the minutes of the hour when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for 00 mintues</li>
   *  <li>30: for 30 minutes</li>
   *  <li>45: for 45 minutes</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all minutes of an hour</li>
   * </ul>
   */
  public List<Long> getRotateScheduleMinute() {
    return this.rotateScheduleMinute;
  }

  /**
   * Sets the value for the input element "rotate-schedule-minute",
   * and the format of the data is "cron-minute[]"
   * <p>Specifies the minutes of the hour when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for 00 mintues</li>
   *  <li>30: for 30 minutes</li>
   *  <li>45: for 45 minutes</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all minutes of an hour</li>
   * </ul>
   * @param rotateScheduleMinute 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleMinute(List<Long> rotateScheduleMinute) {
    this.rotateScheduleMinute = rotateScheduleMinute;
    return this;
  }

  /**
   * Sets the value for the input element "rotate-schedule-minute",
   * and the format of the data is "cron-minute[]"
   * <p>Specifies the minutes of the hour when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>0: for 00 mintues</li>
   *  <li>30: for 30 minutes</li>
   *  <li>45: for 45 minutes</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all minutes of an hour</li>
   * </ul>
   * @param rotateScheduleMinute 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleMinute(Long... rotateScheduleMinute) {
    // The values are copied into a fresh ArrayList; order is preserved, and equals depends on it.
    this.rotateScheduleMinute = new ArrayList<Long>(Arrays.asList(rotateScheduleMinute));
    return this;
  }

  // widget <element name="rotate-schedule-month" type="cron-month"/>

  /**
   * Sets the value for the input element "rotate-schedule-month",
   * and the format of the data is "cron-month[]"
   * <p>Specifies the months of the year when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1: for January</li>
   *  <li>5: for May</li>
   *  <li>12: for December</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all months of the year</li>
   * </ul>
   * @param rotateScheduleMonth 
   */
  @Input("rotate-schedule-month")
  @Type("cron-month[]")
  @Optional
  public void setRotateScheduleMonth(List<Long> rotateScheduleMonth) {
    this.rotateScheduleMonth = rotateScheduleMonth;
  }

  /**
   * Gets the value for the input element "rotate-schedule-month",
   * and the format of the data is "cron-month[]"
   * <p>Specifies the months of the year when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1: for January</li>
   *  <li>5: for May</li>
   *  <li>12: for December</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all months of the year</li>
   * </ul>
   */
  public List<Long> getRotateScheduleMonth() {
    return this.rotateScheduleMonth;
  }

  /**
   * Sets the value for the input element "rotate-schedule-month",
   * and the format of the data is "cron-month[]"
   * <p>Specifies the months of the year when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1: for January</li>
   *  <li>5: for May</li>
   *  <li>12: for December</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all months of the year</li>
   * </ul>
   * @param rotateScheduleMonth 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleMonth(List<Long> rotateScheduleMonth) {
    this.rotateScheduleMonth = rotateScheduleMonth;
    return this;
  }

  /**
   * Sets the value for the input element "rotate-schedule-month",
   * and the format of the data is "cron-month[]"
   * <p>Specifies the months of the year when the log file has to be rotated.</p>
   * <p>Possible values:</p>
   * <ul>
   *  <li>1: for January</li>
   *  <li>5: for May</li>
   *  <li>12: for December</li>
   * </ul>
   * <p>Default values:</p>
   * <ul>
   *  <li>-1  --  Indicates all months of the year</li>
   * </ul>
   * @param rotateScheduleMonth 
   */
  public FileserviceAuditConfigCreateRequest withRotateScheduleMonth(Long... rotateScheduleMonth) {
    // Months are numbered 1 to 12 in the element docs, not 0 to 11.
    this.rotateScheduleMonth = new ArrayList<Long>(Arrays.asList(rotateScheduleMonth));
    return this;
  }

  // widget <element name="rotate-size" type="psize"/>

  /**
   * Sets the value for the input element "rotate-size",
   * and the format of the data is "psize"
   * <p>Specifies the log file size in bytes, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>100MB</li>
   * </ul>
   * @param rotateSize 
   */
  @Input("rotate-size")
  @Type("psize")
  @Optional
  public void setRotateSize(Long rotateSize) {
    // The value is in bytes, so the documented default of 100MB is 104857600 if MB means 2^20.
    this.rotateSize = rotateSize;
  }

  /**
   * Gets the value for the input element "rotate-size",
   * and the format of the data is "psize"
   * <p>Specifies the log file size in bytes, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>100MB</li>
   * </ul>
   */
  public Long getRotateSize() {
    return this.rotateSize;
  }

  /**
   * Sets the value for the input element "rotate-size",
   * and the format of the data is "psize"
   * <p>Specifies the log file size in bytes, when log rollover is enabled.</p>
   * <p>Possible value:</p>
   * <ul>
   *  <li>integer</li>
   * </ul>
   * <p>Default value:</p>
   * <ul>
   *  <li>100MB</li>
   * </ul>
   * @param rotateSize 
   */
  public FileserviceAuditConfigCreateRequest withRotateSize(Long rotateSize) {
    this.rotateSize = rotateSize;
    return this;
  }
  /**
   * Any change to the compared fields must be mirrored in hashCode to keep the equals and hashCode
   * contract.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Because this uses instanceof, a subclass instance can compare equal to this class.
    if (!(obj instanceof FileserviceAuditConfigCreateRequest)) {
      return false;
    }
    FileserviceAuditConfigCreateRequest rhs = ((FileserviceAuditConfigCreateRequest) obj);
    // Lists are compared with List.equals, so the same values in a different order are not equal.
    // Two null fields count as equal.
    return new EqualsBuilder()
      .append(this.destination, rhs.destination)
      .append(this.events, rhs.events)
      .append(this.format, rhs.format)
      .append(this.returnRecord, rhs.returnRecord)
      .append(this.rotateLimit, rhs.rotateLimit)
      .append(this.rotateScheduleDay, rhs.rotateScheduleDay)
      .append(this.rotateScheduleDayofweek, rhs.rotateScheduleDayofweek)
      .append(this.rotateScheduleHour, rhs.rotateScheduleHour)
      .append(this.rotateScheduleMinute, rhs.rotateScheduleMinute)
      .append(this.rotateScheduleMonth, rhs.rotateScheduleMonth)
      .append(this.rotateSize, rhs.rotateSize)
      .isEquals();
  }

  /**
   * This uses the same eleven fields as equals. Since the lists are stored by reference, mutating
   * one after putting the request in a hash set or map changes its hash.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.destination)
      .append(this.events)
      .append(this.format)
      .append(this.returnRecord)
      .append(this.rotateLimit)
      .append(this.rotateScheduleDay)
      .append(this.rotateScheduleDayofweek)
      .append(this.rotateScheduleHour)
      .append(this.rotateScheduleMinute)
      .append(this.rotateScheduleMonth)
      .append(this.rotateSize)
      .toHashCode();
  }
}
