package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the typedef storage-shelf-drawer-phy-info. Every field is optional and starts as null,
 * so a reader must treat each getter as possibly null. equals and hashCode cover all eleven
 * fields, so any field added later has to be appended to both or equal objects could hash
 * differently.
 */
@Typedef("storage-shelf-drawer-phy-info")
public class StorageShelfDrawerPhyInfo implements Serializable {

    /**
     * Kept fixed at 1 so serialized instances stay readable when fields are added; changing it
     * rejects earlier streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared range runs to 2^32-1, which is 4294967295 and
     * does not fit in a Java int.
     */
    private Long drawer;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param drawer a Long object
     * @return nothing
     * 
     */
    @Element("drawer")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrawer(Long drawer) {
        // No range check is made here; a value outside 0 to 2^32-1 is stored as given.
        this.drawer = drawer;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Long object
     * 
     */
    public Long getDrawer() {
        return this.drawer;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param drawer a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withDrawer(Long drawer) {
        // Same effect as setDrawer, but it returns this so calls can be chained.
        this.drawer = drawer;
        return this;
    }

    private String node;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param node a String object
     * @return nothing
     * 
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getNode() {
        return this.node;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param node a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Long for the same reason as drawer: the unsigned 32-bit maximum is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    private Long phy;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param phy a Long object
     * @return nothing
     * 
     */
    @Element("phy")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhy(Long phy) {
        this.phy = phy;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Long object
     * 
     */
    public Long getPhy() {
        return this.phy;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param phy a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withPhy(Long phy) {
        this.phy = phy;
        return this;
    }

    /**
     * Also a Long, since its declared range reaches 2^32-1.
     */
    private Long physicalId;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param physicalId a Long object
     * @return nothing
     * 
     */
    @Element("physical-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhysicalId(Long physicalId) {
        this.physicalId = physicalId;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Long object
     * 
     */
    public Long getPhysicalId() {
        return this.physicalId;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param physicalId a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withPhysicalId(Long physicalId) {
        this.physicalId = physicalId;
        return this;
    }

    private String sasAddress;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param sasAddress a String object
     * @return nothing
     * 
     */
    @Element("sas-address")
    @Type("string")
    @Optional
    public void setSasAddress(String sasAddress) {
        this.sasAddress = sasAddress;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getSasAddress() {
        return this.sasAddress;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param sasAddress a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withSasAddress(String sasAddress) {
        this.sasAddress = sasAddress;
        return this;
    }

    private String shelf;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param shelf a String object
     * @return nothing
     * 
     */
    @Element("shelf")
    @Type("string")
    @Optional
    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getShelf() {
        return this.shelf;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param shelf a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withShelf(String shelf) {
        this.shelf = shelf;
        return this;
    }

    /**
     * The state and status fields are declared Internable and hold the drawer-phy-state and
     * drawer-phy-status types as plain strings, so no value set is enforced on the Java side.
     */
    private String stateA;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param stateA a String object
     * @return nothing
     * 
     */
    @Element("state-a")
    @Type("drawer-phy-state")
    @Optional
    @Internable
    public void setStateA(String stateA) {
        this.stateA = stateA;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getStateA() {
        return this.stateA;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param stateA a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withStateA(String stateA) {
        this.stateA = stateA;
        return this;
    }

    private String stateB;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param stateB a String object
     * @return nothing
     * 
     */
    @Element("state-b")
    @Type("drawer-phy-state")
    @Optional
    @Internable
    public void setStateB(String stateB) {
        this.stateB = stateB;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getStateB() {
        return this.stateB;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param stateB a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withStateB(String stateB) {
        this.stateB = stateB;
        return this;
    }

    private String statusA;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param statusA a String object
     * @return nothing
     * 
     */
    @Element("status-a")
    @Type("drawer-phy-status")
    @Optional
    @Internable
    public void setStatusA(String statusA) {
        this.statusA = statusA;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getStatusA() {
        return this.statusA;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param statusA a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withStatusA(String statusA) {
        this.statusA = statusA;
        return this;
    }

    private String statusB;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param statusB a String object
     * @return nothing
     * 
     */
    @Element("status-b")
    @Type("drawer-phy-status")
    @Optional
    @Internable
    public void setStatusB(String statusB) {
        this.statusB = statusB;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getStatusB() {
        return this.statusB;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param statusB a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withStatusB(String statusB) {
        this.statusB = statusB;
        return this;
    }

    /**
     * Kept as a String even though its element type is drawer-phy-type; any text is accepted.
     */
    private String type;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param type a String object
     * @return nothing
     * 
     */
    @Element("type")
    @Type("drawer-phy-type")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getType() {
        return this.type;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param type a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerPhyInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @see Object#equals(Object)
     * 
     */
    @Override
    public boolean equals(Object obj) {
        // A reference to itself is equal at once, which skips the field-by-field comparison.
        if (obj == this)
            return true;

        // A null argument fails instanceof and returns false. A subclass instance can still pass
        // this test.
        if (!(obj instanceof StorageShelfDrawerPhyInfo))
            return false;

        StorageShelfDrawerPhyInfo that = (StorageShelfDrawerPhyInfo) obj;
        // EqualsBuilder treats two null fields as equal, so two empty instances compare equal.
        return (new EqualsBuilder()).append(this.drawer, that.drawer).append(this.node, that.node)
                .append(this.phy, that.phy).append(this.physicalId, that.physicalId)
                .append(this.sasAddress, that.sasAddress).append(this.shelf, that.shelf)
                .append(this.stateA, that.stateA).append(this.stateB, that.stateB)
                .append(this.statusA, that.statusA).append(this.statusB, that.statusB)
                .append(this.type, that.type).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Fields are appended in the same order as in equals; both lists must stay in step.
        return (new HashCodeBuilder()).append(this.drawer).append(this.node).append(this.phy)
                .append(this.physicalId).append(this.sasAddress).append(this.shelf)
                .append(this.stateA).append(this.stateB).append(this.statusA)
                .append(this.statusB).append(this.type).toHashCode();
    }

}
