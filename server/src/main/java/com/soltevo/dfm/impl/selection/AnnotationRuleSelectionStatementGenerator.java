package com.soltevo.dfm.impl.selection;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.selection.AttributeType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Generates the selection statement of an annotation rule: the rows (annotation value, annotation
 * type, resource id, resource type, rule) of the resources the rule annotates, as the annotation
 * rule processor inserts them into AnnotationResourceObject.
 */
@Named
@RequestScoped
public class AnnotationRuleSelectionStatementGenerator extends SelectionStatementGenerator {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationRuleSelectionStatementGenerator.class);

    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;

    /**
     * The statement of one rule, with the attributes of every resource type (from
     * AttributesMetadataInfoProvider); fails with NullPointerException for an unknown rule id.
     */
    @Transactional(readOnly = true)
    public String getSelectionStatement(long annotationRuleId,
                                        Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap) {
        AnnotationRule annotationRule = getAnnotationRule(annotationRuleId);
        ResourceType resourceType = ResourceType.fromCanonicalForm(annotationRule.getResourceType());
        String selectionStatement = getSelectionStatement(annotationRuleId, resourceType,
                annotationRule.getSelectionCriterion(), resourceTypeToAttributesMap.get(resourceType));
        logger.debug("Selection statement for annotation rule(Id:%d,Name:%s) - %s", annotationRuleId,
                annotationRule.getName(), selectionStatement);
        return selectionStatement;
    }

    private AnnotationRule getAnnotationRule(long annotationRuleId) {
        AnnotationRule annotationRule = annotationRuleEntityManager.findByObjectId(annotationRuleId);
        Preconditions.checkNotNull(annotationRule);
        return annotationRule;
    }

    /**
     * Columns in order: annotation value id, annotation type id, the resource's "Id" column, the
     * quoted resource type and the rule id, e.g. 7, 3, schema.volume.id, 'volume', 12.
     */
    @Override
    protected String getSelectClause(long annotationRuleId, Map<AttributeKey, Attribute> attributesMap) {
        AnnotationRule annotationRule = getAnnotationRule(annotationRuleId);
        return String.format("%d, %d, %s, '%s', %d", annotationRule.getAnnotationValueId(),
                annotationRule.getAnnotationTypeId(),
                attributesMap.get(new AttributeKey("Id", AttributeType.STATIC)).getDatabaseCoordinates()
                        .getFullyQualifiedColumnName(), annotationRule.getResourceType(), annotationRuleId);
    }

    @Override
    protected String getFromClauseFragmentForDynamicAttribute(Attribute attribute,
                                                              Map<AttributeKey, Attribute> attributesMap) {
        String tableName = getAnnotationTableNameForResourceType(attribute.getResourceType());
        String schemaName = databasePlatform.getSchemaName();
        return String.format(FROM_CLAUSE_SQL_FRAGMENT_FOR_DYNAMIC_ATTRIBUTE, schemaName, tableName,
                getFullyQualifiedTableName(attribute.getResourceType()), schemaName, tableName);
    }
}
