/*
 * Groups the questions for one 7-Mode source: the credential block, the vfiler question, the data
 * copy IP and the alternate IP. afterExecute copies the answers into an Info7Mode. Each run starts
 * at the credential block. NCredential7Mode repeats that block until the login passes, then moves
 * to the vfiler question or the data copy IP question, or returns -1. NVfilerNavigator follows the
 * vfiler question, and the data copy IP question always leads to the alternate IP question. Two
 * flags let callers skip the vfiler question and the data copy IP question.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.Info7Mode;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

public class BlockInfo7Mode extends AbstractBlock
{
	/**
	 * Holds the validated credentials; the navigators and QAlternateIp read the host name from it.
	 */
	private transient BlockCredential7Mode cred7ModeBlock;
	private final QVfiler7Mode vfilerQuestion;
	private QAlternateIp alternateIpQuestion;
	private QDataCopyIpaddress dataCopyIpaddress;
	/**
	 * afterExecute writes into this object, so it must be non-null by then, set either by the
	 * constructor or by setInfo7Mode.
	 */
	private Info7Mode info7Mode;
	private transient SiteType siteType;
	private boolean vfilerQuestionNeeed;
	private boolean dataCopyIpQuestionNeeded;


	public BlockInfo7Mode(final AbstractDisplayItemList parent, final Info7Mode info7Mode)
	{
		// The default constructor asks both optional questions.
		this(parent, info7Mode, true, true);
	}


	public BlockInfo7Mode(final AbstractDisplayItemList parent, final Info7Mode info7Mode,
		boolean vfilerQuestionNeeed, boolean dataCopyIpQuestionNeeded)
	{
		super(parent, DisplayItemId.BLOCK_INFO_7MODE_ID.getCode());

		this.vfilerQuestionNeeed = vfilerQuestionNeeed;
		this.dataCopyIpQuestionNeeded = dataCopyIpQuestionNeeded;

		// The credential block is created before setSiteType, because setSiteType forwards the
		// site type to it.
		this.cred7ModeBlock = new BlockCredential7Mode(this);
		setSiteType(SiteType.STANDALONE);
		this.addDisplayItem(this.cred7ModeBlock, new NCredential7Mode(this));

		this.vfilerQuestion = new QVfiler7Mode(this);
		if (info7Mode != null)
		{
			this.info7Mode = info7Mode;
			// Pre-fills the host name so the credential block can start at the user name when it
			// is not asking for a host.
			this.cred7ModeBlock.getCredInfo().setHostName(info7Mode.getHostName());
		}
		this.addDisplayItem(this.vfilerQuestion, new NVfilerNavigator(this));

		this.dataCopyIpaddress = new QDataCopyIpaddress(this);
		// The data copy IP question always moves on to the alternate IP question.
		this.addDisplayItem(this.dataCopyIpaddress,
			DisplayItemId.QUESTION_ALTERNATE_IP_ID.getCode());

		this.alternateIpQuestion = new QAlternateIp(this);
		this.addDisplayItem(this.alternateIpQuestion);
		
		this.setHomeNavigator(new SimpleNavigator(
			DisplayItemId.BLOCK_CREDENTIALS_7MODE_ID.getCode()));

	}

	@Override
	public void beforeExecute() throws WizardException
	{
		// Clears the vfiler answer left over from an earlier run.
		this.getVfilerQuestion().resetAnswer();
	}

	@Override
	public void afterDisplayItemExecute(AbstractDisplayItem displayItem)
		throws WizardException
	{
		// Once the credential block finishes, the vfiler question receives the same CredentialInfo
		// for the host just validated.
		if (displayItem.equals(this.cred7ModeBlock))
		{
			getVfilerQuestion().setCredInfo(this.cred7ModeBlock.getCredInfo());
		}
	}


	@Override
	public void afterExecute() throws WizardExitException
	{
		this.info7Mode.setHostName(this.cred7ModeBlock.getCredInfo().getHostName());
		// A blank vfiler answer becomes vfiler0; for example, "  " becomes vfiler0 and " vf1 "
		// becomes vf1.
		this.info7Mode.setVfilerName(this.getVfilerQuestion().getAnswer().trim().isEmpty() ? "vfiler0"
			: this.getVfilerQuestion().getAnswer().trim());
		this.info7Mode.setAdminName(this.cred7ModeBlock.getCredInfo().getAdminName());
		// The data copy IP is stored as typed, while the alternate IP is trimmed.
		this.info7Mode.setDataCopyIp(this.dataCopyIpaddress.getAnswer());
		this.info7Mode.setAlternateIp(this.alternateIpQuestion.getAnswer().trim());
	}


	/**
	 * @param cred7ModeBlock
	 *            the cred7ModeBlock to set
	 */
	public void setCred7ModeBlock(BlockCredential7Mode cred7ModeBlock)
	{
		this.cred7ModeBlock = cred7ModeBlock;
	}


	/**
	 * @return the cred7ModeBlock
	 */
	public BlockCredential7Mode getCred7ModeBlock()
	{
		return this.cred7ModeBlock;
	}

	/**
	 * @param info7Mode
	 *            The info7Mode to set.
	 */
	public void setInfo7Mode(Info7Mode info7Mode)
	{
		this.info7Mode = info7Mode;
		// Also pushes the host name and the stored IPs into the questions as defaults, so a rerun
		// shows the earlier values.
		this.cred7ModeBlock.getCredInfo().setHostName(info7Mode.getHostName());
		this.alternateIpQuestion.setDefaultAnswer(info7Mode.getAlternateIp());
		this.dataCopyIpaddress.setDefaultAnswer(info7Mode.getDataCopyIp());
	}

	/**
	 * @return Returns the info7Mode.
	 */
	public Info7Mode getInfo7Mode()
	{
		return this.info7Mode;
	}


	public final void setSiteType(SiteType siteType)
	{
		this.siteType = siteType;
		// cred7ModeBlock must already be set; the constructor calls this method only after
		// creating it.
		this.cred7ModeBlock.setSiteType(siteType);
	}


	public final SiteType getSiteType()
	{
		return this.siteType;
	}


	/**
	 * @return whether the vfiler question is needed
	 */
	public boolean isNeedVfiler()
	{
		return this.vfilerQuestionNeeed;
	}


	/**
	 * @param dataCopyIpaddress the dataCopyIpaddress to set
	 */
	public void setDataCopyIpaddress(QDataCopyIpaddress dataCopyIpaddress)
	{
		this.dataCopyIpaddress = dataCopyIpaddress;
	}


	/**
	 * @return the dataCopyIpaddress
	 */
	public QDataCopyIpaddress getDataCopyIpaddress()
	{
		return this.dataCopyIpaddress;
	}


	/**
	 * @param alternateIpQuestion the alternateIpQuestion to set
	 */
	public void setAlternateIpQuestion(QAlternateIp alternateIpQuestion)
	{
		this.alternateIpQuestion = alternateIpQuestion;
	}


	/**
	 * @return the alternateIpQuestion
	 */
	public QAlternateIp getAlternateIpQuestion()
	{
		return this.alternateIpQuestion;
	}


	/**
	 * @return the vfilerQuestion
	 */
	public QVfiler7Mode getVfilerQuestion()
	{
		return this.vfilerQuestion;
	}


	/* Getters and setters */

	public final boolean isDataCopyIpQuestionNeeded()
	{
		return this.dataCopyIpQuestionNeeded;
	}


	public final void setDataCopyIpQuestionNeeded(boolean dataCopyIpQuestionNeeded)
	{
		this.dataCopyIpQuestionNeeded = dataCopyIpQuestionNeeded;
	}


	public final boolean isVfilerQuestionNeeed()
	{
		return this.vfilerQuestionNeeed;
	}


	public final void setVfilerQuestionNeeed(boolean vfilerQuestionNeeed)
	{
		this.vfilerQuestionNeeed = vfilerQuestionNeeed;
	}

}
