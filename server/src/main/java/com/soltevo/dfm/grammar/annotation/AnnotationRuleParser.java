/*
 * Turns annotation rule text into AnnotationRule objects using the ANTLR-generated lexer and
 * parser. parseValid builds a fresh lexer and parser for each call, collects syntax errors through
 * its own listener and throws them all at once. A parse listener switches the lexer's mode while
 * the parser runs. parse then maps each parsed block to a rule through the two toRule methods, and
 * getParsedAnnotationRules groups those rules into a Table by target type and annotation name. No
 * state is kept between calls.
 */
package com.soltevo.dfm.grammar.annotation;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.grammar.ParseException;
import com.soltevo.dfm.grammar.RuleParser;
import com.soltevo.dfm.grammar.antlr.AnnotationRuleErrorListener;
import com.soltevo.dfm.grammar.antlr.AnnotationRuleParseListener;
import com.soltevo.dfm.grammar.generated.annotation.AnnotationLexer;
import com.soltevo.dfm.grammar.generated.annotation.AnnotationParser;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Reads annotation rule text, one rule a line, e.g.
 * {@code if ($VOLUME.CLUSTER.NAME contains 'prod') then { $VOLUME.data-priority = high }}.
 */
@Named("AnnotationRuleParser")
@RequestScoped
public class AnnotationRuleParser implements RuleParser {

    /**
     * @throws ParseException with every syntax error when the text is not valid
     */
    @Override
    public List<AnnotationRule> parse(String rules) {
        // parseValid throws before any rule is built, so a text with any syntax error yields no
        // partial list.
        AnnotationParser.ParseContext tree = parseValid(rules);
        List<AnnotationRule> result = Lists.newArrayList();
        for (AnnotationParser.AnnotationRuleContext annotationRule : tree.annotationRule()) {
            // A rule context without a block adds nothing to the result.
            if (annotationRule.block() != null) {
                result.add(toRule(annotationRule.block()));
            }
        }
        return result;
    }

    @Override
    public void validate(String rules) {
        parseValid(rules);
    }

    /**
     * The rules by their target resource type and annotation name, each list in the order of the
     * text.
     */
    public Table<ResourceType, String, List<AnnotationRule>> getParsedAnnotationRules(String rules) {
        // Rows and cells are created when first needed. E.g. the rules volume data-priority,
        // cluster tier and volume data-priority give the rows VOLUME then CLUSTER. The VOLUME row
        // maps data-priority to the first and third rules, in text order.
        Table<ResourceType, String, List<AnnotationRule>> table = new Table<ResourceType, String, List<AnnotationRule>>();
        for (AnnotationRule rule : parse(rules)) {
            // The private rows field is reachable here because Table is nested in this class.
            LinkedHashMap<String, List<AnnotationRule>> row = table.rows.get(rule.getTargetResourceType());
            if (row == null) {
                row = new LinkedHashMap<String, List<AnnotationRule>>();
                table.rows.put(rule.getTargetResourceType(), row);
            }
            List<AnnotationRule> cell = row.get(rule.getAnnotationName());
            if (cell == null) {
                cell = new ArrayList<AnnotationRule>();
                row.put(rule.getAnnotationName(), cell);
            }
            cell.add(rule);
        }
        return table;
    }

    private AnnotationParser.ParseContext parseValid(String rules) {
        // A null text fails with NullPointerException before any lexing.
        Preconditions.checkNotNull(rules);
        AnnotationLexer lexer = new AnnotationLexer(CharStreams.fromString(rules));
        AnnotationParser parser = new AnnotationParser(new CommonTokenStream(lexer));
        // Drops ANTLR's default console listener so that parser errors go only to the collecting
        // listener.
        parser.removeErrorListeners();
        AnnotationRuleErrorListener errorListener = new AnnotationRuleErrorListener();
        parser.addErrorListener(errorListener);
        // switches the lexer to annotation names and values inside a name/value statement
        parser.addParseListener(new AnnotationRuleParseListener(lexer));
        // ANTLR's default error strategy recovers and keeps parsing after an error, so one pass
        // can collect several errors.
        AnnotationParser.ParseContext tree = parser.parse();
        if (!errorListener.getErrors().isEmpty()) {
            throw new ParseException(errorListener.getErrors());
        }
        return tree;
    }

    private AnnotationRule toRule(AnnotationParser.BlockContext block) {
        // Volume is tried first, then SVM; any other block is taken as a cluster condition.
        if (block.volumeCondition() != null) {
            AnnotationParser.VolumeConditionContext condition = block.volumeCondition();
            return toRule(ResourceType.VOLUME, condition.volumeConditionType(), condition.conditionOperator(),
                    condition.conditionPattern(), block.volumeStatement().annotationNameValueStatement());
        }
        if (block.svmCondition() != null) {
            AnnotationParser.SvmConditionContext condition = block.svmCondition();
            // An SVM condition targets resources of type VSERVER.
            return toRule(ResourceType.VSERVER, condition.svmConditionType(), condition.conditionOperator(),
                    condition.conditionPattern(), block.svmStatement().annotationNameValueStatement());
        }
        AnnotationParser.ClusterConditionContext condition = block.clusterCondition();
        return toRule(ResourceType.CLUSTER, condition.clusterConditionType(), condition.conditionOperator(),
                condition.conditionPattern(), block.clusterStatement().annotationNameValueStatement());
    }

    private AnnotationRule toRule(ResourceType target, ParserRuleContext conditionType,
            AnnotationParser.ConditionOperatorContext operator, AnnotationParser.ConditionPatternContext pattern,
            AnnotationParser.AnnotationNameValueStatementContext statement) {
        // the condition type is ".NAME" (the target's own name), ".SVM.NAME" or ".CLUSTER.NAME"
        String type = conditionType.getText().toUpperCase();
        // Upper-casing first makes the match case-insensitive, e.g. ".svm.name" gives VSERVER,
        // ".CLUSTER.NAME" gives CLUSTER, and ".NAME" gives null.
        ResourceType conditionResourceType = type.startsWith(".SVM.") ? ResourceType.VSERVER
                : type.startsWith(".CLUSTER.") ? ResourceType.CLUSTER : null;
        // Only the exact text "==" selects EQUALS; every other operator text, such as contains,
        // becomes CONTAINS.
        AnnotationConditionOperator conditionOperator = "==".equals(operator.getText())
                ? AnnotationConditionOperator.EQUALS : AnnotationConditionOperator.CONTAINS;
        // Drops the first and last characters, the quotes, e.g. 'prod' becomes prod; nothing
        // inside is unescaped.
        String quotedPattern = pattern.getText();
        return new AnnotationRule(target, conditionResourceType, AnnotationConditionParameter.NAME, conditionOperator,
                quotedPattern.substring(1, quotedPattern.length() - 1), statement.ANNOTATION_NAME().getText(),
                statement.ANNOTATION_VALUE().getText());
    }

    /**
     * Values by row and column key, rows and columns in the order first met.
     */
    public static class Table<R, C, V> {

        /**
         * A LinkedHashMap keeps row keys in the order they were first put.
         */
        private final Map<R, LinkedHashMap<C, V>> rows = new LinkedHashMap<R, LinkedHashMap<C, V>>();

        public Map<R, LinkedHashMap<C, V>> rowMap() {
            // Only the outer map is wrapped read-only; the row maps it holds are the stored ones.
            return Collections.unmodifiableMap(rows);
        }

        /**
         * The row keys, in the order first met.
         */
        public Set<R> rowKeySet() {
            // A read-only view, so callers cannot remove rows.
            return Collections.unmodifiableSet(rows.keySet());
        }

        /**
         * @return the row's values by column, empty for a row that has none
         */
        public Map<C, V> row(R rowKey) {
            Map<C, V> row = rows.get(rowKey);
            // A row key never put gives an empty map instead of null, so callers need no null
            // check.
            return row == null ? Collections.<C, V>emptyMap() : Collections.unmodifiableMap(row);
        }
    }
}
