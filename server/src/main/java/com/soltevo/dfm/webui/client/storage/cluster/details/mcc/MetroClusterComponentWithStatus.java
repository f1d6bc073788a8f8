/*
 * Draws one MetroCluster component as a sized icon block whose style shows its kind and health,
 * with a title and an optional count link beneath it. initUI builds the widgets and must run
 * before setResourceType, initBlock, setTitle or any update, because those write to the label,
 * link and panels it creates. setDisableEventsPreview must be set before initUI, and setLocalPlex
 * before setResourceType, to take effect. setResourceType picks the size, style and titles;
 * setSeverityCountDto then turns one count DTO into a tooltip, a navigation place, a health style
 * and, when previews are on, a cluster-scoped events preview.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.common.widgets.BlockWithEventStatePanel;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.fas.MCObjectSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.MetroClusterComponentType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Set;

/**
 * Represents a MetroCluster component with 
 * status and count of the component
 */
public class MetroClusterComponentWithStatus extends BlockWithEventStatePanel
{	
    /**
     * Kind of component shown; drives the title and style in initBlock, the tab chosen in
     * getApplicationPlace, the parentheses around the count and the special cases for shelves,
     * disks and plexes. Null until setResourceType runs.
     */
    private ResourceType                    resourceType;
        
    private MetroClusterResource metroClusterResource;
    /**
     * Default block size in pixels for every type except CLUSTER, which setResourceType shrinks to
     * 60 by 60.
     */
    private static final int BLOCK_WIDTH = 90;
    private static final int BLOCK_HEIGHT = 39;
    /**
     * Passed to the superclass constructor for both status image offsets, ahead of the block width
     * and height.
     */
    private static final int STATUS_IMAGE_OFFSET = 8;
	private StorageObjectsDetailsMessages       storageDetailsMessages;
	private MetroClusterMessages                messages;
	private PlaceController placeController;
    
    /** UI Widgets */
    private HTMLPanel                               titleLinkPanel;
    private Label                                       titleLabel;
    private HTMLPanel                               countLink;
    /**
     * Wraps componentDiv in an events preview when previews are enabled; this class sets its
     * resource type, target widget, cluster reference and heading.
     */
    private MetroClusterComponentEventPreviewPanel  eventStatusPreview;
    private LayoutContainer                         componentDivContainer;
    /**
     * Preview-wrapped widget made once in initUI; it replaces the plain componentDiv only while
     * health is not Normal, and stays null when previews are disabled.
     */
    private Widget                                  previewComponent;
    
    /**
     * Heading prefix for the events preview, set by initBlock and combined with the cluster link
     * in getEventsPreviewTitle.
     */
    private String                                  eventsPreviewTitle;

    /**
     * When true, componentDiv is shown directly and no preview is built, updated or swapped in; it
     * must be set before initUI.
     */
    private boolean disableEventsPreview;

    private boolean isSingleComponent;

    /**
     * Character budget for the count label; texts longer than this get a fixed width, and the
     * budget is passed to the center truncation. Starts at 15 and becomes 9 for CLUSTER.
     */
    private int linkSize = 15;
	/**
	 * Whether the count link is filled and visible; initUI resets it to true, so setShowCount only
	 * sticks when called after initUI.
	 */
	private boolean showCount;

	/**
	 * Forwarded to the preview only when initBlock handles PLEX, so it must be set before
	 * setResourceType.
	 */
	private boolean isLocalPlex;    
    
    @Inject
    public MetroClusterComponentWithStatus(StorageObjectsDetailsMessages strorageDetailsMessages,
    		MetroClusterResource metroClusterResource,
            MetroClusterComponentEventPreviewPanel eventStatusPreview, MetroClusterMessages messages,
            PlaceController placeController)
    {
        super(STATUS_IMAGE_OFFSET, STATUS_IMAGE_OFFSET, BLOCK_WIDTH, BLOCK_HEIGHT);
        this.storageDetailsMessages = strorageDetailsMessages;
        this.metroClusterResource = metroClusterResource;
        this.eventStatusPreview = eventStatusPreview;
        this.messages = messages;
        this.placeController = placeController;
        // Styled before initUI asks it for the preview component.
        eventStatusPreview.setPreviewComponentStyle("metrocluster-component-preview-widget");
    }
    
    public void setDisableEventsPreview(boolean disableEventsPreview)
    {
        this.disableEventsPreview = disableEventsPreview;
    }
    
    @Override
    public void initUI()
    {        
        // componentContainer, componentDiv and descriptionContainer are superclass fields; they
        // are created here so setComponentSize can resize them later.
        componentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        componentContainer.setWidth(getComponentImageWidth() + "px");
        componentContainer.setStylePrimaryName("block-with-event-container-div");
        componentDiv = new HTMLPanel(SafeHtmlUtils.fromSafeConstant("<div class='block-with-event-status-div' />"));
        componentDiv.setSize(getComponentImageWidth() + getStatusImageRightOffset() + "px", getComponentImageHeight() + getStatusImageBottomOffset() + "px");
        componentDiv.setStylePrimaryName("block-with-event-component-div");
        componentDiv.addStyleName(metroClusterResource.style().mcComponentDiv());
        // Holds either componentDiv or previewComponent; with previews enabled it stays empty
        // until updateHealthAndCountLink picks one.
        componentDivContainer = new LayoutContainer();
        if(disableEventsPreview)
        {
            componentDivContainer.add(componentDiv);
        }
        else
        {
            // Built with Normal health and an empty title; updateHealthAndCountLink and
            // setSeverityCountDto supply the real values later.
            previewComponent = eventStatusPreview.getPreviewComponent(null, componentDiv
                    , "", HealthStatus.Normal);
        }
        componentContainer.add(componentDivContainer);
        descriptionContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        descriptionContainer.setStylePrimaryName("block-with-event-description-div");
        componentContainer.add(descriptionContainer);
        descriptionContainer.setWidth(getComponentImageWidth() + "px");
        // getDescriptionPanel creates titleLabel and countLink, which initBlock and
        // updateHealthAndCountLink need.
        descriptionContainer.add(getDescriptionPanel());
        showCount = true;
    }
    
    public void setResourceType(ResourceType resourceType)
    {
    	setResourceType(resourceType, false);
    }
    /**
     * Stores the new image size in the inherited fields, but resizes the widgets and changes
     * linkSize only once initUI has built componentDiv and descriptionContainer; before that,
     * initUI picks up the stored size when it reads it.
     */
    public void setComponentSize(int width , int height , int linkSizeToDisplay)
    {
    	componentImageWidth = width;
    	componentImageHeight = height;
    	if(componentDiv != null && descriptionContainer != null)
    	{
	        componentContainer.setWidth(getComponentImageWidth() + "px");
	        componentDiv.setSize(getComponentImageWidth() + getStatusImageRightOffset() + "px", getComponentImageHeight() + getStatusImageBottomOffset() + "px");
	        descriptionContainer.setWidth(getComponentImageWidth() + "px");
          titleLinkPanel.setWidth(getComponentImageWidth() + "px");
          countLink.setWidth(getComponentImageWidth() + "px");
	        this.linkSize = linkSizeToDisplay;
    	}
    }
    /**
     * For CLUSTER the block becomes 60 by 60 with a 9-character count budget, for every other type
     * 90 by 39 with 15; initBlock then sets style and titles, so initUI must have run first.
     */
    public void setResourceType(ResourceType resourceType, boolean isSingleComponent)
    {
        this.resourceType = resourceType;
        eventStatusPreview.setResourceType(resourceType);
        this.isSingleComponent = isSingleComponent;
        if(ResourceType.CLUSTER.equals(resourceType))
        {
        	setComponentSize(60, 60, 9);
        }
        else
        {
        	setComponentSize(BLOCK_WIDTH, BLOCK_HEIGHT, 15);
        }
        initBlock();
        
    }	
    
    /**
     * Chooses block style, title and preview heading from resourceType. Most types use the
     * singular title when isSingleComponent is true and the plural otherwise, while CLUSTER and
     * PLEX have one title each. Types not listed leave all three null, so null is passed on as
     * style and label text. resourceType must be non-null, since switching on a null enum throws.
     */
    private void initBlock()
    {
        String blockStyle = null;
        String title = null;
        switch(resourceType)
        {
            case CLUSTER_NODE:
                blockStyle = metroClusterResource.style().node();
                if(isSingleComponent)
                	title = storageDetailsMessages.node();
                else
                	title = storageDetailsMessages.nodes();
                eventsPreviewTitle = storageDetailsMessages.nodesOn();
                break;
            case SWITCH:
                blockStyle = metroClusterResource.style().fcswitch();
                if(isSingleComponent)
                	title = storageDetailsMessages.fcSwitch();
                else
                	title = storageDetailsMessages.fcSwitchs();
                eventsPreviewTitle = storageDetailsMessages.fcSwitchsOn();
                break;
            case BRIDGE:
                blockStyle = metroClusterResource.style().bridge();
                if(isSingleComponent)
                	title = storageDetailsMessages.bridge();
                else
                	title = storageDetailsMessages.bridges();
                eventsPreviewTitle = storageDetailsMessages.bridgesOn();
                break;
            case STORAGE_SHELF:
                blockStyle = metroClusterResource.style().shelf();
                if(isSingleComponent)
                	title = storageDetailsMessages.diskShelf();
                else
                	title = storageDetailsMessages.diskShelves();
                eventsPreviewTitle = storageDetailsMessages.diskShelvesOn();
                break;
            case DISK:
                blockStyle = metroClusterResource.style().disk();
                if(isSingleComponent)
                	title = storageDetailsMessages.disk();
                else
                	title = storageDetailsMessages.disks();
                eventsPreviewTitle = storageDetailsMessages.disksOn();
                break;
            case CLUSTER:
                blockStyle = metroClusterResource.style().cluster();
                title = storageDetailsMessages.cluster();
                eventsPreviewTitle = storageDetailsMessages.cluster();
                break;
            case AGGREGATE:
            	blockStyle = metroClusterResource.style().aggregate();
            	title = isSingleComponent?storageDetailsMessages.aggregate():storageDetailsMessages.aggregates();
                eventsPreviewTitle = storageDetailsMessages.aggregatesOn();
            	break;
            case PLEX:
            	blockStyle = metroClusterResource.style().data();
            	title = storageDetailsMessages.dataOn();
                eventsPreviewTitle = storageDetailsMessages.dataOn();
                // The preview receives the local flag only here, on each initBlock for a plex.
                eventStatusPreview.setLocalPlex(isLocalPlex);
            	break;
            default:
                break;
        }
        setBlockStyle(blockStyle);
        titleLabel.setText(title); 
        titleLinkPanel.setStylePrimaryName(metroClusterResource.style().mcComponentTitle());
        // Hides the count area when setShowCount(false) was called after initUI.
        countLink.setVisible(showCount);
    }
    
    /**
     * Alternative to setResourceType for blocks with caller-chosen text and style: it always uses
     * the default 90 by 39 size and 15-character budget, and leaves resourceType and count
     * visibility unchanged.
     */
    public void initBlock(String title,String eventsPreviewTitle, String blockStyle)
    {
    	setComponentSize(BLOCK_WIDTH, BLOCK_HEIGHT, 15);
        setBlockStyle(blockStyle);
        titleLabel.setText(title);
        this.eventsPreviewTitle = eventsPreviewTitle;
        titleLinkPanel.setStylePrimaryName(metroClusterResource.style().mcComponentTitle());
    }
    
    /**
     * Maps health to one of four event styles; any other value passes null to setEventStyle. A
     * null healthStatus throws when switched on.
     */
    public void setHelathStatus(HealthStatus healthStatus)
    {
        String eventStyle = null;
        switch(healthStatus)
        {
            case Normal:
                eventStyle = metroClusterResource.style().normal();
                break;
            case Warning:
                eventStyle = metroClusterResource.style().warning();
                break;
            case Error:
                eventStyle = metroClusterResource.style().error();
                break;
            case Critical:
                eventStyle = metroClusterResource.style().critical();
                break;
            default:
                break;                
        }
        
        setEventStyle(eventStyle);
    }
    
   
    @Override
    public Widget getDescriptionPanel()
    {
    	// These fields are assigned here, so calling this again replaces the label and link that
    	// later methods write to.
    	titleLinkPanel = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        titleLinkPanel.setWidth(getComponentImageWidth() + "px");
    	titleLabel = new Label();
        titleLabel.setHeight("14px");
        titleLinkPanel.add(titleLabel);
        titleLabel.setHorizontalAlignment(HasHorizontalAlignment.ALIGN_CENTER);
        countLink = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        countLink.addStyleName("metrocluster-component-count-link");
        titleLinkPanel.add(countLink);
        return titleLinkPanel;
    }
    
    /**
     * Rebuilds the count link from scratch on each call, then applies the health style and, with
     * previews on, swaps the icon widget. With showCount off or a null descriptionLink the link
     * area is left empty but health is still applied. toolTip must be non-null whenever a link is
     * built.
     */
    public void updateHealthAndCountLink(HealthStatus healthStatus, String descriptionLink,
            final ApplicationPlace place, SafeHtml toolTip)
    {
        countLink.clear();
        if(showCount && descriptionLink != null)
        {
        	// Plex counts are shown bare; other types wrap the text in parentheses, e.g. (12).
        	if(resourceType != ResourceType.PLEX){
        		countLink.add(new com.extjs.gxt.ui.client.widget.Label("("));
        	}
            com.extjs.gxt.ui.client.widget.Label link = null;
            // A null place gives plain text that cannot be clicked; getApplicationPlace returns
            // null for zero counts, switches and bridges.
            if(place != null)
            {
                link = new ActionLabel();
                ((ActionLabel)link).addListener(Events.OnClick, new Listener<BaseEvent>()
                {
                    public void handleEvent(BaseEvent be)
                    {
                    	// Shelf links opened from the preview-enabled view ask the details page to
                    	// clear its local shelf filter; the cast relies on the place being the
                    	// ClusterDetailsPlace that getApplicationPlace returns.
                    	if(resourceType == ResourceType.STORAGE_SHELF
                    			&& !disableEventsPreview)
                    	{
                    		((ClusterDetailsPlace)place).setClearLocalDiskShelvesFilter(Boolean.TRUE);
                    	}
                        placeController.goTo(place);
                    }
                });
            }
            else
            {
                link = new com.extjs.gxt.ui.client.widget.Label();
            }
            // Long texts get a fixed width 10 pixels narrower than the image: in a cluster block
            // with budget 9, a 10-character count gets 60 - 10 = 50 pixels, while a 2-character
            // count such as 12 is left unsized.
            if(descriptionLink.length() > linkSize)
            {
            	link.setWidth(getComponentImageWidth() - 10);
            }
            // Passes the budget and half of it, e.g. 15 and 7 after integer division.
            WidgetFactory.setLabelWithCenterTruncatedText(link, linkSize, linkSize/2, 
                    descriptionLink);
            countLink.setTitle(toolTip.asString());
            
            countLink.add(link);
            if(resourceType != ResourceType.PLEX){
            	countLink.add(new com.extjs.gxt.ui.client.widget.Label(")"));
            }
        }
        setHelathStatus(healthStatus);
        if(!disableEventsPreview)
        {
            // Non-Normal health shows the preview wrapper around componentDiv; Normal detaches the
            // preview and shows the bare div. layout() re-renders the container after the swap.
            componentDivContainer.removeAll();
            if(!HealthStatus.Normal.equals(healthStatus))
            {
                eventStatusPreview.setTargetWidget(componentDiv);
                componentDivContainer.add(previewComponent);
            }
            else
            {
                eventStatusPreview.removeTargetWidget(componentDiv);
                componentDivContainer.add(componentDiv);
            }
            componentDivContainer.layout();
        }        
    }

    /**
     * objId is unboxed, so it must not be null. The text shown is the raw object count, e.g. 3
     * becomes "3"; the preview is updated only when previews are enabled.
     */
    public void setSeverityCountDto(MCObjectSeverityCountDto severityCountDto, Long objId, String name)
    {
        long clusterId = objId;
        SafeHtml toolTip = getToolTip(severityCountDto, severityCountDto.getComponentType());
        updateHealthAndCountLink(severityCountDto.getHealthStatus(), Long.toString(
                severityCountDto.getObjectCount())
                , getApplicationPlace(severityCountDto, clusterId), toolTip);
        if(!disableEventsPreview)
        {
            // Scopes the preview to this cluster's events and sets its heading to the type heading
            // plus a link to the cluster details page.
            eventStatusPreview.setClusterReference(new DomainObjectReferenceDto(clusterId,
                    EventSourceDiscriminator.Cluster.getEntityType()));
            eventStatusPreview.updateSeverityAndTitle(severityCountDto.getHealthStatus(), 
                    getEventsPreviewTitle(name, clusterId));
        }
    }
    
    
    /**
     * Returns tooltip based on component count and component type
     * @param severityCountDto
     * @param componentType
     * @return
     */
    private SafeHtml getToolTip(MCObjectSeverityCountDto severityCountDto, MetroClusterComponentType componentType)
    {
        // Stays empty unless the count is zero and the type is FC_SWITCHES or FC_SAS_BRIDGES,
        // which get a none-configured message. componentType must be non-null, since equals is
        // called on it.
        SafeHtml tooltip = SafeHtmlUtils.EMPTY_SAFE_HTML;
        if(severityCountDto.getObjectCount() == 0)
        {
            if(componentType.equals(MetroClusterComponentType.FC_SWITCHES))
            {
                tooltip = SafeHtmlUtils.fromSafeConstant(messages.noSwitchesConfigured());
            }
            else if(componentType.equals(MetroClusterComponentType.FC_SAS_BRIDGES))
            {
                tooltip = SafeHtmlUtils.fromSafeConstant(messages.noBridgesConfigured());
            }
        }
        return tooltip;
    }
    
    private SafeHtml getEventsPreviewTitle(String clusterName, long clusterId)
    {
        String clusterDetailsPlaceLink = InventoryPageNavigationUtils.getLaunchUrl(
                DetailsPageNavigationUtils.getClusterDetailsPlace(clusterId), clusterName);
        // Produces heading [link], escaping the heading and brackets while inserting the link
        // markup without escaping.
        return new SafeHtmlBuilder().appendEscaped(eventsPreviewTitle).appendEscaped(" [")
                .append(NwfSafeHtmlUtils.fromTrustedString(clusterDetailsPlaceLink)).appendEscaped("]").toSafeHtml();
    }
    
    /**
     * Returns application place object for the components severity count
     * @param severityCountDto
     * @param clusterId
     * @return
     */
    private ApplicationPlace getApplicationPlace(MCObjectSeverityCountDto severityCountDto, long clusterId)
    {
        // Null means no clickable link: zero counts, switches and bridges get none. With
        // resourceType null, or CLUSTER, AGGREGATE or PLEX, the plain cluster details place is
        // returned.
        ClusterDetailsPlace clusterDetailsPlace = null;
        if(severityCountDto.getObjectCount() != 0)
        {
            clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(clusterId);
            if(resourceType != null)
            {
                FastMap<String> urlParams = new FastMap<String>();
                switch(resourceType)
                {
                    case CLUSTER_NODE:
                        clusterDetailsPlace.selectTab(StorageObjectsDetailsTabPanelIds.NODES_ID.getValue());
                        break;
                    case SWITCH:
                        clusterDetailsPlace = null;
                        break;
                    case BRIDGE:
                        clusterDetailsPlace = null;
                        break;
                    // Both parameters are stored on the place before the Nodes tab is selected.
                    case STORAGE_SHELF:
                        // navigate to the node subtab - disk shelf
                        urlParams.put("node-subtab", NodePairDetailsPanel.ViewTypes.DISK_SHELVES.toString());
                        urlParams.put("local-shelves",Boolean.TRUE.toString());
                        clusterDetailsPlace.setUrlParams(urlParams);
                        clusterDetailsPlace.selectTab(StorageObjectsDetailsTabPanelIds.NODES_ID.getValue());
                        break;
                    case DISK:
                    	// navigate to disks tab
                    	urlParams.put("local-disk",Boolean.TRUE.toString());
                        clusterDetailsPlace.setUrlParams(urlParams);
                        clusterDetailsPlace.selectTab(StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue());
                        break;
                    default:
                }                
            }
        }
        return clusterDetailsPlace;
    }
    
   /**
    * Overrides the label text chosen by initBlock; the next initBlock call replaces it again.
    */
   public void setTitle(String title)
   {
	   titleLabel.setText(title);
   }
   
   /**
    * Takes effect on the next initBlock or updateHealthAndCountLink, and is reset by initUI.
    */
   public void setShowCount(boolean showCount)
   {
	   this.showCount = showCount;
   }
   /**
    * Only disk blocks react: the icon takes the spare-left-behind style when health is Error and
    * the event set holds MCC_SPARE_DISK_LEFT_BEHIND, otherwise the normal disk style. eventSet is
    * read only in the Error case.
    */
   public void updateBaseBlockStyle(Set<EventTypeEnum> eventSet, HealthStatus healthStatus)
   {
	   if(resourceType == ResourceType.DISK)
	   {
		   String blockStyle = metroClusterResource.style().disk();
		   if(HealthStatus.Error == healthStatus 
				   && eventSet.contains(EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND))
		   {
			   blockStyle = metroClusterResource.style().spareLeftBehind();
		   }
		   setBlockStyle(blockStyle);
	   }
   }

/**
 * Read by initBlock for PLEX only.
 */
public void setLocalPlex(boolean isLocalPlex) {
	this.isLocalPlex = isLocalPlex;
}

}
