/*
 * Holds one disk's ownership record as nullable fields, each tied by annotations on its setter to
 * a hyphenated element name and a declared type of string, integer or boolean. Every field can be
 * filled by a void setter or by a with-method that stores the value and returns the same object,
 * so calls can be chained while an instance is built. All twenty-six fields start as null, and no
 * setter checks its argument, not even against the declared ranges. equals and hashCode read the
 * same twenty-six fields in the same order, so two instances match exactly when every pair of
 * fields matches.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class has no constructor of its own, so Java supplies the public no-argument one, and a new
 * instance holds null in every field until a setter or with-method runs.
 */
@Typedef("disk-ownership-info")
public class DiskOwnershipInfo implements Serializable {

    /**
     * Fixing the value at 1 means Java serialization compares this number, not a computed hash of
     * the class shape, when reading a stream back. Adding or removing a field therefore still lets
     * older streams load, while changing the number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotations sit on the setter, not on the field, and the field is declared below it;
     * Java allows this because a field belongs to the whole class wherever it appears. The
     * argument is stored as given, including null or an empty string.
     */
    @Element("data-home")
    @Type("string")
    @Optional
    public void setDataHome(String dataHome) {
        this.dataHome = dataHome;
    }

    /**
     * Every field is private, so the only ways to reach it are the getter, the setter and the
     * with-method next to it.
     */
    private String dataHome;

    public String getDataHome() {
        return this.dataHome;
    }

    public DiskOwnershipInfo withDataHome(String dataHome) {
        this.dataHome = dataHome;
        return this;
    }

    /**
     * The type is Long, not Integer, because the declared upper bound 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE = 2147483647. The bounds live only in the annotation, and the setter
     * stores any Long as given.
     */
    @Element("data-home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDataHomeId(Long dataHomeId) {
        this.dataHomeId = dataHomeId;
    }

    /**
     * Null until assigned, and the getter returns it boxed, so a caller that unboxes it to long
     * gets a NullPointerException when the element was never set.
     */
    private Long dataHomeId;

    public Long getDataHomeId() {
        return this.dataHomeId;
    }

    /**
     * Changes this instance and returns it rather than a copy, so new
     * DiskOwnershipInfo().withDataHome(a).withDataHomeId(b) yields one object holding both values,
     * and a later with-call on it overwrites the earlier value.
     */
    public DiskOwnershipInfo withDataHomeId(Long dataHomeId) {
        this.dataHomeId = dataHomeId;
        return this;
    }

    /**
     * The owner pair follows the same pattern as the home pair: a string name set here and a
     * separate integer id, with nothing in this class keeping the two consistent.
     */
    @Element("data-owner")
    @Type("string")
    @Optional
    public void setDataOwner(String dataOwner) {
        this.dataOwner = dataOwner;
    }

    private String dataOwner;

    public String getDataOwner() {
        return this.dataOwner;
    }

    public DiskOwnershipInfo withDataOwner(String dataOwner) {
        this.dataOwner = dataOwner;
        return this;
    }

    @Element("data-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDataOwnerId(Long dataOwnerId) {
        this.dataOwnerId = dataOwnerId;
    }

    private Long dataOwnerId;

    public Long getDataOwnerId() {
        return this.dataOwnerId;
    }

    public DiskOwnershipInfo withDataOwnerId(Long dataOwnerId) {
        this.dataOwnerId = dataOwnerId;
        return this;
    }

    /**
     * The data1 group repeats the data group's four elements (home name, home id, owner name,
     * owner id) under the data1- prefix, with the same types and the same 0 to 2^32-1 bound on the
     * ids.
     */
    @Element("data1-home")
    @Type("string")
    @Optional
    public void setData1Home(String data1Home) {
        this.data1Home = data1Home;
    }

    private String data1Home;

    public String getData1Home() {
        return this.data1Home;
    }

    public DiskOwnershipInfo withData1Home(String data1Home) {
        this.data1Home = data1Home;
        return this;
    }

    @Element("data1-home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setData1HomeId(Long data1HomeId) {
        this.data1HomeId = data1HomeId;
    }

    private Long data1HomeId;

    public Long getData1HomeId() {
        return this.data1HomeId;
    }

    public DiskOwnershipInfo withData1HomeId(Long data1HomeId) {
        this.data1HomeId = data1HomeId;
        return this;
    }

    @Element("data1-owner")
    @Type("string")
    @Optional
    public void setData1Owner(String data1Owner) {
        this.data1Owner = data1Owner;
    }

    private String data1Owner;

    public String getData1Owner() {
        return this.data1Owner;
    }

    public DiskOwnershipInfo withData1Owner(String data1Owner) {
        this.data1Owner = data1Owner;
        return this;
    }

    @Element("data1-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setData1OwnerId(Long data1OwnerId) {
        this.data1OwnerId = data1OwnerId;
    }

    private Long data1OwnerId;

    public Long getData1OwnerId() {
        return this.data1OwnerId;
    }

    public DiskOwnershipInfo withData1OwnerId(Long data1OwnerId) {
        this.data1OwnerId = data1OwnerId;
        return this;
    }

    /**
     * The data2 group repeats the same four-element pattern again under the data2- prefix, and the
     * twelve data fields together take up the first twelve positions in equals and hashCode.
     */
    @Element("data2-home")
    @Type("string")
    @Optional
    public void setData2Home(String data2Home) {
        this.data2Home = data2Home;
    }

    private String data2Home;

    public String getData2Home() {
        return this.data2Home;
    }

    public DiskOwnershipInfo withData2Home(String data2Home) {
        this.data2Home = data2Home;
        return this;
    }

    @Element("data2-home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setData2HomeId(Long data2HomeId) {
        this.data2HomeId = data2HomeId;
    }

    private Long data2HomeId;

    public Long getData2HomeId() {
        return this.data2HomeId;
    }

    public DiskOwnershipInfo withData2HomeId(Long data2HomeId) {
        this.data2HomeId = data2HomeId;
        return this;
    }

    @Element("data2-owner")
    @Type("string")
    @Optional
    public void setData2Owner(String data2Owner) {
        this.data2Owner = data2Owner;
    }

    private String data2Owner;

    public String getData2Owner() {
        return this.data2Owner;
    }

    public DiskOwnershipInfo withData2Owner(String data2Owner) {
        this.data2Owner = data2Owner;
        return this;
    }

    @Element("data2-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setData2OwnerId(Long data2OwnerId) {
        this.data2OwnerId = data2OwnerId;
    }

    private Long data2OwnerId;

    public Long getData2OwnerId() {
        return this.data2OwnerId;
    }

    public DiskOwnershipInfo withData2OwnerId(Long data2OwnerId) {
        this.data2OwnerId = data2OwnerId;
        return this;
    }

    /**
     * DiskRaidInfo declares an element with this same disk-uid name and string type.
     */
    @Element("disk-uid")
    @Type("string")
    @Optional
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }

    private String diskUid;

    public String getDiskUid() {
        return this.diskUid;
    }

    public DiskOwnershipInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }

    /**
     * Only this field and drHomeNodeName carry the ontap-cluster Family annotation; apart from
     * that annotation, the setter stores its value like every other setter here.
     */
    @Element("dr-home-node-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Family("ontap-cluster")
    public void setDrHomeNodeId(Long drHomeNodeId) {
        this.drHomeNodeId = drHomeNodeId;
    }

    private Long drHomeNodeId;

    public Long getDrHomeNodeId() {
        return this.drHomeNodeId;
    }

    public DiskOwnershipInfo withDrHomeNodeId(Long drHomeNodeId) {
        this.drHomeNodeId = drHomeNodeId;
        return this;
    }

    @Element("dr-home-node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDrHomeNodeName(String drHomeNodeName) {
        this.drHomeNodeName = drHomeNodeName;
    }

    private String drHomeNodeName;

    public String getDrHomeNodeName() {
        return this.drHomeNodeName;
    }

    public DiskOwnershipInfo withDrHomeNodeName(String drHomeNodeName) {
        this.drHomeNodeName = drHomeNodeName;
        return this;
    }

    @Element("home-node-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setHomeNodeId(Long homeNodeId) {
        this.homeNodeId = homeNodeId;
    }

    private Long homeNodeId;

    public Long getHomeNodeId() {
        return this.homeNodeId;
    }

    public DiskOwnershipInfo withHomeNodeId(Long homeNodeId) {
        this.homeNodeId = homeNodeId;
        return this;
    }

    @Element("home-node-name")
    @Type("string")
    @Optional
    public void setHomeNodeName(String homeNodeName) {
        this.homeNodeName = homeNodeName;
    }

    private String homeNodeName;

    public String getHomeNodeName() {
        return this.homeNodeName;
    }

    public DiskOwnershipInfo withHomeNodeName(String homeNodeName) {
        this.homeNodeName = homeNodeName;
        return this;
    }

    /**
     * The getter for this element is isFailed, not getFailed, and it returns a boxed Boolean that
     * is null when unset. If (info.isFailed()) then throws NullPointerException, while
     * Boolean.TRUE.equals(info.isFailed()) treats null as false.
     */
    @Element("is-failed")
    @Type("boolean")
    @Optional
    public void setFailed(Boolean failed) {
        this.failed = failed;
    }

    private Boolean failed;

    public Boolean isFailed() {
        return this.failed;
    }

    public DiskOwnershipInfo withFailed(Boolean failed) {
        this.failed = failed;
        return this;
    }

    /**
     * Like every id field here, this Long is independent of the matching name field, so an id may
     * be set while ownerNodeName stays null, or the other way round.
     */
    @Element("owner-node-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOwnerNodeId(Long ownerNodeId) {
        this.ownerNodeId = ownerNodeId;
    }

    private Long ownerNodeId;

    public Long getOwnerNodeId() {
        return this.ownerNodeId;
    }

    public DiskOwnershipInfo withOwnerNodeId(Long ownerNodeId) {
        this.ownerNodeId = ownerNodeId;
        return this;
    }

    @Element("owner-node-name")
    @Type("string")
    @Optional
    public void setOwnerNodeName(String ownerNodeName) {
        this.ownerNodeName = ownerNodeName;
    }

    private String ownerNodeName;

    public String getOwnerNodeName() {
        return this.ownerNodeName;
    }

    public DiskOwnershipInfo withOwnerNodeName(String ownerNodeName) {
        this.ownerNodeName = ownerNodeName;
        return this;
    }

    /**
     * Pool is an integer element with the same 0 to 2^32-1 bound as the id fields, held in a Long
     * for the same reason.
     */
    @Element("pool")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPool(Long pool) {
        this.pool = pool;
    }

    private Long pool;

    public Long getPool() {
        return this.pool;
    }

    public DiskOwnershipInfo withPool(Long pool) {
        this.pool = pool;
        return this;
    }

    @Element("reserved-by-node-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setReservedByNodeId(Long reservedByNodeId) {
        this.reservedByNodeId = reservedByNodeId;
    }

    private Long reservedByNodeId;

    public Long getReservedByNodeId() {
        return this.reservedByNodeId;
    }

    public DiskOwnershipInfo withReservedByNodeId(Long reservedByNodeId) {
        this.reservedByNodeId = reservedByNodeId;
        return this;
    }

    /**
     * The root group repeats the data group's home and owner pattern once more under the root-
     * prefix.
     */
    @Element("root-home")
    @Type("string")
    @Optional
    public void setRootHome(String rootHome) {
        this.rootHome = rootHome;
    }

    private String rootHome;

    public String getRootHome() {
        return this.rootHome;
    }

    public DiskOwnershipInfo withRootHome(String rootHome) {
        this.rootHome = rootHome;
        return this;
    }

    @Element("root-home-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRootHomeId(Long rootHomeId) {
        this.rootHomeId = rootHomeId;
    }

    private Long rootHomeId;

    public Long getRootHomeId() {
        return this.rootHomeId;
    }

    public DiskOwnershipInfo withRootHomeId(Long rootHomeId) {
        this.rootHomeId = rootHomeId;
        return this;
    }

    @Element("root-owner")
    @Type("string")
    @Optional
    public void setRootOwner(String rootOwner) {
        this.rootOwner = rootOwner;
    }

    private String rootOwner;

    public String getRootOwner() {
        return this.rootOwner;
    }

    public DiskOwnershipInfo withRootOwner(String rootOwner) {
        this.rootOwner = rootOwner;
        return this;
    }

    @Element("root-owner-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRootOwnerId(Long rootOwnerId) {
        this.rootOwnerId = rootOwnerId;
    }

    private Long rootOwnerId;

    public Long getRootOwnerId() {
        return this.rootOwnerId;
    }

    public DiskOwnershipInfo withRootOwnerId(Long rootOwnerId) {
        this.rootOwnerId = rootOwnerId;
        return this;
    }

    /**
     * Equality is by value over all twenty-six fields, so two separately built records holding the
     * same data compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check returns early, so comparing an object with itself skips all
        // twenty-six comparisons.
        if (obj == this) {
            return true;
        }
        // This instanceof test also rejects null, because null instanceof any type is false, so
        // equals(null) returns false without a NullPointerException.
        if (!(obj instanceof DiskOwnershipInfo)) {
            return false;
        }
        DiskOwnershipInfo that = (DiskOwnershipInfo) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a value as unequal, and skips the remaining appends once one pair differs. For
        // example, two records that differ only in pool, 0 against null, are unequal.
        return new EqualsBuilder().append(this.dataHome, that.dataHome)
                                  .append(this.dataHomeId, that.dataHomeId)
                                  .append(this.dataOwner, that.dataOwner)
                                  .append(this.dataOwnerId, that.dataOwnerId)
                                  .append(this.data1Home, that.data1Home)
                                  .append(this.data1HomeId, that.data1HomeId)
                                  .append(this.data1Owner, that.data1Owner)
                                  .append(this.data1OwnerId, that.data1OwnerId)
                                  .append(this.data2Home, that.data2Home)
                                  .append(this.data2HomeId, that.data2HomeId)
                                  .append(this.data2Owner, that.data2Owner)
                                  .append(this.data2OwnerId, that.data2OwnerId)
                                  .append(this.diskUid, that.diskUid)
                                  .append(this.drHomeNodeId, that.drHomeNodeId)
                                  .append(this.drHomeNodeName, that.drHomeNodeName)
                                  .append(this.homeNodeId, that.homeNodeId)
                                  .append(this.homeNodeName, that.homeNodeName)
                                  .append(this.failed, that.failed)
                                  .append(this.ownerNodeId, that.ownerNodeId)
                                  .append(this.ownerNodeName, that.ownerNodeName)
                                  .append(this.pool, that.pool)
                                  .append(this.reservedByNodeId, that.reservedByNodeId)
                                  .append(this.rootHome, that.rootHome)
                                  .append(this.rootHomeId, that.rootHomeId)
                                  .append(this.rootOwner, that.rootOwner)
                                  .append(this.rootOwnerId, that.rootOwnerId)
                                  .isEquals();
    }

    /**
     * Uses exactly the fields equals compares, in the same order, so equal records give equal
     * hashes; a field added to one method has to be added to the other. HashCodeBuilder starts at
     * 17, multiplies by 37 before adding each field's hashCode, and adds 0 for a null. Because the
     * with-methods and setters change fields in place, changing a record while it is a HashMap key
     * or HashSet element changes its hash and leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.dataHome)
                                    .append(this.dataHomeId)
                                    .append(this.dataOwner)
                                    .append(this.dataOwnerId)
                                    .append(this.data1Home)
                                    .append(this.data1HomeId)
                                    .append(this.data1Owner)
                                    .append(this.data1OwnerId)
                                    .append(this.data2Home)
                                    .append(this.data2HomeId)
                                    .append(this.data2Owner)
                                    .append(this.data2OwnerId)
                                    .append(this.diskUid)
                                    .append(this.drHomeNodeId)
                                    .append(this.drHomeNodeName)
                                    .append(this.homeNodeId)
                                    .append(this.homeNodeName)
                                    .append(this.failed)
                                    .append(this.ownerNodeId)
                                    .append(this.ownerNodeName)
                                    .append(this.pool)
                                    .append(this.reservedByNodeId)
                                    .append(this.rootHome)
                                    .append(this.rootHomeId)
                                    .append(this.rootOwner)
                                    .append(this.rootOwnerId)
                                    .toHashCode();
    }
}
