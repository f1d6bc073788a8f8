package com.soltevo.ocf.rest.mvc.validators;

/**
 * Holds two empty nested marker interfaces, usable only as type tokens such as validation groups.
 */
public class ValidationGroupsForRequest {

    public static interface OnCreate {
    };

    public static interface OnUpdate {
    };

}
