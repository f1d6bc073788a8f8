/*
 * Contract for converting a UI value into its database form, chosen by attribute type.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;

public interface IRestConverter {

    String convertValueUIToDB(AttributeType type, String value);
}
