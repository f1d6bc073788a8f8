/*
 * Builds SQL WHERE clauses that narrow the vserver live list for filter kinds that the generic
 * appender cannot handle alone. Each method casts the generic Criteria to the concrete type its
 * caller has already matched; a wrong type fails with ClassCastException. Some methods write a
 * subquery straight into the fragment. Others fetch matching vserver ids from an entity manager
 * and pass them to SqlFragmentAppender as an id list. String filters are rewritten first and then
 * passed to the appender's common handling. The only state is the injected collaborators.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Iterables;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.annotation.AnnotationUtils;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto_;
import com.soltevo.dfm.webui.shared.service.AnnotationRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.AnnotationTypeValueFilterCriteria;
import com.soltevo.dfm.webui.shared.service.ManualAnnotationTypeValueMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;

@Named
@RequestScoped
/**
 * Class to contain logic for various filter criterias so that we
 * de-clutter.
 * 
 */
public class VserverLiveListFilterCriteriaUtils {

    /**
     * Annotation Manager to get the resource id for a particular annotation and value
     */
    @Inject
    private AnnotationEntityManager annotationEntityManager;

    /**
     * Annotation Rule Entity Manager to get the resource id for a particular rule
     */
    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;

    /**
     * Supplies the schema name placed before the annotation tables in both annotation subqueries;
     * the impact subquery uses the fixed inventory schema constant instead.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Turns id lists into id-in-list clauses and gives default handling to string and enum
     * criteria once they have been rewritten here.
     */
    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    /**
     * Keeps vservers that own a volume with spaceGuaranteeRaw 'none' on the criteria's aggregate
     * and that has an event of the thin-provisioned-space-at-risk type. DISTINCT collapses a
     * vserver with several such volumes or events into one id. STRAIGHT_JOIN makes MySQL join
     * Volume, then Event, then EventTypeValue, in that order.
     */
    public void filterCriteriaForImpactResourceThinProvisionVolumeEvent(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        // The schema and event type name are written as text. The aggregate id goes through %d, so
        // it is written as a decimal number rather than bound as a parameter.
        sqlFragment.addWhereClause(String
                .format("id IN ( SELECT DISTINCT InventoryVolume.vserverId "
                        + " FROM %1$s.Volume AS InventoryVolume "
                        + "STRAIGHT_JOIN Event ON Event.source_id = InventoryVolume.objid "
                        + "STRAIGHT_JOIN EventTypeValue ON EventTypeValue.id = Event.value_id "
                        + "WHERE InventoryVolume.spaceGuaranteeRaw = 'none' "
                        + " AND InventoryVolume.aggregateId = %2$d "
                        + " AND EventTypeValue.uniquename = '%3$s')", DatabasePlatform.INVENTORY_SCHEMA, ((ImapactFilterCriteria) criteria)
                        .getAggregateId(), EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType()));
    }

    /**
     * Keeps resources whose AnnotationResourceObject row links both an annotation value and a type
     * with the given names. The two ? placeholders are bound in order: value first, then type.
     * String.format has no arguments here, so it only returns the assembled text.
     */
    public void filterCriteriaForAnnotationValueAndType(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        sqlFragment.addWhereClause(String.format("id IN ( SELECT AnnotationResourceObject.resource_id "
                + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject "
                + "     INNER JOIN "
                + databasePlatform.getSchemaName()
                + ".Annotation AS AnnotationValue " + "ON AnnotationValue.id = AnnotationResourceObject.annotation_id "
                + "     INNER JOIN "
                + databasePlatform.getSchemaName()
                + ".AnnotationType ON AnnotationType.id = AnnotationResourceObject.annotationType_id "
                + " WHERE "
                + "     AnnotationValue.name = ? AND AnnotationType.name = ?)"),
                ((AnnotationTypeValueFilterCriteria) criteria).getAnnotationValue(), ((AnnotationTypeValueFilterCriteria) criteria).getAnnotationType());
    }

    /**
     * Each selected enum is turned into its stored value by the converter, and Iterables.transform
     * applies it lazily. The entity manager then returns the VSERVER ids that carry one of those
     * data-priority values.
     */
    public void filterCriteriaForCannedDataPriorityAnnoation(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        final Collection<Enum<?>> valueEnums = ((EnumFilterCriteria) criteria).getValues();
        final List<Long> annotatedVserverIds = annotationEntityManager.getAnnotatedObjectIds(AnnotationTypeEnum.DATA_PRIORITY,
                Iterables.transform(valueEnums, AnnotationUtils.ENUM_VALUE_TO_DATABASE_VALUE_CONVERTOR), ResourceType.VSERVER);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, annotatedVserverIds);
    }

    /**
     * The criteria object is changed in place, so each call adds another leading "*". For example,
     * "corp" becomes "*corp" on the first call and "**corp" on a second.
     */
    public void filterCriteriaForDomainNames(final MappedValueSqlFragment sqlFragment, final Criteria criteria, final DtoField dtoField) {
        final StringFilterCriteria stringFilterCriteria = ((StringFilterCriteria) criteria);
        // Since the domain name list is stored as a single string, a leading wildcard
        // is needed so that the query produces the right result.
        stringFilterCriteria.setPattern("*" + stringFilterCriteria.getPattern());
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, stringFilterCriteria);
    }

    /**
     * For allowedProtocols, the FC display name is mapped to its ONTAP value and the pattern is
     * lowercased. For nameServerSwitch, the pattern is only lowercased. Any other field reaches
     * the common handler unchanged, with no wildcard added.
     */
    public void filterCriteriaForCommaSeparatedValues(final MappedValueSqlFragment sqlFragment, final Criteria criteria, final DtoField dtoField) {
        final StringFilterCriteria stringFilterCriteria = (StringFilterCriteria) criteria;
        if (dtoField == VserverSummaryDto_.VserverSummaryDtoField.allowedProtocols) {
            final String fcpDisplayName = "FC/FCoE";
            final String fcpOntapValue = new VserverEventUtils()
                    .getDataProtocolsOntapValue(fcpDisplayName);
            String pattern = stringFilterCriteria.getPattern();
            // Traced examples: "goo-FC/FCoE-moo" has only its FC/FCoE part swapped. "FC" or
            // "FC/FC" is part of the display name, so the whole pattern becomes the ONTAP value.
            // An empty pattern is also part of the display name and becomes the ONTAP value. A
            // null pattern throws NullPointerException.
            if (pattern.contains(fcpDisplayName)) { // Filter might be FC/FCoE, perhapes as part of someother text i.e. goo-FC/FCoE-moo
                pattern = pattern.replace(fcpDisplayName, fcpOntapValue);
            } else if (fcpDisplayName.contains(pattern)) { // Filter might be FC/FCoE, perhaps FC/FC
                pattern = fcpOntapValue;
            }
            // The "*" is added after lowercasing, as with domain names, so the value can match
            // past the start of the stored comma-separated list.
            stringFilterCriteria.setPattern("*" + pattern.toLowerCase());
        } else if (dtoField == VserverSummaryDto_.VserverSummaryDtoField.nameServerSwitch) {
            stringFilterCriteria.setPattern("*" + stringFilterCriteria.getPattern().toLowerCase());
        }
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, stringFilterCriteria);
    }

    /**
     * Populates Annotation Rule Criteria
     * @param sqlFragment
     * @param criteria
     */
    public void filterCriteriaForAnnotationRules(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        // The rule id is the object id of the criteria's reference. Only VSERVER resources matched
        // by that annotation rule come back.
        final List<Long> ids = annotationRuleEntityManager.findAnnotationResourcesByAnnotaitonRuleIddandResourceType(((AnnotationRuleMatchFilterCriteria) criteria)
                .getReference().getObjectId(),
                ResourceType.VSERVER);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
    }

    /**
     * For non-empty values, each enum's toString is quoted into an IN list, and vservers with no
     * subtype are ORed in. For example, values A and B give "(subtype IN ('A','B') OR subtype IS
     * NULL)". With no values selected, the appender's common enum handling is used instead.
     */
    public void filterCriteriaForSubType(final MappedValueSqlFragment sqlFragment, final DtoField dtoField, final Criteria enumFilterCriteria) {
        final Collection<VserverSubType> valueEnums = ((EnumFilterCriteria) enumFilterCriteria).getValues();
        if (!valueEnums.isEmpty()) {
            final StringBuilder whereClause = new StringBuilder("(subtype IN (");
            for (final VserverSubType field : valueEnums) {
                whereClause.append("'").append(field).append("',");
            }
            // The substring drops the comma left after the last value before the list is closed.
            sqlFragment.addWhereClause(whereClause.substring(0, whereClause.length() - 1) + ") OR subtype IS NULL)");
        } else {
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, enumFilterCriteria);
        }
    }

    /**
     * Populates Manual Annotation Criteria
     * @param sqlFragment
     * @param criteria
     */
    public void filterCriteriaForManualAnnotationValueAndType(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        // Same shape as the rule-free annotation subquery, but it reads manual assignments from
        // AnnotationManualResourceMapping, which uses its own id column names.
        sqlFragment
                .addWhereClause(String.format(
                        "id IN ( SELECT AnnotationManualResourceMapping.resourceid "
                                + " FROM "
                                + databasePlatform.getSchemaName() + ".AnnotationManualResourceMapping "
                                + "     INNER JOIN "
                                + databasePlatform.getSchemaName()
                                + ".Annotation AS AnnotationValue "
                                + "ON AnnotationValue.id = AnnotationManualResourceMapping.annotationValueId "
                                + "     INNER JOIN "
                                + databasePlatform.getSchemaName()
                                + ".AnnotationType ON AnnotationType.id = AnnotationManualResourceMapping.annotationTypeId "
                                + " WHERE "
                                + "     AnnotationValue.name = ? " + "AND AnnotationType.name = ?)"),
                        ((ManualAnnotationTypeValueMatchFilterCriteria) criteria).getAnnotationValue(),
                        ((ManualAnnotationTypeValueMatchFilterCriteria) criteria).getAnnotationType());
    }
}
