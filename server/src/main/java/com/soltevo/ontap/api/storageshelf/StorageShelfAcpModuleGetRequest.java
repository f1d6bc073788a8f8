/*
 * Carries the inputs of the single-record get call: a node name and an optional desired-attributes
 * record of the shared record class. The class implements the generic request interface typed to
 * its response class. Its Errno annotation lists EOBJECTNOTFOUND alongside EINTERNALERROR, unlike
 * the iterating request. equals and hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "storage-shelf-acp-module-get" )
@Family( "ontap-cluster" )
@Status( StatusEnum.PUBLIC )
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageShelfAcpModuleGetRequest implements APIRequest< StorageShelfAcpModuleGetResponse >, Serializable {

    private static final long serialVersionUID = 1L;
    private StorageShelfAcpModule desiredAttributes;
    // The only field without an Optional annotation. The setter still accepts null and stores it
    // without a check.
    private String nodeName;

    @com.soltevo.common.zapi.annotation.Input( "desired-attributes" )
    @com.soltevo.common.zapi.annotation.Type( "storage-shelf-acp-module" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setDesiredAttributes(StorageShelfAcpModule desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public StorageShelfAcpModule getDesiredAttributes() {
        return desiredAttributes;
    }

    public StorageShelfAcpModuleGetRequest withDesiredAttributes(StorageShelfAcpModule desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input( "node-name" )
    @com.soltevo.common.zapi.annotation.Type( "node-name" )
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public StorageShelfAcpModuleGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        if ( ! ( obj instanceof StorageShelfAcpModuleGetRequest ) ) {
            return false;
        }
        StorageShelfAcpModuleGetRequest that = ( StorageShelfAcpModuleGetRequest ) obj;
        // desiredAttributes is compared through StorageShelfAcpModule.equals, and a null nodeName
        // equals another null nodeName.
        return new EqualsBuilder().append( this.desiredAttributes, that.desiredAttributes )
                .append( this.nodeName, that.nodeName )
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so a request used as a map key must not be changed
        // afterwards, including its nested record.
        return new HashCodeBuilder().append( this.desiredAttributes )
                .append( this.nodeName )
                .toHashCode();
    }

}
