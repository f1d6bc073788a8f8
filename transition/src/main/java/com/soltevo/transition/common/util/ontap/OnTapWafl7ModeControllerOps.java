package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.aggr.AggrInfo;
import com.soltevo.ontap.api.aggr.AggrSetOptionRequest;
import com.soltevo.ontap.api.snapshot.SnapshotRestoreFileInfoRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The file-system state of a 7-Mode controller as a whole (not of one vFiler).
 */
public class OnTapWafl7ModeControllerOps {

    private static final String SNAPSHOT_AUTODELETE = "snapshot_autodelete";

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapWafl7ModeControllerOps(final ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return the aggregates of the controller, by name
     */
    public Map<String, AggrInfo> fetchAggregatesInfoMap() throws CredentialBankException, ZapiExecutionException {
        return new OnTapWafl7ModeOps(zapiRunner).fetchAggregatesInfoMap();
    }

    /**
     * @return the value of the aggregate's option snapshot_autodelete ("on", "off"), as its command line
     *         lists the aggregate's options ("nosnap=off, ..., snapshot_autodelete=on, ..."); null if it
     *         lists none
     */
    public String fetchAggregateSnapshotAutoDeleteOption(final String aggregateName) throws CredentialBankException,
            ZapiExecutionException {
        final String options = zapiRunner.executeSystemCli("aggr options " + aggregateName).getCliOutput();
        for (final String option : StringUtils.split(StringUtils.defaultString(options), ",\n")) {
            final String[] nameValue = StringUtils.split(option.trim(), "= ");
            if (nameValue.length == 2 && SNAPSHOT_AUTODELETE.equals(nameValue[0])) {
                return nameValue[1];
            }
        }
        return null;
    }

    /** Sets the aggregate's option snapshot_autodelete ("on", "off"). */
    public void setAggregateSnapshotAutoDeleteOption(final String aggregateName, final String value)
            throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeZapi(new AggrSetOptionRequest().withAggregate(aggregateName).withOptionName(SNAPSHOT_AUTODELETE)
                .withOptionValue(value));
    }

    /**
     * @return how many single-file snapshot restores run on the controller now
     */
    public Long checkSfsrStatus() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeZapi(new SnapshotRestoreFileInfoRequest()).getSfsrInProgress();
    }
}
