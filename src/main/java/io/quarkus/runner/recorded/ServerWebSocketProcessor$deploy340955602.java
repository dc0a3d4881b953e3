/*
 * Builds the WebSocket server handler from two runtime values stored earlier under proxykey186 and
 * proxykey187 and stores the handler under proxykey193. Any Throwable raised while doing so passes
 * through rethrow unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // The try block catches every Throwable so that checked exceptions from createHandler can
        // leave deploy_0, which declares none.
        try {
            WebsocketServerRecorder websocketServerRecorder = new WebsocketServerRecorder();
            context.putValue("proxykey193",
                    websocketServerRecorder.createHandler(
                            (RuntimeValue) context
                                    .getValue("proxykey186"),
                            (RuntimeValue) context
                                    .getValue("proxykey187")));
        } catch (Throwable t) {
            // rethrow throws t itself, so the caller gets the original exception and stack trace;
            // the throw here only gives the compiler a statement that ends the path.
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    /*
     * This method re-throws exceptions in a way that allows checked exceptions to be re-thrown without the compiler doing a check
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
