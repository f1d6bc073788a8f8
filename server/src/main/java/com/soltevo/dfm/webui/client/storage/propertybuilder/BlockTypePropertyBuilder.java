/*
 * Turns a block-type string into a localized label. getWidget binds a BlockTypeField, which wraps
 * a Label, to the property and returns that field. Each value set is compared with the BlockType
 * values, and the matching StorageConstants text becomes the label's HTML.
 */
package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.BlockType;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

public class BlockTypePropertyBuilder extends AbstractFieldPropertyBuilder {

    private StorageConstants storageConstants;
    private static final String EMPTY_STRING = "";

    public BlockTypePropertyBuilder(String property, StorageConstants storageConstants) {
        super(property);
        this.storageConstants = storageConstants;
    }

    @Override
    public Widget getWidget() {
        BlockTypeField blockTypeField = new BlockTypeField(new Label());
        BindingUtilities.bindField(blockTypeField, getProperty(), getBindings());

        return blockTypeField;
    }

    class BlockTypeField extends AdapterField {

        Label label;

        BlockTypeField(Label wrapper) {
            super(wrapper);
            label = wrapper;
        }

        @Override
        public void setValue(Object rawFieldValue) {
            // Starts empty, so a non-String value, a null, or a string matching none of the three
            // block types clears the label rather than keeping older text.
            SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);

            if (rawFieldValue instanceof String) {
                String blockType = (String) rawFieldValue;
                // Matching ignores case, so a value that differs from BlockType._32_BIT.getValue()
                // only in letter case still shows bit32().
                if (blockType.equalsIgnoreCase(BlockType._32_BIT.getValue())) {
                    formattedValue = SafeHtmlUtils.fromSafeConstant(storageConstants.bit32());
                } else if (blockType.equalsIgnoreCase(BlockType._64_BIT.getValue())) {
                    formattedValue = SafeHtmlUtils.fromSafeConstant(storageConstants.bit64());
                } else if (blockType.equalsIgnoreCase(BlockType.UNKNOWN.getValue())) {
                    formattedValue = SafeHtmlUtils.fromSafeConstant(storageConstants.unknown());
                }
            }
            // The chosen constant is set as HTML without escaping.
            label.setHtml(formattedValue.asString());
        }
    }
}
