/*
 * Declares the localized strings for the resource pool screens as a GWT Messages interface, where
 * each method returns text looked up by its method name, with its arguments filled into
 * placeholders. Methods whose int argument is marked @PluralCount pick a plural form from that
 * count.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.google.gwt.i18n.client.Messages;

/**
 * I18N messages
 * 
 */
public interface ResourcePoolMessages extends Messages {

    String resourcePools();

    String members(String resourcePoolName);

    /**
     * Used as the header of the grid's name column; the grid's other headers come from
     * description, snapLockType and the capacity and percent methods.
     */
    String resourcePool();

    String description();

    String snapLockTypeMsg();

    String snapLockType();

    String aggregateName();

    String aggregates();

    String node();

    String aggregate();

    String cluster();

    String raidType();

    String state();

    String totalCapacity();

    String committedCapacity();

    String usedCapacity();

    String availableCapacity();

    String availablePercent();

    String usedPercent();

    String create();

    String add();

    String remove();

    String save();

    String processing();

    String editResourcePool();

    String createResourcePool();

    String resourcePoolName();

    String membersLabel();

    String membersHeader();

    String errorHeader();

    String fetchAggregatesFailedMessage();

    String confirmDeleteMembers();

    String alertSnapLockTypeChange();

    /**
     * The count picks the plural form, and the pool name fills a placeholder.
     */
    String membersDeleteSuccess(@PluralCount int count, String resourcePool);

    String membersAddSuccess(@PluralCount int count, String resourcePool);

    /**
     * Shown, wrapped as safe HTML, in the grid's delete confirmation warning.
     */
    String confirmDeleteResourcePools();

    String resourcePoolsDeleteSuccess(@PluralCount int count);

    String resourcePoolsCreateSuccess(String resource);

    String resourcePoolsCreatePartialSuccess(String resource);

    String addAggregatesErrorMessage(@PluralCount int count);

    String precommitAggregatesAddNotAllowed(@PluralCount @Optional int count, String resourcePool);
}
