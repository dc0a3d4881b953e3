/*
 * Drives the backup and restore protocol as an agent. A backup declares directories and files by
 * metadata, and each new or changed file gets a transfer guid. The file's bytes arrive as chunks
 * with a Content-Range header, and transfer-finished checks the size and turns the upload into a
 * stored version named by that guid. A restore task lists the objects below its paths and
 * downloads versions whole or by byte range. The static helpers are shared with other test
 * classes, and storeFile chains files, transfer and finish for a one-chunk upload.
 */
package eu.storware.osserver;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

@QuarkusTest
public class ProtectedObjectTest {

    /**
     * 30 bytes long, so it can be split at byte 10 and read by the ranges 6-9 and from 20 onward.
     */
    private static final byte[] FIRST = "first file, sent in two chunks".getBytes(StandardCharsets.UTF_8);
    /**
     * Includes 0 and 255 to check that bytes travel unchanged in binary bodies.
     */
    private static final byte[] SECOND = { 0, 1, 2, 3, (byte) 255 };

    @ConfigProperty(name = "osserver.staging-dir")
    Path stagingDir;

    @Test
    void backupAndRestoreRoundTripByteForByte() {
        Api.Agent agent = Api.registerAgent();
        String backup = Api.runningTask(agent, "BACKUP", List.of("/data"), null);
        // The guid of /data becomes the path of the later restore.
        String root = directories(agent, backup, "/data", "/data/sub").get(0);
        List<String> transfers = files(agent, backup, Map.of("path", "/data/a.txt", "size", FIRST.length, "modified", 1000),
                Map.of("path", "/data/sub/b.bin", "size", SECOND.length, "modified", 2000));
        // The first chunk covers bytes 0-9 of 30 and the second bytes 10-29, each starting where
        // the received bytes end.
        transfer(agent, backup, transfers.get(0), Arrays.copyOfRange(FIRST, 0, 10), 0, FIRST.length).statusCode(200);
        transfer(agent, backup, transfers.get(0), Arrays.copyOfRange(FIRST, 10, FIRST.length), 10, FIRST.length).statusCode(200);
        transfer(agent, backup, transfers.get(1), SECOND, 0, SECOND.length).statusCode(200);
        finish(agent, backup, transfers.get(0), FIRST.length).statusCode(204);
        finish(agent, backup, transfers.get(1), SECOND.length).statusCode(204);

        // Restoring from the directory guid, with target /target, lists every object below it in
        // path order.
        String restore = Api.runningTask(agent, "RESTORE", List.of(root), "/target");
        ValidatableResponse metadata = Api.as(agent, restore).get("/protected-objects/metadata").then().statusCode(200)
                .body("targetPath", equalTo("/target"))
                .body("objects.path", equalTo(List.of("/data", "/data/a.txt", "/data/sub", "/data/sub/b.bin")));
        List<Map<String, Object>> objects = metadata.extract().path("objects");
        assertArrayEquals(FIRST, download(agent, restore, objects.get(1), null).statusCode(200).extract().asByteArray());
        assertArrayEquals(SECOND, download(agent, restore, objects.get(3), null).statusCode(200).extract().asByteArray());
    }

    @Test
    void onlyANewOrChangedFileGetsATransfer() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        storeFile(agent, task, "/same.txt", SECOND, 5);

        // The same size and modified time as the stored version gives no transfer, while a changed
        // modified time of 6 gives one.
        Api.as(agent, task).body(List.of(Map.of("path", "/same.txt", "size", SECOND.length, "modified", 5),
                Map.of("path", "/same.txt", "size", SECOND.length, "modified", 6))).post("/protected-objects/file/metadata")
                .then().statusCode(200).body("[0].transferGuid", nullValue()).body("[1].transferGuid", notNullValue());
    }

    @Test
    void aChunkThatDoesNotStartAtTheReceivedBytesIsRefused() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        String transfer = files(agent, task, Map.of("path", "/f", "size", 10, "modified", 1)).get(0);
        // After bytes 0-3 have arrived, the next chunk must start at 4. Starting at 5 leaves a gap
        // and starting at 0 repeats bytes, so both get 409, while 4 is accepted.
        transfer(agent, task, transfer, new byte[4], 0, 10).statusCode(200);
        transfer(agent, task, transfer, new byte[4], 5, 10).statusCode(409);
        transfer(agent, task, transfer, new byte[4], 0, 10).statusCode(409);
        transfer(agent, task, transfer, new byte[4], 4, 10).statusCode(200);
        // The header claims bytes 8-9, which is two bytes, but the body has three, so the request
        // gets 400.
        Api.as(agent, task).header("sbr-transfer-guid", transfer).header("content-range", "bytes 8-9/10")
                .contentType(ContentType.BINARY).body(new byte[3]).post("/protected-objects/transfer").then().statusCode(400);
    }

    @Test
    void aFinishedTransferOfTheWrongSizeIsRefused() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        String transfer = files(agent, task, Map.of("path", "/short", "size", 5, "modified", 1)).get(0);
        transfer(agent, task, transfer, new byte[3], 0, 5).statusCode(200);
        // Only 3 of the 5 bytes arrived, so finishing with size 5 gets 400.
        finish(agent, task, transfer, 5).statusCode(400);
        finish(agent, task, "unknown", 0).statusCode(404);
        // The failed finish stored nothing, so the same metadata still needs a transfer.
        Api.as(agent, task).body(List.of(Map.of("path", "/short", "size", 5, "modified", 1))).post("/protected-objects/file/metadata")
                .then().body("[0].transferGuid", notNullValue());
    }

    @Test
    void aRangeDownloadReturnsExactlyThoseBytes() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        Map<String, Object> object = storeFile(agent, task, "/range.txt", FIRST, 1);

        // bytes=6-9 is inclusive and yields four bytes with 206 and Content-Range bytes 6-9/30,
        // whereas the end index of copyOfRange, 10, is exclusive.
        byte[] part = download(agent, task, object, "bytes=6-9").statusCode(206)
                .header("Content-Range", "bytes 6-9/" + FIRST.length).extract().asByteArray();
        assertArrayEquals(Arrays.copyOfRange(FIRST, 6, 10), part);
        // An open range from 20 returns the last 10 of the 30 bytes.
        assertArrayEquals(Arrays.copyOfRange(FIRST, 20, FIRST.length),
                download(agent, task, object, "bytes=20-").statusCode(206).extract().asByteArray());
        // A range that starts past the 30-byte end gives 416.
        download(agent, task, object, "bytes=100-200").statusCode(416);
    }

    @Test
    void childrenAreFilteredAndPagedByName() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/p"), null);
        // The directories are sent out of name order so that the sort is really tested.
        String parent = directories(agent, task, "/p", "/p/d2", "/p/d1").get(0);
        files(agent, task, Map.of("path", "/p/c", "size", 1, "modified", 1), Map.of("path", "/p/a", "size", 1, "modified", 1));
        String children = "/protected-objects/" + parent + "/children";

        // Children are sorted by name across files and directories together: a, c, d1, d2.
        Api.as(agent, task).get(children).then().statusCode(200).body("name", equalTo(List.of("a", "c", "d1", "d2")));
        Api.as(agent, task).queryParam("filterObjects", "DIRECTORIES").get(children).then().body("name", equalTo(List.of("d1", "d2")));
        Api.as(agent, task).queryParam("filterObjects", "FILES").get(children).then().body("name", equalTo(List.of("a", "c")));
        // Page numbers start at 0, so page 1 with size 3 holds only the fourth name, d2.
        Api.as(agent, task).queryParam("pageNumber", 1).queryParam("pageSize", 3).get(children).then().body("name", equalTo(List.of("d2")));
        Api.as(agent, task).get("/protected-objects/" + parent).then().statusCode(200).body("path", equalTo("/p"));
        // An unknown object guid gives 404.
        Api.as(Api.registerAgent(), task).get("/protected-objects/unknown").then().statusCode(404);
        // An unknown task guid in the header also gives 404.
        Api.as(agent, "unknown").get(children).then().statusCode(404);
    }

    @Test
    void anObjectRecordedBeforeItsDirectoryIsStillItsChild() {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/q"), null);
        // /q/d is declared before /q in the same call, yet /q lists it as its only child, so
        // parent links do not depend on declaration order.
        List<String> dirs = directories(agent, task, "/q/d", "/q");
        Api.as(agent, task).get("/protected-objects/" + dirs.get(1) + "/children").then().statusCode(200).body("guid", equalTo(List.of(dirs.get(0))));
    }

    @Test
    void deleteRemovesTheObjectsBelowAndTheirStoredFiles() throws InterruptedException {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/x"), null);
        List<String> dirs = directories(agent, task, "/x", "/x/y", "/z");
        Map<String, Object> file = storeFile(agent, task, "/x/y/f", SECOND, 1);
        Path stored = stagingDir.resolve((String) file.get("versionGuid"));
        assertTrue(Files.exists(stored));

        // Deleting /x also removes /x/y and /x/y/f and deletes the stored file from the staging
        // folder. /z, whose path lies outside /x, is left.
        Api.as(agent, task).delete("/protected-objects/" + dirs.get(0)).then().statusCode(204);

        assertFalse(Files.exists(stored));
        Api.as(agent, task).get("/protected-objects/" + file.get("guid")).then().statusCode(404);
        Api.as(agent, task).get("/protected-objects/" + dirs.get(1)).then().statusCode(404);
        Api.as(agent, task).get("/protected-objects/" + dirs.get(2)).then().statusCode(200);
        // The async delete returns a job guid, and the job must reach FINISHED before the object
        // is gone.
        String job = Api.as(agent, task).delete("/protected-objects/" + dirs.get(2) + "/async").then().statusCode(200).extract().path("guid");
        assertEquals("FINISHED", Api.awaitJob(agent, job));
        Api.as(agent, task).get("/protected-objects/" + dirs.get(2)).then().statusCode(404);
    }

    @Test
    void cancelledAndUnfinishedUploadsLoseTheirFiles() throws InterruptedException {
        Api.Agent agent = Api.registerAgent();
        String task = Api.runningTask(agent, "BACKUP", List.of("/"), null);
        List<String> transfers = files(agent, task, Map.of("path", "/c1", "size", 4, "modified", 1), Map.of("path", "/c2", "size", 4, "modified", 1));
        transfer(agent, task, transfers.get(0), new byte[2], 0, 4).statusCode(200);
        transfer(agent, task, transfers.get(1), new byte[2], 0, 4).statusCode(200);

        // Cancelling deletes the partial file at once, and later chunks for that transfer get 404.
        Api.as(agent, task).post("/protected-objects/cancel-upload/" + transfers.get(0)).then().statusCode(204);
        assertFalse(Files.exists(stagingDir.resolve(transfers.get(0))));
        transfer(agent, task, transfers.get(0), new byte[2], 2, 4).statusCode(404);
        // Failing the task returns a cleanup job. Once that job finishes, the other unfinished
        // upload's partial file is gone and finishing it gives 404.
        assertEquals("FINISHED", Api.awaitJob(agent, Api.setState(agent, task, "FAILED")));
        assertFalse(Files.exists(stagingDir.resolve(transfers.get(1))));
        finish(agent, task, transfers.get(1), 2).statusCode(404);
    }

    /** Backs up one file in one chunk and returns it as a protected object. */
    static Map<String, Object> storeFile(Api.Agent agent, String task, String path, byte[] content, long modified) {
        String transfer = files(agent, task, Map.of("path", path, "size", content.length, "modified", modified)).get(0);
        transfer(agent, task, transfer, content, 0, content.length).statusCode(200);
        finish(agent, task, transfer, content.length).statusCode(204);
        // Sending the same metadata again yields the object's guid, and the transfer guid is then
        // checked to equal the version guid.
        String guid = Api.as(agent, task).body(List.of(Map.of("path", path, "size", content.length, "modified", modified)))
                .post("/protected-objects/file/metadata").then().extract().path("[0].guid");
        return Api.as(agent, task).get("/protected-objects/" + guid).then().statusCode(200).body("versionGuid", equalTo(transfer))
                .extract().as(Map.class);
    }

    static List<String> directories(Api.Agent agent, String task, String... paths) {
        // Every directory is sent with modified 1, the value MetadataDatabaseTest expects back.
        return Api.as(agent, task).body(Arrays.stream(paths).map(path -> Map.of("path", path, "modified", 1)).toList())
                .post("/protected-objects/dir/metadata").then().statusCode(200).extract().path("guid");
    }

    @SafeVarargs
    public static List<String> files(Api.Agent agent, String task, Map<String, Object>... files) {
        // Returns the transfer guids in request order, with null for files that need no upload.
        return Api.as(agent, task).body(List.of(files)).post("/protected-objects/file/metadata").then().statusCode(200)
                .extract().path("transferGuid");
    }

    public static ValidatableResponse transfer(Api.Agent agent, String task, String transfer, byte[] chunk, long start, long total) {
        // The Content-Range end is inclusive, so a 4-byte chunk starting at 4 of 10 sends bytes
        // 4-7/10.
        return Api.as(agent, task).header("sbr-transfer-guid", transfer)
                .header("content-range", "bytes " + start + "-" + (start + chunk.length - 1) + "/" + total)
                .contentType(ContentType.BINARY).body(chunk).post("/protected-objects/transfer").then();
    }

    static ValidatableResponse finish(Api.Agent agent, String task, String transfer, long size) {
        return Api.as(agent, task).body(List.of(Map.of("transferGuid", transfer, "size", size)))
                .post("/protected-objects/transfer-finished").then();
    }

    private static ValidatableResponse download(Api.Agent agent, String task, Map<String, Object> object, String range) {
        var request = Api.as(agent, task);
        if (range != null) {
            // Without a range header the whole version is requested, which tests expect to answer
            // 200.
            request.header("range", range);
        }
        return request.get("/protected-objects/" + object.get("guid") + "/" + object.get("versionGuid") + "/transfer").then();
    }
}
