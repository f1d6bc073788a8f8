/*
 * Groups five nested records for storage failover into one object: giveback, interconnect, node,
 * storage and takeover details. Each is held by reference and is null until assigned. Each has an
 * annotated setter, a getter, and a with-method that assigns the value and returns this for
 * chaining on the same instance. All five setters carry @Optional. equals and hashCode walk the
 * five fields in the same order and hand each comparison to the nested types' own equals and
 * hashCode.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-failover-info")
public class StorageFailoverInfo implements Serializable {
    //
    //                            FIELDS
    //

    private static final long serialVersionUID = 1L;
    /**
     * References are stored, not copied. A later change made through a nested object the caller
     * still holds therefore shows up here and can alter this object's equality and hash.
     */
    private GivebackRelatedInfo sfoGivebackInfo;
    private InterconnectRelatedInfo sfoInterconnectInfo;
    private NodeRelatedInfo sfoNodeInfo;
    private StorageRelatedInfo sfoStorageInfo;
    private TakeoverRelatedInfo sfoTakeoverInfo;

    //
    //                            CONSTRUCTORS
    //
    public StorageFailoverInfo() { }

    //
    //                            GETTERS & SETTERS
    //

    @Element("sfo-giveback-info")
    @Type("giveback-related-info")
    @Optional
    public void setSfoGivebackInfo(GivebackRelatedInfo sfoGivebackInfo) {
        this.sfoGivebackInfo = sfoGivebackInfo;
    }
    
    public GivebackRelatedInfo getSfoGivebackInfo() {
        return sfoGivebackInfo;
    }
    
    /**
     * This returns this instance, so several with-calls fill in one object.
     */
    public StorageFailoverInfo withSfoGivebackInfo(GivebackRelatedInfo sfoGivebackInfo) {
        this.sfoGivebackInfo = sfoGivebackInfo;
        return this;
    }
        

    @Element("sfo-interconnect-info")
    @Type("interconnect-related-info")
    @Optional
    public void setSfoInterconnectInfo(InterconnectRelatedInfo sfoInterconnectInfo) {
        this.sfoInterconnectInfo = sfoInterconnectInfo;
    }
    
    public InterconnectRelatedInfo getSfoInterconnectInfo() {
        return sfoInterconnectInfo;
    }
    
    public StorageFailoverInfo withSfoInterconnectInfo(InterconnectRelatedInfo sfoInterconnectInfo) {
        this.sfoInterconnectInfo = sfoInterconnectInfo;
        return this;
    }
        

    @Element("sfo-node-info")
    @Type("node-related-info")
    @Optional
    public void setSfoNodeInfo(NodeRelatedInfo sfoNodeInfo) {
        this.sfoNodeInfo = sfoNodeInfo;
    }
    
    public NodeRelatedInfo getSfoNodeInfo() {
        return sfoNodeInfo;
    }
    
    public StorageFailoverInfo withSfoNodeInfo(NodeRelatedInfo sfoNodeInfo) {
        this.sfoNodeInfo = sfoNodeInfo;
        return this;
    }
        

    @Element("sfo-storage-info")
    @Type("storage-related-info")
    @Optional
    public void setSfoStorageInfo(StorageRelatedInfo sfoStorageInfo) {
        this.sfoStorageInfo = sfoStorageInfo;
    }
    
    public StorageRelatedInfo getSfoStorageInfo() {
        return sfoStorageInfo;
    }
    
    public StorageFailoverInfo withSfoStorageInfo(StorageRelatedInfo sfoStorageInfo) {
        this.sfoStorageInfo = sfoStorageInfo;
        return this;
    }
        

    @Element("sfo-takeover-info")
    @Type("takeover-related-info")
    @Optional
    public void setSfoTakeoverInfo(TakeoverRelatedInfo sfoTakeoverInfo) {
        this.sfoTakeoverInfo = sfoTakeoverInfo;
    }
    
    public TakeoverRelatedInfo getSfoTakeoverInfo() {
        return sfoTakeoverInfo;
    }
    
    public StorageFailoverInfo withSfoTakeoverInfo(TakeoverRelatedInfo sfoTakeoverInfo) {
        this.sfoTakeoverInfo = sfoTakeoverInfo;
        return this;
    }
        

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageFailoverInfo)) return false;
        StorageFailoverInfo that = (StorageFailoverInfo) obj;
        // EqualsBuilder calls each nested object's equals, and two nulls count as equal. If a
        // nested type does not override equals, two separately built parts with identical contents
        // compare unequal, because Object.equals checks identity.
        return new EqualsBuilder()
            .append(sfoGivebackInfo, that.sfoGivebackInfo)
            .append(sfoInterconnectInfo, that.sfoInterconnectInfo)
            .append(sfoNodeInfo, that.sfoNodeInfo)
            .append(sfoStorageInfo, that.sfoStorageInfo)
            .append(sfoTakeoverInfo, that.sfoTakeoverInfo)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all five fields null, the result is 17 × 37^5 = 1178847269, because each append
        // multiplies by 37 and each null then adds 0.
        return new HashCodeBuilder()
            .append(sfoGivebackInfo)
            .append(sfoInterconnectInfo)
            .append(sfoNodeInfo)
            .append(sfoStorageInfo)
            .append(sfoTakeoverInfo)
            .toHashCode();
    }

}
