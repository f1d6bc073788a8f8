/*
 * Builds one detail-panel widget that shows the HA state as a 16-pixel icon next to the HA reason
 * text in bold. The layout nests a HorizontalPanel inside a one-cell TableLayout container. The
 * icon field is bound to the builder's main property and the text field to the reason property,
 * through the same bindings. HaStauseField turns each bound HaState value into an icon by swapping
 * the child of its own RowLayout container.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.form.field.text.TruncatedTextField;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * HaSummeryPropertyBuilder which generate message based on ha_status and ha_reason field value
 * 
 */
public class HaSummeryPropertyBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Property whose value fills the truncated reason text; it is bound in getWidget next to the
     * state property.
     */
    private String haReasonProperty;

    /**
     * Source of the 16-pixel images that HaStauseField.setValue chooses from.
     */
    private CommonImages commonImages;

    /**
     * builder which show message based on ha_status and ha_reason.
     * 
     * @param haStateProperty
     *            HA state property
     */
    public HaSummeryPropertyBuilder(String haStateProperty, String haReasonProperty, CommonImages commonImages) {
        super(haStateProperty);
        this.haReasonProperty = haReasonProperty;
        this.commonImages = commonImages;
    }

    /**
     * Creates widget to display HA reason and ha status .
     * 
     * @return Ha status widget
     */
    @Override
    public Widget getWidget() {
        LayoutContainer haTable = new LayoutContainer(new TableLayout());

        HorizontalPanel haPanel = new HorizontalPanel();
        haPanel.setHeight(40);
        TableData tdMain = new TableData(Style.HorizontalAlignment.CENTER, Style.VerticalAlignment.MIDDLE);
        // The 410px outer cell matches the 30px status cell plus the 380px reason cell set below.
        tdMain.setWidth("410px");
        tdMain.setHeight("30px");
        LayoutContainer statusContainer = new LayoutContainer(new RowLayout());
        HaStauseField haStatus = new HaStauseField(statusContainer);

        // Binding goes through the shared bindings, so HaStauseField.setValue runs whenever the
        // bound state value changes.
        BindingUtilities.bindField(haStatus, getProperty(), getBindings());
        haStatus.setStyleName("image-preceding-text");

        // The TruncatedText is kept in its own variable so its width can be set to 380px below,
        // the same as the reason cell, which makes long reasons truncate inside the cell.
        TruncatedText haStateReasonText = new TruncatedText();
        TruncatedTextField haStateReason = new TruncatedTextField(haStateReasonText);
        haStateReason.addStyleName("font-bold");
        haStateReason.addStyleName("overflow-ellipsis");

        BindingUtilities.bindField((Field) haStateReason, this.haReasonProperty, getBindings());

        haStatus.ensureDebugId(ClusterDebugIds.HA_STATUS.toString());
        haStateReason.ensureDebugId(ClusterDebugIds.HA_REASON.toString());

        TableData tdStatus = new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
        tdStatus.setWidth("30px");
        tdStatus.setHeight("30px");

        TableData tdReason = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        tdReason.setWidth("380px");
        haStateReasonText.setWidth("380px");

        // The order of the adds puts the icon to the left of the reason, each in its own aligned
        // cell.
        haPanel.add(haStatus, tdStatus);
        haPanel.add(haStateReason, tdReason);
        haTable.add(haPanel, tdMain);
        return haTable;
    }

    /**
     * This class represents the ha state icon.
     * 
     */
    class HaStauseField extends AdapterField {

        /**
         * Holds at most one icon at a time, since setValue clears it before adding the next one.
         */
        LayoutContainer haStateIconHolder;

        /**
         * Creates a HaStause field.
         * 
         * @param statusContainer layout container
         */
        HaStauseField(LayoutContainer statusContainer) {
            super(statusContainer);
            this.haStateIconHolder = statusContainer;
            // Sized to match the 16x16 images added in setValue.
            this.haStateIconHolder.setSize(16, 16);
        }

        /**
         * Sets the value.
         * 
         * @param specifiedField HA state value
         */
        @Override
        public void setValue(final Object specifiedField) {
            // A null value leaves whatever icon is already shown; before the first non-null value
            // the holder stays empty.
            if (specifiedField != null) {
                // The cast needs the bound value to be an HaState; a value of any other type fails
                // here.
                HaState haEnum = (HaState) specifiedField;
                // The unknown icon covers every state other than NORMAL, WARNING and ERROR.
                ImageResource state = commonImages.unknown16();
                if (HaState.NORMAL.equals(haEnum)) {
                    state = commonImages.normal16();
                }
                else if (HaState.WARNING.equals(haEnum)) {
                    state = commonImages.warning16();
                }
                else if (HaState.ERROR.equals(haEnum)) {
                    state = commonImages.error16();
                }

                // Clearing first keeps repeated updates from stacking icons, and layout(true)
                // forces a re-layout so the new image actually appears.
                this.haStateIconHolder.removeAll();
                this.haStateIconHolder.add(new Image(state), new RowData(16, 16));
                this.haStateIconHolder.layout(true);
            }
        }
    }

}
