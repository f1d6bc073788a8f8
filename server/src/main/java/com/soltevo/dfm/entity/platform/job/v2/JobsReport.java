/*
 * Read-only entity over the JobReportView view that exposes one job's summary and its task
 * reports. Type and state are kept as raw strings and decoded into JobType and JobReportState on
 * each getter call, while status maps straight to JobStatusReport. Task reports load lazily,
 * ordered by dependencyOrder, and getTaskReportGraph turns their predecessor ids into a dependency
 * graph.
 */
package com.soltevo.dfm.entity.platform.job.v2;

import com.google.common.collect.Maps;
import com.soltevo.common.graph.Graph;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskReport;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hibernate.annotations.Immutable;
import org.joda.time.DateTime;
import org.joda.time.Duration;

@Entity
@Immutable
@Table(name = "JobReportView")
public class JobsReport
{
    @Id
    private String id;

    @Basic private String name;

    @Column(name = "jobType") private String type;

    @Basic private String parentJobId;

    @Basic private String state;

    /**
     * Stored as the constant's position, so reordering JobStatusReport changes which status
     * existing rows read as.
     */
    @Enumerated(EnumType.ORDINAL) private JobStatusReport status;

    @Basic private DateTime submittedTimestamp;

    @Basic private DateTime completedTimestamp;

    /**
     * Joined on TaskReport's jobId and fetched only when first accessed.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "jobId")
    @OrderBy("dependencyOrder")
    private List<TaskReport> taskReports;

    public String getId()
    {
        return id;
    }

    public String getObjectId()
    {
        return getId();
    }

    public String getName()
    {
        return name;
    }

    public JobType getType()
    {
        return JobType.fromZapiValue(type);
    }

    public String getParentJobId()
    {
        return parentJobId;
    }

    public JobReportState getState()
    {
        return JobReportState.fromZapiValue(state);
    }

    public JobStatusReport getStatus()
    {
        return status;
    }

    public DateTime getSubmittedTimestamp()
    {
        return submittedTimestamp;
    }

    public Duration getTimeSinceSubmitted()
    {
        // Measured from the submission time to the current clock: a job submitted 90,000 ms ago
        // gives a 90-second duration. Returns null when no submission time is set.
        return getSubmittedTimestamp() != null ? new Duration(getSubmittedTimestamp().getMillis(), System.currentTimeMillis()) : null;
    }

    public DateTime getCompletedTimestamp()
    {
        return completedTimestamp;
    }

    public Duration getTimeSinceCompleted()
    {
        return getCompletedTimestamp() != null ? new Duration(getCompletedTimestamp().getMillis(), System.currentTimeMillis()) : null;
    }

    public List<TaskReport> getTaskReports()
    {
        // Callers get a read-only view, so task reports cannot be added or removed through it.
        return Collections.unmodifiableList(taskReports);
    }

    public Graph<TaskReport> getTaskReportGraph()
    {
        // Maps.uniqueIndex throws IllegalArgumentException if two task reports share an id.
        final Map<String, TaskReport> taskReportsById = Maps.uniqueIndex(getTaskReports(), TaskReport.TO_ID_FUNCTION);

        final Graph<TaskReport> taskReportGraph = Graph.create();

        for (final TaskReport taskReport : getTaskReports())
        {
            for (final String predecessorTaskId : taskReport.getPredecessorTaskIds())
            {
                // Edges point from predecessor to dependent: if task B lists A as a predecessor,
                // the edge A to B is added.
                taskReportGraph.addEdge(taskReportsById.get(predecessorTaskId), taskReport);
            }
        }
        return taskReportGraph;
    }

}
