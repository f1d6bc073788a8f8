package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.base.Function;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.AbstractQuotaUsedColumnRenderer;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The preview panel for the qtree details page.
 * All qtree summary information is hooked to this widget.
 */
public class QtreePreviewPanel extends Composite {

    /** The Constant PREVIEW_BUBBLE_WIDTH. */
    private static final int PREVIEW_BUBBLE_WIDTH = 250;

    /** The Constant PREVIEW_BUBBLE_HEIGHT. */
    private static final int PREVIEW_BUBBLE_HEIGHT = 150;

    /** The Constant DEFAULT_FIELD_WIDTH. */
    private static final int DEFAULT_FIELD_WIDTH = 164;

    /** The Constant DEFAULT_LABEL_WIDTH. */
    private static final int DEFAULT_LABEL_WIDTH = 80;

    /** The Constant DISK_USED_PERCENTAGE_COLUMN_WIDTH. */
    private static final int DISK_USED_PERCENTAGE_COLUMN_WIDTH = 150;

    /** The Constant DISK_USED_PERCENTAGE_COLUMN_HEIGHT. */
    private static final int DISK_USED_PERCENTAGE_COLUMN_HEIGHT = 34;

    /** The qtree summary dto which is loaded when the preview bubble is opened. */
    private QTreeSummaryDto qtreeSummaryDto;

    /** The place controller for navigation. */
    private PlaceController placeController;

    /** The storage constants. */
    private StorageConstants storageConstants;

    /** A qtree preview handler. */
    private QtreePreviewHandler qtreePreviewHandler;

    /** A reference to the previewable component. */
    private PreviewableComponent<ManagedObjectReferenceDto> previewableComponent;

    /** The common images. */
    private CommonImages commonImages;

    /** The parent label anchor. */
    private TruncatedActionLabel parentLabelAnchor;

    /** The Disk Used percentage renderer. */
    private AbstractQuotaUsedColumnRenderer<QTreeSummaryDto> diskUsedPercentageRenderer;

    /** The capacity container. */
    private LayoutContainer capacityContainer;

    /**
     * Instantiates a new qtree preview panel and stores the references it needs.
     * 
     * @param placeController
     *            A reference to the place controller.
     * @param previewComponentHandler
     *            A reference to the preview handler.
     * @param commonImages
     *            the common images.
     * @param storageConstants
     *            the storage constants.
     */
    public QtreePreviewPanel(final PlaceController placeController,
            final QtreePreviewHandler previewComponentHandler, final CommonImages commonImages,
            final StorageConstants storageConstants) {
        this.placeController = placeController;
        this.qtreePreviewHandler = previewComponentHandler;
        this.commonImages = commonImages;
        this.storageConstants = storageConstants;
        this.qtreeSummaryDto = new QTreeSummaryDto();
    }

    /**
     * Method to initialize the qtree details top panel. Sets up the name label link.
     * Sets up the supporting components. Adds the preview bubble and also hooks up the rpc call which
     * needs to fire when the preview bubble is opened.
     * 
     * @param qtreeReferenceDto
     *            A reference to the qtree object.
     * @param vserverReferenceDto
     *            A reference to the vserver object.
     */
    public void initializePanel(final ManagedObjectReferenceDto qtreeReferenceDto,
            final ManagedObjectReferenceDto vserverReferenceDto) {
        // The same place serves as the name link target and the bubble's view detail place, keyed
        // by the vserver id and the qtree id.
        ApplicationPlace vserverDetailsPlace =
                InventoryPageNavigationUtils.getQtreeInventoryPlace(vserverReferenceDto.getId(),
                        StorageObjectTypeDiscriminator.Qtree, qtreeReferenceDto.getId());
        TruncatedHyperLinkWihtoutTooltip qtreeNameLink =
                new TruncatedHyperLinkWihtoutTooltip(qtreeReferenceDto.getName(), vserverDetailsPlace);
        qtreeNameLink.ensureDebugId(VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_LABEL.toString());
        ImageResource statusImage =
                StorageUtils.getHealthStatusImageResource(qtreeReferenceDto.getHealthStatus(), commonImages);

        previewableComponent = new PreviewableComponent<ManagedObjectReferenceDto>(qtreeNameLink, placeController);
        // The title starts empty and is filled with the summary name once the summary arrives.
        previewableComponent.setPreviewBubbleTitle("");
        previewableComponent.setPreviewBubbleHeight(PREVIEW_BUBBLE_HEIGHT);
        previewableComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);
        previewableComponent.setViewDetailPlace(vserverDetailsPlace);
        previewableComponent.setPreviewBubbleHeaderIcon(statusImage);
        previewableComponent.ensureDebugId(VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_CONTAINER_PANEL
                .toString());
        // The builder runs each time the bubble opens, so every opening logs the event and issues
        // a fresh summary request.
        Function<ManagedObjectReferenceDto, Component> builder =
                new Function<ManagedObjectReferenceDto, Component>() {
                    public Component apply(final ManagedObjectReferenceDto liveListDto) {
                        UiEventLogger.logWidgetInvoked("QtreePreviewBubble",
                                UiEventLogger.getId(previewableComponent));
                        qtreePreviewHandler.loadSummary(qtreeReferenceDto, getQtreeSummaryAsyncCallback());
                        // The content is built and returned before the request completes, which is
                        // what lets updatePreviewDetails find parentLabelAnchor, capacityContainer
                        // and the renderer already created.
                        return getVolumeDetailsPreviewPanel();
                    }
                };
        previewableComponent.setPreviewComponentBuilder(builder, qtreeReferenceDto);
        initWidget(previewableComponent);
    }

    /**
     * Returns the qtree summary rpc callback. This gets called when the preview content is loaded into
     * the preview bubble. This hooks up the updation of the preview details on the client. 
     * 
     * @return QTreeSummaryDto A nwf async callback for qtree summary.
     */
    private NwfAsyncCallback<QTreeSummaryDto> getQtreeSummaryAsyncCallback() {
        // The bubble's busy presenter is passed along, so it can show the bubble as loading until
        // the reply arrives.
        return new NwfAsyncCallback<QTreeSummaryDto>(previewableComponent.getPreviewBubbleBusyPresenter(),
                previewableComponent) {
            @Override
            public void onSuccess(final QTreeSummaryDto result) {
                updatePreviewDetails(result);
            }
        };
    }

    /**
     * Update the preview details of the qtree preview component.
     * This method is called when the qtree summary has been loaded. 
     * 
     * @param qTreeSummaryDto
     *            A reference to the qtree summary dto.
     */
    public void updatePreviewDetails(final QTreeSummaryDto qTreeSummaryDto) {
        // The stored summary is read later by the parent volume click handler, so it must be
        // replaced before the link text points at the new volume.
        this.qtreeSummaryDto = qTreeSummaryDto;

        // Set the title
        previewableComponent.setPreviewBubbleTitle(this.qtreeSummaryDto.getName());

        // Set the health Image
        ImageResource statusImage =
                StorageUtils.getHealthStatusImageResource(qTreeSummaryDto.getHealthStatus(), commonImages);
        previewableComponent.setPreviewBubbleHeaderIcon(statusImage);

        // Set the parent volume name link.
        parentLabelAnchor.setText(qTreeSummaryDto.getVolume().getName());

        // Clearing first keeps repeated openings from stacking several capacity widgets in the
        // container.
        capacityContainer.removeAll();
        Object diskUsedPercentageWidget = diskUsedPercentageRenderer.render(qTreeSummaryDto);
        
        // The renderer may return either a widget or a plain string; a string is wrapped in a
        // Label so the cast to Widget below does not fail.
        if(diskUsedPercentageWidget instanceof String) {
            diskUsedPercentageWidget = new Label(NwfSafeHtmlUtils.fromTrustedString(
                    (String)diskUsedPercentageWidget).asString());
            ((Label)diskUsedPercentageWidget).ensureDebugId(
                    VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_DISK_USED_CAPACITY_NOT_APPLICABLE.toString());
        }
        capacityContainer.add((Widget) diskUsedPercentageWidget, new TableData(Style.HorizontalAlignment.LEFT,
                Style.VerticalAlignment.BOTTOM));
        // An explicit layout is needed because the container's contents changed after it was laid
        // out.
        capacityContainer.layout();
    }

    /**
     * This method is called from initialize method to create the content placed in the preview bubble.
     * 
     * @return LayoutContainer The layout container which mainly consists of a form panel.
     */
    private LayoutContainer getVolumeDetailsPreviewPanel() {
        // Create and setup a form panel.
        NwfFormPanel formPanel =
            WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH, DEFAULT_FIELD_WIDTH,
                VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_CONTAINER_PANEL.toString());
        // The form is held to the bubble width of 250 so it fits inside the bubble.
        formPanel.setWidth(PREVIEW_BUBBLE_WIDTH);
        TableData fieldData =
            new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.TOP);

        // Create and set up the parent volume field.
        parentLabelAnchor = new TruncatedActionLabel();
        parentLabelAnchor.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                // The summary is read at click time, so the link goes to the volume of the last
                // loaded summary, not the one present when the listener was added.
                placeController.goTo(DetailsPageNavigationUtils.getVolumeDetailsPlace(qtreeSummaryDto
                        .getVolume().getId()));
            }
        });
        AdapterField parentVolumeField = new AdapterField(parentLabelAnchor);
        parentVolumeField.setStyleAttribute("padding-top", "2px");
        parentVolumeField.setFieldLabel("Parent Volume");
        parentVolumeField.ensureDebugId(VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_PARENT_VOLUME_NAME_LABEL
                .toString());

        // Set up the layout container and disk details.
        capacityContainer = new LayoutContainer(new TableLayout(1));
        capacityContainer.setWidth(DISK_USED_PERCENTAGE_COLUMN_WIDTH);
        
        //Add the Parent volume field and Disk details
        formPanel.add(parentVolumeField, new TableData(Style.HorizontalAlignment.LEFT,
                Style.VerticalAlignment.BOTTOM));
        AdapterField capacityField = new AdapterField(capacityContainer);
        capacityField.addStyleName("form-label-field-text");
        capacityField.setFieldLabel("Qtree Capacity");
        formPanel.add(capacityField, fieldData);

        // Create and set the Disk Used Percentage Renderer.
        diskUsedPercentageRenderer =
            new AbstractQuotaUsedColumnRenderer<QTreeSummaryDto>(DISK_USED_PERCENTAGE_COLUMN_HEIGHT,
                DISK_USED_PERCENTAGE_COLUMN_WIDTH, storageConstants, true) {
                @Override
                protected Double getUsedPercentage(final QTreeSummaryDto qtreeSummaryDto) {
                    return qtreeSummaryDto.getDiskUsedPercent();
                }
    
                @Override
                protected Long getTotal(final QTreeSummaryDto qtreeSummaryDto) {
                    // Total is kept in kilobytes, and the renderer expects bytes, so 2 KB becomes
                    // 2048 bytes.
                    return qtreeSummaryDto.getDiskKbytesTotal() * 1024L; // Kbytes to bytes.
                }
            };
        diskUsedPercentageRenderer
                .ensureDebugId(VserverDetailsDebugIds.OC_QTREE_DETAILS_PREVIEW_DISK_USED_CAPACITY.toString());

        // The margins are set after the debug id and belong to the renderer, so each render uses
        // them.
        diskUsedPercentageRenderer.setMargins(new Margins(2, 5, 2, 0));

        // Return the layout container mostly a form panel
        return formPanel;
    }
}
