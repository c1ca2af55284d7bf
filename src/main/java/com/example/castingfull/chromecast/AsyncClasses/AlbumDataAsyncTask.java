/*
 * Loads albums from the device's external audio store on a background thread and hands the list to
 * a callback when done. doInBackground queries three columns, builds one Album per row with
 * duplicate ids dropped, and returns the list. AsyncTask then passes that list to onPostExecute,
 * which calls the function given at construction.
 */
package com.example.castingfull.chromecast.AsyncClasses;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore.Audio.Albums;
import android.util.Log;

import com.example.castingfull.chromecast.connection.MediaStoreColumns;
import com.example.castingfull.chromecast.model.Album;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumDataAsyncTask extends AsyncTask {
    public final MediaStoreColumns repository;
    public final Context mContext;

    public final Function1<ArrayList<Album>, Unit> listAlbumFunction;

    public AlbumDataAsyncTask(Context mContext, Function1<? super ArrayList<Album>, Unit> listAlbumFunction) {
        this.mContext = mContext;
        this.listAlbumFunction = (Function1<ArrayList<Album>, Unit>) listAlbumFunction;
        // The column helper is built from the same context, and doInBackground queries through the
        // helper's own context field.
        repository = new MediaStoreColumns(mContext);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;

        Cursor cursor;
        String sortOrder;
        MediaStoreColumns repository = this.repository;
        Context context = repository.context;
        Uri uri = Albums.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                (String) repository.audioIdColumn.getValue(),
                (String) this.repository.audioAlbumColumn.getValue(),
                (String) this.repository.audioArtistColumn.getValue()
        };
        sortOrder = Albums.DEFAULT_SORT_ORDER;
        // With no selection or arguments, every album row is returned in the store's default album
        // order; a null cursor leads to an empty list.
        cursor = context.getContentResolver().query(uri, projection, (String) null,
                (String[]) null, sortOrder);


        ArrayList audios = new ArrayList<>();
        HashSet audioList = new HashSet();
        Cursor c = cursor;
        if (c != null) {
            // Rows are read from last to first, so the list comes out in reverse of the sort
            // order; an empty cursor skips the loop but is still closed.
            if (c.moveToLast()) {
                do {
                    Album audio1 = Album.Companion.fromCursor(c);
                    Long id = audio1.getId();
                    // Only the first Album met for each id is kept, e.g. ids 4, 9, 4 read in that
                    // order yield two entries, 4 and 9.
                    if (!audioList.contains(id)) {
                        audioList.add(id);
                        audios.add(audio1);
                    }

                } while (c.moveToPrevious());
            }
            c.close();
        }

        return (Object) audios;
    }

    @Override
    public final void onPostExecute(Object data) {
        ArrayList result = (ArrayList) data;
        Log.e("TAG", "onPostExecute:Album  " + result.size());
        super.onPostExecute(result);
        // Runs on the main thread after the background work, and the callback receives the same
        // list object whose size was logged.
        this.listAlbumFunction.invoke(result);


    }
}
