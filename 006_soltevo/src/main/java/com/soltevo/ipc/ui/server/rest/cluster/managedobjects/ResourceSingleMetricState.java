package com.soltevo.ipc.ui.server.rest.cluster.managedobjects;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.springframework.hateoas.RepresentationModel;

@ApiModel(value = "ClusterTopNObjects")
public class ResourceSingleMetricState extends RepresentationModel<ResourceSingleMetricState> {

    private String name;
    private long objid;
    private String resourceKey;
    private Float metricValue;
    private List<Long> eventIds;
    private ResourceSeverityState state;
    private boolean supported;
    private ElementType resourceType;

    public ResourceSingleMetricState() {
    }

    public ResourceSingleMetricState(String name, long objid, String resourceKey, Float metricValue, List<Long> eventIds, ResourceSeverityState state) {
        this.name = name;
        this.objid = objid;
        this.resourceKey = resourceKey;
        this.metricValue = metricValue;
        this.eventIds = eventIds;
        this.state = state;
        // Only this constructor sets supported to true. The no-arg constructor leaves it false and
        // resourceType null.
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

    /**
     * This annotation is on the setter, while most properties annotate the getter.
     */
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

    /**
     * Annotated on the setter rather than the getter.
     */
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

    /**
     * resourceType does not take part in equality or hashing, so two instances that differ only in
     * type are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResourceSingleMetricState)) {
            return false;
        } else {
            ResourceSingleMetricState that = (ResourceSingleMetricState) obj;
            // Any null among name, resourceKey, metricValue, eventIds or state in this instance
            // throws NullPointerException, so the no-arg constructor's defaults cannot be
            // compared. metricValue uses Float.equals, so NaN equals NaN, but 0.0f and -0.0f
            // differ.
            return this.name.equals(that.name) && this.objid == that.objid && this.resourceKey.equals(that.resourceKey) &&
                    this.metricValue.equals(that.metricValue) && this.eventIds.equals(that.eventIds) && this.state.equals(that.state) && this.supported == that.supported;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, so equal objects hash alike. It
        // throws NullPointerException on the same null fields.
        int hash = 7;
        hash = 31 * hash + this.name.hashCode();
        hash = 31 * hash + Long.valueOf(this.objid).hashCode();
        hash = 31 * hash + this.resourceKey.hashCode();
        hash = 31 * hash + this.metricValue.hashCode();
        hash = 31 * hash + this.eventIds.hashCode();
        hash = 31 * hash + this.state.hashCode();
        hash = 31 * hash + Boolean.valueOf(this.supported).hashCode();
        return hash;
    }
}
