/*
 * Renders task graphs as Graphviz text through the "taskGraph" logger. Live graphs are logged at
 * trace level when a job is submitted or changes status. Stored job reports are rendered on
 * request through JMX, either into the log or as .dot files for all failed jobs. Each log write
 * tags the MDC with the job ID and then ends that ID's sifting appender. init must run before any
 * of this, because it fetches the logger and, when present, the appender tracker. Node colors
 * follow the task status.
 */
package com.soltevo.dfm.job;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.sift.SiftingAppender;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.sift.AppenderTracker;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.io.Files;
import com.soltevo.common.graph.DisplayGraph;
import com.soltevo.common.graph.DisplayNode;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.security.FileFolderPathValidation;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.TaskReport;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.hibernate.Session;
import org.slf4j.LoggerFactory;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.annotation.Transactional;

@RequestScoped
@Named
@ManagedResource
public class TaskGraphLogger {

    /**
     * Logback's Logger class is needed here because appenders are looked up by name on it.
     */
    private Logger logger;
    /**
     * Stays null when "graph-log" is not a SiftingAppender, and closeAppender then does nothing.
     */
    private AppenderTracker<?> appenderTracker;

    private static final String JOB_ID_MDC_KEY = "jobId";

    /**
     * Maps a live graph node to its guard name, task name, status text and status color.
     */
    private static final Function<TaskNode, DisplayNode> TASK_NODE_TO_DISPLAY_NODE = new Function<TaskNode, DisplayNode>() {
        @Override
        public DisplayNode apply(TaskNode taskNode) {
            return new DisplayNode(taskNode.getTaskGuard().getName(), taskNode.getTask().getName(),
                    taskNode.getStatus().toString(), getColorForStatus(taskNode.getStatus()));
        }
    };

    /**
     * Report statuses are stored as strings and parsed back with valueOf, which throws for any
     * name that is not a TaskStatus constant.
     */
    private static final Function<TaskReport, DisplayNode> TASK_REPORT_TO_DISPLAY_NODE = new Function<TaskReport, DisplayNode>() {
        @Override
        public DisplayNode apply(TaskReport taskReport) {
            return new DisplayNode(taskReport.getTaskGuardName(), taskReport.getName(),
                    taskReport.getInternalStatus(),
                    getColorForStatus(TaskStatus.valueOf(taskReport.getInternalStatus())));
        }
    };

    /**
     * Colors by outcome: failures and reverts red, waiting states light grey, runnable states pale
     * yellow, incomplete or crashed yellow, success green. Skipped and any unlisted status are
     * white.
     */
    private static String getColorForStatus(TaskStatus status) {
        switch (status) {
        case FAILED:
        case REVERT_FAILED:
        case REVERTED:
            return "red2";
        case SKIPPED:
            return "white";
        case UNREADY:
        case RESCHEDULED:
        case SUSPENDED:
            return "lightgrey";
        case READY:
        case READY_RESUME:
            return "lemonchiffon";
        case INCOMPLETE:
        case CRASHED:
            return "yellow2";
        case SUCCEEDED:
            return "palegreen";
        default:
            return "white";
        }
    }

    @Inject
    private Session session;

    @PostConstruct
    @SuppressFBWarnings(value = "LO_SUSPECT_LOG_CLASS", justification = "The TaskGraph log is a feature level log with a specific name, not a class level logger")
    void init() {
        this.logger = (Logger) LoggerFactory.getLogger("taskGraph");
        Appender<?> appender = logger.getAppender("graph-log");
        if (appender instanceof SiftingAppender) {
            this.appenderTracker = ((SiftingAppender) appender).getAppenderTracker();
        }
    }

    void logGraph(String name, Job job) {
        // Builds no graph at all unless trace is enabled.
        if (logger.isTraceEnabled()) {
            TaskGraph taskGraph = job.getTaskGraph();
            DisplayGraph displayGraph = DisplayGraph.fromGraph(name, taskGraph.getRawGraph(), TASK_NODE_TO_DISPLAY_NODE);
            // Tags the line with the job ID; the same ID is then passed to endOfLife, ending the
            // sifted appender for that key after each write.
            MDC.put(JOB_ID_MDC_KEY, job.getID().toString());
            logger.trace(displayGraph.toGraphviz());
            MDC.remove(JOB_ID_MDC_KEY);
            closeAppender(job.getID().toString());
        }
    }

    void onJobSubmit(Job job) {
        logGraph(String.format("%s-OnSubmit", job.getName()), job);
    }

    void onJobStatusChange(Job job) {
        // The graph name is the job name followed by "-On" and the status's string form.
        logGraph(String.format("%s-On%s", job.getName(), job.getStatus()), job);
    }

    @ManagedOperation
    @Transactional(readOnly = true)
    public String generateGraphForJob(String jobID) {
        // Looks up the report by primary key; a missing ID returns a message instead of throwing.
        JobReport jobReport = session.get(JobReport.class, jobID);
        if (jobReport == null) {
            return String.format("No job found for %s", jobID);
        }

        String graphName = String.format("%s-OnRequest", jobReport.getName());

        // With info disabled, nothing is logged, but the graph name is still returned.
        if (logger.isInfoEnabled()) {
            MDC.put(JOB_ID_MDC_KEY, jobID);
            logger.info(generateGraphViz(jobReport, graphName));
            MDC.remove(JOB_ID_MDC_KEY);
            closeAppender(jobID);
        }

        return "Graph output: " + graphName;
    }

    @ManagedOperation
    @Transactional(readOnly = true)
    public void logFailedJobs(String directoryPath) {
        // The path is canonicalized first, and checkArgument then throws IllegalArgumentException
        // unless it names an existing directory.
        String validDirectoryPath = FileFolderPathValidation.getCanonicalizedPath(directoryPath);
        final File directory = new File(validDirectoryPath);
        Preconditions.checkArgument(directory.isDirectory());

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
        Root<JobReport> root = cq.from(JobReport.class);
        // Selects only reports whose status is ERROR or PARTIAL_FAILURES.
        cq.select(root).where(root.get("status").in(JobReportStatus.ERROR, JobReportStatus.PARTIAL_FAILURES));

        List<JobReport> failedJobs = session.createQuery(cq).getResultList();
        try {
            for (JobReport jobReport : failedJobs) {
                // Writes one file per job in the platform default charset. An IOException on any
                // file stops the loop and surfaces as a RuntimeException, leaving earlier files
                // already written.
                Files.asCharSink(getPlatformIndependentJobFile(directory, jobReport), Charset.defaultCharset()).write(
                        generateGraphViz(jobReport, String.format("%s-OnRequest", jobReport.getName())));
            }

        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    private String generateGraphViz(JobReport jobReport, String graphName) {
        return DisplayGraph.fromGraph(graphName, jobReport.getTaskReportGraph(), TASK_REPORT_TO_DISPLAY_NODE).toGraphviz();
    }

    private void closeAppender(String key) {
        // Needed because init leaves the tracker null when no sifting appender is configured.
        if (appenderTracker != null) {
            appenderTracker.endOfLife(key);
        }
    }

    private File getPlatformIndependentJobFile(File directory, JobReport jobReport) {
        // Colons, which some file systems reject in names, become underscores; for example, ID
        // "a:b:c" becomes "a_b_c.dot".
        return new File(directory, jobReport.getId().replaceAll(":", "_") + ".dot");
    }
}
