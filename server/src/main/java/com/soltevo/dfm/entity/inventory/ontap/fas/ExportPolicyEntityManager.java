/*
 * Resolves an export policy from a name written as vserver:policy, first resolving the vserver
 * through the vserver entity manager and then querying for a policy with that name on that
 * vserver.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ExportPolicyEntityManager implements NamedResourceResolver<ExportPolicy> {

    @Inject
    private Session session;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Group 1 is everything before the first colon and must be non-empty, and group 2 is the
     * non-empty rest with any colons kept, so "vs1:a:b" splits into "vs1" and "a:b".
     */
    private static final Pattern EXPORT_POLICY_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");

    @Override
    @Transactional(readOnly = true)
    public ExportPolicy findByFullName(String name) {
        Matcher matcher = EXPORT_POLICY_HIERARCHICAL_NAME_PATTERN.matcher(name);
        // A name that doesn't fit this form, or whose vserver isn't found, resolves to null
        // instead of throwing.
        if (!matcher.matches()) {
            return null;
        }
        String vserverName = matcher.group(1);
        String exportPolicyName = matcher.group(2);
        Vserver vserver = vserverEntityManager.findByFullName(vserverName);
        if (vserver == null) {
            return null;
        }
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ExportPolicy> cq = cb.createQuery(ExportPolicy.class);
        Root<ExportPolicy> root = cq.from(ExportPolicy.class);
        cq.where(cb.equal(root.get("name"), exportPolicyName), cb.equal(root.get("vserver"), vserver));
        return session.createQuery(cq).uniqueResult();
    }
}
