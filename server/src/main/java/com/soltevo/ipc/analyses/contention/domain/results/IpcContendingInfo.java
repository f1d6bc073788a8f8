/*
 * Collects the per-analysis state that the contention library reads and writes through
 * IContendingInfo: workload result objects, contention statistics, per-statistic results, the
 * configured trend type and resource types, and a result code. Lists start empty and the result
 * code starts as SUCCESS. setNotEnoughStatsResultCode, setNoStatsResultCode and
 * setFailedResultCode can only move it to a non-success code. Getters for most lists return
 * read-only views, and setters copy the incoming lists, so later changes to a caller's list do not
 * reach this object. Work-load objects are the exception: that list is returned directly and
 * callers can change it.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.narwhal.contention.domain.IContendingInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;

@SuppressFBWarnings(value = "URF_UNREAD_FIELD", justification = "Set methods for triggeredResources and "
        + "confidenceLevel need to be written since IContendingInfo interface is implemented")
public class IpcContendingInfo
        implements
        IContendingInfo<
                    IpcContendingInfo,
                    IpcCoreContentionResults,
                    StatType,
                    IpcContentionAnalysisResource,
                    ElementType,
                    IpcContentionAnalysisSourceType,
                    IpcStatResults,
                    IpcContentionAnalysisStatistic,
                    IpcContentionAnalysisTrendType,
                    IpcWorkloadInfo> {

    /**
     * Returned as is by getWorkLoadObjects, so callers may modify it directly;
     * removeWorkLoadObject and removeAllWorkLoadObjects act on the same list.
     */
    private List<IpcCoreContentionResults> workLoadObjects = Lists.newArrayList();
    /**
     * Unlike the other lists, this starts as null and stays null until setBestSourceType runs.
     */
    private List<IpcContentionAnalysisSourceType> bestSourceType;
    private List<IpcStatResults> statResults = Lists.newArrayList();
    /**
     * Starts as SUCCESS. The result-code setters can only replace it with FAILED, NO_STATS or
     * NOT_ENOUGH_STATS, so it never becomes null.
     */
    private IpcContentionAnalysisResultCode resultCode = IpcContentionAnalysisResultCode.SUCCESS;
    private IpcContentionAnalysisTrendType confTrendType = IpcContentionAnalysisTrendType.DISK_UTILIZATION;
    private List<ElementType> confWorkLoadResource = Lists.newArrayList();
    private List<StatType> workloadStatistic = Lists.newArrayList();
    private List<IpcContentionAnalysisStatistic> csList = Lists.newArrayList();
    private List<StatType> contentionStatistic = Lists.newArrayList();
    private List<IpcCoreContentionResults> discountedWorkLoadObjects = Lists.newArrayList();

    @Override
    public List<IpcCoreContentionResults> getWorkLoadObjects() {
        return this.workLoadObjects;
    }

    @Override
    public int getNumOfWorkLoadObjects() {
        return this.workLoadObjects.size();
    }

    /**
     * Removes by position; an index outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    public void removeWorkLoadObject(int index) {
        this.workLoadObjects.remove(index);
    }

    @Override
    public void removeAllWorkLoadObjects() {
        this.workLoadObjects.clear();
    }

    public void setConfidenceLevel(int level) {
        // Not implemented
    }

    public boolean isBestSourceTypeArrayLun() {
        return false;
    }

    /**
     * Returns null, not an empty list, when no source type was set; otherwise it returns a
     * read-only view of the stored copy.
     */
    public List<IpcContentionAnalysisSourceType> getBestSourceType() {
        if (this.bestSourceType == null) {
            return null;
        }
        return Collections.unmodifiableList(bestSourceType);
    }

    public void setBestSourceType(List<IpcContentionAnalysisSourceType> bestSourceType) {
        // Copies the input, so the caller's list is detached. Guava rejects a null argument with
        // NullPointerException.
        this.bestSourceType = Lists.newArrayList(bestSourceType);
    }

    public void setNotEnoughStatsResultCode() {
        this.resultCode = IpcContentionAnalysisResultCode.NOT_ENOUGH_STATS;
    }

    public void setNoStatsResultCode() {
        this.resultCode = IpcContentionAnalysisResultCode.NO_STATS;
    }

    public void setFailedResultCode() {
        this.resultCode = IpcContentionAnalysisResultCode.FAILED;
    }

    /**
     * Enum constants are singletons, so == matches exactly one state.
     */
    public boolean isResultCodeSuccess() {
        return this.resultCode == IpcContentionAnalysisResultCode.SUCCESS;
    }

    public List<IpcStatResults> getStatResults() {
        return Collections.unmodifiableList(statResults);
    }

    public List<ElementType> getConfWorkLoadResource() {
        return Collections.unmodifiableList(confWorkLoadResource);
    }

    public List<StatType> getWorkloadStatistic() {
        return Collections.unmodifiableList(workloadStatistic);
    }

    /**
     * The view is read-only, but the statistic objects inside are the same instances that were
     * added, so callers can still change them in place.
     */
    @Override
    public List<IpcContentionAnalysisStatistic> getCsList() {
        return Collections.unmodifiableList(csList);
    }

    // Not immutable as the cs statistic should be referenced and modified by the interface
    @Override
    public void addCsList(IpcContentionAnalysisStatistic cs) {
        this.csList.add(cs);
    }

    @Override
    public void addWorkLoadObject(IpcCoreContentionResults coreContentionResults) {
        workLoadObjects.add(coreContentionResults);
    }

    /**
     * Appends every element of the given list in order; duplicates are kept.
     */
    public void addWorkLoadObjects(List<IpcCoreContentionResults> coreContentionResults) {
        workLoadObjects.addAll(coreContentionResults);
    }

    public void setWorkloadStatistic(List<StatType> workloadStatistic) {
        this.workloadStatistic = Lists.newArrayList(workloadStatistic);
    }

    public List<StatType> getContentionStatistic() {
        return Collections.unmodifiableList(contentionStatistic);
    }

    public void setContentionStatistic(List<StatType> contentionStatistic) {
        this.contentionStatistic = Lists.newArrayList(contentionStatistic);
    }

    // Adds the result, or replaces an equal one already present
    @Override
    public void addStatResults(IpcStatResults statResult) {

        // indexOf uses IpcStatResults.equals, so a result equal to one already stored takes its
        // position instead of growing the list. Only the first equal entry is replaced.
        int i = statResults.indexOf(statResult);

        if (i == -1) {
            // New Object
            statResults.add(statResult);
        } else {
            // Set old instance to this one
            statResults.set(i, statResult);
        }
    }


    public void setConfWorkLoadResource(List<ElementType> detailedResourceType) {
        this.confWorkLoadResource = Lists.newArrayList(detailedResourceType);
    }

    // Not implemented
    public void setTriggeredResources(List<IpcContentionAnalysisResource> triggeredResourceList) {
    }

    @Override
    public IpcContentionAnalysisTrendType getConfTrendType() {
        return confTrendType;
    }

    @Override
    public void setConfTrendType(IpcContentionAnalysisTrendType trendType) {
        this.confTrendType = trendType;
    }

    /**
     * Never throws on a null code, because resultCode is initialised and only ever set to enum
     * constants.
     */
    public String getResultCodeString() {
        return this.resultCode.toString();
    }

    public IpcContentionAnalysisResultCode getResultCode() {
        return this.resultCode;
    }

    @Override
    public void addDiscountedWorkLoadObject(IpcCoreContentionResults coreContentionResults) {
        this.discountedWorkLoadObjects.add(coreContentionResults);
    }

    /**
     * A linear scan that returns the first result whose statistic name is the given type by
     * reference (==). It returns null when none matches or the list is empty.
     */
    public IpcStatResults getStatResults(StatType statType) {
        for (IpcStatResults sr : statResults) {
            if (sr.getStatisticName() == statType) {
                return sr;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return toString("");
    }

    /**
     * Prefixes every line with indent so the dump can nest inside another object's output.
     */
    public String toString(String indent) {
        StringBuilder str = new StringBuilder();
        str.append("\n" + indent + "Conf Trend: " + confTrendType);
        str.append("\n" + indent + "Contention Stat: " + contentionStatistic);
        str.append("\n" + indent + "Workload Stat: " + workloadStatistic);
        if (confWorkLoadResource!= null) {
            str.append("\n" + indent + "Configured Workload Resources: " + confWorkLoadResource);
        }
        str.append("\n" + indent + "Result Code: " + resultCode);
        // Prints NULL when setBestSourceType has never been called.
        if(bestSourceType != null)
            str.append("\n" + indent + "Best Source Type: " + bestSourceType);
        else
            str.append("\n" + indent + "Best Source Type: NULL");

        if (statResults != null) {
            for (IpcStatResults stat : statResults) {
                str.append("\n\n" + indent + "Contention Stat Results:" + stat);
            }
        }
        str.append("\n\n" + indent + "Statistics:");
        // For each statistic object, prints its workload id followed by one value per configured
        // contention statistic type. With no contention types set, only the ids appear.
        for (IpcContentionAnalysisStatistic cs : csList) {
            str.append("\n" + indent + "\t" + "CS workload Id: " + cs.getWorkloadId());

            for (StatType type : contentionStatistic) {
                str.append("  " + type + " Contention: " + cs.getValueByType(type));
            }
        }
        // Each workload object is printed with its own tab indent, not with indent.
        if (!workLoadObjects.isEmpty()) {
            str.append("\n\n" + indent + "WorkLoad Objects: [");
            for (IpcCoreContentionResults workload : workLoadObjects) {
                str.append("\n" + workload.toString("\t"));
            }
            str.append("\n]");
        }

        return str.toString();
    }
}
