/*
 * Holds the seven string inputs of the transition-cft-lif-add call: default gateway, home node,
 * home port, IP address, netmask, project name and svm name. Each field has a setter carrying its
 * input key and string type, a getter, and a with-method that returns this so a request can be
 * filled in one chain. equals and hashCode cover all seven fields in one fixed order.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Its Errno list differs from the import and export calls and names host authentication and host
 * timeout codes. TransitionCftLifAddResponse carries the same list.
 */
@Api("transition-cft-lif-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_HOST_AUTHENTICATION_FAILED", "E_HOST_TIMEOUT", "E_INTERNAL_ERROR", "E_NO_ENTRY"
       })
public class TransitionCftLifAddRequest
    implements APIRequest<TransitionCftLifAddResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    private String            defaultGateway;

    private String            homeNode;

    private String            homePort;

    private String            ipAddress;

    private String            netmask;

    private String            projectName;

    private String            svmName;

    // The keys in this class use underscores, as in default_gateway, while project-name below uses
    // a hyphen. Each key must be kept exactly as written, because renaming one changes the input
    // name this setter is bound to.
    @Input("default_gateway")
    @Type("string")
    public void setDefaultGateway(String defaultGateway)
    {
        this.defaultGateway = defaultGateway;
    }

    public String getDefaultGateway()
    {
        return defaultGateway;
    }

    public TransitionCftLifAddRequest withDefaultGateway(String defaultGateway)
    {
        this.defaultGateway = defaultGateway;
        return this;
    }

    // Home node and home port are separate plain strings, and nothing here checks that the port
    // belongs to the node.
    @Input("home_node")
    @Type("string")
    public void setHomeNode(String homeNode)
    {
        this.homeNode = homeNode;
    }

    public String getHomeNode()
    {
        return homeNode;
    }

    public TransitionCftLifAddRequest withHomeNode(String homeNode)
    {
        this.homeNode = homeNode;
        return this;
    }

    @Input("home_port")
    @Type("string")
    public void setHomePort(String homePort)
    {
        this.homePort = homePort;
    }

    public String getHomePort()
    {
        return homePort;
    }

    public TransitionCftLifAddRequest withHomePort(String homePort)
    {
        this.homePort = homePort;
        return this;
    }

    // The IP address and netmask are stored as plain strings. Nothing here checks their format, so
    // any text, including null, is accepted.
    @Input("ip_address")
    @Type("string")
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress()
    {
        return ipAddress;
    }

    public TransitionCftLifAddRequest withIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
        return this;
    }

    @Input("netmask")
    @Type("string")
    public void setNetmask(String netmask)
    {
        this.netmask = netmask;
    }

    public String getNetmask()
    {
        return netmask;
    }

    public TransitionCftLifAddRequest withNetmask(String netmask)
    {
        this.netmask = netmask;
        return this;
    }

    // This is the only hyphenated key in the class; the other six use underscores.
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public TransitionCftLifAddRequest withProjectName(String projectName)
    {
        this.projectName = projectName;
        return this;
    }

    // svm_name uses an underscore here, while the export-lunmap request declares the same field
    // under the key svm-name.
    @Input("svm_name")
    @Type("string")
    public void setSvmName(String svmName)
    {
        this.svmName = svmName;
    }

    public String getSvmName()
    {
        return svmName;
    }

    // Like the other six with-methods, it returns this, so all seven inputs can be set in one
    // chained expression.
    public TransitionCftLifAddRequest withSvmName(String svmName)
    {
        this.svmName = svmName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TransitionCftLifAddRequest))
        {
            return false;
        }

        TransitionCftLifAddRequest that = (TransitionCftLifAddRequest) obj;

        // Compares all seven fields null-safely in declaration order, so two requests that differ
        // only in home port are unequal.
        return new EqualsBuilder().append(defaultGateway, that.defaultGateway)
                                  .append(homeNode, that.homeNode)
                                  .append(homePort, that.homePort)
                                  .append(ipAddress, that.ipAddress)
                                  .append(netmask, that.netmask)
                                  .append(projectName, that.projectName)
                                  .append(svmName, that.svmName)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Uses the same seven fields in the same order as equals, which keeps equal requests at
        // equal hash codes.
        return new HashCodeBuilder().append(defaultGateway)
                                    .append(homeNode)
                                    .append(homePort)
                                    .append(ipAddress)
                                    .append(netmask)
                                    .append(projectName)
                                    .append(svmName)
                                    .toHashCode();
    }

}
