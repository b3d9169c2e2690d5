// Stand-in for the HTTP transport of the AWS S3 client (aws-android-sdk-s3 2.81.1), whose service
// cannot be reached from here. It is the narrowest seam of the client: give it to the
// AmazonS3Client(credentialsProvider, clientConfiguration, httpClient) constructor and every other
// part of the client (signing, request building, response parsing, MD5 check) runs for real.
// A PUT keeps the body in memory under its URI path and answers 200 with the body's MD5 as ETag,
// as S3 does; a GET gives back a kept body or 404; anything else answers 200 with no body.
package s3standin;

import com.amazonaws.http.HttpClient;
import com.amazonaws.http.HttpRequest;
import com.amazonaws.http.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class S3StandInHttpClient implements HttpClient {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** The bodies stored so far, by URI path ("/bucket/key" or "/key" for virtual-host style). */
    public Map<String, byte[]> objects() {
        return Collections.unmodifiableMap(objects);
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        String path = request.getUri().getPath();
        String method = request.getMethod();
        if ("PUT".equals(method)) {
            // A Content-MD5 header on the request is not compared with the body here, whereas S3
            // refuses a mismatch with BadDigest.
            byte[] body = readAll(request.getContent());
            // Objects are keyed by path alone, so in virtual-host style the bucket in the host
            // name is dropped and buckets share keys, unlike S3.
            objects.put(path, body);
            return HttpResponse.builder()
                    .statusCode(200)
                    .statusText("OK")
                    .header("ETag", "\"" + md5Hex(body) + "\"")
                    .content(new ByteArrayInputStream(new byte[0]))
                    .build();
        }
        if ("GET".equals(method)) {
            byte[] body = objects.get(path);
            if (body == null) {
                // S3 answers a missing key with an XML NoSuchKey error body; this 404 sends an
                // empty body.
                return HttpResponse.builder()
                        .statusCode(404)
                        .statusText("Not Found")
                        .content(new ByteArrayInputStream(new byte[0]))
                        .build();
            }
            return HttpResponse.builder()
                    .statusCode(200)
                    .statusText("OK")
                    .header("Content-Length", String.valueOf(body.length))
                    .content(new ByteArrayInputStream(body))
                    .build();
        }
        return HttpResponse.builder()
                .statusCode(200)
                .statusText("OK")
                .content(new ByteArrayInputStream(new byte[0]))
                .build();
    }

    @Override
    public void shutdown() {
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] body) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
