/*
 * JMX-exposed service that returns the tail of a log file as HTML for display in a management
 * console. The named operations map fixed keys to paths registered in the constructor and go
 * through getLog, while getAnyOtherLog takes a path directly. Both routes end in fetch with the
 * shared 10000-line limit. fetch reads the file twice: first to count its lines, then to skip all
 * but the last numLines, highlighting lines that mention exceptions or errors.
 */
package com.soltevo.ipc.mbean.logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;
import org.springframework.web.util.HtmlUtils;

@Service
@ManagedResource(objectName = "OPMMgmt:service=LogMgmt", description = "Provides functions to view various logs")
public class LogMgmt
{
    private static Logger logger = Logger.getLogger(LogMgmt.class);
    /**
     * A single line limit for every operation; being static, it is the same for all instances.
     */
    private static int numOfLinesToFetch = 10000;
    private Map<String, String> hashLog;
    
    public LogMgmt()
    {
        hashLog = new HashMap<String, String>();
        hashLog.put("JLOG", "/var/log/ocie/jboss.log");
        hashLog.put("SLOG", "/var/log/ocie/server.log");
        hashLog.put("ALOG", "/opt/netapp/essentials/au/log/acq.log");
        hashLog.put("ILOGINFO", "/var/log/ocum/ocumserver.log");
        hashLog.put("ULOG", "/var/log/ocie/upgrade.log");
    }

    @ManagedOperation(description = "Displays Jboss log")
    public String getJbossLog()
    {
        return getLog("JLOG");
    }

    @ManagedOperation(description = "Displays Server log")
    public String getServerLog()
    {
        return getLog("SLOG");
    }

    @ManagedOperation(description = "Displays Acquisition log")
    public String getAcquistionLog()
    {
        return getLog("ALOG");
    }

    @ManagedOperation(description = "Displays Management Server Info log")
    public String getOcumInfoLog()
    {
        return getLog("ILOGINFO");
    }
    
    @ManagedOperation(description = "Displays Upgrade log")
    public String getUpgradeLog()
    {
        return getLog("ULOG");
    }

    @ManagedOperation(description = "Displays any other log for which the path is passed as the parameter")
    @ManagedOperationParameters(value = { @ManagedOperationParameter(name = "path", description = "full path to the log file") })
    public String getAnyOtherLog(String path)
    {
        return fetch(numOfLinesToFetch, path);
    }

    public String getLog(String envVar)
    {
        // Only the five keys put in the constructor resolve to a path; any other key passes null
        // to fetch.
        return fetch(numOfLinesToFetch, hashLog.get(envVar));
    }

    public String fetch(Integer numLines, String path)
    {
        BufferedReader reader;
        StringBuffer log = new StringBuffer();
        File logFile = null;

        logFile = new File(path);
        // A missing file yields a message string instead of an exception, so the console gets text
        // back.
        if (!logFile.exists()) {
            return "Failed to find log file at " + path;
        }

        try
        {                
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile), "UTF-8"));
            String line = null;
            Integer numActualLines = 0;
            try{
                // Counting pass only; the lines are discarded. The reader is closed in finally, so
                // a read error still releases the file.
                while ((line = reader.readLine()) != null) {
                    numActualLines++;
                }
            }finally{
            	try{
            		reader.close();
            	}catch(IOException ex){
                    logger.error("Error while Closing BufferedReader {}", ex.getCause());
            	}
            }

            // second pass: only the last numLines lines are rendered
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(logFile), "UTF-8"));
            Integer skipCount = 0;
            if (numLines < numActualLines) {
                // For a 12000-line file and numLines 10000, skipCount is 2000, so the last 10000
                // lines are rendered; a shorter file gives 0 and every line is rendered.
                skipCount = (numActualLines - numLines);
            }

            while ((line = reader.readLine()) != null) {
                if (skipCount == 0) {
                    // "Exception" is tested first, so a line containing both words is shown
                    // orange, not red. Each line is escaped, so angle brackets in log text display
                    // as text.
                    if (line.contains("Exception")) {
                        log.append("<b><font size=\"2\" color=\"ORANGE\">" + HtmlUtils.htmlEscape(line) + "</font></b><br>");
                    } else if (line.contains("ERROR")) {
                        log.append("<b><font size=\"2\" color=\"RED\">" + HtmlUtils.htmlEscape(line) + "</font></b><br>");
                    } else {
                        log.append("<font size=\"2\">" + HtmlUtils.htmlEscape(line) + "</font><br>");
                    }
                } else {
                    skipCount--;
                }
            }
            reader.close();
            return log.toString();
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions propagate to the caller. Checked ones such as IOException fall
            // through to the generic handler below, which logs them and returns a message.
            throw e;
        }
        catch(Exception e)
        {
            logger.error(e, e);
            return "Failed to read the log file";
        }
    }

}
