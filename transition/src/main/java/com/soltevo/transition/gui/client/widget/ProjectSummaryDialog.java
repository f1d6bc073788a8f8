/*
 * Builds a modal dialog with an empty Html area and a single Close button, then asks the
 * source-system service proxy for the project's details. The view stays masked while the request
 * runs. On success the mask is lifted and the Html is filled with a two-column table built by
 * toHtml. On failure the dialog hides and the error is passed to ClientUtils.handleExeption. A
 * null controller, cluster or node becomes an empty cell, so a project that is only partly set up
 * still renders.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

/**
 * Shows the summary of a copy-free project: its name and group, its two 7-Mode controllers, the
 * target cluster and the nodes they map to, as the project's service returns it.
 */
public class ProjectSummaryDialog extends Dialog {

	private static final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private final Html summary = new Html();

	public ProjectSummaryDialog(String projectName) {
		setHeadingHtml(messages.viewProjectDetails());
		setModal(true);
		setWidth(450);
		// An empty button set creates none of Dialog's standard buttons, so the Close button added
		// below is the only one.
		setButtons("");
		setButtonAlign(HorizontalAlignment.CENTER);
		ensureDebugId("projectSummaryDialogDebugId");
		summary.setStyleAttribute("padding", "10px");
		add(summary);
		Button closeButton = new Button(messages.closeButton(), new SelectionListener<ButtonEvent>() {
			@Override
			public void componentSelected(ButtonEvent ce) {
				hide();
			}
		});
		addButton(closeButton);
		// Loading starts last, once the Html is already in the dialog, so the callback's setHtml
		// and layout act on a component that is already added.
		loadSummary(projectName);
	}

	private void loadSummary(String projectName) {
		ClientUtils.maskView(messages.loadingText());
		Util.getSelectSourceSystemServiceProxy().getProjectDetails(projectName, new AsyncCallback<TransitionCftProject>() {
			@Override
			public void onSuccess(TransitionCftProject project) {
				ClientUtils.unmaskView();
				summary.setHtml(toHtml(project));
				// The table's height is only known now, so the dialog is laid out again to fit it.
				layout();
			}

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				// Hiding on failure keeps an empty summary from staying open behind the error
				// message.
				hide();
				ClientUtils.handleExeption(caught);
			}
		});
	}

	private static String toHtml(TransitionCftProject project) {
		StringBuilder html = new StringBuilder("<table>");
		html.append(ClientUtils.getHtmlTableRow(messages.projectNameKey(), project.getActiveProjectName()));
		html.append(ClientUtils.getHtmlTableRow(messages.projectGroupKey(), project.getActiveProjectGroup()));
		// Each controller gets its own line. With controller 1 null and controller 2 set, the cell
		// is "<br/>" followed by controller 2's formatted name and host.
		html.append(ClientUtils.getHtmlTableRow(messages.sourceControllerKey(), controller(project.getController1Info()) + "<br/>"
				+ controller(project.getController2Info())));
		// A missing cluster gives an empty cell instead of dereferencing null.
		html.append(ClientUtils.getHtmlTableRow(messages.targetClusterKey(), project.getClusterInformation() == null ? ""
				: ClientUtils.getFormattedString(project.getClusterInformation().getClusterName(),
						project.getClusterInformation().getHostName())));
		html.append(ClientUtils.getHtmlTableRow(messages.targetNodesKey(), node(project.getNodeMapping1Info()) + "<br/>"
				+ node(project.getNodeMapping2Info())));
		return html.append("</table>").toString();
	}


	private static String controller(Controller7ModeInfo controller) {
		return controller == null ? "" : ClientUtils.getFormattedString(controller.getControllerName(), controller.getHostName());
	}

	private static String node(NodeMappingInfo node) {
		return node == null ? "" : ClientUtils.convertToString(node.getNodeName());
	}
}
