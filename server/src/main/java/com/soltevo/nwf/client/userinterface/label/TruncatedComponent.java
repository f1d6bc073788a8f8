package com.soltevo.nwf.client.userinterface.label;

import com.extjs.gxt.ui.client.widget.LayoutContainer;

/**
 * A component showing one line cut with an ellipsis where it does not fit its width (a text, an action
 * label, a hyperlink); grid cells render these.
 */
public abstract class TruncatedComponent extends LayoutContainer {
}
