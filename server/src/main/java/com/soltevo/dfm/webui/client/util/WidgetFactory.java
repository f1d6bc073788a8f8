package com.soltevo.dfm.webui.client.util;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.extjs.gxt.ui.client.widget.layout.BoxLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.client.SafeHtmlTemplates;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.TakesValue;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.form.field.spinner.IntegerSpinnerField;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.client.userinterface.slider.ThresholdRangeSlider;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.container.Container;

/************************************************************************
 * This class contains utility methods which are used to
 * create some standard widgets. Method in this
 * class delegate the some default property to the
 * widget and reduce the caller overhead to set
 * these properties
 ************************************************************************ 
 */

@Singleton
public class WidgetFactory {

    private static final String WEEKS = "Weeks";
    private static final String DAYS = "Days";
    private static final String HOURS = "Hours";
    private static final String MINUTES = "Minutes";
    private static final String SECONDS = "Seconds";
    /**
     * Static but filled in by injection; getAndLabel and getCommaLabel fail with a null pointer if
     * called before setOnCommandConstants has run.
     */
    private static OnCommandConstants onCommandConstants = null;
    private static final String DEBUG_TITLE = "_TITLE";
    private static final String DEBUG_VERTICAL_PANEL = "_VERTICAL_PANEL";
    private static final String PROPERTY_FONT_WEIGHT = "font-weight";
    private static final String VALUE_BOLD = "bold";
    private static final String PANEL_WIDTH = "445";
    private static final String SOLID_BORDER = "1px solid #C6CFD6";
    private static final String DASHED_BORDER = "1px dashed #C6CFD6";
    private static final String ELLIPSIS = "...";

    /**
     * Creates the Templates
     */
    public static final SubtitleTemplate COUNT_LINK_TEMPLATE = GWT.create(SubtitleTemplate.class);
    public static final PreviewComponentLabelTemplate PREVIEW_LABEL_TEMPLATE = GWT.create(PreviewComponentLabelTemplate.class);

    // Registers the JavaScript help callback used by the help icons
    static {
        // Runs once on class load so that the onclick markup built by getHtmlWithHelpIcon can find
        // openGuiHelpJS on the window.
        initializeJSMethod();
    }

    private WidgetFactory() {
        // Prevent instantiate this utility class
    }

    /**
     * Static method injection; it only takes effect if the injector is set up to inject static
     * members of this class.
     */
    @Inject
    public static void setOnCommandConstants(final OnCommandConstants onCommandConstants) {
        WidgetFactory.onCommandConstants = onCommandConstants;
    }

    /***********************************************************************************************************************************************
     * This method takes a TextField, debug id, field label and Validator, sets them on the TextField with auto validation enabled and returns it.
     ***********************************************************************************************************************************************/
    public static <D> TextField<D> getTextField(TextField<D> textField, final String id, final SafeHtml label, final Validator validator) {
        textField.setFieldLabel(label.asString());
        textField.ensureDebugId(id);
        textField.setAutoValidate(true);
        textField.setValidator(validator);
        return textField;
    }

    /**********************************************************************************************************************************************
     * This method takes a TextField, debug id and field label and returns it as a password box which does not allow blank values
     **********************************************************************************************************************************************/
    public static <D> TextField<D> getPasswordTextField(TextField<D> textField, final String id, final SafeHtml label) {
        textField.setFieldLabel(label.asString());
        textField.ensureDebugId(id);
        textField.setAllowBlank(false);
        textField.setPassword(true);
        return textField;

    }

    /***********************************************************************************************************************************************
     * This method takes a TextField, debug id, field label and Validator and returns it as a mandatory TextField.
     ***********************************************************************************************************************************************/
    public static <D> TextField<D> getMandatoryTextField(TextField<D> textField, final String id, final SafeHtml label, final Validator validator) {
        textField.setFieldLabel(label.asString());
        textField.ensureDebugId(id);
        textField.setAllowBlank(false);
        textField.setValidator(validator);
        return textField;
    }

    /**
     * Provides the re-usable instance of ComboBox having the String List
     * 
     * @param id
     * @param width
     */
    public static SimpleComboBox<String> getTimeIntervalComboBox(final String id, final int width) {
        final SimpleComboBox<String> unit = new SimpleComboBox<String>();
        unit.setTriggerAction(ComboBox.TriggerAction.ALL);
        unit.setEditable(false);
        unit.setWidth(width);
        unit.add(SECONDS);
        unit.add(MINUTES);
        unit.add(HOURS);
        unit.add(DAYS);
        unit.add(WEEKS);
        // Seconds is preselected, so a caller that never touches the combo gets seconds as the
        // unit.
        unit.setSimpleValue(SECONDS);
        unit.ensureDebugId(id);
        return unit;
    }

    /**
     * Provides the HorizontalPanel having the TextField and SimpleComboBox
     * 
     * @param textField
     * @param unitsCombo
     * @param labelWidth
     * @param fieldWidth
     * @param textBoxId
     * @param panelId
     * @param formData
     */
    public static <D> HorizontalPanel getWidgetWithTextFieldAndComboBox(TextField<D> textField, SimpleComboBox<String> unitsCombo, int labelWidth,
            int fieldWidth, String textBoxId, String panelId, FormData formData) {
        ContentPanel textBoxPanel = new ContentPanel();
        FormLayout layout = new FormLayout();
        layout.setLabelWidth(labelWidth);
        textBoxPanel.setBorders(false);
        textBoxPanel.setBodyBorder(false);
        textBoxPanel.setLayout(layout);
        textBoxPanel.setHeaderVisible(false);
        // The panel width is label plus field, e.g. 120 + 200 gives 320, so the field sits fully
        // beside its label before the combo.
        textBoxPanel.setWidth(labelWidth + fieldWidth);
        textBoxPanel.ensureDebugId(textBoxId);
        textBoxPanel.setBodyStyle("backgroundColor: #F3F5F7;");
        textBoxPanel.add(textField, formData);
        HorizontalPanel panel = new HorizontalPanel();
        panel.ensureDebugId(panelId);
        panel.setAutoWidth(true);
        panel.setAutoHeight(true);
        panel.setBorders(false);
        panel.add(textBoxPanel);
        panel.add(unitsCombo);
        return panel;
    }

    /**
     * Provides a label with both horizontal and vertical justification.
     * 
     * @param widget
     * @param horizontalAlignment
     * @param verticalAlignment
     */
    public static LayoutContainer getVerticallyAlignedWidget(Widget widget, VBoxLayout.VBoxLayoutAlign horizontalAlignment,
            BoxLayout.BoxLayoutPack verticalAlignment) {
        LayoutContainer labelContainer = new LayoutContainer();
        VBoxLayout layout = new VBoxLayout();
        layout.setVBoxLayoutAlign(horizontalAlignment);
        layout.setPack(verticalAlignment);
        labelContainer.setLayout(layout);
        labelContainer.add(widget);
        return labelContainer;

    }

    public static ThresholdRangeSlider getRangeSlider(Double minValue, Double maxValue, Double increment) {
        return new ThresholdRangeSlider(minValue, maxValue, increment);
    }

    public static IntegerSpinnerField getIntegerSpinnerField(SafeHtml label, Integer minimumValue, Integer maximumValue) {
        IntegerSpinnerField spinnerField = new IntegerSpinnerField();
        spinnerField.setFieldLabel(label.asString());
        spinnerField.setMaximumValue(maximumValue);
        spinnerField.setMinimumValue(minimumValue);
        return spinnerField;
    }

    public static VerticalPanel getCutomVPanelWithTitleAndFormPanel(SafeHtml title, NwfFormPanel formPanel, String baseId) {
        Label label = new Label(title.asString());
        label.ensureDebugId(baseId + DEBUG_TITLE);
        label.setStyleAttribute(PROPERTY_FONT_WEIGHT, VALUE_BOLD);
        label.addStyleName("header-panel-title");
        VerticalPanel vPanel = new VerticalPanel();
        vPanel.ensureDebugId(baseId + DEBUG_VERTICAL_PANEL);
        vPanel.add(label);
        vPanel.add(formPanel);
        return vPanel;
    }

    public static Label getTitleLabel(SafeHtml title) {
        Label titleLabel = new Label(title.asString());
        titleLabel.addStyleName("header-panel-title");
        return titleLabel;
    }

    public static NwfFormPanel getCustomFormPanel(int labelWidth, int fieldWidth, String debugId) {
        NwfFormPanel formPanel = new NwfFormPanel();
        formPanel.ensureDebugId(debugId);
        formPanel.setBodyBorder(false);
        formPanel.setHeaderVisible(false);
        formPanel.setLabelWidth(labelWidth);
        formPanel.setFieldWidth(fieldWidth);
        formPanel.setAutoHeight(true);
        formPanel.setAutoWidth(true);
        formPanel.setLabelAlign(FormPanel.LabelAlign.RIGHT);
        return formPanel;
    }

    public static NwfFormPanel getCustomFormPanelWithTitle(int labelWidth, int fieldWidth, SafeHtml title, String baseId) {
        NwfFormPanel formPanel = getCustomFormPanel(labelWidth, fieldWidth, baseId);
        formPanel.setHeaderVisible(true);
        formPanel.setHeadingHtml(title.asString());
        return formPanel;
    }

    /**
     * Helper method for getting error dialog.
     * 
     * @param message
     *            The message
     * @param dialogDebugId
     * @param buttonDebugId
     * @return custom error dialog
     */
    public static Dialog<DialogButtonsModel> getErrorDialog(String message, String dialogDebugId, String buttonDebugId) {
        return getErrorDialog(NwfSafeHtmlUtils.fromString(message), dialogDebugId, buttonDebugId);
    }

    /**
     * Helper method for getting error dialog.
     * 
     * @param message
     *            The message
     * @param dialogDebugId
     * @param buttonDebugId
     * @return custom error dialog
     */
    public static Dialog<DialogButtonsModel> getErrorDialog(SafeHtml message, String dialogDebugId, String buttonDebugId) {
        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(buttonDebugId);
        Dialog<DialogButtonsModel> dialog = DialogFactory.createErrorDialog(message, closeButton);
        dialog.ensureDebugId(dialogDebugId);
        return dialog;
    }

    /***
     * Helper method for getting warning dialog.
     * 
     * @param message
     *            The warning message.
     * @param dialogDebugId
     * @param yesNoButtons
     *            Buttons to be added to Confirmation dialog.
     */
    public static Dialog<DialogButtonsModel> getWarningDialog(SafeHtml message, String dialogDebugId, YesNoButtons yesNoButtons) {
        Dialog<DialogButtonsModel> dialog = DialogFactory.createWarningDialog(message, yesNoButtons);
        dialog.ensureDebugId(dialogDebugId);
        return dialog;
    }

    /**
     * Helper Method for getting color box
     * 
     * @param colorCode
     * @param borderColor
     * @param width
     * @param height
     * @return LayoutContainer with appropriate height and width with desired color.
     */
    public static LayoutContainer getColoredBox(String colorCode, String borderColor, int width, int height) {
        LayoutContainer coloredBox = new LayoutContainer();
        coloredBox.setSize(width, height);
        coloredBox.setStyleAttribute("background", colorCode);
        if (null != borderColor) {
            coloredBox.setStyleAttribute("border-color", borderColor);
        }
        return coloredBox;
    }

    /***
     * Method accept a widget, create a widget container for it and returns it. If input widget is null, it returns an empty container.
     * 
     * @param widget
     *            to be contained in container.
     * @return widget container containing input widget.
     */
    public static Component getContainerWith(Widget widget) {
        final Component component;
        // A null widget still gets an empty Html component with the same style, so callers always
        // receive a non-null component.
        if (widget == null) {
            component = new Html();
            component.addStyleName("widget-container");
        } else {
            widget.addStyleName("widget-container");
            // GXT components are used as they are; plain GWT widgets need a WidgetComponent
            // wrapper to take part in GXT layouts.
            component = widget instanceof Component ? (Component) widget : new WidgetComponent(widget);
        }
        return component;
    }

    public static DetailsPanelBuilder getDetailsPanelBuilder(Object pojo, String debugId) {
        DetailsPanelBuilder builder = new DetailsPanelBuilder(pojo);
        builder.ensureDebugId(debugId);
        // The builder is cleared right after creation so it starts with no rows.
        builder.clear();
        return builder;

    }

    public static Widget getDetailsPanel(DetailsPanelBuilder builder, LayoutContainer container) {
        Widget widget = builder.getDetailsPanel();
        widget.setWidth(PANEL_WIDTH);
        container.add(widget);
        return widget;
    }

    public static Widget getDashedSeparator() {
        Html dashedContainer = new Html("<div></div>");
        dashedContainer.setStyleAttribute("border-bottom", DASHED_BORDER);
        return dashedContainer;
    }

    public static Widget getSolidSeparator() {
        Html dashedContainer = new Html("<div></div>");
        dashedContainer.setStyleAttribute("border-bottom", SOLID_BORDER);
        return dashedContainer;
    }

    /**
     * Sets the text on the label with an ELLIPSIS around its centre if it is longer than maxLenToBeDisplayed, showing the full text as tool tip.
     * 
     * @param label
     * @param maxLenToBeDisplayed
     * @param lengthAtWhichTruncationApplies
     * @param text
     */
    public static void setLabelWithCenterTruncatedText(Label label, int maxLenToBeDisplayed, int lengthAtWhichTruncationApplies, String text) {
        StringBuilder displayText = new StringBuilder();
        int length = text.length();
        // The text must be longer than maxLenToBeDisplayed before it is cut. Each side keeps
        // lengthAtWhichTruncationApplies characters, e.g. "abcdefghij" with max 6 and 3 gives
        // "abc...hij". That value must not exceed the text length, or substring throws. Null text
        // throws as well.
        if (length > maxLenToBeDisplayed) {
            displayText.append(text.substring(0, lengthAtWhichTruncationApplies)).append(ELLIPSIS)
                    .append(text.substring(length - lengthAtWhichTruncationApplies));
            label.setToolTip(NwfSafeHtmlUtils.htmlEscape(text));
        } else {
            displayText.append(text);
            label.removeToolTip();
        }
        // The display text is escaped only after the ellipsis is added, so the cut points are
        // counted on raw characters and never split an escape sequence.
        label.setHtml(NwfSafeHtmlUtils.htmlEscape(displayText.toString()));
    }

    /***
     * Given an image and tool tip , this method will produce a widget needed to show the image with tool tip.
     * 
     * @param icon
     * @param tooltip
     */
    public static Widget getImageContainerWithTooltip(Image icon, SafeHtml tooltip) {

        // if tool tip is null the icon is wrapped without a title.
        if (tooltip != null) {
            icon.setTitle(tooltip.asString());
        }

        WidgetComponent imageContainer = new WidgetComponent(icon);
        imageContainer.addStyleName("image-preceding-text");
        return imageContainer;
    }

    /**
     * Creates a generic @link(NwfComboBox)
     * 
     * @param fieldLabel
     *            Label to be displayed
     * @param listItemRenderer
     *            Renderer for the listStore
     * @param listStore
     *            ListStore model
     * @param noneItem
     *            If its not null then noneItem will act as a place holder
     * @param debugId
     *            debug id for this NwfComboBox
     * @return newly created NwfComboBox
     */
    public static <T> NwfComboBox<ItemModel<T>> createComboBox(String fieldLabel, ListItemRenderer<ItemModel<T>> listItemRenderer,
            ListStore<ItemModel<T>> listStore, ItemModel<T> noneItem, ProtectionDebugIds debugId) {
        NwfComboBox<ItemModel<T>> nwfComboBox = new NwfComboBox<ItemModel<T>>(listStore);
        // With no placeholder item, the selection is forced to a list entry. With a placeholder
        // item, that item stands for no choice.
        nwfComboBox.setForceSelection(noneItem == null);
        nwfComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        nwfComboBox.setEditable(false);
        nwfComboBox.setFieldLabel(NwfSafeHtmlUtils.htmlEscape(fieldLabel));
        nwfComboBox.setRenderer(listItemRenderer);
        nwfComboBox.ensureDebugId(debugId.toString());

        // Add the none item to the listStore, and set it as default value
        if (noneItem != null) {
            // The placeholder is added to the caller's store, so passing the same store twice adds
            // it twice.
            listStore.add(noneItem);
            nwfComboBox.setValue(noneItem);
        }
        nwfComboBox.setAllowBlank(false);
        // Programmatic setValue also fires change events, including the setValue calls made after
        // this point.
        nwfComboBox.setFireChangeEventOnSetValue(true);

        return nwfComboBox;
    }

    public static TextArea getTextArea(final Boolean enableSpellCheck, final boolean enableHorizontalScrolling) {

        return new TextArea() {

            @Override
            protected void afterRender() {
                super.afterRender();
                // Applied after rendering because the input element does not exist before that. A
                // null enableSpellCheck throws here.
                getInputEl().setElementAttribute("spellcheck", enableSpellCheck.toString().toLowerCase());
                // padding required is not provided by default
                getInputEl().setStyleAttribute("padding", "1px 3px");

                if (enableHorizontalScrolling) {
                    /*
                     * Use wrap="off" for Horizontal scrolling
                     */
                    getInputEl().setElementAttribute("wrap", "off");
                }
            }
        };
    }

    /**
     * Gives the dotted underline preview-component-panel-label
     * 
     * @param name
     * @return TruncatedText
     */
    public static TruncatedText getPreviewTruncatedLabel(String name) {
        TruncatedText truncatedText = new TruncatedText(PREVIEW_LABEL_TEMPLATE.dottedUnderLine(name));
        truncatedText.setHeight(15);
        return truncatedText;

    }

    /**
     * Adapts a gxt {@link Container} into {@link TakesValue} so it can be used in presenter code. Setting a value replaces the container's
     * content with the given widget.
     * 
     * @param DOMContainet
     *            the container to adapt
     * @return TakesValue backed by the container
     */
    public static TakesValue<IsWidget> widgetOf(final Container DOMContainet) {
        return new TakesValue<IsWidget>() {

            @Override
            public void setValue(IsWidget value) {
                // Clearing first means setting a value replaces the content rather than adding to
                // it.
                DOMContainet.clear();
                DOMContainet.add(value);
            }

            @Override
            public IsWidget getValue() {
                // Returns the container itself, not the widget last passed to setValue.
                return DOMContainet.asWidget();
            }
        };
    }

    /**
     * Returns a "and" label with a margin
     * 
     * @param debugId
     *            the debug id to be set for the label
     * @return "and" label
     */
    public static Label getAndLabel(String debugId) {
        Label andLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.and()).asString());
        andLabel.ensureDebugId(debugId);
        andLabel.setStyleAttribute("margin", "0px 5px 0px 5px");
        return andLabel;
    }

    /**
     * Returns a "," label
     * 
     * @param debugId
     *            the debug id to be set for the label
     * @return "," label
     */
    public static Label getCommaLabel(String debugId) {
        Label commaLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.comma()).asString());
        commaLabel.ensureDebugId(debugId);
        commaLabel.setStyleAttribute("margin-right", "5px");
        return commaLabel;
    }

    /**
     * Returns a horizontal row holding the name widget aligned right and the value widget aligned left.
     * 
     * @param nameWidget
     * @param nameWidgetWidthInPercentage
     * @param vAlignNameWidget
     * @param valueWidget
     * @param valueWidgetWidthInPercentage
     * @param rowMargin
     * @return HorizontalPanel
     */
    public static HorizontalPanel getNameValueRowWidget(Widget nameWidget, String nameWidgetWidthInPercentage,
            Style.VerticalAlignment vAlignNameWidget, Widget valueWidget, String valueWidgetWidthInPercentage, String rowMargin) {
        HorizontalPanel row = new HorizontalPanel();
        row.setStyleAttribute("margin", rowMargin);
        row.setTableWidth("100%");

        TableData labelLayoutData = new TableData(nameWidgetWidthInPercentage, "100%");
        labelLayoutData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        labelLayoutData.setVerticalAlign(vAlignNameWidget);

        TableData valueLayoutData = new TableData(valueWidgetWidthInPercentage, "100%");
        valueLayoutData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        row.add(nameWidget, labelLayoutData);
        row.add(valueWidget, valueLayoutData);
        return row;
    }

    public static SafeHtml getHtmlWithHelpIcon(String label, String helpTopic) {
        SafeHtmlBuilder htmlBuilder = new SafeHtmlBuilder();
        htmlBuilder.appendHtmlConstant("<div class='ocum-min-help' style='vertical-align: top;'>");
        htmlBuilder.appendEscaped(label);
        // helpTopic is put into the onclick attribute unescaped, so it has to be a constant topic
        // name with no quotes in it.
        htmlBuilder.append(SafeHtmlUtils.fromTrustedString("<div style='display:inline-block;"
                + "vertical-align:text-top;margin-left:5px;' " + "class='help-button'" + "onclick='openGuiHelpJS(\"" + helpTopic + "\")'></div>"));
        return htmlBuilder.toSafeHtml();

    }

    public native static void initializeJSMethod() /*-{

                                                   $wnd.openGuiHelpJS = $entry(@com.soltevo.dfm.webui.client.util.WidgetFactory::openGuiHelp(Ljava/lang/String;));

                                                   }-*/;

    public static void openGuiHelp(String helpTopic) {
        // The fixed first identifier is passed to the help system together with the topic to open
        // the contents tab.
        Help.WEB_WORKS_HELP.displayHelp(true, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", helpTopic, WebWorksHelp.Tab.CONTENTS);
    }

    /**
     * Wraps the given grid panel in a row layout container so that it fills the container when shown in a tab panel.
     * 
     * @param gridPanel
     * @return the container holding the grid panel
     */
    public static LayoutContainer getGridLayoutContainerForTabPanel(Widget gridPanel) {

        LayoutContainer gridContainer = new LayoutContainer();
        gridContainer.setLayout(new RowLayout());
        gridContainer.setBorders(true);
        gridContainer.setStyleAttribute("border", "none");
        // A width of -1 keeps the grid's own width and a height of 1 gives it all of the
        // container's height.
        gridContainer.add(gridPanel, new RowData(-1, 1));
        gridContainer.layout(Boolean.TRUE);
        return gridContainer;
    }

    /**
     * set the border of pagePanel to false and add style to it which extend the border of to the parent
     * 
     * @param pagePanel
     */
    public static void setPagePanelBorderToContainGrid(NwfContentPanel pagePanel) {
        pagePanel.setToolAndContentBorderVisible(false);
        pagePanel.setBorders(false);
        pagePanel.addStyleName("grid-container-border");
    }

    /**
     * Count link is simple Html anchor based hyper link.
     * 
     */
    public interface SubtitleTemplate extends SafeHtmlTemplates {

        /**
         * The href "javascript:;" makes the anchor clickable without navigating, so click handlers
         * do the work.
         */
        @Template("<a href=\"javascript:;\">{0}</a>")
        SafeHtml link(long count);
    }

    /**
     * This interface creates the locator template for the component preview panel. This will return dotted underlined Text.
     * 
     * 
     */
    public interface PreviewComponentLabelTemplate extends SafeHtmlTemplates {

        /**
         * The text is escaped by the template because {0} is a String parameter.
         */
        @Template("<span style='border-bottom:thin dashed;'>{0}</span>")
        SafeHtml dottedUnderLine(String text);

    }

}
