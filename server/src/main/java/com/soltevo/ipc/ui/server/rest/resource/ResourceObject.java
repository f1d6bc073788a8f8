package com.soltevo.ipc.ui.server.rest.resource;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.IElement;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ResourceObject is used to return object which contains data required for UX
 * to render a resource.
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ResourceObject {

    /**
     * Swagger metadata only; Jackson writes this field as "id" under the snake-case naming
     * strategy.
     */
    @ApiModelProperty(value = "ID of the resource", required = true)
    private Long id;

    @ApiModelProperty(value = "Name of the resource", required = true)
    private String label;

    @ApiModelProperty(value = "Unsupported statistics on the resource. For example, usedHeadroom is not supported "
        + "for volume.", dataType = "List", allowableValues = "usedHeadroom, usedNodeHAHeadroom")
    private List<StatType> unsupportedStatisticTypes;

    @ApiModelProperty(value = "ID of the view this resource belongs to", required = true)
    private Long viewId;

    /**
     * Starts with an empty, mutable list so addUnsupportedStatisticTypes works at once.
     */
    public ResourceObject(IElement element) {
        this.id = element.getObjId();
        this.label = element.getName();
        this.unsupportedStatisticTypes = new ArrayList<>();
    }

    public ResourceObject(Long id, String label) {
        this.id = id;
        this.label = label;
        this.unsupportedStatisticTypes = new ArrayList<>();
    }

    /**
     * Keeps the given list as is; a null list makes addUnsupportedStatisticTypes throw
     * NullPointerException.
     */
    public ResourceObject(Long id, String label, List<StatType> unsupportedStatisticTypes) {
        this.id = id;
        this.label = label;
        this.unsupportedStatisticTypes = unsupportedStatisticTypes;
    }

    /**
     * viewId stays null unless set through this constructor or the setter.
     */
    public ResourceObject(Long id, String label, Long viewId) {
        this(id, label);
        this.viewId = viewId;
    }

    /**
     * Gets the id.
     * 
     * @return
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the id.
     * 
     * @param id
     *            The id to set.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Gets the label.
     * 
     * @return
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the label.
     * 
     * @param label
     *            The label to set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Gets the unsupportedStatisticTypes
     * 
     * @return the unsupportedStatisticTypes
     */
    public List<StatType> getUnsupportedStatisticTypes() {
        return unsupportedStatisticTypes;
    }

    /**
     * Adds a stat to the existing list of unsupported stats
     * 
     * @param unSupportedstat
     */
    public void addUnsupportedStatisticTypes(StatType unSupportedstat) {
    	// Duplicates are not filtered, and the list must be non-null.
    	this.unsupportedStatisticTypes.add(unSupportedstat);
    }
    /**
     * Sets the unsupportedStatisticTypes
     * 
     * @param unsupportedStatisticTypes
     *            the unsupportedStatisticTypes to set
     */
    public void setUnsupportedStatisticTypes(List<StatType> unsupportedStatisticTypes) {
        // Replaces the list the add method appends to.
        this.unsupportedStatisticTypes = unsupportedStatisticTypes;
    }

    /**
     * @return the viewId
     */
    public Long getViewId() {
        return viewId;
    }

    /**
     * @param viewId
     *            the viewId to set
     */
    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

}
