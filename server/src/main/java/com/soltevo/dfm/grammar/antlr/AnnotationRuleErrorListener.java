package com.soltevo.dfm.grammar.antlr;

import com.soltevo.dfm.grammar.generated.annotation.AnnotationParser;

import org.antlr.v4.runtime.RecognitionException;

/**
 * Error listener for Annotation rule
 */
public class AnnotationRuleErrorListener extends AntlrRuleErrorListener {

    /**
     * Runs the shared NoViableAlt rewording first, then swaps this grammar's symbolic token names
     * for readable text.
     */
    @Override
    protected String replaceTokenAndError(String msg, RecognitionException e) {
        String result = super.replaceTokenAndError(msg, e);
        // Numbers are token types of the annotation grammar
        result = replaceTokenName(result, 27, "valid annotation value");
        // Each name is used as a regex and the replacement text has its backslashes processed, so
        // "'\\$cluster'" in source ends up as '$cluster' in the message.
        result = replaceTokenName(result, 26, "valid annotation name");
        result = replaceTokenName(result, 28, "name pattern to be in single quote");
        result = replaceTokenName(result, 25, "'\\$cluster'");
        result = replaceTokenName(result, 24, "'\\$svm'");
        result = replaceTokenName(result, 23, "'\\$volume'");
        // This yields the literal text '\n'. The step at line 27 matches that text, so this must
        // run before it.
        result = replaceTokenName(result, 31, "'\\\\n'");
        result = replaceTokenName(result, 29, "'comment starting with #'");
        result = replaceTokenName(result, 30, "'blank line'");
        // Runs after the token replacements, so a symbolic name containing EOF is already gone by
        // then.
        result = result.replaceAll("EOF", "end of rule");
        result = result.replaceAll("at '\\s*\\\\n'", "at end of rule");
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
        // A type with no symbolic name falls back to the "<INVALID>" marker, so ANTLR's own
        // <INVALID> text gets replaced instead.
        String tokenName = AnnotationParser.VOCABULARY.getSymbolicName(tokenType);
        if (tokenName == null) {
            tokenName = "<INVALID>";
        }
        // The name is used as a regex pattern and every match is replaced, including matches
        // inside longer words.
        return input.replaceAll(tokenName, replacement);
    }
}
