package com.soltevo.ipc.services.util;

import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@code CommandLineUtils} class offers an easy way to run command line commands. 
 *
 */
public class CommandLineUtils {
	
    private static final Logger LOG = LoggerFactory.getLogger(CommandLineUtils.class);
    
    /**
     * Linux commands go through sudo, so the service account needs non-interactive sudo rights for
     * them.
     */
    public static final String CMD_OCIEAU_STOP = "sudo /etc/init.d/ocieau stop";
    public static final String CMD_OCIEAU_STOP_WIN = "cmd.exe /c sc stop ocie-au";
    public static final String CMD_OCIEAU_START = "sudo /etc/init.d/ocieau start";
    public static final String CMD_OCIEAU_START_WIN = "cmd.exe /c sc start ocie-au";

    private CommandLineUtils() {}
    
    /**
     * Start UM acquisition.
     *  
     * @throws InterruptedException
     * @throws IOException
     */
    public static void startAcquisition() throws InterruptedException, IOException {
        // Picks the Windows service-control form or the init script according to the host OS.
        runCommand(DfmEnvironmentProperties.isWindowsOS() ? CMD_OCIEAU_START_WIN : CMD_OCIEAU_START, true);
    }
    
    /**
     * Stop UM acquisition.
     * 
     * @throws InterruptedException
     * @throws IOException
     */
    public static void stopAcquisition() throws InterruptedException, IOException {
        runCommand(DfmEnvironmentProperties.isWindowsOS() ? CMD_OCIEAU_STOP_WIN : CMD_OCIEAU_STOP, true);
    }
    
    /**
     * Run the provided command and returns the output of the command or blank in case of failures or error. 
     * 
     * @param commandStr The provided command.
     * @return The output of the command or blank in case of failures or error. 
     * @throws InterruptedException
     * @throws IOException
     */
    public static String runCommand(String commandStr) throws InterruptedException, IOException {
        return runCommand(commandStr, false);
    }

    private static String runCommand(String commandStr, boolean failOnError) throws InterruptedException, IOException {

        String s = "";
        String error = "";
        // The string is split on whitespace by exec, so arguments cannot contain spaces.
        Process p = Runtime.getRuntime().exec(commandStr);

        StringBuilder sbOut = new StringBuilder();
        StringBuilder sbErrors = new StringBuilder();
        
        try (InputStream inputStream = p.getInputStream();
                InputStream errorInputStream = p.getErrorStream();
                BufferedReader stdInput = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));
                BufferedReader stdError = new BufferedReader(new InputStreamReader(errorInputStream, Charset.defaultCharset()))) {
            
            // Lines are appended without separators, so multi-line output is returned as one
            // joined string.
            Thread errReader = new Thread(() -> {
                try {
                    String line;
                    while ((line = stdError.readLine()) != null) {
                        sbErrors.append(line);
                    }
                } catch (IOException e) {
                    LOG.debug("Failed reading errors of command : {}", commandStr, e);
                }
            });
            errReader.start();

            while ((s = stdInput.readLine()) != null) {
                sbOut.append(s);
            }
    
            errReader.join();
            int exitCode = p.waitFor();
            if (exitCode != 0) {
                LOG.warn("Command : {} exited with code {}: {}", commandStr, exitCode, sbErrors);
                if (failOnError) {
                    throw new IOException("Command : " + commandStr + " exited with code " + exitCode);
                }
            }
    
            // Output and errors are logged at debug level; a failing exit code is reported above.
            if(!sbOut.toString().isEmpty()) {
                LOG.debug("Output from running command : {} is:", commandStr);
                LOG.debug(sbOut.toString());
            }
            if(!sbErrors.toString().isEmpty()) {
                LOG.debug("Errors from running command : {} is:", commandStr);
                LOG.debug(sbErrors.toString());
            }
    
            // Only standard output is returned; error output is discarded after logging.
            return sbOut.toString();
        }
    }

}
