package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionCFTOperationHandler;
import com.soltevo.transition.gui.client.views.PageReloadCallback;

/**
 * The state part of a copy-free project's dashboard: where the project stands, and one button per
 * operation of its phase (the tool refuses an operation the project's state does not allow).
 */
public abstract class TransitionCFTStateView extends LayoutContainer {

	private final Html stateText = new Html();

	protected TransitionCFTStateView(final String projectName, final PageReloadCallback pageReloadCallback,
			TransitionOperation[] operations, String debugId) {
		ensureDebugId(debugId);
		stateText.setStyleAttribute("margin", "5px");
		add(stateText);
		final TransitionCFTOperationHandler operationHandler = new TransitionCFTOperationHandler();
		ButtonBar operationBar = new ButtonBar();
		for (final TransitionOperation operation : operations) {
			Button button = new Button(operation.getDisplayString(), new SelectionListener<ButtonEvent>() {
				@Override
				public void componentSelected(ButtonEvent ce) {
					operationHandler.handleOperation(operation, projectName, pageReloadCallback);
				}
			});
			button.ensureDebugId("cft" + operation.name() + "Button");
			operationBar.add(button);
		}
		add(operationBar);
	}

	/** Shows the rows (key, value, key, value, ...) of the project's state. */
	protected void showState(String... keysAndValues) {
		StringBuilder html = new StringBuilder("<table>");
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			html.append(ClientUtils.getHtmlTableRow(keysAndValues[i], keysAndValues[i + 1]));
		}
		stateText.setHtml(html.append("</table>").toString());
		layout();
	}
}
