/*
 * Displays the details screen for one aggregate on top of the shared storage-object details panel,
 * which asks this class for the aggregate's name, id, state, health, tabs and back-navigation
 * place through overridden getters. A presenter feeds it by calling updateClusterSummary and
 * updateAggregateDetailsPanel, which store the two summary DTOs that those getters read. The
 * getters therefore need updateAggregateDetailsPanel to have run first. getClusterSMLink also
 * needs the cluster summary. The Actions button is built once in the constructor, and
 * addThresholdMenuItemListener later rewires one of its menu items.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateMirrorStatus;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.StorageInventoryPlace;
import com.soltevo.dfm.webui.client.storage.action.ResourceActions;
import com.soltevo.dfm.webui.client.storage.action.ResourceActionsMenu;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsPanel;
import com.soltevo.dfm.webui.client.util.ResourceSMMapperUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The details panel for the aggregate object.
 */
@Singleton
public class AggregateDetailsPanel extends StorageObjectsDetailsPanel implements AggregateDetailsPanelView
{
    /**
     * Set only by updateAggregateDetailsPanel; every object getter below dereferences it, so none
     * may run before that call.
     */
    private AggregateSummaryDto aggregateSummaryDto;

    /**
     * Set by updateClusterSummary and combined with the aggregate's resource key in
     * getClusterSMLink.
     */
    private ClusterSummaryDto clusterSummaryDto;

    private OnCommandConstants onCommandConstants;

    private OnCommandMessages onCommandMessages;

    private AggregateDetailsTabbedPanel aggregateDetailsTabbedPanel;

    private AggregateDetailsRelatedObjectPanelPresenter relatedObejctsPresenter;

    /**
     * Created in createResourceActions during construction, so it is non-null whenever
     * addThresholdMenuItemListener walks its menu.
     */
    private Button resourcesActionButton;

    @Inject
    private static StorageObjectsDetailsMessages storageObjectsDetailsMessages;

    @Inject
    private static ResourceActionsMenu resourceActionsMenu;

    @Inject
    private NavigationConstants navigationConstants;

    /**
     * One fragment shared by getClusterSMLink and getMapUiObjectFragmentName, so the link and the
     * reported fragment name always agree.
     */
    private static final String MAP_UI_URL_FRAGMENT = "aggregate";

    @Inject
    public AggregateDetailsPanel(AggregateDetailsTabbedPanel aggregateDetailsTabbedPanel, OnCommandConstants onCommandConstants,
            AggregateDetailsRelatedObjectPanelPresenter relatedObejctsPresenter, OnCommandMessages onCommandMessages)
    {
        // Reads the static injected messages field, so static injection must have happened before
        // any instance is built.
        super(true, true, true, true, false, HelpAliases.AGGREGATE_DETAILS.getValue(), storageObjectsDetailsMessages
                .viewAggregates(), false, onCommandConstants);

        this.baseDebugId = AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_PANEL.toString();
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.aggregateDetailsTabbedPanel = aggregateDetailsTabbedPanel;
        this.relatedObejctsPresenter = relatedObejctsPresenter;
        // Besides returning the action list, this call stores the Actions button in
        // resourcesActionButton.
        this.setActions(createResourceActions());

        this.onEnsureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_PANEL.toString());
    }

    @Override
    public void addThresholdMenuItemListener(SelectionListener<MenuEvent> selectionListener)
    {
        // Every menu entry is cast to MenuItem, so the Actions menu must hold only MenuItems.
        for (Component component : resourcesActionButton.getMenu().getItems())
        {
            MenuItem menuItem = (MenuItem) component;

            // Item ids are compared case-insensitively against both the edit and view threshold
            // labels, since either label may be present.
            if (menuItem.getItemId().equalsIgnoreCase(onCommandConstants.editThresholds())
                    || menuItem.getItemId().equalsIgnoreCase(onCommandConstants.viewThresholds()))
            {
                // Earlier listeners are dropped, so repeated calls replace the handler instead of
                // stacking several.
                menuItem.removeAllListeners();
                menuItem.addSelectionListener(selectionListener);
                // Only the first matching item is wired.
                break;
            }
        }
    }

    @Override
    public void updateAggregateDetailsPanel(AggregateSummaryDto aggregateSummaryDto)
    {

        // Root aggregates hide the performance switcher link, and all others show it.
        if (aggregateSummaryDto.getIsRootAggregate())
        {
            perfSwitcherLabel.setVisible(false);
        }
        else
        {
            perfSwitcherLabel.setVisible(true);
        }
        // Stored before the header refresh so that this class's getters answer for the new
        // aggregate.
        setAggregateSummaryDto(aggregateSummaryDto);
        updateHeaderPanel();
        getResourceDetailsPanel().setTitle(
                getHeaderTextForAggr(aggregateSummaryDto.getMirrorStatus(), aggregateSummaryDto.getResyncPercent()));

        // The presenter must be filled with the new aggregate before its view and displayed-object
        // count are read.
        relatedObejctsPresenter.initRelatedDetails(aggregateSummaryDto);
        // add/update the related object panel in the details panel
        updateRelatedObjectsPanel(relatedObejctsPresenter.getView(), relatedObejctsPresenter.getDisplayedRelatedObjectsCount());

    }

    /**
     * Appends aggregate mirror status and resync percentage to the header text.
     * 
     * @param syncStatus the aggregate mirror status.
     * @param resyncPercent the aggregate resync percentage
     * @return the header text for the aggregate; with mirror status, if present.
     */
    private SafeHtml getHeaderTextForAggr(String syncStatus, Integer resyncPercent)
    {
        SafeHtmlBuilder headerText = new SafeHtmlBuilder();
        headerText.append(getHeaderText());
        // For a degraded mirror, the result is the base header, then " | ", then a red bold
        // sync-failed label. For resynchronizing, the label is grey and carries the percent, e.g.
        // 40. Any other status returns the header unchanged.
        switch (AggregateMirrorStatus.fromOntapValue(syncStatus))
        {
        case MIRROR_DEGRADED:
            return headerText
                    .appendEscaped(" | ")
                    .append(NwfSafeHtmlUtils.fromTrustedString(getStateSpanHtml(ColorCodes.CRITICAL_RED_TEXT_COLOR)))
                    .appendEscaped(onCommandConstants.syncFailed()).appendHtmlConstant("</b></span></span>").toSafeHtml();

        case MIRROR_RESYNCHRONIZING:
            return headerText
                    .appendEscaped(" | ")
                    .append(NwfSafeHtmlUtils.fromTrustedString(getStateSpanHtml(ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR)))
                    .appendEscaped(onCommandMessages.resyncInProgress(resyncPercent)).appendHtmlConstant("</b></span></span>")
                    .toSafeHtml();

        default:
            return headerText.toSafeHtml();
        }
    }

    private String getStateSpanHtml(ColorCodes colorCodes)
    {
        // Opens two spans and a bold tag that the caller must close. The colour value goes into an
        // inline style.
        return " <span class='secondary-support-header-text'><span style='color:" + colorCodes.getValue() + "'><b>";
    }

    @Override
    protected String getObjectName()
    {
        return aggregateSummaryDto.getName();
    }

    @Override
    protected String getObjectId()
    {
        // A null object id would throw here.
        return aggregateSummaryDto.getObjectId().toString();
    }

    @Override
    protected String getClusterSMLink()
    {
        return ResourceSMMapperUtil.createSMUrlIfAvailable(MAP_UI_URL_FRAGMENT, clusterSummaryDto,
                aggregateSummaryDto.getResourceKey());
    }

    @Override
    protected String getObjectTypeName()
    {
        return onCommandConstants.aggregate();
    }

    @Override
    protected String getNonLocalizedObjectState()
    {
        // Returns the same raw state string as getObjectState.
        return aggregateSummaryDto.getState();
    }

    @Override
    protected String getObjectState()
    {
        return aggregateSummaryDto.getState();
    }

    @Override
    protected HealthStatus getObjectHealthStatus()
    {
        return aggregateSummaryDto.getHealthStatus();
    }

    @Override
    protected DomainObjectReferenceDto getObjectReferenceDto()
    {
        return aggregateSummaryDto.asReference();
    }

    @Override
    protected TabbedPanel<View> getTabbedPanel()
    {
        return aggregateDetailsTabbedPanel;
    }

    @Override
    protected StorageInventoryPlace getBackNavigationPlace()
    {
        // A new place is built on each call, using the injected navigation constants.
        return new AggregateInventoryPlace(navigationConstants);
    }

    private void setAggregateSummaryDto(AggregateSummaryDto aggregateSummaryDto)
    {
        this.aggregateSummaryDto = aggregateSummaryDto;
    }

    @Override
    protected void onRender(Element parent, int index)
    {

        // Begin and end events bracket the base rendering, so their gap measures the whole render.
        MetricsEventLogger.logEvent("aggregateDetailsPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("aggregateDetailsPanel", "rendering", "end");
    }

    private List<Component> createResourceActions()
    {
        // The discriminator and "AGGREGATE_DETAIL" key tie this menu to aggregate details. The
        // three images are the normal, hover and disabled button icons.
        ResourceActions resourceActions = new ResourceActions(storageObjectsDetailsMessages, "AGGREGATE_DETAIL",
                resourceActionsMenu, StorageObjectTypeDiscriminator.Aggregate,
                OnCommandActionResources.INSTANCE.gridActions(), OnCommandActionResources.INSTANCE.gridActionsHover(),
                OnCommandActionResources.INSTANCE.gridActionsDisabled());

        List<Component> actions = new ArrayList<Component>();
        resourceActions.setEnabled(true);
        // The button returned by addActionsButton is kept in the field, so later listener wiring
        // targets the menu that is actually shown.
        resourcesActionButton = addActionsButton(resourceActions.getButton(), onCommandConstants.actions());
        actions.add(resourcesActionButton);
        return actions;
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, String message)
    {
        getResourceDetailsPanel().showMessage(messageType, message);
    }

    @Override
    public String getMapUiObjectFragmentName()
    {
        return MAP_UI_URL_FRAGMENT;
    }

    @Override
    public void updateClusterSummary(ClusterSummaryDto clusterDto)
    {
        this.clusterSummaryDto = clusterDto;

        // The link stays hidden only when both parts are low. Version 9.3 gives 9 <= 9 and 3 <= 3,
        // so it is hidden. Version 9.4 is shown. Version 8.5 is also shown, because 5 > 3.
        if (clusterSummaryDto.getOntapVersion().getSystemGeneration() <= 9
                && clusterSummaryDto.getOntapVersion().getSystemMajorVersion() <= 3)
        {
            smSwitcherLabel.setVisible(false);
        }
        else
        {
            smSwitcherLabel.setVisible(true);
        }
    }

}
