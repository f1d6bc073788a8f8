<#-- The reports of the jobs, their tasks and the tasks' status changes (JobReport, JobsReport, TaskReport, TaskStatusChange:
     the REST API's jobs, the web UI's job screens): views of the job engine's tables (DatabaseJobStore,
     TaskStatusChangeStore), with the engine's statuses (JobStatus, TaskStatus) as the reports' states and statuses
     (JobReportState, JobReportStatus, TaskReportState and TaskReportStatus by their ordinals). -->
drop table if exists JobReportView;
create or replace view JobReportView as
select j.id as id, j.name as name, j.jobType as jobType, j.parentJobId as parentJobId,
        case j.status when 'RUNNING' then 'running' when 'ABORTING' then 'aborting' when 'ABORTED' then 'aborted'
            else 'completed' end as state,
        case j.status when 'PARTIALLY_SUCCEEDED' then 2 when 'FAILED' then 3 when 'ABORTED' then 3 else 0 end as status,
        j.submittedTimestamp as submittedTimestamp, j.completedTimestamp as completedTimestamp
    from Job j;

drop table if exists TaskReportView;
create or replace view TaskReportView as
select t.id as id, t.job_id as jobId, t.name as name, t.taskType as taskType, t.priority as priority,
        case t.status when 'UNREADY' then 'waiting' when 'READY' then 'queued' when 'READY_RESUME' then 'queued'
            when 'INCOMPLETE' then 'running' when 'RESCHEDULED' then 'running' when 'SUSPENDED' then 'running'
            when 'CRASHED' then 'running' else 'completed' end as taskState,
        case t.status when 'SKIPPED' then 1 when 'FAILED' then 2 when 'REVERT_FAILED' then 2 else 0 end as status,
        t.status as internalStatus, t.failureReason as failureReason, t.description as description,
        t.startedTimestamp as startedTimestamp, t.completedTimestamp as completedTimestamp,
        t.dependencyOrder as dependencyOrder, t.data as data, t.taskGuardName as taskGuardName, t.reportable as reportable
    from Task t;

drop table if exists TaskStatusChangeView;
create or replace view TaskStatusChangeView as
select c.id as id, c.task_id as taskId, c.timestamp as timestamp, c.changeSequence as changeSequence,
        case c.status when 'UNREADY' then 'waiting' when 'READY' then 'queued' when 'READY_RESUME' then 'queued'
            when 'INCOMPLETE' then 'running' when 'RESCHEDULED' then 'running' when 'SUSPENDED' then 'running'
            when 'CRASHED' then 'running' else 'completed' end as taskState,
        case c.status when 'SKIPPED' then 1 when 'FAILED' then 2 when 'REVERT_FAILED' then 2 else 0 end as status
    from TaskStatusChange c;
