package io.quarkus.runner.recorded;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Gets the supplier of the event-loop thread count from a recorder built on the three looked-up mappings, and
 * stores it as proxykey43.
 */
public class VertxCoreProcessor$eventLoopCount141325562
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        // Uses the same three lookups, prefixes and RuntimeValue order as the other
        // VertxCoreRecorder tasks. Reordering them would put the wrong mapping in each constructor
        // slot.
        org.eclipse.microprofile.config.Config runtimeConfig_1 = (org.eclipse.microprofile.config.Config) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();

        io.smallrye.config.SmallRyeConfig runtimeConfig$1_2 = (io.smallrye.config.SmallRyeConfig) runtimeConfig_1;
        java.lang.Object VertxConfiguration_lookedUp_3 = runtimeConfig$1_2
                .getConfigMapping(
                        io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                        "quarkus.vertx");

        org.eclipse.microprofile.config.Config runtimeConfig_4 = (org.eclipse.microprofile.config.Config) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();

        io.smallrye.config.SmallRyeConfig runtimeConfig$1_5 = (io.smallrye.config.SmallRyeConfig) runtimeConfig_4;
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig_6 = (io.quarkus.runtime.ThreadPoolConfig) runtimeConfig$1_5
                .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,
                        "quarkus.thread-pool");

        org.eclipse.microprofile.config.Config runtimeConfig_7 = (org.eclipse.microprofile.config.Config) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.smallrye.config.SmallRyeConfig runtimeConfig$1_8 = (io.smallrye.config.SmallRyeConfig) runtimeConfig_7;
        java.lang.Object shutdownConfig_lookedUp_9 = runtimeConfig$1_8
                .getConfigMapping(
                        io.quarkus.runtime.shutdown.ShutdownConfig.class,
                        "quarkus.shutdown");

        io.quarkus.runtime.RuntimeValue runtimeValue_11 = new io.quarkus.runtime.RuntimeValue(
                VertxConfiguration_lookedUp_3);

        io.quarkus.runtime.RuntimeValue runtimeValue_12 = new io.quarkus.runtime.RuntimeValue(
                threadPoolConfig_6);

        io.quarkus.runtime.RuntimeValue runtimeValue_13 = new io.quarkus.runtime.RuntimeValue(
                shutdownConfig_lookedUp_9);

        io.quarkus.vertx.core.runtime.VertxCoreRecorder bytecodeRecorder_14 = new VertxCoreRecorder(
                runtimeValue_11, runtimeValue_12, runtimeValue_13);
        // The Supplier is stored as is, so readers of proxykey43 (openSocket) get a Supplier.
        java.util.function.Supplier<java.lang.Integer> result_15 = bytecodeRecorder_14.calculateEventLoopThreads();

        context.putValue("proxykey43", result_15);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
