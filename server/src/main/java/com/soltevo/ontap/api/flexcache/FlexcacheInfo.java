/*
 * Describes one flexcache entry as eleven optional fields: cache and origin volume, aggregate and
 * state, the vserver, a connection status, and the cache size, available space and percent used.
 * Each field has an annotated setter that declares its element name and type, a getter, and a
 * fluent with* method returning this. The same type appears as the records in
 * FlexcacheGetIterResponse and as the query and desired-attributes values of both requests. Every
 * field starts null, so any getter returns null when its field was never set, and equals and
 * hashCode cover all eleven fields.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("flexcache-info")
public class FlexcacheInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String cacheAggregate;
    /**
     * Long rather than Integer because the declared range reaches 2^63-1, the largest value a Java
     * long holds; cacheSize uses Long for the same reason.
     */
    private Long cacheAvailable;
    /**
     * Declared as 0 to 100, but the value is stored exactly as given, and nothing in this class
     * derives it from cacheSize or cacheAvailable.
     */
    private Integer cachePercentUsed;
    private Long cacheSize;
    private String cacheState;
    private String cacheVolume;
    private String connectionStatus;
    private String originAggregate;
    private String originState;
    private String originVolume;
    private String vserver;

    public FlexcacheInfo() {}

    @Element("cache-aggregate")
    @Type("string")
    @Optional
    public void setCacheAggregate(String cacheAggregate) {
        this.cacheAggregate = cacheAggregate;
    }

    public String getCacheAggregate() {
        return cacheAggregate;
    }

    public FlexcacheInfo withCacheAggregate(String cacheAggregate) {
        this.cacheAggregate = cacheAggregate;
        return this;
    }

    /**
     * The upper bound string "2^63-1" equals Long.MAX_VALUE, 9223372036854775807; the setter does
     * not enforce the lower bound of 0, so a negative Long is kept as given.
     */
    @Element("cache-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setCacheAvailable(Long cacheAvailable) {
        this.cacheAvailable = cacheAvailable;
    }

    public Long getCacheAvailable() {
        return cacheAvailable;
    }

    public FlexcacheInfo withCacheAvailable(Long cacheAvailable) {
        this.cacheAvailable = cacheAvailable;
        return this;
    }

    @Element("cache-percent-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setCachePercentUsed(Integer cachePercentUsed) {
        this.cachePercentUsed = cachePercentUsed;
    }

    public Integer getCachePercentUsed() {
        return cachePercentUsed;
    }

    public FlexcacheInfo withCachePercentUsed(Integer cachePercentUsed) {
        this.cachePercentUsed = cachePercentUsed;
        return this;
    }

    @Element("cache-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setCacheSize(Long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public Long getCacheSize() {
        return cacheSize;
    }

    public FlexcacheInfo withCacheSize(Long cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    @Element("cache-state")
    @Type("string")
    @Optional
    @Internable
    public void setCacheState(String cacheState) {
        this.cacheState = cacheState;
    }

    public String getCacheState() {
        return cacheState;
    }

    public FlexcacheInfo withCacheState(String cacheState) {
        this.cacheState = cacheState;
        return this;
    }

    @Element("cache-volume")
    @Type("string")
    @Optional
    public void setCacheVolume(String cacheVolume) {
        this.cacheVolume = cacheVolume;
    }

    public String getCacheVolume() {
        return cacheVolume;
    }

    public FlexcacheInfo withCacheVolume(String cacheVolume) {
        this.cacheVolume = cacheVolume;
        return this;
    }

    @Element("connection-status")
    @Type("string")
    @Optional
    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public FlexcacheInfo withConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
        return this;
    }

    @Element("origin-aggregate")
    @Type("string")
    @Optional
    public void setOriginAggregate(String originAggregate) {
        this.originAggregate = originAggregate;
    }

    public String getOriginAggregate() {
        return originAggregate;
    }

    public FlexcacheInfo withOriginAggregate(String originAggregate) {
        this.originAggregate = originAggregate;
        return this;
    }

    @Element("origin-state")
    @Type("string")
    @Optional
    @Internable
    public void setOriginState(String originState) {
        this.originState = originState;
    }

    public String getOriginState() {
        return originState;
    }

    public FlexcacheInfo withOriginState(String originState) {
        this.originState = originState;
        return this;
    }

    @Element("origin-volume")
    @Type("string")
    @Optional
    public void setOriginVolume(String originVolume) {
        this.originVolume = originVolume;
    }

    public String getOriginVolume() {
        return originVolume;
    }

    public FlexcacheInfo withOriginVolume(String originVolume) {
        this.originVolume = originVolume;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FlexcacheInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Rejecting objects that are not FlexcacheInfo also covers null, so the cast below cannot
        // fail.
        if (!(obj instanceof FlexcacheInfo))
            return false;
        if (obj == this)
            return true;
        FlexcacheInfo rhs = (FlexcacheInfo) obj;
        // EqualsBuilder compares each pair with null checks and then equals, so fields left null
        // on both sides count as equal; for example, two freshly constructed instances compare
        // equal, and Long values such as 5L and 5L match by value rather than by reference.
        return new EqualsBuilder().append(cacheAggregate, rhs.cacheAggregate).append(cacheAvailable, rhs.cacheAvailable)
                .append(cachePercentUsed, rhs.cachePercentUsed).append(cacheSize, rhs.cacheSize).append(cacheState, rhs.cacheState)
                .append(cacheVolume, rhs.cacheVolume).append(connectionStatus, rhs.connectionStatus)
                .append(originAggregate, rhs.originAggregate).append(originState, rhs.originState)
                .append(originVolume, rhs.originVolume).append(vserver, rhs.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eleven fields in the same order as equals, so equal instances always
        // share a hash code; two fresh instances hash alike.
        return new HashCodeBuilder().append(cacheAggregate).append(cacheAvailable).append(cachePercentUsed).append(cacheSize)
                .append(cacheState).append(cacheVolume).append(connectionStatus).append(originAggregate).append(originState)
                .append(originVolume).append(vserver).toHashCode();
    }

}
