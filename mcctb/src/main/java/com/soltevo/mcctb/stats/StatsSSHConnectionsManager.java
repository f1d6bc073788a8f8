/*
 * Collects runtime statistics for SSH connections and CLI traffic in one object. It holds three
 * plain int gauges, four counters, two timing objects split by outcome, one nested connection
 * stats object, and a list of per-request-type scheduler stats that grows on demand. Callers push
 * values in through the inc, update and set methods and read them back through the getters. clear
 * resets everything in place, and toString dumps the whole tree as nested tag-delimited text.
 */
package com.soltevo.mcctb.stats;

import com.soltevo.mcctb.utils.clibindingclasses.CLIRequestType;

import java.util.ArrayList;

public class StatsSSHConnectionsManager {
    /**
     * nLocalHostAddress is built up one step at a time through incnLocalHostAddress and reset by
     * clearnLocalHostAddress, while the other two ints are replaced wholesale by their setters.
     */
    private int nLocalHostAddress;
    private int nRemoteHostAddress;
    private int nSSHConnection;
    
    /**
     * Each counter is bumped by one through updateCounter and read back through getCount by the
     * matching inc and get methods below.
     */
    private CounterStats nAllSSHConnectionsDown = new CounterStats();
    private CounterStats nAtleastOneSSHConnectionUp = new CounterStats();
    
    private CounterStats nCLIRequestsReceived = new CounterStats();
    private CounterStats nCLIResponsesReceived = new CounterStats();
    
    /**
     * Each timing object keeps common, success and failure figures, so every update must pass the
     * outcome along with the duration.
     */
    private TimeStatsResultBased timeStatsLocalInterfacesQueried = new TimeStatsResultBased();
    private TimeStatsResultBased timeStatsConnectionsCleaned = new TimeStatsResultBased();

    /**
     * Created once and never replaced: getStatsSSHConnection hands out this same instance, and
     * clear resets it rather than swapping it.
     */
    private StatsSSHConnection statsSSHConnection = new StatsSSHConnection();
    
    /**
     * Entries are added only inside getStatsSSHCLIScheduler, so the list holds at most one entry
     * per CLIRequestType.
     */
    private ArrayList<StatsSSHCLIScheduler> statsSSHCLISchedulerList = new ArrayList<StatsSSHCLIScheduler>();
    
    public void updateTimeStatsLocalInterfacesQueried(TimeStatsResultBased.ResultType resultType, long time) {
        timeStatsLocalInterfacesQueried.updateStats(resultType, time);
    }
    public void updateTimeStatsConnectionsCleaned(TimeStatsResultBased.ResultType resultType, long time) {
        timeStatsConnectionsCleaned.updateStats(resultType, time);
    }
    
    /**
     * Each inc method adds exactly one to its own counter, so it must be called once per event and
     * not once per batch.
     */
    public void incCounterStatsAllSSHConnectionsDown() {
        nAllSSHConnectionsDown.updateCounter();
    }
    public void incCounterStatsAtleastOneSSHConnectionUp() {
        nAtleastOneSSHConnectionUp.updateCounter();
    }
    public void incCounterStatsCLIRequestsReceived() {
        nCLIRequestsReceived.updateCounter();
    }
    public void incCounterStatsCLIResponsesReceived() {
        nCLIResponsesReceived.updateCounter();
    }
    
    /**
     * Resets only the local count, so a recount starts here: clear followed by three
     * incnLocalHostAddress calls makes getnLocalHostAddress return 3.
     */
    public void clearnLocalHostAddress() {
        nLocalHostAddress = 0;
    }
    public void incnLocalHostAddress() {
        nLocalHostAddress++;
    }
    /**
     * Overwrites the value rather than adding to it, so the caller passes the full current total
     * each time.
     */
    public void setnRemoteHostAddress(int nRemoteHostAddress) {
        this.nRemoteHostAddress = nRemoteHostAddress;
    }
    public void setnSSHConnection(int nSSHConnection) {
        this.nSSHConnection = nSSHConnection;
    }
    
    public int getnSSHConnection() {
        return nSSHConnection;
    }
    public int getnRemoteHostAddress() {
        return nRemoteHostAddress;
    }
    public int getnLocalHostAddress() {
        return nLocalHostAddress;
    }
    
    public int getCounterStatsCLIRequestsReceived() {
        return nCLIRequestsReceived.getCount();
    }
    public int getCounterStatsCLIResponsesReceived() {
        return nCLIResponsesReceived.getCount();
    }
    public int getCounterStatsAllSSHConnectionsDown() {
        return nAllSSHConnectionsDown.getCount();
    }
    public int getCounterStatsAtleastOneSSHConnectionUp() {
        return nAtleastOneSSHConnectionUp.getCount();
    }

    /**
     * Returns the live object, not a copy, so anything the caller records through it shows up in
     * this manager's figures and in toString.
     */
    public TimeStatsResultBased getTimeStatsConnectionsCleaned () {
        return timeStatsConnectionsCleaned;
    }
    public TimeStatsResultBased getTimeStatsLocalInterfacesQueried () {
        return timeStatsLocalInterfacesQueried;
    }
    
    public StatsSSHConnection getStatsSSHConnection () {
        return statsSSHConnection;
    }
    /**
     * Returns the existing stats object for the given type, or creates and registers one on first
     * use, so callers always get a non-null instance. The lookup is a linear scan, which stays
     * short because the list holds at most one entry per enum constant. The node monitors' threads
     * ask at once, so the scan and the add are synchronized.
     */
    public synchronized StatsSSHCLIScheduler getStatsSSHCLIScheduler (CLIRequestType type) {
        for(StatsSSHCLIScheduler statsSSHCLIScheduler : statsSSHCLISchedulerList) {
            if(statsSSHCLIScheduler.getType().equals(type)) {
                return statsSSHCLIScheduler;
            }
        }
        // Reached only when no existing entry matched. The new object is stored before it is
        // returned, so the next call for the same type finds it instead of creating a second one.
        StatsSSHCLIScheduler statsSSHCLIScheduler = new StatsSSHCLIScheduler(type);
        statsSSHCLISchedulerList.add(statsSSHCLIScheduler);
        return statsSSHCLIScheduler;
    }
    
    /**
     * Resets the three gauges and the four counters, then clears both timing objects and the
     * nested connection stats in place, so references already handed out by the getters stay
     * attached to this manager.
     */
    public void clear() {
        nLocalHostAddress = 0;
        nRemoteHostAddress = 0;
        nSSHConnection = 0;
        nCLIRequestsReceived.clearCounter();
        nCLIResponsesReceived.clearCounter();
        nAllSSHConnectionsDown.clearCounter();
        nAtleastOneSSHConnectionUp.clearCounter();
        
        timeStatsLocalInterfacesQueried.clear();
        timeStatsConnectionsCleaned.clear();
        statsSSHConnection.clear();
        //TODO: How to clear all statsSSHCLIScheduler objects in statsSSHCLISchedulerList
    }
    
    @Override
    public String toString() {
        // Each field is wrapped in its own tag, and nested objects contribute their own toString
        // text. The scheduler list prints in ArrayList's bracketed, comma-separated form.
        StringBuilder builder = new StringBuilder();
        builder.append("<StatsSSHConnectionsManager>\n");
        
        builder.append("<nLocalHostAddress>");
        builder.append(nLocalHostAddress);
        builder.append("</nLocalHostAddress>\n");
        
        builder.append("<nRemoteHostAddress>");
        builder.append(nRemoteHostAddress);
        builder.append("</nRemoteHostAddress>\n");
        
        builder.append("<nSSHConnection>");
        builder.append(nSSHConnection);
        builder.append("</nSSHConnection>\n");

        builder.append("<nAllSSHConnectionsDown>");
        builder.append(nAllSSHConnectionsDown);
        builder.append("</nAllSSHConnectionsDown>\n");

        builder.append("<nAtleastOneSSHConnectionUp>");
        builder.append(nAtleastOneSSHConnectionUp);
        builder.append("</nAtleastOneSSHConnectionUp>\n");

        builder.append("<nCLIRequestsReceived>");
        builder.append(nCLIRequestsReceived);
        builder.append("</nCLIRequestsReceived>\n");
        
        builder.append("<nCLIResponsesReceived>");
        builder.append(nCLIResponsesReceived);
        builder.append("</nCLIResponsesReceived>\n");
        
        builder.append("<localInterfacesQueried>");
        builder.append(timeStatsLocalInterfacesQueried);
        builder.append("</localInterfacesQueried>\n");
        
        builder.append("<connectionsCleaned>");
        builder.append(timeStatsConnectionsCleaned);
        builder.append("</connectionsCleaned>\n");
        
        builder.append("<statsSSHConnection>");
        builder.append(statsSSHConnection);
        builder.append("</statsSSHConnection>\n");
        
        builder.append("<statsSSHCLISchedulerList>");
        builder.append(statsSSHCLISchedulerList);
        builder.append("</statsSSHCLISchedulerList>\n");

        
        builder.append("</StatsSSHConnectionsManager>\n");
        return builder.toString();
    }

}
