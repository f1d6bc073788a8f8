/*
 * Carries the three inputs of the external-package delete call, which name a package by device,
 * node and package path. The generic parameter of APIRequest ties it to
 * SystemImageExternalPackageDeleteResponse, and both classes carry the same api name, family and
 * error-code annotations. Unlike the attributes class, its setters use @Input and have no
 * @Optional, and the javadoc marks each value as required. Fluent with-methods change and return
 * this instance, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to remove a valid external NetApp package from the system.
 *
 */
@Api("system-image-external-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageExternalPackageDeleteRequest
    implements APIRequest<SystemImageExternalPackageDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1;

    private String device;
    private String node;
    // Bound to the input named package; Java reserves that word, hence the field name.
    private String zapiPackage;

    /**
     * External Device
     *
     * @param device External Device (required)
     */
    @Input("device")
    @Type("externaldevice")
    @Internable
    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    // Changes this request and returns it, so one instance can be built in a single chained
    // expression.
    public SystemImageExternalPackageDeleteRequest withDevice(String device) {
        this.device = device;
        return this;
    }

    /**
     * Applicable Node
     *
     * @param node Applicable Node (required)
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public SystemImageExternalPackageDeleteRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Package Path
     *
     * @param zapiPackage Package Path (required)
     */
    @Input("package")
    @Type("string")
    public void setZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
    }

    public String getZapiPackage() {
        return zapiPackage;
    }

    public SystemImageExternalPackageDeleteRequest withZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageExternalPackageDeleteRequest)) {
            return false;
        }
        SystemImageExternalPackageDeleteRequest that = (SystemImageExternalPackageDeleteRequest) obj;
        // Two requests naming the same device, node and path are equal regardless of identity, and
        // a null field matches only another null.
        return new EqualsBuilder()
            .append(this.device, that.device)
            .append(this.node, that.node)
            .append(this.zapiPackage, that.zapiPackage)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // All three fields are mutable and feed the hash, so changing a request after putting it
        // in a hash-based collection leaves it in the wrong bucket.
        return new HashCodeBuilder()
            .append(this.device)
            .append(this.node)
            .append(this.zapiPackage)
            .toHashCode();
    }
}
