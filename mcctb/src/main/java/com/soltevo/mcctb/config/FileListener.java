package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import java.io.File;
import java.util.Observable;

import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class to keep track of files modification and notify the registered
 * observer These notifications are basically for (re)reading the configuration
 * file into in-memory configuration database (JAXB java objects)
 * 
 */
public class FileListener extends Observable {
	private final Logger logger = LoggerFactory.getLogger("FileListener");
	/**
	 * Passed to FileAlterationMonitor as milliseconds, so the file is polled about once a second.
	 */
	private static final int DEFAULT_POLLING_INTERVAL = 1000;
	
    /**
     * The monitored file. Only its name and parent directory are used to build the observer.
     */
    File file;
    FileAlterationMonitor filemonitor;
    FileAlterationObserver observer;
    FileAlterationListenerAdaptor listener;

    /**
     * Constructor: Saves the file path and creates data structures for listener
     * and monitor
     * 
     */
    public FileListener(String filename) {
        this.file = new File(filename);
        // Only the monitor is built here. The observer and listener are created later, in
        // startFileListener.
        this.filemonitor = new FileAlterationMonitor(DEFAULT_POLLING_INTERVAL);
    }

    /**
     * Constructor with one additional parameter
     * 
     * @param pollingInterval
     */
    public FileListener(String filename, int pollingInterval) {
        this.file = new File(filename);
        // The interval is in milliseconds and is handed straight to FileAlterationMonitor without
        // any range check.
        this.filemonitor = new FileAlterationMonitor(pollingInterval);
    }

    /**
     * Starts the file listener, which basically creates the objects and then
     * add them to the monitor
     * 
     * 
     * @throws MCCTBConfigFileException
     */
    public void startFileListener() throws MCCTBConfigFileException {
        //create fileFilter; allow only files and the configFile
        IOFileFilter filter = FileFilterUtils.and(
                FileFilterUtils.fileFileFilter(),
                FileFilterUtils.nameFileFilter(file.getName()));
        // create observer, in the current dir or one specified, with configFile
        // filter
        if (file.getParentFile() == null) {
            // if only the config file is given (eg: MockMCCTB.xml), then set
            // the parentDir to current dir
            observer = new FileAlterationObserver(".", filter);
        } else {
            // The whole parent directory is watched, and the filter narrows the events to the one
            // config file.
            observer = new FileAlterationObserver(file.getParentFile(), filter);
        }
        //create listener
        listener = new FileAlterationListenerAdaptor() {
            // All three callbacks run on the monitor's polling thread, so Observable observers are
            // notified on that thread and not the caller's.
            @Override
            public void onFileCreate(File file) {
                //notify the monitor on configFile create
                setChanged();
                // setChanged must come first. Without it, notifyObservers returns without calling
                // any observer.
                notifyObservers(new MCCTBEvent(
                        MCCTBEventSourceType.MCCTB_EVENT_SOURCE_FILE_LISTENER,
                        MCCTBEventType.FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_CREATED));
            }
            
            @Override
            public void onFileDelete(File file) {
                //notify the monitor on configFile delete
                setChanged();
                // This only reports the deletion. The in-memory configuration stays as it was.
                notifyObservers(new MCCTBEvent(
                        MCCTBEventSourceType.MCCTB_EVENT_SOURCE_FILE_LISTENER,
                        MCCTBEventType.FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_DELETED));
                // TODO: what about reloading the old configuration?
                // or shutting down the MCCTB?
            }
            
            @Override
            public void onFileChange(File file) {
                //notify the monitor on configFile change
                setChanged();
                // Commons IO raises a change event when a file's length or last-modified time
                // differs between two polls, so two quick edits within one interval can produce a
                // single event.
                notifyObservers(new MCCTBEvent(
                        MCCTBEventSourceType.MCCTB_EVENT_SOURCE_FILE_LISTENER,
                        MCCTBEventType.FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_MODIFIED));
            }
        };
        //add the listener to the observer
        observer.addListener(listener);
        
        //add the observer to the monitor
        this.filemonitor.addObserver(observer);
        
        //finally start the monitor
        try {
            // Calling start a second time on a running monitor throws. That ends up here as a
            // start exception, so startFileListener should not be called twice without a stop in
            // between.
            this.filemonitor.start();
        } catch (Exception e) {
            // Only e.toString() is kept, so the original stack trace is not chained into the new
            // exception.
            MCCTBConfigFileException mcfe =
                    new MCCTBConfigFileException(
                            MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_MONITOR_START_EXCEPTION,
                            e.toString());
            logger.error(MsgKey.MCCTB_CONFIG_FILE_LISTENER_START_FAILED.localize(e.toString()));
            // The listener and observer stay registered with the monitor even though it did not
            // start.
            throw mcfe;
        }
    }

    /**
     * Stops the file listener
     * 
     * @throws MCCTBConfigFileException
     */
    public void stopFileListener() throws MCCTBConfigFileException {
        try {
            // The monitor is stopped before the observer and listener are detached. If stop
            // throws, the method exits early and both stay attached.
            this.filemonitor.stop();
        } catch (Exception e) {
            MCCTBConfigFileException mcfe = new MCCTBConfigFileException(
                    MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_MONITOR_STOP_EXCEPTION,
                    e.toString());
            logger.error(MsgKey.MCCTB_CONFIG_FILE_LISTENER_STOP_FAILED.localize(e.toString()));
            throw mcfe;
        }
        // If stopFileListener runs before startFileListener, observer and listener are still null
        // and this line gets null arguments.
        this.filemonitor.removeObserver(observer);
        this.observer.removeListener(listener);
    }


    /**
     * Dumps all args of this class in a string
     * 
     */
    @Override
    public String toString() {
        // The output looks like XML but is not escaped, and the "< file>" tags contain a space, so
        // it is meant for logging and not parsing.
        StringBuilder builder = new StringBuilder();
        builder.append("\n<FileListener>\n\t<logger>");
        builder.append(logger);
        builder.append("</logger>\n\t< file>");
        builder.append(file);
        builder.append("< /file>\n\t<filemonitor>");
        builder.append(filemonitor);
        builder.append("</filemonitor>\n\t<observer>");
        builder.append(observer);
        builder.append("</observer>\n\t<listener>");
        builder.append(listener);
        builder.append("</listener>\n</FileListener>\n");

        return builder.toString();
    }
}
