package com.soltevo.dfm.webui.shared.chart;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Whenever new object types to be added, the member should be added in the appropriate place so
 * that
 * the correct ordinality doesn't get affected.Thus members are to be added to the end of the enum.
 * 
 *
 */
public enum ObjectType implements IsSerializable {
    /**
     * The order of constants sets their ordinals, so new types go only at the end.
     */
    CLUSTER("cluster"), QTREE("qtree"), VOLUME("volume"), LUN("lun"), AGGREGATE("aggregate"), VSERVER(
            "vserver"), NODE("node"),
    /**
     * The type name is "relationship", not "volume_relationship", so lookups must use that string.
     */
    VOLUME_RELATIONSHIP("relationship");

    private final String objectTypeName;

    ObjectType(final String objectTypeName) {
        this.objectTypeName = objectTypeName;
    }

    @Override
    public String toString() {
        return this.objectTypeName;
    }

    public static ObjectType fromObjectTypeName(final String name) {
        for (ObjectType objectType : ObjectType.values()) {
            // Case-insensitive; a null or unmatched name returns null rather than throwing.
            if (objectType.toString().equalsIgnoreCase(name)) {
                return objectType;
            }
        }
        return null;
    }
}
