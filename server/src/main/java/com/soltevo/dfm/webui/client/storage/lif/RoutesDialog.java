/*
 * Shows the routes of one routing group in a fixed-size, non-resizable dialog whose only button
 * hides it. The routes view becomes the dialog contents at construction, and each updateView call
 * retitles the dialog, points the view at the group's object id and then shows the dialog. Being a
 * singleton, one instance and its view are reused for every opening.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;

@Singleton
public class RoutesDialog extends Dialog<RoutesDialog.CloseButtons> {

	private OnCommandMessages onCommandMessages;

	private RoutesLiveListView routesLiveListView;

	private static final int GRID_WIDTH = 500;

	private static final int GRID_HEIGHT = 300;

	@Inject
	public RoutesDialog(RoutesLiveListView routesLiveListView, OnCommandMessages onCommandMessages) {
		this.routesLiveListView = routesLiveListView;
		this.onCommandMessages = onCommandMessages;

		setContents(routesLiveListView.asWidget());
		setButtonsModel(new CloseButtons());

		setSize(GRID_WIDTH, GRID_HEIGHT);
		setResizable(false);
		ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_LIFS_ROUTES_DIALOG.toString());
	}

	public void updateView(String routingGroup, DomainObjectReferenceDto routingGroupReferenceDto){
		// SafeHtmlUtils.fromString escapes any HTML characters in the group name before it becomes
		// title text.
		setTitle(SafeHtmlUtils.fromString(onCommandMessages.routesTitle(routingGroup)).asString());
		// The reference must not be null: its object id is read before show(), so a null throws
		// and the dialog stays hidden.
		routesLiveListView.updateGridView(routingGroupReferenceDto.getObjectId());
		show();
	}

	/**
	 * A non-static inner class, so the button handler can reach the enclosing dialog through
	 * RoutesDialog.this.
	 */
	class CloseButtons extends DialogButtonsModel {
		protected DialogButton closeButton;

		CloseButtons() {
			// closeButton must be created first, or a null would be added to buttonList.
			createButtons();

			buttonList.add(closeButton);
		}

		private void createButtons() {
			closeButton = new CloseButton() {
				@Override
				public void onClick() {
					RoutesDialog.this.hide();
				}
			};
		}
	}

}
