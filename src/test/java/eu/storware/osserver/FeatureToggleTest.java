/*
 * Checks that the node can create a toggle with PUT and switch it off with another PUT, and that
 * an agent gets 403 when listing toggles. It also checks that the banner's once-only predicate
 * answers false on its first call and true afterwards.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

import eu.storware.osserver.service.FeatureToggleBannerService;

@QuarkusTest
class FeatureToggleTest {

    @Inject
    FeatureToggleBannerService.OnlyOncePredicate onlyOncePredicate;

    @Test
    void updateCreatesANewToggleAndChangesAnExistingOne() {
        Api.asNode().body(Map.of("enabled", true)).put("/feature-toggles/fresh-toggle").then().statusCode(204);
        // findAll selects the entries with this id by GPath, so other toggles in the list do not
        // affect the match.
        Api.asNode().get("/feature-toggles").then().statusCode(200).body("findAll { it.id == 'fresh-toggle' }.enabled", hasItem(true));
        Api.asNode().body(Map.of("enabled", false)).put("/feature-toggles/fresh-toggle").then().statusCode(204);
        Api.asNode().get("/feature-toggles").then().body("findAll { it.id == 'fresh-toggle' }.enabled", not(hasItem(true)));
        Api.as(Api.registerAgent()).get("/feature-toggles").then().statusCode(403);
    }

    @Test
    void bannerPredicateLetsOnlyTheFirstRunThrough() {
        // The predicate keeps its state in the injected bean across calls, so this test relies on
        // nothing having called it earlier in the run.
        assertFalse(onlyOncePredicate.test(null));
        assertTrue(onlyOncePredicate.test(null));
        assertTrue(onlyOncePredicate.test(null));
    }
}
