/*
 * Shows an aggregate's configuration as two columns inside a fixed-width horizontal panel: an
 * overview details panel on the left, and on the right a container of object-store panels. The
 * constructor binds the overview builder to the first aggregate DTO, builds the layout once and
 * wraps the widget in a busy decorator. Each setPojo call rebinds the overview and rebuilds the
 * right column from the aggregate's mapped object stores, primary stores first, then the others in
 * list order. When there are no stores, the right column is hidden. Busy-state calls are passed on
 * to the decorator.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BlockTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanDisplayPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.RaidTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SnapLockTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StorageObjectNamePropertyBuilder;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.MappedObjectStoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Class AggregateDetailsConfigurationTab is the View for the Aggregate Details -> Configuration
 * tab
 */
@Singleton
public class AggregateDetailsConfigurationTab extends LayoutContainer
        implements AggregateDetailsConfigurationView {

    /** The Constant GCP_AUTH_TYPE. */
    private static final String GCP_AUTH_TYPE = "gcp_sa";
    /** The Constant PANEL_WIDTH. */
    private static final String PANEL_WIDTH = "445";
    /** The Constant CONFIGURATION_PANEL_WIDTH. */
    private static final int CONFIGURATION_PANEL_WIDTH = 900;
    /** The Constant SPACING. */
    private static final int SPACING = 5;

    /** The over view details builder. */
    private DetailsPanelBuilder overViewDetailsBuilder;
    /**
     * Right-hand column for the object-store panels. initializeUI creates it, and every setPojo
     * call empties and refills it, so it must not be used before the constructor has run
     * initializeUI.
     */
    private LayoutContainer externalCapcityDetailsContainer;
    /** The on command constants. */
    private OnCommandConstants onCommandConstants;

    private StorageConstants storageConstants;
    /** The busy presenter. */
    private BusyPresenter busyPresenter;

    /**
     * Instantiates a new aggregate details configuration tab.
     *
     * @param aggregateSummaryDto the aggregate summary dto
     * @param onCommandConstants the on command constants
     * @param storageConstants the storage constants
     */
    @Inject
    public AggregateDetailsConfigurationTab(AggregateSummaryDto aggregateSummaryDto,
            OnCommandConstants onCommandConstants, StorageConstants storageConstants) {
        super();
        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        this.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_CONFIGURATION_TAB
                .toString());

        // The overview builder and both constants fields must be set before initializeUI runs.
        // That method adds properties to this builder and reads labels from the constants, so
        // calling it earlier would throw a NullPointerException.
        overViewDetailsBuilder = new DetailsPanelBuilder(aggregateSummaryDto);
        overViewDetailsBuilder
                .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_OVERVIEW_DETAILS_FORM_PANEL
                        .toString());
        initializeUI();
        // The busy decorator is created after the UI is built and wraps this whole container.
        this.busyPresenter = new BusyMessageDecorator(this);

    }


    @Override
    public void prepareToShow() {
        // Forces a layout pass each time the tab is shown, so the panels are sized against the
        // now-visible container.
        this.layout(true);
    }


    @Override
    public void prepareToHide() {
        // Intentionally left empty
    }


    @Override
    public Widget getView() {
        return this;
    }


    @Override
    public void setPojo(AggregateSummaryDto aggregateSummaryDto) {
        overViewDetailsBuilder.setPojo(aggregateSummaryDto);

        // Clearing first keeps repeated setPojo calls from stacking panels left over from the
        // previous aggregate; the list is then rebuilt from the new DTO.
        externalCapcityDetailsContainer.removeAll();
        List<MappedObjectStoreDto> mappedObjectStores = aggregateSummaryDto
                .getMappedObjectStoreDtos();
        List<MappedObjectStoreDto> secondaryObjectStores = new ArrayList<>();
        // The primary object store is shown first, the mirror tiers after it
        if (mappedObjectStores != null && !mappedObjectStores.isEmpty()) {
            // Example: stores [mirror A, primary B, mirror C]. B's panel is added during this loop
            // while A and C are collected, and the second loop adds A then C, giving the order B,
            // A, C. If several stores are primary, each is added in list order before any
            // secondary one.
            for (MappedObjectStoreDto mappedObjectStore : mappedObjectStores) {
                if (mappedObjectStore.isPrimary()) {
                    polpulateConfigurationDetails(mappedObjectStore);
                } else {
                    secondaryObjectStores.add(mappedObjectStore);
                }
            }

            for (MappedObjectStoreDto secondaryObjectStore : secondaryObjectStores) {
                polpulateConfigurationDetails(secondaryObjectStore);
            }
            externalCapcityDetailsContainer.setVisible(true);
        } else {
            // A null or empty store list hides the right column instead of leaving an empty
            // bordered box.
            externalCapcityDetailsContainer.setVisible(false);
        }
        // Relayout is needed because the container's children were replaced after it was first
        // laid out.
        externalCapcityDetailsContainer.layout(true);
    }

    @SuppressWarnings("unchecked")
    private void polpulateConfigurationDetails(MappedObjectStoreDto mappedObjectStore) {
        ObjectstoreConfigDto objectstoreConfigDto = mappedObjectStore.getObjectstoreConfigDto();
        DetailsPanelBuilder externalCapacityDetailsBuilder = new DetailsPanelBuilder(
                objectstoreConfigDto);
        externalCapacityDetailsBuilder
                .ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_CONFIG_EXTERNAL_CAPACITY_DETAILS
                        .toString());
        externalCapacityDetailsBuilder.setPojo(objectstoreConfigDto);
        externalCapacityDetailsBuilder.clear();
        // The title depends only on isPrimary: primary stores get the external capacity tier
        // label, and all others get the mirror tier label.
        externalCapacityDetailsBuilder
                .setTitle(mappedObjectStore.isPrimary() ? onCommandConstants.externalCapacityTier()
                        : onCommandConstants.mirrorTier());
        // The name column takes 35% of the panel width, which leaves the rest for values.
        externalCapacityDetailsBuilder.setNameWidth(0.35f);

        externalCapacityDetailsBuilder.addPropertyBuilder(onCommandConstants.objectStorageProvider(),
                new AbstractWidgetPropertyBuilder<String>("providerType") {
                    @Override
                    protected Widget getUnboundWidget(String value) {
                        // A null provider value renders as an empty label. Any other value is
                        // mapped to its localized text and shown truncated.
                        if (value != null) {
                            return new TruncatedText(NwfSafeHtmlUtils.fromString(StorageUtils
                                    .getProviderTypeLocalizedString(value)));

                        } else {
                            return new Label(NwfSafeHtmlUtils.fromTrustedString("").asString());
                        }
                    }
                });
        
        // The raw provider string is mapped to an enum. Only AZURE_CLOUD takes the first branch,
        // which shows the Azure account and never the access key. Every other value, including one
        // that maps to no known type, takes the second branch. Both branches show name, server,
        // port and container name in that order.
        ProviderType type = ProviderType.fromOntapValue(objectstoreConfigDto.getProviderType());
        if (type == ProviderType.AZURE_CLOUD) {
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.name(),
                    "name");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.serverName(),
                    "server");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.port(),
                    "port");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.account(),
                    "azureAccount");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.containerName(),
                    "containerName");
        } else {
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.name(),
                    "name");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.serverName(),
                    "server");
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.port(),
                    "port");
            // GCP service account authentication shows the access key only when one is set
            if (!GCP_AUTH_TYPE.equals(objectstoreConfigDto.getAuthType())
                    || (objectstoreConfigDto.getAccessKey() != null
                            && !"".equals(objectstoreConfigDto.getAccessKey().trim()))) {
                // Example: with auth type "gcp_sa" and access key "  ", the trimmed key is empty,
                // so the row is omitted. With auth type "gcp_sa" and key "K1", the row is shown.
                // With any other auth type, the row is always shown, even when the key is null.
                externalCapacityDetailsBuilder.addProperty(onCommandConstants.accessKey(),
                        "accessKey");
            }
            externalCapacityDetailsBuilder.addProperty(onCommandConstants.containerName(),
                    "containerName");
        }
        // Every provider gets the SSL row, bound to isSslEnabled and rendered as enabled/disabled
        // text.
        externalCapacityDetailsBuilder.addPropertyBuilder(onCommandConstants.ssl(),
                new BooleanDisplayPropertyBuilder("isSslEnabled",
                        BooleanDisplayValue.Category.ENABLED_DISABLED, ""));

        // Panels are appended in call order, so the loop order in setPojo decides the display
        // order.
        externalCapcityDetailsContainer.add(externalCapacityDetailsBuilder.getDetailsPanel());
    }

    /**
     * Initialize UI.
     */
    @SuppressWarnings({"unchecked"})
    private void initializeUI() {

        // Auto height lets the tab grow with however many store panels setPojo adds.
        setAutoHeight(true);
        HorizontalPanel mainPanel = new HorizontalPanel();
        // 900 pixels holds the two 445-pixel columns plus the 5-pixel spacing around the cells.
        mainPanel.setWidth(CONFIGURATION_PANEL_WIDTH);
        mainPanel.setSpacing(SPACING);

        overViewDetailsBuilder.setTitle(onCommandConstants.overview());

        // Overview rows are added once here. Later setPojo calls only rebind the data and never
        // add rows again.
        overViewDetailsBuilder.addPropertyBuilder(onCommandConstants.node(),
                new StorageObjectNamePropertyBuilder("clusterNode"));

        overViewDetailsBuilder.addPropertyBuilder(onCommandConstants.blockType(),
                new BlockTypePropertyBuilder("blockType", storageConstants));
        overViewDetailsBuilder.addPropertyBuilder(onCommandConstants.raidtype(),
                new RaidTypePropertyBuilder("raidType", storageConstants));
        overViewDetailsBuilder.addProperty(onCommandConstants.raidSize2(),
                "raidSize");
        overViewDetailsBuilder.addProperty(onCommandConstants.raidGroupCount(),
                "raidGroupCount");
        overViewDetailsBuilder.addPropertyBuilder(storageConstants.snapLockType(),
                new SnapLockTypePropertyBuilder("snapLockType", storageConstants));

        // The cast requires the builder's panel to be a LayoutContainer; any other widget type
        // would throw a ClassCastException here.
        LayoutContainer overviewDetailsPanel = (LayoutContainer) overViewDetailsBuilder.getDetailsPanel();
        overviewDetailsPanel.setWidth(PANEL_WIDTH);
        mainPanel.add(overviewDetailsPanel);
        externalCapcityDetailsContainer = new LayoutContainer();
        externalCapcityDetailsContainer.setWidth(PANEL_WIDTH);
        // The left border draws the divider between the overview column and the object-store
        // column.
        externalCapcityDetailsContainer.setStyleAttribute("border-left", "thin solid #C0C8CF");
        externalCapcityDetailsContainer.layout(true);
        mainPanel.add(externalCapcityDetailsContainer);
        this.add(mainPanel);
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy state is held only by the decorator, so setBusy and isBusy always report the same
        // state.
        this.busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    protected void onRender(final Element parent, final int index) {
        // The begin and end events bracket the superclass render, so the time between them covers
        // only rendering this container and its children.
        MetricsEventLogger.logEvent("aggregateDetailsConfigurationTab", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("aggregateDetailsConfigurationTab", "rendering", "end");
    }


}
