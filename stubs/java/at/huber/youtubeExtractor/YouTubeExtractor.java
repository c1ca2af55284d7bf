// Stand-in for YouTubeExtractor (at.huber.youtubeExtractor), which is not served: only what
// YTFragment calls. extract(url) fetches the watch page of the url's video id from the host set
// in the system property "youtubeExtractor.host" (default http://127.0.0.1:8089, this machine),
// reads the streams (itag -> url) and the video details from the page's ytInitialPlayerResponse
// JSON, and reports them on the main thread (null, null when that fails).
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class YouTubeExtractor {
    public static final String HOST_PROPERTY = "youtubeExtractor.host";
    private static final String PLAYER_RESPONSE = "ytInitialPlayerResponse";

    /**
     * The context is ignored in this stub.
     */
    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink) {
        String videoId = Uri.parse(youtubeLink).getQueryParameter("v");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SparseArray<YtFile> files = null;
            VideoMeta meta = null;
            try {
                String host = System.getProperty(HOST_PROPERTY, "http://127.0.0.1:8089");
                String page = fetch(host + "/watch?v=" + Uri.encode(videoId));
                int start = page.indexOf('{', page.indexOf(PLAYER_RESPONSE));
                JSONObject response = (JSONObject) new JSONTokener(page.substring(start)).nextValue();
                files = new SparseArray<>();
                JSONObject streaming = response.getJSONObject("streamingData");
                addStreams(files, streaming.optJSONArray("formats"));
                addStreams(files, streaming.optJSONArray("adaptiveFormats"));
                JSONObject details = response.getJSONObject("videoDetails");
                JSONArray thumbs = details.optJSONObject("thumbnail") == null ? null
                        : details.getJSONObject("thumbnail").optJSONArray("thumbnails");
                String thumbUrl = thumbs == null || thumbs.length() == 0 ? null
                        : thumbs.getJSONObject(thumbs.length() - 1).optString("url", null);
                meta = new VideoMeta(details.optString("videoId", videoId), details.optString("title"), thumbUrl);
            } catch (Exception e) {
                files = null;
                meta = null;
            }
            SparseArray<YtFile> result = files;
            VideoMeta resultMeta = meta;
            main.post(() -> onExtractionComplete(result, resultMeta));
        }, "YouTubeExtractor").start();
    }

    private static void addStreams(SparseArray<YtFile> files, JSONArray formats) throws Exception {
        if (formats == null) {
            return;
        }
        for (int i = 0; i < formats.length(); i++) {
            JSONObject format = formats.getJSONObject(i);
            String url = format.optString("url", null);
            // Streams without a plain "url" field, such as those that carry a signature cipher,
            // are dropped here. The library itself deciphers such streams.
            if (url != null) {
                int itag = format.getInt("itag");
                files.put(itag, new YtFile(itag, url));
            }
        }
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
