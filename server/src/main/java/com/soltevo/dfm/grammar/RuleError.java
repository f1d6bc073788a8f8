/*
 * Holds one syntax error as a mutable value built by chaining the with methods, each of which sets
 * one field and returns the same instance. toString gives the text ParseException joins into its
 * message.
 */
package com.soltevo.dfm.grammar;

/**
 * A syntax error in a rule text: 1-based line, 0-based column and the message.
 */
public class RuleError {

    private int lineNumber;
    private int columnNumber;
    private String errorMessage;

    public int getLineNumber() {
        return lineNumber;
    }

    public RuleError withLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public int getColumnNumber() {
        return columnNumber;
    }

    public RuleError withColumnNumber(int columnNumber) {
        this.columnNumber = columnNumber;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public RuleError withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public String toString() {
        return lineNumber + ":" + columnNumber + " " + errorMessage;
    }
}
