/*
 * Supplies an empty body for every AnnotationListener callback: the rule-specific enter/exit pairs
 * and the four generic ParseTreeListener hooks. A subclass overrides only the rules it needs. A
 * walker or parser calls enterX when it reaches a rule node, then the callbacks for its children,
 * then exitX. enterEveryRule fires before each rule-specific enter, and exitEveryRule fires after
 * each rule-specific exit. The class holds no state, so one instance can be reused across walks.
 */
package com.soltevo.dfm.grammar.generated.annotation;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link AnnotationListener},
 * which can be extended to create a listener which only needs to handle a subset
 * of the available methods.
 */
public class AnnotationBaseListener implements AnnotationListener {
    /**
     * Each enter/exit pair is independent here, so a subclass may override one side without the
     * other.
     */
    @Override
    public void enterParse(AnnotationParser.ParseContext ctx) { }
    @Override
    public void exitParse(AnnotationParser.ParseContext ctx) { }
    @Override
    public void enterAnnotationRule(AnnotationParser.AnnotationRuleContext ctx) { }
    @Override
    public void exitAnnotationRule(AnnotationParser.AnnotationRuleContext ctx) { }
    @Override
    public void enterBlock(AnnotationParser.BlockContext ctx) { }
    @Override
    public void exitBlock(AnnotationParser.BlockContext ctx) { }
    @Override
    public void enterVolumeCondition(AnnotationParser.VolumeConditionContext ctx) { }
    @Override
    public void exitVolumeCondition(AnnotationParser.VolumeConditionContext ctx) { }
    @Override
    public void enterVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx) { }
    @Override
    public void exitVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx) { }
    @Override
    public void enterVolumeStatement(AnnotationParser.VolumeStatementContext ctx) { }
    @Override
    public void exitVolumeStatement(AnnotationParser.VolumeStatementContext ctx) { }
    @Override
    public void enterSvmCondition(AnnotationParser.SvmConditionContext ctx) { }
    @Override
    public void exitSvmCondition(AnnotationParser.SvmConditionContext ctx) { }
    @Override
    public void enterSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx) { }
    @Override
    public void exitSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx) { }
    @Override
    public void enterSvmStatement(AnnotationParser.SvmStatementContext ctx) { }
    @Override
    public void exitSvmStatement(AnnotationParser.SvmStatementContext ctx) { }
    @Override
    public void enterClusterCondition(AnnotationParser.ClusterConditionContext ctx) { }
    @Override
    public void exitClusterCondition(AnnotationParser.ClusterConditionContext ctx) { }
    @Override
    public void enterClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx) { }
    @Override
    public void exitClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx) { }
    @Override
    public void enterClusterStatement(AnnotationParser.ClusterStatementContext ctx) { }
    @Override
    public void exitClusterStatement(AnnotationParser.ClusterStatementContext ctx) { }
    /**
     * AnnotationRuleParseListener implements the interface directly instead of extending this
     * class, so changes to these two bodies do not reach it.
     */
    @Override
    public void enterAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx) { }
    @Override
    public void exitAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx) { }
    /**
     * Like every pair here, nothing happens unless a subclass overrides it.
     */
    @Override
    public void enterConditionOperator(AnnotationParser.ConditionOperatorContext ctx) { }
    @Override
    public void exitConditionOperator(AnnotationParser.ConditionOperatorContext ctx) { }
    @Override
    public void enterConditionPattern(AnnotationParser.ConditionPatternContext ctx) { }
    @Override
    public void exitConditionPattern(AnnotationParser.ConditionPatternContext ctx) { }

    /**
     * Called for every rule node in addition to its rule-specific callback, which makes it the
     * single place to observe all rules.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) { }
    @Override
    public void exitEveryRule(ParserRuleContext ctx) { }
    /**
     * Called once per token leaf; nodes that the parser creates while recovering from errors go to
     * visitErrorNode instead.
     */
    @Override
    public void visitTerminal(TerminalNode node) { }
    @Override
    public void visitErrorNode(ErrorNode node) { }
}
