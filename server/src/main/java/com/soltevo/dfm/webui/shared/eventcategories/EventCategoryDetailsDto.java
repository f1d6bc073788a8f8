/*
 * Carries one event category's data as a GWT-serializable DTO: the category, an overall severity,
 * the event health entries in it, and a pillar type from a nested three-value enum. Each field has
 * a getter, a setter and a with-method that sets the field and returns this, so a DTO can be
 * filled in one chained expression, such as new
 * EventCategoryDetailsDto().withCategory(c).withEventsList(list).
 */
package com.soltevo.dfm.webui.shared.eventcategories;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.List;

@Dto
public class EventCategoryDetailsDto implements IsSerializable {
 
	public static enum PillarType { AVAILABILITY, CAPACITY, PROTECTION };
	
    private EventSeverity categorySeverity;
	private EventTypeCategoryEnum category;
	private List<EventHealthDto> eventsList;
	private PillarType destPillar; 
	
	public EventSeverity getCategorySeverity() {
		return categorySeverity;
	}
	public void setCategorySeverity(EventSeverity categorySeverity) {
		this.categorySeverity = categorySeverity;
	}
	public EventCategoryDetailsDto withCategorySeverity (EventSeverity categorySeverity)
	{
		this.categorySeverity = categorySeverity;
		return this;
	}
	public EventTypeCategoryEnum getCategory() {
		return category;
	}
	/**
	 * Despite its name, this writes the category field and is the setter paired with getCategory
	 * and withCategory.
	 */
	public void setCategoryName(EventTypeCategoryEnum category) {
		this.category = category;
	}
	public EventCategoryDetailsDto withCategory (EventTypeCategoryEnum category)
	{
		this.category = category;
		return this;
	}
	/**
	 * The list is stored and returned by reference, not copied, so a caller's later changes to it
	 * are seen through this DTO.
	 */
	public List<EventHealthDto> getEventsList() {
		return eventsList;
	}
	public void setEventsList(List<EventHealthDto> eventDetailsList) {
		this.eventsList = eventDetailsList;
	}
	public EventCategoryDetailsDto withEventsList (List<EventHealthDto> eventsList)
	{
		this.eventsList = eventsList;
		return this;
	}
    public PillarType getPillarType() {
      return this.destPillar;
    }

    public void setPillarType (PillarType destPillar) {
      this.destPillar = destPillar;
    }

    /**
     * Goes through setPillarType, so the setter and the with-method always set destPillar the same
     * way.
     */
    public EventCategoryDetailsDto withPillarType (PillarType destPillar) {
      this.setPillarType(destPillar);
      return this;
    }
	
}
