package com.soltevo.common.cli.input;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;

import jline.ConsoleReader;

/**
 * Prompts for user input and receives a line of text.
 */
public class InputPrompt {

    private InputStream input;
    private PrintStream output;

    public InputPrompt(InputStream input, PrintStream output) {
        setInput(input);
        setOutput(output);
    }

    /**
     * Read a line of input from command line.
     * 
     * @return the line of input
     * @throws IOException
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    public String prompt(String prompt) throws IOException {
        // A new reader is built on every call, wrapping the stored streams with the platform
        // default encoding.
        ConsoleReader reader = new ConsoleReader(getInput(), new PrintWriter(getOutput()));
        // Null means echo typed characters as-is; subclasses return a mask character to hide them.
        if (null == getReplacementCharacter()) {
            return reader.readLine(prompt);
        }
        return reader.readLine(prompt, getReplacementCharacter());
    }

    /**
     * Override point for masking input; the base prompt shows what is typed.
     */
    protected Character getReplacementCharacter() {
        return null;
    }

    protected InputStream getInput() {
        return input;
    }

    protected void setInput(InputStream input) {
        this.input = input;
    }

    protected PrintStream getOutput() {
        return output;
    }

    protected void setOutput(PrintStream output) {
        this.output = output;
    }
}
