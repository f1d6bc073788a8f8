/*
 * Read-only record of one status and state change of a task, read from TaskStatusChangeView and
 * tied to TaskReport.taskStatusChanges through taskId. Status is stored by ordinal and state as a
 * string converted on each read.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Immutable;
import org.joda.time.DateTime;

@Immutable
@Entity
@Table(name = "TaskStatusChangeView")
public class TaskStatusChange {

  @Id private String id;

  @Basic private String taskId;

  @Enumerated(EnumType.ORDINAL)
  private TaskReportStatus status;

  @Column(name = "taskState")
  private String state;

  @Basic private DateTime timestamp;

  /**
   * The field is named sequence while the column is changeSequence, so queries use the field name.
   */
  @Column(name = "changeSequence")
  private int sequence;

  public String getId() {
    return id;
  }

  public String getTaskId() {
    return taskId;
  }

  public DateTime getTimestamp() {
    return timestamp;
  }

  public TaskReportStatus getStatus() {
    return status;
  }

  /**
   * Null for a null column; an unknown string throws IllegalStateException.
   */
  public TaskReportState getState() {
    return TaskReportState.fromZapiValue(state);
  }

  public int getSequence() {
    return sequence;
  }
}
