/*
 * Checks how errors reach clients as JSON. An application error keeps its own status and message,
 * a failed validation gives 400 listing the violations, and a framework HTTP error keeps its
 * status. Anything else becomes 500 with a fixed message. It also checks that the index page and
 * the OpenAPI document are served.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class ExceptionHandlersTest {

    @Test
    void servesTheIndexPageAndTheOpenApiDocument() {
        given().get("/index.html").then().statusCode(200).body(containsString("/q/openapi"));
        given().get("/q/openapi").then().statusCode(200).body(containsString("/protected-objects/{poGuid}/{povGuid}/transfer"));
    }

    @Test
    void apiExceptionAnswersItsOwnStatusAndMessage() {
        Api.asNode().get("/tasks/unknown").then().statusCode(404).contentType(ContentType.JSON)
                .body("message", equalTo("Task unknown not found"));
    }

    @Test
    void constraintViolationIs400WithTheViolations() {
        // A password of a single space fails validation, and the violation text names the password
        // field.
        given().contentType(ContentType.JSON).body(Map.of("login", "node", "password", " ")).post("/auth/login/node")
                .then().statusCode(400).body("violations", hasItem(containsString("password")));
    }

    @Test
    void webApplicationExceptionKeepsItsOwnStatus() {
        Api.Agent agent = Api.registerAgent();
        // A GET on a path that only accepts POST makes the framework answer 405, which must stay
        // 405 and carry that code in the message.
        Api.as(agent).get("/agent/" + agent.guid() + "/heartbeat").then().statusCode(405)
                .contentType(ContentType.JSON).body("message", containsString("405"));
    }

    @Test
    void anyOtherExceptionIs500() {
        // The folder does not exist, so writing the dump fails, and only the generic 500 text must
        // reach the client.
        Api.asNode().body(Map.of("path", "target/no-such-folder/dump.txt")).post("/purge/dump-all-stored-paths")
                .then().statusCode(500).body("message", equalTo("Internal server error"));
    }
}
