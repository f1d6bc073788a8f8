/*
 * Serves a vserver's data policy to the web UI. It loads the policy as a DTO, lists rule
 * templates, previews edits against the stored policy, exports an edited policy as a JSON file,
 * and checks the cluster's ONTAP release. Loading maps the exported entity to a DTO, then walks
 * entity and DTO rules in step to add each rule's storage class and detected template. The reverse
 * path, from DTO to entity, rebuilds rule epochs from each DTO storage class and is shared by
 * preview and export.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyContainerEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.DataPolicyJsonParser;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.DataPolicyContainer;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.Rule;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleTemplateContainer;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.impl.storage.datapolicy.DataPolicyActivationManager;
import com.soltevo.dfm.webui.server.util.storage.vserver.details.datapolicy.DataPolicyPreviewGenerator;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyPreviewDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.service.storage.iv.inventory.DataPolicyDataAccessService;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleTemplateDetectionUtils;
import com.soltevo.dfm.webui.shared.util.storage.details.datapolicy.RuleUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DataPolicyDataAccessServiceImpl implements DataPolicyDataAccessService {
    /**
     * HH is the 24-hour clock, so exports 12 hours apart get different timestamps.
     */
    private static final String DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss";

    @Inject
    private DataPolicyContainerEntityManager dataPolicyContainerEntityManager;

    /**
     * Dozer mapper used in both directions; both sync loops pair rules by position, so they depend
     * on mapped rule lists keeping their source order.
     */
    @Inject
    private Mapper mapper;

    @Inject
    private DataPolicyActivationManager dataPolicyActivationManager;

    @Inject
    private DataPolicyPreviewGenerator dataPolicyPreviewGenerator;

    @Inject
    private DataPolicyJsonParser dataPolicyParser;

    @Inject
    private EncryptionProvider encryptionProvider;

    @Inject
    private VserverEntityManager vserverEntityManager;

    private Set<String> getVserverStorageServices(long vserverId) {
        return dataPolicyActivationManager.getStorageServices(vserverId);
    }

    @Override
    public DataPolicyDto loadDataPolicy(long vserverId) {
        DataPolicyDto dataPolicyDto = null;
        // The policy comes from the activation manager's export; when it is null, the method
        // returns null.
        DataPolicyContainer dataPolicyContainer = dataPolicyActivationManager.exportDataPolicy(vserverId);
        if (dataPolicyContainer != null) {
            dataPolicyDto = mapper.map(dataPolicyContainer.getDataPolicy(), DataPolicyDto.class);

            // retrieve webui specific entities such as storage class and rule template
            // sync up the two rule lists
            Iterator<Rule> ruleIterator = dataPolicyContainer.getDataPolicy().getRules().listIterator();
            Iterator<RuleDto> ruleDtoIterator = dataPolicyDto.getRules().listIterator();
            // Templates are loaded once, before the loop, not once per rule.
            List<RuleTemplateDto> configuredTemplates = loadRuleTemplates();
            // Stops at the shorter list, so extra rules on either side get no storage class or
            // template.
            while (ruleIterator.hasNext() && ruleDtoIterator.hasNext()) {
                Rule rule = ruleIterator.next();
                RuleDto ruleDto = ruleDtoIterator.next();

                ruleDto.setStorageClass(RuleUtils.retrieveStorageClass(rule.getRuleEpochs()));

                // try to detect a rule template from the rule scope
                RuleTemplateDto ruleTemplateDto = RuleTemplateDetectionUtils.getRuleTemplate(ruleDto.getRuleScope()
                        , configuredTemplates);

                // When no template matches, the DTO keeps whatever rule template it had after
                // mapping.
                if (ruleTemplateDto != null) {
                    ruleDto.setRuleTemplate(ruleTemplateDto);
                }
            }

            // Storage services are read from the activation manager for the same vserver id.
            dataPolicyDto.setStorageServices(getVserverStorageServices(vserverId));
        }

        return dataPolicyDto;
    }

    @Override
    public List<RuleTemplateDto> loadRuleTemplates() {
        List<RuleTemplateDto> ruleTemplateDtos = Lists.newArrayList();

        for (RuleTemplateContainer ruleTemplateContainer : dataPolicyContainerEntityManager.findAllRuleTemplates()) {
            RuleTemplate ruleTemplate = ruleTemplateContainer.getRuleTemplate();
            RuleTemplateDto ruleTemplateDto = mapper.map(ruleTemplate, RuleTemplateDto.class);
            // The name comes from the container, replacing any name the mapper copied from the
            // template.
            ruleTemplateDto.setName(ruleTemplateContainer.getName());
            ruleTemplateDtos.add(ruleTemplateDto);
        }

        return ruleTemplateDtos;
    }

    @Override
    public DataPolicyPreviewDto generatePreview(long vserverId, DataPolicyDto dataPolicyDto) {

        // The preview compares against the policy stored for the vserver, not against the
        // activation manager's export used by loadDataPolicy.
        DataPolicyContainer dataPolicyContainer = dataPolicyContainerEntityManager
                .findDataPolicyContainerByVserverId(vserverId);

        if (dataPolicyContainer == null) {
            return null;
        }

        List<Rule> origRules = dataPolicyContainer.getDataPolicy().getRules();
        // Rules converted from the DTO carry freshly built epochs, so the preview reflects the
        // storage classes chosen in the UI.
        List<Rule> modRules = dataPolicyDtoToDataPolicy(dataPolicyDto).getRules();

        return dataPolicyPreviewGenerator.generatePreview(origRules, modRules);
    }

    private DataPolicy dataPolicyDtoToDataPolicy(DataPolicyDto dataPolicyDto) {
        DataPolicy dataPolicy = mapper.map(dataPolicyDto, DataPolicy.class);

        // sync up the two rule lists
        Iterator<Rule> ruleIterator = dataPolicy.getRules().listIterator();
        Iterator<RuleDto> ruleDtoIterator = dataPolicyDto.getRules().listIterator();
        // Pairs entity and DTO rules by position; the DTO iterator advances once per entity rule
        // inside the loop, and the loop ends at the shorter list.
        while (ruleIterator.hasNext() && ruleDtoIterator.hasNext()) {
            Rule rule = ruleIterator.next();

            // set a default rule epoch
            rule.setRuleEpoch(RuleUtils.constructRuleEpoch());

            // build the rule epochs from the storage class chosen in the UI
            rule.setRuleEpochs(RuleUtils.constructRuleEpochs(ruleDtoIterator.next().getStorageClass()));
        }

        return dataPolicy;
    }

    @Override
    public String exportDataPolicyToFile(String vserverName, DataPolicyDto dataPolicyDto) throws IOException {
        // Uses the JVM default locale; a time of 14:05:09 ends the stamp in 14_05_09.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // keep the name from leaving the temp directory
        String safeVserverName = vserverName != null ? vserverName.replaceAll("[/\\\\]", "_") : null;
        // A null vserver name becomes the text null in the file name, by string concatenation.
        String dataPolicyFile = safeVserverName + "_datapolicy_"
                + dateFormat.format(Calendar.getInstance().getTime()) + ".json";

        // The file name is joined to the java.io.tmpdir path with a slash.
        String fileName = System.getProperty("java.io.tmpdir") + "/" + dataPolicyFile;
        // Both streams close when the try exits, even if the write throws; an IOException goes to
        // the caller.
        try (FileOutputStream fileOutputStream = new FileOutputStream(fileName);
                OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream, Charsets.UTF_8)) {
            writer.write(getDataPolicy(dataPolicyDto));
        }

        // Only the bare file name, without the temp directory, is encrypted and returned.
        return encryptionProvider.encrypt(dataPolicyFile);
    }

    private String getDataPolicy(DataPolicyDto dataPolicyDto) {
        DataPolicy dataPolicy = dataPolicyDtoToDataPolicy(dataPolicyDto);
        // Uses the same DTO-to-entity path as the preview, so the exported JSON carries the
        // rebuilt epochs.
        return dataPolicyParser.dataPolicyToJson(dataPolicy);

    }

    @Override
    @Transactional(readOnly = true)
    public boolean isDataPolicyApplicable(Long vserverId) {
        Vserver vserver = vserverEntityManager.findById(vserverId);
        // The cluster may be a lazy proxy, so it is unwrapped before its version is read.
        Cluster cluster = DomainObjectUtils.unwrapLazyProxy(vserver.getCluster());
        // Returns true when the cluster's release is SN_8_2 or newer.
        return !cluster.getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2);
    }
}
