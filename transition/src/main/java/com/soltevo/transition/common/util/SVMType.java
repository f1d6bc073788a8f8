package com.soltevo.transition.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of SVM a copy-free project can create on the cluster, by the subtype the cluster
 * gives them: an ordinary data SVM, or the destination of a disaster-recovery relationship.
 */
public enum SVMType {
    DEFAULT("default"),
    DP_DESTINATION("dp-destination");

    private final String type;

    private SVMType(final String type) {
        this.type = type;
    }

    public static boolean isValidSVMType(final String type) {
        return getValidSVMTypes().contains(type);
    }

    public static List<String> getValidSVMTypes() {
        final List<String> types = new ArrayList<String>();
        for (final SVMType svmType : values()) {
            types.add(svmType.type);
        }
        return types;
    }
}
