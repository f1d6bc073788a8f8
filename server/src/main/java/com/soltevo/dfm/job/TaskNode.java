package com.soltevo.dfm.job;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.joda.time.DateTime;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.Assert;

/**
 * Represents a node in the Task Graph.  Has identifier, priority, and other metadata
 * for a {@link Task}.
 */
public class TaskNode implements Serializable {
  
  /**
   * Guava predicates over task nodes, for filtering task graph queries.
   */
  public static class Predicates {

    private Predicates() {}
    
    /**
     * EnumSet.of needs at least one status, so the empty set cannot be built through this
     * overload.
     */
    public static Predicate<TaskNode> hasStatus(TaskStatus first, TaskStatus... rest) {
      return hasStatus(EnumSet.of(first, rest));
    }
    
    public static Predicate<TaskNode> hasStatus(final EnumSet<TaskStatus> statuses) {
      return new Predicate<TaskNode>() {
        @Override
        public boolean apply(final TaskNode taskNode) {
          // A node whose status is null matches no set.
          return statuses.contains(taskNode.getStatus());
        }
      };
    }
    
    public static Predicate<TaskNode> hasTaskID(final Identifier<Task> taskID) {
      return new Predicate<TaskNode>() {
        @Override
        public boolean apply(final TaskNode taskNode) {
          return taskID.equals(taskNode.getTaskID());
        }
      };
    }
    
    public static Predicate<TaskNode> taskIsInstanceOf(final Class<? extends Task> taskClass) {
      return new Predicate<TaskNode>() {
        @Override
        public boolean apply(final TaskNode taskNode) {
          // Matches subclasses too: a node whose task extends taskClass passes.
          return taskClass.isAssignableFrom(taskNode.getTask().getClass());
        }
      };
    }
    
  }
  
  /**
   * Guava functions that project a task node onto its status, ID or task.
   */
  public static class Functions {

    private Functions() {}
    
    public static final Function<TaskNode, TaskStatus> TO_STATUS = new Function<TaskNode, TaskStatus>() {
      @Override
      public TaskStatus apply(TaskNode taskNode) {
        return taskNode.getStatus();
      }
    };
    
    public static final Function<TaskNode, Identifier<Task>> TO_TASK_ID = new Function<TaskNode, Identifier<Task>>() {
      @Override
      public Identifier<Task> apply(TaskNode taskNode) {
        return taskNode.getTaskID();
      }
    };
    
    public static final Function<TaskNode, Task> TO_TASK = new Function<TaskNode, Task>() {
      @Override
      public Task apply(TaskNode taskNode) {
        return taskNode.getTask();
      }
    };
    
  }
  
  /**
   * Upper bound on a name length when it is persisted.
   */
  static final int MAX_PERSISTED_NAME_LENGTH = 2048;

  /**
   * Task status changes associated to this TaskNode.
   */
  public static class TaskStatusChangeEvent implements Serializable {
    
    private TaskStatus taskStatus;
    private DateTime timestamp;
    private String clusterNodeName;
    /**
     * Transient, so a deserialized event reports false here even if it was never written.
     */
    private transient boolean needsInsert;
    
    /**
     * New events always start as needing insert.
     */
    TaskStatusChangeEvent(final TaskStatus taskStatus, final DateTime timestamp, final String clusterNodeName) {
      this.taskStatus = taskStatus;
      this.timestamp = timestamp;
      this.clusterNodeName = clusterNodeName;
      this.needsInsert = true;
    }
    
    public TaskStatus getTaskStatus() {
      return this.taskStatus;
    }
    
    public DateTime getTimestamp() {
      return this.timestamp;
    }
    
    String getClusterNodeName() {
      return this.clusterNodeName;
    }
    
    public boolean needsInsert() {
      return this.needsInsert;
    }
    
    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
  }

  private Identifier<Task> taskID;
  private Task task;
  
  /**
   * Status, priority, timestamps and dependency order are transient and are refilled through the
   * FromDataStore setters after loading.
   */
  private transient TaskStatus status;
  private Throwable reason;
  private TaskGuard taskGuard;
  private int retryCount;
  private transient Priority priority;
  private transient DateTime startedTimestamp;
  private transient DateTime completedTimestamp;
  private transient Integer dependencyOrder;
  private ResumeState<? extends Serializable> taskContinuation;
  
  /**
   * Set only by the constructor; a deserialized node reads false.
   */
  private transient boolean needsInsert;
  // if this is true, all the properties in this TaskNode object need to be persisted.
  private transient boolean dirty;

  /**
   * stores a mapping from original property name on a task to property name as stored in the database
   * this is used to figure out how to selectively update taskNodes
   */
  private HashMap<String, String> propertyNameTranslations;
  
  /**
   * Events are appended in the order setStatus is called, so the list is chronological.
   */
  private LinkedList<TaskStatusChangeEvent> taskStatusEvents;
  
  /**
   * Constructor that sets {@link TaskStatus} to UNREADY.
   * 
   * @param task that this task node represents
   */
  public TaskNode(final Task task) {
    this(task, TaskStatus.UNREADY);
  }
  
  /**
   * Constructor to set the {@link TaskStatus} of newly created TaskNodes
   * 
   * @param task that this task node represents
   * @param status task status for this task node
   */
  TaskNode(final Task task, final TaskStatus status) {
    // Every new node gets a fresh ID and must be inserted; equality and hashing rest on this ID
    // only.
    this.task = task;
    this.status = status;
    this.taskID = Identifier.create();
    this.needsInsert = true;
    this.reason = null;
    this.taskGuard = TaskGuards.ALL_PREDECESSORS_SUCCEEDED;
    this.propertyNameTranslations = Maps.newHashMap();
    this.priority = Priority.BACKGROUND_MEDIUM;
    this.taskStatusEvents = Lists.newLinkedList();
  }
  
  /**
   * @return task this task node represents.
   */
  public Task getTask() {
    return this.task;
  }

  /**
   * It takes in a new task and updates the existing task.
   * @param task updated task
   */
  public void updateTask(final Task task) {
    // Replacing the task marks the whole node for rewrite.
    this.dirty = true;
    this.task = task;
  }
  
  /**
   * Sets the priority field from a string version.
   * 
   * @param priorityString
   */
  void setPriorityFromDataStore(final String priorityString) {
    // FromDataStore setters do not mark the node dirty, since the value already matches the store;
    // valueOf throws on an unknown or null name.
    this.priority = Priority.valueOf(priorityString);
  }
  
  /**
   * Sets the status from its stored string form.
   * 
   * @param statusString is the status of the executed task
   */
  void setStatusFromDataStore(final String statusString) {
    this.status = TaskStatus.valueOf(statusString);
  }
  
  /**
   * Set the initial started time from the data store. 
   * 
   * @param startedTimestamp time the task actually was started.
   */
  void setStartedTimestampFromDataStore(final DateTime startedTimestamp) {
    this.startedTimestamp = startedTimestamp;
  }
  
  /**
   * Sets the dependency order from data store.
   * 
   * @param dependencyOrder value of the dependency order.
   */
  void setDependencyOrderFromDatastore(final int dependencyOrder) {
    this.dependencyOrder = dependencyOrder;
  }
  
  /**
   * Sets the dependency order.
   * 
   * @param dependencyOrder value
   */
  void setDependencyOrder(final int dependencyOrder) {
    // A null order is read as -1, so setting -1 on a node with no order changes nothing and leaves
    // it clean.
    if (dependencyOrder != Unboxer.unbox(this.dependencyOrder, -1)) {
      this.dirty = true;
      this.dependencyOrder = dependencyOrder;
    }
  }
  
  /**
   * Set the initial completed time from the data store. 
   * 
   * @param completedTimestamp time the task actually was completed.
   */
  void setCompletedTimestampFromDataStore(final DateTime completedTimestamp) {
    this.completedTimestamp = completedTimestamp;
  }
  
  /**
   * Used to set the status of a TaskNode.
   * 
   * @param status New status of the TaskNode
   * @param clusterNodeName Cluster Node where this status is set.
   */
  void setStatus(final TaskStatus status, final String clusterNodeName) {
    setStatus(status, clusterNodeName, null);
  }
  
  /**
   * Used to set the status of a TaskNode.
   * 
   * @param status New status of the TaskNode
   * @param clusterNodeName Cluster Node where this status was set.
   * @param reason must not be null if TaskStatus is FAILED
   */
  void setStatus(final TaskStatus status, final String clusterNodeName, final Throwable reason) {
    // The reason is kept only for FAILED; other statuses leave any earlier reason in place.
    this.dirty = true;
    this.status = status;
    if (TaskStatus.FAILED == status) {
      // Throws before any timestamp or event is recorded, but after dirty and status are already
      // set.
      Assert.notNull(reason, "Must provide a reason");
      this.reason  = reason;
    }
    final DateTime statusChangeTime = new DateTime();
    // A terminal status sets the completed time on every call; INCOMPLETE sets the started time
    // only the first time, so a retry keeps the original start.
    if (status.isTerminal()) {
      this.completedTimestamp = statusChangeTime;
    } else if (status == TaskStatus.INCOMPLETE && this.startedTimestamp == null) {
      this.startedTimestamp = statusChangeTime;
    }
    addStatusEvent(status, statusChangeTime, clusterNodeName);
  }
  
  /**
   * @return the current status of the {@link TaskNode}.
   */
  public TaskStatus getStatus() {
    return this.status;
  }
  
  /**
   * @return the failure reason; may be null.
   */
  public Throwable getFailureReason() {
    return this.reason;
  }
  
  /**
   * 
   * @return the localized failure message, or null if there is no failure reason.
   */
  public String getFailureReasonString() {
    // Falls back to a localized generic message when the throwable has no message.
    return (this.getFailureReason() == null) ? null : 
          MoreObjects.firstNonNull(this.getFailureReason().getLocalizedMessage(),
                                          MsgKey.JOB_TASK_UNEXPECTED_ERROR.localize());
  }

  /**
   * @return priority associated with this TaskNode
   */
  public Priority getPriority() {
    return this.priority;
  }
  
  /**
   * Sets the {@link Priority} of the task and marks the corresponding {@link TaskNode} as DIRTY.
   * 
   * @param priority Priority of the TaskNode
   */
  public TaskNode withPriority(final Priority priority) {
    this.dirty = true;
    this.priority = priority;
    return this;
  }
  
  /**
   * @return time the task actually was started or null if it hasn't started
   */
  public DateTime getStartedTimestamp() {
    return this.startedTimestamp;
  }
  
  /**
   * @return time the task actually was completed or null if it hasn't completed
   */
  public DateTime getCompletedTimestamp() {
    return this.completedTimestamp;
  }
  
  /**
   * @return the order of dependency.
   */
  Integer getDependencyOrder() {
    return this.dependencyOrder;
  }
  
  /**
   * @return ID associated with this TaskNode
   */
  public Identifier<Task> getTaskID() {
    return this.taskID;
  }
 
  /**
   * Gets the {@link TaskGuard} that will be used to prevent a {@link Task} from executing if certain conditions 
   * are not satisfied.
   * 
   * @return {@link TaskGuard} for the {@link TaskNode}; the default value is AllPredecessorsSucceededTaskGuard
   */
  public TaskGuard getTaskGuard() {
    return this.taskGuard;
  }
  
  /**
   * Adds a {@link TaskGuard} to the {@link TaskNode}.  This will mark the TaskNode as DIRTY.
   * 
   * @param taskGuard that will be used to prevent a task from executing given certain conditions
   * @return the same TaskNode that was used to invoke this method
   */
  public TaskNode withTaskGuard(final TaskGuard taskGuard) {
    this.dirty = true;
    this.taskGuard = taskGuard;
    return this;
  }
  
  /**
   * @return the amount of times this task has been retried.
   */
  public int getRetryCount() {
    return this.retryCount;
  }
  
  /**
   * Increments the amount of times this task has been retried by one.
   */
  public void incrementRetryCount() {
    this.dirty = true;
    ++this.retryCount;
  }
  
  /**
   * @return true if this TaskNode is new or has never been written before.
   */
  boolean needsInsert() {
    return this.needsInsert;
  }
  
  /**
   * @return true if the TaskNode is dirty, in which case at least one property
   * is out of date and the job needs to be rewritten
   */
  boolean isDirty() {
    return this.dirty;
  }
  
  /**
   * The map is not transient, so translations survive serialization with the node.
   */
  public void addPropertyNameTranslation(final String propertyName, final String translatedPropertyName) {
    this.dirty = true;
    this.propertyNameTranslations.put(propertyName, translatedPropertyName);
  }
  
  public String getTranslatedPropertyName(final String propertyName) {
    String translatedPropertyName = this.propertyNameTranslations.get(propertyName);
    // Names with no translation map to themselves.
    return (translatedPropertyName == null) ? propertyName : translatedPropertyName;
  }
  
  private void addStatusEvent(final TaskStatus taskStatus, final DateTime statusChangeTime, final String clusterNodeName) {
    this.taskStatusEvents.add(new TaskStatusChangeEvent(taskStatus, statusChangeTime, clusterNodeName));
  }
  
  /**
   * @return Unmodifiable List of task status changes associated with this
   * TaskNode.
   */
  public List<TaskStatusChangeEvent> getTaskStatusEvents() {
    // A read-only view; later status changes show through it.
    return Collections.unmodifiableList(this.taskStatusEvents);
  }

  /**
   * @return the task continuation
   */
  public ResumeState<? extends Serializable> getTaskContinuation() {
    return taskContinuation;
  }

  /**
   * @param taskContinuation the task continuation to set
   */
  public void setTaskContinuation(final ResumeState<? extends Serializable> taskContinuation) {
    // Unlike the other setters this does not mark the node dirty.
    this.taskContinuation = taskContinuation;
  }
  
  /**
   * Tasks without the annotation, also on superclasses via Spring lookup, count as ADMINISTRATIVE.
   */
  public TaskType getTaskType() {
    final SpecifiesTaskType specifiesTaskType = AnnotationUtils.findAnnotation(this.task.getClass(), 
                                                                               SpecifiesTaskType.class);
    return (specifiesTaskType == null) ? TaskType.ADMINISTRATIVE : specifiesTaskType.value();
  }
  
  /**
   * Transient and initialized inline, so after deserialization this list is null.
   */
  private transient List<NamedResourceReference<?>> initialObjectInteractions = Lists.newArrayList();
  
  void addInitialTaskObjectInteractions(final Collection<NamedResourceReference<?>> resources) {
    this.initialObjectInteractions.addAll(resources);
  }
  
  List<NamedResourceReference<?>> getInitialObjectInteractions() {
    return this.initialObjectInteractions;
  }
  
  @Override
  public String toString() {
    // Throws if the task is null.
    return String.format("Task: %s | Status: %s", this.task.getName(), this.status);
  }
  
  @Override
  public int hashCode() {
    return this.taskID.hashCode();
  }
  
  @Override
  public boolean equals(final Object obj) {
    // Also false for null; two nodes with the same ID are equal whatever their task or status.
    if (!(obj instanceof TaskNode)) {
      return false;
    }
    final TaskNode other = (TaskNode) obj;
    return this.taskID.equals(other.taskID);
  }
  
}
