/*
 * Stand-in for com.soltevo.oci.netapp.ems.shared.interfaces.data.NetappEmsEventParameter of the acquisition
 * engine's API: one named parameter of an EMS message the engine collected from a cluster.
 */
package com.soltevo.oci.netapp.ems.shared.interfaces.data;

import java.util.Objects;

public class NetappEmsEventParameter {

    private final String parameterName;
    private final String parameterValue;

    public NetappEmsEventParameter(String parameterName, String parameterValue) {
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NetappEmsEventParameter other && Objects.equals(parameterName, other.parameterName)
                && Objects.equals(parameterValue, other.parameterValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameterName, parameterValue);
    }

    @Override
    public String toString() {
        return parameterName + "=" + parameterValue;
    }
}
