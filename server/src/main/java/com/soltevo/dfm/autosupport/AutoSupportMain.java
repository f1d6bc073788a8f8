/*
 * Command-line entry point that either generates a support bundle or prepends a case number to an
 * existing one. main picks a command from the first argument. That command's constructor loads the
 * Spring context and takes the AutoSupportManager from it, and execute then delegates to that
 * manager. The process ends through System.exit: status 0 on success, and status 1 on a bad
 * argument, a context failure or any error thrown by the command.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.base.Throwables;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.util.Properties;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

public class AutoSupportMain {
    private static final SystemLogger logger = SystemLogger
            .getLogger(AutoSupportMain.class);

    private AutoSupportMain() {

    }

    public static void main(String[] args) {
        // Failures on other threads are only logged at debug level and do not change the exit
        // status.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                logger.debug(MsgKey.AUTOSUPPORT_THREAD_FAILED, e, t.getName());
            }
        });

        Properties prop = new Properties();
        // getCommand may store the case number into prop, which is why the same Properties object
        // is then handed to execute.
        SupportBundleCommand command = getCommand(args, prop);
        try {
            command.execute(prop);
        } catch (Throwable t) {
            // Any Throwable, including errors, is logged at debug level only and turned into exit
            // status 1.
            logger.debug("Unexpected error", t);
            System.exit(1);
        }
        System.exit(0);
    }

    private static SupportBundleCommand getCommand(final String[] args,
            Properties prop) {
        // Running with no arguments is treated like an unknown command.
        String value = args.length > 0 ? args[0] : "";
        switch (value) {
        case "generate":
            return new GenerateSupportBundle();
        case "upload":
            // The case number is recorded only when exactly two arguments are given. "upload"
            // alone or with extra arguments leaves it unset, so execute passes null to the
            // manager.
            if (args.length == 2) {
                prop.setProperty(UploadSupportBundle.CASE_NUMBER, args[1]);
            }
            return new UploadSupportBundle();
        default:
            printSyntax();
            // System.exit does not return, so this null is never seen by main.
            System.exit(1);
            return null;
        }
    }

    private static void printSyntax() {
        System.err.println(String.format(
                "DESCRIPTION: Generates support bundle message located in %s",
                DfmEnvironmentProperties.DIAG_USER_HOME_DIR.getAbsolutePath()));
        System.err.println();
    }

    private interface SupportBundleCommand {
        void execute(Properties props);
    }

    private static abstract class AbstractSupportBundleCommand implements
            SupportBundleCommand {
        protected AutoSupportManager autoSupportManager;

        /**
         * The context is created and the bean fetched here, so a failure exits with status 1
         * before any command runs. The context is closed in finally whether or not the lookup
         * succeeded.
         */
        AbstractSupportBundleCommand() {
            ApplicationContext context = null;
            try {
                context = new GenericXmlApplicationContext(
                        new String[] { "spring/autosupport-context.xml" });

                this.autoSupportManager = context
                        .getBean(AutoSupportManager.class);
            } catch (Throwable t) {
                // Only the root cause's message is logged at error level, and the full trace goes
                // to debug.
                logger.error(MsgKey.AUTOSUPPORT_GENERATE_ERROR, Throwables
                        .getRootCause(t).getMessage());
                logger.debug("Unexpected error", t);
                System.exit(1);
            } finally {
                if (context != null) {
                    ((AbstractApplicationContext) context).close();
                }
            }
        }
    }

    private static class GenerateSupportBundle extends
            AbstractSupportBundleCommand {
        @Override
        public void execute(final Properties props) {
            autoSupportManager.generateSupportBundle();
        }
    }

    private static class UploadSupportBundle extends
            AbstractSupportBundleCommand {
        static final String CASE_NUMBER = "CASE_NUMBER";

        @Override
        public void execute(final Properties props) {
            String caseNumber = props.getProperty(CASE_NUMBER);
            autoSupportManager.prependCaseNumberToSupportBundle(caseNumber);
        }
    }
}
