/*
 * Embedded NanoHTTPD server that answers every request, whatever its URI, with the single local
 * file named by the static filePath. The static imageType picks the MIME type. serve parses
 * PUT/POST bodies and then calls serve1, which picks the MIME type and hands off to serveFile.
 * serveFile replies with the whole file (200), a byte range (206), 304 on a matching ETag, 416 for
 * a start past the end, or 403 on read failure. Both static fields are shared by all instances and
 * must be set before requests arrive.
 */
package com.example.castingfull.chromecast.streaming;

import android.util.Log;

import com.example.castingfull.chromecast.castfiletyp.ImageTyps;
import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class NanoHttpServer extends NanoHTTPD {
    /**
     * Read on every request by serve1 to build the File to serve.
     */
    public static String filePath;
    public static ImageTyps imageType = ImageTyps.IMAGE;

    public NanoHttpServer(){
        // With no arguments, the server listens on port 8086.
        this(8086);
    }

    public NanoHttpServer(int port) {
        super(port);
    }

    public NanoHttpServer(String host,int port) {
        super(host,port);
    }

    /**
     * Text response of known length that advertises Accept-Ranges so clients know byte ranges are
     * supported.
     */
    public static final Response createResponse(Response.IStatus status, String mimeType, String message) {
        Response response = newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }


    /**
     * Chunked variant for a stream whose length is not known in advance.
     */
    private static Response createResponse(Response.Status status, String mimeType, InputStream message) {
        Response response = NanoHTTPD.newChunkedResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    public final Response serveFile(Map<String, String> header, File file, String mime) {
        Response res;
        Log.e("TAG", "mime: " + mime);
        try {
            // Calculate etag
            String etag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + "" + file.length()).hashCode());
            // Header names are looked up in lower case.
            String range = header.get("range");

            long start = 0, end = -1;
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    int minus = range.indexOf('-');
                    try {
                        // minus must be past index 0: "bytes=-500" parses nothing and stays start
                        // 0, end -1. With "bytes=100-", start is set to 100 before parsing the
                        // empty end throws, so end stays -1.
                        if (minus > 0) {
                            start = Long.parseLong(range.substring(0, minus));
                            end = Long.parseLong(range.substring(minus + 1));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            // Change return code and add Content-Range header when skipping is requested
            long fileLen = file.length();
            if (range != null && start >= 0) {
                // A start at or past the file length cannot be served, so the reply is 416 with an
                // empty body.
                if (start >= fileLen) {
                    Log.e("TAG", "serve: 123");
                    res = createResponse(Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                    res.addHeader("ETag", etag);
                } else {
                    // An open or oversized end is clamped; for a 1000-byte file, "bytes=200-"
                    // gives end 999, newLen 800 and Content-Range "bytes 200-999/1000".
                    if (end < 0 || end >= fileLen) {
                        end = fileLen - 1;
                    }
                    long newLen = end - start + 1;
                    if (newLen < 0) {
                        newLen = 0;
                    }

                    final long dataLen = newLen;
                    // The stream reports dataLen from available() and is advanced by start bytes
                    // before the response reads from it.
                    FileInputStream fis = new FixedLengthFileInputStream(file, dataLen);
                    fis.skip(start);

                    res = NanoHTTPD.newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, fis, dataLen);
                    res.addHeader("Content-Length", "" + dataLen);
                    res.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
                    res.addHeader("ETag", etag);
                    Log.d("Server", "serveFile --1--: Start:" + start + " End:" + end);
                }
            } else {

                // Without a Range header, a matching If-None-Match returns 304 with no body
                // instead of resending the file.
                if (etag.equals(header.get("if-none-match"))) {
                    res = createResponse(Response.Status.NOT_MODIFIED, mime, "");
                    Log.d("Server", "serveFile --2--: Start:" + start + " End:" + end);
                } else {
                    FileInputStream fis = new FileInputStream(file);
                    res = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mime, fis, file.length());
                    res.addHeader("Content-Length", "" + fileLen);

                    res.addHeader("ETag", etag);
                    Log.d("Server", "serveFile --3--: Start:" + start + " End:" + end);
                }

            }
        } catch (IOException ioe) {
            // Any IOException while opening or skipping the file becomes a 403 text reply.
            res = createResponse(Response.Status.FORBIDDEN, "text/plain", "Forbidden: Reading file failed");
            Log.e("TAG", "serve:catch data called   ");
        }
        return res;
    }


    @Override
    public Response serve(IHTTPSession session) {


        Log.e("TAG", "serve: =--=-=-=-=-=-=-=-=-=-==--==-=--=-=-============================== ");
        Map<String, String> files = new HashMap<>();
        Method method = session.getMethod();
        // Only PUT and POST carry bodies to parse; an IOException gives 500, and a
        // ResponseException keeps its own status.
        if (Method.PUT.equals(method) || Method.POST.equals(method)) {
            try {
                session.parseBody(files);
            } catch (IOException ioe) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "SERVER INTERNAL ERROR: IOException: " + ioe.getMessage());
            } catch (ResponseException re) {
                return newFixedLengthResponse(re.getStatus(), "text/plain", re.getMessage());
            }
        }

        Map<String, String> parms = session.getParms();
        // The raw query string is stored under a special key; serve1 then answers from filePath
        // whatever the URI.
        parms.put("NanoHttpd.QUERY_STRING", session.getQueryParameterString());
        return serve1(session.getUri(), method, session.getHeaders(), parms, files);
    }


    public Response serve1(String uri, Method method, Map<String, String> headers, Map<String, String> parms, Map<String, String> files) {
        String mime = "";
        // IMAGE, VIDEO and AUDIO map to a MIME type; any other value throws a RuntimeException out
        // of serve.
        if (imageType == ImageTyps.IMAGE) {
            mime = "image/jpeg";
        } else if (imageType == ImageTyps.VIDEO) {
            mime = "video/mp4";
        } else if (imageType == ImageTyps.AUDIO) {
            mime = "audio/mp3";
        } else {
            throw new RuntimeException();
        }


        var res = serveFile(headers, new File(filePath), mime);
        return res;

    }
}
