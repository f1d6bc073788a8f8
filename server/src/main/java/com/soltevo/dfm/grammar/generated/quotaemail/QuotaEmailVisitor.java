package com.soltevo.dfm.grammar.generated.quotaemail;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link QuotaEmailParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface QuotaEmailVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#parse}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitParse(QuotaEmailParser.ParseContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#emailRule}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEmailRule(QuotaEmailParser.EmailRuleContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#block}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBlock(QuotaEmailParser.BlockContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#condition}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCondition(QuotaEmailParser.ConditionContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#equalCondition}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEqualCondition(QuotaEmailParser.EqualConditionContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#containsCondition}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitContainsCondition(QuotaEmailParser.ContainsConditionContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#equalPattern}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEqualPattern(QuotaEmailParser.EqualPatternContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#containsPattern}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitContainsPattern(QuotaEmailParser.ContainsPatternContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#statement}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStatement(QuotaEmailParser.StatementContext ctx);
	/**
	 * Visit a parse tree produced by {@link QuotaEmailParser#conditionVariable}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitConditionVariable(QuotaEmailParser.ConditionVariableContext ctx);
}
