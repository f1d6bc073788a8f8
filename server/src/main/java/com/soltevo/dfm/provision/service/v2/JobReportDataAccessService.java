/*
 * Turns stored job reports into REST DTOs, with each public call running in a read-only
 * transaction. The list and count calls first turn API filter and sort parameters into maps keyed
 * by entity field name and pass them to the job report entity manager. Each report is then mapped
 * with the Dozer mapper, and task data stored in three shapes is flattened into one result list.
 * For bulk-assign job types, a summary of spawned child jobs is added by counting the children by
 * status and state.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskReport;
import com.soltevo.dfm.entity.platform.job.v2.JobStatusReport;
import com.soltevo.dfm.entity.platform.job.v2.JobsReport;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.SpawnedJobSummaryDto;
import com.soltevo.dfm.provision.rest.dto.TaskDataDto;
import com.soltevo.dfm.provision.rest.dto.TaskDataDtoList;
import com.soltevo.dfm.provision.rest.dto.v2.JobReportDto;
import com.soltevo.dfm.provision.rest.dto.v2.TaskReportDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.provision.dao.IWorkloadBulkAssignParentJobMappingDao;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named("JobReportDataAccessService2")
@RequestScoped
public class JobReportDataAccessService {
  /**
   * Used only to log an unknown key in getJobReportDetails.
   */
  private static final SystemLogger logger = SystemLogger.getLogger(JobReportDataAccessService.class);

  @Inject
  private JobReportEntityManager jobReportEntityManager;

  @Inject
  private IWorkloadBulkAssignParentJobMappingDao workloadBulkAssignParentJobMappingDao;

  @Inject
  private Mapper mapper;

  @Transactional(readOnly=true)
  public Integer getJobsReportsCount() {
    return jobReportEntityManager.getJobsReportsCount();
  }

  /**
   * A null or empty filter list reaches the entity manager as a null map.
   */
  @Transactional(readOnly=true)
  public Integer getObjectCount(List<FilterParameter> filters) {
    return jobReportEntityManager.getObjectCount(convertFilterToDatabaseFiltering(filters));
  }

  /**
   * Offset and limit are passed through unchanged. A null or empty result becomes an immutable
   * empty list; otherwise each report goes through toJobReportDTO, which throws rather than
   * skipping a bad report.
   */
  @Transactional(readOnly=true)
  public List<JobReportDto> getAllJobsReportDetails(int offset, int limit, List<FilterParameter> filters, SortParameter sort) {
    List<JobsReport> jobReports = Lists.newArrayList();
    jobReports = jobReportEntityManager.getObjects(offset, limit, convertFilterToDatabaseFiltering(filters),
        convertSortToDatabaseSorting(sort));
    if (null != jobReports && !jobReports.isEmpty()) {
      return jobReports.stream().map(jobReport -> toJobReportDTO(jobReport))
          .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

  /**
   * Builds the list-view DTO. Unlike getJobReportDetails, it keeps every task whatever its
   * reportable flag, formats timestamps, and throws InternalErrorException instead of returning
   * null.
   */
  private JobReportDto toJobReportDTO(JobsReport jobReport) {
    if (jobReport == null) {
      throw new InternalErrorException("Provided database object is null");
    }

    JobReportDto jobReportDto = mapper.map(jobReport, JobReportDto.class);
    if (jobReportDto == null) {
      throw new InternalErrorException("Unable to copy data from database object to data transfer object");
    }

    // Set after mapping, so the parent id from the entity replaces whatever the mapper left in
    // this field.
    jobReportDto.setParentJobKey(jobReport.getParentJobId());

    if (jobReport.getSubmittedTimestamp() != null) {
      jobReportDto.setSubmittedTimestamp(ProvisionUtils.formatDate(jobReport.getSubmittedTimestamp()));
    }

    if (jobReport.getCompletedTimestamp() != null) {
      jobReportDto.setCompletedTimestamp(ProvisionUtils.formatDate(jobReport.getCompletedTimestamp()));
    }

    // A null task list is an error, while an empty one yields empty job results and an empty task
    // report list.
    if (null == jobReport.getTaskReports()) {
      throw new InternalErrorException("Task report object is null");
    }

    List<TaskReport> taskReports = jobReport.getTaskReports();
    List<TaskDataDto> jobResults = Lists.newArrayList();

    // A provision TaskDataDto is added as is, and a TaskDataDtoList adds all its entries in order.
    // A core jobs TaskDataDto is copied into a new provision TaskDataDto by name and value. Any
    // other type, including null, adds nothing. Example: one task holding a single DTO and another
    // holding a list of two gives three results.
    taskReports.stream().forEach(taskReport -> {
      Object taskDataFromDB = taskReport.getData();
      if(taskDataFromDB instanceof TaskDataDto) {
        jobResults.add((TaskDataDto) taskDataFromDB);
      } else if (taskDataFromDB instanceof TaskDataDtoList) {
        ((TaskDataDtoList) taskDataFromDB).getTaskDataDtoList().stream().forEach(taskDataDto -> jobResults.add(taskDataDto));
      } else if (taskDataFromDB instanceof com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto) {
        String name = ((com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto)taskDataFromDB).getName();
        String value = ((com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto) taskDataFromDB).getValue();
        TaskDataDto taskDataDto = new TaskDataDto(name, value);
        jobResults.add(taskDataDto);
      }
    });


    jobReportDto.setJobResults(jobResults);

    // One TaskReportDto per task, in task order.
    List<TaskReportDto> taskReportDtos = taskReports.stream().map(taskReport -> toTaskReportDTO(taskReport))
        .collect(Collectors.toList());
    jobReportDto.setTaskReports(taskReportDtos);

    // Only the two bulk-assign types get a spawned summary, which costs an extra query and, for
    // running parents, a DAO call.
    if(this.canSpawnOtherJobs(jobReportDto.getType())) {
      jobReportDto.setSpawnedJobSummaryDto(this.getSpawnedJobSummary(jobReportDto));
    }

    return jobReportDto;
  }

  /**
   * Start and completion timestamps are replaced with formatted strings only when the entity has
   * them.
   */
  private TaskReportDto toTaskReportDTO(TaskReport taskReport) {
    TaskReportDto taskReportDto = mapper.map(taskReport, TaskReportDto.class);
    if (taskReportDto == null) {
      throw new InternalErrorException("Unable to copy data from Task report object to data transfer object");
    }

    if (taskReport.getStartedTimestamp() != null) {
      taskReportDto.setStartedTimestamp(ProvisionUtils.formatDate(taskReport.getStartedTimestamp()));
    }

    if (taskReport.getCompletedTimestamp() != null) {
      taskReportDto.setCompletedTimestamp(ProvisionUtils.formatDate(taskReport.getCompletedTimestamp()));
    }

    return taskReportDto;
  }

  /**
   * Returns null and logs when the key is unknown. Only reportable tasks feed both the task
   * reports and the job results, and timestamps stay as the mapper produced them.
   */
  @Transactional(readOnly=true)
  public JobReportDto getJobReportDetails(String jobKey) {
    JobsReport jobReport = jobReportEntityManager.getObjectByKey(jobKey);

    if (jobReport == null) {
      logger.error(MsgKey.JOB_KEY_NOT_FOUND.localize(jobKey));
      return null;
    }
    JobReportDto jobReportDto = mapper.map(jobReport, JobReportDto.class);

    jobReportDto.setParentJobKey(jobReport.getParentJobId());

    List<TaskDataDto> jobResults = Lists.newArrayList();
    List<TaskReportDto> taskReportDtos = Lists.newArrayList();
    jobReport.getTaskReports().stream().forEach(taskReport -> {
      if(taskReport.isReportable()) {
        taskReportDtos.add(mapper.map(taskReport, TaskReportDto.class));
        Object taskDataFromDB = taskReport.getData();
        if(taskDataFromDB instanceof TaskDataDto) {
          jobResults.add((TaskDataDto) taskDataFromDB);
        } else if (taskDataFromDB instanceof TaskDataDtoList) {
          ((TaskDataDtoList) taskDataFromDB).getTaskDataDtoList().stream().forEach(taskDataDto -> jobResults.add(taskDataDto));
        } else if (taskDataFromDB instanceof com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto) {
          String name = ((com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto)taskDataFromDB).getName();
          String value = ((com.soltevo.ocf.rest.core.dto.jobs.TaskDataDto) taskDataFromDB).getValue();
          TaskDataDto taskDataDto = new TaskDataDto(name, value);
          jobResults.add(taskDataDto);
        }
      }
    });

    jobReportDto.setJobResults(jobResults);

    if(this.canSpawnOtherJobs(jobReportDto.getType())) {
      jobReportDto.setSpawnedJobSummaryDto(this.getSpawnedJobSummary(jobReportDto));
    }

    return jobReportDto;
  }

  /**
   * Each filter becomes an entry of entity field name to a two-element list: the operator id, then
   * the value's string form. For example, a NAME filter gives "name" to that pair. A later filter
   * on the same attribute replaces an earlier one, and attribute types not listed leave name null
   * and are stored under the null key.
   */
  private Map<String, List<String>> convertFilterToDatabaseFiltering(List<FilterParameter> filters) {
    if (CollectionUtils.isEmpty(filters)) {
      return null;
    }
    Map<String, List<String>> queryParams = new HashMap<>();
    for (FilterParameter filter : filters) {
      final AttributeType type = filter.getAttributeType();
      List<String> operatorAndValuelist = Lists.newArrayList();
      String name = null;
      switch (type) {
        case KEY:
          name = "id";
          break;
        case NAME:
          name = "name";
          break;
        case STATE:
          name = "state";
          break;
        case TYPE:
          name = "type";
          break;
        case STATUS:
          name = "status";
          break;
        case SUBMIT_TIME:
          name = "submittedTimestamp";
          break;
        case COMPLETE_TIME:
          name = "completedTimestamp";
          break;
        case PARENT_JOB_KEY:
          name = "parentJobId";
          break;
        default:
          break;
      }
      operatorAndValuelist.add(filter.getOperator().getId());
      operatorAndValuelist.add(filter.getValue().toString());
      queryParams.put(name, operatorAndValuelist);
    }
    return queryParams;
  }

  /**
   * A null sort gives null. A sort with a null or unlisted type, including PARENT_JOB_KEY, gives
   * an empty map. Otherwise there is a single entry of field name to the order enum's name, for
   * example KEY maps to "id".
   */
  private Map<String, String> convertSortToDatabaseSorting(SortParameter sort) {
    if (sort == null) {
      return null;
    }
    Map<String, String> sortParam = new HashMap<>();
    AttributeType type = sort.getType();
    if (type != null) {
      switch (type) {
        case KEY:
          sortParam.put("id", sort.getOrder().name());
          break;
        case NAME:
          sortParam.put("name", sort.getOrder().name());
          break;
        case STATE:
          sortParam.put("state", sort.getOrder().name());
          break;
        case TYPE:
          sortParam.put("type", sort.getOrder().name());
          break;
        case STATUS:
          sortParam.put("status", sort.getOrder().name());
          break;
        case SUBMIT_TIME:
          sortParam.put("submittedTimestamp", sort.getOrder().name());
          break;
        case COMPLETE_TIME:
          sortParam.put("completedTimestamp", sort.getOrder().name());
          break;
        default:
          break;
      }
    }
    return sortParam;
  }

  /**
   * True only for PROVISION_BULK_ASSIGN_SEP and PROVISION_BULK_ASSIGN_PSL.
   */
  private boolean canSpawnOtherJobs(String jobTypeString) {
    JobType type = JobType.fromZapiValue(jobTypeString);
    return type == JobType.PROVISION_BULK_ASSIGN_SEP || type == JobType.PROVISION_BULK_ASSIGN_PSL;
  }

  /**
   * Children are found by the parent's key and tallied into the counts passed to
   * SpawnedJobSummaryDto.
   */
  private SpawnedJobSummaryDto getSpawnedJobSummary(JobReportDto parentJob) {
    List<JobsReport> spawnedJobs = jobReportEntityManager.findSpawnedJobsByParentJobKey(parentJob.getKey());

    Integer totalExpectedSpawnedJobs = 0;
    Integer totalActualSpawnedJobs = 0;

    // for running or aborting parent jobs, determine the spawned job count from mapping table
    JobReportState parentJobState = JobReportState.fromZapiValue(parentJob.getState());
    // For a running or aborting parent, the reported total is the mapping DAO's count for the
    // parent key, not the number of children found, so it can differ from the per-state tallies.
    if (parentJobState == JobReportState.RUNNING || parentJobState == JobReportState.ABORTING) {
      totalExpectedSpawnedJobs = workloadBulkAssignParentJobMappingDao.getTotalSpawnedJobsCountByParentJobKey(parentJob.getKey());
      totalActualSpawnedJobs = totalExpectedSpawnedJobs;
    } else {
      // For a parent in any other state, no children means an all-zero summary. Otherwise the
      // total is the number of children found.
      if (CollectionUtils.isEmpty(spawnedJobs)) {
        return new SpawnedJobSummaryDto(0, 0, 0, 0, 0, 0);
      }
      totalActualSpawnedJobs = spawnedJobs.size();
    }

    int failedJobs = 0;
    int runningJobs = 0;
    int abortedJobs = 0;
    int completedJobs = 0;
    int successfulJobs = 0;

    // A child with a null status is skipped but still counted in the total. An error or
    // partial_failures status counts as failed and completed whatever the state. A normal status
    // is tallied by state, and other statuses add nothing. Example: children with error,
    // normal/RUNNING and normal/COMPLETED give total 3, running 1, completed 2, failed 1, aborted
    // 0, successful 1.
    for (JobsReport job : spawnedJobs) {
      JobStatusReport status = job.getStatus();
      JobReportState state = job.getState();
      if (status == null) {
        continue;
      }

      switch (status) {
        case partial_failures:
        case error:
          failedJobs++;
          completedJobs++;
          break;
        case normal:
          if (state == JobReportState.RUNNING || state == JobReportState.ABORTING) {
            runningJobs++;
          } else if (state == JobReportState.ABORTED) {
            abortedJobs++;
            completedJobs++;
          } else if (state == JobReportState.COMPLETED) {
            successfulJobs++;
            completedJobs++;
          }
          break;
        default:
          break;
      }
    }
    // The argument order is total, running, completed, failed, aborted, successful, the same order
    // as the all-zero summary above.
    return new SpawnedJobSummaryDto(totalActualSpawnedJobs, runningJobs, completedJobs,
        failedJobs, abortedJobs, successfulJobs);
  }
}
