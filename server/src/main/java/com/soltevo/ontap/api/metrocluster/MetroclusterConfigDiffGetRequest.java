/*
 * Holds the inputs of the metrocluster-config-diff-get call in six fields: desired attributes,
 * source and destination cluster UUIDs, an instance number, a list of keys and an object name.
 * Each has an annotated setter, a getter and a chained with-method returning this instance; keys
 * also has a varargs form that copies its arguments. Only desired-attributes carries @Optional.
 * equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
 * Implements the plain APIRequest, parametrised by MetroclusterConfigDiffGetResponse, rather than
 * the get-iter interface, so it has no query, max-records or tag fields.
 */
@Api("metrocluster-config-diff-get")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND"})
public class MetroclusterConfigDiffGetRequest implements APIRequest<MetroclusterConfigDiffGetResponse>, Serializable {

private static final long serialVersionUID = 1L;

    private ConfigClusterDiffInfo desiredAttributes;
    // Both cluster UUIDs are kept as plain strings; the uuid type name appears only in the
    // annotation, and nothing here checks their format.
    private String destinationClusterUuid;
    private Long instance;
    private List<String> keys;
    private String object;
    private String sourceClusterUuid;

    @Input("desired-attributes")
    @Type("config-cluster-diff-info")
    @Optional
    public void setDesiredAttributes(ConfigClusterDiffInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public ConfigClusterDiffInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public MetroclusterConfigDiffGetRequest withDesiredAttributes(ConfigClusterDiffInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("destination-cluster-uuid")
    @Type("uuid")
    public void setDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
    }
    public String getDestinationClusterUuid() {
        return this.destinationClusterUuid;
    }
    public MetroclusterConfigDiffGetRequest withDestinationClusterUuid(String destinationClusterUuid) {
        this.destinationClusterUuid = destinationClusterUuid;
        return this;
    }

    // Long holds the full declared range exactly: 2^32-1 is 4294967295, above Integer.MAX_VALUE of
    // 2147483647.
    @Input("instance")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setInstance(Long instance) {
        this.instance = instance;
    }
    public Long getInstance() {
        return this.instance;
    }
    public MetroclusterConfigDiffGetRequest withInstance(Long instance) {
        this.instance = instance;
        return this;
    }

    // The list passed in is kept by reference, not copied, and getKeys returns that same list, so
    // edits through either side change this request and its hash code.
    @Input("keys")
    @Type("key-value-pair[]")
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
    public List<String> getKeys () {
        return this.keys;
    }
    public MetroclusterConfigDiffGetRequest withKeys(List<String> keys) {
        this.keys = keys;
        return this;
    }
    // Builds a fresh ArrayList from the arguments: withKeys() gives an empty list, withKeys("a",
    // "b") a two-element list in that order, and a null array makes Arrays.asList throw
    // NullPointerException.
    public MetroclusterConfigDiffGetRequest withKeys(String... keys) {
        this.keys = new ArrayList<String>(Arrays.asList(keys));
        return this;
    }

    @Input("object")
    @Type("string")
    public void setObject(String object) {
        this.object = object;
    }
    public String getObject() {
        return this.object;
    }
    public MetroclusterConfigDiffGetRequest withObject(String object) {
        this.object = object;
        return this;
    }

    @Input("source-cluster-uuid")
    @Type("uuid")
    public void setSourceClusterUuid(String sourceClusterUuid) {
        this.sourceClusterUuid = sourceClusterUuid;
    }
    public String getSourceClusterUuid() {
        return this.sourceClusterUuid;
    }
    public MetroclusterConfigDiffGetRequest withSourceClusterUuid(String sourceClusterUuid) {
        this.sourceClusterUuid = sourceClusterUuid;
        return this;
    }

    // null or a different class yields false; keys are compared element by element in order, and
    // two nulls in the same field count as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConfigDiffGetRequest)) {
            return false;
        }
        MetroclusterConfigDiffGetRequest rhs = (MetroclusterConfigDiffGetRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.destinationClusterUuid, rhs.destinationClusterUuid)
                .append(this.instance, rhs.instance)
                .append(this.keys, rhs.keys)
                .append(this.object, rhs.object)
                .append(this.sourceClusterUuid, rhs.sourceClusterUuid)
                .isEquals();
    }

    // Mirrors the fields and order of equals so equal requests share a hash code; with every field
    // null the result is 17 multiplied by 37 six times in int arithmetic, which overflows and
    // wraps.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(destinationClusterUuid)
                .append(instance)
                .append(keys)
                .append(object)
                .append(sourceClusterUuid)
                .toHashCode();
    }
}
