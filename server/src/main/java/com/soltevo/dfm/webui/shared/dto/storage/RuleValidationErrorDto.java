/*
 * Carries one rule validation error to the browser: a position given as line and column, plus a
 * message. It can be filled through the three-argument constructor or through the setters.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of RuleValidationErrorDto_.
 */
@Dto
public class RuleValidationErrorDto implements IsSerializable
{
    /**
     * Both position fields are Integers, so either may be null when no position is known.
     */
    private Integer columnNumber;
    private Integer lineNumber;
    private String message;

    /**
     * Needed so GWT RPC can create the object before it sets the fields.
     */
    public RuleValidationErrorDto()
    {
    }

    /**
     * The line comes before the column here, the reverse of the field order above; swapping the
     * arguments would swap the position.
     */
    public RuleValidationErrorDto(Integer lineNumber, Integer columnNumber, String message)
    {
        this.lineNumber = lineNumber;
        this.columnNumber = columnNumber;
        this.message = message;
    }

    public Integer getColumnNumber()
    {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber)
    {
        this.columnNumber = columnNumber;
    }

    public Integer getLineNumber()
    {
        return lineNumber;
    }

    public void setLineNumber(Integer lineNumber)
    {
        this.lineNumber = lineNumber;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
