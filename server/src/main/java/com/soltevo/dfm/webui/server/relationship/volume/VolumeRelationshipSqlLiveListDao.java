/*
 * Builds volume SnapMirror relationship list rows from a database view and turns list filters into
 * SQL for that view. The shared relationship DAO base reads the rows and asks this class for a new
 * DTO, then for the volume-specific fields of each row, read by fixed column names of the view.
 * Filters pass through applyCriteria, which splits a volume path filter into cluster, vserver and
 * volume filters on one side of the relationship. It widens a data-protection type filter to also
 * match extended data protection, and hands every other property filter to the base class.
 * getDtoField resolves the filter's property id first through the base and then through this DTO's
 * own field enum.
 */
package com.soltevo.dfm.webui.server.relationship.volume;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.relationship.RelationshipSqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.VolumePathFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class VolumeRelationshipSqlLiveListDao extends RelationshipSqlLiveListDao<VolumeRelationshipLiveListDto> {

    /**
     * Shared by all instances; used only to trace each criteria object as it is processed.
     */
    private static SystemLogger logger = SystemLogger.getLogger();

    /**
     * View queried for this list; every column name read in extendDtoFields must exist in it.
     */
    private static final String DB_VIEW_NAME = "VolumeRelationshipLiveListDtoView";

    /**
     * Gives the base class a fresh, empty DTO for each row before the shared and volume-specific
     * fields are filled in.
     */
    @Override
    protected VolumeRelationshipLiveListDto createRelationshipLiveListDtoInstance() {
        return new VolumeRelationshipLiveListDto();
    }

    /**
     * Copies the volume-specific columns of the current row into the DTO; the cursor must already
     * sit on that row. Reference columns such as destinationClusterNode are turned into object
     * references by the builder, and coded strings go through each enum's converter.
     */
    @Override
    protected void extendDtoFields(ResultSet rs, VolumeRelationshipLiveListDto relationshipDto) throws SQLException {
        relationshipDto.setDestinationClusterNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs,
                "destinationClusterNode"));
        relationshipDto.setSourceClusterNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs,
                "sourceClusterNode"));
        relationshipDto.setDestinationAggregate(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Aggregate.class, rs,
                "destinationAggregate"));
        relationshipDto.setSourceAggregate(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Aggregate.class, rs,
                "sourceAggregate"));
        relationshipDto.setDestinationVolumeType(VolumeType.fromOntapValue(rs.getString("destinationVolumeType")));
        relationshipDto.setSourceVolumeType(VolumeType.fromOntapValue(rs.getString("sourceVolumeType")));
        relationshipDto.setDestinationVolumeState(ObjectState.fromValue(rs.getString("destinationVolumeState")));
        relationshipDto.setSourceVolumeState(ObjectState.fromValue(rs.getString("sourceVolumeState")));
        // Each version is assembled from four columns sharing the given prefix; see
        // getOntapVersion.
        relationshipDto.setDestinationClusterVersion(getOntapVersion(rs, "destinationClusterVersion"));
        relationshipDto.setSourceClusterVersion(getOntapVersion(rs, "sourceClusterVersion"));
        relationshipDto.setDestinationVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Volume.class, rs,
                "destinationVolume"));
        relationshipDto.setSourceVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Volume.class, rs,
                "sourceVolume"));
        relationshipDto.setDestinationPath(rs.getString("destinationPath"));
        relationshipDto.setSourcePath(rs.getString("sourcePath"));
        relationshipDto.setControlPlane(rs.getString("controlPlane"));
        relationshipDto.setRelationshipType(SnapMirrorRelationshipType.fromOntapValue(rs.getString("relationshipType")));
        relationshipDto.setDerivedRelationshipType(DerivedSnapMirrorRelationshipType.fromOntapValue(rs
                .getString("derivedRelationshipType")));
        relationshipDto.setLastTransferEndTime(rs.getTimestamp("lastTransferEndTime"));
        relationshipDto.setTransferPriority(SnapMirrorTransferPriority.fromOntapValue(rs.getString("transferPriority")));
        relationshipDto.setStorageServiceName(rs.getString("storageServiceName"));
        relationshipDto.setVersionFlexibleReplication(VersionFlexibleReplication.fromOntapValue(rs.getString("versionFlexibleReplication")));
        relationshipDto.setUnhealthyReason(rs.getString("unhealthyReason"));
        relationshipDto.setSourceClusterFqdn(rs.getString("sourceClusterFqdn"));
        relationshipDto.setDestinationClusterFqdn(rs.getString("destinationClusterFqdn"));
        // JDBC getInt yields 0 for a SQL NULL, so a missing node count shows up as 0.
        relationshipDto.setSourceNodeCount(rs.getInt("sourceNodeCount"));
        relationshipDto.setDestinationNodeCount(rs.getInt("destinationNodeCount"));
        relationshipDto.setSourceVolumeStyle(VolumeStyle.fromOntapValue(rs.getString("sourceVolumeStyle")));
        relationshipDto.setDestinationVolumeStyle(VolumeStyle.fromOntapValue(rs.getString("destinationVolumeStyle")));
    }

    /**
     * Names the view the base class queries for this list.
     */
    @Override
    protected String getDbViewName() {
        return DB_VIEW_NAME;
    }

    /**
     * Only property criteria are processed; any other kind of criteria is passed over and adds
     * nothing to the SQL.
     */
    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        logger.trace("processing criteria: %s", specifiedCriteria);
        if (specifiedCriteria instanceof PropertyCriteria) {
            // A path filter is not handed to the base class; it is broken into up to three
            // separate column filters instead.
            if (specifiedCriteria instanceof VolumePathFilterCriteria) {
                handleVolumePathFilterCriteria(sqlFragment, (VolumePathFilterCriteria) specifiedCriteria, getDtoField(specifiedCriteria));
            } else {
                if (specifiedCriteria instanceof EnumFilterCriteria) {
                    // Choosing data protection in a relationship type filter also adds extended
                    // data protection to the same filter's values. A filter for {DATA_PROTECTION}
                    // therefore matches rows of either type.
                    if (((EnumFilterCriteria) specifiedCriteria).getValues().contains(DerivedSnapMirrorRelationshipType.DATA_PROTECTION)) {
                        ((EnumFilterCriteria) specifiedCriteria).addValue(DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION);
                    }
                }
                super.applyCriteria(sqlFragment, specifiedCriteria);
            }
        }
    }

    /**
     * Lets filters name fields that only this DTO has: the base lookup is tried first, and only
     * when it finds nothing is the property id looked up in this DTO's field enum. The cast
     * assumes property criteria, which is all applyCriteria passes in.
     */
    @Override
    protected DtoField getDtoField(Criteria specifiedCriteria) {
        DtoField dtoField = super.getDtoField(specifiedCriteria);
        if (dtoField == null) {
            dtoField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField
                    .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
        }
        return dtoField;
    }

    /**
     * Applies a volume path filter as separate cluster, vserver and volume filters on either the source or the
     * destination side, depending on the given field.
     */
    private void handleVolumePathFilterCriteria(MappedValueSqlFragment sqlFragment,
            VolumePathFilterCriteria volumePathFilterCriteria, DtoField dtoField) {

        // The field handed in decides the side. sourcePath picks the three source columns and
        // destinationPath the three destination columns; with any other field all three stay null.
        VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField clusterField = null;
        VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField vserverField = null;
        VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField volumeField = null;

        if (dtoField == VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.sourcePath) {
            clusterField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.sourceCluster;
            vserverField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.sourceVserver;
            volumeField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.sourceVolume;
        } else if (dtoField == VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.destinationPath) {
            clusterField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.destinationCluster;
            vserverField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.destinationVserver;
            volumeField = VolumeRelationshipLiveListDto_.VolumeRelationshipLiveListDtoField.destinationVolume;
        }

        // Each part of the path is filtered only when its pattern is non-empty. A filter with just
        // a volume pattern therefore adds one condition, on the volume column of the chosen side.
        if (!StringUtils.isEmpty(volumePathFilterCriteria.getClusterPattern())) {
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, clusterField, new StringFilterCriteria("sourceCluster",
                    volumePathFilterCriteria.getClusterPattern()));
        }
        if (!StringUtils.isEmpty(volumePathFilterCriteria.getVserverPattern())) {
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, vserverField, new StringFilterCriteria("sourceVserver",
                    volumePathFilterCriteria.getVserverPattern()));
        }
        if (!StringUtils.isEmpty(volumePathFilterCriteria.getVolumePattern())) {
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, volumeField, new StringFilterCriteria("sourceVolume",
                    volumePathFilterCriteria.getVolumePattern()));
        }
    }

    /**
     * Reads a version from a column prefix. For "sourceClusterVersion" it reads that column as the
     * OS version string, then sourceClusterVersionGeneration, sourceClusterVersionMajor and
     * sourceClusterVersionMinor as numbers, with NULLs in these becoming 0.
     */
    private OntapVersionDto getOntapVersion(ResultSet rs, String versionColumnName) throws SQLException {
        OntapVersionDto versionDto = new OntapVersionDto();
        versionDto.setOsVersion(rs.getString(versionColumnName));
        versionDto.setSystemGeneration(rs.getInt(versionColumnName + "Generation"));
        versionDto.setSystemMajorVersion(rs.getInt(versionColumnName + "Major"));
        versionDto.setSystemMinorVersion(rs.getInt(versionColumnName + "Minor"));
        return versionDto;
    }

}
