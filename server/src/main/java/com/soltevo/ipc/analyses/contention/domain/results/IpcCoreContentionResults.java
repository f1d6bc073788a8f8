/*
 * Holds the outcome of a contention analysis for one element resource: the analysed time window,
 * trend, threshold policy data, notification level, trigger flag, root-cause description and
 * remediations, plus the contending and workload details. The constructor fixes the resource,
 * window and trend and fills in defaults. Other code sets the remaining fields afterwards through
 * setters. The create-new methods hand out fresh detail and stat-result objects of the matching
 * types for that code to fill. toString(indent) renders everything as indented lines and passes
 * the same indent to the nested contending and workload info.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.contention.domain.matrix.RootCauseMessages;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.dataMining.Utils;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;

import java.util.Date;
import java.util.Set;

public class IpcCoreContentionResults implements ICoreContentionResults<IpcCoreContentionResults, StatType,
        IpcContentionAnalysisResource, ElementType, IpcContendingInfo, IpcContentionAnalysisSourceType,
        IpcStatResults, IpcContentionAnalysisStatistic, IpcContentionAnalysisTrendType, IpcWorkloadInfo> {
    private IpcContentionAnalysisResource elementResource;
    private IpcContendingInfo contendingInfo; // TODO: what is difference between contendingInfo and workLoadInfo, do we need both?
    private IpcWorkloadInfo workLoadInfo;
    private long thresholdPolicyId;
    private AnalysisThresholdResult.ResultType resultType;
    private TCIPolicyType tciPolicyType;
    /**
     * Starts at NONE so toString can call toString on it; setting it to null would make toString
     * throw.
     */
    private Notification.Level notificationLevel = Notification.Level.NONE;
    /**
     * Null means not yet decided, and toString leaves the line out in that case.
     */
    private Boolean isTriggered;
    private Date startTime;
    private Date endTime;
    private IpcContentionAnalysisTrend trend;
    private RootCauseMessages description;
    private Set<RootCauseMessages> remediation;

    public IpcCoreContentionResults(IpcContentionAnalysisResource contentionResource, Date startTime, Date endTime,
                                    IpcContentionAnalysisTrend trend) {

        // Defaults built from the current date, kept when either window bound passed in is null.
        this.startTime = DateUtil.setDateTime(new Date(), 0, 0, 0);
        this.endTime = DateUtil.setDateTime(new Date(), 0, 0, 0);

        // Defaults to DESC_UNKNOWN so getDescriptionMessage and toString have a message before
        // setDescription runs.
        this.description = RootCauseMessages.DESC_UNKNOWN;
        this.elementResource = contentionResource;
        // Results default to DYNAMIC with no TCI policy type until the setters change them.
        this.resultType = AnalysisThresholdResult.ResultType.DYNAMIC;
        this.tciPolicyType = null;
        this.trend = trend;

        // copy over the values of start/end time in the constructor
        if (endTime != null && startTime != null) {
            this.startTime = Utils.getCopyOf(startTime);
            this.endTime = Utils.getCopyOf(endTime);
        }
    }

    /**
     * Get the element resource
     *
     * @return IpcContentionAnalysisResource
     */
    @Override
    public IpcContentionAnalysisResource getElementResource() {
        return elementResource;
    }

    @Override
    public void setElementResource(IpcContentionAnalysisResource resource) {
        this.elementResource = resource;
    }

    @Override
    public IpcContendingInfo getContendingInfo() {
        return contendingInfo;
    }

    @Override
    public IpcWorkloadInfo getWorkLoadInfo() {
        return workLoadInfo;
    }

    @Override
    public void setWorkLoadInfo(IpcWorkloadInfo workloadInfo) {
        this.workLoadInfo = workloadInfo;
    }

    @Override
    public IpcWorkloadInfo createNewWorkloadInfo() {
        return new IpcWorkloadInfo();
    }

    public long getThresholdPolicyId() {
        return thresholdPolicyId;
    }

    public void setThresholdPolicyId(long thresholdPolicyId) {
        this.thresholdPolicyId = thresholdPolicyId;
    }

    public AnalysisThresholdResult.ResultType getResultType() {
        return resultType;
    }

    public void setResultType(AnalysisThresholdResult.ResultType resultType) {
        this.resultType = resultType;
    }

    public TCIPolicyType getTciPolicyType() {
        return tciPolicyType;
    }

    public void setTciPolicyType(TCIPolicyType tciPolicyType) {
        this.tciPolicyType = tciPolicyType;
    }

    public Notification.Level getNotificationLevel() {
        return notificationLevel;
    }

    public void setNotificationLevel(Notification.Level notificationLevel) {
        this.notificationLevel = notificationLevel;
    }

    public Boolean isTriggered() {
        return isTriggered;
    }

    public void setTriggered(Boolean isTriggered) {
        this.isTriggered = isTriggered;
    }

    @Override
    public IpcContendingInfo createNewContendingInfo() {
        return new IpcContendingInfo();
    }

    @Override
    public IpcStatResults createNewStatResults(StatType csType) {
        return new IpcStatResults(csType);
    }

    public Date getStartTime() {
        // Returns the result of Utils.getCopyOf rather than the field itself, the same way the
        // constructor stores the dates it is given.
        return Utils.getCopyOf(startTime);
    }

    public Date getEndTime() {
        return Utils.getCopyOf(endTime);
    }

    @Override
    public void setContendingInfo(IpcContendingInfo contendingInfo) {
        this.contendingInfo = contendingInfo;
    }

    @Override
    public IpcContentionAnalysisTrend getTrend() {
        return trend;
    }

    public void setDescription(RootCauseMessages observation) {
        this.description = observation;
    }

    public RootCauseMessages getDescription() {
        return description;
    }

    public String getDescriptionMessage() {
        // Requires a non-null description; after setDescription(null) this call, and so toString,
        // would throw.
        return description.getMessageProperty();
    }

    /**
     * Stores the set as given and getRemediations returns that same reference; it is null until
     * this is called.
     */
    public void setRemediations(Set<RootCauseMessages> cause) {
        this.remediation = cause;
    }

    public Set<RootCauseMessages> getRemediations() {
        return remediation;
    }

    @Override
    public String toString() {
        // Same as toString(""), so every line starts at the left margin.
        return this.toString("");
    }

    /**
     * Should be used with specified indent
     *
     * @return string representation
     */
    public String toString(String indent) {
        StringBuilder str = new StringBuilder();
        if (elementResource != null) {
            // Each entry begins with a newline plus the indent, so the output starts with a line
            // break and nests under whatever line the caller printed before it.
            str.append("\n" + indent + "Element Resource: " + elementResource.getName() + "(" + elementResource.getId()
                    + ") Type: " + elementResource.getDetailedResourceType());
        }
        if (trend != null) {
            str.append("\n" + indent + "Trend: " + trend);
        } else {
            str.append("\n" + indent + "Trend Non-Existing");
        }
        // Prints the raw fields directly rather than going through the getters.
        str.append("\n" + indent + "Start Time: " + startTime);
        str.append("\n" + indent + "End Time: " + endTime);
        str.append("\n" + indent + "Observation: " + getDescriptionMessage());
        str.append("\n" + indent + "ThresholdPolicyId: " + getThresholdPolicyId());
        str.append("\n" + indent + "ResultType: " + getResultType());
        str.append("\n" + indent + "notification: " + getNotificationLevel().toString());

        if (isTriggered != null) {
            str.append("\n" + indent + "IsTriggered: " + isTriggered);
        }
        if (contendingInfo != null) {
            // The nested info objects get the same indent and append their own lines after these.
            str.append(contendingInfo.toString(indent));
        }
        if (workLoadInfo != null) {
            str.append(workLoadInfo.toString(indent));
        }
        return str.toString();
    }

}
