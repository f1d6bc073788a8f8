package com.soltevo.transition.file.parsers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Parses a file of lines: blank lines and comments (from '#' to the end of the line) are skipped,
 * every other line goes to parseLine(); a line it refuses is kept as an invalid entry.
 */
public abstract class AbstractConfigFileParser<T> implements IConfigFileParser<T> {

    private final ConfigFileType type;
    private final List<String> errors = new ArrayList<>();
    private final List<String> invalidEntries = new ArrayList<>();
    private T configData;

    protected AbstractConfigFileParser(final ConfigFileType type) {
        this.type = type;
    }

    @Override
    public ConfigFileType getType() {
        return type;
    }

    @Override
    public void parse(final String contents) {
        configData = newConfigData();
        for (final String rawLine : StringUtils.defaultString(contents).split("\r?\n")) {
            final String line = StringUtils.substringBefore(rawLine, "#").trim();
            if (!line.isEmpty() && !parseLine(line, configData)) {
                invalidEntries.add(rawLine.trim());
            }
        }
    }

    /** The empty data that parseLine() fills. */
    protected abstract T newConfigData();

    /**
     * Adds what the line (comment and surrounding blanks removed) says to the data.
     *
     * @return false if the line is not an entry of this file's form
     */
    protected abstract boolean parseLine(String line, T data);

    /** Marks the whole file unusable, for the reason given. */
    protected void addError(final String error) {
        errors.add(error);
    }

    @Override
    public boolean isValid() {
        return errors.isEmpty();
    }

    @Override
    public String getErrorList() {
        return StringUtils.join(errors, "\n");
    }

    @Override
    public List<String> getInvalidEntries() {
        return invalidEntries;
    }

    @Override
    public T getConfigData() {
        return configData;
    }

    /** The blank-separated words of a line. */
    protected static String[] words(final String line) {
        return StringUtils.split(line);
    }
}
