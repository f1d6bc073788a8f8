/*
 * Typedef bean for node-info, with three optional elements mapped through annotated setters. The
 * element names differ from the field names: node-uptime maps to uptime and is-node-healthy to
 * isHealthy. Only nodeName has a with method for chaining.
 */
package com.soltevo.autozapi.testapi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

/**
 * Test typedef in the form of the generated API beans: one node of a cluster.
 */
@Typedef("node-info")
public class NodeInfo {
    private String nodeName;
    private Integer uptime;
    private Boolean isHealthy;

    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public NodeInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * The annotation, not the method name, supplies the element name node-uptime.
     */
    @Element("node-uptime")
    @Type("integer")
    @Optional
    public void setUptime(Integer uptime) {
        this.uptime = uptime;
    }

    public Integer getUptime() {
        return uptime;
    }

    @Element("is-node-healthy")
    @Type("boolean")
    @Optional
    public void setIsHealthy(Boolean isHealthy) {
        this.isHealthy = isHealthy;
    }

    public Boolean getIsHealthy() {
        return isHealthy;
    }
}
