/*
 * Reads the quarkus.vertx, quarkus.thread-pool and quarkus.shutdown mappings, wraps each in a
 * RuntimeValue, constructs the recorder and publishes one value to the shared StartupContext.
 * deploy records the step name first, and deploy_0 then does the work with an empty argument
 * array.
 */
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

        // Casting to SmallRyeConfig is required for getConfigMapping, and each mapping class is
        // requested with its prefix, for example ThreadPoolConfig with quarkus.thread-pool.
        io.smallrye.config.SmallRyeConfig runtimeConfig_1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();

        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration_3 = runtimeConfig_1
                .getConfigMapping(
                        io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                        "quarkus.vertx");

        io.smallrye.config.SmallRyeConfig runtimeConfig_4 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();

        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig_6 = runtimeConfig_4
                .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,
                        "quarkus.thread-pool");

        io.smallrye.config.SmallRyeConfig runtimeConfig_7 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig_9 = runtimeConfig_7
                .getConfigMapping(
                        io.quarkus.runtime.shutdown.ShutdownConfig.class,
                        "quarkus.shutdown");

        // The constructor arguments go in the order Vert.x config, thread-pool config, shutdown
        // config, the same order as in the other VertxCoreProcessor tasks.
        io.quarkus.runtime.RuntimeValue runtimeValue_11 = new io.quarkus.runtime.RuntimeValue(
                vertxConfiguration_3);

        io.quarkus.runtime.RuntimeValue runtimeValue_12 = new io.quarkus.runtime.RuntimeValue(
                threadPoolConfig_6);

        io.quarkus.runtime.RuntimeValue runtimeValue_13 = new io.quarkus.runtime.RuntimeValue(
                shutdownConfig_9);

        // Only the supplier is obtained here; this task never calls get on it, so no thread count
        // is computed in this step.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder bytecodeRecorder_14 = new VertxCoreRecorder(
                runtimeValue_11, runtimeValue_12, runtimeValue_13);
        // The Supplier is stored as is, so readers of proxykey43 (openSocket) get a Supplier.
        java.util.function.Supplier<java.lang.Integer> result_15 = bytecodeRecorder_14.calculateEventLoopThreads();

        context.putValue("proxykey43", result_15);
    }

    /**
     * Returns a new empty array on each call, which deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
