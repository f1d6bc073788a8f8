/*
 * Holds one external-package record as three strings (device, node and package path), each bound
 * by annotation to a wire element of the system-image-external-package-attributes typedef. Every
 * element is marked @Optional, so a partly filled instance is valid, and the get-iter request in
 * this package uses the class both as its query and as its desired-attributes input. Setters and
 * with-methods change the instance in place, and equals and hashCode both read all three fields,
 * so they stay consistent.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * System Image External Package Attributes
 */
@Typedef("system-image-external-package-attributes")
public class SystemImageExternalPackageAttributes implements Serializable {
    private static final long serialVersionUID = 1;

    private String device;
    private String node;
    private String zapiPackage;

    /**
     * External Device
     *
     * @param device External Device
     */
    @Element("device")
    @Type("externaldevice")
    @Optional
    @Internable
    public void setDevice(String device) {
        this.device = device;
    }

    public String getDevice() {
        return device;
    }

    /**
     * Returns this rather than a copy, so a chain of with-calls fills one shared instance.
     */
    public SystemImageExternalPackageAttributes withDevice(String device) {
        this.device = device;
        return this;
    }

    /**
     * Applicable Node
     *
     * @param node Applicable Node
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public SystemImageExternalPackageAttributes withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Package Path
     *
     * @param zapiPackage Package Path
     */
    @Element("package")
    @Type("string")
    @Optional
    public void setZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
    }

    public String getZapiPackage() {
        return zapiPackage;
    }

    public SystemImageExternalPackageAttributes withZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemImageExternalPackageAttributes)) {
            return false;
        }
        SystemImageExternalPackageAttributes that = (SystemImageExternalPackageAttributes) obj;
        // Compares field by field with null-safe equals, so two instances whose fields are all
        // null compare equal.
        return new EqualsBuilder()
            .append(this.device, that.device)
            .append(this.node, that.node)
            .append(this.zapiPackage, that.zapiPackage)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all fields null this yields 17*37^3 = 861101, because HashCodeBuilder starts at 17,
        // multiplies by 37 on each append and adds 0 for a null value.
        return new HashCodeBuilder()
            .append(this.device)
            .append(this.node)
            .append(this.zapiPackage)
            .toHashCode();
    }
}
