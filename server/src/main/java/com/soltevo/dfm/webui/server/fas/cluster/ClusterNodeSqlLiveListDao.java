/*
 * Maps rows of the schema-qualified cluster node view into ClusterNodeSummaryDto objects for the
 * live list, and turns property filters into SQL clauses. The inherited SqlLiveListDao drives the
 * query: it asks getDbViewName for the view to read, calls applyCriteria for each filter to add to
 * the shared MappedValueSqlFragment, and uses rowMapper to convert every result row. All column
 * reads are by name, so the view must expose each column read below.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto_;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * RDBMS LiveList DAO for ClusterNode.
 */
@Named
@RequestScoped
public class ClusterNodeSqlLiveListDao extends SqlLiveListDao<ClusterNodeSummaryDto> {

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private SqlFragmentAppender sqlLiveListDaoHelper;

    @Override
    protected RowMapper<ClusterNodeSummaryDto> rowMapper() {
        // Each call returns a fresh anonymous mapper that uses the injected
        // managedObjectDtoBuilder and the outer getOntapVersion.
        return new RowMapper<ClusterNodeSummaryDto>() {
            @Override
            public ClusterNodeSummaryDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                ClusterNodeSummaryDto clusterNode = new ClusterNodeSummaryDto();

                // The shared builder fills the identity, name and health fields from the id, name
                // and healthStatus columns before the node-specific columns are copied.
                managedObjectDtoBuilder.populateManagedObjectDto(clusterNode, ClusterNode.class, rs, "id", "name", "healthStatus");

                // getBoolean returns false when the column is SQL NULL, so a missing flag reads as
                // not up; the same holds for isAllFlashOptimized.
                clusterNode.setIsUp(rs.getBoolean("isUp"));
                clusterNode.setHaState(rs.getString("haState"));
                // The owning cluster is reduced to a reference DTO, which the builder reads from
                // the result set under the cluster column key.
                clusterNode.setCluster(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Cluster.class, rs, "cluster"));
                clusterNode.setModel(rs.getString("model"));
                clusterNode.setOntapVersion(getOntapVersion(rs));
                clusterNode.setIsAllFlashOptimized(rs.getBoolean("isAllFlashOptimized"));
                // getTimestamp keeps the time of day along with the calendar date.
                clusterNode.setDownTimestamp(rs.getTimestamp("downTimestamp"));
                clusterNode.setClusterFqdn(rs.getString("clusterFqdn"));
                clusterNode.setFirmwareVersion(rs.getString("firmwareVersion"));
                clusterNode.setContact(rs.getString("contact"));
                clusterNode.setLocation(rs.getString("location"));

                // From here on getLong turns SQL NULL into 0, so a capacity or count that the view
                // leaves empty shows as 0 rather than unknown.
                clusterNode.setAggrBytesUsed(rs.getLong("aggrBytesUsed"));
                clusterNode.setAggrBytesTotal(rs.getLong("aggrBytesTotal"));
                clusterNode.setRawBytesSpare(rs.getLong("rawBytesSpare"));
                clusterNode.setRawBytesUsed(rs.getLong("rawBytesUsed"));
                clusterNode.setRawBytesTotal(rs.getLong("rawBytesTotal"));
                clusterNode.setSerialNumber(rs.getString("serialNumber"));
                clusterNode.setSvmCount(rs.getLong("svmCount"));
                clusterNode.setFcPortCount(rs.getLong("fcPortCount"));
                clusterNode.setFcoePortCount(rs.getLong("fcoePortCount"));
                clusterNode.setEthernetPortCount(rs.getLong("ethernetPortCount"));
                clusterNode.setFlashCardSize(rs.getLong("flashCardSize"));
                clusterNode.setFlashCardCount(rs.getLong("flashCardCount"));
                clusterNode.setDiskShelveCount(rs.getLong("diskShelveCount"));
                clusterNode.setDiskCount(rs.getLong("diskCount"));
                return clusterNode;
            }
        };
    }

    /**
     * Groups the four version columns into one nested DTO; getInt yields 0 for a NULL part, so a
     * node with no version numbers gets generation, major and minor of 0 while the version string
     * stays null.
     */
    private OntapVersionDto getOntapVersion(ResultSet rs) throws SQLException {
        OntapVersionDto ontapVersionDto = new OntapVersionDto();
        ontapVersionDto.setOsVersion(rs.getString("version"));
        ontapVersionDto.setSystemGeneration(rs.getInt("versionGeneration"));
        ontapVersionDto.setSystemMajorVersion(rs.getInt("versionMajor"));
        ontapVersionDto.setSystemMinorVersion(rs.getInt("versionMinor"));
        return ontapVersionDto;
    }

    @Override
    protected String getDbViewName() {
        // Prefixes the platform schema, so a schema named X makes the query read
        // X.ClusterNodeLiveListDtoView.
        return databasePlatform.getSchemaName().concat(".ClusterNodeLiveListDtoView");
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Every criteria passed here is cast to PropertyCriteria with no type check, so any other
        // criteria type fails with ClassCastException; the property id picks the DTO field, and
        // the common helper builds the clause for it.
        DtoField field = ClusterNodeSummaryDto_.ClusterNodeSummaryDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
        sqlLiveListDaoHelper.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
    }

}
