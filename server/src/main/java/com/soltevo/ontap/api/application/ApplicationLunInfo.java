/*
 * Describes one LUN that belongs to an application: application name and UUIDs, LUN serial, UUID
 * and path, a volume number and the owning vserver name and UUID. It is the element type of the
 * response list and the type of the request's query and desired-attributes templates. Every field
 * carries @Optional and starts as null; annotated setters and chaining with methods write the same
 * fields. equals and hashCode compare all nine fields by value, which the request and response
 * classes rely on for their nested records.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("application-lun-info")
public class ApplicationLunInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String application;
    private String applicationComponentUuid;
    private String applicationUuid;
    /**
     * A plain String with no range in its annotations; any value, empty included, is kept as
     * given.
     */
    private String lunSerial;
    private String lunUuid;
    /**
     * Typed as lun-path, yet held as a String; no path syntax is checked in this class.
     */
    private String path;
    /**
     * A BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond Long's
     * 9223372036854775807.
     */
    private BigInteger volumeMsid;
    private String vserver;
    private String vserverUuid;


    /**
     * The bounds 1 and 254 exist only in the annotation; null, empty or any other string is stored
     * unchanged.
     */
    @Element("application")
    @Type("string")
    @Optional
    @Range(min = "1", max = "254")
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return this.application;
    }
    public ApplicationLunInfo withApplication(String application) {
        this.application = application;
        return this;
    }


    /**
     * The UUID fields are plain Strings; nothing here parses them or checks their format.
     */
    @Element("application-component-uuid")
    @Type("uuid")
    @Optional
    public void setApplicationComponentUuid(String applicationComponentUuid) {
        this.applicationComponentUuid = applicationComponentUuid;
    }

    public String getApplicationComponentUuid() {
        return this.applicationComponentUuid;
    }
    public ApplicationLunInfo withApplicationComponentUuid(String applicationComponentUuid) {
        this.applicationComponentUuid = applicationComponentUuid;
        return this;
    }


    @Element("application-uuid")
    @Type("uuid")
    @Optional
    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public String getApplicationUuid() {
        return this.applicationUuid;
    }
    public ApplicationLunInfo withApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
        return this;
    }


    @Element("lun-serial")
    @Type("string")
    @Optional
    public void setLunSerial(String lunSerial) {
        this.lunSerial = lunSerial;
    }

    public String getLunSerial() {
        return this.lunSerial;
    }
    public ApplicationLunInfo withLunSerial(String lunSerial) {
        this.lunSerial = lunSerial;
        return this;
    }


    @Element("lun-uuid")
    @Type("uuid")
    @Optional
    public void setLunUuid(String lunUuid) {
        this.lunUuid = lunUuid;
    }

    public String getLunUuid() {
        return this.lunUuid;
    }
    public ApplicationLunInfo withLunUuid(String lunUuid) {
        this.lunUuid = lunUuid;
        return this;
    }


    @Element("path")
    @Type("lun-path")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
    public ApplicationLunInfo withPath(String path) {
        this.path = path;
        return this;
    }


    /**
     * The range 0 to 2^64-1 is only declared; the setter stores negative values or null as given.
     */
    @Element("volume-msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
    }

    public BigInteger getVolumeMsid() {
        return this.volumeMsid;
    }
    /**
     * Returns this, so a template reads new
     * ApplicationLunInfo().withVserver(v).withVolumeMsid(BigInteger.valueOf(42)).
     */
    public ApplicationLunInfo withVolumeMsid(BigInteger volumeMsid) {
        this.volumeMsid = volumeMsid;
        return this;
    }


    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }
    public ApplicationLunInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }


    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }

    public String getVserverUuid() {
        return this.vserverUuid;
    }
    public ApplicationLunInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and other types, while an instance of a subclass still passes.
        if (!(obj instanceof ApplicationLunInfo)) {
            return false;
        }
        ApplicationLunInfo that = (ApplicationLunInfo) obj;
        // Equal only when all nine fields match, null matching only null; volumeMsid uses
        // BigInteger.equals, so 42 and 42 match regardless of object identity.
        return new EqualsBuilder()
            .append(application, that.application)
            .append(applicationComponentUuid, that.applicationComponentUuid)
            .append(applicationUuid, that.applicationUuid)
            .append(lunSerial, that.lunSerial)
            .append(lunUuid, that.lunUuid)
            .append(path, that.path)
            .append(volumeMsid, that.volumeMsid)
            .append(vserver, that.vserver)
            .append(vserverUuid, that.vserverUuid)
            .isEquals();
    }


    @Override
    public int hashCode() {
        // Fields are appended in the same order and set as in equals, so equal records share a
        // hash; the 17-then-times-37 arithmetic wraps on int overflow across nine fields.
        return new HashCodeBuilder()
            .append(application)
            .append(applicationComponentUuid)
            .append(applicationUuid)
            .append(lunSerial)
            .append(lunUuid)
            .append(path)
            .append(volumeMsid)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }

}
