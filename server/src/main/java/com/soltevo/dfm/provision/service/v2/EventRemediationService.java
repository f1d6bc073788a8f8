/*
 * Serves event remediation requests for the REST layer: paged listing with filters and sorting,
 * solution and failure text, per-cluster summaries, dismissal, and starting remediation actions.
 * Listing turns REST filter and sort parameters into database criteria, with filter values passing
 * through the nested unit converter. It appends an id tie-break sort and maps each row to a list
 * DTO with ISO timestamps. Solution text comes from the event remediation bundle, except for five
 * event types, whose text is built from the remediation's action plan by looking up volumes, LUNs,
 * aggregates, nodes and SVMs. Performing an action sends a remediation to the schedule service
 * when its type is SCHEDULABLE and to the job service otherwise.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCompletionListener;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.provision.rest.dto.v2.EventRemediationListDto;
import com.soltevo.dfm.provision.rest.dto.v2.EventRemediationsSummaryListDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventRemediation.ActionType;
import com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus;
import com.soltevo.ipc.domain.event.EventRemediationSummary;
import com.soltevo.ipc.domain.event.QoSPolicyChangeAction;
import com.soltevo.ipc.domain.event.UIServerCommon;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.config.dao.IRemediationRegistryDao;
import com.soltevo.ipc.services.config.service.EventRemediationRegistry;
import com.soltevo.ipc.services.event.dao.EventRemediationSummaryDao;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.dao.NodeDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.hateoas.Link;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class provides the method implementation for event remedaition related activity
 * Using this class user can get event remediation list
 *
 */

@Named
@RequestScoped
public class EventRemediationService {

    /**
     * Supplies remediation rows, stored solution keys and failure texts, and receives dismiss
     * writes; RemediationJobObserver gets it to write completion status.
     */
    @Inject
    private IEventRemediationDao eventRemediationDao;
    /**
     * Used only by buildDynamicEventSolutionText, to load the event whose occurrence target leads
     * to the node named in the solution.
     */
    @Inject
    private IEventService eventOpmService;
    @Inject
    private IQosServiceCenterService qosServiceCenterService;
    /**
     * Looked up by event type name to find the fix-all solution key when no remediation id is
     * given.
     */
    @Inject
    private EventRemediationRegistry eventRemediationRegistry;

    @Inject
    private IVolumeService volumeService;
    @Inject
    private ILunService lunService;

    @Inject
    private IAggregateService aggregateService;

    @Inject
    private IVserverService vserverService;

    /**
     * Loads the event whose parameters decide which volume tier mismatch text is built.
     */
    @Inject
    EventEntityManager eventEntityManager;

    @Inject
    EventRemediationSummaryDao eventRemediationSummaryDao;

    /**
     * The single-remediation and bulk perform methods delegate to one of these two services,
     * chosen by action type.
     */
    @Inject
    private EventRemediationScheduleService eventRemediationScheduleService;
    @Inject
    private EventRemediationJobService eventRemediationJobService;

    /**
     * Gives the bulk perform method the configuration whose remediation type picks the delegate
     * for every remediation of an event type.
     */
    @Inject
    private IRemediationRegistryDao remediationRegistryDao;

    /**
     * Resolves node ids to names for the node imbalance and dynamic event solution texts.
     */
    @Inject
    NodeDao nodeDao;


    /**
     * Handed to FilterParameter.toFilterCriterion so that filter values sent by the UI reach the
     * query in the form the database compares against; values going back to the UI pass through
     * unchanged.
     */
    public static class EventRemediationUnitConverter implements IRestUnitConverter
    {
        // Converts UI value to Database values
        @Override
        public String convertValueUIToDB(AttributeType attributeType, String value) {


            // Status names match case-insensitively and become the enum's numeric value as a
            // string, so "completed" becomes String.valueOf(COMPLETED.getValue()); a name that
            // matches none of the five statuses falls through to the final return unchanged.
            if(AttributeType.EVENT_REMEDIATION_STATUS.equals(attributeType))
            {
                // Returning database value of all supported statuses
                if (value.equalsIgnoreCase(EventRemediationStatus.WAITING.name())) {
                    return String.valueOf(EventRemediationStatus.WAITING.getValue());
                }
                else {
                    if (value.equalsIgnoreCase(EventRemediationStatus.IN_PROGRESS.name())) {
                        return String.valueOf(EventRemediationStatus.IN_PROGRESS.getValue());
                    }
                    else {
                        if (value.equalsIgnoreCase(EventRemediationStatus.COMPLETED.name())) {
                            return String.valueOf(EventRemediationStatus.COMPLETED.getValue());
                        }
                        else {
                            if (value.equalsIgnoreCase(EventRemediationStatus.FAILED.name())) {
                                return String.valueOf(EventRemediationStatus.FAILED.getValue());
                            }
                            else {
                                if (value.equalsIgnoreCase(EventRemediationStatus.SCHEDULED.name())) {
                                    return String.valueOf(EventRemediationStatus.SCHEDULED.getValue());
                                }
                            }
                        }
                    }
                }
            }  
            
            else if (AttributeType.EVENT_REMEDIATION_COMPLETION_TIME.equals(attributeType) ||
                    AttributeType.EVENT_REMEDIATION_INITIATED_TIME.equals(attributeType) ||
                    AttributeType.EVENT_REMEDIATION_START_TIME.equals(attributeType) ||
                    AttributeType.DETECTED_TIME.equals(attributeType))
            {
                // Event Remediation values from UI will be in ISO format
                // Hence, it shall be converted to local date time string.

                ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.parse(value), ZoneId.systemDefault());
                // The instant is moved to the server's default zone and its offset dropped, so the
                // comparison string is local wall-clock time; input that is not an ISO instant
                // makes Instant.parse throw DateTimeParseException.
                LocalDateTime localDateTime = zonedDateTime.toLocalDateTime();
                return localDateTime.format(DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss"));
            }    

            else if (AttributeType.ACTION.equals(attributeType))
            {
                // Action names are normalised to the enum's toString form for AUTO and MANUAL; any
                // other action text is left as sent.
                if(value.equalsIgnoreCase(ActionType.AUTO.name()))
                {
                    return ActionType.AUTO.toString();
                }
                else if (value.equalsIgnoreCase(ActionType.MANUAL.name()))
                {
                    return ActionType.MANUAL.toString();
                }  
            }
            // Reached by unmatched status or action text and by every attribute type not handled
            // above, all of which pass through unchanged.
            return value;
        }

        @Override
        public Float convertValueDBToUI(AttributeType attributeType, Float value) {
            return value;
        }              
    }

    /**
     * Completion listener bound to one remediation id; when its job ends, it writes that
     * remediation's completion status through the DAO it was given.
     */
    static class RemediationJobObserver implements JobCompletionListener
    {
        private IEventRemediationDao eventRemediationDao;
        private long remediationId;

        RemediationJobObserver(IEventRemediationDao eventRemediationDao, long remediationId){
            this.eventRemediationDao = eventRemediationDao;
            this.remediationId = remediationId;
        }    

        @Override
        public void onCompletion(Job job) {
            String jobId = job.getID().getRawID();
            JobStatus jobStatus = job.getStatus();

            logger.info("calling: RemediationJobObserver for %d remediation, jobId: %s, job status: %s",remediationId, jobId, jobStatus.toString());

            // The flag passed is false only for SUCCEEDED and true for every other final status.
            eventRemediationDao.setCompletionsStatus(remediationId, !jobStatus.equals(JobStatus.SUCCEEDED));
        }

    }

    /**
     * The single converter instance this service hands to every filter conversion.
     */
    private EventRemediationUnitConverter restUnitConverter = new EventRemediationUnitConverter();
    private static final SystemLogger logger = SystemLogger.getLogger(EventRemediationService.class);
    /**
     * Each line of a failure reason is wrapped in this pair by addHTMLTagsToFailureReason.
     */
    private static final String P_OPEN="<p>";
    private static final String P_CLOSE="</p>";
    
    private static final String COMMON_BUNDLE = "i18n/common/common";
    /**
     * Bundle path for all remediation messages: solution keys, table fragments and the
     * not-available text.
     */
    private static String i18NEventRem = "/i18n/eventRemediation/EventRemediationMsg";

    /**
     * Bundle keys chosen by buildVolumeMismatchEventSolutionText, the IDR form when the event
     * reports cold data detected with IDR and the other form otherwise.
     */
    private static final String VOLUME_STORAGE_TIER_MISMATCH_IDR_REM_SOLUTION = "volume-storage-tier-mismatch-detected-idr-warning-fix-it";
	private static final String VOLUME_STORAGE_TIER_MISMATCH_REM_SOLUTION = "volume-storage-tier-mismatch-detected-warning-fix-it";

    /**
     * Column labels resolved once, at class initialisation, from the common bundle and placed into
     * the solution tables.
     */
    private static final String LIST_OF_WORKLOADS = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"LIST_OF_WORKLOADS");
    private static final String SVM = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"SVM");
    private static final String ENFORCE_EXP_IOPS = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"ENFORCE_EXP_IOPS");
    private static final String ENFORCE_PEAK_IOPS = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"ENFORCE_PEAK_IOPS");


    private static final String ABNORMAL_WORKLOADS = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"ABNORMAL_WORKLOADS");

    private static final String REDUCE_PEAK_IOPS =  LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"REDUCE_PEAK_IOPS");
    private static final String BOOLEAN_YES = LoadBundle.getBundleValueOrDefault(COMMON_BUNDLE,"BOOLEAN_YES");

    /**
     * Returned by the node, capacity and volume mismatch builders when the action list gives them
     * no VolumeMoveAction to describe.
     */
    private static final String SOLUTION_NOT_AVAILABLE = LoadBundle.getBundleValue(i18NEventRem,"solution-not-available");

    // I18 resources for solution text.
    private  static final String CONFORMANCE_PCU_EVENT_TABLE_HEADERS = "conformance-pcu-event-table-headers";
    /**
     * Bundle patterns for the header, one row and the closing fragment; the PCU builder
     * concatenates them into one table.
     */
    private  static final String CONFORMANCE_PCU_EVENT_TABLE_ROWS = "conformance-pcu-event-table-rows";
    private  static final String TABLE_CLOSE = "table-close";

    /**
     * Three-column header and row patterns used by the dynamic event table.
     */
    private  static final String THREE_ROWS_TABLE_HEADERS= "three-column-table-headers";
    private  static final String THREE_ROWS_TABLE_ROWS = "three-column-table-rows";

    // Event parameters read for the volume storage tier mismatch solution text.
    public static final EventParameter<Boolean> PARAM_IS_COLD_DATA_DETECTED_WITH_IDR = EventParameter.create("isColdDataDetectedWithIDR", Boolean.class);
    /**
     * Read for the non-IDR mismatch text, where it fills the first placeholder before the
     * aggregate name.
     */
    public static final EventParameter<Integer> PARAM_COLD_DATA_OVER_DAYS = EventParameter.create("coldDataOverDays", Integer.class);

    /* 
     * Returns list of Event remediation sorted by remediation id
     * @return List of Event remediation
     */
    public InventoryResources<EventRemediationListDto> getEventRemediations(int offset, 
                                                                            int limit, 
                                                                            String search, 
                                                                            SortParameter sort, 
                                                                            List<FilterParameter> filters) 
    {

        //TODO Validation of offset, and limit

        PaginatedGridData<EventRemediation> eventRemediations = eventRemediationDao.getEventRemediations(limit, offset,
                convertFilterToDatabaseFiltering(filters), search,
                addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC,convertSortToDatabaseSorting(sort)));                                                  

        // A null page from the DAO is reported as an internal error instead of being treated as an
        // empty result.
        if(eventRemediations == null)
        {
            throw new InternalErrorException("Unable to fetch event remediations from database");
        }

        List<EventRemediation> eventRemediationList = eventRemediations.getPaginatedElementData();
        // Each row becomes a DTO; a null element makes toEventRemediationListDto throw.
        List<EventRemediationListDto> eventRemediationListDtos = eventRemediationList.stream().map(er -> toEventRemediationListDto(er)).collect(Collectors.toList());

        // The total counts records across all pages so the client can page; no links are attached.
        return new InventoryResources<>(eventRemediationListDtos,
                eventRemediations.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages(),
                new Link[] {});


    }       

    /**
     * A non-null remediationId wins and yields that remediation's fix-it text; eventTypeName is
     * consulted only when the id is null and yields the fix-all text from the registry; any null
     * outcome ends in IllegalArgumentException.
     */
    public String getEventRemediationSolution(Long remediationId,String eventTypeName) 
    {
 
    	String solution = null;
    	if(null != remediationId) {
        EventRemediation eventRemediation = eventRemediationDao.getEventRemediationById(remediationId);
        // The key is read on its own, so a missing remediation row still gets the plain bundle
        // text for this key from getFixItSolutionText.
        String solutionResourceKey = eventRemediationDao.getSolutionText(remediationId);
        
        solution = getFixItSolutionText(eventRemediation, solutionResourceKey);
    	} else if(null != eventTypeName) {
    		RemediationConfiguration remediationConfig = eventRemediationRegistry.getRemediationConfig(eventTypeName);
    		if(null != remediationConfig) {
    		// getResourceString returns null for a null key, so a configuration without a fix-all
    		// key ends in the exception below.
    		solution = getResourceString(remediationConfig.getFixAllSolution());
    		}
    	}
        if(null != solution)
        {
            return solution;
        }

        // Reached when both arguments are null, the registry has no configuration, or the chosen
        // builder produced null.
        throw new IllegalArgumentException("Solution not found for the given argument");
    }

    /**
     * The stored failure text is returned with each line in its own paragraph; a missing reason
     * raises IllegalArgumentException.
     */
    public String getEventRemediationFailure(Long remediationId) 
    {
        String failureReason = eventRemediationDao.getFailureReasonText(remediationId);
        if(null != failureReason)
        {
            return addHTMLTagsToFailureReason(failureReason);
        }

        throw new IllegalArgumentException("Failure reason not found for the given argument");
    }
    
    /**
     * Summaries are not paged, so the reported total is simply the number of DTOs built.
     */
    public InventoryResources<EventRemediationsSummaryListDto> getEventRemediationsSummary(Long clusterId) {
        List<EventRemediationSummary> remdiationSummaryList = eventRemediationSummaryDao.getSummary(clusterId);
        List<EventRemediationsSummaryListDto> eventRemediationSummaryListDtos = remdiationSummaryList.stream().map(ers -> toEventRemediationSummaryListDto(ers)).collect(Collectors.toList());

        return new InventoryResources<>(eventRemediationSummaryListDtos,
                eventRemediationSummaryListDtos.size(),
                new Link[] {});
    }
    
    /**
     * Only a remediation in WAITING status can be dismissed; a missing row or any other status
     * raises InternalErrorException and nothing is written.
     */
    public void dismissRemediationAction(long id)
    {
         EventRemediation eventRemediation = eventRemediationDao.getEventRemediationById(id);
         if(null != eventRemediation&& (eventRemediation.getStatus() == EventRemediationStatus.WAITING)) {
      	   eventRemediationDao.setDismiss(id);
      	   return;
         }
         
         throw new InternalErrorException("Event remediation does not exist or in a wrong state");
    }
    
    /**
     * Unlike the single-id form, this applies no status check, and it returns whatever count the
     * DAO reports.
     */
    public int dismissRemediationAction(String eventType, Long clusterId) {

    	//dismiss all the event types for this cluster no matter what state they are in
      	return eventRemediationDao.setDismiss(eventType, clusterId);
    	
    }
    
    /**
     * Copies description, event type, count and the group-action flag into the summary DTO; a null
     * row is an internal error.
     */
    private EventRemediationsSummaryListDto toEventRemediationSummaryListDto(EventRemediationSummary ers) {
    	if(ers == null) {
            throw new InternalErrorException("Provided database object is null");
    	}
    	
        return new EventRemediationsSummaryListDto(ers.getDescription(), 
        										   ers.getEventType(), 
        										   ers.getCount(), 
        										   ers.getSupportGroupAction());
    }
    
    
    /**
     * 
     * Turns i18n message key into a value from the event remediation bundle.
     * Returns null if the key is null.
     * 
     */
    private String getResourceString(String resourceKey) {
        // A null key returns null without touching the bundle, which lets callers treat a missing
        // key as no solution.
        if (null != resourceKey) {
            return LoadBundle.getBundleValue(i18NEventRem,resourceKey);            
        }
        return null;
    }

    // Converts database object to REST specific list dto
    private EventRemediationListDto toEventRemediationListDto(EventRemediation er) 
    {
        // A null row is an internal error, since every row from the page is expected to be
        // present.
        if(er == null)
        {
            throw new InternalErrorException("Provided database object is null");
        }

        // For start, completion and scheduled time alike, both null and 0 mean not set and leave
        // the string null; an epoch of 0 therefore yields null and never the epoch start. Other
        // values are epoch milliseconds rendered in the server zone with their offset.
        String startTimeStr = null;
        Long startTimeEpoch = er.getStartTimestamp();
        if (null != startTimeEpoch) {
            if(0L != startTimeEpoch) {
                ZonedDateTime startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTimeEpoch), ZoneId.systemDefault());
                startTimeStr = startTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            }
        }

        String completionTimeStr = null;
        Long completionTimeEpoch = er.getCompletionTimestamp();
        if (null != completionTimeEpoch) {
            if(0L != completionTimeEpoch) {
                ZonedDateTime completionTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(completionTimeEpoch), ZoneId.systemDefault());
                completionTimeStr = completionTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            }
        }

        String scheduledTimeStr = null;
        Long scheduledTimeEpoch = er.getScheduledTimestamp();
        if (null != scheduledTimeEpoch) {
            if(0L != scheduledTimeEpoch) {
                ZonedDateTime scheduledTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(scheduledTimeEpoch), ZoneId.systemDefault());
                scheduledTimeStr = scheduledTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            }
        }


        // Cluster name, key and id are grouped into the nested ClusterDetails; the three time
        // strings follow in completion, start, scheduled order.
        EventRemediationListDto erListDto = new EventRemediationListDto(er.getId(), 
                er.getDescription(),
                er.getActionType(),
                er.getStatus(),
                new com.soltevo.dfm.provision.rest.dto.v2.EventRemediationListDto.ClusterDetails(
                        er.getClusterName(),
                        er.getClusterKey(),
                        er.getClusterId()),
                er.getEventId(),
                er.getEventSourceFullName(),
                er.getEventSourceResourceType(),
                er.getEventSourceId(),
                er.getEventSourceType(),
                er.getEventType(),
                er.getVserverId(),
                completionTimeStr,
                startTimeStr,
                scheduledTimeStr);

        return erListDto;
    }

    /**
     * Splits on LF or CRLF, so "a\r\nb" becomes "<p>a</p><p>b</p>"; trailing empty lines are
     * dropped by split, while an empty reason still yields one empty paragraph "<p></p>".
     */
    private String addHTMLTagsToFailureReason(String failureReason) {
        // Split the statements by line
        String[] statements = failureReason.split("\\r?\\n");

        StringBuilder sb = new StringBuilder ();
        for(String statement  : statements)
        {
          sb.append(P_OPEN).append(statement).append(P_CLOSE);           
        }

        return sb.toString();
    }

    /**
     * The bundle text for the stored key is the default; the five special event types are built
     * from the action plan only when the remediation, its plan and its action list are all
     * non-null.
     */
    private String getFixItSolutionText(EventRemediation rem, String solutionResourceKey) {

        String solutionFromConfig = getResourceString(solutionResourceKey);
       //special case where solution is built from the actions on the fly
        if(null != rem && null != rem.getActionPlan() && null != rem.getActionPlan().getActions() )
        {
        	List<Action> actions = rem.getActionPlan().getActions(); 
        	
            // The PCU builder gets the already resolved text as a prefix, while the dynamic, node
            // and capacity builders get the raw key because they fill its placeholders themselves.
            if (rem.getEventType().equals("conformance-pcu-utilization-single-node-warning")) {

                return buildPCUEventSolutionText(actions,solutionFromConfig);

            } else if (rem.getEventType().equals("dynamic-event-warning")) {
                return  buildDynamicEventSolutionText(actions,solutionResourceKey,rem);
            } else if (rem.getEventType().equals("volume-storage-tier-mismatch-detected-warning")) {
                // The volume mismatch builder ignores the stored key and picks one of its own two
                // keys.
                return  buildVolumeMismatchEventSolutionText(rem, actions);
            } else if (rem.getEventType().equals("conformance-node-imbalance-warning")) {
                return  buildNodeImbalanceEventSolutionText(actions,solutionResourceKey);
            } else if (rem.getEventType().equals("capacity-imbalance-warning")) {
                return  buildCapacityImbalanceEventSolutionText(actions,solutionResourceKey);
            }
        }

        return solutionFromConfig;
    }

    /**
     * Only the first action is examined, and an empty list makes get(0) throw
     * IndexOutOfBoundsException; a first action that is not a VolumeMoveAction yields the
     * not-available text.
     */
    private String buildNodeImbalanceEventSolutionText(List<Action> actions, String solutionResourceKey) {

            Action action = actions.get(0);

            if (action instanceof VolumeMoveAction) {
                // get details of volume
                Volume volume = volumeService.getVolume(((VolumeMoveAction)action).getVolumeId());
                Aggregate aggregate = aggregateService.getAggregate(((VolumeMoveAction)action).getAggregateId());
                // The current node comes from the action's source node, while the target node is
                // the node that owns the destination aggregate.
                long currentNodeId = ((VolumeMoveAction)action).getSrcNode();
                long targetNodeId = aggregate.getNodeId();
                Node currentNode = nodeDao.getNode(currentNodeId);
                Node targetNode = nodeDao.getNode(targetNodeId);
                // The pattern receives the volume name, current node name and target node name as
                // its first, second and third arguments.
                String solution  = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, solutionResourceKey),volume.getName(),currentNode.getName(),targetNode.getName());
                return solution ;
            }
        return SOLUTION_NOT_AVAILABLE;
    }

    /**
     * Same shape as the node imbalance builder, but it names aggregates: the action's source
     * aggregate and its destination aggregate.
     */
    private String buildCapacityImbalanceEventSolutionText(List<Action> actions, String solutionResourceKey) {

        Action action = actions.get(0);

        if (action instanceof VolumeMoveAction) {
            // get details of volume
            Volume volume = volumeService.getVolume(((VolumeMoveAction)action).getVolumeId());
            Aggregate aggregate = aggregateService.getAggregate(((VolumeMoveAction)action).getAggregateId());
            long currentAggrId = ((VolumeMoveAction)action).getSrcAggr();
            Aggregate currentAggr = aggregateService.getAggregate(currentAggrId);

            // The pattern receives the volume name, source aggregate name and destination
            // aggregate name, in that order.
            String solution  = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, solutionResourceKey),volume.getName(),currentAggr.getName(),aggregate.getName());
            return solution ;
        }
        return SOLUTION_NOT_AVAILABLE;
    }

    /**
     * Method parses the available action list, looks for a VolumeMoveAction.
     * If it is found, reads the attribute IS_COLD_DATA_DETECTED_WITH_IDR and COLD_DATA_OVER_DAYS
     * building appropriate text.  Returns SOLUTION_NOT_AVAILABLE if it can't find anything.
     * 
     * @param rem
     * @param actions
     * @return Volume tier mismatch fix-it text.
     */
    private String buildVolumeMismatchEventSolutionText(EventRemediation rem, List<Action> actions) {

    	// The first VolumeMoveAction in list order is used and any later ones are ignored.
    	VolumeMoveAction action = null;
        // We expect only VolumeMoveAction, but play it safe
        for (Action a: actions) {
            if (a instanceof VolumeMoveAction) {
                action = (VolumeMoveAction) a;
            	break;
            }
        }
        if (null != action) {   
            Event event = eventEntityManager.findEventById (rem.getEventId());
            boolean isColdDataDetectedWithIDR = false;
            // A missing parameter counts as false; the null check avoids unboxing a null Boolean.
            if(null != event.getArgumentValue(PARAM_IS_COLD_DATA_DETECTED_WITH_IDR)) {
            	isColdDataDetectedWithIDR = event.getArgumentValue (PARAM_IS_COLD_DATA_DETECTED_WITH_IDR);
            }   
            Aggregate aggregate = aggregateService.getAggregate (action.getAggregateId());
        	
            String info;
            // The IDR text takes only the aggregate name, while the other text takes the cold-data
            // day count and then the aggregate name.
            if(isColdDataDetectedWithIDR) {
                info = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, VOLUME_STORAGE_TIER_MISMATCH_IDR_REM_SOLUTION),
                        aggregate.getName());
            } else {
                info = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, VOLUME_STORAGE_TIER_MISMATCH_REM_SOLUTION),
                        event.getArgumentValue (PARAM_COLD_DATA_OVER_DAYS), aggregate.getName());
            }

            return info;
        }

        return SOLUTION_NOT_AVAILABLE;
    }
    
    /**
     * This method just builds the list of workloads impacted.
     * 
     * @param actions
	 * @param solutionFromConfig
     * @return
     */
    private String buildPCUEventSolutionText(List<Action> actions, String solutionFromConfig) {

        // The result is the configured text, then the table header, one row per resolvable
        // workload, then the closing fragment.
        StringBuilder sb = new StringBuilder();

        sb.append(solutionFromConfig);

        // First step is to build the table headers
        String tableHeader = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, CONFORMANCE_PCU_EVENT_TABLE_HEADERS ),LIST_OF_WORKLOADS,SVM,ENFORCE_EXP_IOPS,ENFORCE_PEAK_IOPS);
        sb.append(tableHeader);
        for(Action act : actions) {
            // Every action is cast to QoSPolicyChangeAction, so any other action type here throws
            // ClassCastException.
            QoSPolicyChangeAction qosAction = (QoSPolicyChangeAction) act;
            // The workload id is tried as a volume first and then as a LUN; when neither exists or
            // the SVM is missing, the row is skipped, so three actions with one unknown workload
            // give two rows.
            Volume vol = volumeService.getVolume (qosAction.getWorkloadId());  
            String wkldName;
            Vserver vs;
            if( vol == null){
                Lun lun = lunService.getLun(qosAction.getWorkloadId());
                if (lun == null) continue;
                wkldName = lun.getName();
                vs = vserverService.getVserver(lun.getVserverId());
            } else {
                wkldName = vol.getName();
                vs = vserverService.getVserver(vol.getVserverId());
            }
            if (vs == null) continue;

            // Both IOPS columns are always filled with the localized yes label.
            String tableRow = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, CONFORMANCE_PCU_EVENT_TABLE_ROWS ),wkldName, vs.getName(),BOOLEAN_YES,BOOLEAN_YES);
            sb.append(tableRow);
        }


        // The closing fragment is appended even when every row was skipped, so the table is always
        // closed.
        String tableEnd = LoadBundle.getBundleValue(i18NEventRem, TABLE_CLOSE);
        sb.append(tableEnd);

        return sb.toString();
    }


    /**
     * Follows event occurrence, then QoS service center, then node, and formats the node name into
     * the occurrence type's raw solution text. It appends a three-column table of volumes and
     * returns null when the node is missing, which getEventRemediationSolution turns into
     * IllegalArgumentException.
     */
    private String buildDynamicEventSolutionText (List<Action> actions, String solutionResourceKey, EventRemediation rem) {

       com.soltevo.ipc.domain.event.Event opmEvent = eventOpmService.getEvent (rem.getEventId (), true);
       StringBuilder sb = new StringBuilder ();

       EventOccurrence eventOcc = opmEvent.getOccurrence();
       long dbladeResourceId = eventOcc.getTargetId();
       QosServiceCenter dbladeResource = qosServiceCenterService.getQosServiceCenter(dbladeResourceId);
       long nodeId = dbladeResource.getNodeId();
       Node node = nodeDao.getNode (nodeId);
       if (node == null) {
           logger.error("Couldn't find node object for ID {}",nodeId);
           return null;
       }
       // Fill in the node name.  
       String info =  MessageFormat.format(UIServerCommon.getRemediationSolutionRaw(opmEvent.getOccurrence().getType()), node.getName());
       
       
       // Fill in the node specific info into solution text 
       String solutionFromConfig = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, solutionResourceKey),info);

       // The bundle pattern got the node-filled text as its single argument, so the node name went
       // through two format passes before being appended.
       sb.append(solutionFromConfig);

       // First step is to build the table headers
       String tableHeader = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, THREE_ROWS_TABLE_HEADERS),ABNORMAL_WORKLOADS,SVM,REDUCE_PEAK_IOPS);
       sb.append(tableHeader);

       for (Action act : actions) {
           QoSPolicyChangeAction qosAction = (QoSPolicyChangeAction) act;
           // Unlike the PCU table, only volumes are looked up here; a workload that is not a
           // volume, or whose SVM is missing, gets no row.
           Volume vol = volumeService.getVolume(qosAction.getWorkloadId());
           if( vol == null){
               continue;
           }
           Vserver vs = vserverService.getVserver(vol.getVserverId());
           if (vs == null) continue;
           
           String tableRow = MessageFormat.format(LoadBundle.getBundleValue(i18NEventRem, THREE_ROWS_TABLE_ROWS),vol.getName(), vs.getName(),BOOLEAN_YES);
           sb.append(tableRow);

       }


       String tableEnd = LoadBundle.getBundleValue(i18NEventRem, TABLE_CLOSE);
       sb.append(tableEnd);

       return sb.toString();
    }


    /**
     * A null filter list becomes an empty list, meaning no filtering.
     */
    private List<FilterCriterion> convertFilterToDatabaseFiltering(List<FilterParameter> filters)
    {
        List<FilterCriterion> filterCriterions;
        if(filters != null)
        {
            filterCriterions = FilterParameter.toFilterCriterion(filters, restUnitConverter);
        }
        else
        {
            filterCriterions = Lists.newArrayList();
        }
        return filterCriterions;
    }

    /*
     * return GridColumnSort associated with SortParameter. 
     */
    private List<GridColumnSort> convertSortToDatabaseSorting(SortParameter sort)
    {
        List<GridColumnSort> gridColumnSorts; 
        if(sort != null)
        {
            // The single sort is wrapped in a mutable list so addDefaultSortToDatabaseSorting can
            // append to it.
            gridColumnSorts = Lists.newArrayList(sort.toGridColumnSort());
        }
        else
        {
            gridColumnSorts = Lists.newArrayList();
        }
        return gridColumnSorts;
    }

    /**
     * Appends the default column as a tie-break, taking its direction from the first caller sort
     * when there is one: a status ASC sort becomes [status ASC, id ASC], and no sort becomes [id
     * DESC]. The list must be mutable, as both converters ensure.
     */
    private List<GridColumnSort> addDefaultSortToDatabaseSorting(AttributeType defaultAttribute,SortOrder defaultSortOrder, List<GridColumnSort> sortList)
    {
        SortOrder tempSortOrder = defaultSortOrder;
        if(!sortList.isEmpty())
        {
            tempSortOrder = sortList.get(0).getColumnSortType();
        }

        GridColumnSort defaultSort = new GridColumnSort(defaultAttribute,tempSortOrder);
        sortList.add(defaultSort);
        return sortList;
    }

	
	/**
	 * An unknown id raises BaseException, and the transaction rolls back for BaseException and
	 * ResourceUnavailableException; the delegate's string is returned as is.
	 */
	@Transactional(rollbackFor = { BaseException.class, ResourceUnavailableException.class })
	public String performRemediationAction(long remediationId) throws BaseException, ResourceUnavailableException {
		EventRemediation eventRemediation = eventRemediationDao.getEventRemediationById(remediationId);
		if(null == eventRemediation)
		{
		    logger.error("Invalid remediation id %d", remediationId);
			throw new BaseException (String.format("Invalid remediation id %d", remediationId));
		}
		
		// Only SCHEDULABLE goes to the schedule service; every other action type goes to the job
		// service.
		if(ActionType.SCHEDULABLE == eventRemediation.getActionType())
		{    
            return eventRemediationScheduleService.performRemediationAction(eventRemediation);
		}
        return eventRemediationJobService.performRemediationAction(eventRemediation);		
	}
	
	
    @Transactional(rollbackFor = { BaseException.class, ResourceUnavailableException.class })
    public synchronized int performRemediationAction(String eventType, Long clusterId) {
        List<EventRemediation> eventRemediations = eventRemediationDao
                .getEventRemediationsByEventTypeClusterId(eventType, clusterId);
        if (eventRemediations != null && !eventRemediations.isEmpty()) {
            RemediationConfiguration configuration = remediationRegistryDao.getRemediationScript(eventType);

            if (configuration.getRemediationType() == ActionType.SCHEDULABLE) {
                for (EventRemediation remediation : eventRemediations) {
                    try {
                        eventRemediationScheduleService.performRemediationAction(remediation);
                    } catch (BaseException ex) {
                        logger.error("Unable to schedule remediation !", ex);
                    }
                }
            } else {
                for (EventRemediation remediation : eventRemediations) {
                    try {
                        eventRemediationJobService.performRemediationAction(remediation);
                    } catch (BaseException ex) {
                        logger.error("Unable to perform remediation !", ex);
                    }
                }
            }
            // Returns how many remediations were found, not how many succeeded: four found with
            // one failing still returns 4.
            return eventRemediations.size();
        } else {
            logger.warn("No remediation found to perform by event type %s", eventType);
            // A null or empty lookup performs nothing and reports 0.
            return 0;
        }
    }
}
