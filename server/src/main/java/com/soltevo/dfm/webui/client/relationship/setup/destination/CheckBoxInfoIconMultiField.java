package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.nwf.client.userinterface.form.field.NwfMultiField;

/**
 * Check box multi field containing a check box and an info icon, along with tool tip
 */
public class CheckBoxInfoIconMultiField extends NwfMultiField<Boolean> {

    /** Debug id for check box */
    private static final String DEBUG_ID_CHECKBOX = "_checkbox_field";

    /** Debug id for info icon */
    private static final String DEBUG_ID_INFOICON = "_info_icon";

    /** contains info icon button */
    private IconButton infoIconButton;

    /** Contains check box */
    private CheckBox checkBox;

    /**
     * Constructor. Creates a multi field consisting of a checkBox and a info icon
     *
     * @param checkBox check box
     * @param protectionSetupResources icons used
     */
    public CheckBoxInfoIconMultiField(CheckBox checkBox, final ProtectionSetupResources protectionSetupResources) {
        // Kept so that onEnsureDebugId can give the check box its own id.
        this.checkBox = checkBox;

        // Vertical orientation keeps the check box and the info icon row aligned
        setOrientation(Style.Orientation.VERTICAL);
        // Lets the inner row stretch to the full width set below.
        setResizeFields(true);
        setWidth("100%");

        // The info icon is visible by default; call setInfoIconVisible(false) to hide it.
        infoIconButton = new IconButton(protectionSetupResources.style().informationIconImage());

        // A nested multi field puts the check box and the icon in one row inside the vertical
        // outer field.
        NwfMultiField<Boolean> subMultiField = new NwfMultiField<Boolean>();
        // Wrapped in AdapterField so that plain widgets can sit inside a multi field.
        subMultiField.add(new AdapterField(checkBox));
        subMultiField.add(new AdapterField(infoIconButton));

        // The nested multi field is the only direct child of the outer field.
        add(subMultiField); // <-- adds multi field reference itself instead of field
    }

    /** Get info icon */
    public IconButton getInfoIcon() {
        return infoIconButton;
    }

    /** Set visible or not for info icon */
    public void setInfoIconVisible(boolean show) {
        infoIconButton.setVisible(show);
    }

    /**
     * Child ids derive from the base id, for example "x" gives "x_checkbox_field" and
     * "x_info_icon".
     */
    @Override
    public void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        // The check box is a field passed in by the caller; any debug id it already has is
        // replaced with one derived from this base.
        checkBox.ensureDebugId(baseID + DEBUG_ID_CHECKBOX);
        infoIconButton.ensureDebugId(baseID + DEBUG_ID_INFOICON);

    }
}
