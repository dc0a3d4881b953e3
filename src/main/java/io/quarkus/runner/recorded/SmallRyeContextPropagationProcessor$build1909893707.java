/*
 * Sets up context propagation at runtime using the executor stored under proxykey84 and the
 * shutdown context. It then stores a managed executor built on that same executor under
 * proxykey94.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime is called before initializeManagedExecutor, and both receive the same
        // ExecutorService instance from proxykey84. The shutdown context is found under its fully
        // qualified class name, not under a proxykey.
        smallRyeContextPropagationRecorder.configureRuntime(
                (ExecutorService) context.getValue("proxykey84"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey94", smallRyeContextPropagationRecorder
                .initializeManagedExecutor(
                        (ExecutorService) context.getValue("proxykey84")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
