/*
 * Reads volume rows for a live list from a view in the platform's schema and maps each row into a
 * VolumeLiveListDto. The SqlLiveListDao base class asks this class for the view name, for a row
 * mapper and, once per criterion, for the SQL that criterion adds to a MappedValueSqlFragment.
 * Filter criteria are dispatched by type. Special cases go to VolumeLiveListFilterCriteriaUtils,
 * group and membership-rule filters become IN lists of volume ids, and any other property
 * criterion goes to SqlFragmentAppender. The injected collaborators are request-scoped state
 * shared by these callbacks.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.ConstituentRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.protect.wfa.inputmapper.VolDerivedStyleToClassMapper;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto_;
import com.soltevo.dfm.webui.shared.service.AnnotationRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.AnnotationTypeValueFilterCriteria;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.FlexCloneVolumeMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMembershipRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.ManualAnnotationTypeValueMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.SnapRestoreFilterCriteria;
import com.soltevo.dfm.webui.shared.service.VolumeSnapLockValidityCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class VolumeSqlLiveListDao extends SqlLiveListDao<VolumeLiveListDto> {
	@Inject
	private DatabasePlatform databasePlatform;
	@Inject
	private VolumeLiveListFilterCriteriaUtils volumeLiveListFilterCriteria;
	@Inject
	private SqlFragmentAppender sqlFragmentAppender;
	/**
	 * The group managers turn a group or rule id into the volume ids it holds, for use in IN
	 * filters.
	 */
	@Inject
	private GroupEntityManager groupEntityManager;
	@Inject
	private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;
	@Inject
	private ManagedObjectDtoBuilder managedObjectDtoBuilder;
	@Override
	protected RowMapper<VolumeLiveListDto> rowMapper() {
		return new RowMapper<VolumeLiveListDto>() {
			public VolumeLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				VolumeLiveListDto volume = new VolumeLiveListDto();
				// The style is parsed once and reused three times: to choose the managed-object
				// class, to be stored on the DTO, and to decide the constituent branch below.
				VolumeStyle volStyle = VolumeStyle.fromOntapValue(rs.getString("volStyle"));
				// When the style column does not parse to a VolumeStyle, the class falls back to
				// Volume; otherwise the style is mapped to its derived volume class. The id, name
				// and health status come from the named columns.
				managedObjectDtoBuilder.populateManagedObjectDto(
						volume, volStyle != null ? VolDerivedStyleToClassMapper.fromOntapValue(volStyle).getVolumeClass() : Volume.class, rs,"id",
						"name", "healthStatus");
				volume.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class,
						rs, "vserver"));
				volume.setAggregate(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Aggregate.class,
								rs, "aggregate"));
				volume.setState(ObjectState.fromValue(rs.getString("state")));
				
				// These space values go through the null-allowing helpers, so a SQL NULL stays
				// null and does not become zero.
				volume.setDfBytesActualSize(DatabaseUtils.getNullAllowedLong(rs, "dfBytesActualSize"));
				volume.setDfBytesUsed(DatabaseUtils.getNullAllowedLong(rs, "dfBytesUsed"));
				volume.setDfBytesTotal(DatabaseUtils.getNullAllowedLong(rs, "dfBytesTotal"));
				volume.setDfBytesAvail(DatabaseUtils.getNullAllowedLong(rs, "dfBytesAvail"));
				volume.setDfBytesAvailablePercent(DatabaseUtils.getNullAllowedDouble(rs, "dfBytesAvailablePercent"));
				volume.setDfBytesUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, "dfBytesUsedPercent"));
				volume.setDfBytesLogicalSpaceUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, "dfBytesLogicalSpaceUsedPercent"));
				volume.setLogicalSpaceReportingStatus(VolumeLiveListDto.LogicalSpaceReportingStatus.fromStringValue(rs.getString("logicalSpaceReportingStatus")));

				volume.setJunctionPath(rs.getString("junctionPath"));
				volume.setIsThinProvisioned(DatabaseUtils.getNullAllowedBoolean(rs, "isThinProvisioned"));
				volume.setLastVolumeMoveState(rs.getString("lastVolumeMoveState"));
				// Unlike the helpers above, ResultSet.getBoolean returns false for SQL NULL, so a
				// missing dedupe or compression value shows as disabled.
				volume.setDedupeEnabled(rs.getBoolean("dedupeEnabled"));
				volume.setCompressionState(rs.getBoolean("compressionState"));
				volume.setClusterNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs, "clusterNode"));
				volume.setVolType(VolumeType.fromOntapValue(rs.getString("volType")));
				volume.setVolStyle(volStyle);
				volume.setTieringPolicy(TieringPolicy.fromOntapValue(rs.getString("tieringPolicy")));
				volume.setCluster(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Cluster.class, rs, "cluster"));
				volume.setClusterFqdn(rs.getString("clusterFqdn"));
				// The cluster version columns are gathered into one DTO by getOntapVersion.
				volume.setOntapVersion(getOntapVersion(rs));
				volume.setLocalSnapshotPolicyName(rs.getString("localSnapshotPolicyName"));
				volume.setProtectionRole(VolumeLiveListDto.ProtectionRole.fromStringValue(rs.getString("protectionRole")));
				volume.setCachingPolicy(CachingPolicyType.fromOntapValue(rs.getString("cachingPolicy")));
				volume.setIsCftPrecommit(DatabaseUtils.getNullAllowedBoolean(rs, "isCftPrecommit"));
				volume.setCacheRetentionPriority(CacheRetentionPriority.fromOntapValue(rs.getString("cacheRetentionPriority")));
			   	// ResultSet.getInt returns 0 for SQL NULL, so a missing aggregate or node count
			   	// reads as 0.
			   	volume.setAggregateCount(rs.getInt("aggregateCount"));
			   	volume.setNodeCount(rs.getInt("nodeCount"));
			   	volume.setProtectedBy(VolumeLiveListDto.ProtectedByType.fromStringValue(rs.getString("protectedBy")));
			   	volume.setStyleExtended(VolumeStyleExtended.fromOntapValue(rs.getString("styleExtended")));
			   	volume.setSyncMirrorRelationshipParticipantStatus(VolumeLiveListDto.SyncMirrorRelationshipParticipantStatus.fromStringValue(rs.getString("syncMirrorRelationshipParticipantStatus")));
			   	// This check relies on setVolStyle having already run above, because it reads the
			   	// style back from the DTO.
			   	if (VolumeStyle.CONSTITUENT.equals(volume.getVolStyle())) {
			   		/*Junction path will be not available in case of constituent.Hence we are forcibly setting it to null.Moreover junction path filter in Advance filter is also not a propper query in case of constituent*/
			   		volume.setJunctionPath(null);
			   		// The constituent role and storage class name are set only for constituent
			   		// volumes; for any other style this mapper leaves them unset.
			   		volume.setConstituentRole(ConstituentRole.fromOntapValue(rs.getString("constituentRole")));
					volume.setStorageClassName(rs.getString("storageClassName"));
				}
			   	volume.setSnapLockType(SnapLockType.fromOntapValue(rs.getString("snapLockType")));
				return volume;
			}
		};
	}
@SuppressWarnings("unchecked")
	@Override
	protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
		// Criteria are tested in order and only the first matching branch runs. A criterion that
		// matches no branch adds nothing to the fragment.
		if (specifiedCriteria instanceof ImapactFilterCriteria) {
			volumeLiveListFilterCriteria.filterCriteriaForThinProvisionEvent(sqlFragment,specifiedCriteria);
		}else if (specifiedCriteria instanceof AnnotationTypeValueFilterCriteria) {
			volumeLiveListFilterCriteria.filterCriteriaForCustomAnnotation(sqlFragment,specifiedCriteria);
		}else if (specifiedCriteria instanceof ManualAnnotationTypeValueMatchFilterCriteria) {
			volumeLiveListFilterCriteria.filterCriteriaForManualAnnotation(sqlFragment,specifiedCriteria);
		} else if (specifiedCriteria instanceof GroupMatchFilterCriteria) {
			// The group's object id is resolved to the ids of its volume members only, through
			// ResourceType.VOLUME. The result then becomes an IN filter on the object id.
			final Set<Long> ids = groupEntityManager.findGroupMemberIdsByGroupIdAndResourceType(((GroupMatchFilterCriteria) specifiedCriteria).getReference().getObjectId(), ResourceType.VOLUME);
			sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
		} else if (specifiedCriteria instanceof GroupMembershipRuleMatchFilterCriteria) {
			// This works the same way as the group branch, but takes the members from a membership
			// rule. Both a Set and a List are accepted by the same appender call.
			final List<Long> ids = groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleIdAndResourceType(((GroupMembershipRuleMatchFilterCriteria) specifiedCriteria).getReference().getObjectId(), ResourceType.VOLUME);
			sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
		}else if (specifiedCriteria instanceof AnnotationRuleMatchFilterCriteria){
			volumeLiveListFilterCriteria.filterCriteriaForAnnotationRules(sqlFragment,specifiedCriteria);
		}else if(specifiedCriteria instanceof FlexCloneVolumeMatchFilterCriteria){
			volumeLiveListFilterCriteria.filterCriterialForFlexClones(sqlFragment,specifiedCriteria);
		}else if(specifiedCriteria instanceof SnapRestoreFilterCriteria){
			volumeLiveListFilterCriteria.filterCriteriaForSnapRestore(sqlFragment,specifiedCriteria);
		}else if(specifiedCriteria instanceof VolumeSnapLockValidityCriteria){
			volumeLiveListFilterCriteria.filterCriteriaForSnapLockTypes(sqlFragment,specifiedCriteria);
		}else if (specifiedCriteria instanceof PropertyCriteria) {
			// The property id is turned into a DTO field, which then picks the handler by field
			// together with the criterion type.
			final DtoField field = VolumeLiveListDto_.VolumeLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
			// An enum filter on the annotation field goes to the canned priority annotation
			// handler, not to the common handler.
			if (specifiedCriteria instanceof EnumFilterCriteria && (field == VolumeLiveListDto_.VolumeLiveListDtoField.annotation)) {
				volumeLiveListFilterCriteria.filterCriteriaForCannedDataPriorityAnnotation(sqlFragment,specifiedCriteria);
			} else if((field == VolumeLiveListDto_.VolumeLiveListDtoField.impactedVolumesByAggregateDegraded) && (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria)){
				volumeLiveListFilterCriteria.filterCriteriaForImpactedVolumeAggregateDegradeEvent(sqlFragment,specifiedCriteria);
			}else if((field == VolumeLiveListDto_.VolumeLiveListDtoField.impactedVolumesByDiskFailed) && (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria)){
				volumeLiveListFilterCriteria.filterCriteriaForSomeofDiskFailedEvent(sqlFragment,specifiedCriteria);
			}else if((field == VolumeLiveListDto_.VolumeLiveListDtoField.aggregate) && (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria)){
				volumeLiveListFilterCriteria.filterCriteriaForVolumeCorrespondingToAggregate(sqlFragment,specifiedCriteria);
			}else {
				// Every remaining property criterion is turned into SQL by the shared appender,
				// based on the resolved field.
				sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
			}
		}
	}
@Override
	protected String getDbViewName() {
		// The view name is qualified with the platform schema; for a schema S the result is
		// S.VolumeLiveListDtoView.
		return databasePlatform.getSchemaName().concat(".VolumeLiveListDtoView");
	}
/**
 * Builds the version DTO from four cluster version columns of the current row. A NULL in the
 * generation, major or minor column reads as 0 through getInt.
 */
private OntapVersionDto getOntapVersion(ResultSet rs) throws SQLException {
	OntapVersionDto versionDto = new OntapVersionDto();
	versionDto.setOsVersion(rs.getString("clusterVersion"));
	versionDto.setSystemGeneration(rs.getInt("clusterVersionGeneration"));
	versionDto.setSystemMajorVersion(rs.getInt("clusterVersionMajor"));
	versionDto.setSystemMinorVersion(rs.getInt("clusterVersionMinor"));
	return versionDto;
}
}
