package com.soltevo.dfm.grammar.antlr;

import com.soltevo.dfm.grammar.generated.quotaemail.QuotaEmailParser;

import org.antlr.v4.runtime.RecognitionException;

/**
 * Error listener for quota email rule
 */
public class QuotaEmailRuleErrorListener extends AntlrRuleErrorListener {

    /**
     * Same approach as the annotation listener, using the quota email grammar's token numbers.
     */
    @Override
    protected String replaceTokenAndError(String msg, RecognitionException e) {
        String result = super.replaceTokenAndError(msg, e);

        // Numbers are token types of the quota email grammar
        result = replaceTokenName(result, 22, "'email address'");
        result = replaceTokenName(result, 23, "'storage object name in single quote'");
        // Gives the literal text '\n' once regex replacement processing is done.
        result = replaceTokenName(result, 29, "'\\\\n'");
        result = replaceTokenName(result, 27, "'comment starting with #'");
        result = replaceTokenName(result, 28, "'blank line'");
        // Runs last, after the symbolic names are replaced.
        result = result.replaceAll("EOF", "end of rule");
        return result;
    }

    /**
     * Helper method to replace token name in the message with a user friendly string
     *
     * @param input Input message to be processed
     * @param tokenType Token type whose name needs to be replaced
     * @param replacement Replacement of token
     * @return New message string with replaced token
     */
    public String replaceTokenName(String input, int tokenType, String replacement) {
        // An unknown type maps to "<INVALID>", which then replaces that marker wherever it
        // appears.
        String tokenName = QuotaEmailParser.VOCABULARY.getSymbolicName(tokenType);
        if (tokenName == null) {
            tokenName = "<INVALID>";
        }
        // The token name is treated as a regex. Every occurrence is rewritten, including ones
        // inside other words.
        return input.replaceAll(tokenName, replacement);
    }
}
