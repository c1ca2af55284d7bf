// Stand-in for YouTubeExtractor (at.huber.youtubeExtractor), which is not served: one stream of a
// watch page, only what YTFragment calls.
package at.huber.youtubeExtractor;

public class YtFile {
    private final int itag;
    private final String url;

    YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
