/*
 * Drives a remote workflow server over REST for protection jobs: it submits single or chained
 * workflows, resumes failed ones, pushes cluster credentials, runs filter and finder queries, and
 * starts and tracks datasource acquisition. Every request URL comes from urlStringBuilder, which
 * combines a request descriptor with the host and port options read from the option value store at
 * call time, so a changed option takes effect on the next call. Both submit paths first create a
 * configuration job through the job builder and hand its id to the jobs or tasks built by the task
 * helper. The class also publishes its seven options through getOptions.
 */
package com.soltevo.dfm.protect.wfa;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.job.TaskReport;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaJobResumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaPushClusterCredentialsInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.protect.wfa.inputmapper.AbstractWfaQueryInputMapper;
import com.soltevo.dfm.protect.wfa.inputmapper.AbstractWorkflowInputMapper;
import com.soltevo.dfm.protect.wfa.response.WfaDatasourceAcquisitionJobStatusResponse;
import com.soltevo.dfm.protect.wfa.response.WfaDatasourceAcquisitionResponse;
import com.soltevo.dfm.protect.wfa.response.WfaFilterExecutionResponse;
import com.soltevo.dfm.protect.wfa.response.WfaFinderExecutionResponse;
import com.soltevo.dfm.protect.wfa.response.WorkflowProgressTrackingResponse;
import com.soltevo.dfm.protect.wfa.task.WfaTaskHelper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Request scoped, so each request gets its own instance with its own injected collaborators; it
 * also serves as the WfaJobResumer.
 */
@Named
@RequestScoped
public class WfaDataAccessService implements OptionProvider, WfaJobResumer {
    private static final String WFA_DATA_SOURCE_PORT_VALUE = "3306";
    private static final String WFA_DATA_SOURCE_NAME_FORMAT = "UM %s : %s";
    /**
     * Computed once in the static block and used only as the default value of
     * WFA_UM_DATASOURCE_NAME.
     */
    private static String WFA_DATA_SOURCE_NAME;
    private static final String WFA_DATA_SOURCE_DEFAULT_NAME = "UM Datasource";
    @VisibleForTesting
    static final Option<String> WFA_HOST_NAME_OR_IP;
    @VisibleForTesting
    static final Option<String> WFA_HOST_PORT;
    @VisibleForTesting
    static final Option<String> WFA_HOST_USERNAME;
    @VisibleForTesting
    static final Option<String> WFA_HOST_PASSWORD;
    @VisibleForTesting
    static final Option<String> WFA_UM_DATASOURCE_NAME;
    @VisibleForTesting
    static final Option<String> WFA_DATASOURCE_DB_USER;
    @VisibleForTesting
    static final Option<String> WFA_DATASOURCE_DB_PORT;
    private static final SystemLogger logger;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private OptionManager optionManager;
    @Inject
    private JobReportEntityManager jobReportEntityManager;
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private WfaConfigurationJobBuilder wfaConfigurationJobBuilder;
    @Inject
    private WfaRestService wfaRestService;
    @Inject
    WfaTaskHelper wfaTaskHelper;
    
    public WfaDataAccessService()
    {
		
	}

    /**
     * Returns the job id of the single resulting entry. With one input, a failure means every
     * input failed, so a failure is thrown rather than returned as an error entry.
     */
    public String executeWorkflow(final WfaWorkflowMapperInput input) {
        return this.executeWorkflow(Lists.newArrayList(new WfaWorkflowMapperInput[] { input })).get(0).getJobId();
    }
    
    
    public List<WorkflowJobStatusInfo> executeWorkflow(final List<WfaWorkflowMapperInput> workflowInputs) {
 // An empty host option means no workflow server is paired, so nothing is submitted and no
 // configuration job is created.
 if (StringUtils.isBlank((String)this.optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(this.optionValueStore))) {
            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_SERVER_NOT_PAIRED_ERROR.localize(BrandApplicationConstants.getApplicationFullName()), MsgKey.WFA_SERVER_NOT_PAIRED_ERROR_SUGGESTION.localize(new Object[0]));
        }
        final List<WorkflowJobStatusInfo> workflowJobInfos = Lists.newArrayList();
        int failedRequestsCount = 0;
        ProtectionWorkflowExecutionException firstWorkflowException = null;
        // The request descriptor and URL come from the first input and are reused for every input,
        // so the list must be non-empty (get(0) throws otherwise) and all inputs go to that one
        // URL.
        final AbstractWorkflowJobRequest workflowRequest = WfaProtectionUtils.getWorkflowJobRequest(workflowInputs.get(0));
        final String url = this.urlStringBuilder(workflowRequest, workflowInputs.get(0).getWfaRequestInfo().getUuid(), "jobs", null);
        // Construct the configuration job and use its job id as
        // parent in the WFA workflow
        String wfaConfigurationJobId = wfaConfigurationJobBuilder.submitWfaConfigurationJob(workflowInputs, 
                workflowRequest);
        for (final WfaWorkflowMapperInput input : workflowInputs) {
            try {
                // The same jobs URL is passed for both submission and tracking, and every job gets
                // the one configuration job as parent.
                final String workflowJobId = this.wfaTaskHelper.createAndSubmitJob(workflowRequest, url, url, input,
                		wfaConfigurationJobId,
                        input.getWfaRequestInfo().getName());                
                workflowJobInfos.add(new WorkflowJobStatusInfo().withSourceObjectId(input.getSourceObjectId()).withSourceObjectName(input.getSourceObjectName()).withJobId(workflowJobId));
            }
            catch (Exception e) {
                // The post-increment makes this test true only on the first failure, so only that
                // exception is kept for rethrowing; every failure still gets an error entry.
                if (failedRequestsCount++ == 0) {
                    firstWorkflowException = new ProtectionWorkflowExecutionException(e);
                }
                this.addFailedWorkflowJobInfo(input, e, workflowJobInfos);
            }
        }
        // Partial failure still returns. With three inputs where one fails, the list holds two job
        // ids and one entry with an error reason; only when all three fail is the first failure
        // thrown.
        if (failedRequestsCount == workflowInputs.size()) {
            throw firstWorkflowException;
        }
        return workflowJobInfos;
    }

    /**
     * Submits the whole list as one chained job instead of one job per input. The configuration
     * job is built without a request descriptor, and the chaining tasks receive its id with the
     * host and port read here once. The job name is localized from the first input's request name,
     * its source type's toZapiValue form and its source object name.
     */
    public String executeWorkflowChain(final ImmutableList<WfaWorkflowMapperInput> workflowInputs) {
        String wfaHostNameOrIp = WFA_HOST_NAME_OR_IP.get(this.optionValueStore);
        String wfaHostPortNum = WFA_HOST_PORT.get(this.optionValueStore);
        
        // Construct the tasks and the configuration job and submit them.
        String wfaConfigurationJobId = wfaConfigurationJobBuilder.submitWfaConfigurationJob(workflowInputs, null);        
        final WfaWorkflowMapperInput firstWorkflowInput = workflowInputs.get(0);
        return this.wfaTaskHelper.submitWfaJob(MsgKey.WFA_WORKFLOW_CHAIN_OPERATION_JOB_NAME.localize(firstWorkflowInput.getWfaRequestInfo().getName(), firstWorkflowInput.getSourceResourceType().toZapiValue(),
                firstWorkflowInput.getSourceObjectName()), JobType.PROTECTION_WORKFLOW_CHAIN, JobCategory.PUBLIC, 
                	wfaTaskHelper.getWfaChainingTasks(workflowInputs, wfaConfigurationJobId,
                			wfaHostNameOrIp, wfaHostPortNum)); 
    }

    @Override
    public String resumeWfaJob(final String jobId) {
        final List<String> jobIds = new ArrayList<String>();
        jobIds.add(jobId);
        final List<JobReport> jobReports = this.jobReportEntityManager.findJobReportsByIDs(jobIds);
        if (jobReports.isEmpty()) {
            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_INVALID_UM_JOBID_INFO.localize(new Object[0]));
        }
        // Only one id was requested, so the first report is the job itself.
        if (jobReports.get(0).getStatus() == JobReportStatus.ERROR && (jobReports.get(0).getType() == JobType.PROTECTION_CONFIGURATION || jobReports.get(0).getType() == JobType.PROTECTION_SNAPMIRROR_OPERATION)) {
            final List<TaskReport> taskReports = jobReports.get(0).getTaskReports();
            for (final TaskReport taskReport : taskReports) {
                // The first task of the submit type decides the outcome: either its data holds the
                // remote job details or the method throws.
                if (taskReport.getType().equals(TaskType.WORKLFOW_SUBMIT_EXECUTE_REQUEST)) {
                    final Object wfaJobResumeInputObject = taskReport.getData();
                    // Without a WfaJobResumeInput the job never got a remote job id, so there is
                    // nothing to resume.
                    if (wfaJobResumeInputObject instanceof WfaJobResumeInput) {
                        final WfaJobResumeInput wfaJobResumeInput = (WfaJobResumeInput)wfaJobResumeInputObject;
                        AbstractWorkflowJobRequest protectionResumeWorkflowRequest = null;
                        protectionResumeWorkflowRequest = WfaProtectionUtils.getWorkflowJobRequest(wfaJobResumeInput);
                        String url = this.urlStringBuilder(protectionResumeWorkflowRequest, wfaJobResumeInput.getResumeWorkflowUuid(), "jobs/" + wfaJobResumeInput.getWorkflowJobId(), null);
                        // Fetches the remote job's current state from jobs/<id> before any resume
                        // is sent.
                        final WorkflowProgressTrackingResponse progressResponse = this.wfaRestService.connectAndSubmitRequest(url, HttpMethod.GET, String.format("Get Job %s Status", wfaJobResumeInput.getWorkflowJobId()), null, WorkflowProgressTrackingResponse.class);
                        // Only FAILED and CANCELED remote jobs are resumed; any other state
                        // throws.
                        if (progressResponse.getJobStatus() != WfaJobStatusEnum.FAILED && progressResponse.getJobStatus() != WfaJobStatusEnum.CANCELED) {
                            WfaDataAccessService.logger.debug(String.format("Cannot retry because the WFA job status is '%s', which does not support retry.", progressResponse.getJobStatus()));
                            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_RETRY_STATUS_INFO.localize(progressResponse.getJobStatus()));
                        }
                        // The resume is sent to jobs/<id>/resume while progress is tracked on the
                        // jobs collection URL; no configuration parent is attached on resume.
                        url = this.urlStringBuilder(protectionResumeWorkflowRequest, wfaJobResumeInput.getResumeWorkflowUuid(), "jobs/" + wfaJobResumeInput.getWorkflowJobId() + "/resume", null);
                        final String trackingUrl = this.urlStringBuilder(protectionResumeWorkflowRequest, wfaJobResumeInput.getResumeWorkflowUuid(), "jobs", null);
                        return this.wfaTaskHelper.createAndSubmitJob(protectionResumeWorkflowRequest, url, trackingUrl, wfaJobResumeInput, null, wfaJobResumeInput.getResumeWorkflowName());
                    }
                    WfaDataAccessService.logger.debug(String.format("The WFA job Id not found because the job got failed before reaching to WFA.", new Object[0]));
                    throw new ProtectionWorkflowExecutionException(MsgKey.WFA_FAILED_UM_JOBID_INFO.localize(BrandApplicationConstants.getApplicationFullName(), BrandApplicationConstants.getApplicationFullName()));
                }
            }
            // Reached when no task has the submit type; Spring's Assert.isTrue throws
            // IllegalArgumentException here, so the null return never runs.
            Assert.isTrue(false, "Invalid Task type.It should be of type WORKLFOW_SUBMIT_EXECUTE_REQUEST");
            return null;
        }
        throw new ProtectionWorkflowExecutionException(MsgKey.WFA_INVALID_JOBRESUMEINPUT_INFO.localize(new Object[0]));
    }

    /**
     * Creates or updates a stored credential on the remote server. An existing entry addressed by
     * urlSuffix is replaced with PUT; otherwise the same body is POSTed to the collection URL
     * without the suffix.
     */
    public void pushClusterCreds(final WfaPushClusterCredentialsInput input, final String urlSuffix) {
        final AbstractWorkflowJobRequest workflowRequest = AbstractWorkflowInputMapper.get(input).getWorkflowJobRequest();
        final String urlForCredentialsWithHost = this.urlStringBuilder(workflowRequest, null, urlSuffix, null);
        final String urlForCredentials = this.urlStringBuilder(workflowRequest, null, null, null);
        // The body is built once and used for whichever request follows.
        final String pushCredsInput = AbstractWorkflowInputMapper.get(input).buildWorkflowInput(input);
        final boolean credentialExists = this.doesCredentialExist(urlForCredentialsWithHost, input.getInfoMessage(), String.format("Get credential for %s", urlSuffix), String.class);
        if (credentialExists) {
            final String putCredsResponse = this.wfaRestService.connectAndSubmitRequest(urlForCredentialsWithHost, HttpMethod.PUT, input.getInfoMessage(), pushCredsInput, String.class);
            WfaDataAccessService.logger.debug(String.format("PUT Response:  '%s'", putCredsResponse));
        }
        else {
            final String postCredsResponse = this.wfaRestService.connectAndSubmitRequest(urlForCredentials, HttpMethod.POST, input.getInfoMessage(), pushCredsInput, String.class);
            WfaDataAccessService.logger.debug(String.format("POST Response:  '%s'", postCredsResponse));
        }
    }

    /**
     * Answers whether a GET on url finds a resource. A response with a body means yes and a 404
     * means no. Any other HTTP status goes through processHttpExceptions and then fails, and a
     * connection failure becomes the connection error with its suggestion.
     */
    protected boolean doesCredentialExist(final String url, final String infoMessage, final String requestMessage, final Class<String> responseType) {
        try {
            final ResponseEntity<String> getCredsResponse = this.wfaRestService.submitRestRequest(url, HttpMethod.GET, infoMessage, requestMessage, responseType);
            // A null or bodiless response throws here, and the final catch clause wraps that in a
            // further ProtectionWorkflowExecutionException.
            if (getCredsResponse == null || !getCredsResponse.hasBody()) {
                throw new ProtectionWorkflowExecutionException(String.format("Error while executing the protection request '%s'. Cause: No response was received for the protection request.", getCredsResponse));
            }
            WfaDataAccessService.logger.debug(String.format("GET Response:  '%s'", getCredsResponse.getBody()));
            return true;
        }
        catch (HttpStatusCodeException e) {
            WfaDataAccessService.logger.error("Could not execute the WFA protection request '%s'. Reason: '%s', status code: '%s'", new Object[] { infoMessage, e.getResponseBodyAsString(), e.getStatusCode() });
            // 404 is the only status treated as an answer rather than an error.
            if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
                return false;
            }
            WfaProtectionUtils.processHttpExceptions(e);
            // Thrown only if processHttpExceptions returns without throwing; the sibling catch
            // clauses do not catch it.
            throw new ProtectionWorkflowExecutionException("GET Response:  Unexpected scenario, this should not occur");
        }
        catch (ResourceAccessException e2) {
            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_WORKFLOW_CONNECTION_ERROR.localize(new Object[0]), MsgKey.WFA_WORKFLOW_CONNECTION_ERROR_SUGGESTION.localize(new Object[0]), e2);
        }
        catch (Exception e3) {
            throw new ProtectionWorkflowExecutionException(e3);
        }
    }

    /**
     * Runs a filter query as a GET and returns the parsed response as is, with no result check.
     */
    public WfaFilterExecutionResponse executeFilters(final WfaQueryMapperInput input) {
        final String filterUrl = this.getWfaQueryUrl(input);
        return this.wfaRestService.connectAndSubmitRequest(filterUrl, HttpMethod.GET, input.getName(), null, WfaFilterExecutionResponse.class);
    }

    public WfaFinderExecutionResponse executeFinders(final WfaQueryMapperInput input) {
        final String finderUrl = this.getWfaQueryUrl(input);
        final WfaFinderExecutionResponse response = this.wfaRestService.connectAndSubmitRequest(finderUrl, HttpMethod.GET, input.getName(), null, WfaFinderExecutionResponse.class);
        // A null response or one with a reason for no result is an error, reported with the query
        // mapper's corrective message.
        if (response != null && response.getReasonForNoResult() == null) {
            return response;
        }
        throw new ProtectionWorkflowExecutionException(MsgKey.WFA_WORKFLOW_FINDER_NO_RESULT_ERROR.localize(input.getName()), AbstractWfaQueryInputMapper.get(input.getUuid()).getCorrectiveMessage());
    }

    /**
     * Resolves the query by UUID, and an unknown UUID throws. The mapper for that UUID supplies
     * both the query parameters and the request descriptor, and the URL has the UUID but no path
     * suffix.
     */
    private String getWfaQueryUrl(final WfaQueryMapperInput input) {
        final WfaRequestInfo query = WfaRequestInfo.getWfaRequestFromUuid(input.getUuid());
        if (query == null) {
            WfaDataAccessService.logger.error("Unknown WFA workflow request. Name = '%s' and UUID = '%s'", new Object[] { input.getName(), input.getUuid() });
            throw new ProtectionWorkflowExecutionException(MsgKey.WFA_UNKNOWN_WORKFLOW_UUID.localize(input.getName()));
        }
        final Map<String, List<String>> inputMap = AbstractWfaQueryInputMapper.get(input.getUuid()).buildUrlInput(input);
        final AbstractWorkflowJobRequest workflowRequest = AbstractWfaQueryInputMapper.get(input.getUuid()).getWorkflowJobRequest();
        return this.urlStringBuilder(workflowRequest, query.getUuid(), null, inputMap);
    }

    public WfaDatasourceAcquisitionResponse startDatasourceAcquisition(final AbstractWorkflowJobRequest workflowRequest) {
        // Starts acquisition with a bodyless POST to the descriptor's URL, without UUID or suffix.
        final String url = this.urlStringBuilder(workflowRequest, null, null, null);
        return this.wfaRestService.connectAndSubmitRequest(url, HttpMethod.POST, "Initiate WFA datasource acquisition", null, WfaDatasourceAcquisitionResponse.class);
    }

    public WfaDatasourceAcquisitionJobStatusResponse trackDatasourceAcquisition(final AbstractWorkflowJobRequest workflowRequest, final String acquisitionJobId) {
        // The acquisition job id is passed as the URL suffix for a GET on the same descriptor.
        final String url = this.urlStringBuilder(workflowRequest, null, acquisitionJobId, null);
        return this.wfaRestService.connectAndSubmitRequest(url, HttpMethod.GET, "Track WFA datasource acquisition", null, WfaDatasourceAcquisitionJobStatusResponse.class);
    }

    public KeyedResource getEventSource(final WfaWorkflowMapperInput input) {
        // Loads the source object by its resource type's entity class and id. The cast throws
        // ClassCastException if the object found is not an AlertResourceObject.
        final AlertResourceObject eventSource = (AlertResourceObject)this.domainObjectEntityManager.findObjectById(ResourceTypeUtils.toEntityClass(input.getSourceResourceType()), input.getSourceObjectId());
        return eventSource;
    }

    /**
     * An error entry has no job id; it carries the exception's localized message and the source id
     * and name.
     */
    private void addFailedWorkflowJobInfo(final WfaWorkflowMapperInput input, final Exception e, final List<WorkflowJobStatusInfo> workflowJobInfos) {
        WfaDataAccessService.logger.debug(String.format("Failed to execute workflow for source '%s'. Reason: %s.", input.getSourceObjectName(), e.getLocalizedMessage()));
        workflowJobInfos.add(new WorkflowJobStatusInfo().withErrorReason(e.getLocalizedMessage()).withSourceObjectId(input.getSourceObjectId()).withSourceObjectName(input.getSourceObjectName()));
    }

    private String urlStringBuilder(final AbstractWorkflowJobRequest workflowRequest, final String uuid, final String urlSuffix, final Map<String, List<String>> parameters) {
        // Host and port are read from the option store on every call, since both options are
        // dynamic.
        return WfaProtectionUtils.urlStringBuilder(workflowRequest, uuid, urlSuffix, WfaDataAccessService.WFA_HOST_NAME_OR_IP.get(this.optionValueStore), WfaDataAccessService.WFA_HOST_PORT.get(this.optionValueStore), parameters);
    }
    
    public String getDatasourceName() {
        return WfaDataAccessService.WFA_UM_DATASOURCE_NAME.get(this.optionValueStore);
    }
    
    /**
     * Registers all seven options with the option framework; WFA_HOST_PASSWORD is marked
     * sensitive.
     */
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(WfaDataAccessService.WFA_DATASOURCE_DB_USER, WfaDataAccessService.WFA_DATASOURCE_DB_PORT,
                WfaDataAccessService.WFA_HOST_NAME_OR_IP, WfaDataAccessService.WFA_HOST_PORT, WfaDataAccessService.WFA_UM_DATASOURCE_NAME,
                WfaDataAccessService.WFA_HOST_USERNAME, WfaDataAccessService.WFA_HOST_PASSWORD);
    }
    
    static {
        // VersionInfo is created before the host name is read, so a non-null fqdn means version is
        // non-null; a failure in either leaves fqdn null and selects the default name.
        VersionInfo version = null;
        String fqdn = null;
        try {
            version = new VersionInfo();
            fqdn = DfmEnvironmentProperties.getHostName();
        }
        catch (Exception ex) {}
        if (fqdn != null) {
        	// For example, version 9.1 on host um01 gives the name "UM 9.1 : um01".
        	WFA_DATA_SOURCE_NAME = String.format(WFA_DATA_SOURCE_NAME_FORMAT, version.getVersion(), 
        			fqdn);
        }
        else {
        	WFA_DATA_SOURCE_NAME = WFA_DATA_SOURCE_DEFAULT_NAME;
        }
        WFA_HOST_NAME_OR_IP = Option.stringOption(OptionName.PROTECTION_WFA_HOST_IP, 
                MsgKey.OPTION_PROTECTION_WFA_HOSTNAME_OR_IP, new Object[0]).dynamic();
        // The port defaults to 443 when not configured.
        WFA_HOST_PORT = Option.stringOption(OptionName.PROTECTION_WFA_HOST_PORT, 
                MsgKey.OPTION_PROTECTION_WFA_HOST_PORT, new Object[0]).defaultValue("443").dynamic();
        // the user the server was paired with, which WfaRestService and the pairing service read
        WFA_HOST_USERNAME = Option.stringOption(OptionName.PROTECTION_WFA_HOST_USERNAME,
                MsgKey.OPTION_PROTECTION_WFA_HOST_USERNAME, new Object[0]).dynamic();
        WFA_HOST_PASSWORD = Option.stringOption(OptionName.PROTECTION_WFA_HOST_PASSWORD,
                MsgKey.OPTION_PROTECTION_WFA_HOST_PASSWORD, new Object[0]).sensitive().dynamic();
        WFA_UM_DATASOURCE_NAME = Option.stringOption(OptionName.PROTECTION_WFA_UM_DATASOURCE_NAME, 
                MsgKey.OPTION_PROTECTION_WFA_UM_DATASOURCE_NAME, new Object[0]).defaultValue(WFA_DATA_SOURCE_NAME).dynamic();
        WFA_DATASOURCE_DB_USER = Option.stringOption(OptionName.WFA_DATASOURCE_DB_USER, 
                MsgKey.WFA_DATASOURCE_DB_USER, new Object[0]).dynamic();
        // The database port defaults to 3306.
        WFA_DATASOURCE_DB_PORT = Option.stringOption(OptionName.WFA_DATASOURCE_DB_PORT, 
                MsgKey.WFA_DATASOURCE_DB_PORT, new Object[0]).defaultValue("3306").dynamic();
        logger = SystemLogger.getLogger(WfaDataAccessService.class);
    }
}
