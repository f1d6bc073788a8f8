/*
 * Command-line entry point that turns an optional first argument into an AutoSupportType, then
 * generates and sends one message and exits. generateAndSendAutoSupport parses destination flags,
 * cleans the email list with formatEmailAddressList and parses it through
 * AutoSupportEmailAddresses. It then hands the result to AutoSupportManager. Argument problems are
 * mostly logged rather than fatal, and only the absence of any destination aborts the run.
 */
package com.soltevo.mcctb.autosupport;

import com.google.common.base.Throwables;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoSupportMain {
    private static final Logger logger = LoggerFactory.getLogger("AutoSupportMain");
    /**
     * main always passes these arguments, so a run from the command line never supplies an email
     * list and always sets the flag named here.
     */
    private final static String[] DEFAULT_ASUP = { "-netapp" };

    private AutoSupportMain() {
    }

    public static void main(String args[]) {
        // The process exit status is 1 when the send reported success and 0 otherwise, including
        // on AutoSupportSendException.
        int sendSucceeded = 0;
        AutoSupportType autosupport = AutoSupportType.SCHEDULED;
        // Any unrecognised first argument leaves the type at SCHEDULED, the same result as
        // "WEEKLY" or no argument at all.
        if (args.length > 0) {
            if (args[0].equals("USER_TRIGGERED")) {
                autosupport = AutoSupportType.ON_DEMAND;
            } else if (args[0].equals("INDETERMINATE_STATE")) {
                autosupport = AutoSupportType.INDETERMINATE_STATE;
            } else if (args[0].equals("DISASTER_DETECTED_IN_OBSERVER_MODE")) {
                autosupport = AutoSupportType.DISASTER_DETECTED_IN_OBSERVER_MODE;
            } else if (args[0].equals("SWITCHOVER_FAILED")) {
                autosupport = AutoSupportType.SWITCHOVER_FAILED;
            } else if (args[0].equals("SWITCHOVER_SUCCEEDED")) {
                autosupport = AutoSupportType.SWITCHOVER_SUCCEEDED;
            } else if (args[0].equals("WEEKLY")) {
                autosupport = AutoSupportType.SCHEDULED;
            } else if (args[0].equals("PANIC")) {
                autosupport = AutoSupportType.PANIC;
            } else if (args[0].equals("MCC_UNREACHABLE")) {
                autosupport = AutoSupportType.MCC_UNREACHABLE;
            }
        }

        try {
            if (generateAndSendAutoSupport(DEFAULT_ASUP, autosupport)) {
                sendSucceeded = 1;
            }
            logger.debug(autosupport.toString());
        } catch (AutoSupportSendException e) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR.localize(Throwables.getRootCause(e).getMessage()));
        }
        System.exit(sendSucceeded);
    }

    public static boolean generateAndSendAutoSupport(final String args[], final AutoSupportType type)
            throws AutoSupportSendException {
        boolean sendSucceeded = false;
        // This replaces the process-wide default handler, so a failing thread started later is
        // only logged at debug level, with its name.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                logger.debug(MsgKey.AUTOSUPPORT_THREAD_FAILED.localize(t.getName()));
            }
        });

        boolean sendToNetApp = false;
        String emailAddressList = null;
        // A repeated flag is logged as an error but not rejected; for a repeated -email, the later
        // list replaces the earlier one.
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            if (args[argIndex].equals("-netapp")) {
                if (sendToNetApp) {
                    logger.error(MsgKey.AUTOSUPPORT_SYNTAX_ERROR
                            .localize(" Multiple -netapp found in autosupport argument "));
                }
                sendToNetApp = true;
            } else if (args[argIndex].equals("-email")) {
                if (emailAddressList != null) {
                    logger.error(MsgKey.AUTOSUPPORT_SYNTAX_ERROR
                            .localize(" Multiple -email found in autosupport argument "));
                }
                // This consumes the value after -email; if -email is the last argument, the list
                // stays null and parsing stops.
                argIndex += 1;
                if (argIndex == args.length) {
                    logger.error(MsgKey.AUTOSUPPORT_EMAIL_NOT_PROVIDED.localize());
                    break;
                }
                emailAddressList = formatEmailAddressList(args[argIndex]);
                // A blank list is kept as an empty string rather than null, so it still counts as
                // a destination for the check below.
                if (StringUtils.isBlank(emailAddressList)) {
                    logger.debug(MsgKey.AUTOSUPPORT_EMAIL_NOT_PROVIDED.localize());
                }
            } else {
                logger.error(MsgKey.AUTOSUPPORT_SYNTAX_ERROR.localize("Unexpected argument"));
            }
        }

        // This check only aborts when neither a flag nor any -email value was seen. A present but
        // unusable list passes here and fails later inside the manager, where the resulting
        // RuntimeException is caught below.
        if (!sendToNetApp && (emailAddressList == null)) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR
                    .localize(" One of -netapp or -email with proper email should be provided"));
            throw new AutoSupportSendException();
        }

        AutoSupportManager autoSupportManager = new AutoSupportManager();
        try {
            // Any exception from generation or sending is logged and turns into a false result
            // instead of propagating.
            sendSucceeded = autoSupportManager.generateAndSendAutoSupportMessage(sendToNetApp,
                    AutoSupportEmailAddresses.parseEmailAddresses(emailAddressList), type);
        } catch (Exception e) {
            logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR
                    .localize("Autosupport generate failed. Reason : " + e.toString()));
        }
        return sendSucceeded;
    }

    /**
     * Ensure that if a quoted email address was entered, that the provided list
     * is no longer quoted.
     */
    private static String formatEmailAddressList(String rawEmailAddressList) {
        Pattern pattern = Pattern.compile("([\'\"])(.*)([\'\"])");
        Matcher matcher = pattern.matcher(rawEmailAddressList);
        String emailAddressList = matcher.matches() ? matcher.group(2) : rawEmailAddressList;
        return emailAddressList.trim();
    }
}
