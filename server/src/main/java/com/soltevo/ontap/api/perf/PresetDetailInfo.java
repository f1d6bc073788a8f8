package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
Detailed info about the preset object
<br>
Fields - Detailed information about the preset object:
<br>
counter-set
 * 
Collection of counters within which this preset object belongs.
 * 
object - One of the performance objects.
instance-filters
 * 
Collection of instance names in the performance object.
 * 
An example of instance-filters for volume object:
 * 
<instance-filters>
 * 
  <filter>volume1</filter>
 * 
  <filter>node1:volume3</filter>
 * 
  <filter>vserver1:volume</filter>
 * 
</instance-filters>
 * 
sample-period - Time interval used for gathering statistics for a Preset object.
generation-id - Unique identifier for the Generation of the preset.
*/

@Typedef("preset-detail-info")
public class PresetDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Stored as passed in by the List overloads, so later changes the caller makes to that list
     * show through this object.
     */
    private List<String> counterSet;
    /**
     * A Long because the allowed maximum of 2^32-1 (4294967295) is larger than the int maximum of
     * 2147483647.
     */
    private Long generationId;
    private List<String> instanceFilters;
    private String object;
    private String samplePeriod;

    /**
     * Set the list of counter sets
     * @param counterSet
     */
    @Element("counter-set")
    @Type("counter[]")
    public void setCounterSet(final List<String> counterSet) {
        this.counterSet = counterSet;
    }

    /**
     * Get the list of counter sets
     * @return - counter sets
     */
    public List<String> getCounterSet() {
        return this.counterSet;
    }
    /**
     * Keeps the caller's list reference without copying it, unlike the varargs overload below.
     */
    public PresetDetailInfo withCounterSet(List<String> counterSet){
        this.counterSet = counterSet;
        return this;
    }
    /**
     * Copies into a new ArrayList, so the result can grow or shrink, unlike the fixed-size
     * Arrays.asList view. No arguments give an empty list; a null array throws
     * NullPointerException.
     */
    public PresetDetailInfo withCounterSet(String... counterSet){
        this.counterSet = new ArrayList<>(Arrays.asList(counterSet));
        return this;
    }

    /**
     * Set the generation id
     * <br> Unique
     *  identifier for the Generation of the preset.
     * <br> constraint: maxValue=4294967295, minValue=0
     * @param generationId
     */
    @Element("generation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGenerationId(final Long generationId) {
        this.generationId = generationId;
    }

    /**
     * Get the generation id
     * <br> Unique
     *  identifier for the Generation of the preset.
     * <br> constraint: maxValue=4294967295, minValue=0
     * @return
     */
    public Long getGenerationId() {
        return this.generationId;
    }
    public PresetDetailInfo withGenerationId(Long generationId){
        this.generationId = generationId;
        return this;
    }

    /**
     * Set the list of instance filters
     * @param instanceFilters
     */
    @Element("instance-filters")
    @Type("filter[]")
    @Optional
    public void setInstanceFilters(final List<String> instanceFilters) {
        this.instanceFilters = instanceFilters;
    }

    /**
     * Get the list of instance filters
     * @return - instance filters
     */
    public List<String> getInstanceFilters() {
        return this.instanceFilters;
    }
    public PresetDetailInfo withInstanceFilters(List<String> instanceFilters){
        this.instanceFilters = instanceFilters;
        return this;
    }
    /**
     * Same copying behaviour as the varargs withCounterSet: the list is mutable and detached from
     * the argument array.
     */
    public PresetDetailInfo withInstanceFilters(String... instanceFilters){
        this.instanceFilters = new ArrayList<>(Arrays.asList(instanceFilters));
        return this;
    }

    /**
     * Set the object
     * @param object
     */
    @Element("object")
    @Type("string")
    public void setObject(final String object) {
        this.object = object;
    }

    /**
     * Get the object
     * @return - object
     */
    public String getObject() {
        return this.object;
    }
    public PresetDetailInfo withObject(String object){
        this.object = object;
        return this;
    }

    /**
     * Set the sample period
     * @param samplePeriod
     */
    @Element("sample-period")
    @Type("string")
    @Optional
    @Internable
    public void setSamplePeriod(final String samplePeriod) {
        // Kept as a string, and @Internable marks the value for interning, since the same few
        // periods repeat across presets.
        this.samplePeriod = samplePeriod;
    }

    /**
     * Get the sample period
     * @return - period
     */
    public String getSamplePeriod() {
        return this.samplePeriod;
    }
    public PresetDetailInfo withSamplePeriod(String samplePeriod){
        this.samplePeriod = samplePeriod;
        return this;
    }

    /**
     * List fields are compared with List.equals, so filters holding the same names in a different
     * order are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PresetDetailInfo)) {
            return false;
        }
        PresetDetailInfo rhs = ((PresetDetailInfo) obj);
        return new EqualsBuilder().append(this.counterSet, rhs.counterSet).append(this.generationId, rhs.generationId).append(this.instanceFilters, rhs.instanceFilters).append(this.object, rhs.object).append(this.samplePeriod, rhs.samplePeriod).isEquals();
    }

    @Override
    public int hashCode() {
        // Keep this field list and its order in step with equals whenever a field is added.
        return new HashCodeBuilder().append(this.counterSet).append(this.generationId).append(this.instanceFilters).append(this.object).append(this.samplePeriod).toHashCode();
    }
}
