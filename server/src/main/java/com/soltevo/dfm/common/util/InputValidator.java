package com.soltevo.dfm.common.util;

import com.google.common.base.Strings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class with utility methods used for validation.
 * 
 */
public class InputValidator {

    private static final Map<InputType, Pattern> PATTERN_HASH_MAP = new HashMap<InputType, Pattern>();
    static {
        // The patterns match the whole input; for FIELD, digits are rejected and only letters and
        // underscore pass.
        PATTERN_HASH_MAP.put(InputType.QUERY_PARAM, Pattern.compile("^[a-zA-Z0-9=&,\"\\-\\/]*$"));
        PATTERN_HASH_MAP.put(InputType.FIELD, Pattern.compile("^[a-zA-Z\\_]*$"));
        PATTERN_HASH_MAP.put(InputType.BUFFER, Pattern.compile("^[^<>\"'/]*$"));
        PATTERN_HASH_MAP.put(InputType.HTML, Pattern.compile("^[^<>\"'/]*$"));
    }

    /**
     * The Enum InputType.
     */
    public enum InputType {

        /** The query_param. */
        QUERY_PARAM("query_param"),
        /** The field. */
        FIELD("field"),

        /** The buffer. */
        BUFFER("buffer"),

        /** The HTML. */
        HTML("html");

        private String value;

        InputType(String value) {
            this.value = value;
        }

        public String getStatus() {
            return value;
        }
    }

    private InputValidator() {

    }

    /**
     * Validate the user input from request parameters.
     *
     * @param userInput the user input
     * @param inputType the input type
     * @return true, if valid input
     */
    public static boolean isValid(String userInput, InputType inputType) {
        // Empty input counts as invalid even though each pattern would match the empty string.
        if (Strings.isNullOrEmpty(userInput) || inputType == null) {
            return false;
        }
        // Every InputType must have a pattern registered above, or this throws
        // NullPointerException.
        Matcher matcher = PATTERN_HASH_MAP.get(inputType).matcher(userInput);
        return matcher.matches();
    }

    /**
     * Validate the user input from request content.
     *
     * @param userInput the user input
     * @param inputType the input type
     * @return true, if valid input
     */
    public static boolean isValid(byte[] userInput, InputType inputType) {
        if (userInput == null || userInput.length == 0 || inputType == null) {
            return false;
        }
        // Escaping removes < > " ' /, but it adds & # ; and digits, so QUERY_PARAM and FIELD
        // reject escaped content whenever escaping happened.
        return isValid(sanitize(userInput), inputType);
    }

    /**
     * Sanitize de data.
     *
     * @param buffer the buffer
     * @return the string
     */
    private static String sanitize(byte[] buffer) {
        String sanitized = new String(buffer,StandardCharsets.UTF_8);
        sanitized = sanitized.replaceAll("<", "&lt;");
        sanitized = sanitized.replaceAll(">", "&gt;");
        sanitized = sanitized.replaceAll("\"", "&quot;");
        sanitized = sanitized.replaceAll("'", "&#x27;");
        sanitized = sanitized.replaceAll("/", "&#x2F;");
        return sanitized;
    }

}
