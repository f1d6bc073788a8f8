/*
 * Carries the three inputs of the nameservice-nis-statistics-clear call (node, server and vserver)
 * and is tied through APIRequest to its reply type, NameserviceNisStatisticsClearResponse. Each
 * input has a void setter with its input name and type annotations, a getter and a chaining
 * with-method. None of the setters is marked @Optional. equals and hashCode use all three fields,
 * so requests naming the same node, server and vserver compare equal and hash alike.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nameservice-nis-statistics-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameserviceNisStatisticsClearRequest implements APIRequest<NameserviceNisStatisticsClearResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String node;
    private String server;
    private String vserver;

    // Inputs here are marked @Input rather than @Element, and unlike the statistics record they
    // carry no @Optional.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // new NameserviceNisStatisticsClearRequest().withNode(a).withServer(b).withVserver(c) builds a
    // full request in one expression. The setter and the with-method write the same field.
    public NameserviceNisStatisticsClearRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Input("server")
    @Type("ip-address")
    public void setServer(String server) {
        this.server = server;
    }

    public String getServer() {
        return this.server;
    }

    public NameserviceNisStatisticsClearRequest withServer(String server) {
        this.server = server;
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

    public NameserviceNisStatisticsClearRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // Rejects null and unrelated types before the cast, so the field reads below cannot fail.
        if (!(obj instanceof NameserviceNisStatisticsClearRequest))
            return false;

        final NameserviceNisStatisticsClearRequest that = (NameserviceNisStatisticsClearRequest) obj;

        // Nulls compare equal, so two requests that both leave server unset still match on that
        // field.
        return new EqualsBuilder()
                .append(this.node, that.node)
                .append(this.server, that.server)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
                .append(this.node)
                .append(this.server)
                .append(this.vserver)
                .toHashCode();
    }
}
