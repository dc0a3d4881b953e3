/*
 * Creates the main application router at startup, plus a Mutiny router built on it. The recorder
 * is constructed from the same five configuration mappings and value registry as the other HTTP
 * tasks. initializeRouter receives the Supplier under "proxykey92", and the resulting RuntimeValue
 * is stored under "proxykey98". The route registration and finalize tasks read that key, and the
 * finalize task also reads "proxykey99", so this task must run before both.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        // The parameter array is always empty, and deploy_0 never reads it.
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, Object[] parameters) {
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

        // The route registration task calls initializeRouter again and stores that result under
        // "proxykey317", so the two routers are kept apart only by their keys.
        context.putValue("proxykey98", recorder.initializeRouter((Supplier) context.getValue("proxykey92")));

        // The router is read back from the context, so the put above must come first. The Mutiny
        // router is built from the same RuntimeValue that was just stored.
        context.putValue("proxykey99", recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey98")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
