/*
 * Describes one FC adapter as a single entry of the fcport-get-link-state output list: its adapter
 * name, link state text, node name and a nested FcPorts record with port and switch details. Each
 * field has a setter annotated with its element name, a getter and a chainable with-method that
 * writes the same field. equals and hashCode both use all four fields in the same order, so
 * entries can be compared inside the response's list.
 */
package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fc adapter link state information
 *
 */
@Typedef("link-state-info") 
public class LinkStateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adapterName;

    /**
     * Marked optional on its setter, so it is null when the element is absent; two entries with
     * null here still compare equal on this field.
     */
    private FcPorts fcPortInfo;

    /**
     * Kept as raw text rather than an enum, so a value outside the documented ones is stored as
     * given.
     */
    private String linkState;

    /**
     * Optional and tied to the ontap-cluster family by its setter's annotation; a null value takes
     * part in equals and hashCode like any other.
     */
    private String nodeName;


    /**
    * Name of the fc adapter. 
    *
     * @param adapterName 
    */
    @Element("adapter-name") 
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return this.adapterName;
    }

    public LinkStateInfo withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }


    /**
    * The fc port information. Available when adapter is active. 
    *
     * @param fcPortInfo 
    */
    @Element("fc-port-info") 
    @Type("fc-ports")
    @Optional
    public void setFcPortInfo(FcPorts fcPortInfo) {
        this.fcPortInfo = fcPortInfo;
    }

    public FcPorts getFcPortInfo() {
        return this.fcPortInfo;
    }

    public LinkStateInfo withFcPortInfo(FcPorts fcPortInfo) {
        this.fcPortInfo = fcPortInfo;
        return this;
    }


    /**
    * Indicates adapter link state. 
    *
     * @param linkState 
     * 
     *  <br> There can be the following values : <br> 
    * 
    * <li> down (Adapter is offline/linkdown) <br> 
    * <li> up (Adapter is active (online)) <br> 
    * <li> <br> 
    * 
    * 
    */
    @Element("link-state") 
    @Type("string")
    @Internable
    public void setLinkState(String linkState) {
        this.linkState = linkState;
    }

    public String getLinkState() {
        return this.linkState;
    }

    public LinkStateInfo withLinkState(String linkState) {
        this.linkState = linkState;
        return this;
    }


    /**
    * Node name where the adapter is present. 
    *
     * @param nodeName 
    */
    @Element("node-name") 
    @Type("string")
    @Optional
    @Family("ontap-cluster") 
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public LinkStateInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkStateInfo)) {
            return false;
        }
        LinkStateInfo that = (LinkStateInfo) obj;
        // The nested record is compared with FcPorts.equals, which checks port number, port type,
        // switch name and switch WWN, so two entries that differ only in switch WWN are unequal.
        return new EqualsBuilder().append(this.adapterName, that.adapterName).append(this.fcPortInfo, that.fcPortInfo).append(this.linkState, that.linkState).append(this.nodeName, that.nodeName).isEquals();
    }

    @Override
    public int hashCode() {
        // fcPortInfo contributes its own hashCode built from the same four FcPorts fields, keeping
        // the hash consistent with equals; with all four fields null the result is 17 * 37^4 =
        // 31860737.
        return new HashCodeBuilder().append(this.adapterName).append(this.fcPortInfo).append(this.linkState).append(this.nodeName).toHashCode();
    }


}
