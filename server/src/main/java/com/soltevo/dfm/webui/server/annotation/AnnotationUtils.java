/*
 * Manages the dynamic annotation rules text, kept as the single RULES_FOR_DYNAMIC_ANNOTATIONS
 * option. saveRules stores new text through OptionManager, and any parse errors it reports are
 * turned into RuleValidationErrorDto objects; loadRules reads the text back, falling back to the
 * sample rules. The id-based discard methods look up names in the database and pass them to the
 * name-based ones. These scan the stored text line by line with RULE_PATTERN, put the comment
 * character before each matching rule and save the result through saveRules.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.grammar.ParseException;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotationUtils {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationUtils.class);

    private static final String NEW_LINE = System.getProperty("line.separator");
    private static final String COMMENT_RULE_CHAR = "#";
    /**
     * Matches one rule at the start of the text, unless the text begins with optional blanks and
     * the comment character. A rule is any text before a brace, then '{ $', the object kind, '.',
     * a name, '=', a value and '}', followed by blanks and an optional trailing comment. The
     * object kind may be CLUSTER, SVM or VOLUME, in all upper or all lower case. Group 1 is the
     * whole rule, group 3 the annotation type name, group 4 the value and group 6 the text that
     * follows. A trailing comment runs to the end, leaving group 6 empty.
     */
    private static final String RULE_REGULAR_EXPR_TEMPLATE = "(^(?!\\s*" + COMMENT_RULE_CHAR + ").*?\\{\\s*\\$"
            + "(CLUSTER|cluster|SVM|svm|VOLUME|volume){1}"
            + "\\s*\\.\\s*(.*?)\\s*=\\s*(.*?)\\s*\\}\\s*(" + COMMENT_RULE_CHAR + ".*)?)(.*)";
    private static final Pattern RULE_PATTERN = Pattern.compile(RULE_REGULAR_EXPR_TEMPLATE);
    /**
     * Splits on LF or CRLF; the rewritten text is joined with the platform separator in NEW_LINE
     * instead.
     */
    private static final String NEW_LINE_PATTERN = "\r?\n";

    public static final String SAMPLE_RULE = AnnotationDataAccessServiceImpl.SAMPLE_RULE;

    /**
     * For an enum whose toString gives VOLUME the result is 'volume', quotes included, ready to
     * place in SQL text.
     */
    public static final Function<Enum<?>, String> ENUM_VALUE_TO_DATABASE_VALUE_CONVERTOR = new Function<Enum<?>, String>() {

        @Override
        public String apply(Enum<?> input) {
            // The enums in the domain are stored in lowercase in the database
            return "'" + input.toString().toLowerCase() + "'";
        }
    };

    @Inject
    private OptionManager optionManager;
    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Converts a rule error into a rule validation error which is sent to the client.
     */
    private Function<Object, RuleValidationErrorDto> ruleValidationErrorConvertor = new Function<Object, RuleValidationErrorDto>() {

        // Errors that are not RuleError instances still yield an entry, built with the no-argument
        // constructor, so the number of errors is kept.
        @Override
        public RuleValidationErrorDto apply(final Object error) {
            if (error instanceof RuleError) {
                final RuleError ruleError = (RuleError) error;
                return new RuleValidationErrorDto(ruleError.getLineNumber(), ruleError.getColumnNumber(), ruleError.getErrorMessage());
            }
            return new RuleValidationErrorDto();
        }
    };

    /**
     * Save the rules.
     *
     * @param rules
     *            rules to save.
     *
     * @return Returns list of all the rule validation errors
     */
    public List<RuleValidationErrorDto> saveRules(final String rules) {
        // An empty list means the text was accepted and stored. On rejection the setter throws
        // InvalidInputException, whose cause is cast to ParseException; its rule errors are copied
        // in with their line, column and message.
        final List<RuleValidationErrorDto> ruleValidationErrorDtos = Lists.newArrayList();
        try {
            optionManager.setOptionValue(optionManager.getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()), rules);
        } catch (final InvalidInputException e) {
            final ParseException parseException = (ParseException) e.getCause();
            ruleValidationErrorDtos.addAll(Lists.transform(parseException.getRuleErrors(), ruleValidationErrorConvertor));
            return ruleValidationErrorDtos;
        }
        logger.debug("Annotation rule updated in options");

        return ruleValidationErrorDtos;
    }

    /**
     * Load the rules. If the option does not have any pre-existing rules, the default rules are loaded.
     *
     * @return Returns the loaded rules.
     */
    public String loadRules() {
        // Null, empty or whitespace-only stored text all fall back to SAMPLE_RULE, so callers
        // always get some rules text.
        final String rule = (String) optionManager.getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
        return rule != null && !rule.trim().isEmpty() ? rule : SAMPLE_RULE;
    }

    @Transactional
    public Boolean discardAnnotationRulesForAnnotationType(final Long annotationTypeId) {
        // Looks up the type name by id; with no matching row the extractor returns null, which the
        // String overload reports as false.
        final String queryAnnotationTypeById = "SELECT name as annotationTypeName FROM " + databasePlatform.getSchemaName()
                + ".AnnotationType where id = " + annotationTypeId;
        final String annotationType = jdbcTemplate.query(queryAnnotationTypeById, new ResultSetExtractor<String>() {

            @Override
            public String extractData(ResultSet rs) throws SQLException {
                if (rs.next()) {
                    return rs.getString("annotationTypeName");
                }
                return null;
            }
        });
        return discardAnnotationRulesForAnnotationType(annotationType);
    }

    /**
     * Discards the annotation rules having the matching annotation type value.
     *
     * @param annotationType
     *            Name of the annotation type
     *
     * @return {@code true} if the removed annotation has been removed from all the annotation rules {@code false} otherwise
     *
     */
    @Transactional
    public Boolean discardAnnotationRulesForAnnotationType(final String annotationType) {
        // Returns false for a null or empty type. It returns true when no rules are stored or no
        // rule names the type, and nothing is saved in that case. Otherwise it returns whether
        // saveRules accepted the rewritten text.
        Boolean success = true;
        if (!Strings.isNullOrEmpty(annotationType)) {
            final String ruleString = (String) optionManager
                    .getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
            if (!Strings.isNullOrEmpty(ruleString)) {
                boolean ruleWithAnnotationTypeExists = false;
                final StringBuilder newRuleString = new StringBuilder();
                // Every line is passed to the helper, even after a match, because each call
                // appends that line, original or rewritten, to newRuleString. Skipping a line
                // would drop it from the saved text.
                final Iterable<String> rules = Splitter.onPattern(NEW_LINE_PATTERN).split(ruleString);
                for (final String rule : rules) {
                    if (discardMatchingRuleForAnnotationTypeValue(rule, annotationType, null, newRuleString)
                            && !ruleWithAnnotationTypeExists) {
                        ruleWithAnnotationTypeExists = true;
                    }
                }
                newRuleString.setLength(newRuleString.length() - 1); // removing the last NEW_LINE
                if (ruleWithAnnotationTypeExists) { // if the rule with the annotation type exists
                                                    // go ahead and save it
                    logger.debug(String.format("Rule with the matching annotation type ( %s ) commented", annotationType));
                    logger.debug("New rule:");
                    logger.debug(newRuleString.toString());
                    // The rewritten text goes back through the option parser, and any validation
                    // error counts as failure.
                    success = saveRules(newRuleString.toString()).isEmpty();
                }
            }
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Rewrites one line that may hold several rules. Each pass matches one rule at the front and
     * continues with group 6. A matching rule gets the comment character in front, and every
     * matched rule ends with NEW_LINE, so several rules on one line end up on separate lines.
     * Example for type site: '{ $VOLUME.owner = x } { $CLUSTER.site = east }' becomes '{
     * $VOLUME.owner = x } ' and '#{ $CLUSTER.site = east }'. A null annotationValue matches any
     * value. With no match the line is appended unchanged. Returns whether any rule matched.
     */
    private Boolean discardMatchingRuleForAnnotationTypeValue(final String rule, final String annotationType,
            final String annotationValue, final StringBuilder newRuleString) {

        boolean ruleWithAnnotationTypeValueExists = false;

        StringBuilder processedRuleString = new StringBuilder();

        String ruleUnderProcess = rule;
        boolean endRuleProcess = false;
        // The loop stops when nothing is left or the rest no longer starts with a rule. That
        // leftover, such as a comment line, is kept as is.
        while (!endRuleProcess && !ruleUnderProcess.isEmpty()) {
            final Matcher ruleMatcher = RULE_PATTERN.matcher(ruleUnderProcess);
            if (ruleMatcher.matches()) {
                if (ruleMatcher.group(3).equals(annotationType)
                        && (annotationValue == null || ruleMatcher.group(4).equals(annotationValue))) { // The annotation type matches the specified annotationType
                                                                                                       // value
                                                                                                       // and annotation value if specified
                    processedRuleString.append(COMMENT_RULE_CHAR);
                    processedRuleString.append(ruleMatcher.group(1));
                    processedRuleString.append(NEW_LINE);
                    ruleWithAnnotationTypeValueExists = true; // rule set to true
                } else {
                    processedRuleString.append(ruleMatcher.group(1));
                    processedRuleString.append(NEW_LINE);
                }
                ruleUnderProcess = ruleMatcher.group(6); // remaining string

            } else {
                processedRuleString.append(ruleUnderProcess);
                processedRuleString.append(NEW_LINE);
                endRuleProcess = true;
            }
        }

        if (!ruleWithAnnotationTypeValueExists) { // If rule with annotation doesn't exist, add the rule as is
            newRuleString.append(rule);
            newRuleString.append(NEW_LINE);
        } else {
            newRuleString.append(processedRuleString);
        }

        return ruleWithAnnotationTypeValueExists;
    }

    @Transactional
    public Boolean discardAnnotationRulesForAnnotationValue(final Long annotationTypeId, final Long annotationValueId) {
        // Joins the type and value rows by their ids to fetch both names in one row.
        final String queryAnnotationTypeValueById = "SELECT annotationType.name as annotationTypeName, annotation.name as annotationValue FROM "
                + databasePlatform.getSchemaName() + ".AnnotationType AS annotationType INNER JOIN " + databasePlatform.getSchemaName()
                + ".Annotation AS annotation " + "ON annotationType.id = " + annotationTypeId + " AND annotation.id = " + annotationValueId;
        String annotationType = null;
        String annotationValue = null;
        try {
            // queryForMap throws a DataAccessException unless exactly one row comes back, for
            // instance when either id is unknown. The names then stay null and the String overload
            // returns false.
            final Map<String, Object> annotationTypeValueMap = jdbcTemplate.queryForMap(queryAnnotationTypeValueById);
            annotationType = (String) annotationTypeValueMap.get("annotationTypeName");
            annotationValue = (String) annotationTypeValueMap.get("annotationValue");
        } catch (DataAccessException e) {
            // lookup failed: type and value stay null, which is reported as failure below
        }
        return discardAnnotationRulesForAnnotationValue(annotationType, annotationValue);
    }

    /**
     * Discards the annotation rules having the matching annotation value.
     *
     * @param annotationType
     *            Name of the annotation type
     * @param annotationValue
     *            annotation value
     *
     * @return {@code true} if the removed annotation has been removed from all the annotation rules {@code false} otherwise
     *
     */
    @Transactional
    public Boolean discardAnnotationRulesForAnnotationValue(@Nullable final String annotationType, @Nullable final String annotationValue) {
        // Same outcomes as the type variant, but both type and value must be non-empty, and a rule
        // must match both to be commented out.
        Boolean success = true;
        if (!Strings.isNullOrEmpty(annotationType) && !Strings.isNullOrEmpty(annotationValue)) {
            final String ruleString = (String) optionManager
                    .getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
            if (!Strings.isNullOrEmpty(ruleString)) {
                final StringBuilder newRuleString = new StringBuilder();
                boolean ruleWithAnnotationValueExists = false;
                final Iterable<String> rules = Splitter.onPattern(NEW_LINE_PATTERN).split(ruleString);
                for (final String rule : rules) {
                    if (discardMatchingRuleForAnnotationTypeValue(rule, annotationType, annotationValue, newRuleString)
                            && !ruleWithAnnotationValueExists) {
                        ruleWithAnnotationValueExists = true;
                    }
                }
                newRuleString.setLength(newRuleString.length() - 1); // removing the last NEW_LINE
                if (ruleWithAnnotationValueExists) { // if the rule with the annotation value exists, go ahead and
                                                     // save it
                    logger.debug(String.format("Rule with the matching annotation (%s, %s) commented", annotationType, annotationValue));
                    logger.debug("New rule:");
                    logger.debug(newRuleString.toString());
                    // As in the type variant, success requires that the rewritten text be accepted
                    // without errors.
                    success = saveRules(newRuleString.toString()).isEmpty();
                }
            }
        } else {
            success = false;
        }
        return success;
    }

}
