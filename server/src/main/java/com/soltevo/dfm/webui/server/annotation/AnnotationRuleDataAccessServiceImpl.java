/*
 * Exposes create, read, update, delete and reorder of annotation rules to the web UI. Single-rule
 * operations and reordering go through the injected AnnotationRuleManager, while the full listing
 * runs one SQL query through the JDBC template. Create, update, delete and reorder each write an
 * INFO audit entry under the ACTION label. The bean is request scoped, so each request gets its
 * own instance with its own injected collaborators.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.annotation.AnnotationRuleManager;
import com.soltevo.dfm.impl.annotation.AnnotationRuleReorderDto;
import com.soltevo.dfm.webui.server.AbstractRuleDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationRuleDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Performs operations relating to annotation rules, such as add/delete/update, CRUD operations.
 */
@Named
@RequestScoped
public class AnnotationRuleDataAccessServiceImpl extends AbstractRuleDataAccessServiceImpl implements AnnotationRuleDataAccessService {

    /**
     * Joins each rule to its annotation type and annotation value by id to fetch their names.
     * STRAIGHT_JOIN makes MySQL join the tables in the order written, and being inner joins, a
     * rule whose type or value row is missing is left out. Rows come back in ascending rank. rank
     * is quoted with backticks because it is a reserved word in MySQL.
     */
    private static final String SELECT_ANNOTATION_RULE_QUERY = "SELECT AnnotationRule.id AS id, " + " AnnotationRule.name AS name, "
            + " AnnotationRule.rank AS `rank`, AnnotationRule.resourceType AS resourceType, " + " AnnotationType.name AS annotationTypeName, "
            + " Annotation.name as annotationValueName " + " FROM AnnotationRule AS annotationRule "
            + " STRAIGHT_JOIN AnnotationType ON AnnotationType.id = AnnotationRule.annotationTypeId "
            + " STRAIGHT_JOIN Annotation ON Annotation.id = AnnotationRule.annotationValueId " + " ORDER BY AnnotationRule.`rank` ASC";
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private AnnotationRuleManager annotationRuleManager;
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * {@inheritDoc}
     */
    @Override
    public long createAnnotationRule(final AnnotationRuleDto annotationRuleDto) {
        // The audit entry is written only after the manager returns the new id, so a create that
        // throws is not logged.
        final long annotationRuleId = this.annotationRuleManager.createAndSaveAnnotationRule(annotationRuleDto);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("Created annotation rule (%s)", annotationRuleDto.getName()));
        return annotationRuleId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AnnotationRuleDto getAnnotationRule(final long annotationRuleId) {
        return this.annotationRuleManager.getAnnotatinRuleDto(annotationRuleId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateAnnotationRule(final AnnotationRuleDto annotationRuleDto) {
        // Logged before the update runs, so an entry appears even when the manager call then
        // throws.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("Updating annotation rule (%s)", annotationRuleDto.getName()));
        this.annotationRuleManager.updateAnnotationRule(annotationRuleDto);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAnnotationRule(final long annotationRuleId) {
        // As with update, the entry is written before the delete, identified by id rather than by
        // name.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Deleting annotation rule (%d)", annotationRuleId));
        this.annotationRuleManager.deleteAnnotationRule(annotationRuleId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public void reorderAnnotationRules(final Set<AnnotationRuleReorderDto> annotationRuleReorderDtos) {
        // Runs inside a transaction, so the manager's rank changes for the whole set commit or
        // roll back together; the audit entry follows the call.
        this.annotationRuleManager.reorderAnnotationRule(annotationRuleReorderDtos);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("Reordered annotation rules"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public List<AnnotationRuleDto> getAnnotationRules() {
        // Each row becomes a DTO that holds the names, not the ids, of the annotation type and
        // value. The resource type text is turned back into the enum with
        // ResourceType.fromCanonicalForm, and the list keeps the query's rank order.
        return this.jdbcTemplate.query(SELECT_ANNOTATION_RULE_QUERY,
                new RowMapper<AnnotationRuleDto>() {
            @Override
            public AnnotationRuleDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                final AnnotationRuleDto annotationRuleDto = new AnnotationRuleDto();
                annotationRuleDto.setId(rs.getLong("id"));
                annotationRuleDto.setName(rs.getString("name"));
                annotationRuleDto.setRank(rs.getInt("rank"));
                annotationRuleDto.setResourceType(ResourceType.fromCanonicalForm(rs.getString("resourceType")));
                annotationRuleDto.setAnnotationType(rs.getString("annotationTypeName"));
                annotationRuleDto.setAnnotationValue(rs.getString("annotationValueName"));
                return annotationRuleDto;
            }
        });
    }
}
