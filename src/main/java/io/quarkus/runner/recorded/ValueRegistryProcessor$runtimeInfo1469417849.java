/*
 * Loads the HttpServer class and asks a ValueRegistryRecorder, built over the registry stored
 * under its full class name, for runtime info about it. The result is stored as proxykey66, which
 * SyntheticBeansProcessor.initRuntime wraps for the HttpServer bean.
 */
package io.quarkus.runner.recorded;

public class ValueRegistryProcessor$runtimeInfo1469417849
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] $quarkus$args) {

        io.quarkus.runtime.RuntimeValue runtimeValue_1 = new io.quarkus.runtime.RuntimeValue(
                context.getValue("io.quarkus.value.registry.ValueRegistry"));
        io.quarkus.arc.runtime.ValueRegistryRecorder bytecodeRecorder_2 = new io.quarkus.arc.runtime.ValueRegistryRecorder(
                runtimeValue_1);

        try {
            // Passing true to forName runs the class's static initializers, and the class is
            // loaded through the thread's context class loader rather than this class's loader.
            java.lang.Object result_3 = bytecodeRecorder_2
                    .runtimeInfo(java.lang.Class.forName(
                            "io.quarkus.vertx.http.HttpServer", true,
                            java.lang.Thread.currentThread()
                                    .getContextClassLoader()));
            context.putValue("proxykey66", result_3);
        } catch (java.lang.ClassNotFoundException e) {
            // rethrow never returns; the throw keyword only tells the compiler that this catch
            // ends here, so the ClassNotFoundException leaves deploy_0 without being declared.
            throw rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it raises no ClassCastException and the original
        // exception object propagates as it is.
        throw (T) thrown;
    }
}
