/*
 * Builds the modal About dialog: the constructor fixes its size and behaviour and adds the view
 * from createView. That view is a table with the vendor splash image in the first cell and the
 * form from createForm in the second. The form stacks the application name and version, the
 * trademark text and a browser note. Each call to either method builds new widgets.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.application.vendor.VendorBundle;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.messages.TransitionMessages;

/**
 * Modal dialog to show the Antonov Trademark
 */

public class TransitionToolTradeMarkDialog extends Dialog {

	/**
	 * Holds the view from the most recent createView call; it is replaced each time that method
	 * runs.
	 */
	LayoutContainer containerView;
	private final TransitionMessages messages = GWT.create(TransitionMessages.class);
	
	/**
	 * Modal, fixed-size dialog with no close icon; setHideOnButtonClick lets any dialog button
	 * close it.
	 */
	public TransitionToolTradeMarkDialog() {
		this.setModal(true);
		this.setClosable(false);
		this.setDraggable(false);
		this.setWidth(600);
		this.setHeight(500);
		// The body style string is read from the message bundle.
		setBodyStyle(messages.backGroundColor());
		this.setHeadingHtml("About NetApp 7-Mode Transition Tool");
		this.setHideOnButtonClick(true);
		this.setButtonAlign(Style.HorizontalAlignment.CENTER);
		this.add(createView());



	}



	/**
	 * Three-column table holding the splash image and the text form side by side.
	 */
	protected final Widget createView() {
		containerView = new LayoutContainer();				

		containerView.setStyleAttribute("marginLeft", "30px");
		containerView.setStyleAttribute("marginTop", "20px");
		containerView.setStyleAttribute("marginRight", "5px");

		// The table has three columns, but only two widgets are added, so they fill the first two
		// cells of one row.
		TableLayout tableLayout = new TableLayout(3);

		tableLayout.setCellPadding(0);
		tableLayout.setCellSpacing(0);
		containerView.setLayout(tableLayout);

		// The splash image comes from the shared VendorBundle resources.
		containerView.add(new Image(VendorBundle.INSTANCE.splashCropped()));
		containerView.add(createForm());
		return containerView;
	}

	/**
	 * This is where you create your form panel
	 */
	protected Widget createForm() {

		LayoutContainer container = new LayoutContainer();

		// The colspan of 2 below makes the name and version block span both columns of this table.
		TableLayout tableLayout = new TableLayout(2);
		tableLayout.setWidth("373px");
		tableLayout.setCellPadding(0);
		tableLayout.setCellSpacing(0);
		container.setLayout(tableLayout);
		
		  // Name and version are joined with a line break in markup, so they show on two lines.
		  Html html = new Html( messages.applicationName()+"<br>"+
		  messages.applicationVersion(ClientUtils.getVersion()));
		  html.setStyleName("login-page-title");
		 

		TableData tableData = new TableData();
		tableData.setColspan(2);
		container.add(html, tableData);

		Html tradeMarkContent = new Html(messages.tradeMarkContent());
		tradeMarkContent.setStyleAttribute("margin-top", "5px");
		Html browserNote  = new Html(messages.browserButtonNote());
		browserNote.setStyleAttribute("margin-top", "5px");

		// The form panel stacks the title table, the trademark text and the browser note in the
		// order they are added.
		NwfFormPanel formaPanel = new NwfFormPanel();
		formaPanel.setPadding(0);
		formaPanel.setBodyBorder(false);

		formaPanel.add(container);
		formaPanel.add(tradeMarkContent);
		formaPanel.add(browserNote);

		return formaPanel;
	}
}
