/*
 * Shows an event status preview bubble for one kind of MetroCluster object and builds the filters
 * for opening the matching event list. The outer panel only holds settings: resource type, cluster
 * reference, peer cluster id, style, and the replication and local-plex flags. It forwards calls
 * to a single lazily created inner preview component, which reads those settings. fetchEventList
 * picks the handler query from the resource type and flags, and updateEventPlaceFilters turns the
 * resource type into cluster, category, resource type and event type URL parameters. The cluster
 * reference and resource type must be set before either runs.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.storage.ObjectEventStatusPreviewPanel;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.EventUtils.MapUIUrlParams;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Iterator;
import java.util.List;

public class MetroClusterComponentEventPreviewPanel extends ObjectEventStatusPreviewPanel 
{
	/**
	 * Selects both the query in fetchEventList and the filter branch in updateEventPlaceFilters;
	 * only the relationship, aggregate, plex and disk types get special filter handling.
	 */
	private ResourceType resourceType;
	private DomainObjectReferenceDto clusterReferenceDto;
	
	private MetroClusterEventStatusPreviewComponent previewComponent;
	private String previewComponentStyle;
	/**
	 * Used only by the relationship filter, where it is paired with the local cluster id; stays 0
	 * if never set.
	 */
	private long peerClusterId;
	
	/**
	 * Both flags default to false; isReplicationTab matters only for relationship types and
	 * isLocalPlex only for plex.
	 */
	private boolean isReplicationTab;
	private boolean isLocalPlex;
	
    public void setClusterReference(DomainObjectReferenceDto clusterReferenceDto)
    {
	   this.clusterReferenceDto = clusterReferenceDto;
    }
    
    public void setPeerClusterId(long peerClusterId)
    {
    	this.peerClusterId = peerClusterId;
    }
    
    public void setResourceType(ResourceType resourceType)
    {
       this.resourceType = resourceType;
    }
    
    public void updateSeverityAndTitle(HealthStatus healthStatus, SafeHtml previewTitle)
    {
    	// Going through the lazy accessor means a severity update that comes before the first
    	// preview request still has a component to update.
    	getPreviewComponentInstance().updateSeverity(healthStatus, previewTitle, eventMessages);
    }
    
    public void setPreviewComponentStyle(String previewComponentStyle) 
    {
		this.previewComponentStyle = previewComponentStyle;
	}
    
    @Override
    public Widget getPreviewComponent(DomainObjectReferenceDto managedObjectRefDto, Widget targetWidget, String objectName, HealthStatus health) 
    {
    	// Passes no scope reference; the inner override then sets the bubble title from the object
    	// name and health.
    	return getPreviewComponentInstance().getPreviewComponent(managedObjectRefDto, null, targetWidget, objectName, health);
    }
    
    private MetroClusterEventStatusPreviewComponent getPreviewComponentInstance()
    {
    	// Created on first use and then reused, so every delegating method on the outer panel acts
    	// on the same component.
    	if( previewComponent == null)
    	{
    		previewComponent = new MetroClusterEventStatusPreviewComponent();
    	}
    	
    	return previewComponent;
    }
    
    public void removeTargetWidget(Widget widget)
    {
    	getPreviewComponentInstance().removeTargetWidget(widget);
    }
    
    public void setTargetWidget(Widget widget)
    {
    	getPreviewComponentInstance().setTargetWidget(widget);
    }
    
    private class MetroClusterEventStatusPreviewComponent extends ObjectEventStatusPreviewComponent
    {
    	public void removeTargetWidget(Widget widget)
    	{
    		// GXT components detach themselves; any other widget is removed from the inner
    		// component, cast to a LayoutContainer.
    		if(widget instanceof Component)
    		{
    			widget.removeFromParent();
    		}
    		else
    		{
    			((LayoutContainer)previewComponent.getComponent()).remove(widget);
    		}    		
    	}
    	
    	public void setTargetWidget(Widget widget)
    	{
    		Component innerComponent = previewComponent.getComponent();
    		// Widgets are added only when the inner component is a LayoutContainer; otherwise the
    		// call does nothing.
    		if(innerComponent instanceof LayoutContainer)
    		{
    			((LayoutContainer)innerComponent).add(widget);
    		}
    	}
    	
    	@Override
		protected void updateEventPlaceFilters(List<EventDto> dtoList) 
		{
    		 // Starting from an empty JSON object keeps parameters written on an earlier call from
    		 // carrying over into this filter set.
    		 eventDetailsMapUiObject.setStateUrlParams(new JSONObject());
    		 
    		 // Severity comes from the first event, so the list must hold at least one event, and
    		 // its order decides which severity is used.
    		 eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.EVENT_SEVERITY.getValue(), new JSONString(dtoList.get(0).getSeverity().getSeverityValue()));
    		 
    		//If controlling Relationship resourceType, then events should be filtered by the mcConnectivity only.
   		 	if( ResourceType.METRO_CLUSTER_RELATIONSHIP.equals(resourceType))
   		 	{
   		 		// Both ends of the relationship go into one comma-joined string, so events from
   		 		// either cluster match.
   		 		StringBuilder clusterIds = new StringBuilder();
   		 		clusterIds.append(new JSONNumber(clusterReferenceDto.getObjectId().longValue()));
   		 		clusterIds.append(",");
   		 		clusterIds.append(new JSONNumber(peerClusterId));
   		 		eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.CLUSTER_ID.getValue(), new JSONString(clusterIds.toString()));
   		 	
   		 		// Restricts the list to the five MCC connectivity, DR and link status categories,
   		 		// joined by commas.
   		 		StringBuilder categories = new StringBuilder();
   		 		categories.append(EventTypeCategoryEnum.MCC_CONNECTIVITY_STATUS.name());
   		 		categories.append(",");
   		 		categories.append(EventTypeCategoryEnum.MCC_DR_STATUS.name());
   		 		categories.append(",");
   		 		categories.append(EventTypeCategoryEnum.MCC_INTER_NODE_LINK_STATUS.name());
   		 		categories.append(",");
   		 		categories.append(EventTypeCategoryEnum.MCC_NODE_BRIDGE_LINK_STATUS.name());
   		 		categories.append(",");
   		 		categories.append(EventTypeCategoryEnum.MCC_NODE_STACK_LINK_STATUS.name());
   		 		categories.append(",");
   		 		eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.EVENT_CATEGORY_TYPE.getValue(), new JSONString(categories.toString()));
   		 		
   		 		// Relationship filters also pin the exact events in the preview by their ids.
   		 		handleMccRemoteLinkEvents(dtoList); 
   		 	}
    		 else if(ResourceType.AGGREGATE.equals(resourceType) || ResourceType.PLEX.equals(resourceType))
    		 {
    			 eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.CLUSTER_ID.getValue(), new JSONNumber(clusterReferenceDto.getObjectId().longValue()));
	   		 	 
	   		 	// Plex events are looked up as aggregate events, so the source resource type is
	   		 	// AGGREGATE for both types.
	   		 	eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.SOURCE_RESOURCETYPE.getValue(), new JSONString(ResourceType.AGGREGATE.name()));
	   		 	
	   		 	//For plex, filter the aggregate events by the mirror related event types
	   		 	if(ResourceType.PLEX.equals(resourceType))
	   		 	{
	   		 		// Narrows plex to two mirror event types, giving
	   		 		// MCC_AGGREGATE_MIRROR_DEGRADED,MCC_AGGREGATE_LEFT_BEHIND.
	   		 		StringBuilder eventTypes = new StringBuilder();
		   		 	eventTypes.append(EventTypeEnum.MCC_AGGREGATE_MIRROR_DEGRADED.name());
		   		 	eventTypes.append(",");
		   		 	eventTypes.append(EventTypeEnum.MCC_AGGREGATE_LEFT_BEHIND.name());
	   		 		eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.EVENT_TYPE.getValue(), new JSONString(eventTypes.toString()));
	   		 	}
    		 }
    		 else if(ResourceType.DISK.equals(resourceType)) //Disks tab
    		 {
    			 //Controlling resourceType to cluster
    			 eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.CLUSTER_ID.getValue(), new JSONNumber(clusterReferenceDto.getObjectId().longValue()));
    			 
    			 //Set current resource type
	   		 	 eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.SOURCE_RESOURCETYPE.getValue(), new JSONString(ResourceType.DISK.name()));
	   		 	
	   		 	//Only spare disk left behind and failed disk events
		   		 StringBuilder eventTypes = new StringBuilder();
			   	 eventTypes.append(EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.name());
			   	 eventTypes.append(",");
			   	 eventTypes.append(EventTypeEnum.DISK_FAILED_TYPE.name());
		   		 eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.EVENT_TYPE.getValue(), new JSONString(eventTypes.toString()));
    		}
    		else
    		{
    			// Any other type filters by cluster id and its own type name, so resourceType must
    			// be non-null here or name() throws.
    			eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.CLUSTER_ID.getValue(), new JSONNumber(clusterReferenceDto.getObjectId().longValue()));
    			//Set current resource type
	   		 	eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.SOURCE_RESOURCETYPE.getValue(), new JSONString(resourceType.name()));
    		}
		}
    	
    	private void handleMccRemoteLinkEvents(List<EventDto> dtoList)
		{
    		 // Commas go only between ids: events with object ids 5 and 9 give 5,9, with no
    		 // trailing comma.
    		 Iterator<EventDto> iter = dtoList.iterator();
  		     StringBuilder eventIds = new StringBuilder();
  		     while(iter.hasNext())
  		     {
  		    	 eventIds.append(iter.next().getObjectId());
  		    	 if(iter.hasNext())
  		    	 {
  		    		 eventIds.append(",");
  		    	 }
  		     }
  		     
  		   eventDetailsMapUiObject.updateStateUrlParam(MapUIUrlParams.EVENT_ID.getValue(),new JSONString(eventIds.toString()));
		}
    	
    	@Override
    	public Widget getPreviewComponent(DomainObjectReferenceDto managedObjectRefDto,DomainObjectReferenceDto scopeRefDto, Widget targetWidget,String objectName, HealthStatus healthStatus)
    	{
    		// The base class builds the widget first; the bubble title is then replaced with one
    		// built from the health and the escaped object name.
    		Widget preview = super.getPreviewComponent(managedObjectRefDto, scopeRefDto, targetWidget, objectName, healthStatus);
    		
    		SafeHtml previewBubbleTitle = EventUtils.updateHighestSeverityEventStatus(healthStatus, NwfSafeHtmlUtils.fromString(objectName), eventMessages, true);
    		
    		// A null title from EventUtils becomes an empty title instead.
    		previewComponent.setPreviewBubbleTitle(previewBubbleTitle == null ? SafeHtmlUtils.EMPTY_SAFE_HTML : previewBubbleTitle);
    		
    		// The style is applied from a Render listener on the parent container, so it reaches
    		// both parent and preview once the parent renders; with no style set, no listener is
    		// added.
    		if(previewComponentStyle != null)
    		{
	    		 parentContainer.addListener(Events.Render, new Listener<BaseEvent>(){

					@Override
					public void handleEvent(BaseEvent be) 
					{
						parentContainer.addStyleName(previewComponentStyle);
						previewComponent.addStyleName(previewComponentStyle);
					}
		    	 });
    		}
    		
    		return preview; 
    	}
    	
    	@Override
		public void fetchEventList()
		{
    		//Custom according to the events
    		if(ResourceType.METRO_CLUSTER_RELATIONSHIP.equals(resourceType))
    		{
    			// The replication flag only switches between the two connectivity queries; both
    			// take the shared callback and the cluster reference.
    			if(isReplicationTab)
    			{
    				getObjectEventStatusPreviewHandler().getHighestSeverityForReplicationMCConnectivityEventList(getCallBack(),clusterReferenceDto);
    			}
    			else
    			{
    				getObjectEventStatusPreviewHandler().getHighestSeverityMCConnectivityEventList(getCallBack(),clusterReferenceDto);
    			}
    			
    		}
    		else if(ResourceType.PLEX.equals(resourceType))
			{
				// Plex has its own query so that isLocalPlex can be passed along.
				getObjectEventStatusPreviewHandler().getClusterScopedHighestSeverityEventsForPlex(getCallBack(), clusterReferenceDto, isLocalPlex); 
			}
			else
			{
				// Every other type, aggregate and disk included, uses the generic cluster-scoped
				// query keyed by resourceType.
				getObjectEventStatusPreviewHandler().getClusterScopedHighestSeverityEventsForResourceType(getCallBack(), clusterReferenceDto, resourceType);
			}
		}
    	
		public void updateSeverity(HealthStatus healthStatus, SafeHtml previewComponentTitle, EventMessages eventMessages)
    	{
    		// Takes an already built SafeHtml title, unlike getPreviewComponent, which escapes a
    		// plain object name; a null result again becomes an empty title.
    		SafeHtml previewBubbleTitle = EventUtils.updateHighestSeverityEventStatus(healthStatus, previewComponentTitle, eventMessages);
    		previewComponent.setPreviewBubbleTitle(previewBubbleTitle == null ? SafeHtmlUtils.EMPTY_SAFE_HTML : previewBubbleTitle);
    	}
    	
    	/**
    	 * Recomputes the bubble from the first event's severity and keeps the title text after the
    	 * first hyphen: for the title Critical - node1 it keeps " node1". A title with no hyphen
    	 * is kept whole, since indexOf gives -1 and the substring starts at 0.
    	 */
    	@Override
    	protected void updateMultiEventPreviewPanel(List<EventDto> dtoList) 
    	{
    		//Match a hyphen for finding the text part of the message.
    		String oldTitle = previewComponent.getPreviewBubbleTitle();
    		//+1 skips the '-' character itself.
    		updateSeverity(MetroClusterUtils.getHealthStateFromSeverity(dtoList.get(0)), SafeHtmlUtils.fromTrustedString(oldTitle.substring(oldTitle.indexOf('-') + 1, oldTitle.length())), eventMessages);
    		
			// The title is refreshed before the base class rebuilds the multi-event panel.
			super.updateMultiEventPreviewPanel(dtoList);
    	}
    }
    
    /**
     * Read only by fetchEventList for relationship types, so it must be set before events are
     * fetched.
     */
    public void setReplicationTab(boolean isReplicationTab)
    {
    	this.isReplicationTab = isReplicationTab;
    }
    
    public void setLocalPlex(boolean isLocalPlex)
    {
    	this.isLocalPlex = isLocalPlex;
    }
}
