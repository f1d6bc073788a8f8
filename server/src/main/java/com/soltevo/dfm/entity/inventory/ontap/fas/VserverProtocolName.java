package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * A protocol by which data can be served from a Vserver.
 */
@RuntimeRetainedGwtCompatible
public enum VserverProtocolName implements OntapEnum<String>
{
    /**
     * FCP is split over two lines only by formatting; its ONTAP value is "fcp". BARD_UNMAPPED
     * holds null.
     */
    NFS("nfs"), CIFS("cifs"), ISCSI("iscsi"), HTTP("http"), FTP("ftp"), RSH("rsh"), SSH("ssh"), FCP(
            "fcp"), FCACHE("fcache"), NONE("none"), NVME("nvme"), BARD_UNMAPPED(null);

    private final String ontapValue;

    /**
     * Call to get the string representation of the enum constant used by ONTAP in the API, rather
     * than the DFM internal value.
     *
     * @return the string value that ONTAP uses.
     */
    @Override
    public String toOntapValue()
    {
        return this.ontapValue;
    }

    /**
     * The ZAPI form is the same string as the ONTAP form here.
     */
    @Override
    public String toZapiValue()
    {
        return toOntapValue();
    }

    /**
     * Gets the corresponding enumeration component given a protocol name value.
     *
     * @param ontapValue
     *            ONTAP string name of the protocol.
     * @return the enumeration component for the given protocol name. If the value given does not
     *         appear to match one of the known protocol names, this method return
     *         {@link #BARD_UNMAPPED}.
     */
    public static VserverProtocolName fromOntapValue(final String ontapValue)
    {
        // BARD_UNMAPPED is passed as the fallback, so an unrecognised name is not returned as
        // null.
        return OntapEnumUtils.fromOntapValue(VserverProtocolName.class, BARD_UNMAPPED, ontapValue);
    }

    private VserverProtocolName(final String ontapValue)
    {
        this.ontapValue = ontapValue;
    }
}
