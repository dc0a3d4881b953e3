/*
 * Builds a VertxCoreRecorder without reading any config and stores the object returned by its
 * detector method as proxykey53.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$ioThreadDetector1463825589
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        // The three RuntimeValue holders are created with the no-argument constructor, unlike the
        // other VertxCoreRecorder tasks, which wrap config mappings in them.
        io.quarkus.runtime.RuntimeValue runtimeValue_1 = new io.quarkus.runtime.RuntimeValue();

        io.quarkus.runtime.RuntimeValue runtimeValue_2 = new io.quarkus.runtime.RuntimeValue();

        io.quarkus.runtime.RuntimeValue runtimeValue_3 = new io.quarkus.runtime.RuntimeValue();

        io.quarkus.vertx.core.runtime.VertxCoreRecorder bytecodeRecorder_4 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(
                runtimeValue_1, runtimeValue_2, runtimeValue_3);
        // The detector is held and stored with static type Object, so no type check happens in
        // this task.
        java.lang.Object detector_5 = bytecodeRecorder_4
                .detector();
        context.putValue("proxykey53", detector_5);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
