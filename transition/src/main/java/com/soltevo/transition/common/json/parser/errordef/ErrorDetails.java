package com.soltevo.transition.common.json.parser.errordef;

/**
 * An error a cluster reports for copy-free transition: its name and code, and the message and corrective action the tool shows for it.
 */
public class ErrorDetails {

    private String name;

    private String code;

    private String message;

    private String correctiveAction;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(final String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }
}
