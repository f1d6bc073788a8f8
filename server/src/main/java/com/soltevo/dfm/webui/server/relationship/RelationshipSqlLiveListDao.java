/*
 * Maps rows of a relationship database view into live-list DTOs and turns list filter criteria
 * into SQL fragments for the SqlLiveListDao base. The row mapper fills the columns every
 * relationship view shares and then calls the subclass's extendDtoFields; the subclass also
 * supplies the DTO instance and the view name. applyCriteria sends each property criterion to a
 * special handler for state, health, last-update time and SVM filters, and to the common appender
 * otherwise. getDtoField resolves a criterion's property to a DTO field and can be overridden so
 * subclasses reach their own fields.
 */
package com.soltevo.dfm.webui.server.relationship;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.NameIdDtoBuilder;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto_;
import com.soltevo.dfm.webui.shared.util.DtoEnumUtils;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

public abstract class RelationshipSqlLiveListDao<T extends RelationshipLiveListDto> extends
        SqlLiveListDao<T> {


    /**
     * Translates a criterion plus its resolved DtoField into WHERE clauses on the fragment; every
     * branch of applyCriteria ends in one of its handlers except the SVM-id filter.
     */
    @Inject
    protected SqlFragmentAppender sqlFragmentAppender;

    /**
     * Fills the id, name and health part of each DTO and builds the vserver and cluster references
     * from column prefixes.
     */
    @Inject
    protected ManagedObjectDtoBuilder managedObjectDtoBuilder;

    /**
     * Extend DTO with specific fields defined by subclass of this class.
     *
     * @param rs
     * @param relationshipDto
     * @throws SQLException
     */
    protected abstract void extendDtoFields(ResultSet rs, T relationshipDto) throws SQLException;

    /**
     * Called once per mapped row, so it must return a fresh DTO each time; reusing one instance
     * would make every list entry the same object.
     */
    protected abstract T createRelationshipLiveListDtoInstance();

    /**
     * Casts without checking, so it must only receive a PropertyCriteria; applyCriteria calls it
     * only after that instanceof test. Subclasses treat a null result as a property this enum does
     * not know.
     */
    protected DtoField getDtoField(Criteria specifiedCriteria) {
        return RelationshipLiveListDto_.RelationshipLiveListDtoField
                .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
    }

    @Override
    protected RowMapper<T> rowMapper() {
        return new RowMapper<T>() {

            @Override
            public T mapRow(ResultSet rs, int rowNum) throws SQLException {
                // The subclass-supplied instance lets the shared mapping below fill SVM or other
                // relationship DTO types alike.
                T relationshipDto = createRelationshipLiveListDtoInstance();
                managedObjectDtoBuilder.populateManagedObjectDto(relationshipDto,
                        SnapMirrorRelationship.class, rs, "id", "name", "healthStatus");
                // Each reference is built from a column prefix, so the view must expose matching
                // columns for the destination and source vserver and cluster.
                relationshipDto.setDestinationVserver(managedObjectDtoBuilder
                        .buildManagedObjectReferenceDto(Vserver.class, rs, "destinationVserver"));
                relationshipDto.setSourceVserver(managedObjectDtoBuilder
                        .buildManagedObjectReferenceDto(Vserver.class, rs, "sourceVserver"));
                relationshipDto.setDestinationCluster(managedObjectDtoBuilder
                        .buildManagedObjectReferenceDto(Cluster.class, rs, "destinationCluster"));
                relationshipDto.setSourceCluster(managedObjectDtoBuilder
                        .buildManagedObjectReferenceDto(Cluster.class, rs, "sourceCluster"));
                // State, type and status are stored as ONTAP strings and decoded with
                // fromOntapValue, which is why the relationshipState filter below needs
                // ONTAP-string handling.
                relationshipDto.setRelationshipState(SnapMirrorRelationshipState
                        .fromOntapValue(rs.getString("relationshipState")));
                relationshipDto.setDerivedRelationshipType(DerivedSnapMirrorRelationshipType
                        .fromOntapValue(rs.getString("derivedRelationshipType")));
                // Lag and overall status pass null as the second argument to
                // DtoEnumUtils.fromStringValue instead of using an ONTAP decoder.
                relationshipDto.setLagStatus(DtoEnumUtils.fromStringValue(
                        SnapMirrorRelationshipLagStatus.class, null, rs.getString("lagStatus")));
                relationshipDto.setRelationshipStatus(SnapMirrorRelationshipStatus
                        .fromOntapValue(rs.getString("relationshipStatus")));
                // Nullable booleans and longs go through DatabaseUtils rather than rs.getBoolean
                // or rs.getLong, which JDBC defines to return false or 0 for SQL NULL.
                relationshipDto.setIsHealthy(DatabaseUtils.getNullAllowedBoolean(rs, "isHealthy"));
                relationshipDto.setOverallStatus(DtoEnumUtils.fromStringValue(
                        SnapMirrorRelationshipOverallStatus.class,
                        null,
                        rs.getString("overallStatus")));
                // Durations, size and lastSuccessfulUpdateTime are read as longs;
                // lastSuccessfulUpdateTime is filtered in milliseconds below, so the column holds
                // a number rather than a timestamp.
                relationshipDto.setLastTransferDuration(DatabaseUtils.getNullAllowedLong(rs,
                        "lastTransferDuration"));
                relationshipDto.setLastTransferSize(DatabaseUtils.getNullAllowedLong(rs,
                        "lastTransferSize"));
                relationshipDto.setLagDuration(DatabaseUtils.getNullAllowedLong(rs, "lagDuration"));
                relationshipDto.setLastSuccessfulUpdateTime(DatabaseUtils.getNullAllowedLong(rs,
                        "lastSuccessfulUpdateTime"));
                relationshipDto.setIsConstituentRelationship(DatabaseUtils.getNullAllowedBoolean(rs,
                        "isConstituentRelationship"));
                relationshipDto.setProtectedBy(rs.getString("protectedBy"));
                relationshipDto.setVserverSnapMirrorId(DatabaseUtils.getNullAllowedLong(rs,
                        "vserverSnapMirrorId"));
                relationshipDto.setSnapMirrorPolicy(NameIdDtoBuilder.getNullAllowedNameIdDto(rs,
                        "snapMirrorPolicy"));
                relationshipDto.setSchedule(NameIdDtoBuilder.getNullAllowedNameIdDto(rs, "schedule"));
                // Runs last, so a subclass sees every shared field already set and may add to or
                // overwrite them.
                extendDtoFields(rs, relationshipDto);
                return relationshipDto;
            }
        };
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not PropertyCriteria add nothing to the SQL.
        if (specifiedCriteria instanceof PropertyCriteria) {
            PropertyCriteria propertyCriteria = (PropertyCriteria) specifiedCriteria;
            String propertyName = propertyCriteria.getPropertyId();

            // Resolved through the overridable getDtoField, so a subclass's extra fields reach the
            // handlers below.
            DtoField dtoField = getDtoField(specifiedCriteria);

            // Branch order matters: an enum filter on relationshipState or isHealthy must be
            // caught before the common handler, because those columns hold ONTAP strings and
            // nullable booleans rather than plain enum names.
            if (specifiedCriteria instanceof EnumFilterCriteria
                    && dtoField == RelationshipLiveListDto_.RelationshipLiveListDtoField.relationshipState) {
                sqlFragmentAppender.handleOntapStringEnumFilterCriteria(sqlFragment, dtoField,
                        (EnumFilterCriteria) specifiedCriteria);
            } else if (specifiedCriteria instanceof EnumFilterCriteria
                    && dtoField == RelationshipLiveListDto_.RelationshipLiveListDtoField.isHealthy) {
                // Uses the null-aware boolean handler because isHealthy may be NULL in the view,
                // matching how mapRow reads it.
                sqlFragmentAppender.handleBooleanFilterCriteriaWithNullValueSupport(sqlFragment,
                        dtoField, (EnumFilterCriteria) specifiedCriteria);
            } else if ("lastSuccessfulUpdateTime".equals(propertyName)
                    && specifiedCriteria instanceof DateTimeFilterCriteria) {
                // Only a DateTimeFilterCriteria on lastSuccessfulUpdateTime takes this path; other
                // criteria types on that property fall through to the common handler.
                handleFilteringTimestampAsMilliseconds(sqlFragment,
                        (DateTimeFilterCriteria) specifiedCriteria, dtoField);
                /**
                 * Criteria on property "svmProperty" match the given SVM id against both the
                 * sourceVserver and the destinationVserver of the relationship.
                 */
            } else if ("svmProperty".equals(propertyName)
                    && specifiedCriteria instanceof NumberFilterCriteria) {
                handleFilteringSrcDestSvmId(sqlFragment, (NumberFilterCriteria) specifiedCriteria);
            } else {
                // Everything not matched above, including unknown properties whose dtoField is
                // null, is left to the common appender.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
            }
        }
    }

    /**
     * handle this criteria: svmProperty {eq 7}
     * 
     * @param sqlFragment
     * @param svmIdCriteria
     */
    private void handleFilteringSrcDestSvmId(MappedValueSqlFragment sqlFragment,
            NumberFilterCriteria svmIdCriteria) {
        // Builds one equality per side from the same equals value, so svmProperty {eq 7} yields
        // "<destination vserver id column> = 7" and "<source vserver id column> = 7".
        List<String> orFragments = Lists.newArrayList(
                String.format("%s = %s",
                        RelationshipLiveListDto_.RelationshipLiveListDtoField.destinationVserver
                                .getReferredObjectIdColumnName(), svmIdCriteria.getEqualsValue()),
                String.format("%s = %s",
                        RelationshipLiveListDto_.RelationshipLiveListDtoField.sourceVserver
                                .getReferredObjectIdColumnName(), svmIdCriteria.getEqualsValue()));
        // Added as a disjunction, so a relationship matches when either its source or its
        // destination SVM has the given id.
        sqlFragment.addDisjunctiveWhereClauses(orFragments);
    }

    private void handleFilteringTimestampAsMilliseconds(MappedValueSqlFragment sqlFragment,
            DateTimeFilterCriteria specifiedCriteria, DtoField dtoField) {
        // Convert '? <= dateTime <= ?' criteria into '? <= milliseconds <= ?'
        NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria(
                specifiedCriteria.getPropertyId());
        // Either bound may be null for an open-ended range; the null checks keep a missing bound
        // null instead of failing on getTime.
        Date minDate = specifiedCriteria.getMinDate();
        Date maxDate = specifiedCriteria.getMaxDate();
        // getTime gives epoch milliseconds, so a minDate one second after the epoch becomes a
        // greater-than value of 1000.
        numberFilterCriteria
                .setGreaterThanValue(minDate != null ? minDate.getTime() : null);
        numberFilterCriteria
                .setLesserThanValue(maxDate != null ? maxDate.getTime() : null);
        // The rebuilt number criterion goes through the common handler with the original dtoField,
        // so the column lookup is unchanged.
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, numberFilterCriteria);
    }
}
