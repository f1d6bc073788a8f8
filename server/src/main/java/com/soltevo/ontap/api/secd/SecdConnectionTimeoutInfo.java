/*
 * Describes one connection-timeout record made of an integer timeout and a vserver name. It is the
 * element type of the get-iter response list and the desired-attributes value of the get request.
 * Both fields are optional and null until set, and equals and hashCode use both.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("secd-connection-timeout-info")
public class SecdConnectionTimeoutInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Integer connectionTimeout;

    /**
     * The 2 to 10 range is declared on the annotation only. The setter makes no check, so a value
     * such as 1 or 11 is stored as given.
     */
    @Element("connection-timeout")
    @Type("integer")
    @Optional
    @Range(min="2", max="10")
    public void setConnectionTimeout(Integer connectionTimeout)
    {
        this.connectionTimeout = connectionTimeout;
    }

    public Integer getConnectionTimeout()
    {
        return connectionTimeout;
    }

    public SecdConnectionTimeoutInfo withConnectionTimeout(Integer connectionTimeout)
    {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    public String getVserver()
    {
        return vserver;
    }

    public SecdConnectionTimeoutInfo withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof SecdConnectionTimeoutInfo))
        {
            return false;
        }

        SecdConnectionTimeoutInfo that = (SecdConnectionTimeoutInfo)obj;

        // Compares both fields with equals, and two nulls count as equal. A record with only
        // vserver set differs from one with both vserver and timeout set.
        return new EqualsBuilder()
                .append(this.connectionTimeout, that.connectionTimeout)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
                .append(this.connectionTimeout)
                .append(this.vserver)
                .toHashCode();

    }
}
