package com.soltevo.dfm.grammar.generated.annotation;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link AnnotationParser}.
 **/
public interface AnnotationListener extends ParseTreeListener {
    /**
     * Enter a parse tree produced by {@link AnnotationParser#parse}.
     *
     * @param ctx the parse tree
     **/
    void enterParse(AnnotationParser.ParseContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#parse}.
     *
     * @param ctx the parse tree
     **/
    void exitParse(AnnotationParser.ParseContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#annotationRule}.
     *
     * @param ctx the parse tree
     **/
    void enterAnnotationRule(AnnotationParser.AnnotationRuleContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#annotationRule}.
     *
     * @param ctx the parse tree
     **/
    void exitAnnotationRule(AnnotationParser.AnnotationRuleContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#block}.
     *
     * @param ctx the parse tree
     **/
    void enterBlock(AnnotationParser.BlockContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#block}.
     *
     * @param ctx the parse tree
     **/
    void exitBlock(AnnotationParser.BlockContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#volumeCondition}.
     *
     * @param ctx the parse tree
     **/
    void enterVolumeCondition(AnnotationParser.VolumeConditionContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#volumeCondition}.
     *
     * @param ctx the parse tree
     **/
    void exitVolumeCondition(AnnotationParser.VolumeConditionContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#volumeConditionType}.
     *
     * @param ctx the parse tree
     **/
    void enterVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#volumeConditionType}.
     *
     * @param ctx the parse tree
     **/
    void exitVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#volumeStatement}.
     *
     * @param ctx the parse tree
     **/
    void enterVolumeStatement(AnnotationParser.VolumeStatementContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#volumeStatement}.
     *
     * @param ctx the parse tree
     **/
    void exitVolumeStatement(AnnotationParser.VolumeStatementContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#svmCondition}.
     *
     * @param ctx the parse tree
     **/
    void enterSvmCondition(AnnotationParser.SvmConditionContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#svmCondition}.
     *
     * @param ctx the parse tree
     **/
    void exitSvmCondition(AnnotationParser.SvmConditionContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#svmConditionType}.
     *
     * @param ctx the parse tree
     **/
    void enterSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#svmConditionType}.
     *
     * @param ctx the parse tree
     **/
    void exitSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#svmStatement}.
     *
     * @param ctx the parse tree
     **/
    void enterSvmStatement(AnnotationParser.SvmStatementContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#svmStatement}.
     *
     * @param ctx the parse tree
     **/
    void exitSvmStatement(AnnotationParser.SvmStatementContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#clusterCondition}.
     *
     * @param ctx the parse tree
     **/
    void enterClusterCondition(AnnotationParser.ClusterConditionContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#clusterCondition}.
     *
     * @param ctx the parse tree
     **/
    void exitClusterCondition(AnnotationParser.ClusterConditionContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#clusterConditionType}.
     *
     * @param ctx the parse tree
     **/
    void enterClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#clusterConditionType}.
     *
     * @param ctx the parse tree
     **/
    void exitClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#clusterStatement}.
     *
     * @param ctx the parse tree
     **/
    void enterClusterStatement(AnnotationParser.ClusterStatementContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#clusterStatement}.
     *
     * @param ctx the parse tree
     **/
    void exitClusterStatement(AnnotationParser.ClusterStatementContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#annotationNameValueStatement}.
     *
     * @param ctx the parse tree
     **/
    void enterAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#annotationNameValueStatement}.
     *
     * @param ctx the parse tree
     **/
    void exitAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#conditionOperator}.
     *
     * @param ctx the parse tree
     **/
    void enterConditionOperator(AnnotationParser.ConditionOperatorContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#conditionOperator}.
     *
     * @param ctx the parse tree
     **/
    void exitConditionOperator(AnnotationParser.ConditionOperatorContext ctx);

    /**
     * Enter a parse tree produced by {@link AnnotationParser#conditionPattern}.
     *
     * @param ctx the parse tree
     **/
    void enterConditionPattern(AnnotationParser.ConditionPatternContext ctx);

    /**
     * Exit a parse tree produced by {@link AnnotationParser#conditionPattern}.
     *
     * @param ctx the parse tree
     **/
    void exitConditionPattern(AnnotationParser.ConditionPatternContext ctx);
}
