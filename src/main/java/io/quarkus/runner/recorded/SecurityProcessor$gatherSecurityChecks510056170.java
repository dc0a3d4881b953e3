/*
 * Creates one security check object for each proxykey from 117 to 132 and stores it in the shared
 * startup context. Seven keys hold permitAll, three hold authenticated, two hold denyAll, and four
 * hold rolesAllowed checks. The createSecurityCheckStorage task reads these keys when it pairs
 * methods with checks, so this task has to run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Every check comes from the same recorder and is stored under its own key. A consumer
        // chooses its rule only by the key it reads.
        context.putValue("proxykey117", securityCheckRecorder.permitAll());
        context.putValue("proxykey118", securityCheckRecorder.permitAll());
        context.putValue("proxykey119", securityCheckRecorder.permitAll());
        context.putValue("proxykey120", securityCheckRecorder.permitAll());
        context.putValue("proxykey121", securityCheckRecorder.permitAll());
        context.putValue("proxykey122", securityCheckRecorder.permitAll());
        context.putValue("proxykey123", securityCheckRecorder.permitAll());
        context.putValue("proxykey124", securityCheckRecorder.authenticated());
        context.putValue("proxykey125", securityCheckRecorder.authenticated());
        context.putValue("proxykey126", securityCheckRecorder.authenticated());
        context.putValue("proxykey127", securityCheckRecorder.denyAll());
        context.putValue("proxykey128", securityCheckRecorder.denyAll());
        // Any method that reads proxykey129 is limited to callers in role NODE; in the storage
        // task this covers the feature toggle, purge and most task endpoints.
        context.putValue("proxykey129",
                securityCheckRecorder.rolesAllowed(new String[] { "NODE" }));
        context.putValue("proxykey130",
                securityCheckRecorder.rolesAllowed(new String[] { "AGENT" }));
        context.putValue("proxykey131",
                securityCheckRecorder.rolesAllowed(new String[] { "" }));
        // Lists two roles in one check, so a caller holding either NODE or AGENT passes. It is
        // stored as proxykey132.
        context.putValue("proxykey132",
                securityCheckRecorder.rolesAllowed(new String[] { "NODE", "AGENT" }));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
