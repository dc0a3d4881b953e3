/*
 * Exercises login and role checks over HTTP. An agent registers, logs in with its guid and secret,
 * and sends a heartbeat, while the node logs in with its configured password. Wrong secrets,
 * unknown guids and wrong passwords get 401. Re-registering issues a new secret and invalidates
 * the old one. Secured endpoints answer 401 without a valid token and 403 for a token of the other
 * role.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.Response;

@QuarkusTest
class AuthTest {

    @Test
    void registeredAgentLogsInAndSendsHeartbeat() {
        Api.Agent agent = Api.registerAgent();
        Api.as(agent).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
    }

    @Test
    void nodeLogsInWithTheConfiguredCredentials() {
        Api.asNode().get("/tasks/all-finished").then().statusCode(200).body("value", notNullValue());
        given().contentType(ContentType.JSON).body(Map.of("login", "node", "password", "wrong")).post("/auth/login/node")
                .then().statusCode(401);
    }

    @Test
    void loginWithAWrongSecretOrUnknownGuidIs401() {
        // An existing guid with a bad secret and an unknown guid must both give the same 401.
        Api.Agent agent = Api.registerAgent();
        login(agent.guid(), "wrong").then().statusCode(401);
        login("unknown", "wrong").then().statusCode(401);
    }

    @Test
    void reRegisterReplacesTheSecret() {
        Map<String, String> registered = given().contentType(ContentType.JSON).body(Map.of("hostname", "old"))
                .post("/auth/register").then().statusCode(200).extract().as(Map.class);
        String guid = registered.get("guid");
        String secret = given().contentType(ContentType.JSON).body(Map.of("guid", guid, "hostname", "new"))
                .post("/auth/re-register").then().statusCode(200).body("guid", equalTo(guid)).extract().path("secret");
        // The secret from the first registration must now fail, which shows that re-register
        // replaces the secret rather than adding one.
        login(guid, registered.get("secret")).then().statusCode(401);
        login(guid, secret).then().statusCode(200);
    }

    @Test
    void unknownAgentIs404OnReRegisterAndHeartbeat() {
        given().contentType(ContentType.JSON).body(Map.of("guid", "unknown", "hostname", "h")).post("/auth/re-register")
                .then().statusCode(404);
        // The caller is a valid agent, so the 404 comes from the unknown guid in the path, not
        // from authorization.
        Api.as(Api.registerAgent()).post("/agent/unknown/heartbeat").then().statusCode(404);
    }

    @Test
    void securedEndpointsNeedATokenOfTheirRole() {
        Api.Agent agent = Api.registerAgent();
        // No token and an unparseable token both give 401, while a valid token of the wrong role
        // gives 403, so the two cases can be told apart.
        given().post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(401);
        given().auth().oauth2("not-a-token").post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(401);
        Api.asNode().post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(403);
        Api.as(agent).get("/tasks/all-finished").then().statusCode(403);
    }

    private static Response login(String guid, String secret) {
        return given().contentType(ContentType.JSON).body(Map.of("guid", guid, "secret", secret)).post("/auth/login");
    }
}
