/*
 * Pairs an operation string with a status string for the config-status-info record. Neither setter
 * is marked @Optional, and the with-methods set the same fields and return this for chaining.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("config-status-info")
public class ConfigStatusInfo implements Serializable /* MarkerInterface */ {
    private static final long serialVersionUID = 1L;

    private String operation;
    private String status;

    @Element("operation")
    @Type("string")
    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public ConfigStatusInfo withOperation(String operation) {
        this.operation = operation;
        return this;
    }

    @Element("status")
    @Type("string")
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public ConfigStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ConfigStatusInfo)) return false;

        ConfigStatusInfo that = (ConfigStatusInfo) obj;
        return new EqualsBuilder()
            .append(this.operation, that.operation)
            .append(this.status, that.status)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from HashCodeBuilder's default seed 17 and multiplies by 37 for each field,
        // adding each non-null field's hash. With both fields null the result is (17*37)*37 =
        // 23273 for every such instance, which agrees with equals treating two nulls as equal.
        return new HashCodeBuilder()
            .append(this.operation)
            .append(this.status)
            .toHashCode();
    }
}
