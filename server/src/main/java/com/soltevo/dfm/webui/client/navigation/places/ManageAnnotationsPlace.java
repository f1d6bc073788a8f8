/*
 * Place for the annotation management tab that can carry an annotation type id and name, which
 * getUrlParams adds to the base URL parameters when present. Two places count as the same when
 * their ids match, whatever those parameters hold.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class ManageAnnotationsPlace extends AbstractTabbedPlace {

    @Inject
    public ManageAnnotationsPlace(NavigationConstants constants) {

        super(constants.manageAnnotations(), NavigationTabIDs.MANAGE_ANNOTATIONS.name());
    }

    @Override
    public boolean isSamePlace(AbstractTabbedPlace newPlace) {

        // Only getId is compared, so places that differ only in annotation type id or name are
        // treated as the same place.
        return newPlace.getId().equals(getId());
    }

    public void setAnnotationTypeId(Long annotationTypeId) {

        // String.valueOf stores the id as decimal text, for example 42 as "42".
        setString("annotation-type-id", String.valueOf(annotationTypeId));
    }

    public void setAnnotationTypeName(String annotationTypeName) {

        setString("annotation-name", annotationTypeName);

    }

    @Prefix(value = "manage-annotations")
    public static class Tokenizer extends OnCommandNavigationTokenizer<ManageAnnotationsPlace>
            implements PlaceTokenizer<ManageAnnotationsPlace> {
    }

    @Override
    public FastMap<String> getUrlParams() {

        FastMap<String> parameterMap = super.getUrlParams();

        // Each key is added only when getString returns a value, so unset keys do not reach the
        // returned map.
        String annotationTypeId = getString("annotation-type-id");
        if (annotationTypeId != null) {
            parameterMap.put("annotation-type-id", annotationTypeId);
        }

        String annotationTypeName = getString("annotation-name");
        if (annotationTypeName != null) {
            parameterMap.put("annotation-name", annotationTypeName);
        }

        return parameterMap;
    }
}
