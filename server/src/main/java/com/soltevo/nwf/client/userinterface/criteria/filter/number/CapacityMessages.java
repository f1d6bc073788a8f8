/*
 * Supplies the localizable labels of the capacity units, from bytes up to exabytes; each default
 * text is used when no translation for the locale replaces it.
 */
package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import com.google.gwt.i18n.client.Messages;

/**
 * The labels of the capacity units.
 */
public interface CapacityMessages extends Messages {

    @DefaultMessage("Bytes")
    String bytes();

    @DefaultMessage("KB")
    String kb();

    @DefaultMessage("MB")
    String mb();

    @DefaultMessage("GB")
    String gb();

    @DefaultMessage("TB")
    String tb();

    @DefaultMessage("PB")
    String pb();

    @DefaultMessage("EB")
    String eb();
}
