/*
 * Builds clickable, truncated name labels for schedules and policies shown in relationship grids.
 * A schedule label, on each click, opens a new fixed-size dialog, marks it busy and fetches the
 * schedule by id through the async relationship service. It then fills the dialog on success or
 * closes it on failure. A policy label, on each click, takes a presenter from the injected
 * provider, hands it the caller's busy presenter and opens it by relationship id or by destination
 * volume id. The single shared instance holds only the collaborators injected through its
 * constructor.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SchedulePropertyUIUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.summary.SnapMirrorPolicyRuleInfoPresenter;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Provides methods to create policy and schedule links in the grids
 *
 */
@Singleton
public class PolicyAndScheduleDetailsUIUtil
{
    private SchedulePropertyUIUtil schedulePropertyUIUtil;

    private RelationshipDataAccessServiceAsync relationshipDataAccessService;

    /**
     * A provider rather than a presenter, so a presenter is obtained on every click instead of
     * once at construction.
     */
    private Provider<SnapMirrorPolicyRuleInfoPresenter> snapMirrorPolicyRuleInfoPresenterProvider;

    private RelationshipMessages relationshipMessage;

    /**
     * Only the height is named; the schedule dialog width is the literal passed next to it in
     * setSize.
     */
    private static final int DIALOG_HEIGHT = 250;

    @Inject
    public PolicyAndScheduleDetailsUIUtil(RelationshipDataAccessServiceAsync relationshipDataAccessService,
            Provider<SnapMirrorPolicyRuleInfoPresenter> snapMirrorPolicyRuleInfoPresenterProvider,
            SchedulePropertyUIUtil schedulePropertyUIUtil, RelationshipMessages relationshipMessage)
    {
        this.relationshipDataAccessService = relationshipDataAccessService;
        this.snapMirrorPolicyRuleInfoPresenterProvider = snapMirrorPolicyRuleInfoPresenterProvider;
        this.schedulePropertyUIUtil = schedulePropertyUIUtil;
        this.relationshipMessage = relationshipMessage;
    }

    /**
     * Returns a link widget for the Schedule. On click it will show a dialog with
     * ONTAP Schedule detail.
     */
    public Widget createScheduleLinkWidget(final NameIdDto scheduleDto)
    {
        // fromString escapes the schedule name, so any markup in it is shown as text rather than
        // rendered.
        final TruncatedActionLabel scheduleName = new TruncatedActionLabel(NwfSafeHtmlUtils.fromString(scheduleDto.getName()));
        scheduleName.addClickListener(new Listener<BaseEvent>()
        {
            public void handleEvent(BaseEvent be)
            {
                final LayoutContainer contentPanel = new LayoutContainer();
                final Dialog<DialogButtonsModel> scheduleDialog = new Dialog<DialogButtonsModel>();
                scheduleDialog.setTitle(NwfSafeHtmlUtils.fromSafeConstant(relationshipMessage.scheduleDetails()));
                scheduleDialog.setSize(376, DIALOG_HEIGHT);
                scheduleDialog.setContents(contentPanel);
                scheduleDialog.setResizable(false);
                // The busy decorator wraps this dialog and is handed to the async callback below,
                // so the busy indication is tied to the dialog while the fetch runs.
                BusyPresenterHasUniqueId busyPresenter = new BusyMessageDecorator(scheduleDialog);
                // The dialog is shown before the request goes out, so it opens at once with an
                // empty content panel that is filled when the reply arrives.
                scheduleDialog.show();

                // Nothing is cached: every click builds a new dialog and sends a new fetch for the
                // schedule id.
                relationshipDataAccessService.fetchOntapSchedule(scheduleDto.getId(),
                        new NwfAsyncCallback<OntapScheduleInfo>(busyPresenter)
                        {

                            @Override
                            public void onFailure(Throwable caught)
                            {
                                super.onFailure(caught);
                                // After the default failure handling, the dialog is hidden so an
                                // empty dialog is not left open.
                                scheduleDialog.hide();
                            }

                            @Override
                            public void onSuccess(OntapScheduleInfo result)
                            {
                                // Renders the property markup built by schedulePropertyUIUtil for
                                // the fetched schedule into the content panel.
                                contentPanel.add(new Html(NwfSafeHtmlUtils.fromTrustedString(
                                        schedulePropertyUIUtil.createProperties(result)).asString()));
                                // The panel was already displayed when content was added, so it is
                                // laid out again to show the new child.
                                contentPanel.layout();
                            }
                        });
            }
        });
        return scheduleName;
    }

    /**
     * Returns a link widget for the Policy. On click it will show a dialog with
     * ONTAP Policy detail.
     */
    public Widget createPolicyLinkWidgetByRelationshipId(final NameIdDto policyDto, final Long relationshipId,
            final BusyPresenterHasUniqueId busyPresenter)
    {
        // Passes true so a click opens the presenter by relationship id.
        return createPolicyLinkWidget(policyDto, relationshipId, true, busyPresenter);
    }

    /**
     * Returns a link widget for the Policy. On click it will show a dialog with
     * ONTAP Policy detail.
     */
    public Widget createPolicyLinkWidgetByDestinationVolumeId(final NameIdDto policyDto, final Long destinationVolId,
            final BusyPresenterHasUniqueId busyPresenter)
    {
        // Passes false so a click opens the presenter by destination volume id.
        return createPolicyLinkWidget(policyDto, destinationVolId, false, busyPresenter);
    }

    /**
     * The meaning of id depends on isRelationshipId; both public wrappers differ only in that
     * flag.
     */
    private Widget createPolicyLinkWidget(final NameIdDto policyDto, final Long id, final boolean isRelationshipId,
            final BusyPresenterHasUniqueId busyPresenter)
    {
        final TruncatedActionLabel policyName = new TruncatedActionLabel(NwfSafeHtmlUtils.fromString(policyDto.getName()));
        policyName.addClickListener(new Listener<BaseEvent>()
        {
            public void handleEvent(BaseEvent be)
            {
                SnapMirrorPolicyRuleInfoPresenter presenter = snapMirrorPolicyRuleInfoPresenterProvider.get();
                // Busy state belongs to the caller's presenter here, unlike the schedule link,
                // which makes its own around its dialog.
                presenter.setBusyState(busyPresenter);
                if (isRelationshipId)
                {
                    // The second argument is always false from this path.
                    presenter.showDialogWithRelationshipId(id, false);
                }
                else
                {
                    presenter.showDialogWithDestinationVolumeId(id);
                }
            }
        });

        return policyName;
    }
}
