/*
 * Navigation place for a single report's details on the reports tab, storing the report id as text
 * in the token and parsing it back as a Long.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import javax.inject.Inject;

public class ReportDetailsPlace extends ApplicationPlace {

    @Inject
    public ReportDetailsPlace(NavigationConstants constants) {
        super(constants.reports(), NavigationTabIDs.MENU_REPORTS.name());
    }

    @Prefix(value = "report-details")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ReportDetailsPlace> implements
            PlaceTokenizer<ReportDetailsPlace> {

    }

    public void setReportId(Long id) {
        // The Long is unboxed for Long.toString, so a null id throws NullPointerException; callers
        // must pass a value.
        setString("report-id", Long.toString(id));
    }

    public Long getReportId() {
        String idToken = getString("report-id");
        Long id = null;
        if (idToken != null) {
            try {
                // A missing or non-numeric value, such as "abc", yields null instead of an
                // exception.
                id = Long.valueOf(idToken);
            } catch (NumberFormatException ex) {
            }
        }

        return id;
    }
}
