/*
 * Turns a comma-separated address string into a set of strictly parsed InternetAddress objects,
 * logging and skipping each entry that fails to parse.
 */
package com.soltevo.mcctb.autosupport;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AutoSupportEmailAddresses {
	private static final Logger logger = LoggerFactory.getLogger("AutoSupportEmailAddresses");
	private AutoSupportEmailAddresses() {
	}
	
	/* 
	 * Throw out illegal addresses (but not switch out badly formatted ones like
	 * sysadmin@xxx)
	 */
	static Set<InternetAddress> parseEmailAddresses(String emailAddressList) {
		Set<InternetAddress> destinationEmailAddresses = Sets.newHashSet();
		
		if (emailAddressList == null) {
			// A null list yields an empty, modifiable set rather than null.
			return destinationEmailAddresses;
		}
		
		for (String email : Strings.nullToEmpty(emailAddressList).replaceAll(" ", "").split(",")) {
			try {
				destinationEmailAddresses.add(new InternetAddress(email, true));
			} catch (AddressException e) {
				logger.error(MsgKey.AUTOSUPPORT_INVALID_EMAIL.localize(email));
			}
		}
		return destinationEmailAddresses;
	}	
}
