package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicyContainer;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleTemplateContainer;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DataPolicyContainerEntityManager {

  @Inject
  private Session session;

  /**
   * Find DataPolicyContainer from its Vserver primary key.
   *
   * @param vserverId The Vserver primary key.
   * @return Single <code>DataPolicyContainer</code> object or null if not found.
   */
  @Transactional(readOnly = true)
  public DataPolicyContainer findDataPolicyContainerByVserverId(long vserverId) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<DataPolicyContainer> cq = cb.createQuery(DataPolicyContainer.class);
    Root<DataPolicyContainer> root = cq.from(DataPolicyContainer.class);
    // Join the Vserver primary key to the corresponding key in the DataPolicyContainer.
    cq.where(cb.equal(root.join("vserver").get("id"), vserverId));
    // uniqueResult throws rather than picking one if more than one container joins to the same
    // Vserver id, so at most one container per Vserver is expected.
    return session.createQuery(cq).uniqueResult();
  }

  /**
   * Find all stored rule templates.
   *
   * @return List of <code>RuleTemplateContainer</code> objects.
   */
  @Transactional(readOnly = true)
  public List<RuleTemplateContainer> findAllRuleTemplates() {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<RuleTemplateContainer> cq = cb.createQuery(RuleTemplateContainer.class);
    cq.from(RuleTemplateContainer.class);

    // With no criteria this loads every stored template in one list; an empty table gives an empty
    // list, not null.
    return session.createQuery(cq).getResultList();
  }
}
