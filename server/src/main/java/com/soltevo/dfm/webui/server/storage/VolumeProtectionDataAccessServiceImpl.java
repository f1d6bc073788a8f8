package com.soltevo.dfm.webui.server.storage;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.asup.RestoreUsageDAO;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapCronSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapIntervalSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotSchedule;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService.FileType;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyRuleModel;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.protect.task.RestoreTaskBuilder;
import com.soltevo.dfm.protect.task.RestoreTaskBuilder.RestoreRequest;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.protection.SnapMirrorGraphBuilder;
import com.soltevo.dfm.webui.server.relationship.volume.VolumeRelationshipSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapIntervalScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.fas.SnapMirrorPolicyRuleInfo;
import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.ProtectionRolePreviewBubbleDto;
import com.soltevo.dfm.webui.shared.dto.protection.ProtectionRolePreviewBubbleDto.TopologyType;
import com.soltevo.dfm.webui.shared.dto.protection.SnapMirrorPolicyInfo;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotLabelItemDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeSnapshotSchedulesInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.dfm.webui.shared.dto.relationship.ReverseResyncInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ParsedVolumePathDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotsReclaimableSpaceDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessService;
import com.soltevo.dfm.webui.shared.storage.VolumeTopologyUtils;
import com.soltevo.dfm.webui.shared.validation.InvalidInputException;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.resource.SnapmirrorPolicyRule;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data access service implementation for volume protection information.
 */
@Named
@RequestScoped
class VolumeProtectionDataAccessServiceImpl implements VolumeProtectionDataAccessService {
	/** Snapshot regex pattern which are created by Snapmirror. */
    private final static String SM_SNAPSHOT_REGEX_PATTERN = "^snapmirror\\.{1,1}[^.]*\\.{1,1}[0-9]{4,4}-[0-9]{2,2}-[0-9]{2,2}_[0-9]*$";
	
    /**
     * fetchSnapshotLabels attaches this retention count to the single sm_created label item it
     * returns when every requested volume is of type DP. It is package-visible so tests can
     * compare against it.
     */
    @VisibleForTesting
    static final int DEFAULT_RETENTION_COUNT = 50;

    /**
     * getSnapshotCount treats this label specially. For a vault relationship whose source is a DP
     * volume, snapshots count toward it when their names match SM_SNAPSHOT_REGEX_PATTERN, not when
     * their SnapMirror label matches. fetchSnapshotLabels also returns it as the only label for an
     * all-DP selection.
     */
    @VisibleForTesting
    static final String SM_CREATED_LABEL="sm_created";

    /**
     * The label-collecting methods treat this SnapMirror label value as no label, so schedules
     * that carry it are skipped.
     */
    private static final String EMPTY_LABEL = "-";
    
    /**
     * Separator used in every snapshot and volume path built here. The restore code compares whole
     * paths against it to recognise the volume root.
     */
    public static final String PATH_SEPARATOR = "/";
    
    /**
     * Exposes the injected restore task builder so tests can stub or verify the requests passed to
     * startRestore.
     */
    @VisibleForTesting
    public RestoreTaskBuilder getRestoreTaskBuilder() {
        return restoreTaskBuilder;
    }

	/**
	 * Shared static audit logger. Restore requests and the success or failure of each snapshot
	 * deletion are recorded through it.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * Updated after each restore task starts. The record is keyed by volume style, source and
	 * destination volume id, whether the whole volume was restored and whether the volume is
	 * composite.
	 */
	@Inject
	private RestoreUsageDAO restoreUsageDao;

	/**
	 * Live-list SQL DAO used in two steps: fetchIds resolves relationship ids matching criteria
	 * such as the destination volume, then fetchItems loads their list rows. loadSummary and the
	 * reverse-resync lookup use both steps.
	 */
	@Inject
	private VolumeRelationshipSqlLiveListDao volumeRelationshipliveListSqlDao;

	/**
	 * Generic lookup of domain entities by id. The loaders here treat a null result as a missing
	 * volume and raise EVOLUMEDOESNOTEXIST.
	 */
	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	/**
	 * Finds the storage-service node memberships of a volume. setStorageServices derives the
	 * summary's service list and its managed flag from them.
	 */
	@Inject
	private StorageServiceNodeMemberEntityManager nodeMemberEntityManager;
	
	/**
	 * Builds the SnapMirror graph around a volume; only its root vertex is used here.
	 */
	@Inject
	private SnapMirrorGraphBuilder snapMirrorGraphBuilder;	
	
	@Inject
	private SnapMirrorEntityManager snapMirrorEntityManager;
	
	/**
	 * Supplies cluster-specific snapshot, file and SnapMirror policy services for a ClusterInfo.
	 * Every live query here first picks the service for the cluster that owns the volume or
	 * relationship.
	 */
	@Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;
	
	/**
	 * Dozer mapper that copies entity and list-row fields into shared DTOs. Fields it leaves empty
	 * are set by hand after each map call.
	 */
	@Inject
	private Mapper mapper;
		    
    /**
     * Builds restore requests and starts them as one task; the restore methods return the raw id
     * of that task.
     */
    @Inject
    private RestoreTaskBuilder restoreTaskBuilder;
    
    /**
     * The vserver, cluster and volume entity managers are used only by parseVolumeDirPathInternal,
     * to resolve the names in a destination path.
     */
    @Inject
    private VserverEntityManager vserverEntityManager;
    
    @Inject
    private ClusterEntityManager clusterEntityManager;
    
    @Inject
    private VolumeEntityManager volumeEntityManager;
    
    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly=true)
    @Override
    public VolumeProtectionSummaryDto loadSummary(Long volumeId) {
    	// Set in one of two ways: by mapping the incoming relationship's list row, or as a blank
    	// DTO when the volume has no incoming relationship. Both paths then receive the volume
    	// fields below.
    	VolumeProtectionSummaryDto summaryDto = null; 
    	
        // Throws APIException EVOLUMEDOESNOTEXIST for an unknown id before any relationship query
        // runs.
        ManagedVolume volume = loadManagedVolume(volumeId);
               
        // Selects relationships whose destination is this volume, which are the volume's incoming
        // relationships.
        IdListMatchFilterCriteria idFilterCriteria = new IdListMatchFilterCriteria( "destinationVolume", Arrays.asList(new Long[] {volumeId}));
        List<Long> ids = volumeRelationshipliveListSqlDao.fetchIds(new CriteriaList(idFilterCriteria));
        
        // if we have a relationship
        if (ids!=null && !ids.isEmpty()) {
            List<VolumeRelationshipLiveListDto> relationshipDto = volumeRelationshipliveListSqlDao.fetchItems(ids);
            // Only the first row is used. A volume with several incoming rows is summarised from
            // whichever row fetchItems returns first.
            summaryDto = mapper.map(relationshipDto.get(0), VolumeProtectionSummaryDto.class);
            // The entity is loaded as well because the transfer rate, policy, schedule and the
            // source vserver's metadata volume are not part of the list row.
            SnapMirrorRelationship incomingRelationship  = domainObjectEntityManager.findObjectById(SnapMirrorRelationship.class, relationshipDto.get(0).getObjectId());
            summaryDto.setMaxTransferRate(incomingRelationship.getCurrentMaxTransferRate());
            
            //Determine if given SnapMirror relationship is a metadata relationship
            ManagedVolume sourceVolume = incomingRelationship.getSourceVolume();
            // Flags a metadata relationship when the source volume is the volume that the source
            // vserver records as its metadata volume. A missing source volume or metadata volume
            // leaves the flag unset.
            if (sourceVolume != null && 
            		incomingRelationship.getSourceVserver().getMetadataVolume()!=null && 
            		sourceVolume.getObjectId().equals(incomingRelationship.getSourceVserver().getMetadataVolume().getObjectId())) {
            	summaryDto.setIsMetaDataRelationship(true);
            }
            summaryDto.setVersionFlexibleReplication(incomingRelationship.getIsVersionFlexibleReplicationEnabled());
            summaryDto.setSnapMirrorPolicyName(incomingRelationship.getPolicy() != null ? incomingRelationship.getPolicy().getName() : null);
            summaryDto.setMaxTransferRate(incomingRelationship.getMaxTransferRate());
            
            // set the schedule info.
			OntapSchedule ontapSchedule = DomainObjectUtils
					.unwrapLazyProxy(incomingRelationship.getOntapSchedule());            
            // The schedule is unwrapped from its lazy proxy first, so the instanceof check looks
            // at the real schedule object. Only a cron schedule reaches the summary; an interval
            // schedule or no schedule leaves the update schedule null.
            summaryDto.setRelationshipUpdateScheduleInfo(ontapSchedule instanceof OntapCronSchedule?mapper.map(ontapSchedule, OntapCronScheduleInfo.class):null);
        }
        else {
        	summaryDto = new VolumeProtectionSummaryDto();
        }
                
        // set other properties from the volume object.
        summaryDto
        	.withName(volume.getName())
        	.withFullName(volume.getFullName())
        	.withHealthStatus(HealthStatus.values()[volume.getHealthStatus().getSnmpTrapEnumId()])
        	.withObjectId(volume.getObjectId())
        	.withType(DomainObjectUtils.getTypeName(volume.getClass()));
        
        // The volume fields are applied after the branch so that both the mapped DTO and the blank
        // DTO carry them. Health status comes from indexing HealthStatus.values() with the
        // volume's SNMP trap enum id, which relies on HealthStatus being declared in that id
        // order. The local snapshot policy name stays unset when the volume has no policy.
        if (volume.getSnapshotPolicy() != null) {
            summaryDto.setLocalSnapshotPolicyName(volume.getSnapshotPolicy().getName());
		}
        
        summaryDto.setVolType(volume.getVolTypeEnum());
        
		// Runs last because it reads the id back from the DTO filled in above. It lists the
		// storage services whose nodes contain the volume, and marks the volume as service-managed
		// when there is at least one.
		setStorageServices(summaryDto);
        return summaryDto;
    }
   
    @Transactional(readOnly = true)
    @Override
    public VolumeSnapshotSchedulesInfoDto loadVolumeSnapshotScheduleInfo(Long volumeId) {
        // Builds one info per schedule of the volume's local snapshot policy. For each schedule it
        // counts the live snapshots whose names start with that schedule's prefix, or with the
        // schedule name when there is no prefix.
        List<VolumeSnapShotScheduleInfo> volumeSnapShotScheduleInfos = new ArrayList<VolumeSnapShotScheduleInfo>(); 
        ManagedVolume volume = loadManagedVolume(volumeId);
        // Fetched live from the cluster, newest first. A FLEXGROUP that is not online, or any
        // style other than FLEXVOL and FLEXGROUP, yields an empty list, so every count below is
        // zero.
        List<SnapshotInfoDto> snapshots = loadSnapshotInfos(volume);
       
        SnapshotPolicy snapshotPolicy = volume.getSnapshotPolicy();
        int totalCount = 0;
        
        if (snapshotPolicy != null) {
            Set<SnapshotSchedule> snapshotSchedules = snapshotPolicy.getSnapshotSchedules();
            //Populate each Snapshot Schedule info
            for (SnapshotSchedule snapshotSchedule : snapshotSchedules) {
            	// The mapper fills the schedule's own fields. The ONTAP schedule is attached
            	// separately, as cron or interval info, after unwrapping its lazy proxy; any other
            	// schedule type leaves it unset.
            	VolumeSnapShotScheduleInfo snapshotScheduleinfo = mapper.map(snapshotSchedule, VolumeSnapShotScheduleInfo.class);
				OntapSchedule ontapSchedule = DomainObjectUtils
						.unwrapLazyProxy(snapshotSchedule.getOntapSchedule());
                if (ontapSchedule instanceof OntapCronSchedule) {
                    snapshotScheduleinfo.setOntapScheduleInfo(mapper.map(ontapSchedule, OntapCronScheduleInfo.class)); 
                } else if (ontapSchedule instanceof OntapIntervalSchedule) {
                    snapshotScheduleinfo.setOntapScheduleInfo(mapper.map(ontapSchedule, OntapIntervalScheduleInfo.class));
                }
                // Example: schedule hourly with no prefix counts names starting with hourly.,
                // while a schedule with prefix nightly counts names starting with nightly.
                // instead.
                int count = getSnapshotCount(ontapSchedule.getName(), snapshotSchedule.getPrefix(), snapshots);
                snapshotScheduleinfo.setSnapshotCount(count);
                volumeSnapShotScheduleInfos.add(snapshotScheduleinfo);
                totalCount = totalCount + count;
            }
        }

        // The second value is the number of snapshots that no schedule accounts for. Example: 10
        // snapshots, with hourly matching 6 and daily matching 3, gives 1. Without a snapshot
        // policy the total stays 0, so every snapshot is counted here.
        return new VolumeSnapshotSchedulesInfoDto(volumeSnapShotScheduleInfos, snapshots.size() - totalCount);
    }
    
    /***
     * Loads the SnapMirror policy details of the specified relationship, including its rules, from ONTAP via API.
     * 
     * @param relationshipId
     * @param isSvmRelationship 
     * @return SnapMirror policy information of the relationship
     */
    @Override
	@Transactional(readOnly = true)
	public SnapMirrorPolicyInfo loadSnapMirrorPolicyInfo(Long relationshipId, boolean isSvmRelationship) {
	    // findRequiredObjectById handles an unknown relationship id. No destination volume is
	    // passed, so the result has no snapshot counts, and it has no rules unless
	    // isSvmRelationship is set.
	    SnapMirrorRelationship snapMirrorRelationship = domainObjectEntityManager.findRequiredObjectById(SnapMirrorRelationship.class, relationshipId);
	    return getSnapMirrorPolicyInfo(snapMirrorRelationship, null, isSvmRelationship);
	}
    
    /***
     * Loads all snapmirror policies details as list of SnapMirrorPolicyRuleInfo from ONTAP via API.
     * Also collects the snapshot count for each rule of the attached SnapMirror policy.
     * 
     * @param destinationVolumeId
     * @return SnapMirror policy information of the incoming relationship
     */
	@Override
	@Transactional(readOnly = true)
	public SnapMirrorPolicyInfo loadSnapMirrorPolicyRules(Long destinationVolumeId) throws ObjectNotFoundException {
	    // Looks up the relationship whose destination is the given volume. If there is none,
	    // ObjectNotFoundException is thrown rather than an empty info being returned.
	    SnapMirrorRelationship snapMirrorRelationship = snapMirrorEntityManager.findByDestinationVolumeId(destinationVolumeId);
		if (snapMirrorRelationship != null) {
			// Passing the destination id makes getSnapMirrorPolicyInfo attach to each rule the
			// number of destination snapshots carrying its label.
			return getSnapMirrorPolicyInfo(snapMirrorRelationship, destinationVolumeId, false);
		}
        throw new ObjectNotFoundException(MsgKey.VOLUME_RELATIONSHIP_DOES_NOT_EXIST.localize());
	}

	private SnapMirrorPolicyInfo getSnapMirrorPolicyInfo(SnapMirrorRelationship snapMirrorRelationship,
			Long destinationVolId, boolean isSvmRelationship) {
		// Shared by both policy loaders. The policy is read live through the service of the
		// relationship's source cluster; when no policy comes back, the result carries only an
		// empty rule list. Rules are listed only when a destination volume id is given or the
		// relationship is an SVM one, and snapshot counts are added only with a destination
		// volume.
		SnapMirrorPolicyInfo snapMirrorPolicyRulesInfo = new SnapMirrorPolicyInfo();
		List<SnapMirrorPolicyRuleInfo> snapMirrorPolicyRuleInfos = new ArrayList<SnapMirrorPolicyRuleInfo>();
		IOntapSnapMirrorPolicyService ontapPolicyService = ontapOutboundServiceFactory
	            .getServiceByType(ServiceType.SNAPMIRROR_POLICY_SERVICE, new ClusterInfo(snapMirrorRelationship.getSourceCluster()));
		SnapmirrorPolicyModel ontapSnapMirrorPolicy = ontapPolicyService.getSnapMirrorPolicyByRelationship(snapMirrorRelationship);

		if (ontapSnapMirrorPolicy!=null) {
			snapMirrorPolicyRulesInfo.setDerivedSnapMirrorRelationshipType(snapMirrorRelationship.getDerivedRelationshipTypeEnum());
			snapMirrorPolicyRulesInfo.setSnapMirrorPolicyTransferPriority(ontapSnapMirrorPolicy.getTransferPriority());
			snapMirrorPolicyRulesInfo.setSnapMirrorPolicyComments(ontapSnapMirrorPolicy.getComment());      
			snapMirrorPolicyRulesInfo.setAccessTimeIgnored(ontapSnapMirrorPolicy.isIgnoreAtime());    
			snapMirrorPolicyRulesInfo.setRestartFailedTransfer(ontapSnapMirrorPolicy.getRestart()); 
			snapMirrorPolicyRulesInfo.setPolicyTries(ontapSnapMirrorPolicy.getTries());
			List<SnapmirrorPolicyRule> snapMirrorPolicyRules = ontapSnapMirrorPolicy.getRetention();
			List<SnapshotInfoDto> snapshots = null;
			
			// A policy with no retention rules is turned into an empty list, so the checks below
			// need no null test.
			if (snapMirrorPolicyRules==null) {
				snapMirrorPolicyRules = Lists.newArrayList();
			}
			
			// Destination snapshots are fetched once and reused for every rule. loadManagedVolume
			// throws if the id is unknown.
			if (destinationVolId != null) {
				snapshots = loadSnapshotInfos(loadManagedVolume(destinationVolId));
			}

			if (!snapMirrorPolicyRules.isEmpty() && (destinationVolId != null || isSvmRelationship)) {
				int totalCount = 0;
				
				// Rule ids are temporary sequence numbers 0, 1, 2 and so on, in the order the
				// policy returns its rules. They only tell the rows apart.
				long i = 0;
				// True only for a VAULT relationship whose source volume exists and is of type DP.
				// In that case getSnapshotCount matches the sm_created label by snapshot name
				// rather than by label.
				boolean isVaultWithDpSource = snapMirrorRelationship.getTypeEnum() == SnapMirrorRelationshipType.VAULT
						&& snapMirrorRelationship.getSourceVolume() != null
								? snapMirrorRelationship.getSourceVolume().getVolTypeEnum() == VolumeType.DP : false;

				for (SnapmirrorPolicyRule ontapPolicyRule : snapMirrorPolicyRules) {
					SnapMirrorPolicyRuleInfo snapMirrorPolicyRuleInfo = new SnapMirrorPolicyRuleInfo();
					snapMirrorPolicyRuleInfo.setObjectId(i++); // Generate temp ID for rule
					snapMirrorPolicyRuleInfo.setSnapshotCopyLabel(ontapPolicyRule.getLabel());
					snapMirrorPolicyRuleInfo.setSnapshotRetentionInfo(ontapPolicyRule.getCount().toString());

					// The rules must be SnapmirrorPolicyRuleModel instances, or this cast throws
					// ClassCastException. The preserve flag and the warning threshold are read
					// only from that model.
					SnapmirrorPolicyRuleModel ontapPolicyRuleModel = (SnapmirrorPolicyRuleModel) ontapPolicyRule;
					snapMirrorPolicyRuleInfo.setSnapshotCopyPreserveEnabled(ontapPolicyRuleModel.isPreserve());
					snapMirrorPolicyRuleInfo.setWarningThreshold(ontapPolicyRuleModel.getWarn());
					
					
					if (destinationVolId != null) {
						// Counts the destination snapshots that this rule's label accounts for.
						int count = getSnapshotCount(ontapPolicyRule.getLabel(), snapshots, isVaultWithDpSource);
						snapMirrorPolicyRuleInfo.setSnapshotCount(count);
						totalCount = totalCount + count;
					}

					snapMirrorPolicyRuleInfos.add(snapMirrorPolicyRuleInfo);
				}

				if (destinationVolId != null) {
					// Snapshots that match no rule label. Example: 20 destination snapshots, with
					// daily matching 14 and weekly matching 4, leaves 2.
					snapMirrorPolicyRulesInfo.setNoRetentionSettingSnapshotCount(snapshots.size() - totalCount);
				}
				else if (isSvmRelationship) {
					// For an SVM relationship no destination snapshots were loaded, so
					// Integer.MIN_VALUE marks the count as not computed.
					snapMirrorPolicyRulesInfo.setNoRetentionSettingSnapshotCount(Integer.MIN_VALUE);
				}
			}
		}

		snapMirrorPolicyRulesInfo.setSnapMirrorPolicyRules(snapMirrorPolicyRuleInfos);
		return snapMirrorPolicyRulesInfo;
	}
	
    @Override
    @Transactional(readOnly = true)
    public VertexDto loadProtectionRootVertexDto(Long volumeId) {
        // Find the vertex rooting the SnapMirror graph which contains the specified volume.
        ManagedVolume volume = loadManagedVolume(volumeId);
        // Walks the SnapMirror graph that contains the volume up to its root. The mapped DTO
        // carries that root and its child vertices.
        SnapMirrorGraphBuilder.Vertex rootVertex = snapMirrorGraphBuilder.getRootVertexOfSnapMirrorGraphContainingVolume(volume);

        // Convert the vertex and its child vertices into a DTO object.
        VertexDto rootVertexDto = mapper.map(rootVertex, VertexDto.class);
        // The relationship types are set explicitly after mapping, taken from the vertex's own
        // getter.
        rootVertexDto.setDerivedSnapMirrorRelationshipTypes(rootVertex.getSnapMirrorRelationshipTypes());

        return rootVertexDto;
    }
    
    @Override
    @Transactional(readOnly = true)
    public List<VolumeRestoreDto> fetchTopologyVolumes(Long volumeId) {
        // Flattens the topology tree of the volume's protection graph into a list of volumes for
        // the restore views.
        return VolumeTopologyUtils.convertTopologyToVolumesList(loadProtectionRootVertexDto(volumeId));
    }

	@Override
    @Transactional(readOnly = true)
    public List<SnapshotInfoDto> loadSnapshotInfos(Long volumeId) {
        // Public form of the private loader. It throws APIException both for an unknown id and for
        // a failing ONTAP API call.
        return loadSnapshotInfos(loadManagedVolume(volumeId));
    }

	@Transactional(readOnly = true)
    @Override
    public List<SnapshotInfoDto> loadNewerThanCommonSnapshotInfos(Long srcVolumeId, Long dstVolumeId) throws ServerErrorDetails {
        // Both volumes must exist, and each snapshot list comes back newest first.
        ManagedVolume srcVolume = loadManagedVolume(srcVolumeId);
        ManagedVolume dstVolume = loadManagedVolume(dstVolumeId);

        List<SnapshotInfoDto> srcSnapshots = loadSnapshotInfos(srcVolume);
        List<SnapshotInfoDto> dstSnapshots = loadSnapshotInfos(dstVolume);

        // Find latest (source volume) snapshot common to both source and destination volumes
        Integer srcCommonSnapshotIndex = null;
        // Scans destination snapshots from oldest to newest and overwrites the index on each
        // match, so the final value belongs to the newest destination snapshot that also exists on
        // the source. Snapshots are matched by version UUID, and the inner scan stops at the
        // oldest source copy of that UUID.
        for (int i = (dstSnapshots.size() -1); i >= 0 ; i--) {
            String dstSnapshotUuid = dstSnapshots.get(i).getSnapshotVersionUuid();
            for (int j = (srcSnapshots.size() -1); j >= 0 ; j--) {
                if (srcSnapshots.get(j).getSnapshotVersionUuid().equals(dstSnapshotUuid)) {
                    srcCommonSnapshotIndex = j;
                    break;
                }
            }
        }

        if (srcCommonSnapshotIndex != null) {
            // Returns a copy of the source snapshots newer than the common one, including it.
            // Example: source [S3, S2, S1] and destination [S2, S1] end with index 1, so the
            // result is [S3, S2].
            return new ArrayList<SnapshotInfoDto>(srcSnapshots.subList(0, srcCommonSnapshotIndex + 1));  
        }
        // With no shared snapshot the pair cannot be resynchronised, and both volume names are
        // reported.
        throw new ServerErrorDetails(MsgKey.VOLUME_RELATIONSHIP_RESYNC_FAILURE.localize(srcVolume.getName(), dstVolume.getName()));      	 
    }  
    
	/**
	 * Loads the FlexVol having the specified volume identifier.
	 * 
	 * @param volumeId Identifier of the volume to be loaded.
	 * @return The FlexVol; an APIException is thrown if it doesn't exist.
	 */
    private FlexVol loadVolume(Long volumeId) {
		FlexVol volume = domainObjectEntityManager.findObjectById(FlexVol.class, volumeId);
		if (volume == null) {
		    throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
		}
		return volume;
	}
    
    private ManagedVolume loadManagedVolume(Long volumeId) {
        // Same contract as loadVolume but accepts any managed volume; the id goes into the error
        // message.
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        if (volume == null) {
            throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
        }
        return volume;
    }

	private List<SnapshotInfoDto> loadSnapshotInfos(ManagedVolume volume) {
	    // Queries the cluster that owns the volume, sorts the snapshots newest first and turns
	    // each into a DTO that also carries its size as a percentage of the volume's actual size.
	    // ONTAP API failures surface as APIException EAPIERROR with the ONTAP message.
	    List<SnapshotInfoDto> snapshotDtos = new ArrayList<SnapshotInfoDto>();
        List<SnapshotModel> snapshots = new ArrayList<SnapshotModel>();
	    try {
	            IOntapSnapshotService ontapSnapshotService 
	            = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(volume.getCluster()));
	    // Only FLEXVOL volumes, and FLEXGROUP volumes that are ONLINE, are queried. Any other
	    // volume keeps the empty list and gets no snapshots.
	    if (DerivedStyle.FLEXVOL == volume.getDerivedStyleEnum()
	    || (DerivedStyle.FLEXGROUP == volume.getDerivedStyleEnum() && VolumeState.ONLINE == volume.getStateEnum())) {
	            snapshots =  ontapSnapshotService.getSnapshotsInVolume(volume);
	        }
	    } catch (OntapApiExecutionException ontapApiExecutionException) {
	        throw new APIException (ErrorEnum.EAPIERROR, ontapApiExecutionException.getOntapExceptionMessage(), ontapApiExecutionException);
	    }
	    
        // A null result from the service is handled the same as an empty one.
        if (snapshots != null) {
            // Sorts by creation time, newest first. A snapshot without a creation time compares as
            // 0, so it ends up last.
            Collections.sort(snapshots, new Comparator<SnapshotModel>() {
                @Override
                public int compare(SnapshotModel o1, SnapshotModel o2) {
                    Long dt1 = o1.getCreateTime() == null ? 0: DateUtil.convertISO8601DateToLong(o1.getCreateTime());
                    Long dt2 = o2.getCreateTime() == null ? 0: DateUtil.convertISO8601DateToLong(o2.getCreateTime());
                    return dt2.compareTo(dt1);
                }
            });
            for (SnapshotModel snapshot : snapshots) {
                SnapshotInfoDto snapshotInfoDto = new SnapshotInfoDto();
                snapshotInfoDto.setSnapshotInstanceUuid(snapshot.getUuid());
                snapshotInfoDto.setSnapshotVersionUuid(snapshot.getSnapshotVersionUuid());
                snapshotInfoDto.setSnapmirrorLabel(snapshot.getSnapmirrorLabel());
                snapshotInfoDto.setName(snapshot.getName());
                snapshotInfoDto.setAccessTime(new Date(DateUtil.convertISO8601DateToLong(snapshot.getCreateTime())));
                snapshotInfoDto.setTotalSizeInBytes(snapshot.getSize());
                snapshotInfoDto.setDependency(snapshot.getDependency());
                snapshotInfoDto.setState(snapshot.getState()!=null?snapshot.getState().toString():null);
                snapshotDtos.add(snapshotInfoDto.withPercentageOfParentVolumeTotalSize(NumberUtils.calculatePercent(snapshotInfoDto.getTotalSizeInBytes(), volume.getDfBytesActualSize())));
            }
        }
        return snapshotDtos;
    }

	private void setStorageServices(VolumeProtectionSummaryDto summaryDto) {
		// Each membership contributes one reference and no duplicates are removed, so a volume in
		// several nodes of the same service lists that service once per node.
		List<StorageServiceNodeMember> nodeMembers = nodeMemberEntityManager.findByVolumeId(summaryDto.getId());
		List<ManagedObjectReferenceDto> storageServices = new ArrayList<ManagedObjectReferenceDto>();
		ManagedObjectReferenceDto storageServiceDto;
		for(StorageServiceNodeMember nodeMember : nodeMembers){
			storageServiceDto = mapper.map(nodeMember.getNode().getStorageService(), ManagedObjectReferenceDto.class);
			storageServices.add(storageServiceDto);
		}
		summaryDto.setStorageServices(storageServices);
		summaryDto.setIsStorageServiceManaged(!storageServices.isEmpty());
	}

    /**
     * A non-empty prefix wins over the schedule name. The trailing dot means hourly does not also
     * match a name such as hourlyextra.1.
     */
    private int getSnapshotCount(String snapshotScheduleName, String snapshotSchedulePrefix, List<SnapshotInfoDto> snapshots) {
		int count = 0;
		for (SnapshotInfoDto snapshot : snapshots) {
			String namePrefix;
			if (snapshotSchedulePrefix != null && snapshotSchedulePrefix.length() > 0) {
				namePrefix = snapshotSchedulePrefix + '.';
			} else {
				namePrefix = snapshotScheduleName + '.';
			}

			if (snapshot.getName().startsWith(namePrefix)) {
				++count;
			}
		}
		return count;
	}
    
    /**
     * Two counting modes. For sm_created on a vault relationship with a DP source, snapshot names
     * are matched against SM_SNAPSHOT_REGEX_PATTERN. Otherwise a snapshot counts when its
     * SnapMirror label equals the rule label exactly. A null rule label counts nothing in either
     * mode.
     */
    private int getSnapshotCount(String snapshotCopyLabel, List<SnapshotInfoDto> snapshots, boolean isVaultWithDpSource) {
        int count = 0;
        
        if(snapshotCopyLabel != null && snapshotCopyLabel.equals(SM_CREATED_LABEL) && isVaultWithDpSource ) {
        // The pattern accepts names of the form snapmirror., a segment without dots, a dot, then a
        // four-digit, two-digit, two-digit group joined by dashes, an underscore and digits. One
        // Matcher is reset for each name instead of a new one per snapshot.
        Pattern pattern = Pattern.compile(SM_SNAPSHOT_REGEX_PATTERN);
        Matcher matcher = pattern.matcher("");
        for (SnapshotInfoDto snapshot : snapshots) {
                if (matcher.reset(snapshot.getName()).matches()) {
                    // this snapshot counts towards the label
                    ++count;
                }
            }   
        }
        else { 
        for (SnapshotInfoDto snapshot : snapshots) {
                if (snapshotCopyLabel != null && snapshotCopyLabel.equals(snapshot.getSnapmirrorLabel())) {
                    // this snapshot counts towards the label
                    ++count;
                }
            }
        }
        return count;
    }
    
	@Transactional(rollbackFor = InvalidInputException.class)
	@Override
	public String restoreToOrigLocation(Long sourceVolId, SnapshotInfoDto snapshot, String origSourcePath,
			List<SnapshotBrowserItemDto> origRestoreItems, Boolean preserveSnapshots) throws InvalidInputException {

		// Normalises the source path and item list, turning a single file item or an empty list
		// into explicit items. A null item list is replaced by a fresh list because
		// prepRestoreRequest adds to and clears the list in place.
		RestoreRequestWrapper wrapper = prepRestoreRequest(sourceVolId, snapshot, origSourcePath, 
				origRestoreItems == null ? Lists.<SnapshotBrowserItemDto> newArrayList() : origRestoreItems);

		// Whether the volume is composite feeds both the restore usage record and the NDMP support
		// check below.
		Boolean isVolumeOnFabricPool = VolumeUtils.isCompositeVolume(wrapper.getVolume());
		// The original location is the source volume itself, so the destination check runs on that
		// volume. NDMP restore is marked unsupported for a composite FLEXVOL below DB_9_5_0, a
		// composite FLEXGROUP below BP_9_7_0, and any other volume style.
		boolean ndmpRestoreNotSupported = isInvalidFabricpoolDestination(wrapper.getVolume(), isVolumeOnFabricPool);
		boolean isVolumeRestore = true;

		// An in-place restore requires a read-write source volume. Otherwise ApiExecutionException
		// with EONTAPI_EINVAL is thrown before any request is built.
		if (wrapper.getVolume().getVolTypeEnum() != VolumeType.RW) {

			throw new ApiExecutionException(ErrorEnum.EONTAPI_EINVAL, 
										    MsgKey.RESTORE_VALIDATION_INVALID_PATH_READONLY_DEST_VOLUME.localize());
		}

		List<RestoreRequest> restoreRequests = Lists.newArrayList();
		StringBuilder itemsForAuditLog = new StringBuilder();

		// One restore request is built per item, and all items are checked before anything starts.
		// A file item on a FLEXGROUP volume therefore aborts the call without launching a task.
		for (SnapshotBrowserItemDto restoreItem : wrapper.getRestoreItems()) {
			String itemSourcePath = getItemSourcePath(wrapper, restoreItem);
			String itemDestPath;

			// A directory is restored onto its own path; a file is restored into the directory
			// that holds it. Example: source path /docs/ with item a.txt gives source /docs/a.txt
			// and destination /docs/.
			if (restoreItem.isDir()) {
				itemDestPath = itemSourcePath;
			} else {
				itemDestPath = wrapper.getSourcePath();
				//Restoring from specific file/directory from a FlexGroup volume is NOT supported. 
				if (DerivedStyle.FLEXGROUP == wrapper.getVolume().getDerivedStyleEnum()) {
					throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_SFSR_NOT_SUPPORTED.localize());
				}
			}
			itemsForAuditLog.append(itemSourcePath).append("; ");

			RestoreRequest restoreRequest = new RestoreRequest(restoreTaskBuilder).withSourceSnapshot(wrapper.getSnapshot())
					.withSourcePath(itemSourcePath).withDestinationVolume(wrapper.getVolume()).withDestinationPath(itemDestPath)
					.withIsNDMPRestoreNotSupported(ndmpRestoreNotSupported);

			// A null preserveSnapshots leaves the builder's default. Otherwise the volume
			// snapshot-restore option is the inverse of preserveSnapshots, so preserving snapshots
			// turns it off.
			if (preserveSnapshots != null) {
				restoreRequest.withIsUseSnapshotRestoreVolume(!preserveSnapshots);
			}
			// The call counts as a volume restore only when every item is the root directory /.
			// Any other item clears the flag used in the usage record.
			if (!(restoreItem.isDir() && itemSourcePath.equals(PATH_SEPARATOR))) {
				isVolumeRestore = false;
			}
			restoreRequests.add(restoreRequest);
		}
		
		// The volume style name, used as the object type in the restore usage record.
		String objectType = wrapper.getVolume().getDerivedStyleEnum().name();
		// The audit entry lists every item path, each followed by "; ", and is written before the
		// task starts.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, 
				MsgKey.RESTORE_AUDIT_MESSAGE.localize(wrapper.getVolume().getFullName(), wrapper.getSnapshot().getName(), itemsForAuditLog.toString(),
						MsgKey.RESTORE_AUDIT_TO_ORIG_LOCATION.localize()));

		// Launches all requests as one task and returns its raw id. The usage counter is updated
		// only after the start call returns, and for an in-place restore the source volume id is
		// passed as both source and destination.
		String rawID = restoreTaskBuilder.startRestore(restoreRequests).getID().getRawID();
		restoreUsageDao.restoreCountUpdate(objectType, sourceVolId, sourceVolId, isVolumeRestore, isVolumeOnFabricPool);
		return rawID;
	}
	
	@Transactional(rollbackFor = InvalidInputException.class)
	@Override
	public String restoreToNewLocation(boolean doesContainFileForRestore, Long sourceVolId, SnapshotInfoDto snapshot, String origSourcePath,
			List<SnapshotBrowserItemDto> origRestoreItems, String destPath, boolean preserveHierarchy) throws InvalidInputException {

		ParsedVolumePathDtoWithManagedVol parsedDestPath = parseVolumeDirPathInternal(destPath);		
		// Rejected up front: a request that includes a file and targets the same FLEXGROUP volume
		// it comes from.
		if (doesContainFileForRestore &&
		    parsedDestPath.volume != null && parsedDestPath.volume.getObjectId() != null &&
			sourceVolId.equals(parsedDestPath.volume.getObjectId()) && 					  //restore in same volume
			DerivedStyle.FLEXGROUP == parsedDestPath.volume.getDerivedStyleEnum()) {	 //in a FlexGroup

			//Restoring from specific file/directory from a FlexGroup volume is NOT supported. 
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_SFSR_NOT_SUPPORTED.localize());
		}

		RestoreRequestWrapper wrapper = prepRestoreRequest(sourceVolId, snapshot, origSourcePath, 
				origRestoreItems == null ? Lists.<SnapshotBrowserItemDto> newArrayList() : origRestoreItems);

		// NDMP is marked unsupported when either volume is missing, when the source is composite
		// and below DB_9_5_0, or when the destination fails the composite-destination check.
		boolean isNdmpRestoreUnSupported = isNdmpUnsupported(wrapper.volume, parsedDestPath.volume);
		boolean isVolumeRestore = true;
		//isVolumeOnFabricPool when restoring volume to new location.
		boolean isVolumeOnFabricPool = VolumeUtils.isCompositeVolume(wrapper.getVolume());
		List<RestoreRequest> restoreRequests = Lists.newArrayList();
		StringBuilder itemsForAuditLog = new StringBuilder();

		for (SnapshotBrowserItemDto restoreItem : wrapper.getRestoreItems()) {
			String itemSourcePath = getItemSourcePath(wrapper, restoreItem);
			
			//Cant restore a specific file from a FlexGroup into the same volume
			if (DerivedStyle.FLEXGROUP == wrapper.getVolume().getDerivedStyleEnum() && 						//source volume is a flexgroup
				sourceVolId.equals(parsedDestPath.volume.getObjectId()) && 									//restore in same volume
				!(restoreItem.isDir())) {																	//restore item is a file
			
				throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_SFSR_NOT_SUPPORTED.localize());
			}

			itemsForAuditLog.append(itemSourcePath).append("; ");

			// Every item goes to the same parsed destination directory, and preserveHierarchy is
			// passed to the builder unchanged.
			RestoreRequest restoreRequest = new RestoreRequest(restoreTaskBuilder).withSourceSnapshot(wrapper.getSnapshot())
					.withSourcePath(itemSourcePath).withDestinationVolume(parsedDestPath.volume)
					.withDestinationPath(parsedDestPath.parsedVolumePathDto.getDirPath()).withIsPreserveDirectoryHierarchy(preserveHierarchy)
					.withIsNDMPRestoreNotSupported(isNdmpRestoreUnSupported);

			if (!(restoreItem.isDir() && itemSourcePath.equals(PATH_SEPARATOR))) {
				isVolumeRestore = false;
			}
			restoreRequests.add(restoreRequest);
		}

		String objectType = wrapper.getVolume().getDerivedStyleEnum().name();
		// Unlike the in-place entry, this audit text adds the destination volume's full name and
		// directory after the item list.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, MsgKey.RESTORE_AUDIT_MESSAGE.localize(wrapper.getVolume().getFullName(),
				wrapper.getSnapshot().getName(), itemsForAuditLog.toString(), 
				MsgKey.RESTORE_AUDIT_TO_NEW_LOCATION.localize(parsedDestPath.volume.getFullName(), parsedDestPath.parsedVolumePathDto.getDirPath())));

		String rawID = restoreTaskBuilder.startRestore(restoreRequests).getID().getRawID();
		// The usage record gets the parsed destination volume id, whereas the in-place restore
		// repeats the source id.
		restoreUsageDao.restoreCountUpdate(objectType, sourceVolId, parsedDestPath.volume.getObjectId(), isVolumeRestore, isVolumeOnFabricPool);
		return rawID;
	}

	/**
	 * Ndmp restore is unsupported when,
	 * (a) If any volume is null. 
	 * (b) If source volume is on FabricPool with ontap version pre 9.5.
	 * (c) If destination volume is an invalid FabricPool destination (see isInvalidFabricpoolDestination)</br> 
	 * otherwise NDMP Restore is supported.
	 */
	private boolean isNdmpUnsupported(ManagedVolume sourceVolume, ManagedVolume destinationVolume) {

		// Example from the checks below: a composite source volume on a cluster older than
		// DB_9_5_0 is enough to make NDMP unsupported, whatever the destination is.
		if (sourceVolume == null || destinationVolume == null) {
			return true;
		}

		Boolean isSourceVolumeOnFabricPool = VolumeUtils.isCompositeVolume(sourceVolume);
		Boolean isDestinationVolumeOnFabricPool = VolumeUtils.isCompositeVolume(destinationVolume);

		// Applicable when source volume is on Fabricpool with ONTAP older than 9.5.0
		boolean isInvalidFabricpoolSource = isSourceVolumeOnFabricPool
				&& sourceVolume.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.DB_9_5_0);

		// The destination check uses the same rules as the in-place restore path.
		boolean isInvalidFabricpoolDestination = isInvalidFabricpoolDestination(destinationVolume, isDestinationVolumeOnFabricPool);
		return isInvalidFabricpoolSource || isInvalidFabricpoolDestination;
	}

	/**
	 * <pre>
	 * Invalid destination when:
	 * (a) FlexVol on Fabricpool with version lower than 9.5
	 * (b) FlexGroup on Fabricpool with version lower than 9.7
	 * (c) any other volume style
	 * </pre>
	 */
	private boolean isInvalidFabricpoolDestination(ManagedVolume volume, Boolean isVolumeOnFabricPool) {
		// Starts as invalid, so any style other than FLEXVOL and FLEXGROUP stays invalid. A
		// FLEXVOL or FLEXGROUP volume that is not composite is valid on any release.
		boolean isInvalidFabricpoolDestination = true;

		if (DerivedStyle.FLEXVOL == volume.getDerivedStyleEnum()) {
			isInvalidFabricpoolDestination = isVolumeOnFabricPool
					&& volume.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.DB_9_5_0);
		} else if (DerivedStyle.FLEXGROUP == volume.getDerivedStyleEnum()) {
			isInvalidFabricpoolDestination = isVolumeOnFabricPool
					&& volume.getCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.BP_9_7_0);
		}
		return isInvalidFabricpoolDestination;
	}

	private String getItemSourcePath(RestoreRequestWrapper wrapper, SnapshotBrowserItemDto restoreItem) {
		// Appends the item name to the normalised source directory, which already ends with / or
		// is empty. Example: /docs/ plus a.txt gives /docs/a.txt. The special case stops a root
		// item under a root source path from becoming //.
		String itemSourcePath = wrapper.getSourcePath() + restoreItem.getName();
		if (wrapper.getSourcePath().equals(PATH_SEPARATOR) && restoreItem.getName().equals(PATH_SEPARATOR)) {
			itemSourcePath = PATH_SEPARATOR;
		}
		return itemSourcePath;
	}

	private RestoreRequestWrapper prepRestoreRequest(Long sourceVolId, SnapshotInfoDto snapshot, String origSourcePath,
			List<SnapshotBrowserItemDto> origRestoreItems) {
		// Java assertion, checked only when assertions are enabled. Both public callers replace a
		// null list with an empty one before calling.
		assert origRestoreItems != null : MsgKey.RESTORE_NULL_LIST.localize();

		List<SnapshotBrowserItemDto> restoreItems = origRestoreItems;
		// An empty or null path means the volume root, and a relative path gets a leading /.
		// Example: docs becomes /docs.
		String sourcePath = StringUtils.isEmpty(origSourcePath) ? PATH_SEPARATOR.toString() : origSourcePath;
		if (!sourcePath.startsWith(PATH_SEPARATOR)) {
			sourcePath = new StringBuffer(PATH_SEPARATOR).append(sourcePath).toString();
		}

		ManagedVolume volume = loadManagedVolume(sourceVolId);
		// Snapshot handle rebuilt on the source volume from the DTO's name and instance UUID.
		// Every file lookup below goes to that volume's cluster.
		OntapVolumeSnapshot sourceSnapshot = new OntapVolumeSnapshot(snapshot.getName(), snapshot.getSnapshotInstanceUuid(), volume);
		final IOntapFileService ontapFileService = ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE, new ClusterInfo(volume.getCluster()));

		// With exactly one non-directory item, the source path itself is checked. If it is not a
		// directory, the path already names the file, so the list is emptied and rebuilt from the
		// path below. This clears the caller's list, because restoreItems is the same object.
		if (restoreItems.size() == 1 && !restoreItems.iterator().next().isDir()) {
			String type = ontapFileService.getSnapshotFileInfo(sourceSnapshot, sourcePath).getType().getValue();
			String directoryType = IOntapFileService.FileType.DIRECTORY.toOntapValue();

			// If the source path is not a directory, then clear restoreItems
			if (!directoryType.equals(type)) {
				restoreItems.clear();
			}
		}

		// An empty list means the source path itself is what gets restored.
		if (CollectionUtils.isEmpty(restoreItems)) {
			if (sourcePath.equals(PATH_SEPARATOR)) {
				// Root restore: a single directory item named / with an empty source path.
				// getItemSourcePath turns this into the path /, and the restore methods count it
				// as a whole-volume restore.
				restoreItems.add(new SnapshotBrowserItemDto(null, sourcePath, true, null));
				sourcePath = StringUtils.EMPTY;
			} else {
				// Remove trailing separator (unless address the root '/' entry)
				if (sourcePath.endsWith(PATH_SEPARATOR)) {
					sourcePath = sourcePath.substring(0, sourcePath.length() - 1);
				}

				// Add the restore element itself (e.g. a directory) as the restore sub-item
				FileModel entry = ontapFileService.getSnapshotFileInfo(sourceSnapshot, sourcePath);
				// Splits the path into its parent and last segment. Example: /a/b/ is trimmed to
				// /a/b, the item becomes b (a directory if the snapshot lookup reports DIRECTORY),
				// and the source path becomes /a/.
				restoreItems.add(new SnapshotBrowserItemDto(null,
						sourcePath.substring(sourcePath.lastIndexOf(PATH_SEPARATOR.charAt(0)) + 1),
						entry.getType() != null && IOntapFileService.FileType.DIRECTORY.toOntapValue()
								.equals(entry.getType().getValue()),
						null));

				// Fix source path for single item
				sourcePath = sourcePath.substring(0, sourcePath.lastIndexOf(PATH_SEPARATOR.charAt(0)) + 1);
			}
		}
		// Ensure ending '/', except in case of root (already addressed above)
		if (!sourcePath.isEmpty() && !sourcePath.endsWith(PATH_SEPARATOR)) {
			// Example: /docs with explicit items becomes /docs/, so item names can be appended
			// directly. The empty root path stays empty.
			sourcePath = new StringBuffer(sourcePath).append(PATH_SEPARATOR.charAt(0)).toString();
		}

		// The wrapper holds the same list object, possibly changed above, not a copy.
		return new RestoreRequestWrapper(volume, sourceSnapshot, sourcePath, restoreItems);
	}

	/**
	 * Holds the result of prepRestoreRequest: the loaded source volume, the snapshot handle, the
	 * normalised source directory (ending in /, or empty for the root) and the item list.
	 */
	private static class RestoreRequestWrapper {

		private ManagedVolume volume;
		private OntapVolumeSnapshot snapshot;
		private String sourcePath;
		private List<SnapshotBrowserItemDto> restoreItems;

		RestoreRequestWrapper(ManagedVolume volume, OntapVolumeSnapshot snapshot, String sourcePath, List<SnapshotBrowserItemDto> restoreItems) {
			this.volume = volume;
			this.snapshot = snapshot;
			this.sourcePath = sourcePath;
			this.restoreItems = restoreItems;
		}

		public ManagedVolume getVolume() {
			return volume;
		}

		public OntapVolumeSnapshot getSnapshot() {
			return snapshot;
		}

		public String getSourcePath() {
			return sourcePath;
		}

		public List<SnapshotBrowserItemDto> getRestoreItems() {
			return restoreItems;
		}
	}

    @Override
    @Transactional(readOnly=true)
    public PathType getSnapshotPathType(Long volId, String snapshotName, String snapshotUuid, String path) {
        // Stays ERROR when the name, UUID or volume id is null, or when ONTAP reports that the
        // path does not exist.
        PathType pathType = PathType.ERROR;

        if (snapshotName != null && snapshotUuid != null && volId != null) {
            // An empty, null or / path means the volume root. It is reported as DIRECTORY without
            // loading the volume or calling the cluster.
            if (path == null || path.isEmpty() || path.equals(VolumeProtectionDataAccessServiceImpl.PATH_SEPARATOR)) {
                pathType = PathType.DIRECTORY;
            } else {
                ManagedVolume volume = loadManagedVolume(volId);
                OntapVolumeSnapshot snapshot = new OntapVolumeSnapshot(snapshotName, snapshotUuid, volume);
                final IOntapFileService ontapFileService = ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE,
                        new ClusterInfo(volume.getCluster()));
                try {
                    FileType fileType = ontapFileService.getSnapshotFileType(snapshot, path);
                    // Anything that is not a directory is reported as FILE.
                    if (IOntapFileService.FileType.DIRECTORY.toOntapValue().equals(fileType.toOntapValue())) {
                        pathType = PathType.DIRECTORY;
                    } else {
                        pathType = PathType.FILE;
                    }
                } catch (OntapApiExecutionException e) {
                    // Only ENOENT from the ONTAP API error enum is absorbed, which leaves the
                    // result as ERROR; this is not the imported ErrorEnum. Every other ONTAP error
                    // propagates.
                    if (e.getErrorCode() != com.soltevo.ontap.api.ErrorEnum.EONTAPI_ENOENT.getCode()) {
                        throw e;
                    }
                }
            }
        }

        return pathType;
    }

    @Override
    @Transactional(readOnly = true)
	public List<ProtectionSetupVolumeInput> loadVolumesForProtectionSetup(List<Long> volumeIds) {
		// A null id list returns an empty list. Duplicate ids collapse through the set, so each
		// volume yields one input.
		List<ProtectionSetupVolumeInput> setupInputs = Lists.newArrayList();
		if (volumeIds != null) {
			Set<Long> volumeIdSet = Sets.newHashSet(volumeIds);
			List<FlexVol> flexVols = domainObjectEntityManager.findObjectsById(FlexVol.class, volumeIdSet);
			// Fewer loaded volumes than requested ids means some ids are missing. The error names
			// only one of them, the first in HashSet iteration order.
			if (flexVols.size() < volumeIdSet.size()) {
				// Not all of the volumes have been queried out of the database.
				Set<Long> missingVolumeIds = Sets.newHashSet(volumeIdSet);
				for (FlexVol flexVol : flexVols) {
					missingVolumeIds.remove(flexVol.getObjectId());
				}

				throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(missingVolumeIds.iterator().next()));
			}

			for (FlexVol volume : flexVols) {
				// Each input carries the cluster's version fields, the volume's actual size, used
				// bytes and type, and the owning cluster and vserver as name and id pairs.
				OntapVersion ontapVersion = volume.getCluster().getOntapVersion();
				OntapVersionDto versionDto = new OntapVersionDto();
				versionDto.setOsVersion(ontapVersion.getOSVersion());
				versionDto.setSystemGeneration(ontapVersion.getSystemGeneration());
				versionDto.setSystemMajorVersion(ontapVersion.getSystemMajorVersion());
				versionDto.setSystemMinorVersion(ontapVersion.getSystemMinorVersion());
				ProtectionSetupVolumeInput protectionSetupInput = new ProtectionSetupVolumeInput(volume.getObjectId(), volume.getName(),
						volume.getDfBytesActualSize(), volume.getDfBytesUsed(), volume.getVolTypeEnum(), versionDto);
				protectionSetupInput.getVolumeInput().setSourceCluster(new NameIdDto(volume.getCluster().getObjectId(), volume.getCluster().getName()));
				protectionSetupInput.getVolumeInput().setSourceVserver(new NameIdDto(volume.getVserver().getObjectId(), volume.getVserver().getName()));
				setupInputs.add(protectionSetupInput);
			}
		}
		return setupInputs;
	}
    
    @Transactional(readOnly = true)
    @Override
    public List<VolumeRelationshipLiveListDto> loadRelationships(List<Long> relationshipIds) throws ObjectNotFoundException {
        // Throws ObjectNotFoundException when the DAO returns a different number of rows than ids
        // were requested, so one unknown id rejects the whole batch.
        List<VolumeRelationshipLiveListDto> relationshipDtos = volumeRelationshipliveListSqlDao.fetchItems(relationshipIds);
        if (relationshipDtos.size() != relationshipIds.size()) {
            throw new ObjectNotFoundException(MsgKey.VOLUME_RELATIONSHIP_DOES_NOT_EXIST.localize());
        }
        return relationshipDtos;
    }

	@Transactional(readOnly = true)
    @Override
    public List<ReverseResyncInfo> loadReverseResyncInfoByRelationshipIds(List<Long> relationshipIds) throws ObjectNotFoundException {
        // For each relationship, finds the relationship whose destination is its source volume,
        // and records that relationship's type and name.
        List<VolumeRelationshipLiveListDto> relationshipDtos = loadRelationships(relationshipIds);
        List<Long> sourceVolumeIds = Lists.newArrayList();
        List<ReverseResyncInfo> reverseResyncInfoList = Lists.newArrayList();
        boolean unknownSourceVolumeFound = false;

        // Build ReverseResyncInfo and collect source volume ids.
        for (VolumeRelationshipLiveListDto relationship : relationshipDtos) {
            ReverseResyncInfo info = new ReverseResyncInfo();
            reverseResyncInfoList.add(info);
            info.setRelationship(relationship);
            Long srcVolumeId =
                relationship.getSourceVolume() != null ? relationship.getSourceVolume().getObjectId() : null;
            // Source volume ids are collected without duplicates. A relationship with no source
            // volume sets a flag that skips the second lookup for the whole batch, leaving every
            // entry without source relationship details.
            if (srcVolumeId != null) {
                if (!sourceVolumeIds.contains(srcVolumeId)) {
                    sourceVolumeIds.add(srcVolumeId);
                }
            } else {
                unknownSourceVolumeFound = true;
            }
        }

        // Fetch relationships whose destination volumes are those relationships' source volumes.
        if (!unknownSourceVolumeFound) {

            CriteriaList criteriaList = new CriteriaList();

            IdListMatchFilterCriteria criteria = new IdListMatchFilterCriteria("destinationVolume", sourceVolumeIds);
            criteriaList.add(criteria);
            // Loads relationships whose destination is one of the collected source volumes.
            // loadRelationships rejects the batch if any fetched id fails to load.
            List<VolumeRelationshipLiveListDto> incomingRelationshipForsourceVolumes =
                loadRelationships(volumeRelationshipliveListSqlDao.fetchIds(criteriaList));

            // Find the source volumes' relationship types, for determining the possibility for reverse resync.
            for (VolumeRelationshipLiveListDto incomingRelationshipForSourceVolume : incomingRelationshipForsourceVolumes) {
                // Matched by volume id. Entries that share a source volume all receive the same
                // values, and when several relationships end at that volume, the last one iterated
                // wins.
                for (ReverseResyncInfo info : reverseResyncInfoList) {
                    if (incomingRelationshipForSourceVolume.getDestinationVolume().getObjectId()
                        .equals(info.getRelationship().getSourceVolume().getObjectId())) {
                        info.setSourceVolumeRelationshipType(incomingRelationshipForSourceVolume
                            .getRelationshipType());
                        info.setSourceVolumeRelationshipName(incomingRelationshipForSourceVolume.getName());
                    }
                }
            }
        }

        return reverseResyncInfoList;
    }

    @Transactional(readOnly = true)
    @Override
    public VolumeSnapshotsReclaimableSpaceDto getSnapshotsReclaimableSpace(Long volumeId, List<String> snapshotNames) {
        // Guava checkArgument throws IllegalArgumentException with the localised message when the
        // name list is empty.
        Preconditions.checkArgument(!snapshotNames.isEmpty(), MsgKey.VOLUME_SNAPSHOTS_NOT_SPECIFIED.localize());

        try {
            ManagedVolume volume = loadManagedVolume(volumeId);
            IOntapSnapshotService ontapSnapshotService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                new ClusterInfo(volume.getCluster()));

            // The cluster computes the bytes reclaimable by deleting all the named snapshots
            // together. The percentage is taken against the volume's actual size, and a null
            // result from calculatePercent becomes 0.0.
            long reclaimableSpaceInBytes = ontapSnapshotService.getReclaimableSpaceInBytes(volume, snapshotNames);
            double reclaimableSpaceInPercentage = Unboxer.unbox(NumberUtils.calculatePercent(reclaimableSpaceInBytes, volume.getDfBytesActualSize()), 0.0);
            return new VolumeSnapshotsReclaimableSpaceDto(reclaimableSpaceInBytes, reclaimableSpaceInPercentage);
        } catch (OntapApiExecutionException exception) {
            // Error codes for a missing snapshot, too many snapshots, and a missing, mounting,
            // busy or offline volume are each rethrown as an APIException with the matching code
            // and a localised message. Any other code keeps only the ONTAP message.
            if (exception.getErrorCode() == ErrorEnum.ESNAPSHOTDOESNOTEXIST.getCode()) {
                throw new APIException(ErrorEnum.ESNAPSHOTDOESNOTEXIST, MsgKey.VOLUME_SNAPSHOTS_DOES_NOT_EXIST.localize(), exception);
            } else if (exception.getErrorCode() == ErrorEnum.ESNAPSHOTTOOMANY.getCode()) {
                throw new APIException(ErrorEnum.ESNAPSHOTTOOMANY, MsgKey.VOLUME_SNAPSHOTS_EXCEEDS_LIMIT.localize(), exception);
            } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEDOESNOTEXIST.getCode()) {
                throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId), exception);
            } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEMOUNTING.getCode()) {
                throw new APIException(ErrorEnum.EVOLUMEMOUNTING, MsgKey.VOLUME_STATUS_MOUNTING.localize(), exception);
            } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEBUSY.getCode()) {
                throw new APIException(ErrorEnum.EVOLUMEBUSY, MsgKey.VOLUME_STATUS_BUSY.localize(), exception);
            } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEOFFLINE.getCode()) {
                throw new APIException(ErrorEnum.EVOLUMEOFFLINE, MsgKey.VOLUME_STATE_OFFLINE.localize(), exception);
            } else {
                throw new APIException(exception.getOntapExceptionMessage(), exception);
            }
        }
    }

    /**
     * Deletes the specified snapshots on the volume having the specified identifier and returns an error map containing
     * name of the failed snapshot and it's corresponding error.
     * 
     * @param volumeId  Volume identifier for which the snapshots are to be deleted.
     * @param snapshotNames Snapshots to be deleted.
     * @return Error map containing name of failed snapshots and it's corresponding error.
     */
    @Override
    @Transactional(readOnly = true)
    public Map<String, String> deleteSnapshots(Long volumeId, List<String> snapshotNames) {
        // Deletes one snapshot at a time and continues after a failure. A failure does not throw:
        // it is stored under the snapshot name using the same code-to-message mapping as
        // getSnapshotsReclaimableSpace. Every outcome is audit-logged, and a name listed twice
        // keeps only its last error.
        Preconditions.checkArgument(!snapshotNames.isEmpty(), MsgKey.VOLUME_SNAPSHOTS_NOT_SPECIFIED.localize());

        Map<String, String> errors = Maps.newHashMap();
        ManagedVolume volume = loadManagedVolume(volumeId);
        IOntapSnapshotService ontapSnapshotService = ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(volume.getCluster()));

        for (String snapshotName : snapshotNames) {
            try {
                ontapSnapshotService.deleteSnapshot(volume, snapshotName);
                auditLogger.log(AuditLabel.ACTION, AuditPriority.NOTICE, MsgKey.VOLUME_SNAPSHOT_DELETED, snapshotName, volume.getFullName());
            } catch (OntapApiExecutionException exception) {
                if (exception.getErrorCode() == ErrorEnum.ESNAPSHOTDOESNOTEXIST.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_SNAPSHOTS_DOES_NOT_EXIST.localize());
                } else if (exception.getErrorCode() == ErrorEnum.ESNAPSHOTTOOMANY.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_SNAPSHOTS_EXCEEDS_LIMIT.localize());
                } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEDOESNOTEXIST.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
                } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEMOUNTING.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_STATUS_MOUNTING.localize());
                } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEBUSY.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_STATUS_BUSY.localize());
                } else if (exception.getErrorCode() == ErrorEnum.EVOLUMEOFFLINE.getCode()) {
                    errors.put(snapshotName, MsgKey.VOLUME_STATE_OFFLINE.localize());
                } else {
                    errors.put(snapshotName, exception.getOntapExceptionMessage());
                }
                // Failure audit entries carry the raw ONTAP message even when the returned map
                // holds a localised one.
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, MsgKey.VOLUME_SNAPSHOT_DELETION_FAILURE, snapshotName, volume.getFullName(), exception.getOntapExceptionMessage());
            }
        }

        return errors;
    }

    @Override
    @Transactional(readOnly = true)
    public Map<Long, Set<String>> fetchSnapshotPolicyLabelsForVolumes(List<Long> volumes, boolean forEditOperation) {
        // Returns one entry per requested volume id, possibly with an empty set. A null or empty
        // id list returns an empty map.
        Map<Long, Set<String>> labelMap = Maps.newHashMap();
        if (volumes != null && !volumes.isEmpty()) {
            for (Long volumeId : volumes) {
                Set<String> labels = Sets.newHashSet();
                // Throws APIException when a requested id does not load as a FlexVol, which aborts
                // the whole call.
                FlexVol volume = loadVolume(volumeId);
                Object o = null;
                
                //Get source volume for edit operation.
                if (forEditOperation) {
                    // For edits, the labels come from the source volume of the incoming
                    // relationship, and a volume without one gets an empty set. Otherwise the
                    // volume's own local policy is used.
                    if (volume.getIncomingRelationship() != null) {
                        o = volume.getIncomingRelationship().getSourceVolume();
                    }
                } else {
                    o = volume;
                }

                if (o != null) {
                    SnapshotPolicy localSnapshotPolicy = ((ManagedVolume) o).getSnapshotPolicy();
                    if (localSnapshotPolicy != null) {
                        Set<SnapshotSchedule> schedules = localSnapshotPolicy.getSnapshotSchedules();
                        for (SnapshotSchedule schedule : schedules) {
                            // The set keeps labels unique per volume; null and - labels are
                            // skipped.
                            if (schedule.getSnapMirrorLabel() != null && !schedule.getSnapMirrorLabel().equals(EMPTY_LABEL)) {
                                labels.add(schedule.getSnapMirrorLabel());
                            }
                        }
                    }
                }
                labelMap.put(volumeId, labels);
            }
        }
        return labelMap;
    }
    
    /**
     * Fetches the Snapshot labels present in the local snapshot policy during the creation of a protection relationship.
     * 
     * @param volumeIds Volume Ids for which the labels are to be fetched.
     * @return List of SnapshotLabelItems containg the label information
     */
    @Override
    @Transactional(readOnly = true)
    public List<SnapshotLabelItemDto> fetchSnapshotLabels(Set<Long> volumeIds) {   
        // An empty id set returns an empty list without querying.
        if (volumeIds.isEmpty()) {
            return Lists.newArrayList();
        }
        List<FlexVol> volumes = domainObjectEntityManager.findObjectsById(FlexVol.class, volumeIds);        
        // On a count mismatch, the first id in set iteration order that did not load is reported.
        if (volumes.size() != volumeIds.size()) {
            List<Long> foundVolumeIds = Lists.newArrayList();
            for (FlexVol volume : volumes) {
                foundVolumeIds.add(volume.getObjectId());
            }
            for (Long id : volumeIds) {
                if (!foundVolumeIds.contains(id)) {
                    throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(id));
                }
            }
        }
        List<SnapshotPolicy> snapshotPolicies = Lists.newArrayList();
        boolean hasNullPolicies = false;
        boolean allDPVolumes = true;
        // Separates the policies from volumes that have none, and tracks whether every volume is
        // of type DP.
        for (FlexVol volume : volumes) {
            if (volume.getSnapshotPolicy() != null) {
                snapshotPolicies.add(volume.getSnapshotPolicy());
            } else {
                // This indicates the case where there is one/more source volume with no local snapshot policy
                hasNullPolicies = true;
            }
            if (volume.getVolTypeEnum() != VolumeType.DP) {
                allDPVolumes = false;
            }
        }
        // An all-DP selection returns only the sm_created label with the default retention of 50,
        // without reading any snapshot policy.
        if(allDPVolumes) {
            return Lists.newArrayList(new SnapshotLabelItemDto[]{new SnapshotLabelItemDto(SM_CREATED_LABEL,null,DEFAULT_RETENTION_COUNT)});     //SM created labels for vault
        }
        return fetchSnapshotLabelsForNotAllDPVolumes(snapshotPolicies, hasNullPolicies);
    }
    
    /**
     * @param snapshotPolicies List of SnapshotPolicies for the FlexVols
     * @param hasNullPolicies Value indicating if one/more volumes belonging to the given set of FlexVols don't have one
     * @return List of snapshot labels
     */
    protected List<SnapshotLabelItemDto> fetchSnapshotLabelsForNotAllDPVolumes(List<SnapshotPolicy> snapshotPolicies,
            boolean hasNullPolicies) {
        // A flag to determine if all policies are same
        boolean areAllPoliciesSame = true;
        // Three outcomes. One shared policy with no policy-less volume gives labels with
        // per-schedule retention counts. Several distinct policies, or policies mixed with
        // policy-less volumes, give the union of labels without counts. Only policy-less volumes
        // give an empty list. When hasNullPolicies is false the list must not be empty, because
        // the shared-policy branch reads its first element.
        if (!snapshotPolicies.isEmpty() && hasNullPolicies) {
            // if snapshotPolicies list has some Snapshot policies along with some null ones
            areAllPoliciesSame = false;
        } else if (!snapshotPolicies.isEmpty()) {
            // Check if all policies are same only when there is atleast one or more snapshot policies in the list
            Long firstPolicyId = snapshotPolicies.get(0).getObjectId();
            // Policies are compared by object id, so one policy reached through several volumes
            // counts as the same policy.
            for (SnapshotPolicy currentPolicy : snapshotPolicies) {
                if (!currentPolicy.getObjectId().equals(firstPolicyId)) {
                    areAllPoliciesSame = false;
                    break;
                }
            }
        }
        Map<String, SnapshotLabelItemDto> labelsMap = Maps.newHashMap();
        if (areAllPoliciesSame && !hasNullPolicies) {
            SnapshotPolicy policy = snapshotPolicies.get(0);
            // Snapshot labels should be populated only if the policy present atleast one schedule
            for (SnapshotSchedule snapshotSchedule : policy.getSnapshotSchedules()) {
                String snapMirrorLabel = snapshotSchedule.getSnapMirrorLabel();
                if (!StringUtils.isEmpty(snapMirrorLabel) && !snapMirrorLabel.equals(EMPTY_LABEL)) {
                    SnapshotLabelItemDto snapshotLabelItem;
                    // Schedules that share a label merge into one item, each adding its ONTAP
                    // schedule name and retention count. Example: hourly keeping 6 and daily
                    // keeping 2, both labelled backup, give one backup item with two schedule
                    // counts.
                    if (labelsMap.containsKey(snapMirrorLabel)) {
                        snapshotLabelItem = labelsMap.get(snapMirrorLabel);
                    } else {
                        snapshotLabelItem = new SnapshotLabelItemDto(snapMirrorLabel);
                    }
                    snapshotLabelItem.addScheduleCount(snapshotSchedule.getOntapSchedule().getName(),
                            snapshotSchedule.getRetentionCount());
                    labelsMap.put(snapMirrorLabel, snapshotLabelItem);
                }
            }
        } else if (!snapshotPolicies.isEmpty()) {
            // If atleast one policy present and it is not the same in each case
            for (SnapshotPolicy currentPolicy : snapshotPolicies) {
                // Snapshot labels should be populated only if the policy present atleast one schedule
                for (SnapshotSchedule snapshotSchedule : currentPolicy.getSnapshotSchedules()) {
                    String snapMirrorLabel = snapshotSchedule.getSnapMirrorLabel();
                    if (!StringUtils.isEmpty(snapMirrorLabel) && !snapMirrorLabel.equals(EMPTY_LABEL)) {
                        // Only the first occurrence of a label creates an item, and these items
                        // carry no schedule counts.
                        if (!labelsMap.containsKey(snapMirrorLabel)) {
                            SnapshotLabelItemDto snapshotLabelItem = new SnapshotLabelItemDto(snapMirrorLabel);
                            labelsMap.put(snapMirrorLabel, snapshotLabelItem);
                        }
                    }
                }
            }
        }        
        // The order follows HashMap iteration, so it is not defined.
        return Lists.newArrayList(labelsMap.values());
    }
    
    @Override
    @Transactional(readOnly = true)
    public String validateVolumeDirPath(Long volumeId, String dirPath) {
        // Returns a localised error text, or null when the path is an existing directory. An
        // unknown volume id yields the volume-does-not-exist text instead of an exception.
        String error = null;

        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        if (volume == null) {
            // Volume doesn't exist
            error = MsgKey.RESTORE_VALIDATION_VOLUME_DOESNT_EXIST.localize();
        } else {
            error = validateVolumeDirPath(volume, dirPath);
        }

        return error;
    }

    @Override
    @Transactional(readOnly = true)
    public ParsedVolumePathDto parseVolumeDirPathConsideringSupportabilityMatrix(boolean isSourceVolumeFlexgroup,
                                                                                 boolean isSourceOntapVersionBpOrLater, String fullPath)
            throws InvalidInputException {

        // Three steps: parse the path, confirm the directory exists on the destination, then check
        // the FLEXGROUP and release matrix. Each failure throws InvalidInputException with its own
        // message.
        ParsedVolumePathDtoWithManagedVol parsedVolumePath = parseVolumeDirPathInternal(fullPath);
        String validationError = validateVolumeDirPath(parsedVolumePath.volume, parsedVolumePath.parsedVolumePathDto.getDirPath());
        if (validationError != null) {
            throw new InvalidInputException(validationError);
        }

        boolean isDestinationVolumeFlexgroup = DerivedStyle.FLEXGROUP == parsedVolumePath.volume.getDerivedStyleEnum();
        // True when the destination cluster's release is BP_9_7_0 or newer.
        boolean isDestinationVersionBpOrLater =
            parsedVolumePath.volume.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.BP_9_7_0);

        if (!isSupportedRestoreScenario(isSourceVolumeFlexgroup, isSourceOntapVersionBpOrLater, isDestinationVolumeFlexgroup, isDestinationVersionBpOrLater)) {
            throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_UNSUPPORTED_SCENARIO.localize());
        }

        return parsedVolumePath.parsedVolumePathDto;
    }

	private boolean isSupportedRestoreScenario(boolean isSourceVolumeFlexgroup, boolean isSourceOntapVersionBpOrLater,
											   boolean isDestinationVolumeFlexgroup, boolean isDestinationVersionBpOrLater) {
		// Unsupported cases: a FLEXGROUP source before BP, a FLEXGROUP destination before BP, or a
		// BP-or-later FLEXGROUP source restored into a non-FLEXGROUP destination before BP.
		// Example: a BP FLEXGROUP source into an older non-FLEXGROUP destination returns false,
		// while a non-FLEXGROUP source into the same destination returns true.
		if ((isSourceVolumeFlexgroup && !isSourceOntapVersionBpOrLater) || 
			(isDestinationVolumeFlexgroup && !isDestinationVersionBpOrLater) ||
			(!isDestinationVolumeFlexgroup && !isDestinationVersionBpOrLater && (isSourceVolumeFlexgroup && isSourceOntapVersionBpOrLater ))) {
			return false;
		}
		// Any other scenario, Restore is supported.
		return true;
	}
    
    @Override
    @Transactional(readOnly=true)
    public ProtectionRolePreviewBubbleDto getProtectionRolePreviewInfo(Long volumeId) {
        // Classifies the volume's place in its protection topology from its single incoming
        // relationship and from counts of its outgoing relationships by kind.
        ManagedVolume volume = loadManagedVolume(volumeId);
        
        ProtectionRolePreviewBubbleDto dto = new ProtectionRolePreviewBubbleDto();

        dto.setVolumeName(volume.getName());


        SnapMirrorRelationship incomingRelationship = volume.getIncomingRelationship();
        
        // An incoming relationship of any derived type other than data protection, extended data
        // protection, vault, sync mirror strict or sync mirror is ignored, and the volume is then
        // classified as a primary.
        if  ( incomingRelationship != null && 
             ( ( incomingRelationship.getDerivedRelationshipTypeEnum()!=DerivedSnapMirrorRelationshipType.DATA_PROTECTION ) && 
               ( incomingRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION) &&
               ( incomingRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.VAULT             ) && 
               ( incomingRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT  ) &&
			   ( incomingRelationship.getDerivedRelationshipTypeEnum() != DerivedSnapMirrorRelationshipType.SYNC_MIRROR) ) ) {  
                incomingRelationship=null;
        }



        List<SnapMirrorRelationship> outgoingRelationships  = snapMirrorEntityManager.findBySourceVolume(volume);
        int numberOfOutgoingSnapVaultRelationships=0;
        int numberOfOutgoingSnapMirrorRelationships=0;
		int numberOfOutgoingSyncMirrorRelationships=0;

        if (!CollectionUtils.isEmpty(outgoingRelationships)) {
          for (SnapMirrorRelationship relationship : outgoingRelationships) {
             // Outgoing relationships are counted in three groups: DP and XDP as mirror, VAULT as
             // vault, and the two sync types as sync mirror. Other types are not counted.
             if ((relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.DATA_PROTECTION) || (relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)) {
                numberOfOutgoingSnapMirrorRelationships++;
             }
             else if (relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.VAULT) {
                numberOfOutgoingSnapVaultRelationships++;
             } else if(( relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT ) ||
				 (relationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR)) {
				  numberOfOutgoingSyncMirrorRelationships++;
			  }
          }
          // The counts are set only when there is at least one outgoing relationship; otherwise
          // the DTO keeps its defaults.
          dto.setOutgoingSnapMirrorRelationships(numberOfOutgoingSnapMirrorRelationships);
          dto.setOutgoingSnapVaultRelationships(numberOfOutgoingSnapVaultRelationships);
		  dto.setOutgoingSyncMirrorRelationships(numberOfOutgoingSyncMirrorRelationships);
        }

        if (incomingRelationship == null) {
           // With no incoming relationship: no outgoing at all gives primary only. Without sync
           // mirrors, the mirror and vault mix picks the mirror, vault or async fan-out type. With
           // sync mirrors, the same mix picks the sync variants, and sync alone gives sync mirror
           // destination. Example: 2 mirrors, 1 vault and no sync gives
           // PRIMARY_WITH_ASYNC_MIRROR_ASYNC_VAULT_FANOUT.
           if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships == 0) && (numberOfOutgoingSyncMirrorRelationships == 0))  {
              dto.setTopologyType(TopologyType.PRIMARY_ONLY); 
           }
		   else if(numberOfOutgoingSyncMirrorRelationships == 0) {

			   if ((numberOfOutgoingSnapMirrorRelationships >= 1) && (numberOfOutgoingSnapVaultRelationships == 0)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_MIRROR_DESTINATION);
			   } else if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships >= 1)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_VAULT_DESTINATION);
			   } else if ((numberOfOutgoingSnapMirrorRelationships > 0) && (numberOfOutgoingSnapVaultRelationships > 0)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_ASYNC_MIRROR_ASYNC_VAULT_FANOUT);
			   }
		   }
		   else {

			   if ((numberOfOutgoingSnapMirrorRelationships >= 1) && (numberOfOutgoingSnapVaultRelationships == 0)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_FANOUT);
			   } else if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships >= 1)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_SYNC_MIRROR_ASYNC_VAULT_FANOUT);
			   } else if ((numberOfOutgoingSnapMirrorRelationships > 0) && (numberOfOutgoingSnapVaultRelationships > 0)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_ASYNC_VAULT_FANOUT);
			   } else if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships == 0)) {
				   dto.setTopologyType(TopologyType.PRIMARY_WITH_SYNC_MIRROR_DESTINATION);
			   }
		   }
        } 
        else {
           // With no outgoing relationships, the incoming type alone picks mirror, sync mirror or
           // vault destination. Otherwise the outgoing mirror and vault mix decides: DP and XDP
           // incoming use the DESTINATION_OF_MIRROR variants, and every other kept incoming type
           // uses the DESTINATION_OF_VAULT variants.
           dto.setIncomingRelationshipNumber(1);
           if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships == 0) && (numberOfOutgoingSyncMirrorRelationships == 0))  {
              if ((incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.DATA_PROTECTION) || (incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)) {
                 dto.setTopologyType(TopologyType.DESTINATION_OF_MIRROR);
              } else if ((incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT)  || (incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR) ) {
				  dto.setTopologyType(TopologyType.DESTINATION_OF_SYNC_MIRROR);
              }
			  else {
                 dto.setTopologyType(TopologyType.DESTINATION_OF_VAULT);
              }
           } else {
			   if ((incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.DATA_PROTECTION) || (incomingRelationship.getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION)) {
				   if ((numberOfOutgoingSnapMirrorRelationships >= 1) && (numberOfOutgoingSnapVaultRelationships == 0)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_MIRROR_AND_MIRROR_SOURCE);
				   } else if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships >= 1)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_MIRROR_AND_VAULT_SOURCE);
				   } else if ((numberOfOutgoingSnapMirrorRelationships > 0) && (numberOfOutgoingSnapVaultRelationships > 0)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_MIRROR_WITH_FANOUT);
				   }

			   } else {

				   if ((numberOfOutgoingSnapMirrorRelationships >= 1) && (numberOfOutgoingSnapVaultRelationships == 0)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_VAULT_AND_MIRROR_SOURCE);
				   } else if ((numberOfOutgoingSnapMirrorRelationships == 0) && (numberOfOutgoingSnapVaultRelationships >= 1)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_VAULT_AND_VAULT_SOURCE);
				   } else if ((numberOfOutgoingSnapMirrorRelationships > 0) && (numberOfOutgoingSnapVaultRelationships > 0)) {
					   dto.setTopologyType(TopologyType.DESTINATION_OF_VAULT_WITH_FANOUT);
				   }
			   }
           }
        }
        return dto;
    }

	/**
	 * Asks the volume's cluster for the file type at dirPath. A non-directory gives the
	 * invalid-directory text, ENOENT gives the invalid-path text, and any other ONTAP error
	 * propagates.
	 */
	private String validateVolumeDirPath(ManagedVolume volume, String dirPath) {
		String error = null;

		final IOntapFileService ontapFileService = ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE,
			new ClusterInfo(volume.getCluster()));
		try {
			FileType fileType = ontapFileService.getVolumeFileType(volume, dirPath);
			if (fileType != FileType.DIRECTORY) {
				error = MsgKey.RESTORE_VALIDATION_INVALID_DIRECTORY.localize();
			}
		} catch (OntapApiExecutionException e) {
			if (e.getErrorCode() == com.soltevo.ontap.api.ErrorEnum.EONTAPI_ENOENT.getCode()) {
				error = MsgKey.RESTORE_VALIDATION_INVALID_PATH.localize();
			} else {
				throw e;
			}
		}
		return error;
	}

	private ParsedVolumePathDtoWithManagedVol parseVolumeDirPathInternal(String path) throws InvalidInputException {
	    
		int clusterEnd = path.indexOf("://");
		if (clusterEnd == -1) {
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_CLUSTER_SEPARATOR.localize());
		}

		//Validate cluster.
		String destClusterName = path.substring(0, clusterEnd);
		Cluster cluster = clusterEntityManager.findByFullName(destClusterName);
		if (cluster == null) {
			cluster = clusterEntityManager.findByIpAddress(destClusterName);
		}

		if (cluster == null) {
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_INVALID_CLUSTER_NAME.localize());
		}
		
		// StringTokenizer drops empty segments, so repeated or trailing slashes are ignored. At
		// least two segments, the vserver and the volume, are required.
		StringTokenizer tokenizer = new StringTokenizer(path.substring(clusterEnd + "://".length()), PATH_SEPARATOR, false);
		if (tokenizer.countTokens() <= 1) {
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_INVALID_FORMAT.localize());
		}
		
		//Validate Vserver
		String destVServerName = tokenizer.nextToken();
		// The vserver is looked up under the resolved cluster's name rather than the text as
		// typed, which may have been an IP address.
		Vserver destVserver = vserverEntityManager.findVserverByClusterAndName(cluster.getName(), destVServerName);
		if (destVserver == null) {
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_INVALID_CLUSTER_VSERVER_NAME.localize());
		}
		
		//Validate volume
		String destVolName = tokenizer.nextToken();
		ManagedVolume destVol = (ManagedVolume) volumeEntityManager.findVolumeByNameOnVserver(destVolName, destVserver);
		if (destVol == null) {
			throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_INVALID_VOLUME_NAME.localize());
		}

		// The destination must be ONLINE and read-write, and each check has its own message.
		if (VolumeState.ONLINE != destVol.getStateEnum()) {
            throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_VOLUME_NOT_ONLINE.localize());
        }

		if (destVol.getVolTypeEnum() != VolumeType.RW) {
		    throw new InvalidInputException(MsgKey.RESTORE_VALIDATION_INVALID_PATH_READONLY_DEST_VOLUME.localize());
		}

	    // Build the initial part of the directory. Remove the cluster/vserver/volume parts return just the directory path for coping the file
		StringBuilder destDirPathBuffer = new StringBuilder(PATH_SEPARATOR);
	    while (tokenizer.hasMoreTokens()) {
	        destDirPathBuffer.append(tokenizer.nextToken()).append(PATH_SEPARATOR);
	    }
	    
        // Returns the ids together with the loaded volume, which restoreToNewLocation needs for
        // its style checks and for building requests.
        return new ParsedVolumePathDtoWithManagedVol(new ParsedVolumePathDto(cluster.getObjectId(),destVserver.getObjectId(),destVol.getObjectId(),
                                                                             destDirPathBuffer.toString()), destVol);
	}
	
	/**
	 * Parsed volume path together with the resolved destination volume.
	 */
	private static class ParsedVolumePathDtoWithManagedVol {
	    ParsedVolumePathDto parsedVolumePathDto;
	    ManagedVolume volume;

	    ParsedVolumePathDtoWithManagedVol(ParsedVolumePathDto parsedVolumePathDto, ManagedVolume volume) {
	        this.parsedVolumePathDto = parsedVolumePathDto;
	        this.volume = volume;
	    }
	}
	
	@Transactional(readOnly = true)
    @Override
    public Boolean hasSyncMirrorRelationships(List<Long> selectedIds){
	    // Delegates entirely to the SnapMirror entity manager.
	    return snapMirrorEntityManager.hasSyncMirrorRelationships(selectedIds);
    }
}
