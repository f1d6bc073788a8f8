/*
 * Data type "lun-map-info", carrying an initiator group name and UUID, a LUN id, a LUN UUID, a
 * path and a vserver. The get-iter response uses it as a record, and the get-iter request uses it
 * for its query and desired-attributes. Each field is set through an annotated setter or a
 * chainable with-method. equals and hashCode cover all six fields, so lists of these records
 * compare by value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-map-info")
public class LunMapInfo
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private String initiatorGroup;
    private String initiatorGroupUuid;
    /**
     * Integer rather than int, so an unset id is null and stays distinct from id 0, which is a
     * legal value in the 0 to 4095 range.
     */
    private Integer lunId;
    private String lunUuid;
    private String path;
    private String vserver;

    @Element("initiator-group")
    @Type("string")
    public void setInitiatorGroup(String initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
    }

    public String getInitiatorGroup() {
        return initiatorGroup;
    }

    public LunMapInfo withInitiatorGroup(String initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
        return this;
    }

    @Element("initiator-group-uuid")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setInitiatorGroupUuid(String initiatorGroupUuid) {
        this.initiatorGroupUuid = initiatorGroupUuid;
    }

    public String getInitiatorGroupUuid() {
        return initiatorGroupUuid;
    }

    public LunMapInfo withInitiatorGroupUuid(String initiatorGroupUuid) {
        this.initiatorGroupUuid = initiatorGroupUuid;
        return this;
    }

    /**
     * 4095 is the top of the declared range, but the setter stores any Integer, so 4096 or -1 pass
     * through unchanged.
     */
    @Element("lun-id")
    @Type("integer")
    @Range(min = "0", max = "4095")
    public void setLunId(Integer lunId) {
        this.lunId = lunId;
    }

    public Integer getLunId() {
        return lunId;
    }

    public LunMapInfo withLunId(Integer lunId) {
        this.lunId = lunId;
        return this;
    }

    @Element("lun-uuid")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setLunUuid(String lunUuid) {
        this.lunUuid = lunUuid;
    }

    public String getLunUuid() {
        return lunUuid;
    }

    public LunMapInfo withLunUuid(String lunUuid) {
        this.lunUuid = lunUuid;
        return this;
    }

    @Element("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public LunMapInfo withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public LunMapInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunMapInfo)) {
            return false;
        }
        LunMapInfo that = ((LunMapInfo) obj);
        // Compares field by field with nulls equal to nulls, so a template with only path
        // "/vol/a/l1" set matches another with only that same path set.
        return new EqualsBuilder().append(this.initiatorGroup, that.initiatorGroup).append(this.initiatorGroupUuid, that.initiatorGroupUuid).append(this.lunId, that.lunId).append(this.lunUuid, that.lunUuid).append(this.path, that.path).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields in the same order as equals, which keeps equal records on equal
        // hash codes in sets and maps.
        return new HashCodeBuilder().append(this.initiatorGroup).append(this.initiatorGroupUuid).append(this.lunId).append(this.lunUuid).append(this.path).append(this.vserver).toHashCode();
    }

}
