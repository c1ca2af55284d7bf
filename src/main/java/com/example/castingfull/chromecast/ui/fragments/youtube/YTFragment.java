/*
 * Hosts a WebView on the mobile YouTube site and, when a watch page finishes loading, extracts a
 * playable stream URL and hands it to the host's cast listener. onAttach stores the host as a
 * CastControlListener if it implements that interface. onCreateView loads the site and installs a
 * WebChromeClient whose progress callback drives the rest of the flow. At full progress on a watch
 * URL it shows a modal progress dialog and runs YouTubeExtractor on the page URL. On completion it
 * dismisses the dialog and passes a one-item MediaItem list to checkAndShowConnectableDevice.
 */
package com.example.castingfull.chromecast.ui.fragments.youtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.castfiletyp.ImageTyps;
import com.example.castingfull.chromecast.castlistners.CastControlListener;
import com.example.castingfull.chromecast.util.Holder;
import com.example.castingfull.chromecast.utils.Share;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class YTFragment extends Fragment {

    /**
     * Created in onCreateView; the field is replaced each time the view is recreated.
     */
    public WebView webView;
    /**
     * Set only in onAttach and only when the host implements CastControlListener; while it is
     * null, extracted videos are not handed on for casting.
     */
    public CastControlListener castListener;

    public String getURLForResource(int i) {
        return Uri.parse("android.resource://com.karumi.dexter/" + i).toString();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is mapped to null, so the cast below cannot
        // throw ClassCastException.
        if (!(context instanceof CastControlListener)) {
            context = null;
        }
        CastControlListener chromecastControls = (CastControlListener) context;

        // A non-matching host leaves any earlier listener in place rather than clearing it.
        if (chromecastControls != null) {
            this.castListener = chromecastControls;
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_youtube, container, false);
        webView = view.findViewById(R.id.webView);

        String url = "https://m.youtube.com";
        webView.loadUrl(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Static flag shared through Share; it is set on every view creation and never reset in
        // this class.
        Share.isFromYoutube = true;


        // Keep navigation links inside the WebView
        webView.setWebViewClient(new WebViewClient());

        // Enables pinch zoom and lets the page lay out at its declared viewport width, zoomed out
        // to fit the screen.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a fully loaded page is checked; intermediate progress values fall through
                // to the super call.
                if (newProgress == 100) {
                    Context context = getContext();

                    String iurl = view.getUrl();

                    Log.e("TAG", "onProgressChanged: iurl ==> " + iurl);
                    Log.e("TAG", "onProgressChanged: check condition [][][][] ==> " + view.getUrl().contains("https://m.youtube.com/watch?v="));


                    if (iurl.startsWith("https://m.youtube.com/watch?v=") && context != null) {
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null) {
                            View mView = inflater.inflate(R.layout.progress_bar, null);
                            // customizing progress bar background
                            TextView tv_title = mView.findViewById(R.id.cp_title);
                            View view_bg = mView.findViewById(R.id.cp_bg_view);
                            view_bg.setBackgroundColor(Color.parseColor("#60000000"));
                            // customizing progress bar card view background
                            CardView cardView = mView.findViewById(R.id.cp_cardview);
                            cardView.setCardBackgroundColor(Color.parseColor("#B3000000"));
                            // customizing progress bar color
                            ProgressBar pb = mView.findViewById(R.id.cp_pbar);
                            pb.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.app_color, null), PorterDuff.Mode.SRC_ATOP);
                            // customizing text color
                            tv_title.setTextColor(Color.WHITE);
                            // create and show the progress bar dialog
                            Dialog progressBarDialog = new Dialog(context, R.style.CustomProgressBarTheme);
                            progressBarDialog.setContentView(mView);
                            // If the activity is finishing, the callback returns here without
                            // showing the dialog, without extracting and without calling super.
                            if (requireActivity().isFinishing()) {
                                return;
                            }
                            progressBarDialog.show();

                            // The anonymous subclass receives the map of available files, keyed by
                            // int tag, together with the video metadata once extraction ends.
                            YouTubeExtractor mExtractor = new YouTubeExtractor(context) {
                                @Override
                                public final void onExtractionComplete(@Nullable @org.jetbrains.annotations.Nullable SparseArray<YtFile> ytFiles, @Nullable @org.jetbrains.annotations.Nullable VideoMeta vMeta) {
                                    FragmentActivity fragmentActivity = getActivity();
                                    // Holder gives the UI-thread lambda a mutable slot, because a
                                    // local variable assigned later could not be captured by the
                                    // lambda.
                                    Holder<String> videoUrl = new Holder<>();
                                    videoUrl.value = null;

                                    // A detached fragment gets no cast; the else branch only
                                    // dismisses the dialog.
                                    if (fragmentActivity != null) {
                                        if (ytFiles != null) {
                                            int tag;
                                            // Picks the first tag present in the fixed order 22,
                                            // 18, 43, 96, 95, 94, 137; for example, a map holding
                                            // only 18 and 137 yields 18. If none of these is
                                            // present, 136 is used even when absent, and the
                                            // lookup below then gives a null URL.
                                            if (ytFiles.get(22) != null) {
                                                tag = 22;
                                            } else if (ytFiles.get(18) != null) {
                                                tag = 18;
                                            } else if (ytFiles.get(43) != null) {
                                                tag = 43;
                                            } else if (ytFiles.get(96) != null) {
                                                tag = 96;
                                            } else if (ytFiles.get(95) != null) {
                                                tag = 95;
                                            } else if (ytFiles.get(94) != null) {
                                                tag = 94;
                                            } else if (ytFiles.get(137) != null) {
                                                tag = 137;
                                            } else {
                                                // last format tried
                                                tag = 136;
                                            }

                                            String url = ytFiles.get(tag) != null ? ytFiles.get(tag).getUrl() : null;

                                            videoUrl.value = url;
                                        }

                                        // Dismissing the dialog and handing the item to the cast
                                        // listener are posted to the UI thread through the
                                        // activity.
                                        Activity activity = getActivity();
                                        if (activity != null) {
                                            activity.runOnUiThread(() -> {
                                                if (progressBarDialog != null) {
                                                    progressBarDialog.dismiss();
                                                    System.out.println("youtube data found : " + vMeta);
                                                    // Without metadata nothing is cast; with metadata
                                                    // but no files, the item is still built with a null
                                                    // URL.
                                                    if (vMeta != null) {
                                                        ArrayList<MediaItem> mediaObjArrList = new ArrayList<>();
                                                        mediaObjArrList.add(new MediaItem(vMeta.getTitle(), videoUrl.value, vMeta.getThumbUrl(), ImageTyps.VIDEO, "castingYoutube"));
                                                        CastControlListener chromecastControls = castListener;
                                                        if (chromecastControls != null) {
                                                            // The list holds exactly one item, so index 0
                                                            // selects it.
                                                            chromecastControls.checkAndShowConnectableDevice(mediaObjArrList, 0);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        progressBarDialog.dismiss();
                                    }

                                }
                            };
                            // The URL the WebView currently shows is passed in, which at this
                            // point is the watch URL matched above.
                            mExtractor.extract(view.getUrl());
                            // Returning here skips the super call for watch pages that this
                            // callback handles.
                            return;
                        }
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });


        return view;
    }
}
