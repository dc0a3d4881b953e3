/*
 * Issues random tokens and maps each one to the holder name and role given when it was issued. The
 * map lives only in memory and is a ConcurrentHashMap, so issue and find can run from concurrent
 * requests.
 */
package eu.storware.osserver.security;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * The bearer tokens handed out at login, kept in memory: each names its holder and the holder's role.
 */
@ApplicationScoped
public class TokenStore {

    public record Holder(String name, String role) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Holder> tokens = new ConcurrentHashMap<>();

    public String issue(String name, String role) {
        String token = randomString();
        tokens.put(token, new Holder(name, role));
        return token;
    }

    public Holder find(String token) {
        return tokens.get(token);
    }

    /**
     * 32 random bytes become a 43-character URL-safe Base64 string without padding; AgentService
     * uses the same method for agent secrets.
     */
    public static String randomString() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
