/*
 * Navigation place for the job details page on the MENU_JOBS tab, adding only its constructor
 * arguments and a tokenizer.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

import javax.inject.Inject;

public class JobDetailsPlace extends BaseStringIdDetailsPagePlace {

    @Inject
    public JobDetailsPlace(NavigationConstants constants) {
        super(constants.jobDetails(), NavigationTabIDs.MENU_JOBS.name());
    }

    @Prefix(value = "job-details")
    public static class Tokenizer extends OnCommandNavigationTokenizer<JobDetailsPlace> implements
            PlaceTokenizer<JobDetailsPlace> {

    }

}
