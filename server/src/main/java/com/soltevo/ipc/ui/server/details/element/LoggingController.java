/*
 * Accepts client-side log messages over POST and writes them to this class's log4j logger at the
 * level the client names. Each message is prefixed with the level under a log4javascript tag.
 */
package com.soltevo.ipc.ui.server.details.element;

import java.text.MessageFormat;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/logger")
public class LoggingController {

    private static final Logger logger = Logger.getLogger(LoggingController.class);

    @RequestMapping(value = "/log", method = RequestMethod.POST)
    public @ResponseBody void writeLogFile(@RequestParam(value = "message") String message,
                                           @RequestParam(value = "level") String level) {

        // Empty messages are dropped. Only the exact strings DEBUG, ERROR and INFO match, so any
        // other level, including lower case, is logged as a warning.
        if (!message.equals("")) {

            String logMessage = escapeLineBreaks(message);
            if (level.equals("DEBUG")) {
                logger.debug(MessageFormat.format("log4javascript[{0}] -{1}", level, logMessage));
            } else if (level.equals("ERROR")) {
                logger.error(MessageFormat.format("log4javascript[{0}] -{1}", level, logMessage));
            } else if (level.equals("INFO")) {
                logger.info(MessageFormat.format("log4javascript[{0}] -{1}", level, logMessage));
            } else {
                // The level is escaped only in this branch, because in the other branches it is
                // one of three fixed strings.
                logger.warn(MessageFormat.format("log4javascript[{0}] -{1}", escapeLineBreaks(level), logMessage));
            }
        }
    }

    /**
     * Turns carriage returns and line feeds into literal backslash sequences, so one posted
     * message stays on a single log line.
     */
    private static String escapeLineBreaks(String value) {
        return value.replace("\r", "\\r").replace("\n", "\\n");
    }
}
