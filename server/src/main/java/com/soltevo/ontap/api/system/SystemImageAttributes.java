/*
 * Describes one system image as eight properties, each marked optional and mapped to a wire
 * element by name. SystemImageGetIterRequest uses this same type as both its query and its desired
 * attributes, so a partly filled instance is normal and any unset field stays null. The setters
 * and chained with-methods fill it, and the getters return stored values unchanged. Equality and
 * hashing use every field.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains ONTAP&#174; image-specific information.
 *
 */
@Typedef("system-image-attributes")
public class SystemImageAttributes
        implements Serializable  {

    private static final long serialVersionUID = 1L;
    private String image;
    /**
     * Held as a Long although the element is typed datetime; this class neither converts nor
     * interprets the number.
     */
    private Long installTime;
    private Boolean current;
    /**
     * Maps the is-default element; a field named default would not compile, because default is a
     * Java keyword.
     */
    private Boolean zapiDefault;
    private String kernelPath;
    private String node;
    private String rootfsPath;
    private String version;

    /**
     * The image name.
     *
     */
    @Element("image")
    @Type("string")
    @Optional
    public void setImage(String image) { this.image = image; }
    public String getImage() { return image; }

    /**
     * The time this image was installed.
     *
     */
    @Element("install-time")
    @Type("datetime")
    @Optional
    public void setInstallTime(Long installTime) { this.installTime = installTime; }
    public Long getInstallTime() { return installTime; }

    /**
     * True if this image is the current booted image.
     *
     */
    @Element("is-current")
    @Type("boolean")
    @Optional
    public void setCurrent(Boolean current) { this.current = current; }
    /**
     * The Boolean getters can return null when a value is unset, so unboxing their results needs a
     * null check first.
     */
    public Boolean isCurrent() { return current; }

    /**
     * True if this image is the default image to be
     *  booted.
     *
     */
    @Element("is-default")
    @Type("boolean")
    @Optional
    public void setZapiDefault(Boolean zapiDefault) { this.zapiDefault = zapiDefault; }
    public Boolean isZapiDefault() { return zapiDefault; }

    /**
     * The kernel path.
     *
     */
    @Element("kernel-path")
    @Type("string")
    @Optional
    public void setKernelPath(String kernelPath) { this.kernelPath = kernelPath; }
    public String getKernelPath() { return kernelPath; }

    /**
     * The cluster node owning this image.
     *
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) { this.node = node; }
    public String getNode() { return node; }

    /**
     * The root filesystem path.
     *
     */
    @Element("rootfs-path")
    @Type("string")
    @Optional
    public void setRootfsPath(String rootfsPath) { this.rootfsPath = rootfsPath; }
    public String getRootfsPath() { return rootfsPath; }

    /**
     * The version of ONTAP&#174; on this image.
     *
     */
    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version) { this.version = version; }
    public String getVersion() { return version; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemImageAttributes)) return false;

        SystemImageAttributes rhs = (SystemImageAttributes) obj;
        // Compares all eight fields null-safely, so two instances with every field null are equal.
        return new EqualsBuilder()
                .append(image, rhs.image)
                .append(installTime, rhs.installTime)
                .append(current, rhs.current)
                .append(zapiDefault, rhs.zapiDefault)
                .append(kernelPath, rhs.kernelPath)
                .append(node, rhs.node)
                .append(rootfsPath, rhs.rootfsPath)
                .append(version, rhs.version)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal attribute sets hash alike; because the
        // bean is mutable, changing a field after using the instance as a map key changes its
        // hash.
        return new HashCodeBuilder()
                .append(image)
                .append(installTime)
                .append(current)
                .append(zapiDefault)
                .append(kernelPath)
                .append(node)
                .append(rootfsPath)
                .append(version)
                .toHashCode();
    }

    /**
     * The with-methods change and return this instance; chaining only the fields wanted leaves all
     * the others null.
     */
    public SystemImageAttributes withImage(String image) {
        this.image = image;
        return this;
    }


    public SystemImageAttributes withInstallTime(Long installTime) {
        this.installTime = installTime;
        return this;
    }


    public SystemImageAttributes withCurrent(Boolean current) {
        this.current = current;
        return this;
    }


    public SystemImageAttributes withZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
        return this;
    }


    public SystemImageAttributes withKernelPath(String kernelPath) {
        this.kernelPath = kernelPath;
        return this;
    }


    public SystemImageAttributes withNode(String node) {
        this.node = node;
        return this;
    }


    public SystemImageAttributes withRootfsPath(String rootfsPath) {
        this.rootfsPath = rootfsPath;
        return this;
    }


    public SystemImageAttributes withVersion(String version) {
        this.version = version;
        return this;
    }


}
