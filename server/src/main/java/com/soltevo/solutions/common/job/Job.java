package com.soltevo.solutions.common.job;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.UUID;

/**
 * A job of the solutions service: a task run in the background, known by a generated id; queued when made, then
 * running, and success or failure with the task's failure message. The data is what the job was asked to do.
 */
public class Job {

    private final String id = UUID.randomUUID().toString();
    private String name;
    private JobState state = JobState.QUEUED;
    private String message;
    private Object data;
    @JsonProperty("start_time")
    private Date startTime;
    @JsonProperty("end_time")
    private Date endTime;
    @JsonIgnore
    private JobTask task;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JobState getState() {
        return state;
    }

    public void setState(JobState state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    @JsonIgnore
    public JobTask getTask() {
        return task;
    }

    public void setTask(JobTask task) {
        this.task = task;
    }
}
