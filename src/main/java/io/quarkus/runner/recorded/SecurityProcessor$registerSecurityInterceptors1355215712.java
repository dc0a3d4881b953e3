/*
 * Builds the security constrainer from a Supplier found under proxykey56 and stores the result
 * under proxykey79. The step that stores proxykey56 has to run first, because this task only reads
 * the value and casts it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // The raw Supplier cast follows from StartupContext storing plain Objects. A missing key
        // reaches createSecurityConstrainer as null instead of failing here.
        context.putValue("proxykey79",
                new SecurityCheckRecorder().createSecurityConstrainer(
                        (Supplier) context.getValue("proxykey56")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
