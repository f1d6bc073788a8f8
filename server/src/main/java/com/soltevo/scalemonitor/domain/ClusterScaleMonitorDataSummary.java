package com.soltevo.scalemonitor.domain;

import com.soltevo.dfm.migrations.versions.version10.Version10EventConstants.Severity;
import com.soltevo.ipc.domain.resource.DsAudit;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

/**
 * An object to store evaluated scale monitor values for a cluster.
 *
 */
public class ClusterScaleMonitorDataSummary
{
    /**
     * Define all possible scale monitor event level for cluster
     *
     */
    public static enum EventLevel
    {
        /**
         * The order in which the constants are declared fixes their ordinal() and compareTo order.
         * Reordering them changes any code that depends on either.
         */
        OUT_OF_MEMORY_ERROR(Severity.CRITICAL, "Jvm throws OutOfMemoryError during poll"), 
        UNSUCCESS_POLL(Severity.CRITICAL, "Found unsuccess poll durning checked period"), 
        MISSING_POLL_ENTRY(Severity.CRITICAL, "Missing Entry in opm.aquisition_info table"), 
        WOULD_CATCHUP(Severity.NORMAL, "Acquisition Unit is running historical poll, it is fast enough to catch up time"), 
        WONT_CATCHUP(Severity.CRITICAL, "Acquisition Unit is running historical poll, it is not fast enough to catch up time"), 
        UNEXPECTED_HISTORICAL_POLL(Severity.WARNING, "Found unexpected historical poll"), 
        CLUSTER_COLLECTION_OVERLAPS(Severity.CRITICAL, "Data collection is taking too long on this cluster"), 
        CLUSTER_ANALYSIS_OVERLAPS(Severity.WARNING, "Data analysis is taking too long on cluster"), 
        // The default normal EventLevel for cluster
        NORMAL(Severity.NORMAL, "Acquisition Unit is on good condition");

        String messageDetail;
        Severity  severity;

        /**
         * The severity decides how serious the event is. The message text is what toString prints
         * as eventMessage.
         */
        EventLevel(Severity severity, String messageDetail)
        {
            this.messageDetail = messageDetail;
            this.severity = severity;
        }

        public Severity getSeverity() {
            return this.severity;
        }
        
    }

    /** the cluster which ScaleMonitor Data Summary belongs to. */
    ClusterInfo  clusterInfo;

    /** the event level for ScaleMonitor Data Summary. */
    EventLevel eventLevel;

    /** the time period for which the statistics are applicable. */
    private long startTime;

    /** the time period for which the statistics are applicable. */
    private long endTime;

    /**
     *  the analysis parameters.
     */
    
    private int totalPolls;
    
    private int expectedPolls;
    
    private int successPolls;
    
    private int historicalPolls;
    
    private int collectionOverlapPolls;
    
    private int analysisOverlapPolls;
    
    private float criticalThreshold;
    
    private float warningThreshold;
    
    /**
     *  Metrics
     */
    private long lastPollCollectionDuration;
    private long lastPollAnalysisDuration;
    private long pollingInterval;
    
    /**
     *  Audit data
     */
    private List<DsAudit> dsAudits;
    

    /**
     * Copies every field from the builder, including the -1 "not set" markers, so the summary
     * reports exactly what the caller supplied and nothing more.
     */
    private ClusterScaleMonitorDataSummary(Builder builder)
    {
        this.clusterInfo = builder.clusterInfo;
        this.eventLevel = builder.eventLevel;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.totalPolls = builder.totalPolls;
        this.expectedPolls = builder.expectedPolls;
        this.successPolls = builder.successPolls;
        this.historicalPolls = builder.historicalPolls;
        this.collectionOverlapPolls = builder.collectionOverlapPolls;
        this.analysisOverlapPolls = builder.analysisOverlapPolls;
        this.criticalThreshold = builder.criticalThreshold;
        this.warningThreshold = builder.warningThreshold;
        this.lastPollCollectionDuration = builder.lastPollCollectionDuration;
        this.lastPollAnalysisDuration = builder.lastPollAnalysisDuration;
        this.pollingInterval = builder.pollingInterval;
        // The list reference is kept as is, so later changes made to the caller's list show up in
        // this summary and in toString.
        this.dsAudits = builder.dsAudits;
    }

    /**
     * Only the constructor is required. Each optional setter returns this so calls can be chained,
     * and a setter called again overwrites the earlier value.
     */
    public static class  Builder
    {
        // mandatory field
        ClusterInfo  clusterInfo;

        // mandatory field
        EventLevel eventLevel;
        
        /**
         * The period for ScaleMonitor raw data summary
         */
        long startTime = -1;
        /**
         * Every optional field starts at -1, which toString reads as "not set". A builder that
         * only calls the constructor produces a summary with no statistics.
         */
        long endTime = -1;
        
        /**
         * The statistics collected for checking scale issue
         */
        int totalPolls = -1;
        
        int expectedPolls = -1;
        
        int successPolls = -1;
        
        float warningThreshold = -1;
        
        int historicalPolls = -1;
        
        int collectionOverlapPolls = -1;
        
        int analysisOverlapPolls = -1;
        
        float criticalThreshold = -1;
        
        /**
         *  Metrics
         */
        long lastPollCollectionDuration = -1;
        long lastPollAnalysisDuration = -1;
        long pollingInterval = -1;
        
        List<DsAudit> dsAudits;
        

        /**
         * Both dates are converted to epoch milliseconds at once, so a null startTime or endTime
         * throws a NullPointerException here. The cluster and event level have no check at this
         * point.
         */
        public Builder(ClusterInfo clusterInfo, EventLevel eventLevel, Date startTime, Date endTime)
        {
            this.clusterInfo = clusterInfo;
            this.eventLevel = eventLevel;
            this.startTime = startTime.getTime();
            this.endTime = endTime.getTime();
        }

        public Builder totalPolls(int totalPolls)
        {
            this.totalPolls = totalPolls;
            return this;
        }

        public Builder expectedPolls(int expectedPolls)
        {
            this.expectedPolls = expectedPolls;
            return this;
        }
        public Builder successPolls(int successPolls)
        {
            this.successPolls = successPolls;
            return this;
        }
        public Builder historicalPolls(int historicalPolls)
        {
            this.historicalPolls = historicalPolls;
            return this;
        }
        public Builder collectionOverlapPolls(int collectionOverlapPolls)
        {
            this.collectionOverlapPolls = collectionOverlapPolls;
            return this;
        }
        public Builder analysisOverlapPolls(int analysisOverlapPolls)
        {
            this.analysisOverlapPolls = analysisOverlapPolls;
            return this;
        }
        public Builder criticalThreshold(float criticalThreshold)
        {
            this.criticalThreshold = criticalThreshold;
            return this;
        }
        public Builder warningThreshold(float warningThreshold)
        {
            this.warningThreshold = warningThreshold;
            return this;
        }
        public Builder lastPollCollectionDuration(long lastPollCollectionDuration)
        {
            this.lastPollCollectionDuration = lastPollCollectionDuration;
            return this;
        }
        public Builder lastPollAnalysisDuration(long lastPollAnalysisDuration)
        {
            this.lastPollAnalysisDuration = lastPollAnalysisDuration;
            return this;
        }
        
        public Builder pollingInterval(long pollingInterval)
        {
            this.pollingInterval = pollingInterval;
            return this;
        }
        public Builder dsAudits(List<DsAudit> dsAudits)
        {
            this.dsAudits = dsAudits;
            return this;
        }

        /**
         * Returns a new summary on each call, so one builder can produce several summaries that
         * share the same values.
         */
        public ClusterScaleMonitorDataSummary build()
        {
            return new ClusterScaleMonitorDataSummary(this);
        }
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // clusterInfo and eventLevel are dereferenced without a null check, so toString throws a
        // NullPointerException if either one is null.
        sb.append("ClusterScaleMonitorDataSummary [").append("clusterId=").append(clusterInfo.getClusterId())
        .append(", clusterName=").append(clusterInfo.getClusterName())
        .append(", eventLevel=").append(eventLevel)
        .append(", eventMessage=").append(eventLevel.messageDetail)
        .append(", startTime=").append(startTime)
        .append(", endTime=").append(endTime); 
        // Every statistic and metric uses -1 to mean "not supplied", and toString leaves those
        // out. A real value of -1 would also be hidden, so callers should not store -1 as a real
        // measurement.
        if(totalPolls != -1)
        {
            sb.append(", totalPolls=").append(totalPolls);
        }
        if(expectedPolls != -1)
        {
            sb.append(", expectedPolls=").append(expectedPolls);
        }
        if(successPolls != -1)
        {
            sb.append(", successPolls=").append(successPolls);
        }
        if(historicalPolls != -1)
        {
            sb.append(", historicalPolls=").append(historicalPolls);
        }
        if(collectionOverlapPolls != -1)
        {
            sb.append(", collectionOverlapPolls=").append(collectionOverlapPolls);
        }
        if(analysisOverlapPolls != -1)
        {
            sb.append(", analysisOverlapPolls=").append(analysisOverlapPolls);
        }
        // The float thresholds are checked against the int literal -1, which is widened to -1.0f.
        // Only an exact -1.0f counts as unset.
        if(criticalThreshold != -1)
        {
            sb.append(", criticalThreshold=").append(criticalThreshold);
        }
        if(warningThreshold != -1)
        {
            sb.append(", warningThreshold=").append(warningThreshold);
        }
        if(lastPollCollectionDuration != -1)
        {
            sb.append(", lastPollCollectionDuration=").append(lastPollCollectionDuration);
        }
        if(lastPollAnalysisDuration != -1)
        {
            sb.append(", lastPollAnalysisDuration=").append(lastPollAnalysisDuration);
        }
        if(pollingInterval != -1)
        {
            sb.append(", pollingInterval=").append(pollingInterval);
        }
        // A null list means no audit data and prints nothing. An empty list prints "dsAudits=[]".
        if(dsAudits != null)
        {
            sb.append(", dsAudits=[");
            int i = 0;
            for(DsAudit dsAudit : dsAudits)
            {
                sb.append(MessageFormat.format("[DsAudit: starttime={0}, endtime={1}, status={2}]", dsAudit.getStarttime(), dsAudit.getEndtime(), dsAudit.getStatus()));
                // The separator goes between items only. With three audits that gives "a, b, c",
                // with no trailing comma.
                if(i != dsAudits.size() -1)
                {
                    sb.append(", ");
                }
                i++;
            }
            sb.append("]");
        }
        sb.append("]");
        return sb.toString();
    }

    //This is a getter method for the field clusterInfo.
    public ClusterInfo getClusterInfo() {
        return clusterInfo;
    }


    //This is a setter method for the field clusterInfo.
    public void setClusterInfo(ClusterInfo clusterInfo) {
        this.clusterInfo = clusterInfo;
    }


    //This is a getter method for the field eventLevel.
    public EventLevel getEventLevel() {
        return eventLevel;
    }


    //This is a setter method for the field eventLevel.
    public void setEventLevel(EventLevel eventLevel) {
        this.eventLevel = eventLevel;
    }


    //This is a getter method for the field startTime.
    public long getStartTime() {
        return startTime;
    }


    //This is a setter method for the field startTime.
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    //This is a getter method for the field endTime.
    public long getEndTime() {
        return endTime;
    }


    //This is a setter method for the field endTime.
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    //This is a getter method for the field totalPolls.
    public int getTotalPolls() {
        return totalPolls;
    }


    //This is a setter method for the field totalPolls.
    public void setTotalPolls(int totalPolls) {
        this.totalPolls = totalPolls;
    }


    //This is a getter method for the field expectedPolls.
    public int getExpectedPolls() {
        return expectedPolls;
    }


    //This is a setter method for the field expectedPolls.
    public void setExpectedPolls(int expectedPolls) {
        this.expectedPolls = expectedPolls;
    }


    //This is a getter method for the field successPolls.
    public int getSuccessPolls() {
        return successPolls;
    }


    //This is a setter method for the field successPolls.
    public void setSuccessPolls(int successPolls) {
        this.successPolls = successPolls;
    }


    //This is a getter method for the field historicalPolls.
    public int getHistoricalPolls() {
        return historicalPolls;
    }


    //This is a setter method for the field historicalPolls.
    public void setHistoricalPolls(int historicalPolls) {
        this.historicalPolls = historicalPolls;
    }


    //This is a getter method for the field collectionOverlapPolls.
    public int getCollectionOverlapPolls() {
        return collectionOverlapPolls;
    }


    //This is a setter method for the field collectionOverlapPolls.
    public void setCollectionOverlapPolls(int collectionOverlapPolls) {
        this.collectionOverlapPolls = collectionOverlapPolls;
    }


    //This is a getter method for the field analysisOverlapPolls.
    public int getAnalysisOverlapPolls() {
        return analysisOverlapPolls;
    }


    //This is a setter method for the field analysisOverlapPolls.
    public void setAnalysisOverlapPolls(int analysisOverlapPolls) {
        this.analysisOverlapPolls = analysisOverlapPolls;
    }


    //This is a getter method for the field criticalThreshold.
    public float getCriticalThreshold() {
        return criticalThreshold;
    }


    //This is a setter method for the field criticalThreshold.
    public void setCriticalThreshold(float criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }


    //This is a getter method for the field warningThreshold.
    public float getWarningThreshold() {
        return warningThreshold;
    }


    //This is a setter method for the field warningThreshold.
    public void setWarningThreshold(float warningThreshold) {
        this.warningThreshold = warningThreshold;
    }


    //This is a getter method for the field lastPollCollectionDuration.
    public long getLastPollCollectionDuration() {
        return lastPollCollectionDuration;
    }


    //This is a setter method for the field lastPollCollectionDuration.
    public void setLastPollCollectionDuration(long lastPollCollectionDuration) {
        this.lastPollCollectionDuration = lastPollCollectionDuration;
    }


    //This is a getter method for the field lastPollAnalysisDuration.
    public long getLastPollAnalysisDuration() {
        return lastPollAnalysisDuration;
    }


    //This is a setter method for the field lastPollAnalysisDuration.
    public void setLastPollAnalysisDuration(long lastPollAnalysisDuration) {
        this.lastPollAnalysisDuration = lastPollAnalysisDuration;
    }


    //This is a getter method for the field pollingInterval.
    public long getPollingInterval() {
        return pollingInterval;
    }


    //This is a setter method for the field pollingInterval.
    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }


    //This is a getter method for the field dsAudits.
    public List<DsAudit> getDsAudits() {
        return dsAudits;
    }


    //This is a setter method for the field dsAudits.
    public void setDsAudits(List<DsAudit> dsAudits) {
        this.dsAudits = dsAudits;
    }

}
