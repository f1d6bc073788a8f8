/*
 * Builds the lower part of a volume capacity recommendation view: an escaped text label above a
 * row holding a snapshot action link and a label naming the volume. getBottomStaticContent creates
 * the widgets and stores them in fields, and the setters then act on those fields.
 * setRecommendationData hides the snapshot row and shows it again only for the manual snapshot
 * delete recommendation, filling its label from the stored event. A click on the action reads the
 * stored event at that moment and either asks the snapshot presenter to list the volume's
 * snapshots or shows an error dialog.
 */
package com.soltevo.dfm.webui.client.events.details.recommendations;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.DynamicRecommendationDetailsView;
import com.soltevo.dfm.webui.client.events.details.recommendations.volume.RecommendationDetailsPanel;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.volume.details.snapshots.VolumeSnapshotsDialogPresenter;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * {@link DynamicRecommendationDetailsView} implementation for volume capacity
 * recommendations, with an action to list the Snapshot copies of the volume
 *
 */
public class VolumeCapacityDynamicRecommendationPanel extends RecommendationDetailsPanel implements DynamicRecommendationDetailsView {

    /**
     * Last text passed in, kept so that a widget built later starts with it; it stays null until
     * the setter is called.
     */
    private String dynamicRecommendationText;

    /**
     * Points at the label from the most recent build and is null before the first one.
     */
    private Label dynamicTextLabel;
    /**
     * Stays null until setEventDto runs; both the snapshot label text and the click handler read
     * it.
     */
    private EventDto eventDto;
    /**
     * Set only together with snapshotsPanel, so the null check on the panel also covers this
     * label.
     */
    private Label snapshotsOnThisVolumeLabel;
    private HorizontalPanel snapshotsPanel;

    /**
     * Given the source object id and full name of the event when the action is clicked.
     */
    private VolumeSnapshotsDialogPresenter snapshotsDialogPresenter;
    private EventMessages eventMessages;
    private static final int PANEL_HEIGHT = 70;

    /**
     * Only stores the collaborators; no widgets exist until getBottomStaticContent is called.
     */
    public VolumeCapacityDynamicRecommendationPanel(VolumeSnapshotsDialogPresenter snapshotsDialogPresenter,
            EventMessages eventMessages) {
        this.snapshotsDialogPresenter = snapshotsDialogPresenter;
        this.eventMessages = eventMessages;
    }

    @Override
    public void setDynamicRecommendationText(String dynamicRecommendationText) {
        this.dynamicRecommendationText = dynamicRecommendationText;
        if (dynamicTextLabel != null && dynamicRecommendationText != null) {
            // Text set before the widget is built is stored and applied when
            // getBottomStaticContent runs; null leaves the current label text as it is.
            dynamicTextLabel.setHtml(SafeHtmlUtils.htmlEscape(dynamicRecommendationText));
        }
    }

    @Override
    public Widget getBottomStaticContent() {
        LayoutContainer container = new LayoutContainer(new RowLayout());
        container.setHeight(PANEL_HEIGHT);

        // A null text becomes an empty label, because the escape call is given only a non-null
        // value.
        String recommendationText = dynamicRecommendationText;
        if (dynamicRecommendationText == null) {
            recommendationText = "";
        }

        // Escaping makes markup show as literal characters, so text such as "<b>" is displayed
        // rather than rendered.
        dynamicTextLabel = new Label(SafeHtmlUtils.htmlEscape(recommendationText));
        dynamicTextLabel.setStyleName("word-wrap-break");

        // Both children get the same RowData, so the vertical RowLayout stacks the text label
        // above the snapshot row.
        container.add(dynamicTextLabel, new RowData(-1, 1));
        // Building the snapshot action panel here sets snapshotsPanel, so setRecommendationData
        // must not be called before getBottomStaticContent.
        container.add(getSnapshotListingActionPanel(), new RowData(-1, 1));

        return container;
    }

    @Override
    public void setRecommendationData(EventRecommendationDto recommendationDto) {

        // recommendationDto must not be null.
        EventRecommendationEnum recommendationType = recommendationDto.getRecommendationType();
        //hiding all recommendation actions
        snapshotsPanel.setVisible(false);

        // Calling equals on the constant means a null recommendation type just leaves the row
        // hidden instead of failing.
        if (EventRecommendationEnum.VOLUME_MANUAL_DELETE_SNAPSHOTS.equals(recommendationType)) {
            showRecommendationDataForSnapshotListingAction();
        }
    }

    @Override
    public void setEventDto(EventDto eventDto) {
        // Only stores the event and does not refresh a label already shown, so it should run
        // before setRecommendationData for the volume name to appear.
        this.eventDto = eventDto;
    }

    private void showRecommendationDataForSnapshotListingAction() {
        // eventDto must be set through setEventDto before this runs, because its source name goes
        // into the label text.
        if (snapshotsPanel != null) {
            snapshotsPanel.setVisible(true);
            // The message built from the source full name is escaped, so characters in a volume
            // name cannot become markup.
            snapshotsOnThisVolumeLabel.setHtml(NwfSafeHtmlUtils.htmlEscape(eventMessages.snapshotsOnVolume(eventDto.getSourceFullName())));
        }
    }

    private HorizontalPanel getSnapshotListingActionPanel() {
        // A new panel replaces the field on each call, so a row from an earlier build is no longer
        // shown or hidden by setRecommendationData.
        snapshotsPanel = new HorizontalPanel();
        snapshotsPanel.setStyleAttribute("padding-top", "10px");
        ActionLabel snapshotDialogAction = new ActionLabel();
        snapshotDialogAction.addStyleName("image-preceding-text");
        // The listener reads eventDto only when clicked, so an event set after the widget is built
        // still reaches the dialog.
        snapshotDialogAction.addListener(Events.OnClick, getListenerForSnapshotListDilaogLaunch());

        snapshotDialogAction.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_BOTTOM_STATIC_PANEL_VIEW_SNAPSHOTS_ACTION
                .toString());
        // Operators are offered only a view action; other roles get view-and-delete wording.
        if (OnCommandRbacConfigurations.isRoleOperator()) {
            snapshotDialogAction.setText(eventMessages.view());
        }
        else {
            snapshotDialogAction.setText(eventMessages.viewAndDelete());
        }
        snapshotsPanel.add(snapshotDialogAction);

        // Built with no text; it is filled only when the manual snapshot delete recommendation is
        // shown.
        snapshotsOnThisVolumeLabel = new Label();
        snapshotsOnThisVolumeLabel.setStyleName("word-wrap-break");
        snapshotsOnThisVolumeLabel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_BOTTOM_STATIC_PANEL_SNAPSHOTS_ON_VOLUME_LABEL
                .toString());
        snapshotsPanel.add(snapshotsOnThisVolumeLabel);
        // The panel starts hidden and is shown only for the manual snapshot delete recommendation.
        snapshotsPanel.setVisible(false);
        return snapshotsPanel;
    }

    private Listener<? extends BaseEvent> getListenerForSnapshotListDilaogLaunch() {

        return new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                // With no event set, the dialog cannot be given a volume to list, so an error
                // dialog is shown instead.
                if (eventDto != null) {
                    // The presenter gets the event source's object id to pick the volume and its
                    // full name for display.
                    snapshotsDialogPresenter.showSnapshots(eventDto.getSource().getObjectId(), eventDto.getSourceFullName());
                }
                else {

                    // The close button and the dialog get fixed debug ids so that the error path
                    // can be found in the page.
                    CloseButton closeButton = new CloseButton();
                    closeButton.asWidget()
                            .ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_BOTTOM_STATIC_PANEL_VIEW_SNAPSHOTS_ERROR_DIALOG_CLOSE
                                    .toString());
                    Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(
                            eventMessages.snapshotsCannoteBeDisplayed(), closeButton);
                    errorDialog.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_BOTTOM_STATIC_PANEL_VIEW_SNAPSHOTS_ERROR_DIALOG
                            .toString());
                    errorDialog.show();
                }
            }
        };
    }

}
