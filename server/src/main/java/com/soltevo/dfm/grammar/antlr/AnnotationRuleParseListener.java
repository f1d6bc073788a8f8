/*
 * Tracks, while an annotation rule is parsed, whether the parser is inside an
 * annotationNameValueStatement, and reports that to the lexer it was built with. Only that pair of
 * callbacks does anything: entering the rule sets the lexer's annotation-name-search flag, and
 * exiting clears it. Every other AnnotationListener callback is empty. The lexer reference is the
 * only state the listener holds.
 */
package com.soltevo.dfm.grammar.antlr;

import com.soltevo.dfm.grammar.generated.annotation.AnnotationLexer;
import com.soltevo.dfm.grammar.generated.annotation.AnnotationListener;
import com.soltevo.dfm.grammar.generated.annotation.AnnotationParser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Parse listener for the annotation parsing
 */
public class AnnotationRuleParseListener implements AnnotationListener {

    /**
     * Lexer whose annotation-name-search flag is toggled; it is set in the constructor and is the
     * listener's only state.
     */
    AnnotationLexer annotationLexer;

    /**
     * There is no null check: a null lexer is accepted here and fails with a NullPointerException
     * only when an annotationNameValueStatement is first entered.
     */
    public AnnotationRuleParseListener(AnnotationLexer annotationLexer) {
        this.annotationLexer = annotationLexer;
    }

    /**
     * Terminal and error nodes are ignored; this listener collects no tokens and records no syntax
     * errors.
     */
    @Override
    public void visitTerminal(TerminalNode node) {

    }

    @Override
    public void visitErrorNode(ErrorNode node) {

    }

    /**
     * The generic per-rule hooks do nothing, so only the rule-specific callbacks can react.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) {

    }

    @Override
    public void exitEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Because the class implements AnnotationListener directly instead of extending
     * AnnotationBaseListener, every rule callback has to be written out; these empty ones exist
     * only to satisfy the interface.
     */
    @Override
    public void enterVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx) {

    }

    @Override
    public void exitVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx) {

    }

    @Override
    public void enterVolumeStatement(AnnotationParser.VolumeStatementContext ctx) {

    }

    @Override
    public void exitVolumeStatement(AnnotationParser.VolumeStatementContext ctx) {

    }

    @Override
    public void enterSvmCondition(AnnotationParser.SvmConditionContext ctx) {

    }

    @Override
    public void exitSvmCondition(AnnotationParser.SvmConditionContext ctx) {

    }

    @Override
    public void enterConditionPattern(AnnotationParser.ConditionPatternContext ctx) {

    }

    @Override
    public void exitConditionPattern(AnnotationParser.ConditionPatternContext ctx) {

    }

    @Override
    public void enterBlock(AnnotationParser.BlockContext ctx) {

    }

    @Override
    public void exitBlock(AnnotationParser.BlockContext ctx) {

    }

    @Override
    public void enterSvmStatement(AnnotationParser.SvmStatementContext ctx) {

    }

    @Override
    public void exitSvmStatement(AnnotationParser.SvmStatementContext ctx) {

    }

    @Override
    public void enterVolumeCondition(AnnotationParser.VolumeConditionContext ctx) {

    }

    @Override
    public void exitVolumeCondition(AnnotationParser.VolumeConditionContext ctx) {

    }

    @Override
    public void enterConditionOperator(AnnotationParser.ConditionOperatorContext ctx) {

    }

    @Override
    public void exitConditionOperator(AnnotationParser.ConditionOperatorContext ctx) {

    }

    @Override
    public void enterAnnotationRule(AnnotationParser.AnnotationRuleContext ctx) {

    }

    @Override
    public void exitAnnotationRule(AnnotationParser.AnnotationRuleContext ctx) {

    }

    @Override
    public void enterClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx) {

    }

    @Override
    public void exitClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx) {

    }

    @Override
    public void enterParse(AnnotationParser.ParseContext ctx) {

    }

    @Override
    public void exitParse(AnnotationParser.ParseContext ctx) {

    }

    @Override
    public void enterClusterStatement(AnnotationParser.ClusterStatementContext ctx) {

    }

    @Override
    public void exitClusterStatement(AnnotationParser.ClusterStatementContext ctx) {

    }

    @Override
    public void enterSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx) {

    }

    @Override
    public void exitSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx) {

    }

    @Override
    public void enterClusterCondition(AnnotationParser.ClusterConditionContext ctx) {

    }

    @Override
    public void exitClusterCondition(AnnotationParser.ClusterConditionContext ctx) {

    }

    /**
     * Entered as the parser starts this rule, before its children, so the flag is set for the
     * whole statement.
     */
    @Override
    public void enterAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx) {
        annotationLexer.setAnnotationNameSearch(true);
    }

    /**
     * Clearing the flag on exit keeps it from staying set for whatever follows the statement.
     */
    @Override
    public void exitAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx) {
        annotationLexer.setAnnotationNameSearch(false);
    }
}
