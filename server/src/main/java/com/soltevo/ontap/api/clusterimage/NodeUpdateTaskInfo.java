package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * update task information of specified node.
 */
@Typedef(value="node-update-task-info")
public class NodeUpdateTaskInfo implements Serializable {

    /**
     * Bump this when the field set changes incompatibly, since instances implement Serializable.
     */
    private static final long serialVersionUID = 1L;

    private String taskComments;
    /**
     * Declared as the ZAPI datetime type but held as a raw Long; the unit and epoch depend on how
     * the response is decoded, and null means the element was absent, for example when the task
     * has not ended.
     */
    private Long taskEndTime;
    private String taskName;
    /**
     * Held the same way as taskEndTime. Nothing here requires the start time to come before the
     * end time.
     */
    private Long taskStartTime;
    private String taskStatus;


    /**
     * Set method for TaskComments field.
     *
     * Comments from the currently running task in progress.
     *
     * @param taskComments
     */
    @Element("task-comments")
    @Type("string")
    @Optional
    public void setTaskComments(String taskComments) {
        this.taskComments = taskComments;
    }

    /**
     * Get method for TaskComments field.
     *
     * Comments from the currently running task in progress.
     *
     * @return
     */
    public String getTaskComments() {
        return this.taskComments;
    }

    /**
     * Fluent setter for TaskComments field.
     *
     * Comments from the currently running task in progress.
     *
     * @param taskComments
     */
    public NodeUpdateTaskInfo withTaskComments(String taskComments) {
        this.taskComments = taskComments;
        return this;
    }

    /**
     * Set method for TaskEndTime field.
     *
     * Time when the task ended.
     *
     * @param taskEndTime
     */
    @Element("task-end-time")
    @Type("datetime")
    @Optional
    public void setTaskEndTime(Long taskEndTime) {
        // The value is stored as given, with no conversion or range check.
        this.taskEndTime = taskEndTime;
    }

    /**
     * Get method for TaskEndTime field.
     *
     * Time when the task ended.
     *
     * @return
     */
    public Long getTaskEndTime() {
        return this.taskEndTime;
    }

    /**
     * Fluent setter for TaskEndTime field.
     *
     * Time when the task ended.
     *
     * @param taskEndTime
     */
    public NodeUpdateTaskInfo withTaskEndTime(Long taskEndTime) {
        this.taskEndTime = taskEndTime;
        return this;
    }

    /**
     * Set method for TaskName field.
     *
     * Name of the currently running task in progress.
     *
     * @param taskName
     */
    @Element("task-name")
    @Type("non-disruptive-update-task-name")
    @Optional
    @Internable
    public void setTaskName(String taskName) {
        // @Internable marks this enumerated task-name string as a candidate for sharing repeated
        // values; the string is stored unchanged.
        this.taskName = taskName;
    }

    /**
     * Get method for TaskName field.
     *
     * Name of the currently running task in progress.
     *
     * @return
     */
    public String getTaskName() {
        return this.taskName;
    }

    /**
     * Fluent setter for TaskName field.
     *
     * Name of the currently running task in progress.
     *
     * @param taskName
     */
    public NodeUpdateTaskInfo withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    /**
     * Set method for TaskStartTime field.
     *
     * Time when the task started.
     *
     * @param taskStartTime
     */
    @Element("task-start-time")
    @Type("datetime")
    @Optional
    public void setTaskStartTime(Long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    /**
     * Get method for TaskStartTime field.
     *
     * Time when the task started.
     *
     * @return
     */
    public Long getTaskStartTime() {
        return this.taskStartTime;
    }

    /**
     * Fluent setter for TaskStartTime field.
     *
     * Time when the task started.
     *
     * @param taskStartTime
     */
    public NodeUpdateTaskInfo withTaskStartTime(Long taskStartTime) {
        this.taskStartTime = taskStartTime;
        return this;
    }

    /**
     * Set method for TaskStatus field.
     *
     * Status of the currently running task in progress.
     *
     * @param taskStatus
     */
    @Element("task-status")
    @Type("non-disruptive-update-task-status")
    @Optional
    @Internable
    public void setTaskStatus(String taskStatus) {
        // Same handling as taskName: an enumerated status string that is stored as given.
        this.taskStatus = taskStatus;
    }

    /**
     * Get method for TaskStatus field.
     *
     * Status of the currently running task in progress.
     *
     * @return
     */
    public String getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * Fluent setter for TaskStatus field.
     *
     * Status of the currently running task in progress.
     *
     * @param taskStatus
     */
    public NodeUpdateTaskInfo withTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
        return this;
    }

    /**
     * All five fields take part, and nulls in the same field count as equal; keep this in step
     * with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NodeUpdateTaskInfo)) {
            return false;
        }

        NodeUpdateTaskInfo that = (NodeUpdateTaskInfo) obj;
        return new EqualsBuilder()
            .append(this.taskComments, that.taskComments)
            .append(this.taskEndTime, that.taskEndTime)
            .append(this.taskName, that.taskName)
            .append(this.taskStartTime, that.taskStartTime)
            .append(this.taskStatus, that.taskStatus)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.taskComments)
            .append(this.taskEndTime)
            .append(this.taskName)
            .append(this.taskStartTime)
            .append(this.taskStatus)
            .toHashCode();
    }
}
