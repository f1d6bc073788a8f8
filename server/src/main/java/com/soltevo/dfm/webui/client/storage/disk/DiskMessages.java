/*
 * Declares the disk-view text keys as a GWT Messages interface, so none of its methods has a body
 * here. GWT generates the implementation at compile time and, by default, looks each no-argument
 * method up in the localized properties by its own name; renaming a method therefore renames the
 * key it reads. The PMD suppression covers the method-count rule that this many accessors trips.
 */
package com.soltevo.dfm.webui.client.storage.disk;

import com.google.gwt.i18n.client.Messages;

@SuppressWarnings("PMD.TooManyMethods")
public interface DiskMessages extends Messages
{
    public String disk();

    public String position();

    public String raidGroup();

    public String diskContainerType();

    public String type();

    public String firmware();

    public String rpm();

    public String model();

    public String vendor();

    public String shelfId();

    public String bay();

    public String storableCapacity();

    public String data();

    public String dparity();

    public String tparity();

    public String parity();

    public String spare();

    public String none();

    public String unknown();

    public String ata();

    public String bsas();

    public String eata();

    public String fcal();

    public String fsas();

    public String lun();

    public String msata();

    public String sas();

    public String sata();

    public String scsi();

    public String ssd();

    public String xata();

    public String xsas();

    public String copy();

    public String orphan();

    public String pending();

    public String present();

    public String unowned();

    public String broken();

    public String offline();

    public String partner();

    public String prefailed();

    public String reconstructing();

    public String replacing();

    public String zeroed();

    public String zeroing();

    public String aggregate();

    public String impactedAggregate();

}
