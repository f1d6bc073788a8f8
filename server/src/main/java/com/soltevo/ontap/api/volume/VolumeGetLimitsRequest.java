package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for volume-get-limits on the ontap-vserver family; every input is optional.
 */
@Api("volume-get-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeGetLimitsRequest implements APIRequest<VolumeGetLimitsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stores the given list reference directly; mutating it afterwards changes this request.
    private List<String> dataAggrList;

    /*
     * List of data aggregates that are used to place data
     * constituents.
     */
    @Input("data-aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setDataAggrList(List<String> dataAggrList) { this.dataAggrList = dataAggrList; }
    /*
     * List of data aggregates that are used to place data
     * constituents.
     */
    public List<String> getDataAggrList() { return dataAggrList; }
    /*
     * List of data aggregates that are used to place data
     * constituents.
     */
    public VolumeGetLimitsRequest withDataAggrList(List<String> dataAggrList) { this.dataAggrList = dataAggrList; return this; }
    /*
     * List of data aggregates that are used to place data
     * constituents.
     */
    public VolumeGetLimitsRequest withDataAggrList(String... dataAggrList) { this.dataAggrList = new ArrayList<String>(Arrays.asList(dataAggrList)); return this; }

    // Boxed Boolean with an is-style getter returning the wrapper, so callers must handle null
    // before unboxing.
    private Boolean enableSnapdiff;

    /*
     * Set to have a volume that supports SnapDiff.
     */
    @Input("enable-snapdiff")
    @Type("boolean")
    @Optional
    public void setEnableSnapdiff(Boolean enableSnapdiff) { this.enableSnapdiff = enableSnapdiff; }
    /*
     * Set to have a volume that supports SnapDiff.
     */
    public Boolean isEnableSnapdiff() { return enableSnapdiff; }
    /*
     * Set to have a volume that supports SnapDiff.
     */
    public VolumeGetLimitsRequest withEnableSnapdiff(Boolean enableSnapdiff) { this.enableSnapdiff = enableSnapdiff; return this; }

    // A Long, though the wire type is integer, so sizes beyond the int range fit. No unit or bound
    // is applied here.
    private Long maxDataConstituentSize;

    /*
     * Upper-bound for each data constituent in the
     * Infinite Volume.
     */
    @Input("max-data-constituent-size")
    @Type("integer")
    @Optional
    public void setMaxDataConstituentSize(Long maxDataConstituentSize) { this.maxDataConstituentSize = maxDataConstituentSize; }
    /*
     * Upper-bound for each data constituent in the
     * Infinite Volume.
     */
    public Long getMaxDataConstituentSize() { return maxDataConstituentSize; }
    /*
     * Upper-bound for each data constituent in the
     * Infinite Volume.
     */
    public VolumeGetLimitsRequest withMaxDataConstituentSize(Long maxDataConstituentSize) { this.maxDataConstituentSize = maxDataConstituentSize; return this; }

    private Long maxNamespaceConstituentSize;

    /*
     * Upper-bound for namespace constituent in the
     * Infinite Volume.
     */
    @Input("max-namespace-constituent-size")
    @Type("integer")
    @Optional
    public void setMaxNamespaceConstituentSize(Long maxNamespaceConstituentSize) { this.maxNamespaceConstituentSize = maxNamespaceConstituentSize; }
    /*
     * Upper-bound for namespace constituent in the
     * Infinite Volume.
     */
    public Long getMaxNamespaceConstituentSize() { return maxNamespaceConstituentSize; }
    /*
     * Upper-bound for namespace constituent in the
     * Infinite Volume.
     */
    public VolumeGetLimitsRequest withMaxNamespaceConstituentSize(Long maxNamespaceConstituentSize) { this.maxNamespaceConstituentSize = maxNamespaceConstituentSize; return this; }

    private String namespaceAggregate;

    /*
     * Aggregate that would be used to place one of
     * the namespace constituents of the Infinite
     * Volume.
     */
    @Input("namespace-aggregate")
    @Type("string")
    @Optional
    public void setNamespaceAggregate(String namespaceAggregate) { this.namespaceAggregate = namespaceAggregate; }
    /*
     * Aggregate that would be used to place one of
     * the namespace constituents of the Infinite
     * Volume.
     */
    public String getNamespaceAggregate() { return namespaceAggregate; }
    /*
     * Aggregate that would be used to place one of
     * the namespace constituents of the Infinite
     * Volume.
     */
    public VolumeGetLimitsRequest withNamespaceAggregate(String namespaceAggregate) { this.namespaceAggregate = namespaceAggregate; return this; }

    // Same reference and varargs-copy rules as the data aggregate list.
    private List<String> namespaceMirrorAggrList;

    /*
     * List of aggregates where mirrors of namespace
     * constituent would be placed.
     */
    @Input("namespace-mirror-aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setNamespaceMirrorAggrList(List<String> namespaceMirrorAggrList) { this.namespaceMirrorAggrList = namespaceMirrorAggrList; }
    /*
     * List of aggregates where mirrors of namespace
     * constituent would be placed.
     */
    public List<String> getNamespaceMirrorAggrList() { return namespaceMirrorAggrList; }
    /*
     * List of aggregates where mirrors of namespace
     * constituent would be placed.
     */
    public VolumeGetLimitsRequest withNamespaceMirrorAggrList(List<String> namespaceMirrorAggrList) { this.namespaceMirrorAggrList = namespaceMirrorAggrList; return this; }
    /*
     * List of aggregates where mirrors of namespace
     * constituent would be placed.
     */
    public VolumeGetLimitsRequest withNamespaceMirrorAggrList(String... namespaceMirrorAggrList) { this.namespaceMirrorAggrList = new ArrayList<String>(Arrays.asList(namespaceMirrorAggrList)); return this; }

    // Marked internable; it is a plain string with no value check here.
    private String spaceGuarantee;

    /*
     * Space guarantee of the Infinite Volume being
     * created.
     */
    @Input("space-guarantee")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceGuarantee(String spaceGuarantee) { this.spaceGuarantee = spaceGuarantee; }
    /*
     * Space guarantee of the Infinite Volume being
     * created.
     */
    public String getSpaceGuarantee() { return spaceGuarantee; }
    /*
     * Space guarantee of the Infinite Volume being
     * created.
     */
    public VolumeGetLimitsRequest withSpaceGuarantee(String spaceGuarantee) { this.spaceGuarantee = spaceGuarantee; return this; }


    // Compares all seven fields, with lists compared by order and content. Add any new field here
    // and to hashCode.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        if (!(obj instanceof VolumeGetLimitsRequest)) {
          return false;
        }
        VolumeGetLimitsRequest that = (VolumeGetLimitsRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.dataAggrList, that.dataAggrList);
        equalsBuilder.append(this.enableSnapdiff, that.enableSnapdiff);
        equalsBuilder.append(this.maxDataConstituentSize, that.maxDataConstituentSize);
        equalsBuilder.append(this.maxNamespaceConstituentSize, that.maxNamespaceConstituentSize);
        equalsBuilder.append(this.namespaceAggregate, that.namespaceAggregate);
        equalsBuilder.append(this.namespaceMirrorAggrList, that.namespaceMirrorAggrList);
        equalsBuilder.append(this.spaceGuarantee, that.spaceGuarantee);
        return equalsBuilder.isEquals();
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.dataAggrList);
        hashCodeBuilder.append(this.enableSnapdiff);
        hashCodeBuilder.append(this.maxDataConstituentSize);
        hashCodeBuilder.append(this.maxNamespaceConstituentSize);
        hashCodeBuilder.append(this.namespaceAggregate);
        hashCodeBuilder.append(this.namespaceMirrorAggrList);
        hashCodeBuilder.append(this.spaceGuarantee);
        return hashCodeBuilder.toHashCode();
    }

}
