package com.soltevo.transition.cli.util;

import com.soltevo.transition.common.util.MessageType;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.apache.commons.lang.StringUtils;

/**
 * The command-line tools' console: messages to standard output, answers from standard input (a
 * password from the terminal without echo when there is one).
 */
public final class ConsoleUtil {

    /** The program's own standard input (a test may set another). */
    private static final InputStream CONSOLE_INPUT = System.in;

    private static InputStream readerSource;
    private static BufferedReader reader;

    private ConsoleUtil() {
    }

    public static void printMessage(final String message) {
        System.out.println(message);
        System.out.flush();
    }

    public static void printMessage(final MessageType type, final String message) {
        printMessage(type.getLabel() + ": " + message);
    }

    public static void printMessage(final boolean newLineBefore, final String message, final boolean newLineAfter) {
        if (newLineBefore) {
            printNewLine();
        }
        printMessage(message);
        if (newLineAfter) {
            printNewLine();
        }
    }

    public static void printMessage(final boolean newLineBefore, final MessageType type, final String message,
            final boolean newLineAfter) {
        printMessage(newLineBefore, type.getLabel() + ": " + message, newLineAfter);
    }

    public static void printErrorMessage(final String message) {
        printMessage(MessageType.ERROR, message);
    }

    /**
     * Prints the text framed by lines of '=' as wide as its longest line.
     */
    public static void printHighlighted(final boolean newLineBefore, final String message, final boolean newLineAfter) {
        int width = 0;
        for (final String line : StringUtils.defaultString(message).split("\n")) {
            width = Math.max(width, line.length());
        }
        final String rule = StringUtils.repeat("=", width);
        printMessage(newLineBefore, rule + "\n" + message + "\n" + rule, newLineAfter);
    }

    public static void printNewLine() {
        printMessage("");
    }

    /** The text centred in the given width (padded with blanks, never cut). */
    public static String getCenteredText(final String text, final int width) {
        return StringUtils.center(text, width);
    }

    /** The text padded with blanks on the right to the given width (never cut). */
    public static String getLeftAlignedText(final String text, final int width) {
        return StringUtils.rightPad(text, width);
    }

    /**
     * Shows the prompt and reads one line of standard input.
     *
     * @return the line, or null at the end of the input
     */
    public static synchronized String readLine(final String prompt) {
        System.out.print(prompt);
        System.out.flush();
        try {
            return reader().readLine();
        } catch (final IOException e) {
            return null;
        }
    }

    /**
     * Reads a password: from the terminal without echo when the program has one, else as a line of
     * standard input.
     */
    public static synchronized String readPassword(final String prompt) {
        final Console console = System.console();
        if (console != null && System.in == CONSOLE_INPUT) {
            final char[] password = console.readPassword("%s", prompt);
            return password == null ? null : new String(password);
        }
        return readLine(prompt);
    }

    private static BufferedReader reader() {
        if (reader == null || readerSource != System.in) {
            readerSource = System.in;
            reader = new BufferedReader(new InputStreamReader(System.in, Charset.defaultCharset()));
        }
        return reader;
    }
}
