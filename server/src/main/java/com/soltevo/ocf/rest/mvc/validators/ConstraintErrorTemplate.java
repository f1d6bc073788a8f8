/*
 * Packs a parameter name and its error message into one string joined by "!/!", and unpacks such a
 * string back into the two parts.
 */
package com.soltevo.ocf.rest.mvc.validators;

import org.apache.commons.lang.StringUtils;

public class ConstraintErrorTemplate {

    /*
     * targetWithError = target + "!/!" + error;
     * target - parameter name
     * error - error message for that parameter
     * Without a target, targetWithError is just the error message.
     */
    private String target;
    private String error;
    private String targetWithError;

    /**
     * A blank target, including whitespace only, is dropped, so the joined string is the bare
     * error; "ip" with "bad" gives "ip!/!bad".
     */
    public ConstraintErrorTemplate(String target, String error) {

        this.target = target;
        this.error = error;

        if (StringUtils.isBlank(target)) {
            this.targetWithError = error;
        } else {
            this.targetWithError = target + "!/!" + error;
        }
    }

    /**
     * Reverses the packing: "ip!/!bad" yields target "ip" and error "bad".
     */
    public ConstraintErrorTemplate(String targetWithError) {

        this.targetWithError = targetWithError;

        if (targetWithError.contains("!/!")) {
            final String[] strs = targetWithError.split("!/!");
            this.target = strs[0];
            this.error = strs[1];
        } else {
            // Text without the separator is treated as a bare error with an empty target, matching
            // what the other constructor builds for a blank target.
            this.target = "";
            this.error = targetWithError;
        }
    }

    public String getTarget() {

        return target;
    }

    public String getError() {

        return error;
    }

    public String getTargetWithError() {

        return targetWithError;
    }
}
