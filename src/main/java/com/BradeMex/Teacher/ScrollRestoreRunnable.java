/*
 * Restores the saved scroll position of Fragment_idiom's list once per process. run reads "ip"
 * from MainActivity.prefs, defaulting to 0, and scrolls there. The flag is set only after the
 * scroll succeeds, so a failure leaves it false and a later posted run tries again.
 */
package com.BradeMex.Teacher;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRestoreRunnable implements Runnable {
    public ScrollRestoreRunnable(Fragment_idiom fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        if(!Fragment_idiom.scrollRestored) {
            try {
                RecyclerView recyclerView = fragment.recyclerView;
                int position = MainActivity.prefs.getInt("ip", 0);
                recyclerView.getLayoutManager().scrollToPosition(position);
                Fragment_idiom.scrollRestored =true;
            }catch (Exception e) {

            }

        }

    }

    public  final Fragment_idiom fragment;

}
