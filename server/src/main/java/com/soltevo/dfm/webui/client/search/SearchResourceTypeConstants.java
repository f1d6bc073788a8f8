/*
 * Localized dropdown labels. SearchResourceType.getName looks them up by method name, so each
 * method name must match one enum entry's key string exactly.
 */
package com.soltevo.dfm.webui.client.search;

import com.google.gwt.i18n.client.ConstantsWithLookup;

/**
 * Constants used by filter dropdown.
 */
interface SearchResourceTypeConstants extends ConstantsWithLookup {

    String all();

    String clusters();

    String nodes();

    String vservers();

    String aggregates();

    String volumes();

    String luns();

    String qtrees();

    String igroups();

    String cifsShares();

    String userQuota();

    String initiators();

}
