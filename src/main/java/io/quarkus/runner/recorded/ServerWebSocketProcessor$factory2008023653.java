/*
 * Creates the WebSocket server factory and stores it under proxykey67 for later startup steps to
 * read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus$array) {
        // Reads nothing from the context, so this step depends on no earlier one.
        context.putValue("proxykey67", new WebsocketServerRecorder().createFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
