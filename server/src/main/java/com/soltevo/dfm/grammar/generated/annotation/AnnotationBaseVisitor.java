package com.soltevo.dfm.grammar.generated.annotation;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link AnnotationVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class AnnotationBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements AnnotationVisitor<T> {
    /**
     * Each default just walks the children, so unoverridden rules still reach their subtrees. The
     * result is whatever AbstractParseTreeVisitor's aggregation returns, by default the last
     * child's result.
     */
    @Override
    public T visitParse(AnnotationParser.ParseContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitAnnotationRule(AnnotationParser.AnnotationRuleContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitBlock(AnnotationParser.BlockContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitVolumeCondition(AnnotationParser.VolumeConditionContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitVolumeConditionType(AnnotationParser.VolumeConditionTypeContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitVolumeStatement(AnnotationParser.VolumeStatementContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitSvmCondition(AnnotationParser.SvmConditionContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitSvmConditionType(AnnotationParser.SvmConditionTypeContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitSvmStatement(AnnotationParser.SvmStatementContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitClusterCondition(AnnotationParser.ClusterConditionContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitClusterConditionType(AnnotationParser.ClusterConditionTypeContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitClusterStatement(AnnotationParser.ClusterStatementContext ctx) { return visitChildren(ctx); }
    /**
     * Override this to act on name/value statements. Returning without calling visitChildren stops
     * the descent into that statement.
     */
    @Override
    public T visitAnnotationNameValueStatement(AnnotationParser.AnnotationNameValueStatementContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitConditionOperator(AnnotationParser.ConditionOperatorContext ctx) { return visitChildren(ctx); }
    @Override
    public T visitConditionPattern(AnnotationParser.ConditionPatternContext ctx) { return visitChildren(ctx); }
}
