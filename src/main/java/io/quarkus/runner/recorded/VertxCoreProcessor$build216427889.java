/*
 * Sets up Vert.x at startup from three config mappings and publishes three suppliers. A
 * VertxCoreRecorder is built over the quarkus.vertx, quarkus.thread-pool and quarkus.shutdown
 * mappings. It first receives the main executor through wrapMainExecutorForMutiny, then
 * configureVertx gets the same executor, and mainSupplier and bossSupplier are read last. Because
 * it reads proxykey84, it runs after ThreadPoolSetup, and its outputs proxykey92, proxykey95 and
 * proxykey96 are wrapped by SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$build216427889
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        // Each mapping comes from its own getConfig call, and each is requested together with its
        // prefix.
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

        // Each mapping is wrapped in a RuntimeValue because the recorder constructor takes holders
        // rather than the mapping objects.
        io.quarkus.runtime.RuntimeValue runtimeValue_11 = new io.quarkus.runtime.RuntimeValue(
                vertxConfiguration_3);

        io.quarkus.runtime.RuntimeValue runtimeValue_12 = new io.quarkus.runtime.RuntimeValue(
                threadPoolConfig_6);

        io.quarkus.runtime.RuntimeValue runtimeValue_13 = new io.quarkus.runtime.RuntimeValue(
                shutdownConfig_9);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder bytecodeRecorder_14 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(
                runtimeValue_11, runtimeValue_12, runtimeValue_13);

        // proxykey84 is cast to ScheduledExecutorService here and to ExecutorService below. Both
        // casts succeed for the executor ThreadPoolSetup stored, since ScheduledExecutorService
        // extends ExecutorService.
        bytecodeRecorder_14
                .wrapMainExecutorForMutiny(
                        (java.util.concurrent.ScheduledExecutorService) context
                                .getValue("proxykey84"));

        // The three lists are empty and are passed to configureVertx without any elements.
        java.util.List list_15 = new java.util.ArrayList();

        java.util.List list_16 = new java.util.ArrayList();

        java.util.List list_17 = new java.util.ArrayList();

        java.util.function.Supplier supplier_18 = bytecodeRecorder_14
                .configureVertx(
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (io.quarkus.runtime.ShutdownContext) context
                                .getValue("io.quarkus.runtime.ShutdownContext"),
                        list_15, list_16, list_17,
                        (java.util.concurrent.ExecutorService) context
                                .getValue("proxykey84"));
        // proxykey92 becomes the Vertx bean function, stored as proxykey165 in
        // SyntheticBeansProcessor.initRuntime.
        context.putValue("proxykey92", supplier_18);
        java.util.function.Supplier supplier_19 = bytecodeRecorder_14.mainSupplier();
        // proxykey95 and proxykey96 become the two EventLoopGroup bean entries, through
        // proxykey168 and proxykey167 respectively.
        context.putValue("proxykey95", supplier_19);
        java.util.function.Supplier supplier_20 = bytecodeRecorder_14.bossSupplier();
        context.putValue("proxykey96", supplier_20);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
