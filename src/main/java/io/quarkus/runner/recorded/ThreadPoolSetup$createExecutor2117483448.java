/*
 * Creates the main scheduled executor from the quarkus.thread-pool config mapping and publishes it
 * as proxykey84. It needs proxykey74 (the context handler stored by
 * VertxCoreProcessor.createVertxContextHandlers) and proxykey47 to be in the context already. It
 * must run before VertxCoreProcessor.build and SyntheticBeansProcessor.initRuntime, because both
 * read proxykey84.
 */
package io.quarkus.runner.recorded;

public class ThreadPoolSetup$createExecutor2117483448
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        // The cast to SmallRyeConfig gives access to getConfigMapping, which the MicroProfile
        // Config interface lacks; it throws ClassCastException if a different Config
        // implementation is installed.
        io.smallrye.config.SmallRyeConfig runtimeConfig_1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();

        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig_5 = runtimeConfig_1
                .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class,
                        "quarkus.thread-pool");

        io.quarkus.runtime.RuntimeValue runtimeValue_8 = new io.quarkus.runtime.RuntimeValue(
                threadPoolConfig_5);
        io.quarkus.runtime.ExecutorRecorder bytecodeRecorder_9 = new io.quarkus.runtime.ExecutorRecorder(
                runtimeValue_8);

        // LaunchMode.valueOf looks up the NORMAL constant by name; a name with no matching
        // constant would throw IllegalArgumentException.
        java.util.concurrent.ScheduledExecutorService executor_10 = bytecodeRecorder_9
                .setupRunTime(
                        (io.quarkus.runtime.ShutdownContext) context
                                .getValue("io.quarkus.runtime.ShutdownContext"),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (java.util.concurrent.ThreadFactory) context
                                .getValue("proxykey47"),
                        (org.jboss.threads.ContextHandler) context
                                .getValue("proxykey74"));
        context.putValue("proxykey84", executor_10);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
