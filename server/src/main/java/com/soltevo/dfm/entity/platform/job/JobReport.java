/*
 * Read-only Hibernate entity over JobReportView; @Immutable stops Hibernate from issuing updates
 * for it. Type and state are stored as strings and turned into enums on each getter call through
 * fromZapiValue, which throws IllegalStateException for unknown text. Task reports load lazily in
 * dependencyOrder, and getTaskReportGraph links them by predecessor ids into a dependency graph.
 * The time-since getters measure against the current clock, so their results change between calls.
 */
package com.soltevo.dfm.entity.platform.job;

import com.google.common.collect.Maps;
import com.soltevo.common.graph.Graph;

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
public class JobReport {

    /**
     * String key supplied by the view, so no generator is declared.
     */
    @Id
    private String id;

    @Basic
    private String name;

    /**
     * Read only through getType, which converts it on every call.
     */
    @SuppressWarnings("UnusedDeclaration")
    @Column(name = "jobType")
    private String type;

    @Basic
    private String state;

    @Basic
    private String parentJobId;

    /**
     * ORDINAL stores the constant's position, so reordering or inserting JobReportStatus constants
     * changes what existing stored numbers mean.
     */
    @Enumerated(EnumType.ORDINAL)
    private JobReportStatus status;

    @Basic
    private DateTime submittedTimestamp;

    @Basic
    private DateTime completedTimestamp;

    /**
     * Lazy, so it must be read while the persistence session is still open.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "jobId")
    @OrderBy("dependencyOrder")
    private List<TaskReport> taskReports;

    public String getId() {
        return id;
    }

    public String getObjectId() {
        return getId();
    }

    public String getName() {
        return name;
    }

    public JobType getType() {
        return JobType.fromZapiValue(type);
    }

    public JobReportState getState() {
        return JobReportState.fromZapiValue(state);
    }

    public JobReportStatus getStatus() {
        return status;
    }

    public DateTime getSubmittedTimestamp() {
        return submittedTimestamp;
    }

    /**
     * Elapsed time from submission to now, e.g. submitted at 1000 ms with the clock at 5000 ms
     * gives a 4-second Duration; null when there is no submission timestamp.
     */
    public Duration getTimeSinceSubmitted() {
        return getSubmittedTimestamp() != null ? new Duration(getSubmittedTimestamp().getMillis(),
                System.currentTimeMillis()) :
                null;
    }

    public DateTime getCompletedTimestamp() {
        return completedTimestamp;
    }

    /**
     * Null until the view holds a completion timestamp.
     */
    public Duration getTimeSinceCompleted() {
        return getCompletedTimestamp() != null ? new Duration(getCompletedTimestamp().getMillis(),
                System.currentTimeMillis()) :
                null;
    }

    public String getParentJobId() {
        return parentJobId;
    }

    public List<TaskReport> getTaskReports() {
        return Collections.unmodifiableList(taskReports);
    }

    /**
     * @return a graph view of the task reports associated with this job,
     * using the predecessor/successor relationship.
     */
    public Graph<TaskReport> getTaskReportGraph() {
        // Guava's uniqueIndex throws IllegalArgumentException if two task reports share an id.
        final Map<String, TaskReport> taskReportsById = Maps.uniqueIndex(getTaskReports(), TaskReport.TO_ID_FUNCTION);
        final Graph<TaskReport> taskReportGraph = Graph.create();
        for (final TaskReport taskReport : getTaskReports()) {
            for (final String predecessorTaskId : taskReport.getPredecessorTaskIds()) {
                // Edges run from predecessor to successor, e.g. task B listing A as a predecessor
                // adds A→B.
                taskReportGraph.addEdge(taskReportsById.get(predecessorTaskId), taskReport);
            }
        }
        return taskReportGraph;
    }

}
