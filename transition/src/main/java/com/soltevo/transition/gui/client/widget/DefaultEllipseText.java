package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.util.Format;
import com.extjs.gxt.ui.client.widget.Text;
import com.soltevo.transition.gui.client.helpers.ClientUtils;

/**
 * Text that shortens its content with an ellipse past a set length and shows the full text as a
 * tooltip.
 */
public class DefaultEllipseText extends Text {
	/**
	 * ellipsePosition - variable
	 */
	private final int ellipsePosition;
	
	/**
	 * Constructor
	 */
	public DefaultEllipseText() {
		super();
		// Default cut-off is 100 characters.
		this.ellipsePosition=100;
	}
	/**
	 * Constructor
	 * @param ellipsePosition
	 */
	public DefaultEllipseText(int ellipsePosition) {
		super();
		this.ellipsePosition=ellipsePosition;
	}
	
	/**
	 * Constructor
	 * @param ellipsePosition
	 * @param paddingTop
	 */
	public DefaultEllipseText(int ellipsePosition,int paddingTop) {
		super();
		this.ellipsePosition=ellipsePosition;
		setStyleAttribute("padding-top", paddingTop+"px");
	}
	/**
	 * Constructor
	 * @param ellipsePosition
	 * @param text
	 */
	public DefaultEllipseText(int ellipsePosition,String text) {
		super();
		this.ellipsePosition=ellipsePosition;
		// This calls the overridden setText, so the ellipse and tooltip apply here too.
		setText(text);
	}

	/**
	 * Method used to set the text
	 * @param text
	 */

	public void setText(String text) {
		super.setText(Format.ellipse(text, ellipsePosition));
		// The tooltip carries the full text, so it is only set when there is something to show; a
		// blank text leaves any earlier tooltip in place.
		if(!ClientUtils.isBlank(text)){
			super.setToolTip(ClientUtils.getToolTipConfig(text));
		}
	}
	

}
