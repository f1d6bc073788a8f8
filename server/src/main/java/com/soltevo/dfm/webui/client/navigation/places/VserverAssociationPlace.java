/*
 * Navigation place for the storage VM association page whose token carries an optional source id
 * and destination id under the keys srcid and destid. Each setter writes the id as decimal text,
 * and each getter parses it back through parseId.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Place Object for managing place/URL for the Virtual Storage Association page.
 */
public class VserverAssociationPlace extends ApplicationPlace {

    private static final String SRC_ID = "srcid";
    private static final String DEST_ID = "destid";

    @Inject
    public VserverAssociationPlace(NavigationConstants constants) {
        super(constants.storageVirtualMachineAssociations(),
                NavigationTabIDs.STORAGE_INVENTORY_VSERVER_ASSOCIATION.name());
    }

    public void setSourceId(Long sourceId) {
        // A null sourceId throws NullPointerException from toString, so callers must pass a value.
        setString(SRC_ID, sourceId.toString());
    }

    public Long getSourceId() {
        return parseId(getString(SRC_ID));
    }

    public void setDestinationId(Long sourceId) {
        // Stores under DEST_ID despite the parameter name; a null value also throws here.
        setString(DEST_ID, sourceId.toString());
    }

    public Long getDestinationId() {
        return parseId(getString(DEST_ID));
    }

    private Long parseId(String idStr) {
        Long id = null;
        // Null, empty and non-numeric text all give null; for example "7" gives 7 and "x7" gives
        // null.
        if (idStr != null && !idStr.isEmpty()) {
            try {
                id = Long.parseLong(idStr);
            } catch (NumberFormatException e) {
                // ignore the exception.
            }
        }
        return id;
    }

    @Prefix(value = "svm-association")
    public static class Tokenizer extends OnCommandNavigationTokenizer<VserverAssociationPlace>
            implements PlaceTokenizer<VserverAssociationPlace> {
    }

}
