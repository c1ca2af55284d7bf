// Stand-in for YouTubeExtractor (at.huber.youtubeExtractor), which is not served: a watch page's
// video details, only what YTFragment calls.
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String videoId;
    private final String title;
    private final String thumbUrl;

    VideoMeta(String videoId, String title, String thumbUrl) {
        this.videoId = videoId;
        this.title = title;
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public String toString() {
        return "VideoMeta{videoId=" + videoId + ", title=" + title + "}";
    }
}
