package com.soltevo.dfm.webui.client.relationship.setup;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.common.form.MultiFormPanelForm;
import com.soltevo.dfm.webui.client.relationship.minimap.MiniTopologyView;
import com.soltevo.nwf.client.userinterface.propertysheet.DefaultPropertyPage;

/**
 * Property page whose body is a multi-form panel, with a centered mini topology row at the top.
 */
public class ProtectionSetupPropertyPage extends DefaultPropertyPage<Object>
		implements ProtectionSetupPropertyPageView {

	private LayoutContainer miniMapPanel;
	private MultiFormPanelForm mainPanel;

	public ProtectionSetupPropertyPage() {
		// afterRender is hooked to signal handleViewReady once the panel's widgets are rendered.
		mainPanel = new MultiFormPanelForm() {
			@Override
			protected void afterRender() {
				handleViewReady();
			}
		};

		setView(mainPanel);

		TableLayout tableLayout = new TableLayout();
		tableLayout.setWidth("100%");
		miniMapPanel = new LayoutContainer(tableLayout);
		// The mini map container is added first, so it stays above every widget added later
		// through addToView.
		mainPanel.add(miniMapPanel.asWidget());
	}

	@Override
	public void setMiniMap(MiniTopologyView topologyView) {
		TableData tableData = new TableData();
		tableData.setHorizontalAlign(Style.HorizontalAlignment.CENTER);

		miniMapPanel.add(topologyView.asWidget(), tableData);
	}

	public void addToView(IsWidget isWidget) {
		mainPanel.add(isWidget.asWidget());
	}

	/**
	 * The name is used to create a debugId for the page if provided.
	 */
	@Override
	public void setName(String theName) {
		super.setName(theName);

		// The super constructor can call setName before mainPanel is assigned, so the null check
		// skips the debug id in that case.
		if (mainPanel != null) {
			// Page ids are built as the page constant name, a hyphen, and the page name, which
			// keeps each tab distinct.
			mainPanel.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_PAGE
					.toString()
					+ "-" + theName);
		}
	}

	/**
	 * Removes the registration only if one was made, then cleans the panel; the page should not be
	 * reused afterwards.
	 */
	public void cleanUp() {
		if (handlerRegistration != null) {
			handlerRegistration.removeHandler();
		}

		mainPanel.cleanUp();
	}

	@Override
	public ProtectionSetupPropertyPage getPropertyPage() {
		return this;
	}

	/**
	 * This will be invoked once this view is attached and after all widgets of
	 * view is rendered. Override this method to provide additional
	 * initialization and execution logic.
	 */
	protected void handleViewReady() {

	}
}
