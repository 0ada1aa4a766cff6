package com.BradeMex.Teacher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * context is null until bind runs. loadImage and both click listeners read it, so bind must come
 * first.
 */
public final class IdiomViewHolder extends RecyclerView.ViewHolder {

    public TextToSpeech tts = null;
    public Context context;

    public IdiomViewHolder(View view) {
        super(view);
    }

    /**
     * Fills the row from item, loads its image, and opens the detail dialog when the row is
     * tapped.
     */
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

    // Loads the item's image with Glide, picking the transformation from the view's scale type
    public void loadImage(ImageView image, final ListClass item) {

        com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.d(context);
        String imageUrl = item.getImage();
        d3.a_2 request = new com.bumptech.glide.k_2<>(requestManager.c, requestManager, Drawable.class, requestManager.d).w(imageUrl);
        u2.k_2.d centerOutside = u2.k_2.c;
        com.bumptech.glide.k_2 builder = (com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) request.p(centerOutside, new u2.h_2())).h();

        // Must run on the main thread; elsewhere it throws IllegalArgumentException before any
        // request starts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        e8.d.o(image);

        d3.a_2 options;
        // The scale-type options apply only when this condition holds. Each case works on
        // builder.clone(), and CENTER, MATRIX or a failed check use builder unchanged.
        if (!d3.a_2.e(builder.c, 2048) && builder.p && image.getScaleType() != null) {
            switch (image.getScaleType()) {
                case CENTER_CROP:
                    options = builder.clone().f(centerOutside, new u2.h_2());
                    break;
                case CENTER_INSIDE:
                    options = builder.clone().f(u2.k_2.b, new u2.i_2());
                    options.A = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = builder.clone().f(u2.k_2.a, new u2.p_2());
                    options.A = true;
                    break;
                case FIT_XY:
                    options = builder.clone().f(u2.k_2.b, new u2.i_2());
                    options.A = true;
                    break;
                default:
                    options = builder;
                    break;
            }
        } else {
            options = builder;
        }

        Class transcodeClass = builder.E;
        e3.e_2 target;
        // A Bitmap transcode class gets one target type and any Drawable-assignable class gets the
        // other. Any other class throws.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e3.b_2(image);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new e3.d(image);
        }
        builder.v(target, options);

    }

}
