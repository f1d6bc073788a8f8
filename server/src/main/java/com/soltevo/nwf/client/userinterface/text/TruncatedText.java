package com.soltevo.nwf.client.userinterface.text;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.dom.client.Element;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.nwf.client.userinterface.label.TruncatedComponent;

/**
 * One line of text cut with an ellipsis where it does not fit its width; a cut text shows in full in its
 * tooltip.
 */
public class TruncatedText extends TruncatedComponent {

    /** The component holding the text. */
    protected final Html textComponent = new Html();

    public TruncatedText() {
        setLayout(new FitLayout());
        textComponent.setStyleAttribute("overflow", "hidden");
        textComponent.setStyleAttribute("whiteSpace", "nowrap");
        textComponent.setStyleAttribute("textOverflow", "ellipsis");
        add(textComponent);
        // its own tool tip, there from the start (callers disable it), on while the text is cut
        setToolTip(new ToolTipConfig());
        getToolTip().disable();
    }

    /**
     * @param html the text as safe HTML
     */
    public TruncatedText(SafeHtml html) {
        this();
        setHTML(html);
    }

    /**
     * @param text the text
     */
    public TruncatedText(String text) {
        this();
        setText(text);
    }

    /**
     * Sets the text (shown as given, not as HTML).
     */
    public void setText(String text) {
        setHTML(SafeHtmlUtils.fromString(text == null ? "" : text));
    }

    /**
     * Same as {@link #setHTML(SafeHtml)}.
     */
    public void setText(SafeHtml html) {
        setHTML(html);
    }

    /**
     * Sets the text as safe HTML.
     */
    public void setHTML(SafeHtml html) {
        textComponent.setHtml(html == null ? "" : html.asString());
        if (isRendered()) {
            checkTruncationAndEnableTooltip();
        }
    }

    /**
     * Adds a style name to the element holding the text (the one that is cut).
     *
     * @param style the style name
     */
    public void addTruncatedStyleName(String style) {
        textComponent.addStyleName(style);
    }

    /**
     * @return the text shown (without markup)
     */
    public String getText() {
        if (textComponent.isRendered()) {
            return textComponent.getElement().getInnerText();
        }
        Element scratch = com.google.gwt.dom.client.Document.get().createDivElement();
        scratch.setInnerHTML(textComponent.getHtml());
        return scratch.getInnerText();
    }

    @Override
    protected void afterRender() {
        super.afterRender();
        checkTruncationAndEnableTooltip();
    }

    /**
     * Shows the whole text as the tool tip when it is cut, and no tool tip when it fits.
     */
    protected void checkTruncationAndEnableTooltip() {
        Element element = textComponent.getElement();
        if (element.getScrollWidth() > element.getClientWidth()) {
            setToolTip(getText());
            getToolTip().enable();
        } else {
            getToolTip().disable();
        }
    }
}
