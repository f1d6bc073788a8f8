/*
 * Starts the server process, either through the commons-daemon lifecycle or directly from main.
 * init parses the arguments. start builds a Configuration from a file or a database, wraps it in
 * the ConfigurationMonitor and starts the CLI connection server thread. stop shuts that server
 * down, then the monitor, and destroy drops both references. main performs the same
 * parse-and-start steps without the lifecycle. The constructor installs a process-wide handler
 * that reacts to any uncaught exception by running the support script with PANIC and then the
 * restart script.
 */
package com.soltevo.mcctb;

import com.soltevo.mcctb.config.ConfigFile;
import com.soltevo.mcctb.config.Configuration;
import com.soltevo.mcctb.config.ConfigurationMonitor;
import com.soltevo.mcctb.config.DataBase;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.daemon.Daemon;
import org.apache.commons.daemon.DaemonContext;
import org.apache.commons.daemon.DaemonInitException;
import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.ExampleMode;
import org.kohsuke.args4j.Option;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main class. This class process input arguments from command
 * line and run the MCCTB Server.
 *
 */
public class MCCTBMain implements Daemon {

    private final Logger logger = LoggerFactory.getLogger("MCCTBMain");
    /**
     * Path used when -config is absent.
     */
    private static final String DEFAULT_CONFIG_FILE = MCCTBProperties.CONFIG_DIR + "/config.xml";
    /**
     * Any configType other than ConfigurationFile, this default included, selects the database.
     */
    private static final String DEFAULT_CONFIG_TYPE = "Database";
    private ConfigurationMonitor configFileMonitor;
    private MCCTBCommandLineConnectionServer cmdLineConnServer;

    /**
     * Reasons passed to the support script as its argument; each name string equals its constant's
     * name, so PANIC passes the word PANIC.
     */
    public static enum MCCTBCallhomeReason {
        PANIC("PANIC"),
        MCC_UNREACHABLE("MCC_UNREACHABLE"),
        USER_TRIGGERED("USER_TRIGGERED"),

        DISASTER_DETECTED_IN_OBSERVER_MODE("DISASTER_DETECTED_IN_OBSERVER_MODE"),
        SWITCHOVER_SUCCEEDED("SWITCHOVER_SUCCEEDED"),
        SWITCHOVER_FAILED("SWITCHOVER_FAILED"),
        INDETERMINATE_STATE("INDETERMINATE_STATE");

        private String name;
        private MCCTBCallhomeReason(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }
    }

    @Override
    public void init(DaemonContext context) throws DaemonInitException {
        String []args = context.getArguments();
        try {
            // Argument errors become DaemonInitException so init fails; parseArguments has already
            // printed the usage text.
            parseArguments(args);
        } catch(CmdLineException e) {
            throw new DaemonInitException(e.getMessage());
        }    
    }

    @Override
    public void start() throws Exception {
        logger.debug(MsgKey.MCCTB_DAEMON_STARTED.localize());
        Configuration configuration;
        // Exact, case-sensitive match: -configType ConfigurationFile reads through ConfigFile,
        // while "configurationfile" or the default Database uses DataBase.
        if(configType.equals("ConfigurationFile")) {
            configuration = ConfigFile.createConfiguration();
        }
        else {
            configuration = DataBase.createConfiguration();
        }
        // The monitor is handed to the connection server, which passes it to every command server
        // it creates.
        configFileMonitor = ConfigurationMonitor.getConfigurationMonitorInstance(configuration);
        cmdLineConnServer = new MCCTBCommandLineConnectionServer(configFileMonitor);
        cmdLineConnServer.start(); 
    }

    @Override
    public void stop() throws Exception {
        // stop needs start or main to have run first, since only those set both fields.
        cmdLineConnServer.destroyMCCTBCommandLineConnectionServer();
        configFileMonitor.destroyConfigurationMonitorInstance();
        logger.debug(MsgKey.MCCTB_DAEMON_STOPPED.localize());
    }

    @Override
    public void destroy() {
        // Only drops the references; the shutdown work is done in stop.
        cmdLineConnServer = null;
        configFileMonitor = null;
    }
    public MCCTBMain() {

        /**
         * Set an UncaughtExceptionHandler for each and every java thread
         * started by MCCTB. 
         * The uncaughtException(java.lang.Thread t, java.lang.Throwable e) method 
         * will send an autosupport message and restart the MCCTB daemon. 
         */
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                System.err.println( "Uncaught exception in thread " + t.getName() );
                e.printStackTrace();

                try {
                    int status = mcctbNotify(MCCTBCallhomeReason.PANIC);
                    if(status == 0) {
                        logger.error(MsgKey.MCCTB_ASUP_SEND_FAILED.localize());
                    }
                    restartDaemon();
                } catch (Exception ex) { 
                    logger.error(MsgKey.MCCTB_ASUP_SEND_FAILED.localize(ex.getMessage()));
                }       
            }   
        });  

    }
    /**
     * @param args - command line option arguments,
     * @throws CmdLineException
     * @throws MCCTBConfigFileException
     *
     * Parse command line arguments and start MCCTBService if
     * command line is valid.
     */
    public static void main(String[] args)
        throws CmdLineException, MCCTBConfigFileException
    {
       // Constructing first installs the uncaught-exception handler before anything is parsed or
       // started.
       MCCTBMain mcctbMain = new MCCTBMain();
       mcctbMain.parseArguments(args);

       Configuration configuration;
       if(mcctbMain.configType.equals("ConfigurationFile")) {
           configuration = ConfigFile.createConfiguration();
       }
       else {
           configuration = DataBase.createConfiguration();
       }
       mcctbMain.configFileMonitor = ConfigurationMonitor.getConfigurationMonitorInstance(configuration);
       mcctbMain.cmdLineConnServer = new MCCTBCommandLineConnectionServer(mcctbMain.configFileMonitor);
       // main returns right after starting the thread; the JVM keeps running because that thread
       // is created as a non-daemon thread from main and setDaemon is never called.
       mcctbMain.cmdLineConnServer.start();
    }

    @Option(name = "-config", usage="read MCC setup configuration from this file")
    private String configFileName;

    @Option(name = "-configType", usage="Use database/config file as input based on this value ")
    private String configType;

    /**
     * Collects the words that are not options; they are exposed through getArguments.
     */
    @Argument
    private List<String> arguments = new ArrayList<String>();

    private void parseArguments(String[] args) throws CmdLineException
    { 

        // args4j fills the annotated fields of this object directly.
        CmdLineParser parser = new CmdLineParser(this);

        try {
            // parse the arguments.
            parser.parseArgument(args);

        } catch (CmdLineException e) {
            // if there's a problem in the command line 
            // you'll get this exception. this will report 
            // an error message.
            System.err.println(e.getMessage());
            System.err.println("java SampleMain [options...] arguments...");
            // print the list of available options
            parser.printUsage(System.err);
            System.err.println();             
            // print option sample
            System.err.println("  Example: mcctb -config config.xml" + parser.printExample(ExampleMode.ALL));
            throw e;
        } 


        // Default values if no input is given in arguments. 
        if(configFileName == null) {
            configFileName = DEFAULT_CONFIG_FILE;
        }
        if(configType == null) {
            configType = DEFAULT_CONFIG_TYPE;
        }
        
        // Publishes the chosen path, default or not, before any configuration is created.
        MCCTBProperties.setConfigFile(configFileName);
    }
    
   
    /**
     * This Method will call script metrocluster-tiebreaker-support with reason
     * and return its exit value.
     */
    public static int mcctbNotify(final MCCTBCallhomeReason reason)
        throws IOException
    {
        int status = 0;
        // Builds the script name, from the mcctb.support.script property or the default name, plus
        // a space and the reason, for example the default name followed by PANIC. Runtime.exec
        // splits this string on whitespace, so the script path must not contain spaces.
        String cmd = System.getProperty("mcctb.support.script", "metrocluster-tiebreaker-support") + " " + reason.getName();

        Process p = Runtime.getRuntime().exec(cmd, MCCTBProperties.MCCTB_SCRIPT_ENV);
        try {
            // Blocks until the script exits. If the wait is interrupted, a message is printed and
            // 0 is returned.
            p.waitFor();  // Wait for process to finish.
            status = p.exitValue();
            
        } catch(InterruptedException e) {
            System.err.println(MsgKey.MCCTB_INTERRUPTED_DURING_WAIT + "Reason :" + e.getMessage());
        }

        return(status);
    }     
    
    /**
     * This Method will restart the MCCTB daemon.
     * 
     *
     */
    public static void restartDaemon()
        throws IOException
    {
        // Starts the restart command and returns at once, without waiting for it or checking its
        // exit status.
        String cmd = System.getProperty("mcctb.init.script", "/etc/init.d/metrocluster-tiebreaker") + " restart";
        Runtime.getRuntime().exec(cmd, MCCTBProperties.MCCTB_SCRIPT_ENV);
    }  
    
    /**
     *
     * @return the list of arguments.
     */
    public List<String> getArguments() {
        // Returns the field itself, so callers see and can change the parsed list.
        return (arguments);
    }
}
