/*
 * Runs an external script file for an event and reports how the run went. executeScript checks
 * that the file exists and has a supported extension, then picks the interpreter command for the
 * current OS and builds flag/value arguments from the event fields. It logs in through
 * AuthenticationUtils and starts the process with the session id in its environment. Stdout and
 * stderr are read on their own threads while the process is awaited for at most ten minutes, and
 * the login is closed afterwards. Failures found along the way go into the ScriptResponse's error
 * description.
 */
package com.soltevo.dfm.common.script;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.CommonUtils;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

@Named
@RequestScoped
public class ScriptService {

    /**
     * 600000 ms is ten minutes; a script still running after that is destroyed.
     */
    private static final long SCRIPT_TIMEOUT = 600000;
    /**
     * Each of these flags is passed to the script followed by its value, in the order
     * createArgumentsList lists them.
     */
    private static final String EVENT_ID_ARG = "-eventID";
    private static final String EVENT_NAME_ARG = "-eventName";
    private static final String EVENT_SEVERITY_ARG = "-eventSeverity";
    private static final String EVENT_SOURCE_ID = "-eventSourceID";
    private static final String EVENT_SOURCE_FULL_NAME = "-eventSourceName";
    private static final String EVENT_SOURCE_TYPE = "-eventSourceType";
    private static final String EVENT_STATE = "-eventState";
    private static final String EVENT_ARGUMENTS = "-eventArgs";

    /**
     * Holds everything one run needs: where the script is, the event data passed as arguments, and
     * the credentials for the login around the run. Values are kept as given; the location is
     * later joined to the file name with no separator added.
     */
    public static class ScriptParams {
        private String scriptFileName;
        private String scriptLocation;
        private long alertId;
        private long eventId;
        private String eventName;
        private String eventSeverity;
        private long eventSourceId;
        private String eventSrcFullName;
        private String eventSourceType;
        private String eventState;
        private List<AbstractMap.SimpleEntry<String, String>> eventArguments;
        private String baseURL;
        private String userName;
        private String token;

        public ScriptParams(String scriptFileName, String scriptLocation, long alertId, long eventId,
                            String eventName, String eventSeverity, long eventSourceId,
                            String eventSrcFullName, String eventSourceType, String eventState,
                            List<AbstractMap.SimpleEntry<String, String>> eventArguments, String baseURL, String
                                    userName, String token) {
            this.scriptFileName = scriptFileName;
            this.scriptLocation = scriptLocation;
            this.alertId = alertId;
            this.eventId = eventId;
            this.eventName = eventName;
            this.eventSeverity = eventSeverity;
            this.eventSourceId = eventSourceId;
            this.eventSrcFullName = eventSrcFullName;
            this.eventSourceType = eventSourceType;
            this.eventState = eventState;
            this.eventArguments = eventArguments;
            this.baseURL = baseURL;
            this.userName = userName;
            this.token = token;
        }

        public String getFileName() {
            return scriptFileName;
        }

        public String getFileLocation() {
            return scriptLocation;
        }

        public long getAlertId() {
            return alertId;
        }

        /**
         * Returns the primitive field boxed as a Long.
         */
        public Long getEventID() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventSeverity() {
            return eventSeverity;
        }

        public long getEventSourceId() {
            return eventSourceId;
        }

        public String getEventSourceType() {
            return eventSourceType;
        }

        public String getEventSourceFullName() {
            return eventSrcFullName;
        }

        public String getEventState() {
            return eventState;
        }

        public List<AbstractMap.SimpleEntry<String, String>> getEventArguments() {
            return eventArguments;
        }

        public String getBaseURL() {
            return baseURL;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * A null errorDesc means no error was recorded. exitCode stays 0 when the run stops before the
     * process is started, so callers must check errorDesc to tell those cases apart.
     */
    public static class ScriptResponse {
        private String errorDesc;
        private int exitCode;

        public void setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public void setExitCode(int exitCode) {
            this.exitCode = exitCode;
        }

        public int getExitCode() {
            return exitCode;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            out.append("ScriptResponse: {");
            out.append("errorDescription: ").append(this.errorDesc);
            out.append(", exitCode: ").append(this.exitCode);
            out.append('}');
            return out.toString();
        }
    }

    private static final SystemLogger logger = SystemLogger.getLogger(ScriptService.class);

    /**
     * The steps run in this order: validation, command lookup, path and argument building, login,
     * run and logout. The login result is not checked, so the script still runs after a failed
     * login, with a null or empty session id.
     */
    public ScriptResponse executeScript(ScriptParams params) {
        ScriptResponse result = new ScriptResponse();
        if (isValidFile(params.getFileName(), params.getFileLocation(), params, result)) {
            List<String> commandArguments = Lists.newArrayList();
            String command = getCommandFromFileName(params.getFileName());
            // Null means the extension has no entry in the supported-format map; isValidFile has
            // already checked that, so this is a second guard.
            if (command == null) {
                result.setErrorDesc("Script Execution failed. Unsupported file format for the script file : " +
                        params.getFileName());
                logger.error(String.format("Associated script file : %s for Event ID %s is of invalid format.",
                        params.getFileName(), params.getEventID()));
                return result;
            }
            // An empty command means the file itself is run as the program, so the path comes
            // first.
            if (!command.isEmpty()) {
                commandArguments.add(command);
            }

            commandArguments.add(getFilePath(params));
            // createArgumentsList returns null on error, and the script is then not run.
            List<String> scriptArguments = createArgumentsList(params);
            if (scriptArguments == null) {
                result.setErrorDesc("Script Execution failed. Could not build the arguments for the script file : " +
                        params.getFileName());
                return result;
            }
            commandArguments.addAll(scriptArguments);

            AuthenticationUtils authenticationutil = new AuthenticationUtils(params.getBaseURL());
            authenticationutil.loginWithUserNameAndToken(params.getUserName(), params.getToken());
            // Logout only happens after the script has returned, so the session stays open for the
            // whole run, up to the ten-minute timeout.
            executeScript(commandArguments, authenticationutil.getSessionID(), params, result);
            authenticationutil.logoutWithToken();
        }
        return result;
    }

    /**
     * Replaces every comma with a semicolon and every "=" with " equal ", so "a,b=c" becomes "a;b
     * equal c". These are the two characters that the -eventArgs string uses as separators.
     */
    public String sanitizeEventArgValue(final String value) {
        String result = value;
        result = result.replace(',', ';');
        result = result.replace("=", " equal ");
        return result;
    }

    /**
     * The location is used as a prefix, so it must end with a path separator: "/opt/scripts/" and
     * "run.sh" give "/opt/scripts/run.sh".
     */
    private String getFilePath(ScriptParams params) {
        String filepath = params.getFileLocation() + params.getFileName();
        // The match is on the trailing text "ps1" only, without the dot.
        if (filepath.endsWith("ps1")) {
            //For windows powershell script file we need to specify the path as :
            //"&'c:\script dir\somescript.ps1'"
            return "\"&'" + filepath + "'\"";
        }
        return filepath;
    }


    /**
     * Runs the built command line in the script's folder, waits for it and logs its output. The
     * exit code is written into the response; it stays -1 when the process could not be started.
     */
    private void executeScript(List<String> commandArguments, String sessionId, ScriptParams params,
                               ScriptResponse scriptResponse) {
        ProcessBuilder processBuilder = new ProcessBuilder(commandArguments);
        Map<String, String> env = processBuilder.environment();
        // The id is null when no login succeeded, and then the variable is left out of the
        // environment.
        if (sessionId != null) {
            env.put("sessionid_variable", sessionId);
        } else {
            logger.info("Executing the script file with a null session id");
        }
        int processExitCode = -1;
        StopWatch stopWatch = new StopWatch().withCategory("dfm.script.service").withTag("script:%s",
                params.getFileName()).start();
        InputStream errorInputStream = null;
        InputStream inputStream = null;
        try {
            // Relative paths used inside the script resolve against the script's own folder.
            processBuilder.directory(new File(params.getFileLocation()));
            Process process = processBuilder.start();
            // Both streams are drained in the background while waiting for the process, so large
            // output cannot fill the pipe buffer and stall the script.
            errorInputStream = process.getErrorStream();
            inputStream = process.getInputStream();
            CompletableFuture<String> errorFuture = readStreamAsync(errorInputStream);
            CompletableFuture<String> outputFuture = readStreamAsync(inputStream);
            // The wait runs while the reader threads drain both streams; the joins below return
            // once each stream reaches its end.
            processExitCode = getProcessExitCode(process, params);

            // Decoded with the platform default charset. Stderr is logged before stdout.
            String errorMsg = errorFuture.join();
            if (errorMsg != null && !errorMsg.isEmpty()) {
                logger.error(errorMsg);
            }

            String outputMsg = outputFuture.join();
            if (outputMsg != null && !outputMsg.isEmpty()) {
                logger.info(outputMsg);
            }

            if (processExitCode != 0) {
                logger.info(String.format("Execution of script file: %s for EventID: %s failed with exit code %s, " +
                                "elapsed time: %d", params.getFileName(), params.getEventID(),
                        process.exitValue(), stopWatch.getElapsedTime()));
                scriptResponse.setErrorDesc(String.format("Execution of script " +
                                "%s%s for EventID : %s failed with exit code : %s", params.getFileLocation(),
                        params.getFileName(), params.getEventID(), process.exitValue()));
            } else {
                logger.info(String.format("Execution of script file: %s for EventID: %s completed successfully " +
                                "with exitcode : %s, elapsed time: %d", params.getFileName(), params.getEventID(),
                        process.exitValue(), stopWatch.getElapsedTime()));
            }
        } catch (IOException | CompletionException ex) {
            // CompletionException comes from join when a reader thread failed, and it wraps that
            // thread's UncheckedIOException.
            logger.error(String.format("Error while executing the script for EventID: %s, message: '%s'",
                    params.getEventID(), ex.getLocalizedMessage()));
            scriptResponse.setErrorDesc("Error while executing script " + ex.getLocalizedMessage());
        } finally {
            if (null != errorInputStream) {
                IOUtils.closeQuietly(errorInputStream);
            }
            if (null != inputStream) {
                IOUtils.closeQuietly(inputStream);
            }
        }

        // Set even after an error, so a process that failed to start reports -1.
        scriptResponse.setExitCode(processExitCode);
        stopWatch.stopAndLog();
    }

    /**
     * Reads the whole stream into one string; readAllBytes blocks until the process closes its
     * end. The thread is a daemon, so a reader left blocked cannot keep the JVM alive.
     */
    private static CompletableFuture<String> readStreamAsync(InputStream in) {
        // Each stream gets a thread of its own: the read lasts as long as the script, and a busy
        // shared pool would leave the stream undrained.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return new String(in.readAllBytes());
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }, runnable -> {
            Thread reader = new Thread(runnable, "script-stream-reader");
            reader.setDaemon(true);
            reader.start();
        });
    }

    /**
     * Returns the process exit code, -1 if the wait is interrupted, or -2 if exitValue is called
     * on a process that has not ended. After a timeout, destroy only asks the process to stop, so
     * the exitValue call right after it can throw and give -2.
     */
    private int getProcessExitCode(Process process, ScriptParams params) {
        try {
            boolean exitedBeforeTimeout = process.waitFor(SCRIPT_TIMEOUT, TimeUnit.MILLISECONDS);
            //Timed out workflow
            if (!exitedBeforeTimeout) {
                logger.error(String.format("Aborting script execution: %s, EventID: %s due to time out.",
                        params.getFileName(), params.getEventID()));
                process.destroy();
                return process.exitValue();
            }
            return process.exitValue();
        } catch (InterruptedException e) {
            logger.error(String.format("Excpetion while waiting for the script execution to complete, script: %s, " +
                            "EventID: %s", params.getFileName(), params.getEventID()));
            return -1;
        } catch (IllegalThreadStateException ex) {
            logger.error(String.format("IllegalThreadStateException for script execution of: %s, EventID: %s",
                    params.getFileName(), params.getEventID()));
            return -2;
        }
    }

    /**
     * Checks in order that the file exists, that its name has a dot, and that the text after the
     * last dot is a key in the supported map; for example "job.sh" gives the key "sh". Any
     * exception, such as one from a null name, is caught and its message becomes the error
     * description.
     */
    private boolean isValidFile(String scriptFileName, String scriptFileLocation, ScriptParams params,
                                ScriptResponse response) {
        try {
            File scriptFile = new File(scriptFileLocation + scriptFileName);
            if (!scriptFile.exists()) {
                logger.error(String.format("Script File with name '%s' '%s' does not exist for EventID: %s.",
                        scriptFileLocation, scriptFileName, params.getEventID()));
                response.setErrorDesc(String.format("Script file: %s does not exist in the location: %s",
                        scriptFileName, scriptFileLocation));
                return false;
            }

            if ((scriptFileName.lastIndexOf('.')) == -1) {
                logger.error(String.format("No File extension for script file: %s for eventID: %s", scriptFileName,
                        params.getEventID()));
                response.setErrorDesc("No File extension for script file: " + scriptFileName);
                return false;
            }
            SupportedFileFormats fileType = SupportedFileFormats.getSupportedFileTypeMap().get
                    (StringUtils.substringAfterLast(scriptFileName, "."));
            if (fileType != null) {
                return true;
            }
            logger.error(String.format("This script file is an unsupported type: %s",
                    scriptFileName));
            response.setErrorDesc(String.format("This script file is an unsupported type: %s",
                    scriptFileName));

        } catch (Exception ex) {
            logger.error(String.format("Error while validating the file: %s for EventID: %s",
                    scriptFileName, params.getEventID()));
            response.setErrorDesc(ex.getMessage());
        }
        return false;
    }

    /**
     * Builds the list as flag, value pairs. The event name, the source name and the event argument
     * values are escaped for the file type, and the other values go in as they are. Any exception
     * gives null, which executeScript treats as a failure. On the path from executeScript,
     * fileType is not null, because isValidFile has already accepted the extension.
     */
    private List<String> createArgumentsList(final ScriptParams scriptResponse) {
        logger.debug("------ Script Arguments BEGIN------");
        SupportedFileFormats fileType = SupportedFileFormats.getSupportedFileTypeMap().get
                (StringUtils.substringAfterLast(scriptResponse.getFileName(), "."));
        try {
            // Logs the same values before building the list, so the escaping runs twice.
            logger.info(String.format("%s : %s %n %s : %s %n %s : %s %n %s : %s %n %s : %s %n %s : %s %n %s : %s %n " +
                            "%s : %s %n ",
                    EVENT_ID_ARG, scriptResponse.getEventID()
                    , EVENT_NAME_ARG, escapeSpecialCharacters(scriptResponse.getEventName(), fileType)
                    , EVENT_SEVERITY_ARG, scriptResponse.getEventSeverity()
                    , EVENT_SOURCE_ID, scriptResponse.getEventSourceId()
                    , EVENT_SOURCE_FULL_NAME, escapeSpecialCharacters(scriptResponse.getEventSourceFullName(), fileType)
                    , EVENT_SOURCE_TYPE, scriptResponse.getEventSourceType()
                    , EVENT_STATE, scriptResponse.getEventState()
                    , EVENT_ARGUMENTS, getCommaSeparatedEventArgumentString(scriptResponse.getEventArguments(), fileType)
            ));
            return Arrays.asList(EVENT_ID_ARG, String.valueOf(scriptResponse.getEventID())
                    , EVENT_NAME_ARG, escapeSpecialCharacters(scriptResponse.getEventName(), fileType)
                    , EVENT_SEVERITY_ARG, String.valueOf(scriptResponse.getEventSeverity())
                    , EVENT_SOURCE_ID, String.valueOf(scriptResponse.getEventSourceId())
                    , EVENT_SOURCE_FULL_NAME, escapeSpecialCharacters(scriptResponse.getEventSourceFullName(), fileType)
                    , EVENT_SOURCE_TYPE, scriptResponse.getEventSourceType()
                    , EVENT_STATE, scriptResponse.getEventState()
                    , EVENT_ARGUMENTS, getCommaSeparatedEventArgumentString(scriptResponse.getEventArguments(), fileType)
            );
        } catch (Exception ex) {
            logger.error(String.format("Error while creating the command string : %s ", ex.getLocalizedMessage()));
        }
        logger.debug("------ Script Arguments END------");
        return null;
    }

    /**
     * Puts the escape text in front of each occurrence of each listed character, working through
     * the list in order. If the escape character were "^" and the list "&|", then "a&b|c" would
     * become "a^&b^|c". Each pass sees the output of the earlier ones, so an escape character that
     * also appears later in the list is escaped again.
     */
    public String escapeSpecialCharacters(String inString, SupportedFileFormats fileType) {
        String outString = inString;
        String charactersToEscape = fileType.getCharactersToEscape();
        if (!charactersToEscape.isEmpty()) {
            String escapeCharacter = fileType.getEscapeCharacter();
            for (char c : charactersToEscape.toCharArray()) {
                outString = outString.replace(String.valueOf(c), escapeCharacter + c);
            }
        }
        logger.debug(String.format("Escaped String: in string =  %s, out string = %s ", inString,
                outString));

        return outString;
    }

    /**
     * Each entry becomes key=value with only the value escaped, and the entries are joined with
     * commas: (host, a) and (port, 80) give "host=a,port=80". A null list gives an empty string,
     * and a null value becomes the text "null".
     */
    private String getCommaSeparatedEventArgumentString(final List<AbstractMap.SimpleEntry<String, String>>
                                                                eventArguments, SupportedFileFormats fileType) {
        List<String> eventArgumentStringList = Lists.newArrayList();
        if (eventArguments != null) {
            for (AbstractMap.SimpleEntry<String, String> eventArgument : eventArguments) {
                eventArgumentStringList.add(eventArgument.getKey() + "=" +
                        escapeSpecialCharacters(String.valueOf(eventArgument.getValue()), fileType));
            }
        }
        return Joiner.on(",").join(eventArgumentStringList);
    }

    /**
     * Returns the interpreter command for the file's extension on the running OS, or null for an
     * unknown extension. An empty command tells executeScript to run the file directly.
     */
    private String getCommandFromFileName(String fileName) {
        logger.info(String.format("Detecting command for file : %s", fileName));
        SupportedFileFormats fileType = SupportedFileFormats.getSupportedFileTypeMap().get
                (StringUtils.substringAfterLast(fileName, "."));
        if (null == fileType) {
            return null;
        }
        if (CommonUtils.isWindowsOS()) {
            return fileType.getCommandWindows();
        } else {
            return fileType.getCommandLinux();
        }
    }

}
