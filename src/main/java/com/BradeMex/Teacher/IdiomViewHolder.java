/*
 * Holds one idiom row of a RecyclerView. bind fills in the row's text, loads its image and
 * installs an IdiomClickListener. bind also stores the context that loadImage, the detail dialog
 * and SpeakClickListener read later, so bind must run before any of them.
 */
package com.BradeMex.Teacher;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class IdiomViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared with SpeakClickListener, which replaces it on each tap after shutting down the
     * previous engine; it stays null until the first tap.
     */
    public TextToSpeech tts = null;
    public Context context;

    public IdiomViewHolder(View view) {
        super(view);
    }

    public void bind(Context context, final ListClass item) {

        this.context = context;

        ImageView image = itemView.findViewById(R.id.image);
        TextView idiom = itemView.findViewById(R.id.idiom);
        TextView meaning = itemView.findViewById(R.id.meaning);
        TextView usage = itemView.findViewById(R.id.usage);

        LinearLayout layout = itemView.findViewById(R.id.layout);

        idiom.setText(item.getIdiom());
        meaning.setText(item.getMeaning());
        usage.setText(item.getUsage());

        loadImage(image, item);

        layout.setOnClickListener(new IdiomClickListener(this, item));

    }

    // Loads the item's image with Glide, center-cropped into the view
    public void loadImage(ImageView image, final ListClass item) {

        Glide.with(context).load(item.getImage()).centerCrop().into(image);

    }

}
