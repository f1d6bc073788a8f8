package com.soltevo.dfm.webui.client.navigation.places.protection;

import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.Random;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

/**
 * Base "place" for displaying protection relationships, shared by the
 * relationship-specific places.
 */
public class ProtectionRelationshipPlace extends ApplicationPlace {
   
    public ProtectionRelationshipPlace(String title, String relationshipId) {
        super(title, relationshipId);
    }

    /**
     * Set to true if the entire set of filter values should be cleared, i.e. return
     * the page to its default state.
     */
    public void setClearAllFilters(boolean clearAllFilters) {
        // A false flag removes the key instead of storing "false", so the token only ever carries
        // "true" for this flag.
        setString("clear-filters", clearAllFilters ? Boolean.toString(clearAllFilters)
                                                   : null);
    }

    /**
     * Return true if the clear all filters flag is set in the token.
     */
    public boolean isClearAllFilters() {
        String clearFilterValueToken = getString("clear-filters");
        // A missing key reads as false; any value other than "true" (ignoring case) also reads as
        // false.
        return clearFilterValueToken != null ? Boolean.valueOf(clearFilterValueToken)
                                                      .booleanValue() : false;
    }

    /**
     * Set whether filter should be applied as lagging.
     */
    public void setLagFilterActive(boolean lagStatus) {
        setString("lag-status", lagStatus ? Boolean.toString(lagStatus) : null);
    }

    /**
     * Return the status of whether filter should be applied as lagging.
     */
    public boolean isLagFilterActive() {
        String lagFilterStringToken = getString("lag-status");
        return lagFilterStringToken != null ? Boolean.valueOf(lagFilterStringToken)
                                                     .booleanValue() : false;
    }

    /**
     * Generate a random number and store it in this place's token so that the token changes.
     * This makes sure this place can be reloaded even if its other parameters do not change.
     */
    public void generateForceRefreshValue() {
        // Random.nextInt can repeat a value, so the token changes only with high likelihood, not
        // always.
        setString("force", String.valueOf(Random.nextInt()));
    }

    /**
     * Decodes the token.
     */
    @Override
    public void setToken(String token) {
        // Percent-decodes the whole token first, then turns the three remaining escaped forms of
        // an ampersand into a literal "&" before the base class sees it.
        String decodedToken = URL.decode(token);
        // These replacements run after URL.decode, so a "%26" that was double-encoded in the
        // incoming token still ends up as a separator.
        decodedToken = decodedToken.replace("%26", "&");
        decodedToken = decodedToken.replace("&#38;", "&");
        super.setToken(decodedToken.replace("&amp;", "&"));
    }

}
