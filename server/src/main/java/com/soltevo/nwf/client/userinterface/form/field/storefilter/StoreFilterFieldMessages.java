package com.soltevo.nwf.client.userinterface.form.field.storefilter;

import com.google.gwt.i18n.client.Messages;

/**
 * The texts of the filter fields.
 */
public interface StoreFilterFieldMessages extends Messages {

    /**
     * @return the prompt shown in an empty filter field
     */
    @DefaultMessage("Filter")
    String defaultFilterPromptText();
}
