/*
 * Read-only entity holding one message logged for a task, tied to its TaskReport through taskId,
 * which TaskReport.taskMessages names as its mappedBy field. The level stays a raw string and is
 * converted on each read, and the message age is computed from the timestamp at call time.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import java.sql.Types;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.JdbcTypeCode;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Immutable
@Entity
public class TaskMessage {

  @Id private String id;

  @Column(name = "task_id")
  private String taskId;

  @Basic private String level;

  @Basic private DateTime timestamp;

  @Column(columnDefinition = "TEXT")
  @JdbcTypeCode(Types.LONGVARCHAR)
  private String message;

  public String getId() {
    return id;
  }

  public String getTaskId() {
    return taskId;
  }

  /**
   * Null for a null column; any value other than info, warning or error throws
   * IllegalStateException.
   */
  public TaskMessageLevel getLevel() {
    return TaskMessageLevel.fromZapiValue(level);
  }

  public DateTime getTimestamp() {
    return timestamp;
  }

  public Duration getTimeSinceMessage() {
    return getTimestamp() != null
        ? new Duration(getTimestamp().getMillis(), System.currentTimeMillis())
        : null;
  }

  public String getMessage() {
    return message;
  }
}
