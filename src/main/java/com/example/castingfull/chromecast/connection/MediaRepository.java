/*
 * Reads image and video entries from the external MediaStore through the context's content
 * resolver and turns them into folder lists (MediaBucket) and per-folder item lists (MediaDevice).
 * Every query sorts by date_added ascending, and each cursor is walked from its last row back to
 * its first, so results come out newest first. Column names come from lazily computed
 * MediaColumnName values. Folder scans deduplicate by bucket id and item scans by file path. Scans
 * skip files that no longer exist on disk, and video scans also drop .mkv files. The per-folder
 * scans can push partial lists to a caller-supplied AllMediaFragmentVideo while they run, paced by
 * the shared count field.
 */
package com.example.castingfull.chromecast.connection;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.example.castingfull.chromecast.model.MediaBucket;
import com.example.castingfull.chromecast.model.MediaDevice;
import com.example.castingfull.chromecast.castfiletyp.ImageTyps;
import com.example.castingfull.chromecast.ui.vms.AllFolderViewModel;
import com.example.castingfull.chromecast.ui.vms.AllMediaFragmentVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MediaRepository {

    private static final String TAG = "C4007b";
    private boolean isTemp;

    /**
     * Source of the content resolver that every query in this class goes through.
     */
    public final Context context;

    /**
     * Each column name is a Kotlin lazy over a MediaColumnName function, computed on the first
     * getValue() and reused afterwards. Image and video fields go through separate constants even
     * where they resolve to the same MediaStore string.
     */
    public final Lazy<String> imageBucketIdColumn = LazyKt.lazy(MediaColumnName.BUCKET_ID_IMAGE);

    public final Lazy<String> imageBucketNameColumn = LazyKt.lazy(MediaColumnName.BUCKET_NAME_IMAGE);

    public final Lazy<String> imageDataColumn = LazyKt.lazy(MediaColumnName.DATA_IMAGE);

    public final Lazy<String> imageDisplayNameColumn = LazyKt.lazy(MediaColumnName.DISPLAY_NAME_IMAGE);

    public final Lazy<String> videoBucketIdColumn = LazyKt.lazy(MediaColumnName.BUCKET_ID_VIDEO);

    public final Lazy<String> videoBucketNameColumn = LazyKt.lazy(MediaColumnName.BUCKET_NAME_VIDEO);

    public final Lazy<String> videoDataColumn = LazyKt.lazy(MediaColumnName.DATA_VIDEO);

    public final Lazy<String> videoDisplayNameColumn = LazyKt.lazy(MediaColumnName.DISPLAY_NAME_VIDEO);

    public final Lazy<String> videoDurationColumn = LazyKt.lazy(MediaColumnName.DURATION_VIDEO);

    public final Lazy<String> videoSizeColumn = LazyKt.lazy(MediaColumnName.SIZE_VIDEO);
    /**
     * Batch counter for partial publishing, shared by getImageByFolder and getVideoByFolder. It
     * starts at 1, only increases and is never reset, so a later scan on the same instance
     * continues from the value the previous scan left.
     */
    private int count = 1;

    public MediaRepository(Context context) {

        this.context = context;
    }

    /**
     * Lists the images in one bucket, newest first, keeping only distinct paths whose file exists
     * and is larger than 10 bytes. When fragment is non-null, snapshots of the growing list are
     * posted during the scan, and the full list is returned at the end. A null cursor yields an
     * empty list.
     */
    public final ArrayList<MediaDevice> getImageByFolder(String bucketId, AllMediaFragmentVideo fragment) {

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{this.getImageDataColumn(), this.imageDisplayNameColumn.getValue()};
        String selection = this.getImageBucketIdColumn() + " =?";
        String[] selectionArgs = new String[]{bucketId};
        // Sorting ascending by date_added and then reading from the last row backwards is what
        // puts the output in newest-first order.
        Cursor cursor = this.context.getContentResolver().query(uri, projection, selection, selectionArgs, "date_added");

        ArrayList devices = new ArrayList();
        // Paths already handled, so a file listed in several rows appears at most once.
        HashSet seen = new HashSet();

        if (cursor != null) {

            // On an empty cursor moveToLast fails and leaves the position before the first row, so
            // the loop below does not run and an empty list is returned.
            cursor.moveToLast();
            cursor.moveToLast();

            // moveToPrevious from row 0 moves before the first row, which ends the loop after each
            // row has been visited once.
            while (cursor.isBeforeFirst() == false) {

                String path = cursor.getString(cursor.getColumnIndex(this.getImageDataColumn()));

                // Null and repeated paths are skipped. A path is marked seen before the file
                // check, so a later row with the same path is not tried again even if this one was
                // rejected.
                if (path == null || seen.contains(path)) {} else {
                    seen.add(path);

                    path = cursor.getString(cursor.getColumnIndex(this.getImageDataColumn()));
                    File file = new File(path);

                    // Files of 10 bytes or fewer, and entries whose file has been deleted since it
                    // was indexed, are left out.
                    if (file.exists() && file.length() > 10L) {
                        String displayName = cursor.getString(cursor.getColumnIndex(this.imageDisplayNameColumn.getValue()));
                        devices.add(new MediaDevice(displayName, path, path, null, null, ImageTyps.IMAGE, "phonestorage"));

                        if (fragment != null) {

                            // Publish partial results in batches of 20 while scanning
                            if (devices.size() > this.count * 20) {

                                // Trace from count = 1: at 21 items a copy is posted together with
                                // the empty flag, and count becomes 2. At 41 items another copy is
                                // posted and loading is set to false, and count becomes 3. From 61
                                // items on, only count grows and nothing more is posted.
                                if (this.count < 3) {
                                    // Posting a copy keeps later additions to devices out of the
                                    // list the observer receives.
                                    fragment.mListMediaDevice.postValue(new ArrayList(devices));
                                }

                                // This branch runs only once the list holds more than 20 items, so
                                // the empty flag posted while count is 1 is always false.
                                if (this.count == 2) {
                                    fragment.isLoading.postValue(false);
                                } else if (this.count == 1) {
                                    fragment.IsAllFolderEmpty.postValue(devices.isEmpty());
                                }
                                this.count++;
                            }
                        }
                    }
                }

                cursor.moveToPrevious();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.e("TAG", "mo34289b: " + devices.size());

        return devices;
    }

    /**
     * Builds one MediaBucket per image folder, ordered by each folder's newest image. The first
     * row met for a bucket id, which is its newest image, supplies the folder name and cover path.
     * If that file is missing, the bucket id stays seen and the folder is left out. Each kept
     * folder costs a second query, and its count is the raw row count, so it includes rows whose
     * files no longer exist.
     */
    public final ArrayList<MediaBucket> getImageList() {

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection =
                new String[] {
                        this.getImageBucketIdColumn(), this.imageBucketNameColumn.getValue(), this.getImageDataColumn()
                };

        Cursor cursor =
                this.context.getContentResolver().query(uri, projection, null, null, "date_added");

        ArrayList<MediaBucket> buckets = new ArrayList<>();
        // Bucket ids already handled, so only the first and newest row of each folder is used.
        HashSet seen = new HashSet();
        Log.e("TAG", "mo34288a: getCount " + cursor.getCount());

        cursor.moveToLast();
        cursor.moveToLast();

        while (cursor.isBeforeFirst() == false) {

            String bucketId = cursor.getString(cursor.getColumnIndex(this.getImageBucketIdColumn()));
            if (bucketId != null && !seen.contains(bucketId)) {
                seen.add(bucketId);

                String path = cursor.getString(cursor.getColumnIndex(this.getImageDataColumn()));

                if (new File(path).exists()) {
                    String bucketName = cursor.getString(cursor.getColumnIndex(this.imageBucketNameColumn
                            .getValue()));
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    String[] selectionArgs = new String[] {bucketId};
                    String selection = this.getImageBucketIdColumn() + " =?";

                    // A null projection requests every column, but only the row count of this
                    // per-bucket query is read.
                    Cursor bucketCursor =
                            this.context
                                    .getContentResolver()
                                    .query(uri, null, selection, selectionArgs, "date_added");

                    Log.e("TAG", "mo34288a:cursor1.getCount()  " + bucketCursor.getCount());

                    int itemCount;

                    // Both conditions amount to a positive count, and anything else gives 0. The
                    // cursor is closed in either branch before the bucket is built.
                    if (bucketCursor.getCount() != 0 && bucketCursor.getCount() > 0) {
                        itemCount = bucketCursor.getCount();
                        bucketCursor.close();
                    } else {
                        bucketCursor.close();
                        itemCount = 0;
                    }
                    Log.e("C4007b", "getImageList: ghcghcvhcvcvcb    ");
                    MediaBucket bucket =
                            new MediaBucket(
                                    bucketId,
                                    bucketName,
                                    path,
                                    Integer.valueOf(itemCount),
                                    ImageTyps.IMAGE);
                    buckets.add(bucket);
                }
            }

            cursor.moveToPrevious();
        }

        cursor.close();
        return buckets;
    }

    /**
     * Same scan and result as getImageList, except that a null per-bucket cursor is treated as an
     * empty folder instead of being dereferenced.
     */
    public final ArrayList<MediaBucket> getImageListTemp(AllFolderViewModel model) {

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection =
                new String[]{
                        this.getImageBucketIdColumn(), this.imageBucketNameColumn.getValue(), this.getImageDataColumn()
                };

        Cursor cursor =
                this.context.getContentResolver().query(uri, projection, null, null, "date_added");

        ArrayList<MediaBucket> buckets = new ArrayList<>();
        HashSet seen = new HashSet();
        Log.e("TAG", "mo34288a: getCount " + cursor.getCount());

        cursor.moveToLast();
        cursor.moveToLast();

        while (cursor.isBeforeFirst() == false) {

            String bucketId = cursor.getString(cursor.getColumnIndex(this.getImageBucketIdColumn()));

            if (bucketId != null && !seen.contains(bucketId)) {
                seen.add(bucketId);

                String path = cursor.getString(cursor.getColumnIndex(this.getImageDataColumn()));

                if (new File(path).exists()) {
                    String bucketName = cursor.getString(cursor.getColumnIndex(this.imageBucketNameColumn
                            .getValue()));
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    String[] selectionArgs = new String[]{bucketId};
                    String selection = this.getImageBucketIdColumn() + " =?";

                    Cursor bucketCursor =
                            this.context
                                    .getContentResolver()
                                    .query(uri, null, selection, selectionArgs, "date_added");

                    int itemCount;

                    // A null cursor gives 0 through the conditional, and the short-circuit keeps
                    // getCount from being called on it.
                    if ((bucketCursor != null ? bucketCursor.getCount() : 0) != 0 && bucketCursor.getCount() > 0) {
                        itemCount = bucketCursor.getCount();
                        bucketCursor.close();
                    } else {
                        if (bucketCursor != null) {
                            bucketCursor.close();
                        }
                        itemCount = 0;
                    }
                    MediaBucket bucket =
                            new MediaBucket(
                                    bucketId,
                                    bucketName,
                                    path,
                                    Integer.valueOf(itemCount),
                                    ImageTyps.IMAGE);
                    buckets.add(bucket);
                }
            }
            cursor.moveToPrevious();
        }
        cursor.close();
        return buckets;
    }

    /**
     * Lists the videos in one bucket, newest first, as MediaDevice entries that carry display
     * name, duration and size as strings. Rows are skipped when the path ends in .mkv, repeats an
     * earlier path, or points to a missing file. Partial lists are posted to fragment with the
     * same batching and the same count field as getImageByFolder.
     */
    public final ArrayList<MediaDevice> getVideoByFolder(String bucketId, AllMediaFragmentVideo fragment) {

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection =
                new String[]{this.getVideoDataColumn(), this.videoDisplayNameColumn.getValue(), this.videoDurationColumn.getValue(), this.videoSizeColumn.getValue()};
        String selection = this.getVideoBucketIdColumn() + " =?";
        String[] selectionArgs = new String[]{bucketId};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, selection, selectionArgs, "date_added");
        ArrayList devices = new ArrayList();

        HashSet seen = new HashSet();

        if (cursor != null) {
            cursor.moveToLast();
            cursor.moveToLast();

            while (cursor.isBeforeFirst() == false) {

                // Once the current thread is interrupted, the remaining rows are still stepped
                // over but nothing more is added, so the method returns what it has collected so
                // far.
                if (!Thread.currentThread().isInterrupted()) {

                    String path = cursor.getString(cursor.getColumnIndex(this.getVideoDataColumn()));
                    Log.e("C4007b", "getVideoByFolder: " + path);

                    if (path.endsWith(".mkv") || seen.contains(path)) {
                    }
                    else {

                        path = cursor.getString(cursor.getColumnIndex(this.getVideoDataColumn()));

                        File file = new File(path);

                        // The .mkv test is repeated here on the File's absolute path after the
                        // raw-path test above.
                        if (file.exists() && file.getAbsolutePath().endsWith(".mkv") == false) {
                            String displayName = cursor.getString(cursor.getColumnIndex(this.videoDisplayNameColumn.getValue()));
                            String duration = cursor.getString(cursor.getColumnIndex(this.videoDurationColumn.getValue()));
                            String size = cursor.getString(cursor.getColumnIndex(this.videoSizeColumn.getValue()));
                            MediaDevice device = new MediaDevice(displayName, path, path, duration, size, ImageTyps.VIDEO, "phonestorage");

                            devices.add(device);
                            // Here a path is recorded only once its entry has been added, whereas
                            // getImageByFolder records it before checking the file.
                            seen.add(path);

                            // This branch reads and advances the same count field as
                            // getImageByFolder, so an earlier image scan on this instance shifts
                            // the points at which video batches are posted.
                            if (fragment != null) {
                                // Publish partial results in batches of 20 while scanning
                                if (devices.size() > this.count * 20) {
                                    if (this.count < 3) {
                                        fragment.mListMediaDevice.postValue(new ArrayList(devices));
                                    }

                                    if (this.count == 2) {
                                        fragment.isLoading.postValue(false);
                                    } else if (this.count == 1) {
                                        fragment.IsAllFolderEmpty.postValue(devices.isEmpty());
                                    }

                                    this.count++;
                                }
                            }

                        }
                    }
                }
                cursor.moveToPrevious();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.e("TAG", "getVideoByFolder: size ---> " + devices.size());

        return devices;
    }

    /**
     * Same filtering and ordering as getVideoByFolder, but it never posts partial results and
     * never touches count. getVideoList uses it to count a bucket's playable videos and to find
     * the newest one.
     */
    public final ArrayList<MediaDevice> getVideoByFolderTemp(String bucketId) {

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection =
                new String[]{this.getVideoDataColumn(), this.videoDisplayNameColumn.getValue(), this.videoDurationColumn.getValue(), this.videoSizeColumn.getValue()};
        String selection = this.getVideoBucketIdColumn() + " =?";
        String[] selectionArgs = new String[]{bucketId};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, selection, selectionArgs, "date_added");
        ArrayList devices = new ArrayList();

        HashSet seen = new HashSet();

        if (cursor != null) {
            cursor.moveToLast();
            cursor.moveToLast();

            while (cursor.isBeforeFirst() == false) {

                if (!Thread.currentThread().isInterrupted()) {

                    String path = cursor.getString(cursor.getColumnIndex(this.getVideoDataColumn()));
                    Log.e("C4007b", "getVideoByFolder: " + path);

                    if (path.endsWith(".mkv") || seen.contains(path)) {
                    }
                    else {

                        path = cursor.getString(cursor.getColumnIndex(this.getVideoDataColumn()));

                        File file = new File(path);

                        if (file.exists() && file.getAbsolutePath().endsWith(".mkv") == false) {
                            String displayName = cursor.getString(cursor.getColumnIndex(this.videoDisplayNameColumn.getValue()));
                            String duration = cursor.getString(cursor.getColumnIndex(this.videoDurationColumn.getValue()));
                            String size = cursor.getString(cursor.getColumnIndex(this.videoSizeColumn.getValue()));
                            MediaDevice device = new MediaDevice(displayName, path, path, duration, size, ImageTyps.VIDEO, "phonestorage");
                            devices.add(device);
                            seen.add(path);
                        }
                    }
                }
                cursor.moveToPrevious();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.e("TAG", "getVideoByFolder: size ---> " + devices.size());

        return devices;
    }

    /**
     * Builds one MediaBucket per video folder, ordered by each folder's newest video row. A folder
     * is kept only when the file of its newest row exists and is not .mkv, and the bucket query
     * returns rows. Its count is the filtered size from getVideoByFolderTemp, and its cover is the
     * newest video that passes that filter. Once the thread is interrupted, rows are stepped over
     * without processing.
     */
    public final ArrayList<MediaBucket> getVideoList() {

        Log.e("TAG", "mo34288a: do in bg C4007b for video ");

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection =
                new String[]{this.getVideoBucketIdColumn(), this.videoBucketNameColumn.getValue(), this.getVideoDataColumn()};
        Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, "date_added");
        ArrayList<MediaBucket> buckets = new ArrayList<>();

        HashSet seen = new HashSet();

        if (cursor != null) {
            cursor.moveToLast();
            cursor.moveToLast();

            while (cursor.isBeforeFirst() == false) {

                if (!Thread.currentThread().isInterrupted()) {

                    String bucketId = cursor.getString(cursor.getColumnIndex(this.getVideoBucketIdColumn()));

                    if (bucketId != null) {

                        // A bucket id is processed only the first time it is met, and later rows
                        // of the same folder are skipped.
                        if (bucketId.endsWith(".mkv") || seen.contains(bucketId)) {
                        }
                        else {
                            // Recorded before the file checks, so if the newest row's file is
                            // missing or is .mkv, the whole folder is dropped rather than falling
                            // back to an older row.
                            seen.add(bucketId);

                            String path = cursor.getString(cursor.getColumnIndex(this.getVideoDataColumn()));

                            Log.e("C4007b", "getVideoList:r13 ==>  " + path);

                            File file = new File(path);

                            Log.e("C4007b", "getVideoList: getAbsolutePath => " + file.getAbsolutePath());

                            if (file.exists() && file.getAbsolutePath().endsWith(".mkv") == false) {
                                String bucketName = cursor.getString(cursor.getColumnIndex(this.videoBucketNameColumn.getValue()));
                                ContentResolver resolver = this.context.getContentResolver();
                                Uri bucketUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                String[] selectionArgs = new String[]{bucketId};
                                String selection = this.getVideoBucketIdColumn() + " =?";
                                // This query, with every column, only decides whether the bucket
                                // has any rows at all.
                                Cursor bucketCursor = resolver.query(bucketUri, null, selection, selectionArgs, "date_added");
                                int itemCount;

                                // Labeled block: the success path adds the bucket and breaks out,
                                // which skips the fallback that closes the cursor and sets the
                                // count to 0.
                                bucketFound:
                                {
                                    if ((bucketCursor != null ? bucketCursor.getCount() : 0) != 0) {
                                        if (bucketCursor != null && bucketCursor.getCount() > 0) {

                                            Log.e("C4007b", "getVideoList:cursor1.getCount() ==> " + bucketCursor.getCount());

                                            // Counts with the filtered scan, so .mkv files,
                                            // missing files and duplicate paths are excluded. For
                                            // example, a bucket with 5 rows of which 2 are .mkv
                                            // gets itemCount 3.
                                            itemCount = this.getVideoByFolderTemp(cursor.getString(cursor.getColumnIndex(this.getVideoBucketIdColumn()))).size();

                                            // Use the newest video of the bucket as its thumbnail
                                            if (itemCount > 0) {

                                                // Runs the filtered scan a second time. Its first
                                                // element is the newest because that scan walks
                                                // backwards from the latest date_added.
                                                path = this.getVideoByFolderTemp(cursor.getString(cursor.getColumnIndex(this.getVideoBucketIdColumn()))).get(0).getThumbnailPath();

                                            }

                                            Log.e("C4007b", "cursor1 C4008a initialCount ==> " + itemCount);

                                            // If the filtered scan came back empty, the bucket is
                                            // still added and the cover stays the path read from
                                            // the outer row.
                                            MediaBucket bucket = new MediaBucket(bucketId, bucketName, path, Integer.valueOf(itemCount), ImageTyps.VIDEO);
                                            buckets.add(bucket);
                                            bucketCursor.close();
                                            break bucketFound;
                                        }
                                    }
                                    if (bucketCursor != null) {
                                        bucketCursor.close();
                                    }
                                    // Reached only when the bucket query returned null or no rows,
                                    // and in that case the folder is not added.
                                    itemCount = 0;
                                }

                                Log.e("C4007b", "getVideoList:initialCount ==> " + itemCount);
                            }
                        }

                    }
                }
                cursor.moveToPrevious();
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return buckets;
    }

    /**
     * Each of these getters unwraps a lazy column name, resolving it on the first call.
     */
    public final String getImageBucketIdColumn() {
        return this.imageBucketIdColumn.getValue();
    }

    public final String getImageDataColumn() {
        return this.imageDataColumn.getValue();
    }

    public final String getVideoBucketIdColumn() {
        return this.videoBucketIdColumn.getValue();
    }

    public final String getVideoDataColumn() {
        return this.videoDataColumn.getValue();
    }

    /**
     * Supplies one MediaStore column name per constant, chosen by columnIndex when a lazy field
     * first asks for it.
     */
    public static final class MediaColumnName implements Function0<String> {

        public static final MediaColumnName BUCKET_ID_IMAGE = new MediaColumnName(0);
        public static final MediaColumnName BUCKET_NAME_IMAGE = new MediaColumnName(1);
        public static final MediaColumnName DISPLAY_NAME_IMAGE = new MediaColumnName(2);
        public static final MediaColumnName DATA_IMAGE = new MediaColumnName(3);
        public static final MediaColumnName BUCKET_ID_VIDEO = new MediaColumnName(4);
        public static final MediaColumnName BUCKET_NAME_VIDEO = new MediaColumnName(5);
        public static final MediaColumnName DURATION_VIDEO = new MediaColumnName(6);
        public static final MediaColumnName DISPLAY_NAME_VIDEO = new MediaColumnName(7);
        public static final MediaColumnName DATA_VIDEO = new MediaColumnName(8);
        public static final MediaColumnName SIZE_VIDEO = new MediaColumnName(9);
        /**
         * Selector read by invoke; the constants above use the values 0 to 9.
         */
        public final int columnIndex;

        public MediaColumnName(int columnIndex) {
            this.columnIndex = columnIndex;
        }

        @Override
        public final String invoke() {
            // Indexes 0 to 3 are image columns and 4 to 9 are video columns. Several pairs share a
            // string, for example 0 and 4 both give bucket_id, and 3 and 8 both give _data.
            switch (columnIndex) {
                case 0:
                    return "bucket_id";
                case 1:
                    return "bucket_display_name";
                case 2:
                    return "_display_name";
                case 3:
                    return "_data";
                case 4:
                    return "bucket_id";
                case 5:
                    return "bucket_display_name";
                case 6:
                    return "duration";
                case 7:
                    return "_display_name";
                case 8:
                    return "_data";
                case 9:
                    return "_size";
                // Any index outside 0 to 9 throws a NullPointerException, because throw null
                // raises one in Java.
                default:
                    throw null;
            }
        }
    }
}
