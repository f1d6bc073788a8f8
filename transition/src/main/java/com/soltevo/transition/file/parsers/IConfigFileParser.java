package com.soltevo.transition.file.parsers;

import java.util.List;

/**
 * A parser of one configuration file of a 7-Mode system: it takes the file's text and gives its
 * data, the lines it could not use and whether the file as a whole is usable.
 *
 * @param <T> the data of the file
 */
public interface IConfigFileParser<T> {

    ConfigFileType getType();

    /** Parses the file's text; called once, by ConfigFileParserFactory. */
    void parse(String contents);

    /** False when the file as a whole can't be used (see getErrorList()). */
    boolean isValid();

    /** Why the file can't be used, one reason a line; empty when it is valid. */
    String getErrorList();

    /** The lines that were left out because they are not entries of this file's form. */
    List<String> getInvalidEntries();

    /** The data read from the file, null before parse(). */
    T getConfigData();
}
