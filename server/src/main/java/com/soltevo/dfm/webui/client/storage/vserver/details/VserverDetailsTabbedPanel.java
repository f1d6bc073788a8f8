/*
 * Builds the vserver details tab strip: it adds eleven tabs, keeps the headers of the eight that
 * depend on the vserver type, and hides all eight. Health, configuration and LIFs are never hidden
 * here. A later call to updateVserverTypeSpecificTabsDisplayStatus shows either the two
 * repository-vserver tabs or the six regular-vserver tabs. Capacity and NFS each have two tabs
 * with the same label, one per vserver type, so only one of each pair is visible after an update.
 * The panel is a Guice singleton, so the same tab set and visibility state is reused for every
 * vserver shown.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.widget.TabItem;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.cifs.VserverDetailsCifsShareView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.RepositoryVserverDetailsNFSExportsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.VserverDetailsNFSExportsView;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.VserverDetailsQtreeView;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.VserverDetailsUserQuotaView;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsView;

/*
 * Contract:
 * By default shows 'Health' tab.
 */
@Singleton
public class VserverDetailsTabbedPanel extends OncommandTabbedPanel {
	/**
	 * Headers of the type-specific tabs, kept so visibility can be switched later without looking
	 * up the tab items again.
	 */
	private TabItem.HeaderItem				qtreesTab;
	private TabItem.HeaderItem				sanTab;
	private TabItem.HeaderItem				regularVserverCapacityTab;
	private TabItem.HeaderItem				repositoryVserverCapacityTab;
	private TabItem.HeaderItem				regularVserverNfsExportsTab;
	private TabItem.HeaderItem				repositoryVserverNfsExportsTab;
	private TabItem.HeaderItem				cifsTab;

	//user and group quota is shown only for regular (non-repository) vservers.
	private TabItem.HeaderItem				userGroupQuotasTab;

	@Inject
	public VserverDetailsTabbedPanel(OnCommandConstants oncommandConstants,
			VserverDetailsHealthPresenter vserverDetailsHealthPresenter,
			VserverDetailsCapacityView vserverDetailsCapacityView,
			RepositoryVserverDetailsCapacityView repositoryVserverDetailsCapacityView,
			VserverDetailsConfigurationView vserverDetailsConfigurationView,
			VserverDetailsLifsView vserverDetailsLifsView,
			VserverDetailsNFSExportsView vserverDetailsNFSExportsView,
			RepositoryVserverDetailsNFSExportsView repositoryVserverDetailsNFSExportsView,
			SanDetailsView sanDetailsView,
			VserverDetailsQtreeView vserverDetailsQtreeView,
			VserverDetailsCifsShareView vserverDetailsCifsView,
			VserverDetailsUserQuotaView vserverDetailsUserAndGroupQuotaView) {

		super();
		ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_TAB_ITEM.toString());

		addTab(oncommandConstants.health(), StorageObjectsDetailsTabPanelIds.HEALTH_ID.getValue(),
				vserverDetailsHealthPresenter.getStorageDetailsHealthView(), false);
		addTab(oncommandConstants.capacity(), StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue(),
				vserverDetailsCapacityView, false);
		// Second capacity tab, for repository vservers, under the same label as the one above; the
		// two are told apart by tab id and view.
		addTab(oncommandConstants.capacity(), StorageObjectsDetailsTabPanelIds.INFINITE_VOLUME_CAPACITY_ID.getValue(),
				repositoryVserverDetailsCapacityView, false);
		addTab(oncommandConstants.configuration(), StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(),
				vserverDetailsConfigurationView, false);
		addTab(oncommandConstants.lifs(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), vserverDetailsLifsView,
				false);

		addTab(oncommandConstants.qtrees(), StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(),
				vserverDetailsQtreeView, false);

		addTab(oncommandConstants.userAndGroupQuotas(), StorageObjectsDetailsTabPanelIds.USER_QUOTAS_ID.getValue(),
				vserverDetailsUserAndGroupQuotaView, false);

		addTab(oncommandConstants.nfsShares(), StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(),
				vserverDetailsNFSExportsView, false);
		// Repository counterpart of the NFS tab above, with the same label; the update method
		// makes the two mutually exclusive.
		addTab(oncommandConstants.nfsShares(), StorageObjectsDetailsTabPanelIds.REPOSITORY_VSERVER_NFS_EXPORTS_ID
				.getValue(), repositoryVserverDetailsNFSExportsView, false);

		addTab(oncommandConstants.smbShares(), StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(),
				vserverDetailsCifsView, false);

		addTab(oncommandConstants.san(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), sanDetailsView, false);

		// These lookups find each tab item by its view widget, so they only work after the
		// matching addTab call.
		regularVserverCapacityTab = getTabItem(vserverDetailsCapacityView).getHeader();
		repositoryVserverCapacityTab = getTabItem(repositoryVserverDetailsCapacityView).getHeader();
		qtreesTab = getTabItem(vserverDetailsQtreeView).getHeader();
		userGroupQuotasTab = getTabItem(vserverDetailsUserAndGroupQuotaView).getHeader();
		sanTab = getTabItem(sanDetailsView).getHeader();
		regularVserverNfsExportsTab = getTabItem(vserverDetailsNFSExportsView).getHeader();
		repositoryVserverNfsExportsTab = getTabItem(repositoryVserverDetailsNFSExportsView).getHeader();

		cifsTab = getTabItem(vserverDetailsCifsView).getHeader();

		// Until the type is known, all eight type-specific headers stay hidden, leaving only
		// health, configuration and LIFs on a fresh panel.
		sanTab.setVisible(false);
		qtreesTab.setVisible(false);
		regularVserverCapacityTab.setVisible(false);
		repositoryVserverCapacityTab.setVisible(false);
		regularVserverNfsExportsTab.setVisible(false);
		repositoryVserverNfsExportsTab.setVisible(false);
		cifsTab.setVisible(false);
		userGroupQuotasTab.setVisible(false);
		setAutoHeight(true);
	}

	/**
	 * Must run after construction, because the header fields are only set there; the vserver type
	 * decides everything. For a repository vserver, two headers turn on and six turn off; for any
	 * other type the reverse happens. Every header is set on each call, so a type change leaves no
	 * stale tab.
	 */
	public void updateVserverTypeSpecificTabsDisplayStatus(VserverType vserverType) {
		boolean repositoryVserverDisplayStatus = VserverUtils.isRepositoryVserver(vserverType);

		repositoryVserverCapacityTab.setVisible(repositoryVserverDisplayStatus);
		repositoryVserverNfsExportsTab.setVisible(repositoryVserverDisplayStatus);

		regularVserverCapacityTab.setVisible(!repositoryVserverDisplayStatus);
		regularVserverNfsExportsTab.setVisible(!repositoryVserverDisplayStatus);
		qtreesTab.setVisible(!repositoryVserverDisplayStatus);
		sanTab.setVisible(!repositoryVserverDisplayStatus);
		cifsTab.setVisible(!repositoryVserverDisplayStatus);
		userGroupQuotasTab.setVisible(!repositoryVserverDisplayStatus);
	}

	@Override
	protected void onAttach() {
		super.onAttach();
		// layout(true) forces GXT to redo the layout on every attach, not only when the container
		// is marked as needing one.
		layout(true);
	}

}
