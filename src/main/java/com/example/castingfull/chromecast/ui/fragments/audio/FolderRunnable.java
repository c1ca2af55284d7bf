/*
 * Defers one of two FolderFragment static actions to whoever runs this Runnable. Action 0 calls
 * runFirstAction and any other value calls runDefaultAction, each with the stored fragment.
 */
package com.example.castingfull.chromecast.ui.fragments.audio;

public final class FolderRunnable implements Runnable {
    public final int action;
    public final FolderFragment fragment;

    public FolderRunnable(FolderFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action=this.action;
        FolderFragment fragment= this.fragment;
        // Every value but 0 falls to the default branch, negatives included.
        switch (action) {
            case 0:
                FolderFragment.runFirstAction(fragment);
                return;
            default:
                FolderFragment.runDefaultAction(fragment);
                return;
        }

    }
}
