/*
 * Builds a page header from two rows: a title row, with an optional icon before the truncated
 * title, and a right-aligned action row. The action row holds a toolbar, with any caller tools
 * followed by the back link, and a container for a help button. The icon flag and tools are read
 * only in onRender, so setContainsTitleIcon and setTools must be called before the panel renders.
 * The icon and help button setters re-lay out right away once the panel is attached. The back link
 * goes through the injected PlaceController to the place last set, and does nothing until one is
 * set.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.resourcedetails;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.resourcedetails.ResourceDetailsMessages;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.userinterface.toolbar.NwfToolbar;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * This is the header for the resource details panel.
 */
public class ResourceDetailsHeaderPanel extends VerticalPanel {

    private static final String DEBUG_BACK_BUTTON = "-backButton";
    private static final String DEBUG_ICON = "-icon";
    private static final String DEBUG_TITLE = "-title";
    private static final String DEBUG_HELP_BUTTON = "-helpButton";
    private static ResourceDetailsMessages messages = ResourceDetailsMessages.INSTANCE;
    private final LayoutContainer iconContainer;
    private final Image headerIcon;
    /**
     * Read only in onRender: when false, the icon container is never added, so an icon given
     * through setTitleIcon or the three-argument constructor stays hidden.
     */
    private boolean containsTitleIcon;

    private final TruncatedText title = new TruncatedText();
    private final ActionLabel backButton;
    /**
     * Null until setBackNavigationPlace is called, and while it is null a click on the back link
     * is ignored.
     */
    private Place backButtonPlace;
    /**
     * Held by reference and read only in onRender, so tools set or added after the panel has
     * rendered do not appear.
     */
    private List<Component> tools;
    /**
     * Keeps the last non-null help button so onEnsureDebugId can give it an id.
     */
    private HelpButton helpButton;
    private final LayoutContainer helpButtonContainer;
    
    @Inject
    public ResourceDetailsHeaderPanel(final PlaceController placeController) {
        title.addTruncatedStyleName("resource-details-header");
        setTableWidth("100%");
        iconContainer = new LayoutContainer();
        headerIcon = new Image();
        helpButtonContainer = new LayoutContainer();

        backButton = new ActionLabel();
        backButton.setText(messages.backButtonText());
        // The listener reads backButtonPlace at click time, so a later setBackNavigationPlace
        // takes effect without registering the listener again.
        backButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(BaseEvent be) {
                if (backButtonPlace != null) {
                    placeController.goTo(backButtonPlace);
                }
            }
        });
    }

    /**
     * The icon passed here only shows if setContainsTitleIcon(true) is also called before
     * rendering.
     */
    public ResourceDetailsHeaderPanel(final PlaceController placeController, String titleText, ImageResource titleIcon) {
        this(placeController);
        title.setText(titleText);
        setTitleIcon(titleIcon);
    }

    @Override
    protected void onRender(Element parent, int pos) {
        super.onRender(parent, pos);
        HorizontalPanel titlePanel = new HorizontalPanel();
        HorizontalPanel actionPanel = new HorizontalPanel();
        actionPanel.addStyleName("transfrom-up-sevenpx");

        TableData td = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        if (containsTitleIcon) {
            iconContainer.setStyleAttribute("margin", "0px 5px 7px 3px");
            iconContainer.setStyleAttribute("padding-top", "10px");
            titlePanel.add((Widget) iconContainer);
        }
        titlePanel.add((Widget) title);
        add(titlePanel, td);

        NwfToolbar toolBar = new NwfToolbar();
        // With null tools the toolbar holds only the back link, which is always added last and so
        // sits at the right end.
        if (tools != null) {
            for (Component tool : tools) {
                toolBar.add(tool);
            }
        }
        toolBar.add(backButton);
        toolBar.setStyleAttribute("margin", "4px 5px 5px 0px");
        actionPanel.add(toolBar);

        helpButtonContainer.setStyleAttribute("margin", "12px 0px 10px 10px");
        // Added even when empty, so a help button set later has a place to go without a new
        // render.
        actionPanel.add((Widget) helpButtonContainer);
        
        TableData td1 = new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
        add(actionPanel, td1);
    }

    public void clearHelpButtonContainer() {
        helpButtonContainer.removeAll();
    }
    
    public void setTitleIcon(ImageResource titleIcon) {
        // Clearing first keeps at most one icon in the container, and a null icon simply leaves it
        // empty.
        iconContainer.removeAll();
        if (titleIcon != null) {
            headerIcon.setResource(titleIcon);
            iconContainer.add(headerIcon);
        }
        
        // Before attachment, onRender lays the panel out, so only an attached panel needs an
        // explicit re-layout.
        if ( isAttached() )
            layout(true);
    }

    public void setTitle(SafeHtml title) {
        this.title.setText(title);
    }

    @Override
    public void setTitle(String titleText) {
        setTitle(NwfSafeHtmlUtils.fromString(titleText));
    }

    public void setHelpButton(HelpButton helpButton) {
        // A null argument only empties the container, and the stored helpButton field is left
        // unchanged.
        helpButtonContainer.removeAll();
        if (helpButton != null) {
            this.helpButton = helpButton;
            helpButtonContainer.add(helpButton);
            
        }
        
        if ( isAttached() )
            layout(true);
    }

    public String getTitle() {
        return title.getText();
    }

    public void setTools(List<Component> tools) {
        this.tools = tools;
    }

    public void setBackNavigationPlace(Place backButtonPlace) {
        this.backButtonPlace = backButtonPlace;
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        backButton.ensureDebugId(baseID + DEBUG_BACK_BUTTON);
        headerIcon.ensureDebugId(baseID + DEBUG_ICON);
        title.ensureDebugId(baseID + DEBUG_TITLE);
        // Only a help button already set when the ids are assigned gets one.
        if (helpButton != null) {
            helpButton.ensureDebugId(baseID + DEBUG_HELP_BUTTON);
        }
    }

    public void setBackButtonText(String backButtonText) {
        // The text is HTML-escaped here, while the default text from the constructor is set
        // without escaping.
        backButton.setText(NwfSafeHtmlUtils.htmlEscape(backButtonText));
    }

    public void setContainsTitleIcon(boolean containsTitleIcon) {
        this.containsTitleIcon = containsTitleIcon;
    }

    /**
     * The value is applied as a CSS width, for example "300px", on the title element.
     */
    public void setTitleWidth(String width){
        title.setStyleAttribute("width", width);
    }
}
