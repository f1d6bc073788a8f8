/*
 * Turns quota e-mail rule text into QuotaEmailRule objects and checks such text for syntax errors.
 * Both entry points get a fresh parser from the injected quotaemail ParserFactory and run its
 * parse rule. The parse method then walks the tree with this visitor, where visitEmailRule builds
 * one rule per block, while validate only reads the errors left on the parser's listeners.
 */
package com.soltevo.dfm.grammar.quotaemail;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.grammar.ParseException;
import com.soltevo.dfm.grammar.ParserFactory;
import com.soltevo.dfm.grammar.RuleError;
import com.soltevo.dfm.grammar.RuleParser;
import com.soltevo.dfm.grammar.antlr.AntlrRuleErrorListener;
import com.soltevo.dfm.grammar.generated.quotaemail.QuotaEmailBaseVisitor;
import com.soltevo.dfm.grammar.generated.quotaemail.QuotaEmailParser;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.antlr.v4.runtime.ANTLRErrorListener;

@Named ("QuotaEmailRuleParser")
@RequestScoped
public class QuotaEmailRuleParser extends QuotaEmailBaseVisitor<List<QuotaEmailRule>> implements RuleParser {

	private static final SystemLogger logger = SystemLogger.getLogger(QuotaEmailRuleParser.class);

	@Inject
	@Named("quotaemail")
	private ParserFactory parserFactory;

	@Override
	public List<QuotaEmailRule> parse(String rules) {
		QuotaEmailParser parser = parserFactory.createParser(rules);
		// visitParse keeps the default visitChildren, so the list returned is the last child's
		// result under AbstractParseTreeVisitor's default aggregation.
		return visit(parser.parse());
	}

	@Override
	public void validate(String rules) {
		QuotaEmailParser parser = parserFactory.createParser(rules);
		parser.parse();
		List<RuleError> validationErrors = Lists.newArrayList();

		// Errors are read only from listeners of AntlrRuleErrorListener type, and every error
		// gathered goes into a single ParseException.
		for (ANTLRErrorListener antlrErrorListener : parser.getErrorListeners()) {
			if (antlrErrorListener instanceof AntlrRuleErrorListener) {
				validationErrors.addAll(((AntlrRuleErrorListener) antlrErrorListener).getErrors());
			}
		}

		if (!validationErrors.isEmpty()) {
			throw new ParseException(validationErrors);
		}
	}
	
	@Override
	public List<QuotaEmailRule> visitEmailRule(QuotaEmailParser.EmailRuleContext ctx) {
		List<QuotaEmailRule> rules = Lists.newArrayList();

	    List<QuotaEmailParser.BlockContext> blocks = ctx.block();
	    // There can be multiple blocks in the file (if {} statement{})
		for (QuotaEmailParser.BlockContext block : blocks) {
	        logger.debug("Visiting the rule : if %s", block.getText());
	        QuotaEmailRule quotaEmailRule = new QuotaEmailRule();
	        
	        // A condition with no equalCondition is taken to be a contains condition. In both
	        // branches the variable text goes through fromName, and the pattern goes through
	        // getConditionPattern, so pattern text 'vol1' is stored as vol1.
	        if(block.condition().equalCondition() != null) {
	        	quotaEmailRule.setConditionVariable(QuotaEmailRuleVariable.fromName(block.condition().equalCondition().conditionVariable().getText()));
	        	quotaEmailRule.setOperator(QuotaEmailRuleOperator.EQUALS);
	        	quotaEmailRule.setConditionPattern(getConditionPattern(block.condition().equalCondition().equalPattern().getText()));
	        } else {
	        	quotaEmailRule.setConditionVariable(QuotaEmailRuleVariable.fromName(block.condition().containsCondition().conditionVariable().getText()));
	        	quotaEmailRule.setOperator(QuotaEmailRuleOperator.CONTAINS);
	        	quotaEmailRule.setConditionPattern(getConditionPattern(block.condition().containsCondition().containsPattern().getText()));
	        }
	        
	        String emailAddressPattern = block.statement().getText();
	        // a statement equal to the symbolic name of token 24 turns the e-mail off
	        String tokenName = QuotaEmailParser.VOCABULARY.getSymbolicName(24);
	        
	        // The match ignores case. If the vocabulary has no symbolic name for that token, the
	        // rule always sends e-mail to the statement text.
	        if(tokenName != null && tokenName.equalsIgnoreCase(emailAddressPattern)) {
	        	quotaEmailRule.setShouldSendEmail(false);
	        } else {
	        	quotaEmailRule.setShouldSendEmail(true);
	        	quotaEmailRule.setEmailAdddressPattern(emailAddressPattern);
	        }
	        rules.add(quotaEmailRule);
	    }
		return rules;
	}
	
	// Strips the first and last characters whenever the first one is a single quote, without
	// checking the last one: 'vol1' gives vol1. Text that does not start with a quote is returned
	// unchanged.
	private String getConditionPattern(String conditionPattern) {
		//if the pattern has single quote at start we are removing the quotes from there
		return (conditionPattern.charAt(0) == '\'') ? conditionPattern.substring(1, conditionPattern.length()-1) : conditionPattern;
	}
}
