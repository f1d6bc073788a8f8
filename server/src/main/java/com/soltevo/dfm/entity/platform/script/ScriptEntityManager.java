/*
 * Stores and looks up Script rows through an injected Hibernate session, one instance per request.
 * Scripts are created with a random UUID and found either by name or by numeric id. deleteScript
 * and getAlertbyScriptName reuse the single-name lookup, and updateScriptDetails reuses the id
 * lookup, so they follow the same matching rules.
 */
package com.soltevo.dfm.entity.platform.script;

import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.persist.hibernate.utils.RestrictionsUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ScriptEntityManager {

    @Inject
    private Session session;
    @Transactional
    public Script insertAlertScriptDetails(String fileName, String description) {
        Script script = new Script();
        script.setUuid(UUID.randomUUID().toString());
        script.setName(fileName);
        script.setDescription(description);
        session.save(script);
        // Flushing sends the pending insert to the database at once, so a failing insert, such as
        // a constraint violation, raises here rather than at commit.
        session.flush();
        return script;
    }

    @Transactional(readOnly = true)
    public List<Script> findScriptsByNames(Collection<String> scriptNames) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Script> cq = cb.createQuery(Script.class);
        Root<Script> root = cq.from(Script.class);
        // RestrictionsUtils builds the name IN (...) condition; the result holds one Script per
        // matching row, in no set order since no ordering is added.
        Predicate predicate = RestrictionsUtils.strictlyIn(cb, root, "name", scriptNames);
        cq.select(root).where(predicate);
        return session.createQuery(cq).getResultList();
    }
    @Transactional(readOnly = true)
    public Script findScriptByName(String scriptName){
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Script> cq = cb.createQuery(Script.class);
        Root<Script> root = cq.from(Script.class);
        Predicate predicate = cb.equal(root.get("name"), scriptName);
        cq.select(root).where(predicate);
        // uniqueResult gives null when no row has this name and throws if more than one row does,
        // so script names are expected to be unique.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<Script> findAllScripts() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Script> cq = cb.createQuery(Script.class);
        Root<Script> root = cq.from(Script.class);
        cq.select(root);
        return session.createQuery(cq).getResultList();
    }

    @Transactional
    public void deleteScript(String fileName){
        session.delete(findScriptByName(fileName));
    }

    @Transactional(readOnly = true)
    public Script getScriptByID(long scriptId){
        // Hibernate's get returns null when no Script has this id, which updateScriptDetails
        // checks for.
        return session.get(Script.class, scriptId);
    }

    @Transactional
    public void updateScriptDetails(long scriptId, String fileName, String scriptDescription){
        Script script = getScriptByID(scriptId);
        if(script != null){
         // Only the description changes; fileName is used just to name the script in the error
         // message.
         script.setDescription(scriptDescription);
         session.update(script);
        }else{
            throw new APIException(ErrorEnum.EOBJECTEXISTS, MsgKey.SCRIPT_FILE_NOT_FOUND.localize(fileName));
        }
    }

    public Set<Alert> getAlertbyScriptName(String name) {
        Script s = findScriptByName(name);
       return s.getAlerts();
    }
}
