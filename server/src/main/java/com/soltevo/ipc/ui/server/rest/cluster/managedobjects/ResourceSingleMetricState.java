/*
 * REST model for one storage object and its value for a single metric, documented in Swagger as
 * ClusterTopNObjects. It extends RepresentationModel, so hypermedia links can be attached. The
 * full constructor sets supported to true. The no-arg constructor leaves every field at its
 * default, with supported false. equals and hashCode compare name, objid, resourceKey,
 * metricValue, eventIds, state and supported. They skip resourceType and the links, because
 * super.equals is never called.
 */
package com.soltevo.ipc.ui.server.rest.cluster.managedobjects;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

import org.springframework.hateoas.RepresentationModel;

@ApiModel(value = "ClusterTopNObjects")
public class ResourceSingleMetricState extends RepresentationModel<ResourceSingleMetricState> {

    private String name;
    private long objid;
    private String resourceKey;
    private Float metricValue;
    private List<Long> eventIds;
    private ResourceSeverityState state;
    /**
     * Defaults to false through the no-arg constructor and is set to true by the full constructor;
     * it takes part in equals and hashCode.
     */
    private boolean supported;
    /**
     * No constructor sets this, and equals and hashCode leave it out, so two objects that differ
     * only in resourceType are equal.
     */
    private ElementType resourceType;

    /**
     * Leaves supported false and every reference field null, for callers that fill the object
     * through setters.
     */
    public ResourceSingleMetricState() {
    }

    /**
     * Stores eventIds by reference, so later changes to the caller's list show here and change
     * equals and hashCode results.
     */
    public ResourceSingleMetricState(String name, long objid, String resourceKey, Float metricValue, List<Long> eventIds, ResourceSeverityState state) {
        this.name = name;
        this.objid = objid;
        this.resourceKey = resourceKey;
        this.metricValue = metricValue;
        this.eventIds = eventIds;
        this.state = state;
        this.supported = true;
    }

    @ApiModelProperty(value = "The name of storage object", required = true)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @ApiModelProperty(value = "ID of the storage object", required = true)
    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    @ApiModelProperty(value = "Resource key of the storage object", required = true)
    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public Float getMetricValue() {
        return metricValue;
    }

    @ApiModelProperty(value = "Value of the metric on this storage object", required = true)
    public void setMetricValue(Float metricValue) {
        this.metricValue = metricValue;
    }

    @ApiModelProperty(value = "List of event Ids that belongs to this storage object", dataType = "List", required = true)
    public List<Long> getEventIds() {
        return eventIds;
    }

    public void setEventIds(List<Long> eventIds) {
        this.eventIds = eventIds;
    }

    public ResourceSeverityState getState() {
        return state;
    }

    @ApiModelProperty(value = "If the object has any active events, this is the severity of the highest severity event. Possible Values ", required = true)
    public void setState(ResourceSeverityState state) {
        this.state = state;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public ElementType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ElementType resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false. A subclass instance can pass this
        // check.
        if (!(obj instanceof ResourceSingleMetricState)) {
            return false;
        } else {
            ResourceSingleMetricState that = (ResourceSingleMetricState) obj;
            // A null among name, resourceKey, metricValue, eventIds or state equals only null, so
            // the no-arg constructor's defaults can be compared. metricValue uses Float.equals, so
            // NaN equals NaN, but 0.0f and -0.0f
            // differ.
            return Objects.equals(this.name, that.name) && this.objid == that.objid && Objects.equals(this.resourceKey, that.resourceKey) &&
                    Objects.equals(this.metricValue, that.metricValue) && Objects.equals(this.eventIds, that.eventIds) && Objects.equals(this.state, that.state) && this.supported == that.supported;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, so equal objects hash alike. A
        // null field hashes as zero.
        int hash = 7;
        hash = 31 * hash + Objects.hashCode(this.name);
        // Long hashCode folds the two 32-bit halves together with XOR; for example, objid 5 gives
        // 5.
        hash = 31 * hash + Long.valueOf(this.objid).hashCode();
        hash = 31 * hash + Objects.hashCode(this.resourceKey);
        hash = 31 * hash + Objects.hashCode(this.metricValue);
        hash = 31 * hash + Objects.hashCode(this.eventIds);
        hash = 31 * hash + Objects.hashCode(this.state);
        // Boolean hashCode is 1231 for true and 1237 for false, so supported always changes the
        // hash.
        hash = 31 * hash + Boolean.valueOf(this.supported).hashCode();
        return hash;
    }
}
