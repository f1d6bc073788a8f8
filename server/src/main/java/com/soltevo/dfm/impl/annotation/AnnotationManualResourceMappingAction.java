/*
 * Implements manual annotation-to-resource mappings for the generic manual mapping action
 * interface. Each mapping operation first narrows its parameter to AnnotationResourceMappingParam
 * and then works through the manual mapping entity manager. Create records the manual mapping.
 * Update tries an insert into the annotation resource data and falls back to an update. Delete
 * removes both the manual record and the resource row, then reruns every rule of that annotation
 * type. Reconciliation copies all stored manual mappings into the annotation resource table in one
 * JDBC batch, writing a null rule id.
 */
package com.soltevo.dfm.impl.annotation;

import com.soltevo.common.exception.BadObjectTypeException;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationActionStatusEnum;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationManualResourceMappingEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingAction;
import com.soltevo.dfm.impl.manualresourcemapping.ResourceMappingParam;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotationManualResourceMappingAction implements ManualResourceMappingAction {

    /**
     * Its column aliases must match the names the reconciliation row mapper reads.
     */
    private static final String QUERY_MANUAL_RESOURCE_MAPPING = "SELECT  annotationTypeId, annotationValueid, resourceId, resourceType   FROM AnnotationManualResourceMapping ";
    /**
     * INSERT IGNORE, a MySQL form, turns errors such as duplicate-key conflicts into warnings.
     * Clashing rows are skipped instead of aborting the batch, and the rule id column is always
     * written as null.
     */
    private static final String INSERT_ANNOTATION_RESOURCE = "INSERT IGNORE INTO annotationresourceObject (annotationType_Id, annotation_id, resource_id, resource_Type, annotationRule_id) VALUES  (?, ?, ?, ?, null) ";

    @Inject
    private AnnotationManualResourceMappingEntityManager annotationManualResourceMappingEntityManager;

    @Inject
    private AnnotationRuleEngine annotationRuleEngine;

    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * instanceof is false for null, so both null and any other ResourceMappingParam type raise
     * BadObjectTypeException.
     */
    private AnnotationResourceMappingParam getAnnotationParameter(ResourceMappingParam resourceAnnotationMappingParam) {
        if (!(resourceAnnotationMappingParam instanceof AnnotationResourceMappingParam)) {
            throw new BadObjectTypeException("Parameter should be AnnotationResourceMappingParam");
        }
        return (AnnotationResourceMappingParam) resourceAnnotationMappingParam;
    }

    @Override
    public void createManualResourceMapping(ResourceMappingParam resourceAnnotationMappingParam) {
        AnnotationResourceMappingParam annotationResourceMappingParam = getAnnotationParameter(resourceAnnotationMappingParam);
        annotationManualResourceMappingEntityManager.insertAnnotationManualResourceMapping(
                annotationResourceMappingParam.getAnnotationTypeId(), annotationResourceMappingParam.getAnnotationValueId(), annotationResourceMappingParam.getResourceId(), annotationResourceMappingParam.getResourceType());
    }

    @Override
    public void updateManualResourceMapping(ResourceMappingParam resourceAnnotationMappingParam) {
        AnnotationResourceMappingParam annotationResourceMappingParam = getAnnotationParameter(resourceAnnotationMappingParam);
        // Any status other than SUCCESS is taken as a reason to update the existing resource row,
        // so one call covers both new and changed mappings.
        if (annotationManualResourceMappingEntityManager.insertAnnotationResource(
                annotationResourceMappingParam.getAnnotationTypeId(), annotationResourceMappingParam.getAnnotationValueId(), annotationResourceMappingParam.getResourceId(), annotationResourceMappingParam.getResourceType()) != AnnotationActionStatusEnum.SUCCESS) {
            annotationManualResourceMappingEntityManager.updateAnnotationResource(
                    annotationResourceMappingParam.getAnnotationTypeId(), annotationResourceMappingParam.getAnnotationValueId(), annotationResourceMappingParam.getResourceId(), annotationResourceMappingParam.getResourceType());
        }
    }

    @Override
    public void deleteManualResourceMapping(ResourceMappingParam resourceAnnotationMappingParam) {
        AnnotationResourceMappingParam annotationResourceMappingParam = getAnnotationParameter(resourceAnnotationMappingParam);
        // Both the manual record and the resource row go before the rules are rerun, so
        // reprocessing starts from a state without this mapping.
        annotationManualResourceMappingEntityManager.deleteAnnotationManualResourceMapping(
                annotationResourceMappingParam.getAnnotationTypeId(), annotationResourceMappingParam.getAnnotationValueId(), annotationResourceMappingParam.getResourceId(), annotationResourceMappingParam.getResourceType());
        annotationManualResourceMappingEntityManager.deleteAnnotationResource(
                annotationResourceMappingParam.getAnnotationTypeId(), annotationResourceMappingParam.getAnnotationValueId(), annotationResourceMappingParam.getResourceId(), annotationResourceMappingParam.getResourceType());

        //Identify all annotation rules which has annotationType same as param.
        // Reprocess all the identified annotation rules.
        List<AnnotationRule> annotationRules = annotationRuleEntityManager.findAnnotationRulesByAnnotationType(annotationResourceMappingParam.getAnnotationTypeId());
        // Each engine call refreshes the annotated tables and views and fires its own completion
        // event, so three matching rules mean three refreshes and three events.
        for (AnnotationRule annotationRule : annotationRules) {
            annotationRuleEngine.processRule(annotationRule, AnnotationRuleEngine.ANNOTATION_RULE_PROCESSING_FOR_CREATE_OR_UPDATE);
        }
    }

    /**
     * The read and the batch insert run inside one transaction. An empty manual mapping table
     * gives a batch size of 0.
     */
    @Override
    @Transactional
    public void reconcillationManualResourceMapping() {
        List<AnnotationResourceMappingParam> manualAnnotationResourceMappingParams = jdbcTemplate.query(QUERY_MANUAL_RESOURCE_MAPPING, new RowMapper<AnnotationResourceMappingParam>() {
            @Override
            public AnnotationResourceMappingParam mapRow(ResultSet rs, int rowNum) throws SQLException {
                return new AnnotationResourceMappingParam()
                        .withAnnotationTypeId(rs.getLong("annotationTypeId"))
                        .withAnnotationValueId(rs.getLong("annotationValueid"))
                        .withResourceId(rs.getLong("resourceId"))
                        .withResourceType(rs.getString("resourceType"));
            }
        }
                );

        jdbcTemplate.batchUpdate(INSERT_ANNOTATION_RESOURCE, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                // i runs from 0 to getBatchSize()-1, so it indexes exactly the list read above.
                // The list must keep its size between the two calls.
                AnnotationResourceMappingParam annotationResourceMappingParam = manualAnnotationResourceMappingParams.get(i);
                ps.setLong(1, annotationResourceMappingParam.getAnnotationTypeId());
                ps.setLong(2, annotationResourceMappingParam.getAnnotationValueId());
                ps.setLong(3, annotationResourceMappingParam.getResourceId());
                ps.setString(4, annotationResourceMappingParam.getResourceType());
            }

            @Override
            public int getBatchSize() {
                return manualAnnotationResourceMappingParams.size();
            }
        });
    }
}
