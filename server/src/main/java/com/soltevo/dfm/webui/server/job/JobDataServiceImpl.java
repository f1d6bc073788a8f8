/*
 * Reads job and task records through the Hibernate session and shapes them for the web UI. It also
 * forwards abort and resume requests after writing an audit entry. Every read method rejects an
 * empty id, then builds a JPA criteria query on that id. fetchJob and fetchTaskMessages copy
 * entities with the Dozer mapper, while fetchTaskDetails and fetchJobStatus build their results by
 * hand. Task details form an ordered set of display properties. For relationship transfer progress
 * tasks, a helper adds volume links, node names, the snapshot and a transfer size shown in MB or
 * KB.
 */
package com.soltevo.dfm.webui.server.job;

import com.google.common.base.Preconditions;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.job.RelationshipTaskInfo;
import com.soltevo.dfm.api.job.TaskDetail;
import com.soltevo.dfm.api.job.TransferProgressTaskInfo;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.TaskMessage;
import com.soltevo.dfm.entity.platform.job.TaskReport;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.protect.wfa.WfaJobResumer;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;
import com.soltevo.dfm.webui.shared.service.job.JobDataService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * The service implementation which allows to fetch data belonging to a job.
 * 
 */
@Named
@RequestScoped
class JobDataServiceImpl implements JobDataService
{
    /**
     * Static, so one audit logger is shared by all request-scoped instances; abortJob and
     * resumeWfaJob write to it before acting.
     */
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    /**
     * Source of the criteria builder and the queries used by every fetch method.
     */
    @Inject
    private Session session;

    @Inject
    private Mapper mapper;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private WfaJobResumer wfaJobResumer;
    
    /**
     * Resolves resource keys from relationship task info to Volume entities, so detail links can
     * carry volume object ids.
     */
    @Inject
    KeyedResourceEntityManager keyedResourceEntityManager;
    
    /**
     * Binary units: MB is 1048576 bytes and KB is 1024. Both are doubles, so getDisplaySize
     * divides without integer truncation.
     */
    private static final double MB = Math.pow(2, 20);
    private static final double KB = Math.pow(2, 10);

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public JobGridDto fetchJob(String jobId)
    {
        // An empty id fails fast with Guava's IllegalArgumentException before any query is built.
        Preconditions.checkArgument(!StringUtils.isEmpty(jobId), "A job id must be specified");

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
        Root<JobReport> root = cq.from(JobReport.class);
        cq.select(root).where(cb.equal(root.get("id"), jobId));

        // uniqueResult yields null when no report matches and throws if more than one does, so the
        // id is expected to identify a single job.
        JobReport jobReport = session.createQuery(cq).uniqueResult();
        JobGridDto job = null;
        if(jobReport != null)
        {
            // Dozer copies the report's properties into a new JobGridDto; a missing job leaves the
            // result null.
            job = mapper.map(jobReport, JobGridDto.class);
        }
        return job;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public List<TaskMessageDto> fetchTaskMessages(String taskId)
    {
        Preconditions.checkArgument(!StringUtils.isEmpty(taskId), "A task id must be specified");

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<TaskMessage> cq = cb.createQuery(TaskMessage.class);
        Root<TaskMessage> root = cq.from(TaskMessage.class);
        // Newest messages come first, because results are ordered by timestamp descending.
        cq.select(root).where(cb.equal(root.get("taskId"), taskId))
        	.orderBy(cb.desc(root.get("timestamp")));

        List<TaskMessage> taskMessages = session.createQuery(cq).getResultList();
        // Pre-sized to the result count; an unknown task id yields an empty list, not null.
        List<TaskMessageDto> messageDtos = new ArrayList<TaskMessageDto>(taskMessages.size());
        for(TaskMessage message : taskMessages)
        {
            messageDtos.add(mapper.map(message, TaskMessageDto.class));
        }
        return messageDtos;
    }
    
    
    /**
     * Builds labelled properties for one task in display order: name, description when it differs
     * from the name, failure reason, a spacer, then type-specific details. The LinkedHashSet keeps
     * that insertion order; an unknown task id yields an empty set.
     */
    @Override
    @Transactional(readOnly = true)
    public Set<TaskDetailProperty> fetchTaskDetails(String taskId)
    {
        Preconditions.checkArgument(!StringUtils.isEmpty(taskId), "A task id must be specified");
        Set<TaskDetailProperty> taskDetailProperties = new LinkedHashSet<TaskDetailProperty>();

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<TaskReport> cq = cb.createQuery(TaskReport.class);
        Root<TaskReport> root = cq.from(TaskReport.class);
        cq.select(root).where(cb.equal(root.get("id"), taskId));
        
        // Fetched as a list rather than a unique result, so several reports with the same id do
        // not throw.
        List<TaskReport> taskReports = session.createQuery(cq).getResultList();
        
        if (!CollectionUtils.isEmpty(taskReports))
        {
            // Only the first report returned is used.
            TaskReport taskReport = taskReports.iterator().next();
         
            if( ! StringUtils.isEmpty(taskReport.getName()))
            { 
                taskDetailProperties.add(TaskDetailProperty.buildTextProperty(
                        MsgKey.JOB_TASK_DETAILS_NAME.localize(), taskReport.getName()));
            }
   
            // Show description only if it's different than the name.
            if( ! StringUtils.isEmpty(taskReport.getDescription()) && 
                ! taskReport.getDescription().equals(taskReport.getName()))
            { 
                taskDetailProperties.add(TaskDetailProperty.buildTextProperty(
                        MsgKey.JOB_TASK_DETAILS_DESCRIPTION.localize(), taskReport.getDescription()));
            }

            if( ! StringUtils.isEmpty(taskReport.getFailureReason()))
            {
                taskDetailProperties.add(TaskDetailProperty.buildTextProperty(
                        MsgKey.JOB_TASK_DETAILS_FAILURE_REASON.localize(), 
                        taskReport.getFailureReason()));
            }

            // The spacer is added whenever a report exists, even when no details follow it.
            taskDetailProperties.add(TaskDetailProperty.buildSpaceProperty());
            
            Object taskReportData = taskReport.getData();
            // Extra details require the report data to be a TaskDetail; any other data, including
            // null, adds nothing.
            if (taskReportData instanceof TaskDetail)
            {
                // Only protection relationship transfer progress tasks get extra properties; every
                // other type falls through to default.
                switch (taskReport.getType())
                {
	                case PROTECT_RELATIONSHIP_TRANSFER_PROGRESS:
	                	taskDetailProperties.addAll(getRelationshipTransferProgressProperties((TaskDetail) taskReportData));
	                	break;
	                default:
	                	// No additional details for other task types
	                	break;
                }
            }
        }       
        return taskDetailProperties;
    }
    
    /**
     * Builds relationship properties in a fixed order: source volume, destination volume, node
     * names, relationship link, progress, snapshot. Each one is skipped when its input is missing.
     */
    private Set<TaskDetailProperty> getRelationshipTransferProgressProperties(TaskDetail taskDetail)
    {
    	Set<TaskDetailProperty> taskDetailProperties = new LinkedHashSet<TaskDetailProperty>();
    	RelationshipTaskInfo relTaskInfo = taskDetail.getRelationshipInfo();

        if (relTaskInfo == null)
        {
            // No relationship info gives an empty set, so the caller shows only the basic fields
            // and the spacer.
            return taskDetailProperties;
        }
    	
    	if(relTaskInfo.getSourceMemberResourceKey() != null)
    	{
    		// The cast assumes the key resolves to a Volume; a link is added only when a volume
    		// with an object id is found.
    		Volume sourceMemberVolume = (Volume) keyedResourceEntityManager.findObjectByResourceKey(relTaskInfo.getSourceMemberResourceKey());
    		if(sourceMemberVolume != null && sourceMemberVolume.getObjectId() != null)
    		{
    			taskDetailProperties.add(TaskDetailProperty.buildVolumeLinkProperty(
    				MsgKey.JOB_TASK_DETAILS_SOURCE_MEMBER.localize(),
    				relTaskInfo.getSourceMemberName(),
    				sourceMemberVolume.getObjectId()));
    		}
    	}

    	// Declared outside the block because the relationship link further down also needs the
    	// resolved destination id.
    	Long destinationMemberVolumeId = null;
    	if(relTaskInfo.getDestinationMemberResourceKey() != null)
    	{
    		Volume destinationMemberVolume = (Volume) keyedResourceEntityManager.findObjectByResourceKey(relTaskInfo.getDestinationMemberResourceKey());    		
    		destinationMemberVolumeId = (destinationMemberVolume != null ? destinationMemberVolume.getObjectId() : null);    		
    		if(destinationMemberVolumeId != null)
        	{
        		taskDetailProperties.add(TaskDetailProperty.buildVolumeLinkProperty(
        			MsgKey.JOB_TASK_DETAILS_DESTINATION_MEMBER.localize(),
        			relTaskInfo.getDestinationMemberName(),
        			destinationMemberVolumeId));
        	}
    	}

        if (relTaskInfo.getSourceNodeName() != null)
        {
            taskDetailProperties.add(TaskDetailProperty.buildTruncatedTextProperty(
                    MsgKey.JOB_TASK_DETAILS_SOURCE_NODE_NAME.localize(),
                    relTaskInfo.getSourceNodeName()));        	
        }

        if (relTaskInfo.getDestinationNodeName() != null)
        {
            taskDetailProperties.add(TaskDetailProperty.buildTruncatedTextProperty(
                    MsgKey.JOB_TASK_DETAILS_DESTINATION_NODE_NAME.localize(),
                    relTaskInfo.getDestinationNodeName()));
        }
    	
    	// The relationship link points at the destination volume, so it needs both member names
    	// and a resolved destination id. For example, members A and B produce the localized
    	// relationship text built from A and B, linked to the destination volume's id.
    	if(relTaskInfo.getSourceMemberName() != null &&
    			relTaskInfo.getDestinationMemberName() != null &&
    			destinationMemberVolumeId != null)
    	{
    		taskDetailProperties.add(TaskDetailProperty.buildVolumeProtectionLinkProperty(
            	MsgKey.JOB_TASK_DETAILS_RELATIONSHIP.localize(),
            	MsgKey.JOB_TASK_DETAILS_RELATIONSHIP_VALUE.localize(relTaskInfo.getSourceMemberName(), relTaskInfo.getDestinationMemberName()),
            	destinationMemberVolumeId));
    	}

        TransferProgressTaskInfo taskInfo = relTaskInfo.getLastProgressInfo();
        if (taskInfo != null)
        {
            if (taskInfo.getRelationshipProgress() != null)
            {
                // The raw byte count is converted to an MB or KB string before display.
                taskDetailProperties.add(TaskDetailProperty.buildTruncatedTextProperty(
                        MsgKey.JOB_TASK_DETAILS_TRANSFER_PROGRESS.localize(), 
                        getDisplaySize(taskInfo.getRelationshipProgress())));
            }

            if (taskInfo.getTransferSnapshot() != null)
            {
                taskDetailProperties.add(TaskDetailProperty.buildTruncatedTextProperty(
                        MsgKey.JOB_TASK_DETAILS_TRANSFER_SNAPSHOT.localize(), taskInfo.getTransferSnapshot()));
            }
        }

    	return taskDetailProperties;
    }
    
    /**
     * Chooses MB for sizes of at least 1048576 bytes and KB otherwise, dividing by a double so
     * fractions survive. For example, 3145728 gives 3.0 in MB and 512000 gives 500.0 in KB; the
     * localized message decides how that number is printed.
     */
    private String getDisplaySize(long size)
    {
        if (size >= MB)
        {
    	    return MsgKey.JOB_TASK_DETAILS_SIZE_MB.localize(size / MB);
        }
        else
        {
    	    return MsgKey.JOB_TASK_DETAILS_SIZE_KB.localize(size / KB);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void abortJob(String jobId)
    {
        // The audit entry is written before the abort is requested, so the request is recorded
        // even if the engine call fails.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                                       MsgKey.JOB_ABORT_AUDIT.localize(jobId));        
        // The string id is wrapped in an Identifier, because the job engine takes that type.
        jobEngine.abort(Identifier.create(jobId));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public void resumeWfaJob(String jobId)
    {
        // Audited first, then handed to the resumer with the raw string id.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                                       MsgKey.JOB_RESUME_AUDIT.localize(jobId));
        wfaJobResumer.resumeWfaJob(jobId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public JobStatusDto fetchJobStatus(String jobId)
    {
        // First get the JobReport
        Preconditions.checkArgument(!StringUtils.isEmpty(jobId), "A job id must be specified");

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<JobReport> cq = cb.createQuery(JobReport.class);
        Root<JobReport> root = cq.from(JobReport.class);
        cq.select(root).where(cb.equal(root.get("id"), jobId));

        JobReport jobReport = session.createQuery(cq).uniqueResult();
        JobStatusDto returnedStatus = null;
        // No matching job gives a null status rather than an exception.
        if(jobReport == null)
        {
            return returnedStatus;
        }

        // Next, map the job state to a status
        switch(jobReport.getState())
        {
        // Running and aborting jobs get false and no message, unlike every other state, which gets
        // true.
        case RUNNING:
        case ABORTING:
            returnedStatus = new JobStatusDto(jobId, false, null);
            break;
        case ABORTED:
            returnedStatus = new JobStatusDto(jobId, true,
                    MsgKey.JOB_STATUS_ABORTED.localize());
            break;
        case COMPLETED:
            // A completed job with NORMAL status gets no message. Any other status counts as a
            // failure, and a task's failure reason supplies the message.
            if(jobReport.getStatus() == JobReportStatus.NORMAL)
            {
                returnedStatus = new JobStatusDto(jobId, true, null);
            }
            else //job completed with some failure
            {
                //Find which task failed, and return back its error
                for(TaskReport task : jobReport.getTaskReports())
                {
                    if(task.getFailureReason() != null)
                    {
                        returnedStatus = new JobStatusDto(jobId, true, task.getFailureReason());
                        break;
                    }
                }
                //In case we reach here without finding the "task which failed", then set it to default.
                if(returnedStatus == null)
                {
                    returnedStatus = new JobStatusDto(jobId, true,
                        MsgKey.JOB_STATUS_FAILURE_UNKNOWN.localize());
                }
            }
            break;
        // Any state not listed above still yields true, with an unknown-state message.
        default:
            returnedStatus = new JobStatusDto(jobId, true,
                    MsgKey.JOB_STATUS_STATE_UNKNOWN.localize());
        }
        return returnedStatus;
    }
}
