package com.soltevo.mcctb.utils.clibindingclasses;

import com.soltevo.mcctb.exception.MCCTBCLIException;

/*
 *
 *  '#################################################################
 *  '
 *  '   Class Name:CLIResponse
 *  '
 *  '   Abstract: Base of the binding classes for the responses of the
 *  '   command lines; carries the response type and, when the command
 *  '   or its parsing failed, the exception.
 *  '
 *  '#################################################################
 */
public class CLIResponse {
    protected CLIResponseType type;
    protected MCCTBCLIException exception;

    public CLIResponse(CLIResponseType type, MCCTBCLIException exception) {
        this.type = type;
        this.exception = exception;
    }

    public CLIResponseType getType() {
        return type;
    }

    public MCCTBCLIException getException() {
        return exception;
    }

    public void setException(MCCTBCLIException exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n<CLIResponse>\n\t<type>");
        builder.append(type);
        builder.append("</type>\n\t<exception>");
        builder.append(exception);
        builder.append("</exception>\n</CLIResponse>\n");
        return builder.toString();
    }
}
