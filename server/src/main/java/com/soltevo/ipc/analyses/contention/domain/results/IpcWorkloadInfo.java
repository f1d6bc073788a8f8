/*
 * Carries the workload side of a contention result: a list of correlated statistics, a list of
 * per-stat-type results, the contender type, a trigger state, the actual resource id, threshold
 * information and two correlation factors. Analysis code appends correlated statistics through
 * addCsList and stores stat results through addStatResults, which replaces an equal entry instead
 * of adding a duplicate. Readers get the lists only as read-only views or look up one result by
 * stat type. toString(indent) prints the fields and then each stat result with the same indent.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.IWorkloadInfo;

import java.util.Collections;
import java.util.List;

public class IpcWorkloadInfo implements IWorkloadInfo<IpcStatResults, IpcContentionAnalysisStatistic, StatType,
        IpcContentionAnalysisSourceType> {
    private List<IpcContentionAnalysisStatistic> csList = Lists.newArrayList();
    private ContentionAnalysisWLContenderType contType = ContentionAnalysisWLContenderType.OTHER;

    /**
     * NOT_A_TRIGGER is the starting state; the other states are set only through setTriggerState.
     */
    public enum TriggerState {NOT_A_TRIGGER, TRIGGER, INSIGNIFICANT_TRIGGER}

    private TriggerState triggerState = TriggerState.NOT_A_TRIGGER;
    private Long actualResourceId;
    /**
     * Both correlation factors start at 0f; the RT-UI one is exposed through getCorrelationRTUI,
     * and the IO-UI one appears only in toString.
     */
    private Float correlationIOUI = 0f;
    private Float correlationRTUI = 0f;
    private boolean isPrimaryThreshold;
    private Long thresholdId;
    private List<IpcStatResults> statResults = Lists.newArrayList();

    public List<IpcStatResults> getStatResults() {
        return Collections.unmodifiableList(statResults);
    }

    @Override
    public IpcStatResults getStatResults(StatType statName) {
        // Linear scan that returns the first result whose stat name equals statName, or null when
        // none matches; statName must be non-null because equals is called on it.
        for (IpcStatResults sr : statResults) {
            if (statName.equals(sr.getStatisticName())) {
                return sr;
            }
        }
        return null;
    }

    @Override
    public void addCsList(IpcContentionAnalysisStatistic correlatedStatistic) {
        csList.add(correlatedStatistic);
    }

    @Override
    public List<IpcContentionAnalysisStatistic> getCsList() {
        return Collections.unmodifiableList(csList);
    }

    @Override
    public void addStatResults(IpcStatResults statResult) {
        // IpcStatResults.equals decides the match, so an equal result overwrites the entry at its
        // position and keeps the list order, while a result with no equal entry is appended.
        int i = statResults.indexOf(statResult);
        if (i == -1) {
            statResults.add(statResult);
        } else {
            statResults.set(i, statResult);
        }
    }

    @Override
    public ContentionAnalysisWLContenderType getContType() {
        return contType;
    }

    @Override
    public void setContType(ContentionAnalysisWLContenderType contType) {
        // toString calls toString on the contender type, so it must not be set to null.
        this.contType = contType;
    }

    @Override
    public Float getCorrelationRTUI() {
        return correlationRTUI;
    }

    public TriggerState getTriggerState() {
        return triggerState;
    }

    public void setTriggerState(TriggerState triggerState) {
        this.triggerState = triggerState;
    }

    public Long getActualResourceId() {
        return actualResourceId;
    }

    public void setActualResourceId(Long actualResourceId) {
        this.actualResourceId = actualResourceId;
    }

    public boolean isPrimaryThreshold() {
        return isPrimaryThreshold;
    }

    public void setPrimaryThreshold(boolean isPrimaryThreshold) {
        this.isPrimaryThreshold = isPrimaryThreshold;
    }

    public Long getThresholdId() {
        return thresholdId;
    }

    public void setThresholdId(Long thresholdId) {
        this.thresholdId = thresholdId;
    }

    @Override
    public String toString() {
        return this.toString("");
    }

    /**
     * Should be used with specified indent
     *
     * @return string representation
     */
    public String toString(String indent) {
        StringBuilder str = new StringBuilder();
        str.append("\n" + indent + "Correlated Statistics size: " + csList.size());
        str.append("\n" + indent + "RT-UI Correlation Factor: " + correlationRTUI);
        str.append("\n" + indent + "IO-UI Correlation Factor: " + correlationIOUI);
        str.append("\n" + indent + "Contender Type: " + getContType().toString());
        str.append("\n" + indent + "Trigger State: " + triggerState);
        str.append("\n" + indent + "Actual Resource ID: " + actualResourceId);
        str.append("\n" + indent + "Is Primary Threshold: " + isPrimaryThreshold);
        str.append("\n" + indent + "Threshold ID: " + thresholdId);
        for (IpcStatResults sr : statResults) {
            str.append(sr.toString(indent));
        }
        return str.toString();
    }

}
