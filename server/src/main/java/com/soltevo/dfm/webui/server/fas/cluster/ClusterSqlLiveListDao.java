/*
 * Serves the cluster live list: it maps rows of the cluster view into ClusterLiveListDto objects
 * and translates each UI filter into a WHERE clause on the cluster id or a mapped property. The
 * base SqlLiveListDao reads the view named by getDbViewName, calls applyCriteria once per filter
 * against a shared MappedValueSqlFragment, and passes each result row to rowMapper. Annotation and
 * group filters are resolved either as id subqueries or by first fetching matching cluster ids
 * through the entity managers and turning them into an id filter; ordinary property filters go to
 * the common SqlFragmentAppender handling.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.collect.Iterables;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.server.annotation.AnnotationUtils;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterLiveListDto_;
import com.soltevo.dfm.webui.shared.service.AnnotationRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.AnnotationTypeValueFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMembershipRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.ManualAnnotationTypeValueMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
class ClusterSqlLiveListDao extends SqlLiveListDao<ClusterLiveListDto> {

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Looks up the cluster ids that carry given data-priority annotation values, for the
     * annotation property filter.
     */
    @Inject
    private AnnotationEntityManager annotationEntityManager;

    /**
     * This and the two rule managers below each resolve a filter reference into the ids of member
     * clusters.
     */
    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;

    @Inject
    private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

    @Override
    protected RowMapper<ClusterLiveListDto> rowMapper() {
        return new RowMapper<ClusterLiveListDto>() {

            @Override
            public ClusterLiveListDto mapRow(ResultSet rs, int row) throws SQLException {
                ClusterLiveListDto clusterDto = new ClusterLiveListDto();
                // The id column comes from the inherited getIdColumnName, so the identity field
                // follows whatever id column the base class defines.
                managedObjectDtoBuilder.populateManagedObjectDto(clusterDto, Cluster.class, rs, getIdColumnName(), "name", "healthStatus");
                clusterDto.setPrimaryHostName(rs.getString("primaryHostName"));
                clusterDto.setContact(rs.getString("contact"));
                clusterDto.setLocation(rs.getString("location"));
                clusterDto.setShortOSVersion(rs.getString("shortOSVersion"));
                // getInt and getLong give 0 for SQL NULL, so a cluster without a node count or
                // update times shows 0.
                clusterDto.setNumberOfNodes(rs.getInt("numberOfNodes"));
                clusterDto.setLastUpdateTime(rs.getLong("lastUpdateTime"));
                clusterDto.setDurationSinceLastUpdate(rs.getLong("durationSinceLastUpdate"));
                // The integer column is used as an ordinal of DataSourceCommunicationStatus, so it
                // must lie between 0 and the last constant; a value outside that range throws
                // ArrayIndexOutOfBoundsException, and a NULL reads as 0, the first constant.
                clusterDto.setCommunicationStatus(DataSourceCommunicationStatus.values()[rs.getInt("communicationStatus")]);
                // Diagnosis status is stored as the ONTAP string and converted back through
                // fromOntapValue rather than by ordinal.
                clusterDto.setDiagnosisStatus(ClusterDiagnosisStatus.fromOntapValue(rs.getString("diagnosisStatus")));
                clusterDto.setFqdn(rs.getString("fqdn"));
                clusterDto.setSslFipsEnabled(rs.getBoolean("sslFipsEnabled"));
                return clusterDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        // Returned without a schema prefix, unlike the schema-qualified tables in the filter
        // subqueries below.
        return "ClusterLiveListDtoView";
    }


    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        // The branches are tested in order and only the first match adds a clause; the specific
        // filter types come before the general PropertyCriteria branch, and a criteria of none of
        // these types adds nothing.
        if (criteria instanceof AnnotationTypeValueFilterCriteria) {
            // Matches clusters with an annotation of the given value under the given type; the two
            // values passed after the clause fill the ? placeholders in order, value then type.
            // Because the WHERE compares columns of both outer-joined tables, rows whose joins
            // found nothing are dropped, so the outer joins behave like inner joins here.
            // String.format has no format specifiers to fill and returns the text unchanged.
            sqlFragment.addWhereClause(String.format("id IN ( SELECT resource_id "
                + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject AS aro"
                + "      LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".Annotation ON Annotation.id = aro.annotation_id"
                + "      LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType ON AnnotationType.id = aro.annotationType_id "
                + " WHERE"
                + "      Annotation.name = ? AND AnnotationType.name = ?)"),
                ((AnnotationTypeValueFilterCriteria) criteria).getAnnotationValue(),
                ((AnnotationTypeValueFilterCriteria) criteria).getAnnotationType());
        } else if (criteria instanceof ManualAnnotationTypeValueMatchFilterCriteria) {
            // Same value-and-type match, but against manually assigned annotations in
            // AnnotationManualResourceMapping, joined with inner joins.
            sqlFragment.addWhereClause(String.format("id IN ( SELECT AnnotationManualResourceMapping.resourceid "
                    + " FROM " + databasePlatform.getSchemaName() + ".AnnotationManualResourceMapping"
                    + "      INNER JOIN " + databasePlatform.getSchemaName() + ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationManualResourceMapping.annotationValueId"
                    + "      INNER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType ON AnnotationType.id = AnnotationManualResourceMapping.annotationTypeId "
                    + " WHERE"
                    + "      AnnotationValue.name = ? AND "
                    + "AnnotationType.name = ?)"),
                    ((ManualAnnotationTypeValueMatchFilterCriteria) criteria).getAnnotationValue(),
                    ((ManualAnnotationTypeValueMatchFilterCriteria) criteria).getAnnotationType());
        } else if (criteria instanceof GroupMatchFilterCriteria) {
            // Group membership is resolved in Java: the referenced group's cluster member ids are
            // fetched and handed to the appender as an id filter.
            Set<Long> ids = groupEntityManager.findGroupMemberIdsByGroupIdAndResourceType(((GroupMatchFilterCriteria) criteria).getReference()
                .getObjectId(), ResourceType.CLUSTER);
            sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
        } else if (criteria instanceof GroupMembershipRuleMatchFilterCriteria) {
            // The same id-list approach for a group membership rule, and below for an annotation
            // rule, each scoped to ResourceType.CLUSTER.
            List<Long> ids = groupMembershipRuleEntityManager.findGroupMembershipRuleMemberIdsByRuleIdAndResourceType(((GroupMembershipRuleMatchFilterCriteria) criteria).getReference()
                .getObjectId(), ResourceType.CLUSTER);
            sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
        } else if (criteria instanceof AnnotationRuleMatchFilterCriteria) {
            List<Long> ids = annotationRuleEntityManager.findAnnotationResourcesByAnnotaitonRuleIddandResourceType(((AnnotationRuleMatchFilterCriteria) criteria).getReference()
                .getObjectId(), ResourceType.CLUSTER);
            sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
        } else if (criteria instanceof PropertyCriteria) {
            ClusterLiveListDto_.ClusterLiveListDtoField dtoField = ClusterLiveListDto_.ClusterLiveListDtoField.fromFieldName(((PropertyCriteria) criteria).getPropertyId());
            // The annotation property is not handled by the common path: its enum values are
            // converted to database values and the matching data-priority annotated cluster ids
            // are looked up. For example, values resolving to clusters 3 and 7 produce the clause
            // id IN (3,7).
            if (criteria instanceof EnumFilterCriteria && dtoField == ClusterLiveListDto_.ClusterLiveListDtoField.annotation) {
                @SuppressWarnings("unchecked")
                Collection<Enum<?>> valueEnums = ((EnumFilterCriteria) criteria).getValues();
                @SuppressWarnings("unchecked")
                List<Long> annotatedClusterIds = annotationEntityManager.getAnnotatedObjectIds(
                    AnnotationTypeEnum.DATA_PRIORITY,
                    Iterables.transform(valueEnums, AnnotationUtils.ENUM_VALUE_TO_DATABASE_VALUE_CONVERTOR),
                    ResourceType.CLUSTER);
                if (!annotatedClusterIds.isEmpty()) {
                    // The Long ids are written into the SQL text as a comma-separated list.
                    sqlFragment.addWhereClause(String.format("id IN (%s)", StringUtils.join(annotatedClusterIds, ",")));
                } else {
                    // prevent returning anything if still no cluster matches
                    sqlFragment.addWhereClause("id IS NULL");
                }
            } else {
                // Any other property, or the annotation field with a non-enum criteria, is handled
                // by the shared appender.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, criteria);
            }
        }

    }

}
