/*
 * Registers agents under a random UUID guid with a random secret, issues new secrets, trades a
 * guid and secret for a bearer token with the AGENT role, and records heartbeats. The database
 * keeps only the SHA-256 hex of each secret. The plain secret therefore leaves the server once, in
 * the register or reRegister response, and login checks a secret by hashing it and comparing the
 * two hashes.
 */
package eu.storware.osserver.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Optional;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.security.TokenStore;

/**
 * Agents: registration, login and heartbeats. Only a hash of each secret is stored.
 */
@ApplicationScoped
public class AgentService {

    @Inject
    Database database;

    @Inject
    TokenStore tokenStore;

    public RegisterResponse register(String hostname) {
        String guid = UUID.randomUUID().toString();
        String secret = TokenStore.randomString();
        database.update("INSERT INTO agent (guid, hostname, secret_hash) VALUES (?, ?, ?)", guid, hostname, hash(secret));
        return new RegisterResponse(guid, secret);
    }

    public ReRegisterResponse reRegister(String guid, String hostname) {
        String secret = TokenStore.randomString();
        // update returns the row count; zero means no agent has this guid and nothing was changed,
        // so the new secret is discarded with the 404.
        if (database.update("UPDATE agent SET hostname = ?, secret_hash = ? WHERE guid = ?", hostname, hash(secret), guid) == 0) {
            throw ApiException.notFound("Agent", guid);
        }
        return new ReRegisterResponse(guid, secret);
    }

    public String login(String guid, String secret) {
        Optional<String> secretHash = database.queryOne("SELECT secret_hash FROM agent WHERE guid = ?",
                resultSet -> resultSet.getString(1), guid);
        // MessageDigest.isEqual compares the byte arrays in time that does not depend on where
        // they differ, and an unknown guid gets the same 401 as a wrong secret.
        if (secretHash.isEmpty() || !MessageDigest.isEqual(secretHash.get().getBytes(StandardCharsets.UTF_8),
                hash(secret).getBytes(StandardCharsets.UTF_8))) {
            throw new ApiException(401, "Wrong agent guid or secret");
        }
        return tokenStore.issue(guid, "AGENT");
    }

    public void heartbeat(String guid) {
        // Epoch milliseconds; TaskService.failSilentTasks compares this value with its cutoff.
        if (database.update("UPDATE agent SET last_heartbeat = ? WHERE guid = ?", System.currentTimeMillis(), guid) == 0) {
            throw ApiException.notFound("Agent", guid);
        }
    }

    public void requireAgent(String guid) {
        if (database.queryOne("SELECT guid FROM agent WHERE guid = ?", resultSet -> resultSet.getString(1), guid).isEmpty()) {
            throw ApiException.notFound("Agent", guid);
        }
    }

    /**
     * Lowercase hex of SHA-256 over the UTF-8 bytes, always 64 characters, so equal secrets always
     * give equal strings.
     */
    private static String hash(String secret) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
