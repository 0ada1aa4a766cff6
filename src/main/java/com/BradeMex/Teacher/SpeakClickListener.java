/*
 * Speaks an idiom aloud in UK English when its text is tapped, using the TextToSpeech engine kept
 * on the row's IdiomViewHolder.
 */
package com.BradeMex.Teacher;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.Locale;

/**
 * Each tap shuts down the holder's previous TextToSpeech engine, then creates a new one and stores
 * it in holder.tts.
 */
public final class SpeakClickListener implements View.OnClickListener {

    public final IdiomViewHolder holder;
    public final ListClass item;

    public SpeakClickListener(IdiomViewHolder holder, ListClass item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        if (holder.tts != null) {
            holder.tts.shutdown();
        }
        holder.tts = new TextToSpeech(holder.context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Speech is attempted only when the status is not ERROR; on an error the tap
                // produces no sound.
                if (status != TextToSpeech.ERROR) {
                    holder.tts.setLanguage(Locale.UK);
                    // QUEUE_FLUSH drops anything still queued on this engine before the idiom is
                    // spoken.
                    holder.tts.speak(item.getIdiom(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

    }

}
