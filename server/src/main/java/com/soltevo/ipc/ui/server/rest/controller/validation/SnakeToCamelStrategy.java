/*
 * Converts snake_case property names to camelCase as a Jackson naming strategy, dropping each
 * underscore and uppercasing the character that follows it.
 */
package com.soltevo.ipc.ui.server.rest.controller.validation;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;

import org.apache.commons.lang3.StringUtils;

public class SnakeToCamelStrategy extends PropertyNamingStrategies.NamingBase {
 
    public String translate(String input) {
        if (StringUtils.isEmpty(input)) {
            return input;
        }
 
        char[] arr = input.toCharArray();
        StringBuilder output = new StringBuilder();
        for (int i = 0, length = arr.length; i < length; i++) {
            // The i++ below skips the character already uppercased, so "max_records" becomes
            // "maxRecords"; a trailing underscore simply vanishes, and "a__b" yields "a_b".
            if (arr[i] == '_') {
                if (i + 1 < length) {
                    output.append(Character.toUpperCase(arr[i + 1]));
                }
                i++;
            } else {
                output.append(arr[i]);
            }
        }
        return output.toString();
    }
}
