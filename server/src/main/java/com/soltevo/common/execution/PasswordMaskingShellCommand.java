package com.soltevo.common.execution;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * {@link ShellCommand} implementation that allows setting a password to mask out in the log-facing command.
 */
public class PasswordMaskingShellCommand extends ShellCommand {
    /**
     * The default mask to replace the password with.
     */
    public static final String DEFAULT_PASSWORD_MASK = "^^^^^";

    /**
     * Null or empty turns masking off, so the plain log text is used.
     */
    private final String password;
    private String mask = DEFAULT_PASSWORD_MASK;

    /**
     * Creates a new {@code PasswordMaskingShellCommand} with a list of command arguments. The password to mask is set as
     * well.
     *
     * @param password
     * @param command
     */
    public PasswordMaskingShellCommand(String password, List<String> command) {
        super(command);
        this.password = password;
    }

    /**
     * See {@link #PasswordMaskingShellCommand(String, List)}
     *
     * @param password
     * @param command
     */
    public PasswordMaskingShellCommand(String password, String... command) {
        super(command);
        this.password = password;
    }

    @Override
    public String getLogFacingCommand() {
        // Skipping the empty password matters: replace with an empty target would put the mask
        // between every character.
        if (password == null || password.length() == 0) {
            return super.getLogFacingCommand();
        }

        StringBuilder logFacingCommand = new StringBuilder();

        // Masking runs per argument, so a password split across two arguments is not masked.
        Iterator<String> argumentListIter = getArgumentList().iterator();
        while (argumentListIter.hasNext()) {
            String argument = argumentListIter.next();

            // Null arguments are logged as the word null, not dropped.
            String maskedArgument = argument == null ? null : argument.replace(password, getMask());

            logFacingCommand.append(maskedArgument);

            if (argumentListIter.hasNext()) {
                logFacingCommand.append(" ");
            }
        }

        return logFacingCommand.toString();
    }

    @Override
    public ShellRunnable transformInto(String... argumentList) {
        // Carries the password over so that wrapped commands, such as su or ssh forms, still mask
        // it; a custom mask is not carried.
        return new PasswordMaskingShellCommand(password, argumentList);
    }

    @Override
    public int hashCode() {
        // The mask is left out of hashing and equality, so two commands that differ only in mask
        // are equal.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(password).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A plain ShellCommand with the same arguments is not equal to this one, but the reverse
        // comparison can be true, so equality is not symmetric.
        if (!(obj instanceof PasswordMaskingShellCommand)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        PasswordMaskingShellCommand rhs = (PasswordMaskingShellCommand) obj;

        return new EqualsBuilder().appendSuper(super.equals(obj)).append(password, rhs.password).isEquals();
    }

    /**
     * If the default password mask is not sufficient, a different one can be specified.
     *
     * @param mask
     */
    public void setMask(String mask) {
        this.mask = mask;
    }

    /**
     * Returns the currently set password mask.
     *
     * @return currently set password mask
     */
    public String getMask() {
        return mask;
    }
}
