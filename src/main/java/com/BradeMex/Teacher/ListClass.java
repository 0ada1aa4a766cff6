/*
 * Holds one idiom entry: the idiom text, an image string, its meaning and its usage text.
 * Fragment_idiom builds its adapter on this type for the "Idioms" node and hands each instance to
 * IdiomViewHolder.bind. Besides the full constructor it keeps an empty one, so an instance can be
 * created bare and filled through the setters or the public fields.
 */
package com.BradeMex.Teacher;

public class ListClass {

    public String idiom;
    public String image;
    public String meaning;
    public String usage;

    public ListClass(String idiom, String image, String meaning, String usage) {
        this.idiom = idiom;
        this.image = image;
        this.meaning = meaning;
        this.usage = usage;
    }
    public ListClass(){

    }

    public String getIdiom() {
        return idiom;
    }

    public String getImage() {
        return image;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getUsage() {
        return usage;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
