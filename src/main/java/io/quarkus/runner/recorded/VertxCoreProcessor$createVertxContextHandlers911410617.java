/*
 * Builds the execution ContextHandler that ThreadPoolSetup passes to setupRunTime and stores it as
 * proxykey74, so this task must run before ThreadPoolSetup.createExecutor. The recorder is built
 * from the same three config mappings as the other VertxCoreRecorder tasks.
 * executionContextHandler receives a one-element list holding the value stored as proxykey45.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$createVertxContextHandlers911410617
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        // Three separate getConfig calls each fetch one mapping by prefix; the cast to
        // SmallRyeConfig is what makes getConfigMapping available.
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

        io.quarkus.runtime.RuntimeValue runtimeValue_11 = new io.quarkus.runtime.RuntimeValue(
                vertxConfiguration_3);

        io.quarkus.runtime.RuntimeValue runtimeValue_12 = new io.quarkus.runtime.RuntimeValue(
                threadPoolConfig_6);

        io.quarkus.runtime.RuntimeValue runtimeValue_13 = new io.quarkus.runtime.RuntimeValue(
                shutdownConfig_9);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder bytecodeRecorder_14 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(
                runtimeValue_11, runtimeValue_12, runtimeValue_13);

        // The initial capacity of 1 matches the single element added next.
        java.util.List list_15 = new java.util.ArrayList(1);
        list_15.add(context.getValue("proxykey45"));
        // The handler is the only output of this task; nothing else from this recorder is stored
        // in the context.
        org.jboss.threads.ContextHandler executionContextHandler_16 = bytecodeRecorder_14
                .executionContextHandler(list_15);
        context.putValue("proxykey74", executionContextHandler_16);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
