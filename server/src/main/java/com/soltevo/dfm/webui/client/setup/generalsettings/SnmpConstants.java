package com.soltevo.dfm.webui.client.setup.generalsettings;

import com.google.gwt.i18n.client.ConstantsWithLookup;

/**
 * Constants used by Snmp service.
 */

interface SnmpConstants extends ConstantsWithLookup {
    /** MD5 authentication Protocol. */
    String MD5();

    /** SHA authentication Protocol. */
    String SHA();

    /** DES Algorithm. */
    String DES();

    /** AES Algorithm. */
    String AES128();
}
