package com.soltevo.dfm.webui.client.relationship.setup.destination;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.nwf.client.userinterface.form.field.NwfMultiField;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Combo box multi field containing combo box, an action link on combo box and a info icon, along with tool
 * tip for the combo box. All of this can be ignored and just combo box itself can be used.
 */
public class ComboBoxAndActionLinkMultiField extends NwfMultiField<String> {

    /** Debug id for combo box */
    private static final String DEBUG_ID_COMBO = "_combo_field";

    /** Debug id for action label */
    private static final String DEBUG_ID_ACTION_LABEL = "_action_label";

    /** Debug id for info icon */
    private static final String DEBUG_ID_INFOICON = "_info_icon";

    /** contains action link */
    private ActionLabel actionLabel;

    /** contains info icon button */
    private IconButton infoIconButton;

    /** contains combo box */
    private NwfComboBox<? extends BaseModelData> comboBox;

    /**
     * Constructor. Creates a multi field consisting of a combo box with action link and optional info icon
     *
     * @param comboBox combo box
     * @param actionLabelText action link text
     * @param protectionSetupResources icons used
     */
    // CHECKSTYLE:OFF
    public ComboBoxAndActionLinkMultiField(NwfComboBox<? extends BaseModelData> comboBox,
            final String actionLabelText, final ProtectionSetupResources protectionSetupResources) {
        // Kept so that onEnsureDebugId can give the combo box its own id.
        this.comboBox = comboBox;

        // Vertical orientation keeps the combo box row and the action link aligned
        setOrientation(Style.Orientation.VERTICAL);
        // Lets the combo box row fill the full width set below.
        setResizeFields(true);
        setWidth("100%");

        // The icon is visible by default; call setInfoIconVisible(false) to use the combo box
        // alone.
        infoIconButton = new IconButton(protectionSetupResources.style().informationIconImage());

        // A nested horizontal row keeps the info icon beside the combo box, while the outer
        // vertical field places the link underneath.
        NwfMultiField<String> subMultiField = new NwfMultiField<String>();
        // The combo box is already a field, so unlike the icon and the link it needs no
        // AdapterField.
        subMultiField.add(comboBox);
        subMultiField.add(new AdapterField(infoIconButton));

        // The text is escaped to safe HTML, so any markup in actionLabelText is shown as literal
        // text.
        actionLabel = new ActionLabel(NwfSafeHtmlUtils.fromString(actionLabelText));

        // Adding in this order sets the layout: the combo row first, then the link below it.
        add(subMultiField); // <-- adds multi field reference itself instead of field
        // The link is visible by default; call setLinkLabelVisible(false) to hide it.
        add(new AdapterField(actionLabel));
    }
    // CHECKSTYLE:ON

    /** Get action link */
    public ActionLabel getLinkLabel() {
        return actionLabel;
    }

    /** Get info icon */
    public IconButton getInfoIcon() {
        return infoIconButton;
    }

    /** Set visible or not for info icon */
    public void setInfoIconVisible(boolean show) {
        infoIconButton.setVisible(show);
    }

    /** Set visible or not for action link */
    public void setLinkLabelVisible(boolean show) {
        actionLabel.setVisible(show);
    }

    /**
     * Derives the child ids from the base, for example "d" gives "d_combo_field", "d_info_icon"
     * and "d_action_label".
     */
    @Override
    protected void onEnsureDebugId(String baseID) {
        // The superclass call assigns this field's own id before the children get theirs.
        super.onEnsureDebugId(baseID);
        comboBox.ensureDebugId(baseID + DEBUG_ID_COMBO);
        infoIconButton.ensureDebugId(baseID + DEBUG_ID_INFOICON);
        actionLabel.ensureDebugId(baseID + DEBUG_ID_ACTION_LABEL);
    }
}
