/*
 * When an idiom row is tapped, opens a dialog that cannot be cancelled, showing the idiom, its
 * meaning, its usage and its image. It uses the row's IdiomViewHolder for the context and for
 * Glide image loading. Tapping the idiom text in the dialog speaks it through SpeakClickListener,
 * and only the close text dismisses the dialog.
 */
package com.BradeMex.Teacher;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IdiomClickListener implements View.OnClickListener {

    public final IdiomViewHolder holder;
    public final ListClass item;

    public IdiomClickListener(IdiomViewHolder holder, ListClass item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View clickView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);
        View view = LayoutInflater.from(holder.context).inflate(R.layout.list_ideom_detail, null);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);

        ImageView image = view.findViewById(R.id.image);
        TextView idiom = view.findViewById(R.id.idiom);
        TextView meaning = view.findViewById(R.id.meaning);
        TextView usage = view.findViewById(R.id.usage);
        TextView close = view.findViewById(R.id.text_close);

        idiom.setText(item.getIdiom());
        meaning.setText(item.getMeaning());
        usage.setText(item.getUsage());

        holder.loadImage(image, item);

        close.setOnClickListener(new DismissListener(alertDialog));
        idiom.setOnClickListener(new SpeakClickListener(holder, item));

    }

}
