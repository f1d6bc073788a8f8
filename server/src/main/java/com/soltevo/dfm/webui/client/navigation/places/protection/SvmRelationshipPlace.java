/*
 * Defines the navigation place for the SVM DR relationship screen. It reuses the protection
 * relationship base place for its filter flags and token decoding, and passes that base the
 * localized title and the protection-SVM menu tab ID. The nested Tokenizer binds the
 * "svm-relationships" URL prefix to this place.
 */
package com.soltevo.dfm.webui.client.navigation.places.protection;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

/**
 * Place which identifies the SVM DR relationship screen.
 */
public class SvmRelationshipPlace extends ProtectionRelationshipPlace {

    /**
     * Built through dependency injection, so the localized NavigationConstants are supplied by the
     * injector.
     */
    @Inject
    public SvmRelationshipPlace(NavigationConstants navigationConstants) {
        super(navigationConstants.svmDrRelationships(), NavigationTabIDs.MENU_PROTECTION_SVM.toString());
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix(value = "svm-relationships")
    public static class Tokenizer extends OnCommandNavigationTokenizer<SvmRelationshipPlace>
            implements PlaceTokenizer<SvmRelationshipPlace> {
    }

}
