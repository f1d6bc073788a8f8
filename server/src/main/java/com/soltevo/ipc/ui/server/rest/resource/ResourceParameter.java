/*
 * Parses a "resource" request value of the form key,type into a resource key and an ElementType,
 * resolving the type through ResourceUtils.getElementType. The list overload runs the single-value
 * parser on each entry in order and stops at the first ParseException.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.domain.resource.ElementType;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ResourceParameter {
    private static final String RESOURCE_DELIMITER = ",";
    public static final String NAME = "resource";
    //Key can have the delimiter inside it as well.
    private String resourceKey;
    private ElementType resourceType;

    private ResourceParameter(String resourceKey, ElementType resourceType) {
        this.resourceKey = resourceKey;
        this.resourceType = resourceType;
    }

    public static ResourceParameter parseResourceParameter(String resource) throws ParseException {
        if (resource == null || resource.length() <= 0) {
            throw new ParseException("Unable to parse resource parameter. Wrong format. "
                + "Expected format: resource=[String],[String]. Example: resource=resourceKey,cluster", 0);
        }

        // A value without a comma is rejected, and so is one that splits into a single piece;
        // split drops trailing empty pieces, so "vol1," yields one piece and fails.
        if (resource.contains(RESOURCE_DELIMITER)) {
            String[] resourceArr = resource.split(RESOURCE_DELIMITER);
            // With three or more pieces the first two form the key and the third is the type, so
            // "a,b,volume" gives key "a,b" and type VOLUME; pieces past the third are ignored and
            // the key pieces are not trimmed.
            if (resourceArr.length > 2) {
                try {
                    String resourceKey = resourceArr[0] + "," + resourceArr[1];
                    ElementType resourceType = ResourceUtils.getElementType(resourceArr[2].trim());
                    return new ResourceParameter(resourceKey, resourceType);
                } catch (NumberFormatException e) {
                    throw new ParseException("Unable to parse resource parameter. Expected format: "
                        + "resource=[String],[String]. Example: resource=resourceKey,cluster", 0);
                }
            } else if (resourceArr.length > 1) {
                // With exactly two pieces both are trimmed, so "vol1 , volumes" gives key "vol1"
                // and type VOLUME.
                String resourceKey = resourceArr[0].trim();
                ElementType resourceType = ResourceUtils.getElementType(resourceArr[1].trim());
                return new ResourceParameter(resourceKey, resourceType);
            } else {
                throw new ParseException("Unable to parse resource parameter. Less arguments passed. "
                    + "Expected format: resource=[String],[String]. Example: resource=resourceKey,cluster", 0);
            }
        } else {
            throw new ParseException("Unable to parse resource parameter. Less arguments passed. "
                + "Expected format: resource=[String],[String]. Example: resource=resourceKey,cluster", 0);
        }
    }

    public static List<ResourceParameter> parseResourceParameter(List<String> resources) throws ParseException {
        // A null list gives an empty list rather than an error.
        if (null == resources) {
            return new ArrayList<>();
        }

        List<ResourceParameter> resourceParams = new ArrayList<>(resources.size());
        for (String resource : resources) {
            resourceParams.add(ResourceParameter.parseResourceParameter(resource));
        }
        return resourceParams;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public ElementType getResourceType() {
        return resourceType;
    }
}
