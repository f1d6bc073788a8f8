package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A rule added before the source volumes' labels have arrived is checked like any other: its label is not among the
 * known labels, so the uniqueness warning shows, and the create button follows the name, comment and count.
 */
class CreateSnapVaultPolicyPresenterTest {

    @Test
    void ruleAddedBeforeTheSourceLabelsArriveIsValidated() {
        List<String> calls = new ArrayList<String>();
        CreateSnapVaultPolicyView view = (CreateSnapVaultPolicyView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CreateSnapVaultPolicyView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getRules")) {
                        return List.of(new SnapshotLabelRule("daily", "", 5));
                    }
                    if (method.getName().equals("getSnapshotLabelRuleGridView")) {
                        return Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] {SnapshotLabelRuleView.class}, (p, m, a) -> null);
                    }
                    if (method.getReturnType() == boolean.class) {
                        return true;
                    }
                    if (method.getName().startsWith("show") || method.getName().equals("setActionButtonEnabled")) {
                        calls.add(method.getName() + (args == null ? "" : args[0]));
                    }
                    return null;
                });
        CreateSnapVaultPolicyPresenter presenter = new CreateSnapVaultPolicyPresenter(null, null, view, null, null, null);

        presenter.validateRules();

        assertEquals(List.of("showLabelUniquenessValidationMessage", "setActionButtonEnabledtrue"), calls);
    }
}
