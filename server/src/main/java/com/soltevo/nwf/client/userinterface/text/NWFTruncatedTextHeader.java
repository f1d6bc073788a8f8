package com.soltevo.nwf.client.userinterface.text;

import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.widget.Header;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;

/**
 * A panel header whose text is cut to the width of its text panel (with an ellipsis); the whole text is its tool tip.
 */
public class NWFTruncatedTextHeader extends Header {

    private int textPanelWidth = -1;

    private String text;

    /**
     * @param textPanelWidth the width of the text in pixels (negative: as wide as the text)
     */
    public void setTextPanelWidth(int textPanelWidth) {
        this.textPanelWidth = textPanelWidth;
        applyTextPanelStyle();
    }

    /**
     * Makes the text panel one line high again (after its width or text changed).
     */
    public void updateTextPanelHeight() {
        applyTextPanelStyle();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        super.setText(text);
        applyTextPanelStyle();
    }

    /**
     * @param html the text, as safe HTML
     */
    public void setText(SafeHtml html) {
        this.text = html == null ? "" : html.asString();
        super.setHtml(this.text);
        applyTextPanelStyle();
    }

    @Override
    protected void onRender(Element target, int index) {
        super.onRender(target, index);
        applyTextPanelStyle();
    }

    private void applyTextPanelStyle() {
        if (!isRendered()) {
            return;
        }
        El textPanel = el().selectNode(".x-panel-header-text");
        if (textPanel == null) {
            return;
        }
        textPanel.setStyleAttribute("display", "inline-block");
        textPanel.setStyleAttribute("white-space", "nowrap");
        textPanel.setStyleAttribute("overflow", "hidden");
        textPanel.setStyleAttribute("text-overflow", "ellipsis");
        textPanel.setStyleAttribute("height", "auto");
        if (textPanelWidth >= 0) {
            textPanel.setWidth(textPanelWidth);
        }
        if (text != null) {
            textPanel.dom.setTitle(text);
        }
    }
}
