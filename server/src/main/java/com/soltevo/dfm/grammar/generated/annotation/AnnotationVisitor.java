package com.soltevo.dfm.grammar.generated.annotation;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link AnnotationParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 **/
public interface AnnotationVisitor<T> extends ParseTreeVisitor<T> {
    /**
     * Visit a parse tree produced by {@link AnnotationParser#parse}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitParse(AnnotationParser.ParseContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#annotationRule}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitAnnotationRule(AnnotationParser.AnnotationRuleContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#block}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitBlock(AnnotationParser.BlockContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#volumeCondition}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitVolumeCondition(AnnotationParser.VolumeConditionContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#volumeConditionType}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#volumeStatement}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitVolumeStatement(AnnotationParser.VolumeStatementContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#svmCondition}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitSvmCondition(AnnotationParser.SvmConditionContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#svmConditionType}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#svmStatement}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitSvmStatement(AnnotationParser.SvmStatementContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#clusterCondition}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitClusterCondition(AnnotationParser.ClusterConditionContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#clusterConditionType}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#clusterStatement}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitClusterStatement(AnnotationParser.ClusterStatementContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#annotationNameValueStatement}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#conditionOperator}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitConditionOperator(AnnotationParser.ConditionOperatorContext ctx);

    /**
     * Visit a parse tree produced by {@link AnnotationParser#conditionPattern}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     **/
    T visitConditionPattern(AnnotationParser.ConditionPatternContext ctx);
}
