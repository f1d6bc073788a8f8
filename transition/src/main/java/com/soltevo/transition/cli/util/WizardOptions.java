package com.soltevo.transition.cli.util;

/**
 * The command line of the wizards: [-s session name] [-v].
 */
public final class WizardOptions {

    private String sessionName;
    private boolean verbose;

    private WizardOptions() {
    }

    /**
     * Reads the arguments; on any other argument prints the usage and ends the program.
     */
    public static WizardOptions parse(final String[] args, final String usage) {
        final WizardOptions options = new WizardOptions();
        for (int i = 0; i < args.length; i++) {
            if ("-v".equals(args[i])) {
                options.verbose = true;
            } else if ("-s".equals(args[i]) && i + 1 < args.length) {
                options.sessionName = args[++i];
            } else {
                ConsoleUtil.printMessage(usage);
                System.exit(2);
            }
        }
        return options;
    }

    public String getSessionName() {
        return sessionName;
    }

    public boolean isVerbose() {
        return verbose;
    }
}
