package com.soltevo.dfm.entity.platform.rbac;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.app.common.authentication.LdapServerChangedEvent;
import com.soltevo.dfm.app.common.authentication.LdapServerProvider;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.delete.EntityDeleter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity manager for {@link LdapServer}
 *
 */
@Named
@RequestScoped
@RequiresPrivilege(RbacPrivilege.System_Administer)
public class LdapServerEntityManager implements LdapServerProvider {

    @Inject
	private Session session;

	@Inject
	private EntityDeleter entityDeleter;

	@Inject
	private MulticastEventManager eventManager;

	@Inject
	private InetAddressFactory inetAddressFactory;

	@Inject
	private OptionValueStore optionValueStore;

	/**
	 * Plain LDAP port, used as the default when the LDAP_SSL option is not set to yes.
	 */
	public static final Integer DEFAULT_LDAP_SERVER_PORT = 389;
	/**
	 * LDAP over SSL port, used as the default when the LDAP_SSL option is yes.
	 */
	public static final Integer DEFAULT_LDAP_SSL_SERVER_PORT = 636;


	/**
	 * Serializable isolation keeps the existence check and the save in one isolated transaction.
	 */
	@Transactional(isolation = Isolation.SERIALIZABLE)
	public LdapServer create(String address, Integer port) {
		if (findByAddressAndPort(address, port) != null) {
			// With a null port the message shows the default port that the lookup compared
			// against.
			throw new ObjectExistsException(MsgKey.LDAPSERVER_EXISTS.localize(address, port != null ? port : getDefaultLdapServerPort()));
		}

		//if a fully qualified domain name is given, trigger a lookup for the ip address
		if (!inetAddressFactory.isInetAddress(address)) {
			// The returned address is discarded, so the entry keeps the name exactly as given.
			inetAddressFactory.fromName(address);
		}

		// A null port stores the current default, so with LDAP_SSL set to "yes" the stored port is
		// 636, not null.
		Integer ldapPort = port == null ? getDefaultLdapServerPort() : port;
		LdapServer server = new LdapServer(address, ldapPort);
		session.save(server);
		// The event is sent only after commit, so listeners never see a creation that rolled back.
		eventManager.fireOnCommit(new LdapServerChangedEvent(), new MulticastEventQualifier[0]);
		return server;
	}

	/**
	 * If Ldap secure mode is enabled returns 636 or returns 389
	 *
	 * @return default Ldap port number
	 */
	public Integer getDefaultLdapServerPort() {
		Integer defaultLdapServerPort = DEFAULT_LDAP_SERVER_PORT;
		String secureLdapOptionValue = optionValueStore.getOptionRawValue(OptionName.LDAP_SSL.getName());
		// The match ignores case, so "YES" and "yes" both select 636; a missing option or any
		// other value keeps 389.
		if(secureLdapOptionValue != null && secureLdapOptionValue.equalsIgnoreCase("Yes")) {
			defaultLdapServerPort = DEFAULT_LDAP_SSL_SERVER_PORT;
		}
		return defaultLdapServerPort;
	}

	@Transactional(isolation = Isolation.SERIALIZABLE)
	public void delete(String address, Integer port) {
		LdapServer server = findByAddressAndPort(address, port);

		if (server == null) {
			// Missing entries fail rather than being ignored, and the message shows the port with
			// the default applied.
			throw new ObjectNotFoundException(MsgKey.LDAPSERVER_DOESNOT_EXIST.localize(address,Unboxer.unbox(port,getDefaultLdapServerPort().intValue())));
		}
		entityDeleter.delete(server);
		// Listeners are notified only once the delete has committed.
		eventManager.fireOnCommit(new LdapServerChangedEvent(), new MulticastEventQualifier[0]);
	}

	@Transactional(readOnly = true)
	public LdapServer findByAddressAndPort(String address, Integer port) {
		// Matching happens in memory so that addresses compare with Utils.hostEquals instead of
		// plain SQL equality.
		for (LdapServer ldapServer : findAll()) {
			// The default port is read again from the option store on every iteration; a null port
			// with SSL off matches an entry stored with port 389.
			if (Objects.equal(ldapServer.getPort(), Unboxer.unbox(port, getDefaultLdapServerPort().intValue())) && Utils.hostEquals(address, ldapServer.getAddress())) {
				return ldapServer;
			}
		}
		return null;
	}

	@Transactional(readOnly = true)
	public List<LdapServer> findAll() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<LdapServer> cq = cb.createQuery(LdapServer.class);

		Root<LdapServer> root = cq.from(LdapServer.class);
		cq.select(root);

		// The query is marked cacheable, so repeated scans from findByAddressAndPort can be
		// answered from the query cache.
		return session.createQuery(cq).setCacheable(true).getResultList();
	}

	@Override
	@Transactional(readOnly = true)
	public List<String> getLdapServerUrls() {
		// Lists.transform returns a lazy view over the findAll result, so the URL is rebuilt each
		// time an element is read.
		return Lists.transform(findAll(), new Function<LdapServer, String>() {
			@Override
			public String apply(LdapServer input) {
				if (input.getPort() != null) {
					return String.format("ldap://%s:%d", input.getAddress(), input.getPort());
				}
				return String.format("ldap://%s", input.getAddress());
			}
		});
	}
}
