/*
 * Read-only view of one task of a job, mapped to TaskReportView, with its messages, status
 * changes, predecessor ids and touched resources held in lazily loaded collections. State and type
 * are stored as strings and converted through their fromZapiValue methods on every get, while
 * status is stored by enum ordinal. The task payload is kept as the prefixed JSON text written by
 * TaskDataJsonParser and is decoded only when asked for, using the parser injected by the
 * post-load callback.
 */
package com.soltevo.dfm.entity.platform.job;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.sql.Types;
import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.JdbcTypeCode;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Immutable
@Entity
@Table(name = "TaskReportView")
public class TaskReport {

  /** A Function to convert from a TaskReport to its ID */
  public static final Function<TaskReport, String> TO_ID_FUNCTION =
      new Function<TaskReport, String>() {
        @Override
        public String apply(TaskReport taskReport) {
          return taskReport.getId();
        }
      };

  @Id private String id;

  @Basic private String jobId;

  @Basic private String name;

  /**
   * Stored as the ordinal, so NORMAL, SKIPPED and ERROR read back from 0, 1 and 2; reordering or
   * inserting constants in TaskReportStatus changes the meaning of existing rows.
   */
  @Enumerated(EnumType.ORDINAL)
  private TaskReportStatus status;

  @Column(name = "taskState")
  private String state;

  @Column(name = "taskType")
  private String type;

  @Basic private String priority;

  @Basic private String failureReason;

  @Column(columnDefinition = "TEXT")
  @JdbcTypeCode(Types.LONGVARCHAR)
  private String description;

  @Basic private DateTime startedTimestamp;

  @Basic private DateTime completedTimestamp;

  @Basic private int dependencyOrder;

  /**
   * Holds the class-name, space, JSON text; getData decodes it into an object and getDataJsonTree
   * into a tree.
   */
  @Column(name = "data", columnDefinition = "TEXT")
  @JdbcTypeCode(Types.LONGVARCHAR)
  private String dataString;

  /**
   * Cache for the decoded dataString; transient so it is neither persisted nor serialized.
   */
  private transient Object data;

  /**
   * Set by TaskDataJsonParser.onTaskReportLoad after loading; both data getters call through it.
   */
  private transient TaskDataJsonParser jsonParser;

  /**
   * Joined on TaskMessage.taskId against this report's id and fetched only on first access.
   */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "taskId")
  private Set<TaskMessage> taskMessages;

  @OneToMany(fetch = FetchType.LAZY, mappedBy = "taskId")
  private Set<TaskStatusChange> taskStatusChanges;

  @ElementCollection(fetch = FetchType.LAZY)
  @CollectionTable(
      name = "TaskPredecessor",
      joinColumns = {@JoinColumn(name = "task_id")})
  @Column(name = "taskPredecessor_id")
  private Set<String> taskPredecessorIds;

  @Basic private String internalStatus;

  @Basic private String taskGuardName;

  @Basic private boolean reportable;

  @ElementCollection(fetch = FetchType.LAZY)
  @CollectionTable(
      name = "TaskObjectInteraction",
      joinColumns = @JoinColumn(name = "task_id"))
  @AttributeOverrides({
    @AttributeOverride(name = "id", column = @Column(name = "object_id")),
    @AttributeOverride(name = "type", column = @Column(name = "object_type")),
    @AttributeOverride(name = "resourceKey", column = @Column(name = "object_resourceKey")),
    @AttributeOverride(name = "fullName", column = @Column(name = "object_fullName"))
  })
  @Embedded
  private Set<NamedResourceReference<? extends NamedResource>> objectInteractions;

  public String getId() {
    return id;
  }

  public String getObjectId() {
    return getId();
  }

  public String getJobId() {
    return jobId;
  }

  public String getName() {
    return name;
  }

  public TaskReportStatus getStatus() {
    return status;
  }

  /**
   * Converted on each call; a null column gives null and an unrecognized string throws
   * IllegalStateException.
   */
  public TaskReportState getState() {
    return TaskReportState.fromZapiValue(state);
  }

  public TaskType getType() {
    return TaskType.fromZapiValue(type);
  }

  public String getPriority() {
    return priority;
  }

  public String getFailureReason() {
    return failureReason;
  }

  public String getDescription() {
    return description;
  }

  public DateTime getStartedTimestamp() {
    return startedTimestamp;
  }

  /**
   * Elapsed time from the start to now: a task started 90 seconds ago yields a 90-second Duration;
   * null if it has no start time.
   */
  public Duration getTimeSinceStarted() {
    return getStartedTimestamp() != null
        ? new Duration(getStartedTimestamp().getMillis(), System.currentTimeMillis())
        : null;
  }

  public DateTime getCompletedTimestamp() {
    return completedTimestamp;
  }

  public Duration getTimeSinceCompleted() {
    return getCompletedTimestamp() != null
        ? new Duration(getCompletedTimestamp().getMillis(), System.currentTimeMillis())
        : null;
  }

  public int getDependencyOrder() {
    return dependencyOrder;
  }

  /**
   * Decodes dataString on the first call and caches the object for later calls; parsing exceptions
   * from the parser propagate to the caller, and empty dataString yields null.
   */
  public Object getData() {
    if (data == null && !StringUtils.isEmpty(dataString)) {
      data = jsonParser.jsonToTaskData(dataString);
    }
    return data;
  }

  /** Return a JsonNode representation of the data from a TaskReport */
  public JsonNode getDataJsonTree() {
    // The tree is rebuilt on every call, unlike the object cached by getData.
    if (StringUtils.isEmpty(dataString)) {
      return null;
    }
    return jsonParser.jsonToJsonTree(dataString);
  }

  /**
   * Read-only wrapper around the loaded set, so callers cannot add or remove messages through it.
   */
  public Set<TaskMessage> getTaskMessages() {
    return Collections.unmodifiableSet(taskMessages);
  }

  public Set<TaskStatusChange> getTaskStatusChanges() {
    return Collections.unmodifiableSet(taskStatusChanges);
  }

  public Set<String> getPredecessorTaskIds() {
    return Collections.unmodifiableSet(taskPredecessorIds);
  }

  public String getInternalStatus() {
    return internalStatus;
  }

  public String getTaskGuardName() {
    return taskGuardName;
  }

  void setJsonParser(TaskDataJsonParser jsonParser) {
    this.jsonParser = jsonParser;
  }

  public boolean isReportable() {
    return reportable;
  }

  /**
   * Copies into a Guava ImmutableSet, giving callers a snapshot rather than a view of the lazy
   * collection.
   */
  public Set<NamedResourceReference<? extends NamedResource>> getObjectInteractions() {
    return ImmutableSet.copyOf(objectInteractions);
  }
}
