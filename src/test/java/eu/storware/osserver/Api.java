/*
 * Wraps RestAssured calls so that tests can act as an agent or as the node. An agent registers to
 * receive a guid and a secret, then logs in with them for a bearer token. The node logs in with
 * fixed credentials on every asNode call. The task helpers build on this: createTask posts as the
 * node, runningTask then has the agent take the task, and setState and awaitJob act as the agent.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

/**
 * Calls the service as agents and nodes do.
 */
public final class Api {

    /**
     * The guid names the agent in paths and headers, and the token is the bearer credential for
     * its requests.
     */
    public record Agent(String guid, String token) {
    }

    private Api() {
    }

    public static Agent registerAgent() {
        Map<String, String> registered = given().contentType(ContentType.JSON).body(Map.of("hostname", "host"))
                .post("/auth/register").then().statusCode(200).extract().as(Map.class);
        // Login needs both the guid and the secret that registration returned. The secret is not
        // kept afterwards, so a test that needs it must register by hand.
        String token = given().contentType(ContentType.JSON).body(Map.of("guid", registered.get("guid"), "secret", registered.get("secret")))
                .post("/auth/login").then().statusCode(200).extract().path("token");
        return new Agent(registered.get("guid"), token);
    }

    public static String nodeToken() {
        // A new login happens on each call, so every asNode request carries a freshly issued
        // token.
        return given().contentType(ContentType.JSON).body(Map.of("login", "node", "password", "changeit"))
                .post("/auth/login/node").then().statusCode(200).extract().path("token");
    }

    public static RequestSpecification asNode() {
        return given().auth().oauth2(nodeToken()).contentType(ContentType.JSON);
    }

    public static RequestSpecification as(Agent agent) {
        return given().auth().oauth2(agent.token()).contentType(ContentType.JSON);
    }

    public static RequestSpecification as(Agent agent, String taskGuid) {
        return as(agent).header("sbr-task-guid", taskGuid);
    }

    public static String createTask(Agent agent, String type, List<String> paths, String targetPath) {
        // Map.of rejects null values, so targetPath, which may be null, is added afterwards
        // through the mutable HashMap.
        Map<String, Object> request = new HashMap<>(Map.of("agentGuid", agent.guid(), "type", type, "paths", paths));
        request.put("targetPath", targetPath);
        return asNode().body(request).post("/tasks").then().statusCode(200).extract().path("guid");
    }

    /** A task of the agent that the agent has taken with next. */
    public static String runningTask(Agent agent, String type, List<String> paths, String targetPath) {
        String guid = createTask(agent, type, paths, targetPath);
        // The agent takes a queued task with next. For a freshly registered agent, the only queued
        // task is the one just created, so the returned guid is the task now running.
        as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200);
        return guid;
    }

    public static String setState(Agent agent, String taskGuid, String state) {
        return as(agent).body(Map.of("state", state, "message", "set by test")).put("/tasks/" + taskGuid + "/state")
                .then().statusCode(200).extract().path("guid");
    }

    /** Waits for an async job to end and returns its last status. */
    public static String awaitJob(Agent agent, String jobGuid) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The status arrives as a JSON string, so its quotes are stripped before comparing,
            // for example "FINISHED" becomes FINISHED.
            String status = as(agent).get("/async-job/" + jobGuid).then().statusCode(200).extract().asString().replace("\"", "");
            if (!status.equals("RUNNING")) {
                return status;
            }
            Thread.sleep(50);
        }
        // After 100 polls 50 ms apart, about five seconds, RUNNING is returned, so the caller's
        // assertion fails instead of hanging.
        return "RUNNING";
    }
}
