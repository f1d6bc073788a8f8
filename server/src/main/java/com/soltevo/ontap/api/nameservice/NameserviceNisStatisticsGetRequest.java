/*
 * Carries the inputs of the nameservice-nis-statistics-get call: the node and vserver to read,
 * plus an optional statistics record used as a template. It is tied through APIRequest to
 * NameserviceNisStatisticsGetResponse. Each input has a void setter with its annotations, a getter
 * and a with-method that returns this. equals and hashCode include the template, so two requests
 * for the same node and vserver still differ when their templates differ in any of the nine
 * statistics fields.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nameservice-nis-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameserviceNisStatisticsGetRequest implements APIRequest<NameserviceNisStatisticsGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Only this input is marked @Optional, so it may stay null. Its value is a
    // NameserviceNisStatistics, whose own equals and hashCode feed into this request's.
    private NameserviceNisStatistics desiredAttributes;
    private String node;
    private String vserver;

    @Input("desired-attributes")
    @Type("nameservice-nis-statistics")
    @Optional
    public void setDesiredAttributes(NameserviceNisStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NameserviceNisStatistics getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // The record is stored by reference, so later calls such as withLookups on it change this
    // request's equality and hash. Finish building the record before using the request as a map
    // key or set member.
    public NameserviceNisStatisticsGetRequest withDesiredAttributes(NameserviceNisStatistics desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NameserviceNisStatisticsGetRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public NameserviceNisStatisticsGetRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NameserviceNisStatisticsGetRequest))
            return false;

        final NameserviceNisStatisticsGetRequest that = (NameserviceNisStatisticsGetRequest) obj;

        // The template is compared through NameserviceNisStatistics.equals, field by field, and a
        // null template matches only another null template.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.node, that.node)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Same order as equals. A null template or node adds 0 to the running hash rather than
        // throwing.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.node)
                .append(this.vserver)
                .toHashCode();
    }
}
