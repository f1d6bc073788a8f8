package com.soltevo.dfm.grammar.antlr;

import com.google.common.collect.Lists;
import com.soltevo.dfm.grammar.RuleError;

import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.NoViableAltException;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * Abstract implementation of error listener for Antlr grammar rule syntax errors
 */
public abstract class AntlrRuleErrorListener extends BaseErrorListener {

    /**
     * Errors build up for the listener's whole lifetime, one entry per syntaxError call. A new
     * listener is needed per parse to get only that parse's errors.
     */
    private List<RuleError> errors = Lists.newArrayList();

    @Override
    public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
            String msg, RecognitionException e) {
        // Line numbers are 1-based and columns are 0-based, as ANTLR passes them.
        errors.add(new RuleError().withLineNumber(line).withColumnNumber(charPositionInLine)
                .withErrorMessage(replaceTokenAndError(msg, e)));
    }

    /**
     * Method to return list of errors
     *
     * @return List of {@link RuleError} with all syntax errors appended together
     */
    public List<RuleError> getErrors() {
        // This is a read-only view, not a copy, so errors added later show up in a list already
        // returned.
        return Collections.unmodifiableList(errors);
    }

    /**
     * Helper method to be used by each rule listener.
     * It does some common message replacement from the error message to a user friendly message
     *
     * @param msg Original error messages from Antlr
     * @param e   RecognitionException e
     * @return New message with some replaced section. Sub classes should update this further with their own grammar specific replacement
     */
    protected String replaceTokenAndError(String msg, RecognitionException e) {
        // With a null exception or any other exception type, the message is returned unchanged.
        String result = msg;

        if (e instanceof NoViableAltException) {
            result = msg.replaceAll("no viable alternative", "Invalid rule");
            // A '$' in the text usually means a keyword such as $volume was mistyped, so the help
            // pointer is added only in that case.
            if (result.contains("$")) {
                StringBuilder messageWithHelp = new StringBuilder(result);
                messageWithHelp.append(". ");
                messageWithHelp.append("See the Help for more information about valid keywords");
                result = messageWithHelp.toString();
            }
        }

        return result;
    }
}
