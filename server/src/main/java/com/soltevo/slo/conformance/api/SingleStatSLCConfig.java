/*
 * Pairs a risk and an incident threshold configuration for one statistic type. The setters that
 * take raw parameters build an SLCConfig tagged RISK or INCIDENT, require both configs to share
 * one statistic type and record that type on first use. The overloads taking a ready SLCConfig,
 * the remove methods and setStatType each change one field with no such check. equals and hashCode
 * look only at the two configs, so instances that differ only in statType count as equal.
 */
package com.soltevo.slo.conformance.api;

import com.soltevo.slo.conformance.domain.SLCConfig;

import java.io.Serializable;

public class SingleStatSLCConfig implements Serializable {
    /**
     * Null until a parameterised setter or setStatType sets it; the remove methods leave it as is,
     * so it can outlive both configs.
     */
    private ConformanceStatType statType = null;
    private SLCConfig riskConfig;
    private SLCConfig incidentConfig;

    public void setRiskConfig(int windowSizeMin, float conformingPercentage, ConformanceStatType statisticType,
            float statThreshold, ConformanceOperation operation, ChangeType changeType) {
        // Compares by int value: setting risk with LATENCY and then incident with IOPS throws,
        // while LATENCY again passes and replaces the config.
        if(this.statType != null && this.statType.getValue() != statisticType.getValue()) {
            throw new IllegalArgumentException("Statistic Type for Configuration needs to be the same for both Risk and Incident");
        }
        // statType is assigned before the SLCConfig is built, so it is already recorded if that
        // construction throws.
        this.statType = statisticType;
        riskConfig = new SLCConfig(ConformanceType.RISK, windowSizeMin, conformingPercentage, statThreshold, operation, changeType);
    }

    public void setIncidentConfig(int windowSizeMin, float conformingPercentage, ConformanceStatType statisticType,
            float statThreshold, ConformanceOperation operation, ChangeType changeType) {
        if(this.statType != null && this.statType.getValue() != statisticType.getValue()) {
            throw new IllegalArgumentException("Statistic Type for Configuration needs to be the same for both Risk and Incident");
        }
        this.statType = statisticType;
        incidentConfig =
                new SLCConfig(ConformanceType.INCIDENT, windowSizeMin, conformingPercentage, statThreshold, operation, changeType);
    }

    public ConformanceStatType getStatType() {
        return statType;
    }

    /**
     * Replaces the recorded type without comparing it to existing configs; later parameterised
     * setters check against whatever is set here.
     */
    public void setStatType(ConformanceStatType statType) {
        this.statType = statType;
    }

    public void setRiskConfig(SLCConfig risk) {
        this.riskConfig = risk;
    }

    public void setIncidentConfig(SLCConfig incident) {
        this.incidentConfig = incident;
    }

    public void removeRiskConfig() {
        this.riskConfig = null;
    }

    public void removeIncidentConfig() {
        this.incidentConfig = null;
    }

    public SLCConfig getRiskConfig() {
        return riskConfig;
    }

    public SLCConfig getIncidentConfig() {
        return incidentConfig;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((incidentConfig == null) ? 0 : incidentConfig.hashCode());
        result = prime * result + ((riskConfig == null) ? 0 : riskConfig.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SingleStatSLCConfig other = (SingleStatSLCConfig) obj;
        if (incidentConfig == null) {
            if (other.incidentConfig != null)
                return false;
        }
        else if (!incidentConfig.equals(other.incidentConfig))
            return false;
        if (riskConfig == null) {
            if (other.riskConfig != null)
                return false;
        }
        else if (!riskConfig.equals(other.riskConfig))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "SingleStatSLCConfig [risk=" + riskConfig + ", incident=" + incidentConfig + ", StatType=" + statType + "]";
    }
}
