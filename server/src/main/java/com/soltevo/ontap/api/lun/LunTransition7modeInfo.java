package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value holder for the "lun-transition-7mode-info" typedef. Every field is a nullable wrapper, so
 * null means "not present", and each setter carries the wire element name and ZAPI type used when
 * the field is mapped.
 */
@Typedef("lun-transition-7mode-info")
public class LunTransition7modeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Sizes are Long because the ZAPI "integer" values here are byte counts that can exceed the
     * Integer range.
     */
    private Long baseSize;

    private Boolean transitioned;

    private String node;

    private String ostype;

    private String path;

    private Long prefixSize;

    private String serial;

    private String serial7Mode;

    private Long size;

    private Long suffixSize;

    private String uuid;

    private String volume;

    private String vserver;

    /**
     * Base size of the transitioned LUN in bytes.
     *
     * @param baseSize the baseSize to set.
     */
    @Element("base-size")
    @Type("integer")
    @Optional
    public void setBaseSize(Long baseSize) {
        // The setter carries the mapping annotations. The with* variant assigns the same field but
        // returns this for chaining, so the two must stay in step.
        this.baseSize = baseSize;
    }

    public Long getBaseSize() {
        return this.baseSize;
    }

    public LunTransition7modeInfo withBaseSize(Long baseSize) {
        this.baseSize = baseSize;
        return this;
    }

    /**
     * Specifies whether the LUN is transitioned.
     *
     * @param transitioned the transitioned to set.
     */
    @Element("is-transitioned")
    @Type("boolean")
    @Optional
    public void setTransitioned(Boolean transitioned) {
        this.transitioned = transitioned;
    }

    /**
     * The getter uses the "is" prefix even though it returns a Boolean, and it returns null when
     * the element was absent. Callers that unbox it must check for null first.
     */
    public Boolean isTransitioned() {
        return this.transitioned;
    }

    public LunTransition7modeInfo withTransitioned(Boolean transitioned) {
        this.transitioned = transitioned;
        return this;
    }

    /**
     * Name of the node in the cluster where the volume exists.
     *
     * @param node the node to set.
     */
    @Element("node")
    @Type("filer-id")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public LunTransition7modeInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Implicit OS type of the LUN.
     *
     * @param ostype the ostype to set.
     */
    @Element("ostype")
    @Type("lun-os-type")
    @Optional
    @Internable
    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public String getOstype() {
        return this.ostype;
    }

    public LunTransition7modeInfo withOstype(String ostype) {
        this.ostype = ostype;
        return this;
    }

    /**
     * Path to the LUN Object.
     *
     * @param path the path to set.
     */
    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunTransition7modeInfo withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Prefix Size of the transitioned LUN in bytes.
     *
     * @param prefixSize the prefixSize to set.
     */
    @Element("prefix-size")
    @Type("integer")
    @Optional
    public void setPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
    }

    public Long getPrefixSize() {
        return this.prefixSize;
    }

    public LunTransition7modeInfo withPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
        return this;
    }

    /**
     * Serial number of LUN.
     *
     * @param serial the serial to set.
     */
    @Element("serial")
    @Type("string")
    @Optional
    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSerial() {
        return this.serial;
    }

    public LunTransition7modeInfo withSerial(String serial) {
        this.serial = serial;
        return this;
    }

    /**
     * Serial number of the 7-Mode LUN.
     *
     * @param serial7Mode the serial7Mode to set.
     */
    @Element("serial-7-mode")
    @Type("string")
    @Optional
    public void setSerial7Mode(String serial7Mode) {
        this.serial7Mode = serial7Mode;
    }

    public String getSerial7Mode() {
        return this.serial7Mode;
    }

    public LunTransition7modeInfo withSerial7Mode(String serial7Mode) {
        this.serial7Mode = serial7Mode;
        return this;
    }

    /**
     * LUN size in bytes.
     *
     * @param size the size to set.
     */
    @Element("size")
    @Type("integer")
    @Optional
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return this.size;
    }

    public LunTransition7modeInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Suffix Size of the transitioned LUN in bytes.
     *
     * @param suffixSize the suffixSize to set.
     */
    @Element("suffix-size")
    @Type("integer")
    @Optional
    public void setSuffixSize(Long suffixSize) {
        this.suffixSize = suffixSize;
    }

    public Long getSuffixSize() {
        return this.suffixSize;
    }

    public LunTransition7modeInfo withSuffixSize(Long suffixSize) {
        this.suffixSize = suffixSize;
        return this;
    }

    /**
     * UUID of LUN.
     *
     * @param uuid the uuid to set.
     */
    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    public LunTransition7modeInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Name of the volume in which LUN exists.
     *
     * @param volume the volume to set.
     */
    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public LunTransition7modeInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Name of the vserver that owns the LUN.
     *
     * @param vserver the vserver to set.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public LunTransition7modeInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Equality compares all thirteen fields, with null equal to null. Any field added later must
     * be appended here and in hashCode so that equal objects keep equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTransition7modeInfo)) {
            return false;
        }
        LunTransition7modeInfo rhs = ((LunTransition7modeInfo) obj);
        return new EqualsBuilder()
                .append(baseSize, rhs.baseSize)
                .append(transitioned, rhs.transitioned)
                .append(node, rhs.node)
                .append(ostype, rhs.ostype)
                .append(path, rhs.path)
                .append(prefixSize, rhs.prefixSize)
                .append(serial, rhs.serial)
                .append(serial7Mode, rhs.serial7Mode)
                .append(size, rhs.size)
                .append(suffixSize, rhs.suffixSize)
                .append(uuid, rhs.uuid)
                .append(volume, rhs.volume)
                .append(vserver, rhs.vserver)
                .isEquals();
    }

    /**
     * The fields are appended in the same order as in equals. Because HashCodeBuilder mixes values
     * in order, reordering changes the hash but not its agreement with equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(baseSize)
                .append(transitioned)
                .append(node)
                .append(ostype)
                .append(path)
                .append(prefixSize)
                .append(serial)
                .append(serial7Mode)
                .append(size)
                .append(suffixSize)
                .append(uuid)
                .append(volume)
                .append(vserver)
                .toHashCode();
    }

}
