package com.soltevo.common.cli.input;

import java.io.InputStream;
import java.io.PrintStream;

/**
 * Prompts for a password and receives a line of text. The characters echoed to
 * the screen can be replaced.
 */
public class PasswordInputPrompt extends InputPrompt {

    public PasswordInputPrompt(InputStream input, PrintStream output) {
        super(input, output);
    }

    @Override
    protected Character getReplacementCharacter() {
        // Each typed character is echoed as an asterisk instead of the real character.
        return '*';
    }
}
