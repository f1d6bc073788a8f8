/*
 * Builds the "recommended actions" panel for an event: a selector list of recommendation labels on
 * the left and a details container on the right. The child widgets exist only after onRender, so
 * recommendations and busy state that arrive earlier are kept in fields and replayed at the end of
 * onRender. A caller registers one change handler on the shared event bus, which the selector
 * panel is also built with. The caller then pushes a details widget through
 * updateRecommendationDetailsView, which stretches it to match the selector's height.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.web.bindery.event.shared.HandlerRegistration;
import com.soltevo.dfm.webui.client.common.VerticalSelectorPanel;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class EventRecommendationPanel extends NWFContentPanel implements EventRecommendationView {
    /**
     * Used both as the selector's pixel width and, as the string "300", as the width of its table
     * cell, so the two stay equal.
     */
    private static final int SELECTOR_WIDTH = 300;

    /**
     * Height of the placeholder that keeps the empty selector from collapsing;
     * addRecommendationToSelector removes it along with any old entries.
     */
    private static final int INITIAL_RECOMMENDATON_PANEL_HEIGHT = 100;

    /**
     * CSS min-height given to the details panel, as a ready-made string with units.
     */
    private static final String MINIMUM_RECOMMENDATON_PANEL_HEIGHT = "87px";

    // Border around recommendation details panel
    private static final int RECOMMENDATON_PANEL_BORDER_WIDTH = 30;

    /**
     * Spacing around the "data not available" text shown when there are no recommendations.
     */
    private static final Integer SPACE = 10;

    /**
     * Horizontal table holding the selector and details panels. It is created in onRender and only
     * attached to this panel when the recommendation list is non-empty.
     */
    HorizontalPanel recommendationPanel;

    /**
     * Busy overlay over the whole recommendation table, driven by setBusy and read by isBusy; null
     * until the panel is rendered.
     */
    BusyPresenter recommendationPanelBusyPresenter;

    /**
     * Busy overlay with a loading message over only the details panel, driven by
     * showRecommendaionDetailsBusy while one recommendation's details load.
     */
    BusyPresenter recommendationBusyPresenter;

    /**
     * The same bus is handed to the selector panel and used to register the change handler.
     */
    SimpleEventBus eventBus;

    VerticalSelectorPanel selectorPanel;

    NWFContentPanel recommendationDetailsPanel;

    StorageImages storageImages;

    EventMessages eventMessages;

    /**
     * Registration of the current change handler, so a new handler can replace the old one rather
     * than being added beside it.
     */
    HandlerRegistration evenHandlerRegistration;

    /**
     * Copy of the last list passed to loadRecommendations, replayed by onRender if loading
     * happened before rendering.
     */
    private List<EventRecommendationEnum> recommendations;

    /**
     * Busy state requested before rendering, applied by onRender once the overlay exists.
     */
    private boolean recommendationPanelBusyPresenterSetBusy;

    /**
     * Only stores the injected services and sets the debug id and heading. Building the child
     * widgets waits for onRender, and the methods check for that before touching them.
     */
    @Inject
    EventRecommendationPanel(EventMessages eventMessages, SimpleEventBus eventBus, StorageImages storageImages) {
        this.eventMessages = eventMessages;
        this.eventBus = eventBus;
        this.storageImages = storageImages;
        ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_CONTAINER.toString());
        setHeadingHtml(eventMessages.recommendedActions());
        setHeaderVisible(true);
    }

    /**
     * Builds the child widgets, then replays any recommendations or busy state set while they did
     * not yet exist.
     */
    @Override
    protected void onRender(Element parent, int pos) {
        super.onRender(parent, pos);
        addStyleName("event-recommendation-panel");
        // Add tooltip information to header.
        Image helpImage = new Image(storageImages.contextualHelp());
        helpImage.setTitle(eventMessages.recommendedActionsTooltip());
        helpImage.setStyleName("event-recommendation-header-info-icon");
        getHeader().getElement().appendChild(helpImage.getElement());
        recommendationPanel = new HorizontalPanel();
        recommendationPanel.setTableWidth("100%");
        recommendationPanel.setBorders(false);
        recommendationPanel.setAutoHeight(true);
        recommendationPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_PANEL.toString());
        selectorPanel = new VerticalSelectorPanel(eventBus);
        selectorPanel.setWidth(SELECTOR_WIDTH);
        // Placeholder that gives the selector panel an initial height.
        LayoutContainer tempSpaceHolderPanel = new LayoutContainer();
        tempSpaceHolderPanel.setHeight(INITIAL_RECOMMENDATON_PANEL_HEIGHT);
        // The cast selects the Widget overload of add for the GXT container.
        selectorPanel.add((Widget) tempSpaceHolderPanel);
        selectorPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_SELECTOR_PANEL.toString());
        // Wraps the whole table, so setBusy covers both the selector and the details side.
        recommendationPanelBusyPresenter = new BusyMessageDecorator(recommendationPanel);
        // Empty height string leaves the cell height to the table; the width matches
        // SELECTOR_WIDTH.
        recommendationPanel.add(selectorPanel, new TableData(Integer.toString(SELECTOR_WIDTH), ""));
        recommendationDetailsPanel = new NWFContentPanel();
        recommendationDetailsPanel.setBodyBorder(false);
        recommendationDetailsPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_RECOMMENDATION_DETAILS_PANEL_CONTAINER.toString());
        recommendationDetailsPanel.setScrollMode(Style.Scroll.AUTO);
        // Keeps the details side at least 87px tall even before any details widget is added.
        recommendationDetailsPanel.setStyleAttribute("minHeight", MINIMUM_RECOMMENDATON_PANEL_HEIGHT);
        recommendationBusyPresenter = new BusyMessageDecorator(recommendationDetailsPanel, eventMessages.loadingRecommendations());
        TableData detailsPanelData = new TableData();
        detailsPanelData.setStyleName("event-recommendation-details-panel-border");
        recommendationPanel.add(recommendationDetailsPanel, detailsPanelData);
        // Non-null only if loadRecommendations ran before rendering; later loads go straight to
        // the selector.
        if (recommendations != null) {
            addRecommendationToSelector(recommendations);
        }
        // Only a true flag needs replaying, since a freshly built overlay is not busy.
        if (recommendationPanelBusyPresenterSetBusy) {
            setBusy(recommendationPanelBusyPresenterSetBusy);
        }
    }

    /**
     * Removes any previous registration first, so at most one handler listens for
     * COMPONENT_SELECTED. Passing null only removes the old handler.
     */
    @Override
    public void addRecommendationChangeHandler(OnCommandEventHandler<Long> recommendationChangeHandler) {
        if (evenHandlerRegistration != null) {
            evenHandlerRegistration.removeHandler();
        }
        if (recommendationChangeHandler != null) {
            evenHandlerRegistration =
                eventBus.addHandler(OnCommandEvent.COMPONENT_SELECTED, recommendationChangeHandler);
        }
    }

    /**
     * Detaches the current handler, if any, from the event bus.
     */
    @Override
    public void removeRecommendationChangeHandler() {
        if (evenHandlerRegistration != null) {
            evenHandlerRegistration.removeHandler();
        }
    }

    /**
     * Affects only the details side; the selector remains usable while the details load.
     */
    @Override
    public void showRecommendaionDetailsBusy(boolean busy) {
        recommendationBusyPresenter.setBusy(busy);
    }

    /**
     * Returns the details container itself, which is null before rendering.
     */
    @Override
    public IsWidget getRecommendationDetailsPanelContainer() {
        return recommendationDetailsPanel;
    }

    /**
     * Copies the list into the field for a later onRender replay, so the argument must be
     * non-null. Once rendered (selectorPanel set), the selector is rebuilt at once from the given
     * list.
     */
    @Override
    public void loadRecommendations(List<EventRecommendationEnum> recommendations) {
        this.recommendations = new ArrayList<EventRecommendationEnum>(recommendations);
        if (selectorPanel != null) {
            addRecommendationToSelector(recommendations);
        }
    }

    /**
     * Rebuilds the panel from scratch. It clears the selector entries, its cached selection and
     * every child of this panel, then adds either the recommendation table or a no-data message.
     * For [VOLUME_RESIZE, AGGR_RESIZE], it adds two entries with debug suffixes "selector_0" and
     * "selector_1" and ids equal to each enum's ordinal, then selects the VOLUME_RESIZE entry. For
     * a null or empty list, only the no-data text is shown.
     */
    private void addRecommendationToSelector(List<EventRecommendationEnum> recommendations) {
        selectorPanel.removeAll();
        selectorPanel.clearCachedSelection();
        removeAll();
        if (recommendations != null && !recommendations.isEmpty()) {
            add(recommendationPanel);
            // Position counter used only for debug ids; selector ids come from enum ordinals, so
            // the two numberings differ.
            long i = 0;
            for (EventRecommendationEnum recommendation : recommendations) {
                SafeHtml recommendationString = getEventRecommendationString(recommendation);
                selectorPanel.addSelector(recommendationString, (long) recommendation.ordinal(), "selector_" + i);
                ++i;
            }
            // Looks up the first list item by its ordinal id, so that entry starts selected.
            selectorPanel.getSelector((long) recommendations.get(0).ordinal()).setSelected(true);
        } else {
            HorizontalPanel hpanel = new HorizontalPanel();
            // The message is treated as a safe constant and inserted as HTML without escaping.
            hpanel.add(new HTML(NwfSafeHtmlUtils.fromSafeConstant(eventMessages.dataNotAvailable())));
            hpanel.setSpacing(SPACE);
            add(hpanel);
        }
        // Forces a re-layout, since the children of this panel were just replaced.
        layout(true);
   }

    /**
     * Maps a recommendation to its localized message text. Several enum values share one message,
     * and any value not listed falls through to unknownRecommendation. The chosen text is escaped,
     * so any markup in a message shows as literal characters.
     */
    private SafeHtml getEventRecommendationString(EventRecommendationEnum recommendation) {
        String unsafeRecommendationString = null;
        switch (recommendation) {
        case AGGR_RESIZE:
            unsafeRecommendationString = eventMessages.aggregateResize();
            break;
        case VOLUME_AUTOGROW_INCREASE_MAXSIZE:
            unsafeRecommendationString = eventMessages.volumeAutogrowIncreaseMaxsize();
            break;
        case VOLUME_ENABLE_AUTO_GROW:
            unsafeRecommendationString = eventMessages.volumeEnableAutogrow();
            break;
        case VOLUME_ENABLE_COMPRESSION:
            unsafeRecommendationString = eventMessages.volumeEnableCompression();
            break;
        case VOLUME_ENABLE_DEDUPE:
            unsafeRecommendationString = eventMessages.volumeEnableDedupe();
            break;
        case VOLUME_ENABLE_SNAPSHOT_AUTODELETE:
            unsafeRecommendationString = eventMessages.volumeEnableSnapshotAutodelete();
            break;
        case VOLUME_MANUAL_DELETE_SNAPSHOTS:
            unsafeRecommendationString = eventMessages.volumeManualDeleteSnapshot();
            break;
        case VOLUME_MOVE:
            unsafeRecommendationString = eventMessages.volumeMove();
            break;
        case VOLUME_RESIZE:
            unsafeRecommendationString = eventMessages.volumeResize();
            break;
        case AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT:
            unsafeRecommendationString = eventMessages.contactNetAppSupport();
            break;
        case PURCHASE_ADDITIONAL_CAPACITY_LICENSE:
            unsafeRecommendationString = eventMessages.purchaseAdditionalCapacityLicense();
            break;
        case CLUSTER_SSL_FIPS_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterSSLFipsDisabledEvent();
            break;
        case CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterPeerEncryptedDisabledEvent();
            break;
        case CLUSTER_TELNET_RECOMMANDATIONS:
            unsafeRecommendationString = eventMessages.clusterTelnetEnabledEvent();
            break;
        case CLUSTER_RSH_RECOMMANDATIONS:
            unsafeRecommendationString = eventMessages.clusterRshEnabledEvent();
            break;
        case CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterCertificateIssuerTypeSelfSignedEvent();
            break;
        // The about-to-expire and expired certificate cases share one validity message.
        case CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        case CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterCertificateValidityRecommendations();
            break;
        case MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        case MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.mtlsClusterCertificateValidityRecommendations();
            break;
        case CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterMD5PasswordHashUsedEvent();
            break;
        case CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterDefaultAdminEnabledEvent();
            break;
        case CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterASUPHttpsConfiguredDisabledEvent();
            break;
        case CLUSTER_AUDIT_LOG_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterAuditLogUnencryptedEvent();
            break;
        case CLUSTER_LOGIN_BANNER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterLoginBannerDisabledEvent();
            break;
        case CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.clusterSSHCiphersInsecureEvent();
            break;
        case VSERVER_AUDIT_LOG_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.vserverAuditLogDisabledEvent();
            break;
        case VSERVER_LOGIN_BANNER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.vserverLoginBannerDisabledEvent();
            break;
        case VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.vserverSSHCiphersInsecureEvent();
            break;
        case CLUSTER_UNASSIGNED_DISKS:
        case CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS:
        case AGGR_UNASSIGNED_DISKS:
            unsafeRecommendationString = eventMessages.unassignedDisks();
            break;
        case AGGR_ADD_DISKS:
        case CLUSTER_ADD_DISKS:
            unsafeRecommendationString = eventMessages.replaceDisks();
            break;
        case METROCLUSTER_EVENT_ONTAP_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.ontapRecommendatiosnMessage();
            break;
        case DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS:
        case DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.diskOutOfSpaceEventCorrectiveAction();
            break;
        // Shares the add-more-memory message with
        // MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS.
        case MISSING_ANALYZE_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.missingDataAddMoreMemoryAction();
            break;
        case MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.missingDataAddMoreMemoryAction();
            break;
        case MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.missingDataChangeIntervalAction();
            break;
        case MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.missingDataMoveClusterAction();
            break;
        case MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.missingDataUpgradeClusterAction();
            break;
        case MEMORY_ON_LOW_RECOMMENDATIONS:
        case MEMORY_CRITICALLY_LOW_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.memoryLowAction();
            break;
        case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
            unsafeRecommendationString = eventMessages.externalCapacityTierUnreachableWarningMessage();
            break;
        case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
            unsafeRecommendationString = eventMessages.externalCapacityTierPartiallyReachableWarningMessage();
            break;
        case CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT:
            unsafeRecommendationString = eventMessages.needMinimumThreeNTPServerConfigured();
            break;
        case VOLUME_ARW_CANDIDATE_RECOMMENDATION:
            unsafeRecommendationString = eventMessages.volumeArwCandidateEvent();
            break;
        case SVM_ARW_CANDIDATE_RECOMMENDATION:
            unsafeRecommendationString = eventMessages.svmArwCandidateEvent();
            break;
        case VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION:
            unsafeRecommendationString = eventMessages.volumeArwActivationCandidateEvent();
            break;
        case VOLUME_ARW_DISABLE_RECOMMENDATION:
            unsafeRecommendationString = eventMessages.volumeArwDisableEvent();
            break;
        // Every value in this group shows the same generic suggested-action message rather than a
        // specific one.
        case QOS_MONITOR_MEMORY_MAXED:
        case QOS_VIOLATION_REPORT:
        case ARL_NETRA_CA_CHECK_FAILED:
        case GB_NETRA_CA_CHECK_FAILED:
        case OBJSTORE_HOST_UNRESOLVABLE:
        case OBJSTORE_INTERCLUSTERLIF_DOWN:
        case WAFL_CA_LATENCY_THRESHOLD_BREACH:
        case S3_BUCKET_SIGNATURE_MISMATCH:
        case CLOUD_AWS_METADATACONN_FAILURE:
        case CLOUD_AWS_IAMCREDS_EXPIRED:
        case CLOUD_AWS_IAMCREDS_INVALID:
        case CLOUD_AWS_IAMCREDS_NOT_FOUND:
        case CLOUD_AWS_IAMCREDS_NOT_INITIALIZED:
        case CLOUD_AWS_IAMROLE_INVALID:
        case CLOUD_AWS_IAMROLE_NOT_FOUND:
        case FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES:
        case FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES:
            unsafeRecommendationString = eventMessages.emsSuggestedActionMessage();
            break;
        case SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS:
            unsafeRecommendationString = eventMessages.smtpServerCertificateChangeRecommendations();
            break;
        // Any recommendation not matched above gets the unknown-recommendation text, so a label is
        // always produced.
        default:
            unsafeRecommendationString = eventMessages.unknownRecommendation();
            break;
        }
        // SafeHtmlUtils.fromString HTML-escapes the message text, so characters such as < and &
        // display literally.
        return SafeHtmlUtils.fromString(unsafeRecommendationString);
    }

    /**
     * Does nothing before rendering. Otherwise it replaces the details content with the given
     * widget and, for GXT components, sets that widget's min-height to the selector height minus
     * the 30px border allowance. For example, a 230px selector gives "200px", so both sides line
     * up.
     */
    @Override
    public void updateRecommendationDetailsView(final IsWidget recommendationDetailsView) {
        if (recommendationDetailsPanel != null) {
            recommendationDetailsPanel.removeAll();
            // The given widget is wrapped with a 5px margin on each side.
            recommendationDetailsPanel.add(recommendationDetailsView.asWidget(), new RowData(-1, -1, new Margins(5, 5,
                    5, 5)));
            // Hook to make selector panel and content panel height same
            if (recommendationDetailsView instanceof Component) {
                ((Component) recommendationDetailsView).setStyleAttribute("minHeight", selectorPanel.getHeight()
                        - RECOMMENDATON_PANEL_BORDER_WIDTH + "px");
            }

            // Re-lays out the details panel so the new content and min-height take effect.
            recommendationDetailsPanel.layout();
        }
    }

    /**
     * Returns the selector, which is null until the panel is rendered.
     */
    @Override
    public VerticalSelectorPanel getSelectorPanel() {
        return selectorPanel;
    }

    /**
     * The stored flag is only read by onRender; after rendering, every call goes straight to the
     * overlay.
     */
    @Override
    public void setBusy(boolean busy) {
        // Before rendering, only remember the busy state; onRender() applies it.
        if (isRendered()) {
            recommendationPanelBusyPresenter.setBusy(busy);
        } else {
            recommendationPanelBusyPresenterSetBusy = busy;
        }

    }

    /**
     * Reads the overlay directly, so it needs a rendered panel and does not consult the flag
     * stored before rendering.
     */
    @Override
    public boolean isBusy() {
        return recommendationPanelBusyPresenter.isBusy();
    }
}
