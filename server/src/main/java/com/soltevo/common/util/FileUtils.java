package com.soltevo.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Reads the text file and returns a matcher for each line the pattern matches as a whole, in
     * file order; other lines are left out.
     */
    public static List<Matcher> matchLines(Pattern pattern, File file) throws IOException {
        List<Matcher> matches = new ArrayList<Matcher>();
        BufferedReader reader = Files.newBufferedReader(file.toPath(), Charset.defaultCharset());
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                Matcher m = pattern.matcher(line);
                if (m.matches()) {
                    matches.add(m);
                }
            }
        } finally {
            reader.close();
        }
        return matches;
    }

    /**
     * The canonical form of the file; an I/O error while resolving it is thrown unchecked.
     */
    public static File getCanonicalFile(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the lines to the file, each ended by a line separator, replacing what it held.
     */
    public static void echo(File file, String[] lines) throws IOException {
        Files.write(file.toPath(), Arrays.asList(lines), Charset.defaultCharset());
    }
}
