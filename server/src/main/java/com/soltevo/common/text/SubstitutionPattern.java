/*
 * Splits a text into literal pieces and named variables marked by a start and an end token, checks
 * the names against optional sets of allowed and required names, and renders the text later by
 * asking a context for each variable's value. compile either parses a string into elements or
 * accepts elements directly. Both paths pass through the same validation before the private
 * constructor stores the elements. The default tokens come from the message bundle, and toString
 * rebuilds the pattern text using each variable's own tokens.
 */
package com.soltevo.common.text;

import com.soltevo.common.MsgKey;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SubstitutionPattern {
    private final List<SubstitutionPatternElement> elements;

    public static interface SubstitutionPatternElement {
        String getValue(SubstitutionPatternContext context);
    }

    public static final class TextElement implements SubstitutionPatternElement {
        private String text;

        public TextElement(String text) {
            this.text = text;
        }

        @Override
        public String getValue(SubstitutionPatternContext context) {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            return EqualsBuilder.reflectionEquals(this, obj);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }
    }

    public static final class VariableElement implements SubstitutionPatternElement {
        private String name;
        private final String variableStartToken;
        private final String variableEndToken;

        public VariableElement(String name) {
            this(name, getDefaultVariableStartToken(), getDefaultVariableEndToken());
        }

        public VariableElement(String name, String variableStartToken, String variableEndToken) {
            this.name = name;
            this.variableStartToken = variableStartToken;
            this.variableEndToken = variableEndToken;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getValue(SubstitutionPatternContext context) {
            return context.getValue(this.name);
        }

        @Override
        public String toString() {
            return variableStartToken + name + variableEndToken;
        }

        @Override
        public boolean equals(Object obj) {
            // Reflection compares every field, so two variables with the same name but different
            // tokens are not equal.
            return EqualsBuilder.reflectionEquals(this, obj);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }
    }

    private SubstitutionPattern(List<SubstitutionPatternElement> elements) {
        // The stored list is an unmodifiable view, so callers of getElements cannot change it,
        // though the list given to the list-based compile is not copied.
        this.elements = Collections.unmodifiableList(elements);
    }

    /**
     * Each element's value is appended in order; a variable whose context returns null renders as
     * the text "null".
     */
    public String render(SubstitutionPatternContext context) {
        StringBuilder builder = new StringBuilder();
        for (SubstitutionPatternElement element : elements) {
            builder.append(element.getValue(context));
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (SubstitutionPatternElement element : elements) {
            builder.append(element.toString());
        }
        return builder.toString();
    }

    public List<SubstitutionPatternElement> getElements() {
        return this.elements;
    }

    public Set<String> getVariableNames() {
        // A new set is built on each call, and a name used twice appears once.
        Set<String> variableNames = new HashSet<>();
        for (SubstitutionPatternElement element : elements) {
            if (element instanceof VariableElement) {
                variableNames.add(((VariableElement) element).getName());
            }
        }
        return variableNames;
    }

    public static SubstitutionPattern compile(String patternString, Set<String> validVariableNames, Set<String> requiredVaribleNames) {
        return compile(patternString, validVariableNames, requiredVaribleNames, getDefaultVariableStartToken(), getDefaultVariableEndToken());
    }

    public static SubstitutionPattern compile(String patternString, Set<String> validVariableNames, Set<String> requiredVaribleNames, String variableStartToken, String variableEndToken) {

        List<SubstitutionPatternElement> elements = new ArrayList<>();
        int start = 0, variableStartIndex = 0;
        // With tokens "${" and "}", "Hi ${user}!" finds the start at 3 and the end at 9 and adds
        // text "Hi " and variable "user"; text "!" is then added after the loop. The loop stops
        // once no start token remains after start.
        while (start < patternString.length() && (variableStartIndex = patternString.indexOf(variableStartToken, start)) != -1) {

            // The end token search begins after the start token, so it cannot match inside the
            // start token.
            int variableEndIndex = patternString.indexOf(variableEndToken, variableStartIndex + variableStartToken.length());
            if (variableEndIndex != -1) {
                // Skipped when a variable directly follows the previous one, so no empty text
                // elements are made.
                if (variableStartIndex != start) {
                    elements.add(new TextElement(patternString.substring(start, variableStartIndex)));
                }
                // The name is taken as is between the tokens, so "${}" gives a variable with an
                // empty name.
                String variableName = patternString.substring(variableStartIndex + variableStartToken.length(), variableEndIndex);
                elements.add(new VariableElement(variableName, variableStartToken, variableEndToken));
                // Skipping past the whole end token keeps none of it in the following text.
                start = variableEndIndex + variableEndToken.length();
            } else {
                // A start token with no end token after it does not begin a variable. Everything
                // from start on, including that token, becomes one text element, so "a ${b" stays
                // literal.
                elements.add(new TextElement(patternString.substring(start)));
                start = patternString.length();
            }
        }
        if (start < patternString.length()) {
            // There is some trailing text
            elements.add(new TextElement(patternString.substring(start)));
        }

        return compile(elements, validVariableNames, requiredVaribleNames);
    }

    public static SubstitutionPattern compile(List<SubstitutionPatternElement> elements, Set<String> validVariableNames, Set<String> requiredVaribleNames) {
        // A null valid set accepts any name and a null required set requires none; the required
        // set is copied so crossing names off leaves the caller's set unchanged.
        Set<String> requiredVaribleNamesRemaining = requiredVaribleNames == null ? new HashSet<String>() : new HashSet<>(requiredVaribleNames);
        Set<String> invalidVaribleNames = new HashSet<>();

        StringBuilder patternString = new StringBuilder();
        for (SubstitutionPatternElement element : elements) {
            if (element instanceof VariableElement) {
                VariableElement variableElement = ((VariableElement) element);
                if (validVariableNames != null && !validVariableNames.contains(variableElement.getName())) {
                    invalidVaribleNames.add(variableElement.getName());
                }
                // Removing a name that is not required or was already seen does nothing, so
                // repeated variables are accepted.
                requiredVaribleNamesRemaining.remove(variableElement.getName());

            }
            // The rebuilt text serves only the error messages below.
            patternString.append(element.toString());
        }

        // Missing required names are checked before invalid ones, so a pattern with both problems
        // raises only the missing-variables error; the two boolean flags on the exception tell the
        // cases apart.
        if (!requiredVaribleNamesRemaining.isEmpty()) {
            throw new SubstitutionPatternSyntaxException(MessageBundle.localizeMessage(MsgKey.SUBSTITUTION_PATTERN_REQUIRED_VARIABLES_NOT_FOUND,
                    CollectionUtils.collectionToString(requiredVaribleNamesRemaining, ", ", "{", "}"),
                    CollectionUtils.collectionToString(requiredVaribleNamesRemaining, "_", "{", "}"),
                    patternString), true, false);
        }

        if (!invalidVaribleNames.isEmpty()) {
            throw new SubstitutionPatternSyntaxException(MessageBundle.localizeMessage(MsgKey.SUBSTITUTION_PATTERN_INVALID_VARIABLES,
                    CollectionUtils.collectionToString(invalidVaribleNames, ", "),
                    patternString), false, true);
        }

        return new SubstitutionPattern(elements);
    }

    /**
     * Read from the message bundle on every call rather than cached; the one-argument
     * VariableElement constructor and the three-argument compile rely on these.
     */
    public static String getDefaultVariableStartToken() {
        return MessageBundle.localizeMessage(MsgKey.SUBSTITUTION_PATTERN_VARIABLE_START_TOKEN);
    }

    public static String getDefaultVariableEndToken() {
        return MessageBundle.localizeMessage(MsgKey.SUBSTITUTION_PATTERN_VARIABLE_END_TOKEN);
    }
}
