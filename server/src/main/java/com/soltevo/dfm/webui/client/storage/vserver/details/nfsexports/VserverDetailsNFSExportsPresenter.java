package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.VserverProtocolLifsCountDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Presenter for the NFS exports tab of a vserver details page; it drives both the plain view and
 * the repository view, and each update method touches only its own view.
 */
public class VserverDetailsNFSExportsPresenter {

	private VserverDetailsNFSExportsView vserverDetailsNFSExportsView;
	private RepositoryVserverDetailsNFSExportsView repositoryVserverDetailsNFSExportsView;

	private VserverDataAccessServiceAsync vserverDataAccessService;

	/**
	 * Vserver Details NFS Exports Presenter
	 */
	public VserverDetailsNFSExportsPresenter() {
		// Nothing to be done
	}

	@Inject
	public void setVserverDetailsNFSExportsView(VserverDetailsNFSExportsView vserverDetailsNFSExportsView) {
		this.vserverDetailsNFSExportsView = vserverDetailsNFSExportsView;
	}

	@Inject
	public void setRepositoryVserverDetailsNFSExportsView(
			RepositoryVserverDetailsNFSExportsView repositoryVserverDetailsNFSExportsView) {
		this.repositoryVserverDetailsNFSExportsView = repositoryVserverDetailsNFSExportsView;
	}

	@Inject
	public void setVserverDataAccessService(VserverDataAccessServiceAsync vserverDataAccessService) {
		this.vserverDataAccessService = vserverDataAccessService;
	}

	/**
	 * Updates the vserver details NFS export view with the given criteria list and
	 * refreshes the LIF status of the vserver.
	 * 
	 * @param vserverId
	 *            Id of the vserver whose LIF status is shown.
	 * @param criteriaList
	 *            Criteria applied to the view.
	 * @param showAllCallback
	 *            Filtering settings restore callback.
	 */
	public void updateView(final Long vserverId, final CriteriaList criteriaList, ActionCallback showAllCallback) {
		UiEventLogger.logWidgetInvoked(
				"vserverDetailsNFSExportsAllLIFStatusDownView",
				vserverDetailsNFSExportsView.getAllLIFsStatusDownMessageView().getId());
		// The LIF count request is asynchronous, so the grid update below runs before the LIF
		// status message is known; the message view is passed twice to the callback, which ties
		// its busy state and errors to that widget.
		vserverDataAccessService.findVserverLoadProtocolsLifsCount(vserverId,
				new NwfAsyncCallback<VserverProtocolLifsCountDto>(vserverDetailsNFSExportsView
						.getAllLIFsStatusDownMessageView(), vserverDetailsNFSExportsView
						.getAllLIFsStatusDownMessageView()) {
					@Override
					public void onSuccess(VserverProtocolLifsCountDto vserverProtocolLifsCountDto) {
						// Any count of zero or less shows the "all LIFs down" message, for example
						// 0 up NFS LIFs gives true, 2 gives false.
						vserverDetailsNFSExportsView.updateLIFStatusView(vserverProtocolLifsCountDto
								.getNfsUpLifsCount() <= 0);
					}
				});

		// A null callback means no filter applies, so the indication panel is hidden rather than
		// left showing an old callback.
		if (showAllCallback != null) {
			vserverDetailsNFSExportsView.setFilterIndicationCallback(showAllCallback);
			vserverDetailsNFSExportsView.setFilterIndicationPanelVisible(true);
		} else {
			vserverDetailsNFSExportsView.setFilterIndicationPanelVisible(false);
		}

		vserverDetailsNFSExportsView.updateView(criteriaList);
	}

	/**
	 * Updates the repository vserver details NFS export view with the given criteria
	 * list and refreshes the LIF status of the vserver.
	 * 
	 * @param vserverId
	 *            Id of the vserver whose LIF status is shown.
	 * @param criteriaList
	 *            Criteria applied to the view.
	 * @param showAllCallback
	 *            Filtering settings restore callback.
	 */
	public void updateRepositoryVserverView(final Long vserverId, final CriteriaList criteriaList,
			ActionCallback showAllCallback) {
		UiEventLogger.logWidgetInvoked(
				"vserverDetailsNFSExportsAllLIFStatusDownView",
				repositoryVserverDetailsNFSExportsView.getAllLIFsStatusDownMessageView().getId());
		// Same flow as updateView, but against the repository view; a change to one method should
		// be copied to the other to keep the two tabs alike.
		vserverDataAccessService.findVserverLoadProtocolsLifsCount(vserverId,
				new NwfAsyncCallback<VserverProtocolLifsCountDto>(repositoryVserverDetailsNFSExportsView
						.getAllLIFsStatusDownMessageView(), repositoryVserverDetailsNFSExportsView
						.getAllLIFsStatusDownMessageView()) {
					@Override
					public void onSuccess(VserverProtocolLifsCountDto vserverProtocolLifsCountDto) {
						repositoryVserverDetailsNFSExportsView.updateLIFStatusView(vserverProtocolLifsCountDto
								.getNfsUpLifsCount() <= 0);
					}
				});

		if (showAllCallback != null) {
			repositoryVserverDetailsNFSExportsView.setFilterIndicationCallback(showAllCallback);
			repositoryVserverDetailsNFSExportsView.setFilterIndicationPanelVisible(true);
		} else {
			repositoryVserverDetailsNFSExportsView.setFilterIndicationPanelVisible(false);
		}

		repositoryVserverDetailsNFSExportsView.updateView(criteriaList);
	}

	public VserverDetailsNFSExportsView getVserverDetailsNFSExportsView() {
		return vserverDetailsNFSExportsView;
	}

	public RepositoryVserverDetailsNFSExportsView getRepositoryVserverDetailsNFSExportsView() {
		return repositoryVserverDetailsNFSExportsView;
	}
}
