/*
 * Keeps the dynamic-annotation rules in step with the rules option and answers read-only
 * annotation queries over JDBC. Rules come in through an explicit processRules() call, which reads
 * the raw option value, or through an observed global option-change event. Both synchronized entry
 * points lead to one private method that skips a string equal to the last one handled, and
 * otherwise parses and applies it, or clears the resource mappings when it is empty. Every pass
 * ends by firing a completion multicast event, even after an early return or an exception.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.annotation.Annotable;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.grammar.annotation.AnnotationRuleParser;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public  class AnnotationManager {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationManager.class);

    @Inject
    private AnnotationRuleParser ruleParser;

    @Inject
    private OptionManager optionManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AnnotationRuleHandler ruleHandler;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Rule string last handed to processing, null until the first call. It is assigned before
     * parsing, so a string whose parse or apply throws still counts as handled.
     */
    private String lastParsedRule;
    
    @Inject
    private MulticastEventManager multicastEventManager;
    
      
    /**
     * Synchronized together with handleRuleChanged, so two passes on this bean never interleave
     * their reads and writes of lastParsedRule.
     */
    public synchronized void processRules() {
        String rules = optionManager.getOptionRawValue(optionManager.getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName())); 
        processRules(rules);
    }

    /**
     * The container calls this when the global rules option changes, and the new value takes the
     * same path as processRules().
     */
    public synchronized void handleRuleChanged(@Observes @Global @com.soltevo.dfm.app.common.option.OptionName(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS) OptionValueChangedEvent<String> event) {
        processRules(event.getNewValue());
    }

    private void processRules(String rulesString) {
        try {
            // Returning here still runs the finally block, so listeners get a completion event
            // even when nothing changed.
            if (isRulesStringAlreadyProcessed(rulesString))
                return;

            lastParsedRule = rulesString;

            // Null or empty means no rules are left, so the handler deletes the
            // AnnotationResourceObject table contents instead of applying parsed rules.
            if(! Strings.isNullOrEmpty(rulesString))
                ruleHandler.applyRules(ruleParser.getParsedAnnotationRules(rulesString));
            else
                ruleHandler.deleteAnnotationResourceObjectTableContents();
        }finally {
              multicastEventManager.fire(new AnnotationProcessingCompletedMulticastEvent());
         }
    }

    /**
     * Null and empty count as equal. With no previous string, only a null or empty input is
     * already processed. Otherwise an exact equals is needed, so last "a" and input "a " means the
     * input is processed again.
     */
    private boolean isRulesStringAlreadyProcessed(String rules) {
        if (Strings.isNullOrEmpty(lastParsedRule))
            return Strings.isNullOrEmpty(rules) ? true : false;

        return lastParsedRule.equals(rules) ? true : false;
    }

    /**
     * The RIGHT OUTER JOIN keeps types that have no annotations, and COUNT(annotation.name) skips
     * nulls, so such a type reports 0. Rows are sorted by type name, ignoring case.
     */
    @Transactional(readOnly = true)
    public List<AnnotationType> getAnnotationTypes() {
        String query = "SELECT COUNT(annotation.name) AS annotationCount "
                + " ,annotationType.name as annotationTypeName "
                + " ,annotationType.description as annotationTypeDesc "
                + " ,annotationType.id as annotationTypeId "
                + " ,annotationType.createdByUsername as createdByUsername "
                + " ,annotationType.createdOnTimestamp as createdOnTimestamp "
                + " FROM " + databasePlatform.getSchemaName() + ".Annotation AS annotation "
                + " RIGHT OUTER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType AS annotationType "
                + " ON annotation.type_id = AnnotationType.id "
                + " GROUP BY annotationType.name "
                + " ORDER BY LOWER(annotationType.name) ASC ";

        SqlRowSet srs = jdbcTemplate.queryForRowSet(query);
        List<AnnotationType> annotationTypes = Lists.newArrayList();
        while (srs.next()) {
            annotationTypes.add(new AnnotationType(srs.getString("annotationTypeName"), srs.getString("annotationTypeDesc"), Long.valueOf(srs.getString("annotationCount")), Long.valueOf(srs.getString("annotationTypeId")))
            .withCreatedByUsername(srs.getString("createdByUsername"))
            .withCreatedOnTimestamp(new DateTime(srs.getTimestamp("createdOnTimestamp"))));
        }

        return annotationTypes;
    }

    /**
     * The LinkedHashMap keeps the query's case-insensitive name order. GROUP_CONCAT joins each
     * type's annotation names with commas, and a type with no annotations yields null, which
     * becomes an empty list.
     */
    @Transactional
    @SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
    public Map<String, List<String>> getAnnotationTypeAndValues() {

        Map<String, List<String>> annotationTypeAndValues = Maps.newLinkedHashMap();
        
        String query = String.format("SELECT annotationType.name AS annotationTypeName, "
                + " GROUP_CONCAT(annotation.name) AS annotationValueNames "
                + " FROM %1$s.Annotation "
        + " RIGHT OUTER JOIN %1$s.AnnotationType ON AnnotationType.id = Annotation.type_id "
        + " GROUP BY annotationType.name "
        + " ORDER BY LOWER(annotationType.name) ASC ", databasePlatform.getSchemaName());

        SqlRowSet rowset = jdbcTemplate.queryForRowSet(query);
        List<String> annotatonValueNames = null;

        while (rowset.next()) {
            annotatonValueNames = Lists.newArrayList();
            if (rowset.getString("annotationValueNames") != null) {
                annotatonValueNames = Lists.newArrayList(rowset.getString("annotationValueNames").split(","));
            }
            else {
                annotatonValueNames = Lists.newArrayList();
            }
            annotationTypeAndValues.put(rowset.getString("annotationTypeName"), annotatonValueNames);
        }

        return annotationTypeAndValues;
    }

    /**
     * Loads the object whose class comes from sourceType and casts it to Annotable, so a
     * non-Annotable class throws ClassCastException. The loaded object's own id and resource type
     * value become the two query parameters.
     */
    @Transactional(readOnly = true)
    public List<AnnotationValue> getRelatedAnnotationValues(Long objectId, String sourceType) {

        Annotable annotable = (Annotable) domainObjectEntityManager.findRequiredObjectById(DomainObjectUtils.getObjectClass(sourceType), objectId);

        String query = "SELECT Annotation.name as annotationName, "
                + "AnnotationType.name as annotationTypeName, "
                + "annotationType.description as annotationTypeDesc, "
                + "AnnotationResourceObject.annotationRule_id AS annotationRuleId "
                + "FROM AnnotationResourceObject "
                + "INNER JOIN Annotation ON annotation.id = AnnotationResourceObject.annotation_id "
                + "INNER JOIN AnnotationType ON annotationType.id = AnnotationResourceObject.annotationType_id " 
                + "WHERE AnnotationResourceObject.resource_id = ? and "
                + "AnnotationResourceObject.resource_type= ? "
                + "ORDER BY LOWER(annotationType.name) ASC ";
       
        SqlRowSet srs = jdbcTemplate.queryForRowSet(query, annotable.getObjectId(), annotable.getResourceKey().getResourceType().toZapiValue());

        List<AnnotationValue> annotationValues = Lists.newArrayList();
        while (srs.next()) {
            // getLong returns 0 for SQL NULL, so a row with no rule id, such as one written by
            // manual-mapping reconciliation, reports rule id 0.
            annotationValues.add(new AnnotationValue(srs.getString("annotationName"), 
                    srs.getString("annotationTypeName"), srs.getString("annotationTypeDesc"), Long.valueOf(srs.getLong("annotationRuleId"))));
        }

        logger.debug("Finished loading associated Annotation");
        return annotationValues;
    }

}
