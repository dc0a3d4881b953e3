package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
        // Any Throwable from the config lookups or startServer, checked ones included, leaves
        // through rethrow unwrapped and unchanged, because deploy_0 declares no exceptions.
        try {
            VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                    "quarkus.http");
            ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementInterfaceBuildTimeConfig.class,
                    "quarkus.management");
            VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                    "quarkus.management");
            ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                    "quarkus.shutdown");
            Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

            VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                    managementBuildTimeConfig, new RuntimeValue(httpConfig),
                    new RuntimeValue(managementConfig), new RuntimeValue(shutdownConfig),
                    new RuntimeValue(valueRegistry));

            ArrayList websocketSubProtocols = new ArrayList();

            // The four boolean flags and the empty websocketSubProtocols list are positional, so their
            // order must match startServer's signature. "proxykey92" and "proxykey43" must already be
            // in the context.
            recorder.startServer((Supplier) context.getValue("proxykey92"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"),
                    false, true, (Supplier) context.getValue("proxykey43"),
                    websocketSubProtocols, false, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is and no throws clause is
        // needed. The method never returns; its RuntimeException return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
