package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.CredentialInfo;
import com.soltevo.transition.setup.wizard.util.HostType;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

import org.apache.commons.lang.StringUtils;

/**
 * A question about the host of a credentials block; the answer goes into the block's credentials.
 */
abstract class AbstractCredentialQuestion extends AbstractQuestion {

    private HostType hostType = HostType.SEVENMODE;
    private SiteType siteType = SiteType.STANDALONE;
    private CredentialInfo credentialInfo;

    AbstractCredentialQuestion(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
    }

    public void setHostType(final HostType hostType) {
        this.hostType = hostType;
    }

    public void setSiteType(final SiteType siteType) {
        this.siteType = siteType;
    }

    public void setCredentialInfo(final CredentialInfo credentialInfo) {
        this.credentialInfo = credentialInfo;
    }

    CredentialInfo getCredentialInfo() {
        return credentialInfo;
    }

    /** The kind of host as the questions name it, with its site ("primary 7-Mode storage system"). */
    String describeHost() {
        return StringUtils.isEmpty(siteType.getLabel()) ? hostType.getHostType()
                : siteType.getLabel() + " " + hostType.getHostType();
    }
}
