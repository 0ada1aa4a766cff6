/*
 * Handles a tap on a grammar row. The row switches to the selected background, and 250 ms later it
 * gets its normal background back and ActivutyRead starts with the row's html. The "status" extra
 * is the string "true" when readPurchaseState returns the purchased value and "false" otherwise,
 * so the reader screen gets the purchase state as text.
 */
package com.BradeMex.Teacher;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

public final class ReadClickListener implements View.OnClickListener {

    public final GrammarExpandableAdapter adapter;
    public final String html;

    public ReadClickListener(GrammarExpandableAdapter adapter, String html) {
        this.adapter = adapter;
        this.html = html;
    }

    @Override
    public void onClick(View clickView) {

        clickView.setBackgroundResource(R.drawable.solid_select_list);

        // The Handler is bound to the looper of the thread that delivers the click, so the delayed
        // code can change the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickView.setBackgroundResource(R.drawable.solid_white_list);
                try {
                    if (MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")) {
                        Intent intent = new Intent(adapter.context, ActivutyRead.class);
                        intent.putExtra("html", html);
                        intent.putExtra("status", "true");
                        adapter.context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(adapter.context, ActivutyRead.class);
                        intent.putExtra("html", html);
                        intent.putExtra("status", "false");
                        adapter.context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // If readPurchaseState throws, the stack trace is printed and no screen opens.
                    e.printStackTrace();
                }
            }
        }, 250);

    }

}
