/*
 * Resolves a content, file or storage-document Uri to a filesystem path string, or returns null
 * when no path can be found. getPath branches on whether the Uri is a document Uri and on its
 * authority. It turns downloads and media documents into queries against the downloads or
 * MediaStore content tables, and turns primary external-storage ids into a path under the external
 * storage directory. Every content lookup goes through getDataColumn, which reads the _data column
 * of the first matching row.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class PathUtils {
    /**
     * Returns _data from the first row of the query, or null when the provider returns no cursor
     * or no rows. The cursor is closed on every exit path. If getColumnIndexOrThrow or getString
     * throws, the cursor is closed first and the exception is then rethrown.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    String data = query.getString(query.getColumnIndexOrThrow("_data"));
                    query.close();
                    return data;
                }
            } catch (Throwable e) {
                if (query != null) {
                    query.close();
                }
                throw e;
            }
        }
        if (query != null) {
            query.close();
        }
        return null;
    }

    @TargetApi(19)
    public static String getPath(Context context, Uri uri) {
        Uri contentUri;
        // hasKitKat always returns true, so only isDocumentUri decides this branch; plain content
        // and file Uris take it.
        if (!PlatformSData.hasKitKat() || !DocumentsContract.isDocumentUri(context, uri)) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if (isDownloadsDocument(uri)) {
            // The document id is parsed as a numeric row id. An id that is not a plain number
            // cannot be resolved here and yields null.
            try {
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (isMediaDocument(uri)) {
                // Media ids have the form type:rowid. For example, image:42 selects the Images
                // table and queries _id=? with 42.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // Types other than image, video and audio cannot be mapped to a MediaStore
                    // table.
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
            if (isExternalStorageDocument(uri)) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume is resolved: primary:DCIM/a.jpg becomes the external
                // storage directory followed by /DCIM/a.jpg. Ids for any other volume fall through
                // to null.
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            }
            return null;
        }
    }

    /**
     * Each of these three checks compares the authority exactly, so a Uri with a null authority
     * gives false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
