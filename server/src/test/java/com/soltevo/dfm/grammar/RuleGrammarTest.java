/*
 * Runs the quota email and annotation rule grammars through their parsers: parsing into rule
 * objects, syntax errors with line numbers and readable token names, grouping of annotation rules,
 * and the SQL an annotation condition yields. Quota email parsers come from quotaEmailRuleParser,
 * which injects the parser factory the parser reads from its private field. The annotation parser
 * is used as constructed.
 */
package com.soltevo.dfm.grammar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.grammar.annotation.AnnotationConditionOperator;
import com.soltevo.dfm.grammar.annotation.AnnotationRule;
import com.soltevo.dfm.grammar.annotation.AnnotationRuleParser;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailParserFactory;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRule;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleOperator;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleParser;
import com.soltevo.dfm.grammar.quotaemail.QuotaEmailRuleVariable;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The rule grammars generated from src/main/antlr4, through the code's parsers and listeners.
 */
class RuleGrammarTest {

    private static QuotaEmailRuleParser quotaEmailRuleParser() throws Exception {
        QuotaEmailRuleParser parser = new QuotaEmailRuleParser();
        // Found by name, so renaming the field in QuotaEmailRuleParser makes every quota email
        // test fail with NoSuchFieldException.
        Field factory = QuotaEmailRuleParser.class.getDeclaredField("parserFactory");
        factory.setAccessible(true);
        factory.set(parser, new QuotaEmailParserFactory());
        return parser;
    }

    @Test
    void quotaEmailRulesParseIntoOneRulePerBlock() throws Exception {
        // A comment line, then two if-lines separated by a blank line: the comment yields no rule,
        // and each if-line yields one rule in input order.
        List<QuotaEmailRule> rules = quotaEmailRuleParser().parse("# first match wins\n"
                + "if ($VOLUME contains 'scratch') then NO_EMAIL\n"
                + "\n"
                + "if ( $USER_OR_GROUP == * ) then $USER_OR_GROUP@$DOMAIN\n");

        assertEquals(2, rules.size());
        assertEquals(QuotaEmailRuleVariable.VOLUME, rules.get(0).getConditionVariable());
        assertEquals(QuotaEmailRuleOperator.CONTAINS, rules.get(0).getOperator());
        assertEquals("scratch", rules.get(0).getConditionPattern());
        // NO_EMAIL turns sending off and leaves no address pattern.
        assertFalse(rules.get(0).shouldSendEmail());
        assertNull(rules.get(0).getEmailAdddressPattern());
        // The wildcard * is kept as the pattern of an == condition, and the address pattern keeps
        // its variables unexpanded.
        assertEquals(QuotaEmailRuleOperator.EQUALS, rules.get(1).getOperator());
        assertEquals("*", rules.get(1).getConditionPattern());
        assertTrue(rules.get(1).shouldSendEmail());
        assertEquals("$USER_OR_GROUP@$DOMAIN", rules.get(1).getEmailAdddressPattern());
    }

    @Test
    void quotaEmailSyntaxErrorsNameTheExpectedTokenInWords() throws Exception {
        // svm1 lacks the single quotes the grammar wants, so validation reports the expected token
        // in words rather than by its grammar name; line numbers start at 1.
        ParseException e = assertThrows(ParseException.class,
                () -> quotaEmailRuleParser().validate("if ($SVM contains svm1) then $USER@corp.com\n"));
        RuleError error = e.getRuleErrors().get(0);
        assertEquals(1, error.getLineNumber());
        // The actual message is passed as the failure text so a mismatch shows what was reported.
        assertTrue(error.getErrorMessage().contains("'storage object name in single quote'"), error.getErrorMessage());
    }

    @Test
    void annotationRuleWithoutEndOfLineIsReportedAtEndOfRule() {
        // The rule stops inside its braces with no newline, and the error is placed at the end of
        // the rule.
        ParseException e = assertThrows(ParseException.class,
                () -> new AnnotationRuleParser().validate("if ($SVM.NAME == 'a') then { $SVM"));
        String message = e.getRuleErrors().get(0).getErrorMessage();
        assertTrue(message.contains("end of rule"), message);
    }

    @Test
    void annotationRulesAreGroupedByTargetTypeAndAnnotationName() {
        // The table is keyed by the target resource type, then by annotation name; $SVM rules land
        // under ResourceType.VSERVER, and both $VOLUME rules share the data-priority list in input
        // order.
        AnnotationRuleParser.Table<ResourceType, String, List<AnnotationRule>> table = new AnnotationRuleParser()
                .getParsedAnnotationRules("#Volumes\n"
                        + "if ($VOLUME.CLUSTER.NAME contains 'prod') then { $VOLUME.data-priority = high }\n"
                        + "\n"
                        + "if ($SVM.NAME == 'svm1') then { $SVM.data-priority = low }\n"
                        + "if ($VOLUME.NAME == 'vol1') then { $VOLUME.data-priority = mission-critical }\n");

        Map<String, List<AnnotationRule>> volumeRules = table.row(ResourceType.VOLUME);
        assertEquals(2, volumeRules.get("data-priority").size());
        AnnotationRule first = volumeRules.get("data-priority").get(0);
        // A condition on $VOLUME.CLUSTER.NAME names another resource, so its condition type is
        // CLUSTER; the second rule tests the volume's own name and has none.
        assertEquals(ResourceType.CLUSTER, first.getConditionResourceType());
        assertEquals(AnnotationConditionOperator.CONTAINS, first.getConditionOperator());
        assertEquals("prod", first.getConditionValue());
        assertEquals("high", first.getAnnotationValue());
        assertNull(volumeRules.get("data-priority").get(1).getConditionResourceType());
        assertEquals("low", table.row(ResourceType.VSERVER).get("data-priority").get(0).getAnnotationValue());
        // No rule sets an annotation on a cluster, so its row is empty even though a condition
        // names clusters.
        assertTrue(table.row(ResourceType.CLUSTER).isEmpty());
    }

    @Test
    void annotationPatternIsQuotedInTheSqlItMakes() {
        // Worked: o'brien_ gets its quote doubled (o''brien), its underscore escaped as \_ so LIKE
        // treats it literally, then is wrapped in % for contains and padded with spaces.
        assertEquals(" LIKE '%o''brien\\_%' ", AnnotationConditionOperator.CONTAINS.toWhereSqlFragment("o'brien_"));
    }
}
